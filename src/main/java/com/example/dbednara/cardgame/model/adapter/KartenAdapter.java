/*
 * Feeds a list of Karte objects into a RecyclerView, inflating one list_karten row per item and
 * filling in its image, mana cost, attack, health and name. A null entry in the list is allowed
 * and renders as an empty slot with the cardspace drawable and blank texts. Clicks and long clicks
 * on a row go to the single listener passed at construction, together with that row's Karte.
 * updateData swaps in a new list and redraws all rows.
 */
package com.example.dbednara.cardgame.model.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.dbednara.cardgame.R;
import com.example.dbednara.cardgame.model.Karte;

import java.util.List;

public class KartenAdapter extends RecyclerView.Adapter<KartenAdapter.ViewHolder> {
    /**
     * Held by reference and must not be null, because getItemCount calls size on it.
     */
    private List<Karte> karten;
    private OnItemClickListener listener;


    public KartenAdapter(List<Karte> karten, OnItemClickListener listener) {
        this.karten = karten;
        this.listener = listener;
    }

    /**
     * Replaces the list as a whole and redraws every row through notifyDataSetChanged, with no
     * per-item change tracking.
     */
    public void updateData(List<Karte> list){
        this.karten = list;
        this.notifyDataSetChanged();
    }



    @NonNull
    @Override
    public KartenAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = inflater.inflate(R.layout.list_karten, parent, false);
        KartenAdapter.ViewHolder viewHolder = new KartenAdapter.ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull KartenAdapter.ViewHolder viewHolder, final int position) {
        final Karte karte = karten.get(position);
        // Listeners are rebound on every bind so that a recycled row reports its current item,
        // which may be null for an empty slot.
        viewHolder.bind(karte, listener);
        if (karte != null){
            viewHolder.kartenbild.setImageDrawable(viewHolder.kartenbild.getResources().getDrawable(karte.getBild()));
            // Prepending an empty string turns each value into a String before it reaches setText.
            viewHolder.manakosten.setText(""+ karte.getMana());
            viewHolder.angriff.setText(""+ karte.getAngriff());
            viewHolder.leben.setText(""+ karte.getLeben());
            viewHolder.kartenname.setText(karte.getName());
        }else{
            viewHolder.kartenbild.setImageDrawable(viewHolder.kartenbild.getResources().getDrawable(R.drawable.cardspace));
            viewHolder.manakosten.setText("");
            viewHolder.angriff.setText("");
            viewHolder.leben.setText("");
            viewHolder.kartenname.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return karten.size();
    }

    /**
     * Looks up the row's child views once, so binding a recycled row does not repeat findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView kartenname;
        private TextView manakosten;
        private TextView angriff;
        private TextView leben;
        private ImageView kartenbild;

        public ViewHolder(View itemView) {
            super(itemView);
            kartenbild = itemView.findViewById(R.id.imgKarte);
            kartenname = itemView.findViewById(R.id.txtName);
            manakosten = itemView.findViewById(R.id.txtManakosten);
            angriff = itemView.findViewById(R.id.txtAngriff);
            leben = itemView.findViewById(R.id.txtLeben);

        }

        public void bind(final Karte item, final OnItemClickListener listener) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item);
                }
            });
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // The returned boolean tells Android whether the long click was consumed.
                    return listener.onItemLongClick(v, item);
                }
            });
        }
    }
    /**
     * Implemented by the host; item may be null when an empty slot is tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(Karte item);
        boolean onItemLongClick(View view, Karte item);
    }
}
