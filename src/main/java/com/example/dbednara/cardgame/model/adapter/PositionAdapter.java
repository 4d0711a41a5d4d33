/*
 * Lists free board slots in a RecyclerView, one list_position row per slot index. The caller
 * passes the indexes, which count from 0. Each row shows its index plus one, and a click hands the
 * raw index to the OnItemClickListener. onBindViewHolder sets the label and the click together, so
 * a reused row always reports the slot it shows.
 */
package com.example.dbednara.cardgame.model.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.dbednara.cardgame.R;

import java.util.List;

/**
 * Binds free board slots to list_position rows; a slot is shown counted from 1, and a click hands
 * on its index.
 */
public class PositionAdapter extends RecyclerView.Adapter<PositionAdapter.ViewHolder> {
    /**
     * Slot indexes counted from 0. Only the indexes passed in are shown, so the caller decides
     * which slots are offered.
     */
    private List<Integer> positionen;
    private OnItemClickListener listener;

    public PositionAdapter(List<Integer> positionen, OnItemClickListener listener) {
        this.positionen = positionen;
        this.listener = listener;
    }

    @NonNull
    @Override
    public PositionAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.list_position, parent, false);
        return new PositionAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PositionAdapter.ViewHolder viewHolder, final int position) {
        // For example, slot index 2 is shown as "3" and a click on it reports 2; KampfActivityTest
        // taps row 2 and finds the card in the third of five slots.
        final int positionKarte = positionen.get(position);
        viewHolder.bind(positionKarte, listener);
        // The empty-string concatenation turns the number into text; setText(int) would treat it
        // as a string resource id instead.
        viewHolder.txtPosition.setText("" + (positionKarte + 1));
    }

    @Override
    public int getItemCount() {
        return positionen.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView txtPosition;

        public ViewHolder(View itemView) {
            super(itemView);
            txtPosition = itemView.findViewById(R.id.txtPosition);
        }

        /**
         * The click is set again on each bind because RecyclerView reuses holders for other slots.
         */
        public void bind(final int item, final OnItemClickListener listener) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item);
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int item);
    }
}
