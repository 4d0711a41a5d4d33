/*
 * Tests the deck editor. Each test first starts MainActivity and then opens the editor through the
 * navigation button, as a user would. oeffnen can first write a second deck into the saved player,
 * so the editor reads it. The helpers read texts and list contents straight from the editor's
 * views. ziehen plays a drag and drop by long-clicking a row and sending the drag's own ClipData
 * to the target, so the drop is handled as it would be on a device.
 */
package com.example.dbednara.cardgame.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipData;
import android.support.v7.widget.RecyclerView;
import android.view.DragEvent;
import android.view.View;
import android.widget.TextView;

import com.example.dbednara.cardgame.R;
import com.example.dbednara.cardgame.model.Deck;
import com.example.dbednara.cardgame.model.Spieler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.DragEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerGlobal;

import java.util.List;

/**
 * The expected numbers assume each test starts from the app's initial player: "Start Deck" with 10
 * cards and 13 unlocked cards in all.
 */
@RunWith(RobolectricTestRunner.class)
public class DeckActivityTest {

    /**
     * Kept so that tests can reach the files directory where the player is saved.
     */
    private MainActivity main;
    /**
     * Kept so that verlassenSpeichertDenSpieler can pause and stop the editor itself.
     */
    private ActivityController<DeckActivity> controller;
    private DeckActivity editor;

    /** Starts the app, gives the player a second deck "Zwei" of one card, opens the editor. */
    private void oeffnen(boolean zweitesDeck) {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        if (zweitesDeck) {
            // The player is read, changed and saved again before the editor opens, so the editor
            // loads the second deck along with the start deck.
            Spieler spieler = Spieler.lesen(main.getFilesDir(), "spieler");
            Deck zwei = new Deck("Zwei", R.drawable.deck);
            // klickAufDeckWaehltEs expects the unlocked card at index 10 to be named "Höllenhund".
            zwei.getDeckkarten().add(spieler.getFreigeschalteneKarten().get(10));
            spieler.getDecks().add(zwei);
            Spieler.speichern(spieler, main.getFilesDir(), "spieler", false);
        }
        // naechste checks that the click asked for DeckActivity and then starts it from that
        // intent.
        Ablauf.klicken(main, R.id.navigation_editor);
        controller = Ablauf.naechste(main, DeckActivity.class);
        editor = controller.get();
    }

    private String text(int id) {
        return ((TextView) editor.findViewById(id)).getText().toString();
    }

    private RecyclerView liste(int id) {
        return editor.findViewById(id);
    }

    private List<String> karten(int id) {
        return Ablauf.namen(liste(id));
    }

