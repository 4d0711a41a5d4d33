/*
 * Shows a list of Deck objects in a RecyclerView, one list_decks row per deck with its image and
 * name. onCreateViewHolder inflates a row and its ViewHolder looks up the two views once;
 * onBindViewHolder then fills them from the deck at that position and sets the row's click. A
 * click hands the bound Deck to the OnItemClickListener given at construction.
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
import com.example.dbednara.cardgame.model.Deck;

import java.util.List;

/**
 * Binds Deck entries to list_decks rows, showing the deck's image and name.
 */
public class DeckAdapter extends RecyclerView.Adapter<DeckAdapter.ViewHolder> {
    /**
     * The caller's list itself, not a copy, so a change to it appears only after the usual
     * RecyclerView notify calls.
     */
    private List<Deck> decks;
    private OnItemClickListener listener;

    public DeckAdapter(List<Deck> decks, OnItemClickListener listener) {
        this.decks = decks;
        this.listener = listener;
    }

    /**
     * attachToRoot is false because RecyclerView adds the row to the parent itself; the parent is
     * still passed so the row's layout params are resolved.
     */
    @NonNull
    @Override
    public DeckAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.list_decks, parent, false);
        return new DeckAdapter.ViewHolder(view);
    }

    /**
     * Holders are reused across positions, so the click is set again on every bind; otherwise a
     * reused row would report the deck it showed before.
     */
    @Override
    public void onBindViewHolder(@NonNull DeckAdapter.ViewHolder viewHolder, final int position) {
        final Deck deck = decks.get(position);
        viewHolder.bind(deck, listener);
        // getBild() is used as a drawable resource id, as with R.drawable.deck in the tests.
        viewHolder.deckbild.setImageDrawable(viewHolder.deckbild.getResources().getDrawable(deck.getBild()));
        viewHolder.deckname.setText(deck.getName());
    }

    @Override
    public int getItemCount() {
        return decks.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView deckname;
        private ImageView deckbild;

        public ViewHolder(View itemView) {
            super(itemView);
            deckbild = itemView.findViewById(R.id.imgDeck);
            deckname = itemView.findViewById(R.id.txtDeckName);
        }

        /**
         * The deck is captured when the row is bound, so a click reports the deck the row shows at
         * that moment.
         */
        public void bind(final Deck item, final OnItemClickListener listener) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item);
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(Deck item);
    }
}
