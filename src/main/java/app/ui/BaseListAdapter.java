package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.contract.MenuListListener;

/**
 * RecyclerView adapter over ListItem rows. Each row type has its layout and binding; a click on a
 * row reaches itemClickListener with the row's id, and the focused row shows its selected state.
 */
public abstract class BaseListAdapter extends RecyclerView.Adapter<BaseListAdapter.Holder> {

    public final Context context;
    public final LayoutInflater inflater;
    public int spanCount = 1;
    /** While false, no row shows the focus. */
    public boolean active = true;
    public int focusPosition = -1;
    public MenuListListener itemClickListener;

    protected final List<ListItem> items = new ArrayList<>();
    private int focusedRow = -1;

    protected BaseListAdapter(Context context, LayoutInflater inflater) {
        this.context = context;
        this.inflater = inflater;
    }

    /** The binding of a new row of that view type. */
    protected abstract ViewDataBinding createBinding(ViewGroup parent, int viewType);

    /** Shows the item in its row. */
    protected abstract void bind(ViewDataBinding binding, ListItem item, int position);

    /** The id that a click on the row passes on; the row's position unless a subclass knows better. */
    protected int getRowId(int position) {
        return position;
    }

    /** Copies the rows of the list; later changes to it do not reach the adapter. */
    public void setItems(List<?> list) {
        items.clear();
        for (Object item : list) {
            items.add((ListItem) item);
        }
        notifyDataSetChanged();
    }

    public void addItems(List<?> list) {
        int start = items.size();
        for (Object item : list) {
            items.add((ListItem) item);
        }
        notifyItemRangeInserted(start, list.size());
    }

    public void clearItems() {
        items.clear();
        focusedRow = -1;
        notifyDataSetChanged();
    }

    public ListItem getItem(int position) {
        return items.get(position);
    }

    /** Marks the row as focused and clears the row focused before. */
    public void focusItem(int position) {
        focusPosition = position;
        if (focusedRow != -1 && focusedRow != position) {
            notifyItemChanged(focusedRow);
        }
        focusedRow = position;
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(createBinding(parent, viewType));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        View root = holder.binding.getRoot();
        root.setSelected(active && position == focusPosition);
        final int rowId = getRowId(position);
        root.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, rowId);
            }
        });
        bind(holder.binding, getItem(position), position);
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public Holder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
