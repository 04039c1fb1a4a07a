/*
 * Binds a list of ExitItem entries to RecyclerView cells inflated from exit_item. Each cell shows
 * the app name, and a tap fires an ACTION_VIEW intent for the item's link. The list is held by
 * reference and swapped through updateItems. A null list becomes an empty one, so getItemCount and
 * binding never see null. A launch that finds no handling activity shows a short toast instead of
 * throwing.
 */
package adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import media.tool.voicetyping.R;
import model.ExitItem;

/**
 * The app-link grid: one cell an app, a tap opening its link.
 */
public class ExitItemAdapter extends RecyclerView.Adapter<ExitItemAdapter.ItemHolder> {
    private final Context context;
    /**
     * Not final because updateItems replaces it. The adapter keeps the caller's list object rather
     * than a copy, so changes made to that list show only after a notify.
     */
    private ArrayList<ExitItem> items;

    public ExitItemAdapter(Context context, ArrayList<ExitItem> items) {
        this.context = context;
        this.items = items == null ? new ArrayList<>() : items;
    }

    public void updateItems(ArrayList<ExitItem> newItems) {
        this.items = newItems == null ? new ArrayList<>() : newItems;
        // A full refresh, since the old and new lists need not share any items.
        notifyDataSetChanged();
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.exit_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        ExitItem item = items.get(position);
        holder.name.setText(item.appName);
        // The lambda captures this position's item. Rebinding a recycled holder installs a new
        // listener for the new item.
        holder.itemView.setOnClickListener(v -> {
            try {
                // Uri.parse does not reject an empty or malformed link. If no activity can handle
                // the resulting intent, the catch below reports it with a toast.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.appLink)));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(context, "Can't open " + item.appName, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        final TextView name;

        ItemHolder(View itemView) {
            super(itemView);
            // Looked up once per holder and reused on every bind, so exit_item must contain
            // tvAppName.
            name = itemView.findViewById(R.id.tvAppName);
        }
    }
}
