/*
 * Builds the gallery view from the dialog's arguments. It sets the title and date, then inflates
 * one row per photo straight into the photo list and writes that photo's title; the image URL is
 * not shown here.
 */
package app.ui.content;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;

import app.ui.view.data.binding.PhotoContentDetailLayoutBinding;
import app.ui.view.data.binding.PhotoDetailNormalContentLayoutBinding;

/**
 * The photo gallery of a top list item: its title, date and the titles of its photos, from the
 * arguments photo_detail_title, photo_detail_date and photo_detail_images (PhotoItems).
 */
public class PhotoDetailDialog extends DialogFragment {

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PhotoContentDetailLayoutBinding binding = PhotoContentDetailLayoutBinding.inflate(inflater, container, false);
        // requireArguments throws IllegalStateException if the dialog has no arguments.
        Bundle args = requireArguments();
        binding.photoDetailTitle.setText(args.getString("photo_detail_title"));
        binding.photoDetailDate.setText(args.getString("photo_detail_date"));
        // An empty list adds no rows; a missing images argument gives null, and the loop throws
        // NullPointerException.
        for (PhotoItem photo : (ArrayList<PhotoItem>) args.getSerializable("photo_detail_images")) {
            PhotoDetailNormalContentLayoutBinding row =
                    PhotoDetailNormalContentLayoutBinding.inflate(inflater, binding.photoDetailList, true);
            row.photoTitle.setText(photo.title);
        }
        return binding.getRoot();
    }
}
