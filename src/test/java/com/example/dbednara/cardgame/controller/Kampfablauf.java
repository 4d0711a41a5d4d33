package com.example.dbednara.cardgame.controller;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.example.dbednara.cardgame.R;
import com.example.dbednara.cardgame.model.Deck;
import com.example.dbednara.cardgame.model.Karte;
import com.example.dbednara.cardgame.model.Seltenheit;
import com.example.dbednara.cardgame.model.Spieler;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Steps of a fight as a user takes them, with the cards that the fight tests use. */
class Kampfablauf {

    /**
     * Going by KampfTest's helper, the three numbers are life, mana and attack: 3 life, 3 mana, 2
     * attack.
     */
    static Karte skelett() {
        return new Karte("Skelett", Seltenheit.COMMON, 3, 3, 2, R.drawable.skelettwarrior);
    }

    static Karte goblin() {
        return new Karte("Goblin", Seltenheit.COMMON, 1, 2, 2, R.drawable.goblin);
    }

    /** Too dear for the first turns. */
    static Karte drache() {
        return new Karte("Drache", Seltenheit.COMMON, 6, 12, 9, R.drawable.firedragon);
    }

    static Karte riese() {
        // Costs 1 and attacks for 20, so one direct attack ends the fight in the fight end tests.
        return new Karte("Riese", Seltenheit.COMMON, 5, 1, 20, R.drawable.golem);
    }

    private static Deck deck(String name, Karte karte) {
        Deck deck = new Deck(name, R.drawable.deck);
        for (int i = 0; i < 10; i++) {
            // Ten cards per deck, which the fight end tests take as the player's count before any
            // reward.
            deck.getDeckkarten().add(new Karte(karte));
        }
        return deck;
    }

    private static String runde(KampfActivity kampf) {
        return kampf == null ? null : ((TextView) kampf.findViewById(R.id.txtRunde)).getText().toString();
    }

    /**
     * Gives the player the deck "Meins" and the computer the deck "Gegner", of ten copies each,
     * and starts fights from the deck choice until the wanted side has begun.
     */
    static KampfActivity beginnen(Karte spielerKarte, Karte gegnerKarte, boolean spielerZuerst) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Deck meins = deck("Meins", spielerKarte);
        // The player's unlocked cards are the same ten cards as the deck.
        Spieler.speichern(new Spieler(new ArrayList<>(meins.getDeckkarten()), new ArrayList<>(List.of(meins))),
                main.getFilesDir(), "spieler", false);
        Deck.speichern(new ArrayList<>(List.of(deck("Gegner", gegnerKarte))), main.getFilesDir(), "gegnerDecks", false);
        Ablauf.klicken(main, R.id.navigation_kampf);
        DeckauswahlActivity auswahl = Ablauf.naechste(main, DeckauswahlActivity.class).get();
        String runde = spielerZuerst ? "Runde: 1" : "Runde: 2";
        KampfActivity kampf = null;
        // Each try opens a new fight until the label shows the wanted round, at most 50 tries.
        // runde(null) is null, so the first check never matches, and the assertion below fails if
        // no try matched.
        for (int versuch = 0; versuch < 50 && !runde.equals(runde(kampf)); versuch++) {
            Ablauf.klicken(auswahl, R.id.btnKampfBeginnen);
            kampf = Ablauf.naechste(auswahl, KampfActivity.class).get();
        }
        assertEquals(runde, runde(kampf));
        return kampf;
    }

    /** Lets frames tick until the board can be placed, and places it. */
    static void platzieren(KampfActivity kampf) {
        // Frames tick on the main looper only while it runs, so the waits give them time before
        // and after the click.
        Ablauf.warten(50);
        Ablauf.klicken(kampf, R.id.btnPlaceBoard);
        Ablauf.warten(50);
    }

    /** Places the board and opens the 2D board, as a user reaches it. */
    static void zweiD(KampfActivity kampf) {
        platzieren(kampf);
        Ablauf.klicken(kampf, R.id.btnArMenuUp);
    }

    /** Opens the position dialog for the first hand card and puts it into the slot. */
    static void ausspielen(KampfActivity kampf, int platz) {
        Ablauf.klicken(kampf.findViewById(R.id.lstHandkarten), 0);
        Ablauf.klicken(ShadowDialog.getLatestDialog().findViewById(R.id.lstPosition), platz);
    }

    /**
     * Begins as the player, draws and plays a card into the first slot, ends the turn and draws
     * again, on the 2D board: the card on the field may attack now.
     */
    static KampfActivity feldkarteBereit(Karte spielerKarte, Karte gegnerKarte) {
        KampfActivity kampf = beginnen(spielerKarte, gegnerKarte, true);
        zweiD(kampf);
        // A card played this turn cannot attack yet, so the turn is ended and the player draws
        // again after the computer's turn.
        Ablauf.klicken(kampf, R.id.btnZiehen);
        ausspielen(kampf, 0);
        Ablauf.klicken(kampf, R.id.btnEnde);
        Ablauf.klicken(kampf, R.id.btnZiehen);
        return kampf;
    }

    /** Attacks the computer directly with the card in the first slot. */
    static void direktAngreifen(KampfActivity kampf) {
        Ablauf.klicken(kampf.findViewById(R.id.lstSpielerFeldkarten), 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDirekt).performClick();
    }
}
