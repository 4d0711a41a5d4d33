/*
 * Lets the player pick one of their own decks that holds at least ten cards plus one opponent
 * deck, then starts KampfActivity with both. The player and the opponent decks are read from
 * storage when the screen is created, and clicking a deck in either horizontal list replaces the
 * matching choice. statsAktualisieren then refreshes both labels and whether the start button is
 * enabled. Without a playable deck, kampfDeck stays null, the button stays disabled and the label
 * says why.
 */
package com.example.dbednara.cardgame.controller;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.example.dbednara.cardgame.R;
import com.example.dbednara.cardgame.model.Deck;
import com.example.dbednara.cardgame.model.Spieler;
import com.example.dbednara.cardgame.model.adapter.DeckAdapter;

import java.util.List;
import java.util.stream.Collectors;

public class DeckauswahlActivity extends AppCompatActivity {

    private Spieler spieler;
    private List<Deck> gegnerDecks;
    private Deck kampfDeck;
    private Deck gegnerDeck;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deckauswahl);

        spieler = Spieler.lesen(getFilesDir(), "spieler");
        // The opponent deck file must hold at least one deck, because the first one is preselected
        // below.
        gegnerDecks = Deck.lesen(getFilesDir(), "gegnerDecks");

        // getSpielbareDecks builds a new filtered list on each call; the first playable deck is
        // taken only when one exists, otherwise kampfDeck stays null.
        if(getSpielbareDecks().size() != 0) {
            kampfDeck = getSpielbareDecks().get(0);
        }
        gegnerDeck = gegnerDecks.get(0);
        statsAktualisieren();

        RecyclerView lstKampfDecks = findViewById(R.id.lstKampfDecks);
        lstKampfDecks.setHasFixedSize(true);

        RecyclerView.LayoutManager layoutManagerKampfDecks = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        lstKampfDecks.setLayoutManager(layoutManagerKampfDecks);
        // The list shows only playable decks, so a click can never select a deck with fewer than
        // ten cards.
        DeckAdapter adapterKampfDecks = new DeckAdapter(getSpielbareDecks(), new DeckAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Deck item) {
                kampfDeck = item;
                statsAktualisieren();
            }
        });
        lstKampfDecks.setAdapter(adapterKampfDecks);

        RecyclerView lstGegnerDecks = findViewById(R.id.lstGegnerDecks);
        lstGegnerDecks.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManagerGegnerDecks = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        lstGegnerDecks.setLayoutManager(layoutManagerGegnerDecks);
        DeckAdapter adapterGegnerDecks = new DeckAdapter(gegnerDecks, new DeckAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Deck item) {
                gegnerDeck = item;
                statsAktualisieren();
            }
        });
        lstGegnerDecks.setAdapter(adapterGegnerDecks);

        Button btnKampfBeginnen = findViewById(R.id.btnKampfBeginnen);
        btnKampfBeginnen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards the start alongside the disabled button, so no battle starts without a
                // deck of the player's.
                if (kampfDeck != null) {
                    Intent kampfIntent = new Intent(DeckauswahlActivity.this, KampfActivity.class);
                    // The casts require Deck to implement Parcelable; the two extras travel under
                    // the keys "KampfDeck" and "GegnerDeck".
                    kampfIntent.putExtra("KampfDeck", (Parcelable) kampfDeck);
                    kampfIntent.putExtra("GegnerDeck", (Parcelable) gegnerDeck);
                    startActivity(kampfIntent);
                }
            }
        });

        Button btnAbbrechen = findViewById(R.id.btnAbbrechen);
        btnAbbrechen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens MainActivity through a new intent; this activity is not finished here.
                Intent mainIntent = new Intent(DeckauswahlActivity.this, MainActivity.class);
                startActivity(mainIntent);
            }
        });

    }

    /**
     * Shows both chosen decks and ties the start button to whether a playable deck is selected.
     */
    public void statsAktualisieren() {
        TextView txtKampfDeck = findViewById(R.id.txtKampfDeck);
        Button btnKampfBeginnen = findViewById(R.id.btnKampfBeginnen);
        if (kampfDeck != null) {
            txtKampfDeck.setText(kampfDeck.getName());
            btnKampfBeginnen.setEnabled(true);
        } else {
            txtKampfDeck.setText("Sie haben kein Deck mit mindestens 10 Karten.");
            btnKampfBeginnen.setEnabled(false);
        }
        TextView txtGegnerDeck = findViewById(R.id.txtGegnerDeck);
        txtGegnerDeck.setText(gegnerDeck.getName());

    }

    /**
     * Keeps decks with ten or more cards in their original order; for decks holding 12, 9 and 10
     * cards it returns the first and the third.
     */
    public List<Deck> getSpielbareDecks() {
        return spieler.getDecks().stream()
                .filter(deck -> deck.getDeckkarten().size() >= 10)
                .collect(Collectors.toList());
    }
}
