package app.ui.content;

import java.io.Serializable;

/** One photo of a gallery: its image URL and title. */
public class PhotoItem implements Serializable {
    public final String image;
    public final String title;

    public PhotoItem(String image, String title) {
        this.image = image;
        this.title = title;
    }
}
