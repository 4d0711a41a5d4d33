/*
 * Lets the player build decks by dragging cards between a grid of unlocked cards and a grid
 * holding the selected deck's cards, with a horizontal deck list to switch decks and dialogs to
 * create or delete one. The player is read from storage in onCreate and written back in onStop, so
 * every edit in between only changes the in-memory Spieler lists. After each change the same
 * sequence runs: update the deck grid, refilter the unlocked grid through filtern with the current
 * search text, then refresh the labels through statsAktualisieren. Each drag carries a label
 * naming its source grid, the card's index in that source list and the card's name.
 */
package com.example.dbednara.cardgame.controller;

import android.app.Dialog;
import android.content.ClipData;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.DragEvent;
import android.view.View;
import android.view.Window;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.example.dbednara.cardgame.R;
import com.example.dbednara.cardgame.model.Deck;
import com.example.dbednara.cardgame.model.Karte;
import com.example.dbednara.cardgame.model.Spieler;
import com.example.dbednara.cardgame.model.adapter.DeckAdapter;
import com.example.dbednara.cardgame.model.adapter.KartenAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

public class DeckActivity extends AppCompatActivity {

    /**
     * Loaded in onCreate and saved in onStop; all deck edits on this screen change its lists
     * directly and reach storage only through that save.
     */
    private Spieler spieler;
    /**
     * Deck shown in the deck grid and hidden from the unlocked grid; filtern and
     * statsAktualisieren both read it, so it must be set before either runs.
     */
    private Deck ausgewaehltesDeck;
    private DeckAdapter adapterDecks;
    private KartenAdapter adapterDeckkarten;
    /**
     * Shows filtern's result, not the full unlocked list, so positions in this adapter do not
     * match indices in spieler's list.
     */
    private KartenAdapter adapterFreigeschalteneKarten;

    @Override
    protected void onStop() {
        super.onStop();
        // Writes back the whole player, including every deck change made by drag and drop or the
        // dialogs, to the same "spieler" file onCreate reads.
        Spieler.speichern(spieler, getFilesDir(), "spieler", false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deck);

        spieler = Spieler.lesen(getFilesDir(), "spieler");

        AutoCompleteTextView txtSuche = findViewById(R.id.txtSuche);

        //sortierten Kartenbestand erstellen vor Darstellung
        Collections.sort(spieler.getFreigeschalteneKarten());

        //auswählen des AusgewähltenDecks
        ausgewaehltesDeck = spieler.getDecks().get(0);
        // The player must have at least one deck, since the selection above takes get(0); the
        // delete dialog never removes the last deck, which keeps this true.
        statsAktualisieren();

        //containerFreigeschalteteKarten vorbereiten
        RecyclerView lstFreigeschalteteKarten = findViewById(R.id.lstFreigeschalteteKarten);
        lstFreigeschalteteKarten.setHasFixedSize(true);
        // Receives cards dragged out of the deck grid and takes them back out of the deck.
        lstFreigeschalteteKarten.setOnDragListener(new DragListenerFreigeschalteteKarten());

        RecyclerView.LayoutManager layoutManagerFreigeschalteneKarten = new GridLayoutManager(this, 4);
        lstFreigeschalteteKarten.setLayoutManager(layoutManagerFreigeschalteneKarten);
        // Starts with the unlocked cards not in the selected deck, narrowed by whatever the search
        // field already holds.
        adapterFreigeschalteneKarten = new KartenAdapter(
                filtern(txtSuche.getText().toString()),
                new KartenAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(Karte item) {

                    }

                    @Override
                    public boolean onItemLongClick(View view, Karte item) {
                        // The index refers to the full unlocked list, not the filtered adapter
                        // list, because DragListenerDeckkarten resolves it against
                        // spieler.getFreigeschalteneKarten(); indexOf matches by equals and gives
                        // the first match.
                        ClipData data = ClipData.newPlainText("freigeschaltet", "" + spieler.getFreigeschalteneKarten().indexOf(item));
                        // The second item carries the card name, which DragListenerSuchleiste
                        // reads when the card is dropped on the search field.
                        data.addItem(new ClipData.Item(item.getName()));
                        View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
                        view.startDragAndDrop(data, shadowBuilder, view, 0);
                        return true;
                    }


                });
        lstFreigeschalteteKarten.setAdapter(adapterFreigeschalteneKarten);

