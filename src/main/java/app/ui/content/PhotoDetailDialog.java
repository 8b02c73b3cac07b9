package app.ui.content;

import androidx.fragment.app.DialogFragment;

/** TODO issue 4: the photo gallery of a top list item. */
public class PhotoDetailDialog extends DialogFragment {
}