    /** Long-clicks a card as a user does, and drops the drag's own data on the target. */
    private void ziehen(int vonListe, int position, View ziel) {
        // The rows must be laid out first, or findViewHolderForAdapterPosition finds no holder for
        // the position.
        Ablauf.warten(20);
        liste(vonListe).findViewHolderForAdapterPosition(position).itemView.performLongClick();
        // This is the data of the drag that the long click just started, so the drop carries
        // whatever the source row put into it.
        ClipData daten = ShadowWindowManagerGlobal.getLastDragClipData();
        // DRAG_STARTED comes before DROP, so the target sees the same order of events as a real
        // drag.
        ziel.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DRAG_STARTED)
                .setClipDescription(daten.getDescription()).build());
        ziel.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DROP)
                .setClipDescription(daten.getDescription()).setClipData(daten).build());
        Ablauf.warten(20);
    }

    /**
     * Returns the dialog that the button click showed most recently.
     */
    private Dialog dialog(int knopf) {
        Ablauf.klicken(editor, knopf);
        return ShadowDialog.getLatestDialog();
    }

    /**
     * 10 of the 13 unlocked cards are in the start deck, which leaves these 3 free ones, shown in
     * alphabetical order.
     */
    @Test
    public void oeffnenZeigtErstesDeckUndSortierteFreieKarten() {
        oeffnen(false);

        assertEquals("Start Deck", text(R.id.txtAusgewaehltesDeckName));
        assertEquals("Karten im Deck: 10", text(R.id.txtAusgewaehltesDeckMaxAnzahl));
        assertEquals(List.of("Bestien Krieger", "Höllenhund", "Wolf Krieger"), karten(R.id.lstFreigeschalteteKarten));
        assertEquals(10, karten(R.id.lstDeckkarten).size());
    }

    /**
     * "Zwei" holds one card, so selecting it leaves 13 − 1 = 12 free cards.
     */
    @Test
    public void klickAufDeckWaehltEs() {
        oeffnen(true);
        assertEquals(2, liste(R.id.lstDecks).getAdapter().getItemCount());

        Ablauf.klicken(liste(R.id.lstDecks), 1);

        assertEquals("Zwei", text(R.id.txtAusgewaehltesDeckName));
        assertEquals("Karten im Deck: 1", text(R.id.txtAusgewaehltesDeckMaxAnzahl));
        assertEquals(List.of("Höllenhund"), karten(R.id.lstDeckkarten));
        assertEquals(12, karten(R.id.lstFreigeschalteteKarten).size());
    }

    /**
     * Matching ignores case and looks only at the start of a name: "wOL" finds "Wolf Krieger", but
     * "krieger" finds nothing, although two names contain it.
     */
    @Test
    public void sucheFiltertNachNamensanfang() {
        oeffnen(false);
        TextView suche = editor.findViewById(R.id.txtSuche);

        suche.setText("wOL");
        assertEquals(List.of("Wolf Krieger"), karten(R.id.lstFreigeschalteteKarten));
        suche.setText("krieger");
        assertEquals(List.of(), karten(R.id.lstFreigeschalteteKarten));
    }

    /**
     * Moving a card from the free list to the deck raises the count from 10 to 11, and moving one
     * back brings it to 10. A drop onto the list the card came from changes nothing. A card
     * dropped on the search field puts its name into the field, which then filters the free list.
     */
    @Test
    public void ziehenUndAblegenVerschiebtKarten() {
        oeffnen(false);

        ziehen(R.id.lstFreigeschalteteKarten, 1, liste(R.id.lstDeckkarten));
        assertEquals("Karten im Deck: 11", text(R.id.txtAusgewaehltesDeckMaxAnzahl));
        assertTrue(karten(R.id.lstDeckkarten).contains("Höllenhund"));
        assertEquals(List.of("Bestien Krieger", "Wolf Krieger"), karten(R.id.lstFreigeschalteteKarten));

        ziehen(R.id.lstDeckkarten, 0, liste(R.id.lstFreigeschalteteKarten));
        assertEquals("Karten im Deck: 10", text(R.id.txtAusgewaehltesDeckMaxAnzahl));
        assertEquals(3, karten(R.id.lstFreigeschalteteKarten).size());

        ziehen(R.id.lstDeckkarten, 0, liste(R.id.lstDeckkarten));
        ziehen(R.id.lstFreigeschalteteKarten, 0, liste(R.id.lstFreigeschalteteKarten));
        assertEquals("Karten im Deck: 10", text(R.id.txtAusgewaehltesDeckMaxAnzahl));
        assertEquals(3, karten(R.id.lstFreigeschalteteKarten).size());

        ziehen(R.id.lstFreigeschalteteKarten, 2, editor.findViewById(R.id.txtSuche));
        assertEquals("Wolf Krieger", text(R.id.txtSuche));
        assertEquals(List.of("Wolf Krieger"), karten(R.id.lstFreigeschalteteKarten));
    }

    /**
     * Create stays disabled until a name is typed. The new deck is selected with 0 cards, so all
     * 13 unlocked cards are free.
     */
    @Test
    public void erstellenDialog() {
        oeffnen(false);

        Dialog dialog = dialog(R.id.btnDeckErstellen);
        assertEquals("Erstelle ein neues Deck:", ((TextView) dialog.findViewById(R.id.txtTitel)).getText().toString());
        dialog.findViewById(R.id.btnErstellenAbbrechen).performClick();
        assertEquals(1, liste(R.id.lstDecks).getAdapter().getItemCount());

        dialog = dialog(R.id.btnDeckErstellen);
        View erstellen = dialog.findViewById(R.id.btnErstellen);
        assertFalse(erstellen.isEnabled());
        ((TextView) dialog.findViewById(R.id.txtDeckname)).setText("Neu");
        assertTrue(erstellen.isEnabled());
        erstellen.performClick();

        assertFalse(dialog.isShowing());
        assertEquals(2, liste(R.id.lstDecks).getAdapter().getItemCount());
        assertEquals("Neu", text(R.id.txtAusgewaehltesDeckName));
        assertEquals("Karten im Deck: 0", text(R.id.txtAusgewaehltesDeckMaxAnzahl));
        assertEquals(13, karten(R.id.lstFreigeschalteteKarten).size());
    }

    /**
     * "Ja" deletes the selected deck and selects the first one again. With one deck left, the
     * dialog shows a warning and "Ja" is disabled.
     */
    @Test
    public void loeschenDialog() {
        oeffnen(true);
        Ablauf.klicken(liste(R.id.lstDecks), 1);

        Dialog dialog = dialog(R.id.btnDeckLoeschen);
        assertEquals("Zwei wirklich löschen?", ((TextView) dialog.findViewById(R.id.txtTitel)).getText().toString());
        dialog.findViewById(R.id.btnNein).performClick();
        assertEquals(2, liste(R.id.lstDecks).getAdapter().getItemCount());

        dialog(R.id.btnDeckLoeschen).findViewById(R.id.btnJa).performClick();
        assertEquals(1, liste(R.id.lstDecks).getAdapter().getItemCount());
        assertEquals("Start Deck", text(R.id.txtAusgewaehltesDeckName));

        dialog = dialog(R.id.btnDeckLoeschen);
        assertEquals("Du kannst das letzte Deck nicht löschen!", ((TextView) dialog.findViewById(R.id.txtTitel)).getText().toString());
        assertFalse(dialog.findViewById(R.id.btnJa).isEnabled());
    }

    /**
     * Stopping the editor writes the player: the file holds 11 cards in the start deck. A newly
     * opened editor shows 11 cards and 13 − 11 = 2 free ones.
     */
    @Test
    public void verlassenSpeichertDenSpieler() {
        oeffnen(false);
        ziehen(R.id.lstFreigeschalteteKarten, 0, liste(R.id.lstDeckkarten));

        controller.pause().stop();

        Spieler spieler = Spieler.lesen(main.getFilesDir(), "spieler");
        assertEquals(11, spieler.getDecks().get(0).getDeckkarten().size());
        oeffnen(false);
        assertEquals("Karten im Deck: 11", text(R.id.txtAusgewaehltesDeckMaxAnzahl));
        assertEquals(2, karten(R.id.lstFreigeschalteteKarten).size());
    }
}
