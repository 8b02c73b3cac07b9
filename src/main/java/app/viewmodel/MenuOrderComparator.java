/*
 * Orders MenuViewModel.MenuInfo items by ascending menuOrder as a raw Comparator; a null on either
 * side compares as equal and a non-MenuInfo argument fails the cast.
 */
package app.viewmodel;

import java.util.Comparator;

public class MenuOrderComparator implements Comparator {
    @Override
    public int compare(Object lhs, Object rhs) {
        MenuViewModel.MenuInfo lhsMenuInfo = ((MenuViewModel.MenuInfo) lhs);
        MenuViewModel.MenuInfo rhsMenuInfo = ((MenuViewModel.MenuInfo) rhs);

        if (lhsMenuInfo != null && rhsMenuInfo != null) {
            // menuOrder 7 against 3 gives 4, a positive result, so the second item sorts first.
            return lhsMenuInfo.menuOrder - rhsMenuInfo.menuOrder;
        } else {
            return 0;
        }
    }

    /**
     * The MenuViewModel argument is neither stored nor read.
     */
    public MenuOrderComparator(MenuViewModel menuViewModel) {}
}
