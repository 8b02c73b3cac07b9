/*
 * Pairs a URL string with a type string, both stored as given; toString prints them under its own
 * fixed label.
 */
package app.viewmodel;

/**
 * ホワイトリストのデータ
 *
 */
public class WhiteListInfo {
    public String url;

    public String type;

    /**
     * Leaves url and type null.
     */
    public WhiteListInfo() {
    }

    public WhiteListInfo(String url, String type) {
        this.url = url;
        this.type = type;
    }

    @Override
    public String toString() {
        return new StringBuilder("EmtgWhiteListViewModel.")
                .append("WhiteListInfo(")
                .append("mUrl=").append(url)
                .append(", mType=").append(type)
                .append(")").toString();
    }
}
