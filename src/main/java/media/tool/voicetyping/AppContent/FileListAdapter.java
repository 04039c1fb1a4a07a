/*
 * Backs a list widget with a list of file paths: each row shows a file's name and two images, and
 * a tap on any of them goes to a small listener object made for that row. The count, the items and
 * the ids all come from the path list given to the constructor. The static fileText holds the text
 * of the last file loaded by the name-click handler.
 */
package media.tool.voicetyping.AppContent;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;

import media.tool.voicetyping.R;

public class FileListAdapter extends BaseAdapter {
    public static String fileText = "";
     ArrayList<String> itemNames = new ArrayList<>();
     SparseBooleanArray checkedStates;
     Context context;
     ArrayList<String> filePaths;
     ItemActionListener listener;

    /**
     * Callbacks for the two row images; both receive the row position, which indexes filePaths.
     */
    public interface ItemActionListener {
        void onFirstImageClick(int position);

        void onSecondImageClick(int position);
    }

    public class ItemViewHolder {
        ImageView firstImage;
        ImageView secondImage;
        TextView nameView;
    }

    public FileListAdapter(Context context, ItemActionListener listener, ArrayList<String> paths) {
        this.context = context;
        this.listener = listener;
        this.filePaths = paths;
        this.checkedStates = new SparseBooleanArray(this.itemNames.size());
    }

    public int getCount() {
        return this.filePaths.size();
    }

    public Object getItem(int pos) {
        return this.filePaths.get(pos);
    }

    public long getItemId(int pos) {
        // The id is just the position, so an item's id changes if the path list is reordered.
        return pos;
    }

    /**
     * A fresh row is inflated on each call and gets new listeners bound to pos, so a tap reports
     * the position the row had when it was built.
     */
    public View getView(int pos, View convertView, ViewGroup parent) {
        View root = LayoutInflater.from(this.context).inflate(R.layout.ringtone_item_row, parent, false);
        ItemViewHolder itemViewHolder = new ItemViewHolder();
        itemViewHolder.firstImage = root.findViewById(R.id.shareRingItem);
        itemViewHolder.secondImage = root.findViewById(R.id.deleteItem);
        itemViewHolder.nameView = root.findViewById(R.id.nameItemRing);
        itemViewHolder.firstImage.setOnClickListener(new ShareClickListener(this, pos));
        itemViewHolder.secondImage.setOnClickListener(new AdapterImageClickListener(this, pos));
        // Only the last path segment is shown, e.g. /sdcard/notes/a.txt appears as a.txt.
        itemViewHolder.nameView.setText(new File(this.filePaths.get(pos)).getName());
        itemViewHolder.nameView.setOnClickListener(new FileNameClickListener(this, pos));
        return root;
    }
}
