/*
 * Plays whole fights through the Kampfablauf steps under Robolectric, then checks the fight-end
 * screen: the winner text, whether the reward list shows, and what ends up in the player file and
 * the unlockable-card file. Every test first calls kaempfen, which sets the fields controller,
 * ende and ordner that the helpers and assertions read. A win comes from one direct attack by a
 * card with attack 20. A loss comes from a hand of dragons that cost 12 mana and cannot be played,
 * so the player can only end the turn.
 */
package com.example.dbednara.cardgame.controller;

import static com.example.dbednara.cardgame.controller.Kampfablauf.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.example.dbednara.cardgame.R;
import com.example.dbednara.cardgame.model.Karte;
import com.example.dbednara.cardgame.model.Spieler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class KampfendeActivityTest {

    /**
     * Kept so that a test can recreate the fight-end screen with the same intent.
     */
    private ActivityController<KampfendeActivity> controller;
    private KampfendeActivity ende;
    /**
     * Files directory of the fight's activity, from which the player and the unlockable cards are
     * read back after the fight.
     */
    private File ordner;

    /** Wins or loses a fight on the 2D board, with or without unlockable cards, and opens the fight end. */
    private void kaempfen(boolean gewinnen, boolean leererPool) {
        KampfActivity kampf;
        if (gewinnen) {
            // The player's giants have attack 20 and cost 1; feldkarteBereit leaves one on the
            // field, ready to attack directly.
            kampf = feldkarteBereit(riese(), drache());
            direktAngreifen(kampf);
        } else {
            // The player holds only dragons costing 12 mana, so nothing can be played; the end
            // dialog is read right after this one end of turn, so the computer's giants must end
            // the fight within its turn.
            kampf = beginnen(drache(), riese(), true);
            zweiD(kampf);
            Ablauf.klicken(kampf, R.id.btnZiehen);
            Ablauf.klicken(kampf, R.id.btnEnde);
        }
        ordner = kampf.getFilesDir();
        // Emptying the pool before the loot button is pressed leaves nothing that a win could
        // unlock.
        if (leererPool) {
            Karte.speichern(new ArrayList<>(), ordner, "freischaltbareKarten", false);
        }
        // The loot button in the end dialog leads to the fight-end screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnBeute).performClick();
        controller = Ablauf.naechste(kampf, KampfendeActivity.class);
        ende = controller.get();
    }

    private String gewinner() {
        return ((TextView) ende.findViewById(R.id.txtGewinner)).getText().toString();
    }

    private int belohnungsliste() {
        return ende.findViewById(R.id.layoutBelohnung).getVisibility();
    }

    @Test
    public void siegGibtEineOderZweiKarten() {
        kaempfen(true, false);

        assertEquals("Gewinner: Meins", gewinner());
        List<Karte> freigeschaltet = Spieler.lesen(ordner, "spieler").getFreigeschalteneKarten();
        // beginnen saves the ten deck copies as the player's unlocked cards, so every card beyond
        // the first ten is a reward.
        int belohnungen = freigeschaltet.size() - 10;
        assertTrue("rewards: " + belohnungen, belohnungen == 1 || belohnungen == 2);
        // Each reward leaves the pool of 63 unlockable cards that the start writes, so one reward
        // leaves 62 and two leave 61.
        assertEquals(63 - belohnungen, Karte.lesen(ordner, "freischaltbareKarten").size());
        assertEquals(View.VISIBLE, belohnungsliste());
        List<String> neu = new ArrayList<>();
        // Rewards are appended after the ten starting cards, and the list shows them in the same
        // order.
        for (Karte karte : freigeschaltet.subList(10, freigeschaltet.size())) {
            neu.add(karte.getName());
        }
        assertEquals(neu, Ablauf.namen((RecyclerView) ende.findViewById(R.id.lstBelohnungen)));

        // Turning the screen recreates the screen with the same intent: no second reward.
        controller.recreate();
        // The counts match those from before the recreation, in both files.
        assertEquals(freigeschaltet.size(), Spieler.lesen(ordner, "spieler").getFreigeschalteneKarten().size());
        assertEquals(63 - belohnungen, Karte.lesen(ordner, "freischaltbareKarten").size());
    }

    @Test
    public void niederlageOderLeererPoolGibtNichts() {
        kaempfen(false, false);
        assertEquals("Gewinner: Gegner", gewinner());
        assertEquals(View.GONE, belohnungsliste());
        assertEquals(10, Spieler.lesen(ordner, "spieler").getFreigeschalteneKarten().size());
        // A loss leaves the pool at all 63 cards.
        assertEquals(63, Karte.lesen(ordner, "freischaltbareKarten").size());

        // A second fight in the same test: beginnen saves the player again with ten cards, and
        // ordner is reassigned, so the win with an empty pool must leave exactly ten.
        kaempfen(true, true);
        assertEquals(View.GONE, belohnungsliste());
        assertEquals(10, Spieler.lesen(ordner, "spieler").getFreigeschalteneKarten().size());
    }

    @Test
    public void zurueckNurUeberDenKnopf() {
        kaempfen(false, false);

        // Back is swallowed; only the back button leaves the fight-end screen.
        ende.onBackPressed();
        assertFalse(ende.isFinishing());
        Ablauf.klicken(ende, R.id.btnZurueck);
        // Ablauf.naechste reads the activity that the button started, which must be the main
        // screen.
        Ablauf.naechste(ende, MainActivity.class);
    }
}
