// Stand-in for the support library's RecyclerView: a framework ListView that asks the adapter for
// a holder per row, binds it by position and reuses it when the row's view comes back.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

/**
 * This stub extends ListView, unlike the support library's RecyclerView, which extends ViewGroup;
 * that is why tests can cast it to ListView and count or click its rows.
 */
public class RecyclerView extends ListView {
    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The layout manager is ignored here, whereas the real RecyclerView lays out no rows until one
     * is set.
     */
    public void setLayoutManager(LinearLayoutManager layoutManager) {
    }

    public void setAdapter(final Adapter adapter) {
        setAdapter(adapter == null ? null : new BaseAdapter() {
            public int getCount() {
                return adapter.getItemCount();
            }

            public Object getItem(int position) {
                return null;
            }

            public long getItemId(int position) {
                return position;
            }

            public View getView(int position, View convertView, ViewGroup parent) {
                // The view type is always 0 here; the real RecyclerView first asks the adapter's
                // getItemViewType.
                ViewHolder holder = convertView == null
                        ? adapter.onCreateViewHolder(parent, 0) : (ViewHolder) convertView.getTag();
                holder.itemView.setTag(holder);
                adapter.onBindViewHolder(holder, position);
                return holder.itemView;
            }
        });
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();
    }

    public abstract static class ViewHolder {
        public final View itemView;

        /**
         * There is no null check here, unlike the real ViewHolder, which throws
         * IllegalArgumentException for a null itemView.
         */
        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
