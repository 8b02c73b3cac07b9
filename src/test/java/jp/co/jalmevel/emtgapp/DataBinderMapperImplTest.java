/*
 * Checks the app's DataBinderMapperImpl on one inflated layout: its own id gives a binding rooted
 * at that view, another layout's id throws IllegalArgumentException, and an animation id gives
 * null.
 */
package jp.co.jalmevel.emtgapp;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;
import android.view.View;

import com.keytalkweb.sp.browsingapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.view.data.binding.MenuHeaderItemViewBinding;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    @Test
    public void mapsTaggedLayoutsOnlyToTheirBinding() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        // Inflated without a parent, so the returned view is the layout's own root.
        View root = inflater.inflate(R.layout.menu_header_item_view, null);
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();

        MenuHeaderItemViewBinding binding = (MenuHeaderItemViewBinding) mapper.getDataBinder(null, root, R.layout.menu_header_item_view);
        assertSame(root, binding.getRoot());
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, root, R.layout.activity_main));
        assertNull(mapper.getDataBinder(null, root, R.anim.slide_in_bottom));
    }
}
