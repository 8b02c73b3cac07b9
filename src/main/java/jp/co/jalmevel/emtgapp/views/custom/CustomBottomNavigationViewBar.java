/*
 * Lays out one equal-width TextView per Item in enum order and passes each click to the public
 * listener. A click does not change selection; setSelectedItem does, and getCell lets callers read
 * a cell's selected state first.
 */
package jp.co.jalmevel.emtgapp.views.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.keytalkweb.sp.browsingapp.R;

/**
 * The bottom bar: one cell an item; tapping a cell selects it and tells the listener.
 */
public class CustomBottomNavigationViewBar extends LinearLayout {

    /**
     * Enum order is cell order and ordinal() indexes the cells, so a new value adds a cell with no
     * other change here.
     */
    public enum Item {
        HOME(R.string.emtg_bottom_navigation_home),
        MENU(R.string.emtg_bottom_navigation_menu);

        public final int labelResId;

        Item(int labelResId) {
            this.labelResId = labelResId;
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(Item item);
    }

    /**
     * While null, clicks are ignored.
     */
    public OnItemSelectedListener listener;

    private final TextView[] cells = new TextView[Item.values().length];

    public CustomBottomNavigationViewBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (final Item item : Item.values()) {
            TextView cell = new TextView(context);
            cell.setText(item.labelResId);
            cell.setGravity(Gravity.CENTER);
            cell.setMinHeight(getResources().getDimensionPixelSize(R.dimen.bottom_navigation_height));
            cell.setBackgroundResource(R.drawable.bottom_navigation_item);
            cell.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemSelected(item);
                }
            });
            cells[item.ordinal()] = cell;
            // Width 0 with weight 1 splits the bar equally: two items get half each.
            addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    /** Marks the item's cell as the selected one. */
    public void setSelectedItem(Item item) {
        for (Item each : Item.values()) {
            // Exactly one cell ends selected, the one for item; the background drawable can
            // reflect that state.
            cells[each.ordinal()].setSelected(each == item);
        }
    }

    public TextView getCell(Item item) {
        return cells[item.ordinal()];
    }
}
