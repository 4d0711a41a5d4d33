/*
 * Main screen that creates the game's starting data on disk and routes the bottom navigation. On
 * creation it sets the layout and calls datenAnlegen, then attaches the navigation listener.
 * datenAnlegen writes each of three files, "spieler", "freischaltbareKarten" and "gegnerDecks",
 * into the app's files directory, but only if that file is absent. The editor and battle items
 * start DeckActivity and DeckauswahlActivity. The shop item instead deletes all three files and
 * calls datenAnlegen again, so the hard-coded starting data replaces whatever was saved. The file
 * names used for the existence checks, the deletions and the saves must match exactly; otherwise a
 * reset would leave a file behind, or a check would never see the saved file.
 */
package com.example.dbednara.cardgame.controller;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.example.dbednara.cardgame.R;
import com.example.dbednara.cardgame.model.Deck;
import com.example.dbednara.cardgame.model.Karte;
import com.example.dbednara.cardgame.model.Seltenheit;
import com.example.dbednara.cardgame.model.Spieler;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Klasse der Hauptansicht
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Listener für die BottomNavigation
     * Unterscheidung der Menupunkte mit "switch" Statement, dann Öffnen der entsprechenden Activity
     * Beim "Shop"-Item wird der bearbeitungsstand zurückgesetz, indem alle abgespeicherten Statusdateien gelöscht werden
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        // Returns true for the three handled item IDs, so the navigation view marks the chosen
        // item as selected; any other ID falls through to false.
        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            // Dispatches on the menu item's resource ID; each handled case returns directly, so no
            // break statements are needed.
            switch (item.getItemId()) {
                // Opens the deck editor on top of this activity; MainActivity stays underneath it
                // on the back stack.
                case R.id.navigation_editor:
                    Intent deckIntent = new Intent(MainActivity.this, DeckActivity.class);
                    startActivity(deckIntent);
                    return true;
                // Opens the deck selection screen for a battle, launched the same way as the
                // editor.
                case R.id.navigation_kampf:
                    Intent deckauswahlIntent = new Intent(MainActivity.this, DeckauswahlActivity.class);
                    startActivity(deckauswahlIntent);
                    return true;
                // The shop item starts no activity; it resets progress in place by removing the
                // saved state and writing it again.
                case R.id.navigation_shop:
                    // Statusdateien löschen
                    new File(getFilesDir(), "spieler").delete();
                    // The boolean results of delete are ignored; if a file could not be removed,
                    // the existence check in datenAnlegen still finds it and that file keeps its
                    // old content.
                    new File(getFilesDir(), "freischaltbareKarten").delete();
                    // All three files are removed together, so the player, the unlockable pool and
                    // the enemy decks all return to their starting state in one step.
                    new File(getFilesDir(), "gegnerDecks").delete();

                    // This must run after the three deletions, because datenAnlegen only writes
                    // files that are missing; called earlier, it would find every file present and
                    // write nothing.
                    datenAnlegen(); // jetzt werden die Dummy Daten neu in den files Ordner gespeichert

                    // The activity's screen itself does not change after a reset; only the files
                    // are replaced.
                    return true;

            }
            // Reached only for an item ID not matched by any case above.
            return false;
        }


    };

    /**
     * Sets up the screen, makes sure the save files exist, then wires the navigation listener, in
     * that order.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call comes first, as Android requires for onCreate.
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById below, or the navigation view could not be
        // found.
        setContentView(R.layout.activity_main);

        // Runs every time the activity is created; since each file is checked before it is
        // written, progress that is already saved is not overwritten.
        datenAnlegen(); // Beim Starten der App, wird überprüft, ob die notwendigen Dateien vorhanden sind und diese ggf. angelegt

        // Looks up the bottom navigation view from the activity_main layout by its ID.
        BottomNavigationView navigation = findViewById(R.id.navigation);
        // The listener is attached only after datenAnlegen has returned, so no navigation choice
        // can be handled before the files have been written.
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);

    }

    /**
     * Anlegen der Dateien "spieler", "freischaltbareKarten" und "gegnerDecks", falls sie noch nicht existieren
     * Diese werden mit Dummybeispielen quasi produktiv befüllt
     */
    public void datenAnlegen() {

        // Spieler
        if (!new File(getFilesDir(), "spieler").exists()) {
            // Builds the default player: one deck named "Start Deck" holding ten cards, and an
            // unlocked-card list of thirteen cards, made of the same ten plus three more.
            List<Karte> freigeschalteneKarten = new ArrayList<>(); // List für freigeschaltete Karten wird erstellt
            List<Deck> decks = new ArrayList<>(); //List für Decks wird erstellt
            // The start deck is the first and only entry, so decks.get(0) below refers to it; the
            // getDeckkarten() calls depend on this index.
            decks.add(new Deck("Start Deck", R.drawable.deck));
            // The Spieler is built from the two lists while they are still empty; the cards are
            // appended to these same list objects afterwards.
            Spieler spieler = new Spieler(freigeschalteneKarten, decks); // Objekt spieler wird erstellt

            // Erste 10 Karten werden freigeschalte und dem ersten Deck hinzugefügt
            Karte karte1 = new Karte("Skelett Krieger", Seltenheit.COMMON, 3, 3, 2, R.drawable.skelettwarrior);

            // Each card is a separate object even when its name and numbers repeat: karte1 to
            // karte4 are four copies of one card, karte5 to karte8 four copies of another, and
            // karte9 and karte10 two copies of a third.
            Karte karte2 = new Karte("Skelett Krieger", Seltenheit.COMMON, 3, 3, 2, R.drawable.skelettwarrior);
            Karte karte3 = new Karte("Skelett Krieger", Seltenheit.COMMON, 3, 3, 2, R.drawable.skelettwarrior);
            Karte karte4 = new Karte("Skelett Krieger", Seltenheit.COMMON, 3, 3, 2, R.drawable.skelettwarrior);

            Karte karte5 = new Karte("Skelett Bogenschütze", Seltenheit.COMMON, 2, 4, 4, R.drawable.skelettarcher);
            Karte karte6 = new Karte("Skelett Bogenschütze", Seltenheit.COMMON, 2, 4, 4, R.drawable.skelettarcher);
            Karte karte7 = new Karte("Skelett Bogenschütze", Seltenheit.COMMON, 2, 4, 4, R.drawable.skelettarcher);
            Karte karte8 = new Karte("Skelett Bogenschütze", Seltenheit.COMMON, 2, 4, 4, R.drawable.skelettarcher);

            Karte karte9 = new Karte("Engel", Seltenheit.COMMON, 7, 8, 5, R.drawable.angel);
            Karte karte10 = new Karte("Engel", Seltenheit.COMMON, 7, 8, 5, R.drawable.angel);
            // The start deck receives all ten objects, in groups of four, four and two, for ten
            // cards in total.
            decks.get(0).getDeckkarten().add(karte1);
            decks.get(0).getDeckkarten().add(karte2);
            decks.get(0).getDeckkarten().add(karte3);
            decks.get(0).getDeckkarten().add(karte4);
            decks.get(0).getDeckkarten().add(karte5);
            decks.get(0).getDeckkarten().add(karte6);
            decks.get(0).getDeckkarten().add(karte7);
            decks.get(0).getDeckkarten().add(karte8);
            decks.get(0).getDeckkarten().add(karte9);
            decks.get(0).getDeckkarten().add(karte10);

            // Karten werden zur Liste der freigechalteten Karten hinzugefügt
            freigeschalteneKarten.add(karte1);
            // Like karte1, each of the ten object references also goes into the unlocked list, so
            // in memory every card of the start deck is also an entry in that list.
            freigeschalteneKarten.add(karte2);
            freigeschalteneKarten.add(karte3);
            freigeschalteneKarten.add(karte4);
            freigeschalteneKarten.add(karte5);
            freigeschalteneKarten.add(karte6);
            freigeschalteneKarten.add(karte7);
            freigeschalteneKarten.add(karte8);
            freigeschalteneKarten.add(karte9);
            freigeschalteneKarten.add(karte10);

            // Drei weitere Karten werden zur Liste der freigeschalteten Karten hinzugefügt
            freigeschalteneKarten.add(new Karte("Höllenhund", Seltenheit.COMMON, 3, 4, 3, R.drawable.hellhound));
            // These three extra unlocked cards are new objects that are placed in no deck, which
            // brings the list to 13 entries. Each has the same name and numbers as cards in the
            // freischaltbareKarten pool built below.
            freigeschalteneKarten.add(new Karte("Bestien Krieger", Seltenheit.COMMON, 5, 6, 4, R.drawable.beastwarrior));
            freigeschalteneKarten.add(new Karte("Wolf Krieger", Seltenheit.COMMON, 4, 6, 5, R.drawable.wolfwarrior));

            // The player is saved only in this branch, so an existing player file is left
            // untouched. The last argument is false here, just as in the two other save calls.
            Spieler.speichern(spieler, getFilesDir(), "spieler", false); // Das Beispielobjekt spieler wird gespeichert

        }

        // freischaltbare Karten
        if (!new File(getFilesDir(), "freischaltbareKarten").exists()) {
            // Builds the pool of unlockable cards: 59 in total, in groups of two to four copies
            // per name, where each copy is its own object.
            List<Karte> freischaltbareKarten = new ArrayList<>(); // List für freischaltbare Karten wird erstellt

            // Three Höllenhund copies; the same name and numbers also appear once in the player's
            // unlocked list above.
            freischaltbareKarten.add(new Karte("Höllenhund", Seltenheit.COMMON, 3, 4, 3, R.drawable.hellhound));
            freischaltbareKarten.add(new Karte("Höllenhund", Seltenheit.COMMON, 3, 4, 3, R.drawable.hellhound));
            freischaltbareKarten.add(new Karte("Höllenhund", Seltenheit.COMMON, 3, 4, 3, R.drawable.hellhound));

            freischaltbareKarten.add(new Karte("Bestien Krieger", Seltenheit.COMMON, 5, 6, 4, R.drawable.beastwarrior));
            freischaltbareKarten.add(new Karte("Bestien Krieger", Seltenheit.COMMON, 5, 6, 4, R.drawable.beastwarrior));
            
            freischaltbareKarten.add(new Karte("Wolf Krieger", Seltenheit.COMMON, 4, 6, 5, R.drawable.wolfwarrior));
            freischaltbareKarten.add(new Karte("Wolf Krieger", Seltenheit.COMMON, 4, 6, 5, R.drawable.wolfwarrior));

            // Four Goblin copies; Goblin cards with the same numbers also make up four cards of
            // the first enemy deck below.
            freischaltbareKarten.add(new Karte("Goblin", Seltenheit.COMMON, 1, 2, 2, R.drawable.goblin));
            freischaltbareKarten.add(new Karte("Goblin", Seltenheit.COMMON, 1, 2, 2, R.drawable.goblin));
            freischaltbareKarten.add(new Karte("Goblin", Seltenheit.COMMON, 1, 2, 2, R.drawable.goblin));
            freischaltbareKarten.add(new Karte("Goblin", Seltenheit.COMMON, 1, 2, 2, R.drawable.goblin));

            freischaltbareKarten.add(new Karte("Dämon", Seltenheit.COMMON, 5, 9, 7, R.drawable.demon));
            freischaltbareKarten.add(new Karte("Dämon", Seltenheit.COMMON, 5, 9, 7, R.drawable.demon));

            freischaltbareKarten.add(new Karte("Ork Krieger", Seltenheit.COMMON, 5, 5, 3, R.drawable.orcwarrior));
            freischaltbareKarten.add(new Karte("Ork Krieger", Seltenheit.COMMON, 5, 5, 3, R.drawable.orcwarrior));
            freischaltbareKarten.add(new Karte("Ork Krieger", Seltenheit.COMMON, 5, 5, 3, R.drawable.orcwarrior));

            freischaltbareKarten.add(new Karte("Ork Bogenschütze", Seltenheit.COMMON, 3, 6, 6, R.drawable.orcarcher));
            freischaltbareKarten.add(new Karte("Ork Bogenschütze", Seltenheit.COMMON, 3, 6, 6, R.drawable.orcarcher));
            freischaltbareKarten.add(new Karte("Ork Bogenschütze", Seltenheit.COMMON, 3, 6, 6, R.drawable.orcarcher));

            freischaltbareKarten.add(new Karte("Luft Drache", Seltenheit.COMMON, 6, 9, 6, R.drawable.airdragon));
            freischaltbareKarten.add(new Karte("Luft Drache", Seltenheit.COMMON, 6, 9, 6, R.drawable.airdragon));

            // Two "Feuer Drache" copies; the first enemy deck holds two cards with the same
            // numbers.
            freischaltbareKarten.add(new Karte("Feuer Drache", Seltenheit.COMMON, 6, 12, 9, R.drawable.firedragon));
            freischaltbareKarten.add(new Karte("Feuer Drache", Seltenheit.COMMON, 6, 12, 9, R.drawable.firedragon));

            freischaltbareKarten.add(new Karte("Bestie", Seltenheit.COMMON, 2, 2, 1, R.drawable.beast));
            freischaltbareKarten.add(new Karte("Bestie", Seltenheit.COMMON, 2, 2, 1, R.drawable.beast));
            freischaltbareKarten.add(new Karte("Bestie", Seltenheit.COMMON, 2, 2, 1, R.drawable.beast));
            freischaltbareKarten.add(new Karte("Bestie", Seltenheit.COMMON, 2, 2, 1, R.drawable.beast));

            freischaltbareKarten.add(new Karte("Assassine", Seltenheit.COMMON, 3, 5, 5, R.drawable.assassin));
            freischaltbareKarten.add(new Karte("Assassine", Seltenheit.COMMON, 3, 5, 5, R.drawable.assassin));
            freischaltbareKarten.add(new Karte("Assassine", Seltenheit.COMMON, 3, 5, 5, R.drawable.assassin));

            freischaltbareKarten.add(new Karte("Dunkler Ritter", Seltenheit.COMMON, 6, 7, 4, R.drawable.darkknight));
            freischaltbareKarten.add(new Karte("Dunkler Ritter", Seltenheit.COMMON, 6, 7, 4, R.drawable.darkknight));
            freischaltbareKarten.add(new Karte("Dunkler Ritter", Seltenheit.COMMON, 6, 7, 4, R.drawable.darkknight));

            freischaltbareKarten.add(new Karte("Golem", Seltenheit.COMMON, 8, 9, 5, R.drawable.golem));
            freischaltbareKarten.add(new Karte("Golem", Seltenheit.COMMON, 8, 9, 5, R.drawable.golem));
            
            // Three Dunkler Magier copies; this group and the Dunkler Zauberer, Dunkler Ritter and
            // Dämon groups share names and numbers with the second enemy deck.
            freischaltbareKarten.add(new Karte("Dunkler Magier", Seltenheit.COMMON, 1, 6, 8, R.drawable.darkmage));
            freischaltbareKarten.add(new Karte("Dunkler Magier", Seltenheit.COMMON, 1, 6, 8, R.drawable.darkmage));
            freischaltbareKarten.add(new Karte("Dunkler Magier", Seltenheit.COMMON, 1, 6, 8, R.drawable.darkmage));

            freischaltbareKarten.add(new Karte("Dunkler Zauberer", Seltenheit.COMMON, 4, 5, 4, R.drawable.darkwizard));
            freischaltbareKarten.add(new Karte("Dunkler Zauberer", Seltenheit.COMMON, 4, 5, 4, R.drawable.darkwizard));
            freischaltbareKarten.add(new Karte("Dunkler Zauberer", Seltenheit.COMMON, 4, 5, 4, R.drawable.darkwizard));
            freischaltbareKarten.add(new Karte("Dunkler Zauberer", Seltenheit.COMMON, 4, 5, 4, R.drawable.darkwizard));

            freischaltbareKarten.add(new Karte("Zwerg", Seltenheit.COMMON, 5, 7, 5, R.drawable.dwarf));
            freischaltbareKarten.add(new Karte("Zwerg", Seltenheit.COMMON, 5, 7, 5, R.drawable.dwarf));
            freischaltbareKarten.add(new Karte("Zwerg", Seltenheit.COMMON, 5, 7, 5, R.drawable.dwarf));

            freischaltbareKarten.add(new Karte("Elfen Krieger", Seltenheit.COMMON, 2, 4, 4, R.drawable.elvenwarrior));
            freischaltbareKarten.add(new Karte("Elfen Krieger", Seltenheit.COMMON, 2, 4, 4, R.drawable.elvenwarrior));
            freischaltbareKarten.add(new Karte("Elfen Krieger", Seltenheit.COMMON, 2, 4, 4, R.drawable.elvenwarrior));
            freischaltbareKarten.add(new Karte("Elfen Krieger", Seltenheit.COMMON, 2, 4, 4, R.drawable.elvenwarrior));

            freischaltbareKarten.add(new Karte("Greif", Seltenheit.COMMON, 4, 4, 2, R.drawable.griffin));
            freischaltbareKarten.add(new Karte("Greif", Seltenheit.COMMON, 4, 4, 2, R.drawable.griffin));
            freischaltbareKarten.add(new Karte("Greif", Seltenheit.COMMON, 4, 4, 2, R.drawable.griffin));
            freischaltbareKarten.add(new Karte("Greif", Seltenheit.COMMON, 4, 4, 2, R.drawable.griffin));

            freischaltbareKarten.add(new Karte("Echsen Krieger", Seltenheit.COMMON, 2, 3, 2, R.drawable.lizardwarrior));
            freischaltbareKarten.add(new Karte("Echsen Krieger", Seltenheit.COMMON, 2, 3, 2, R.drawable.lizardwarrior));
            freischaltbareKarten.add(new Karte("Echsen Krieger", Seltenheit.COMMON, 2, 3, 2, R.drawable.lizardwarrior));
            freischaltbareKarten.add(new Karte("Echsen Krieger", Seltenheit.COMMON, 2, 3, 2, R.drawable.lizardwarrior));

            freischaltbareKarten.add(new Karte("Zauberer", Seltenheit.COMMON, 3, 3, 1, R.drawable.wizard));
            freischaltbareKarten.add(new Karte("Zauberer", Seltenheit.COMMON, 3, 3, 1, R.drawable.wizard));
            freischaltbareKarten.add(new Karte("Zauberer", Seltenheit.COMMON, 3, 3, 1, R.drawable.wizard));
            freischaltbareKarten.add(new Karte("Zauberer", Seltenheit.COMMON, 3, 3, 1, R.drawable.wizard));

            // The last group, two Hydra copies, ends the list; adding or removing a line anywhere
            // in this block changes the 59-card total written to the file.
            freischaltbareKarten.add(new Karte("Hydra", Seltenheit.COMMON, 9, 10, 5, R.drawable.hydra));
            freischaltbareKarten.add(new Karte("Hydra", Seltenheit.COMMON, 9, 10, 5, R.drawable.hydra));

            // Liste der freischaltbaren Karten wird zurücks geschrieben
            Karte.speichern(freischaltbareKarten, getFilesDir(), "freischaltbareKarten", false);
        }

        // Gegner Decks
        if (!new File(getFilesDir(), "gegnerDecks").exists()) {
            // Builds three enemy decks. Each deck is appended to the list before its cards,
            // because the cards are added through gegnerDecks.get with that deck's index.
            List<Deck> gegnerDecks = new ArrayList<>(); //List für Gegner-Decks wird erstellt

            // Index 0 gets twelve cards: four Goblin, three Ork Krieger, three Ork Bogenschütze
            // and two Feuer-Drache.
            gegnerDecks.add(new Deck("Ork Deck", R.drawable.deck)); // Erstes Deck wird angelegt und mit Karten befüllt

            gegnerDecks.get(0).getDeckkarten().add(new Karte("Goblin", Seltenheit.COMMON, 1, 2, 2, R.drawable.goblin));
            gegnerDecks.get(0).getDeckkarten().add(new Karte("Goblin", Seltenheit.COMMON, 1, 2, 2, R.drawable.goblin));
            gegnerDecks.get(0).getDeckkarten().add(new Karte("Goblin", Seltenheit.COMMON, 1, 2, 2, R.drawable.goblin));
            gegnerDecks.get(0).getDeckkarten().add(new Karte("Goblin", Seltenheit.COMMON, 1, 2, 2, R.drawable.goblin));

            gegnerDecks.get(0).getDeckkarten().add(new Karte("Ork Krieger", Seltenheit.COMMON, 5, 5, 3, R.drawable.orcwarrior));
            gegnerDecks.get(0).getDeckkarten().add(new Karte("Ork Krieger", Seltenheit.COMMON, 5, 5, 3, R.drawable.orcwarrior));
            gegnerDecks.get(0).getDeckkarten().add(new Karte("Ork Krieger", Seltenheit.COMMON, 5, 5, 3, R.drawable.orcwarrior));

            gegnerDecks.get(0).getDeckkarten().add(new Karte("Ork Bogenschütze", Seltenheit.COMMON, 3, 6, 6, R.drawable.orcarcher));
            gegnerDecks.get(0).getDeckkarten().add(new Karte("Ork Bogenschütze", Seltenheit.COMMON, 3, 6, 6, R.drawable.orcarcher));
            gegnerDecks.get(0).getDeckkarten().add(new Karte("Ork Bogenschütze", Seltenheit.COMMON, 3, 6, 6, R.drawable.orcarcher));

            gegnerDecks.get(0).getDeckkarten().add(new Karte("Feuer-Drache", Seltenheit.COMMON, 6, 12, 9, R.drawable.firedragon));
            gegnerDecks.get(0).getDeckkarten().add(new Karte("Feuer-Drache", Seltenheit.COMMON, 6, 12, 9, R.drawable.firedragon));

            // Index 1 is added only after deck 0 is filled. It gets twelve cards: three Dunkler
            // Magier, four Dunkler Zauberer, three Dunkler Ritter and two Dämon.
            gegnerDecks.add(new Deck("Dunkles Deck", R.drawable.deck)); // Zweites Deck wird angelegt und mit Karten befüllt

            gegnerDecks.get(1).getDeckkarten().add(new Karte("Dunkler Magier", Seltenheit.COMMON, 1, 6, 8, R.drawable.darkmage));
            gegnerDecks.get(1).getDeckkarten().add(new Karte("Dunkler Magier", Seltenheit.COMMON, 1, 6, 8, R.drawable.darkmage));
            gegnerDecks.get(1).getDeckkarten().add(new Karte("Dunkler Magier", Seltenheit.COMMON, 1, 6, 8, R.drawable.darkmage));

            gegnerDecks.get(1).getDeckkarten().add(new Karte("Dunkler Zauberer", Seltenheit.COMMON, 4, 5, 4, R.drawable.darkwizard));
            gegnerDecks.get(1).getDeckkarten().add(new Karte("Dunkler Zauberer", Seltenheit.COMMON, 4, 5, 4, R.drawable.darkwizard));
            gegnerDecks.get(1).getDeckkarten().add(new Karte("Dunkler Zauberer", Seltenheit.COMMON, 4, 5, 4, R.drawable.darkwizard));
            gegnerDecks.get(1).getDeckkarten().add(new Karte("Dunkler Zauberer", Seltenheit.COMMON, 4, 5, 4, R.drawable.darkwizard));

            gegnerDecks.get(1).getDeckkarten().add(new Karte("Dunkler Ritter", Seltenheit.COMMON, 6, 7, 4, R.drawable.darkknight));
            gegnerDecks.get(1).getDeckkarten().add(new Karte("Dunkler Ritter", Seltenheit.COMMON, 6, 7, 4, R.drawable.darkknight));
            gegnerDecks.get(1).getDeckkarten().add(new Karte("Dunkler Ritter", Seltenheit.COMMON, 6, 7, 4, R.drawable.darkknight));

            gegnerDecks.get(1).getDeckkarten().add(new Karte("Dämon", Seltenheit.COMMON, 5, 9, 7, R.drawable.demon));
            gegnerDecks.get(1).getDeckkarten().add(new Karte("Dämon", Seltenheit.COMMON, 5, 9, 7, R.drawable.demon));


            // Index 2 gets thirteen cards: four Bestie, three Bestien Krieger, four Greif and two
            // Hydra.
            gegnerDecks.add(new Deck("Bestien Deck", R.drawable.deck));// Drittes Deck wird angelegt und mit Karten befüllt

            gegnerDecks.get(2).getDeckkarten().add(new Karte("Bestie", Seltenheit.COMMON, 2, 2, 1, R.drawable.beast));
            gegnerDecks.get(2).getDeckkarten().add(new Karte("Bestie", Seltenheit.COMMON, 2, 2, 1, R.drawable.beast));
            gegnerDecks.get(2).getDeckkarten().add(new Karte("Bestie", Seltenheit.COMMON, 2, 2, 1, R.drawable.beast));
            gegnerDecks.get(2).getDeckkarten().add(new Karte("Bestie", Seltenheit.COMMON, 2, 2, 1, R.drawable.beast));

            gegnerDecks.get(2).getDeckkarten().add(new Karte("Bestien Krieger", Seltenheit.COMMON, 5, 6, 4, R.drawable.beastwarrior));
            gegnerDecks.get(2).getDeckkarten().add(new Karte("Bestien Krieger", Seltenheit.COMMON, 5, 6, 4, R.drawable.beastwarrior));
            gegnerDecks.get(2).getDeckkarten().add(new Karte("Bestien Krieger", Seltenheit.COMMON, 5, 6, 4, R.drawable.beastwarrior));

            gegnerDecks.get(2).getDeckkarten().add(new Karte("Greif", Seltenheit.COMMON, 4, 4, 2, R.drawable.griffin));
            gegnerDecks.get(2).getDeckkarten().add(new Karte("Greif", Seltenheit.COMMON, 4, 4, 2, R.drawable.griffin));
            gegnerDecks.get(2).getDeckkarten().add(new Karte("Greif", Seltenheit.COMMON, 4, 4, 2, R.drawable.griffin));
            gegnerDecks.get(2).getDeckkarten().add(new Karte("Greif", Seltenheit.COMMON, 4, 4, 2, R.drawable.griffin));

            gegnerDecks.get(2).getDeckkarten().add(new Karte("Hydra", Seltenheit.COMMON, 9, 10, 5, R.drawable.hydra));
            // After this line the list holds three decks of 12, 12 and 13 cards, and all three are
            // saved together in one call to the file "gegnerDecks".
            gegnerDecks.get(2).getDeckkarten().add(new Karte("Hydra", Seltenheit.COMMON, 9, 10, 5, R.drawable.hydra));


            // Liste der Gegner-Decks wird zurück gesichert

            Deck.speichern(gegnerDecks, getFilesDir(), "gegnerDecks", false);
        }

    }

    //Damit beim "Zurück-Drücken" keine Aktion getriggert wird, ueberschreiben wir die funktion ohne aktion
    @Override
    public void onBackPressed() {

    }
}
