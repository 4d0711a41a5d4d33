/*
 * Starts MainActivity under Robolectric and reads back the files it keeps in its files directory:
 * the player, the unlockable cards and the computer decks. The tests check the data a first start
 * writes, that a later start keeps saved changes, that the shop item rewrites all three files to
 * the start data, where the editor and fight items lead, and that back does nothing. Changes are
 * made by reading, editing and saving through the model classes, and then a start or a click
 * follows.
 */
package com.example.dbednara.cardgame.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.example.dbednara.cardgame.R;
import com.example.dbednara.cardgame.model.Deck;
import com.example.dbednara.cardgame.model.Karte;
import com.example.dbednara.cardgame.model.Spieler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Collects deck names in list order, so both the names and their order can be compared at
     * once.
     */
    private static List<String> namen(List<Deck> decks) {
        List<String> namen = new ArrayList<>();
        for (Deck deck : decks) {
            namen.add(deck.getName());
        }
        return namen;
    }

    @Test
    public void startSchreibtStartdaten() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        File ordner = main.getFilesDir();

        // A first start writes one "Start Deck" of ten cards, 13 unlocked cards, 63 unlockable
        // cards and three computer decks in a fixed order.
        Spieler spieler = Spieler.lesen(ordner, "spieler");
        assertEquals(1, spieler.getDecks().size());
        assertEquals("Start Deck", spieler.getDecks().get(0).getName());
        assertEquals(10, spieler.getDecks().get(0).getDeckkarten().size());
        assertEquals(13, spieler.getFreigeschalteneKarten().size());
        assertEquals(63, Karte.lesen(ordner, "freischaltbareKarten").size());
        assertEquals(List.of("Ork Deck", "Dunkles Deck", "Bestien Deck"), namen(Deck.lesen(ordner, "gegnerDecks")));
    }

    @Test
    public void spaetererStartBehaeltGespeichertes() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Spieler spieler = Spieler.lesen(main.getFilesDir(), "spieler");
        // The renamed deck is saved before a second start, so the old name would return if that
        // start wrote the start data again.
        spieler.getDecks().get(0).setName("Mein Deck");
        Spieler.speichern(spieler, main.getFilesDir(), "spieler", false);

        // The second activity shares the files directory of the first, so it finds the saved
        // player.
        Robolectric.buildActivity(MainActivity.class).setup();

        assertEquals("Mein Deck", Spieler.lesen(main.getFilesDir(), "spieler").getDecks().get(0).getName());
    }

    @Test
    public void navigationOeffnetEditorUndDeckauswahl() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // Each navigation item starts its own activity, which Ablauf.naechste reads.
        Ablauf.klicken(main, R.id.navigation_editor);
        Ablauf.naechste(main, DeckActivity.class);
        Ablauf.klicken(main, R.id.navigation_kampf);
        Ablauf.naechste(main, DeckauswahlActivity.class);
    }

    @Test
    public void shopSetztDasSpielZurueck() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        File ordner = main.getFilesDir();
        Spieler spieler = Spieler.lesen(ordner, "spieler");
        // Spoils every file: an empty start deck, a duplicate unlocked card (14 in all), an empty
        // pool and no computer decks.
        spieler.getDecks().get(0).getDeckkarten().clear();
        spieler.getFreigeschalteneKarten().add(new Karte(spieler.getFreigeschalteneKarten().get(0)));
        Spieler.speichern(spieler, ordner, "spieler", false);
        Karte.speichern(new ArrayList<>(), ordner, "freischaltbareKarten", false);
        Deck.speichern(new ArrayList<>(), ordner, "gegnerDecks", false);

        // After the shop item, every count is back to the start values of 10, 13, 63 and 3, and no
        // activity is started.
        Ablauf.klicken(main, R.id.navigation_shop);

        spieler = Spieler.lesen(ordner, "spieler");
        assertEquals(10, spieler.getDecks().get(0).getDeckkarten().size());
        assertEquals(13, spieler.getFreigeschalteneKarten().size());
        assertEquals(63, Karte.lesen(ordner, "freischaltbareKarten").size());
        assertEquals(3, Deck.lesen(ordner, "gegnerDecks").size());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void zurueckTutNichts() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // Back neither finishes the main screen nor hides its navigation.
        main.onBackPressed();

        assertFalse(main.isFinishing());
        assertTrue(main.findViewById(R.id.navigation).isShown());
    }
}
