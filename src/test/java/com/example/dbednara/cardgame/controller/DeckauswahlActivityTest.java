/*
 * Tests the screen for choosing decks before a battle. oeffnen shortens the start deck, adds decks
 * named "Deck n" made of the first n unlocked cards, saves the player and opens the screen from
 * MainActivity. The tests check which decks are offered, the decks shown as chosen, and where the
 * start and cancel buttons lead.
 */
package com.example.dbednara.cardgame.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.example.dbednara.cardgame.R;
import com.example.dbednara.cardgame.model.Deck;
import com.example.dbednara.cardgame.model.Spieler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeckauswahlActivityTest {

    private DeckauswahlActivity auswahl;

    /** Starts the app, gives the player decks of the given sizes after the start deck, opens the deck choice. */
    private void oeffnen(int startDeckGroesse, int... weitereDecks) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Spieler spieler = Spieler.lesen(main.getFilesDir(), "spieler");
        Deck start = spieler.getDecks().get(0);
        // Removes cards from index startDeckGroesse up to 10 of the 10-card start deck. For
        // example, 9 leaves 9 cards, while 10 gives an empty range and removes nothing.
        start.getDeckkarten().subList(startDeckGroesse, 10).clear();
        for (int groesse : weitereDecks) {
            Deck deck = new Deck("Deck " + groesse, R.drawable.deck);
            for (int i = 0; i < groesse; i++) {
                // Takes cards from the start of the unlocked list, so groesse can be at most 13.
                deck.getDeckkarten().add(spieler.getFreigeschalteneKarten().get(i));
            }
            spieler.getDecks().add(deck);
        }
        Spieler.speichern(spieler, main.getFilesDir(), "spieler", false);
        Ablauf.klicken(main, R.id.navigation_kampf);
        auswahl = Ablauf.naechste(main, DeckauswahlActivity.class).get();
    }

    private String text(int id) {
        return ((TextView) auswahl.findViewById(id)).getText().toString();
    }

    private RecyclerView liste(int id) {
        return auswahl.findViewById(id);
    }

    /**
     * Decks of 10, 5 and 12 cards: only those with at least 10 are offered (2), while all 3
     * opponent decks are listed and the first of each list is chosen.
     */
    @Test
    public void nurDecksAbZehnKartenUndAlleGegnerdecks() {
        oeffnen(10, 5, 12);

        assertEquals(2, liste(R.id.lstKampfDecks).getAdapter().getItemCount());
        assertEquals(3, liste(R.id.lstGegnerDecks).getAdapter().getItemCount());
        assertEquals("Start Deck", text(R.id.txtKampfDeck));
        assertEquals("Ork Deck", text(R.id.txtGegnerDeck));
        assertTrue(auswahl.findViewById(R.id.btnKampfBeginnen).isEnabled());
    }

    /**
     * Row 1 of the player list is the added "Deck 12", because the 5-card decks do not appear
     * there.
     */
    @Test
    public void klickWaehltDecks() {
        oeffnen(10, 12);

        Ablauf.klicken(liste(R.id.lstKampfDecks), 1);
        Ablauf.klicken(liste(R.id.lstGegnerDecks), 2);

        assertEquals("Deck 12", text(R.id.txtKampfDeck));
        assertEquals("Bestien Deck", text(R.id.txtGegnerDeck));
    }

    /**
     * A 9-card start deck is the only deck, so there is nothing to offer: a message replaces the
     * deck name and the start button is disabled.
     */
    @Test
    public void ohneSpielbaresDeckKeinStart() {
        oeffnen(9);

        assertEquals("Sie haben kein Deck mit mindestens 10 Karten.", text(R.id.txtKampfDeck));
        assertFalse(auswahl.findViewById(R.id.btnKampfBeginnen).isEnabled());
    }

    /**
     * Both chosen decks are passed to KampfActivity, which shows their names for the two sides.
     */
    @Test
    public void startOeffnetKampfMitBeidenDecks() {
        oeffnen(10, 12);
        Ablauf.klicken(liste(R.id.lstKampfDecks), 1);
        Ablauf.klicken(liste(R.id.lstGegnerDecks), 1);

        Ablauf.klicken(auswahl, R.id.btnKampfBeginnen);
        KampfActivity kampf = Ablauf.naechste(auswahl, KampfActivity.class).get();

        assertEquals("Deck 12", ((TextView) kampf.findViewById(R.id.txtNameSpieler)).getText().toString());
        assertEquals("Dunkles Deck", ((TextView) kampf.findViewById(R.id.txtNameGegner)).getText().toString());
    }

    /**
     * naechste asserts that the next screen started is MainActivity.
     */
    @Test
    public void abbrechenOeffnetHauptansicht() {
        oeffnen(10);

        Ablauf.klicken(auswahl, R.id.btnAbbrechen);

        Ablauf.naechste(auswahl, MainActivity.class);
    }
}
