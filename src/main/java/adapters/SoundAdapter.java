/*
 * Binds a list of ImageItem entries to RecyclerView rows, each showing the entry's bitmap. Clicks
 * go to the listener given at construction. A separately set callback is told each time the row at
 * selectedPosition is bound. setSelectedPosition rebinds every row, so the selected row is
 * activated and reported. In brMode no row is activated and the callback never fires.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.support.ImageItem;

import fr.jalnofen.vc.R;

import java.util.List;

/**
 * Shows each sound entry as its image. A click is reported with the entry; the selected ambiance
 * is shown activated and reported through onAmbianceDetected when it is bound.
 */
public class SoundAdapter extends RecyclerView.Adapter<SoundAdapter.SoundHolder> {

    public interface OnItemListener {
        void onSoundClicked(View v, int listPos, ImageItem item);

        void onAmbianceDetected(RecyclerView.ViewHolder vh, int position, ImageItem item);
    }

    private final LayoutInflater inflater;
    private final List<ImageItem> items;
    private final OnItemListener listener;
    private OnItemListener callback;
    private boolean brMode;
    /**
     * NO_POSITION until setSelectedPosition is called, so no row starts activated.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;

    public SoundAdapter(Context context, List<ImageItem> items, OnItemListener listener) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.listener = listener;
    }

    /**
     * Told when the selected ambiance is bound.
     */
    public void setCallback(OnItemListener callback) {
        this.callback = callback;
    }

    /**
     * Noises keep no selection.
     */
    public void setBrMode(boolean brMode) {
        this.brMode = brMode;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // Rebinding every row both clears the previously activated row and marks the new one, and
        // binding the new one fires the callback for it.
        notifyDataSetChanged();
    }

    static class SoundHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        SoundHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.soundImage);
        }
    }

    @Override
    public SoundHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SoundHolder(inflater.inflate(R.layout.sound_item, parent, false));
    }

    @Override
    public void onBindViewHolder(SoundHolder holder, int position) {
        ImageItem item = items.get(position);
        holder.image.setImageBitmap(item.getBitmap());
        // The position is read when the click happens rather than when the row is bound, so it can
        // differ from the bound position after the list shifts, or be NO_POSITION.
        holder.itemView.setOnClickListener(v -> listener.onSoundClicked(v, holder.getAdapterPosition(), item));
        // Example: with brMode false and selectedPosition 2, only the row bound at position 2 is
        // activated; every other row is deactivated, which also resets recycled rows.
        boolean selected = !brMode && position == selectedPosition;
        holder.itemView.setActivated(selected);
        if (selected && callback != null) {
            // Runs on every bind of the selected row, so scrolling it back into view reports it
            // again.
            callback.onAmbianceDetected(holder, position, item);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
