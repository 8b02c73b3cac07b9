/*
 * Carries a single success flag for adding points; toString renders it as text under its own fixed
 * label.
 */
package app.viewmodel;

public class AddPointViewModel {
    public boolean addPointSuccess;

    public AddPointViewModel(boolean addPointSuccess) {
        this.addPointSuccess = addPointSuccess;
    }

    @Override
    public String toString() {

        return new StringBuilder("EmtgAddPointViewModel(")
                .append("mAddPointSuccess=").append(addPointSuccess)
                .append(")").toString();
    }
}