        //containerDecks vorbereiten


        RecyclerView lstDecks = findViewById(R.id.lstDecks);
        lstDecks.setHasFixedSize(true);

        RecyclerView.LayoutManager layoutManagerDecks = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        lstDecks.setLayoutManager(layoutManagerDecks);
        // Switching decks also refilters the unlocked grid, because filtern hides exactly the
        // cards of the selected deck, so each deck shows a different set.
        adapterDecks = new DeckAdapter(spieler.getDecks(), new DeckAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Deck item) {
                ausgewaehltesDeck = item;
                AutoCompleteTextView txtSuche = findViewById(R.id.txtSuche);
                adapterFreigeschalteneKarten.updateData(
                        filtern(txtSuche.getText().toString())
                );
                adapterDeckkarten.updateData(ausgewaehltesDeck.getDeckkarten());
                statsAktualisieren();
            }
        });
        lstDecks.setAdapter(adapterDecks);

        //containerDeckkarten vorbereiten
        RecyclerView lstDeckkarten = findViewById(R.id.lstDeckkarten);
        lstDeckkarten.setHasFixedSize(true);
        // Receives cards dragged from the unlocked grid and adds them to the selected deck.
        lstDeckkarten.setOnDragListener(new DragListenerDeckkarten());

        RecyclerView.LayoutManager layoutManagerDeckkarten = new GridLayoutManager(this, 4);
        lstDeckkarten.setLayoutManager(layoutManagerDeckkarten);
        // The adapter gets the deck's own list; the drop listeners edit that list in place and
        // call notifyDataSetChanged, while deck switches hand over another deck's list through
        // updateData.
        adapterDeckkarten = new KartenAdapter(
                ausgewaehltesDeck.getDeckkarten(),
                new KartenAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(Karte item) {

                    }

                    @Override
                    public boolean onItemLongClick(View view, Karte item) {
                        // Index into the selected deck's list, which
                        // DragListenerFreigeschalteteKarten uses to find the card to remove.
                        ClipData data = ClipData.newPlainText("deck", "" + ausgewaehltesDeck.getDeckkarten().indexOf(item));
                        data.addItem(new ClipData.Item(item.getName()));
                        View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
                        view.startDragAndDrop(data, shadowBuilder, view, 0);
                        return true;
                    }


                });

        lstDeckkarten.setAdapter(adapterDeckkarten);

        //Listener für Suchleiste vorbereiten
        txtSuche.setOnDragListener(new DragListenerSuchleiste());
        txtSuche.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Refilters on every keystroke by name prefix, ignoring case, so typing "dr" keeps
                // every unlocked card whose name starts with "Dr" or "dr".
                adapterFreigeschalteneKarten.updateData(filtern(s.toString()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //Listener fuer Buttons vorbereiten
        Button btnDeckErstellen = findViewById(R.id.btnDeckErstellen);
        btnDeckErstellen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                erstellenDialog();
            }
        });

        Button btnDeckLoeschen = findViewById(R.id.btnDeckLoeschen);
        btnDeckLoeschen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Wenn kein Deck da ist wird auch kein Dialog angezeigt
                if (ausgewaehltesDeck != null){
                    loeschenDialog();
                }
            }
        });
        statsAktualisieren();

    }

    /**
     * Asks for confirmation before deleting the selected deck; with only one deck left it shows a
     * notice instead and leaves only the cancel button usable.
     */
    public void loeschenDialog() {
        final Dialog dialog = new Dialog(this, R.style.Dialog);
        // Android requires window features to be requested before setContentView; the custom title
        // layout itself is applied further down, after the content is set.
        dialog.requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        dialog.setContentView(R.layout.dialog_loeschen);

        Button jaButton = dialog.findViewById(R.id.btnJa);
        jaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Removes the deck from the player's list; the deck's cards stay in the unlocked
                // list and show up again in the grid unless the next selected deck holds them.
                spieler.getDecks().remove(ausgewaehltesDeck);
                adapterDecks.notifyDataSetChanged();
                // get(0) cannot fail here, because the yes button is disabled below whenever only
                // one deck exists.
                ausgewaehltesDeck=spieler.getDecks().get(0);
                adapterDeckkarten.updateData(ausgewaehltesDeck.getDeckkarten());

                AutoCompleteTextView txtSuche = findViewById(R.id.txtSuche);
                adapterFreigeschalteneKarten.updateData(
                        filtern(txtSuche.getText().toString())
                );
                statsAktualisieren();
                dialog.dismiss();
            }
        });

        Button neinButton = dialog.findViewById(R.id.btnNein);
        neinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.dialogtitel);
        TextView txtTitel = dialog.findViewById(R.id.txtTitel);

        // Decides between the two dialog texts; with exactly one deck the dialog still opens, but
        // jaButton is disabled.
        if (spieler.getDecks().size() > 1) {
            txtTitel.setText(ausgewaehltesDeck.getName() + " wirklich löschen?");
        } else {
            txtTitel.setText("Du kannst das letzte Deck nicht löschen!");
            jaButton.setEnabled(false);
        }

        dialog.show();
    }


    /**
     * Opens a dialog asking for a deck name and, on confirm, adds a new deck and selects it at
     * once.
     */
    public void erstellenDialog() {
        //Dialog wird mit einem eigenen Theme erstellt
        final Dialog dialog = new Dialog(this, R.style.Dialog);
        dialog.requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        dialog.setContentView(R.layout.dialog_deckerstellen);
        dialog.getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.dialogtitel);
        TextView txtTitel = dialog.findViewById(R.id.txtTitel);
        txtTitel.setText("Erstelle ein neues Deck:");
        //Bei der Erstellung wird erst überprüft, ob ein Text eingegeben wurde
        final Button erstellenButton = dialog.findViewById(R.id.btnErstellen);
        erstellenButton.setEnabled(false);
        final EditText deckname = dialog.findViewById(R.id.txtDeckname);
        deckname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the create button enabled only while the name field is non-empty, so an
                // empty name cannot be submitted.
                if (deckname.length() > 0) {
                    erstellenButton.setEnabled(true);
                } else {
                    erstellenButton.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        erstellenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any non-empty name is accepted, including one another deck already uses; the new
                // deck is appended to the player's list.
                Deck newDeck = new Deck(deckname.getText().toString(), R.drawable.deck);
                spieler.getDecks().add(newDeck);
                // Selecting the new deck right away makes the deck grid, the unlocked grid and the
                // labels show it after the refresh calls below.
                ausgewaehltesDeck = newDeck;
                adapterDecks.notifyDataSetChanged();
                adapterDeckkarten.updateData(ausgewaehltesDeck.getDeckkarten());
                AutoCompleteTextView txtSuche = findViewById(R.id.txtSuche);
                adapterFreigeschalteneKarten.updateData(
                        filtern(txtSuche.getText().toString())
                );
                statsAktualisieren();
                dialog.dismiss();
            }
        });
        Button abbrechenButton = dialog.findViewById(R.id.btnErstellenAbbrechen);
        abbrechenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();


    }

    /**
     * Builds the unlocked grid's contents: copies all unlocked cards, drops those in the selected
     * deck, then keeps names starting with filter in any case. Example: unlocked [Drache, Dieb,
     * Ritter], deck [Dieb], filter "d" gives [Drache]; an empty filter keeps every card not in the
     * deck.
     */
    public List filtern(String filter) {
        List<Karte> filterList = new ArrayList<>();
        filterList.addAll(spieler.getFreigeschalteneKarten());
        // removeAll drops every element equal to a deck card, so equal copies are all hidden.
        filterList.removeAll(ausgewaehltesDeck.getDeckkarten());
        return filterList.stream()
                .filter(st -> st.getName().toLowerCase().startsWith(filter.toLowerCase()))
                .collect(Collectors.toList());
    }

    /**
     * Shows the selected deck's name and its current card count; called after every change to the
     * selection or to the deck's cards.
     */
    public void statsAktualisieren() {
        TextView txtausgewaehltesDeckName = findViewById(R.id.txtAusgewaehltesDeckName);
        txtausgewaehltesDeckName.setText(ausgewaehltesDeck.getName());
        TextView txtausgewaehltesDeckMaxAnzahl = findViewById(R.id.txtAusgewaehltesDeckMaxAnzahl);
        txtausgewaehltesDeckMaxAnzahl.setText("Karten im Deck: " + ausgewaehltesDeck.getDeckkarten().size());
    }

    /**
     * Handles drops on the unlocked grid: a card dragged from the deck grid leaves the selected
     * deck and reappears among the unlocked cards.
     */
    class DragListenerFreigeschalteteKarten implements View.OnDragListener{
        @Override
        public boolean onDrag(View v, DragEvent event) {
            if (event.getAction() == DragEvent.ACTION_DROP) {

                // Only drags started in the deck grid count; a card dragged within the unlocked
                // grid and dropped there changes nothing.
                if ("deck".equals(event.getClipData().getDescription().getLabel())) {
                    ClipData.Item index = event.getClipData().getItemAt(0);
                    // Item 0 holds the index set in the deck grid's long-click handler, so it
                    // resolves against the selected deck's list.
                    Karte item = ausgewaehltesDeck.getDeckkarten().get(
                            Integer.parseInt(index.getText().toString()));
                    // remove(Object) takes out the first element equal to the card.
                    ausgewaehltesDeck.getDeckkarten().remove(item);
                    Collections.sort(spieler.getFreigeschalteneKarten());
                    adapterDeckkarten.notifyDataSetChanged();
                    AutoCompleteTextView txtSuche = findViewById(R.id.txtSuche);
                    // Refiltering is what makes the card visible again in the unlocked grid, since
                    // it is no longer in the selected deck.
                    adapterFreigeschalteneKarten.updateData(
                            filtern(txtSuche.getText().toString())
                    );
                    statsAktualisieren();
                }
            }
            // Returning true for every event, including ACTION_DRAG_STARTED, keeps Android
            // delivering the later drag events, among them the drop, to this view.
            return true;
        }
    }

    /**
     * Handles drops on the deck grid: a card dragged from the unlocked grid joins the selected
     * deck.
     */
    class DragListenerDeckkarten implements View.OnDragListener{
        @Override
        public boolean onDrag(View v, DragEvent event) {
            if (event.getAction() == DragEvent.ACTION_DROP) {

                if ("freigeschaltet".equals(event.getClipData().getDescription().getLabel())) {
                    ClipData.Item index = event.getClipData().getItemAt(0);
                    // Item 0 is the index into the full unlocked list, matching how the unlocked
                    // grid's long-click handler computed it.
                    Karte item = spieler.getFreigeschalteneKarten().get(
                            Integer.parseInt(index.getText().toString()));
                    // The card stays in spieler's unlocked list; it only vanishes from the
                    // unlocked grid because the refilter below excludes deck cards.
                    ausgewaehltesDeck.getDeckkarten().add(item);
                    // Sorts the deck after every add, so the deck grid keeps its cards in their
                    // natural order.
                    Collections.sort(ausgewaehltesDeck.getDeckkarten());
                    AutoCompleteTextView txtSuche = findViewById(R.id.txtSuche);
                    adapterFreigeschalteneKarten.updateData(
                            filtern(txtSuche.getText().toString())
                    );
                    adapterDeckkarten.notifyDataSetChanged();
                    statsAktualisieren();
                }
            }
            return true;
        }
    }

    class DragListenerSuchleiste implements View.OnDragListener{
        @Override
        public boolean onDrag(View v, DragEvent event) {
            if (event.getAction() == DragEvent.ACTION_DROP && event.getClipData().getItemCount() > 1) {
                // Item 1 is the card name that both long-click handlers add, so a drop fills the
                // search field with that card's name and filters by it. A plain text drop has no
                // such item and is ignored.
                ClipData.Item name = event.getClipData().getItemAt(1);
                AutoCompleteTextView txtSuche = findViewById(R.id.txtSuche);
                txtSuche.setText(name.getText());
            }
            // Always true, so the search field keeps receiving drag events until the drop.
            return true;

        }
    }


}
