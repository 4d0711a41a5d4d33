/*
 * Tests the battle screen in its 2D views and in its AR views. The Kampfablauf helpers start a
 * battle with chosen decks and then take steps such as playing a card or attacking. The test then
 * reads texts, list names and the dialogs shown. beginnen's last argument decides whether the
 * player or the computer moves first. feldkarteBereit yields a battle in which the player's card
 * in slot 0 can attack.
 */
package com.example.dbednara.cardgame.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.example.dbednara.cardgame.controller.Kampfablauf.*;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.dbednara.cardgame.R;
import com.google.ar.sceneform.ux.ArFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class KampfActivityTest {

    /**
     * Names of a row of five empty slots, since Ablauf.namen gives "" for an empty slot.
     */
    private static final String[] FREI = {"", "", "", "", ""};

    private KampfActivity kampf;

    private String text(int id) {
        return ((TextView) kampf.findViewById(id)).getText().toString();
    }

    private RecyclerView liste(int id) {
        return kampf.findViewById(id);
    }

    /**
     * Counts every dialog shown so far in the test, so comparing two counts shows whether a click
     * opened a dialog.
     */
    private int dialoge() {
        return ShadowDialog.getShownDialogs().size();
    }

    private void zugBeenden() {
        Ablauf.klicken(kampf, R.id.btnEnde);
    }

    /** The texts of all views of that id on the screen, the AR views included. */
    private List<String> texte(int id) {
        List<String> texte = new ArrayList<>();
        sammeln(kampf.getWindow().getDecorView(), id, texte);
        return texte;
    }

    /**
     * Walks the view tree depth first, so texts come out in tree order; each view with the id must
     * be a TextView or the cast fails.
     */
    private static void sammeln(View view, int id, List<String> texte) {
        if (view.getId() == id) {
            texte.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                sammeln(((ViewGroup) view).getChildAt(i), id, texte);
            }
        }
    }

    /**
     * When the player begins, each side has 20 life, the player 6 mana and the computer 0, and the
     * player holds 3 cards while the computer's field is empty.
     */
    @Test
    public void startTeiltAusUndZufallBestimmtDenErsten() {
        kampf = beginnen(skelett(), goblin(), true);
        assertEquals("Meins ist dran!", text(R.id.txtDerzeitigerSpieler));
        assertEquals("Leben: 20", text(R.id.txtLebenSpieler));
        assertEquals("Leben: 20", text(R.id.txtLebenGegner));
        assertEquals("Mana: 6", text(R.id.txtManaSpieler));
        assertEquals("Mana: 0", text(R.id.txtManaGegner));
        assertEquals(3, liste(R.id.lstHandkarten).getAdapter().getItemCount());
        assertEquals(Arrays.asList(FREI), Ablauf.namen(liste(R.id.lstGegnerFeldkarten)));

        // The computer began: it drew, played two goblins and attacked directly with both.
        kampf = beginnen(skelett(), goblin(), false);
        assertEquals("Meins ist dran!", text(R.id.txtDerzeitigerSpieler));
        // Two goblin attacks took 20 − 16 = 4 life in total.
        assertEquals("Leben: 16", text(R.id.txtLebenSpieler));
        assertEquals("Mana: 6", text(R.id.txtManaSpieler));
        assertEquals("Mana: 2", text(R.id.txtManaGegner));
        assertEquals(3, liste(R.id.lstHandkarten).getAdapter().getItemCount());
        assertEquals(List.of("Goblin", "Goblin", "", "", ""), Ablauf.namen(liste(R.id.lstGegnerFeldkarten)));
    }

    /**
     * Only one of the two clicks draws a card (3 → 4), and both draw buttons are then disabled.
     */
    @Test
    public void ziehenEinmalProZug() {
        kampf = beginnen(skelett(), goblin(), true);
        zweiD(kampf);

        Ablauf.klicken(kampf, R.id.btnZiehen);
        Ablauf.klicken(kampf, R.id.btnZiehen);

        assertEquals(4, liste(R.id.lstHandkarten).getAdapter().getItemCount());
        assertFalse(kampf.findViewById(R.id.btnZiehen).isEnabled());
        assertFalse(kampf.findViewById(R.id.btnArZiehen).isEnabled());
    }

    /**
     * Drawing and ending the turn also work on the 2D views alone.
     */
    @Test
    public void ziehenUndZugendeBevorDieArKnoepfeGeladenSind() {
        kampf = beginnen(skelett(), goblin(), true);

        Ablauf.klicken(kampf, R.id.btnZiehen);
        assertEquals(4, liste(R.id.lstHandkarten).getAdapter().getItemCount());
        zugBeenden();
        assertEquals("Runde: 3", text(R.id.txtRunde));
        assertTrue(kampf.findViewById(R.id.btnZiehen).isEnabled());
    }

    /**
     * Before drawing, a click on a hand card opens no dialog. After drawing, the position dialog
     * lists all 5 free slots, and row 2 puts the skeleton into the third slot. Mana drops from 6
     * to 3 and the hand from 4 to 3.
     */
    @Test
    public void ausspielenNachDemZiehenMitGenugMana() {
        kampf = beginnen(skelett(), goblin(), true);
        zweiD(kampf);
        Ablauf.klicken(liste(R.id.lstHandkarten), 0);
        assertEquals(0, dialoge());
        Ablauf.klicken(kampf, R.id.btnZiehen);

        Ablauf.klicken(liste(R.id.lstHandkarten), 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Wähle die Position aus", ((TextView) dialog.findViewById(R.id.txtTitel)).getText().toString());
        assertEquals(5, ((RecyclerView) dialog.findViewById(R.id.lstPosition)).getAdapter().getItemCount());
        Ablauf.klicken(dialog.findViewById(R.id.lstPosition), 2);

        assertFalse(dialog.isShowing());
        assertEquals(List.of("", "", "Skelett", "", ""), Ablauf.namen(liste(R.id.lstSpielerFeldkarten)));
        assertEquals("Mana: 3", text(R.id.txtManaSpieler));
        assertEquals(3, liste(R.id.lstHandkarten).getAdapter().getItemCount());

        ausspielen(kampf, 0);
        assertEquals("Mana: 0", text(R.id.txtManaSpieler));
        Ablauf.klicken(liste(R.id.lstHandkarten), 0);
        assertEquals(2, dialoge());
    }

    /**
     * The cancelled attack leaves both goblins in place. Attacking slot 0 removes it, and the
     * opponent's life goes from 20 to 19. A second click on the same attacker in that turn opens
     * no new dialog.
     */
    @Test
    public void angreifenEinerFeldkarte() {
        kampf = feldkarteBereit(skelett(), goblin());

        Ablauf.klicken(liste(R.id.lstSpielerFeldkarten), 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Wähle das Angriffsziel aus", ((TextView) dialog.findViewById(R.id.txtTitel)).getText().toString());
        dialog.findViewById(R.id.btnAbbrechen).performClick();
        assertEquals(List.of("Goblin", "Goblin", "", "", ""), Ablauf.namen(liste(R.id.lstGegnerFeldkarten)));

        Ablauf.klicken(liste(R.id.lstSpielerFeldkarten), 0);
        Ablauf.klicken(ShadowDialog.getLatestDialog().findViewById(R.id.lstPosition), 0);

        // The goblin (1 life) took 2: it leaves the field and 1 goes through to the computer.
        assertEquals(List.of("", "Goblin", "", "", ""), Ablauf.namen(liste(R.id.lstGegnerFeldkarten)));
        assertEquals("Leben: 19", text(R.id.txtLebenGegner));
        assertEquals(List.of("Skelett", "", "", "", ""), Ablauf.namen(liste(R.id.lstSpielerFeldkarten)));
        int dialoge = dialoge();
        Ablauf.klicken(liste(R.id.lstSpielerFeldkarten), 0);
        assertEquals(dialoge, dialoge());
    }

    /**
     * The opponent's field is empty, so a direct attack lowers its life from 20 to 18.
     */
    @Test
    public void direktangriffBeiLeeremFeld() {
        kampf = feldkarteBereit(skelett(), drache());

        Ablauf.klicken(liste(R.id.lstSpielerFeldkarten), 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAbbrechen).performClick();
        assertEquals("Leben: 20", text(R.id.txtLebenGegner));
        direktAngreifen(kampf);

        assertEquals("Leben: 18", text(R.id.txtLebenGegner));
    }

    /**
     * The first end of the turn, before drawing, leaves the round at 1. After drawing, playing the
     * skeleton (6 → 3) and ending, the computer's turn runs and the round is 3. The player's mana
     * is then 3 + 6 = 9, the same +6 seen in the AR test's 6 → 12.
     */
    @Test
    public void zugBeendenSpieltDenZugDesComputers() {
        kampf = beginnen(skelett(), goblin(), true);
        zweiD(kampf);
        zugBeenden();
        assertEquals("Runde: 1", text(R.id.txtRunde));
        Ablauf.klicken(kampf, R.id.btnZiehen);
        ausspielen(kampf, 0);

        zugBeenden();

        assertEquals("Runde: 3", text(R.id.txtRunde));
        assertEquals("Meins ist dran!", text(R.id.txtDerzeitigerSpieler));
        assertEquals("Mana: 9", text(R.id.txtManaSpieler));
        assertEquals("Mana: 2", text(R.id.txtManaGegner));
        assertEquals("Leben: 20", text(R.id.txtLebenSpieler));
        assertEquals(List.of("Goblin", "Goblin", "", "", ""), Ablauf.namen(liste(R.id.lstGegnerFeldkarten)));
        assertEquals(List.of("Skelett", "", "", "", ""), Ablauf.namen(liste(R.id.lstSpielerFeldkarten)));
        assertEquals(3, liste(R.id.lstHandkarten).getAdapter().getItemCount());
        assertTrue(kampf.findViewById(R.id.btnZiehen).isEnabled());
    }

    /**
     * A win or a loss shows a dialog whose loot button starts KampfendeActivity. Its extras name
     * the winner and say whether the player won.
     */
    @Test
    public void siegUndNiederlageOeffnenDasKampfende() {
        kampf = feldkarteBereit(riese(), drache());
        direktAngreifen(kampf);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Sieg", ((TextView) dialog.findViewById(R.id.txtTitel)).getText().toString());
        dialog.findViewById(R.id.btnBeute).performClick();
        Intent ende = shadowOf(kampf).getNextStartedActivity();
        assertEquals(KampfendeActivity.class.getName(), ende.getComponent().getClassName());
        assertEquals("Meins", ende.getStringExtra("Gewinner"));
        assertTrue(ende.getBooleanExtra("gewonnen", false));

        kampf = beginnen(drache(), riese(), true);
        zweiD(kampf);
        Ablauf.klicken(kampf, R.id.btnZiehen);
        zugBeenden();
        dialog = ShadowDialog.getLatestDialog();
        assertEquals("Niederlage", ((TextView) dialog.findViewById(R.id.txtTitel)).getText().toString());
        dialog.findViewById(R.id.btnBeute).performClick();
        ende = shadowOf(kampf).getNextStartedActivity();
        assertEquals("Gegner", ende.getStringExtra("Gewinner"));
        assertFalse(ende.getBooleanExtra("gewonnen", true));
    }

    /** Clicks a row of a list in the AR view and lets a frame show the result. */
    private void arKlicken(int liste, int position) {
        Ablauf.klicken(liste(liste), position);
        Ablauf.warten(50);
    }

    private void arKnopf(int id) {
        Ablauf.klicken(kampf, id);
        Ablauf.warten(50);
    }

    /**
     * Placing the board disables its button, shows the menu button and removes the scene
     * background. The AR panels repeat life and mana as "current(6)". After drawing and ending a
     * turn, mana reads 12(6) against the computer's 2(6).
     */
    @Test
    public void platzierenBautDasArBrett() {
        kampf = beginnen(skelett(), goblin(), true);
        View szene = ((ArFragment) kampf.getSupportFragmentManager().findFragmentById(R.id.sceneform_fragment)).getArSceneView();
        assertTrue(kampf.findViewById(R.id.btnPlaceBoard).isEnabled());
        assertNotNull(szene.getBackground());

        platzieren(kampf);

        assertFalse(kampf.findViewById(R.id.btnPlaceBoard).isEnabled());
        assertEquals(View.VISIBLE, kampf.findViewById(R.id.btnArMenuUp).getVisibility());
        assertNull(szene.getBackground());
        assertEquals(List.of("Spieler", "Gegner"), texte(R.id.tvHeader));
        assertEquals(List.of("20", "20"), texte(R.id.tvHealth));
        assertEquals(List.of("6(6)", "0(6)"), texte(R.id.tvMana));
        assertEquals(3, liste(R.id.lstHandCards).getAdapter().getItemCount());
        assertEquals(Arrays.asList(FREI), Ablauf.namen(liste(R.id.arLstSpielerFeldkarten)));

        arKnopf(R.id.btnArZiehen);
        assertEquals(4, liste(R.id.lstHandCards).getAdapter().getItemCount());
        assertFalse(kampf.findViewById(R.id.btnZiehen).isEnabled());
        arKnopf(R.id.btnArRundeBeenden);
        assertEquals("Runde: 3", text(R.id.txtRunde));
        assertEquals(List.of("12(6)", "2(6)"), texte(R.id.tvMana));
        assertEquals(List.of("Goblin", "Goblin", "", "", ""), Ablauf.namen(liste(R.id.arLstGegnerFeldkarten)));
        assertTrue(kampf.findViewById(R.id.btnZiehen).isEnabled());
        assertTrue(kampf.findViewById(R.id.btnArZiehen).isEnabled());
    }

    /**
     * The up and down buttons swap which of the two panels is visible.
     */
    @Test
    public void menuWechseltZwischenArUnd2D() {
        kampf = beginnen(skelett(), goblin(), true);
        platzieren(kampf);

        Ablauf.klicken(kampf, R.id.btnArMenuUp);
        assertEquals(View.VISIBLE, kampf.findViewById(R.id.rlSpielfeld).getVisibility());
        assertEquals(View.GONE, kampf.findViewById(R.id.rlPlace).getVisibility());
        Ablauf.klicken(kampf, R.id.btnArMenuDown);
        assertEquals(View.GONE, kampf.findViewById(R.id.rlSpielfeld).getVisibility());
        assertEquals(View.VISIBLE, kampf.findViewById(R.id.rlPlace).getVisibility());
    }

    /**
     * The AR panels are removed from the view tree when closed, so findViewById returns null after
     * a cancel, a choice or an attack. Playing into slot 1 costs 3 mana, and the direct attack
     * takes the opponent from 20 to 18.
     */
    @Test
    public void arAusspielenUndDirektangriff() {
        kampf = beginnen(skelett(), drache(), true);
        platzieren(kampf);
        arKnopf(R.id.btnArZiehen);

        arKlicken(R.id.lstHandCards, 0);
        arKnopf(R.id.btnArAbbrechen);
        assertNull(kampf.findViewById(R.id.lstArPosition));
        arKlicken(R.id.lstHandCards, 0);
        assertEquals(5, liste(R.id.lstArPosition).getAdapter().getItemCount());
        arKlicken(R.id.lstArPosition, 1);
        assertNull(kampf.findViewById(R.id.lstArPosition));
        assertEquals(List.of("", "Skelett", "", "", ""), Ablauf.namen(liste(R.id.arLstSpielerFeldkarten)));
        assertEquals(List.of("3(6)", "0(6)"), texte(R.id.tvMana));

        arKlicken(R.id.arLstSpielerFeldkarten, 1);
        arKnopf(R.id.btnArAbbrechen3);
        assertNull(kampf.findViewById(R.id.btnArAngreifenDirekt));
        arKlicken(R.id.arLstSpielerFeldkarten, 1);
        arKnopf(R.id.btnArAngreifenDirekt);
        assertNull(kampf.findViewById(R.id.btnArAngreifenDirekt));
        assertEquals(List.of("20", "18"), texte(R.id.tvHealth));
    }

    /**
     * After the turn ends, the player's skeleton in slot 0 can target the computer's 2 goblins.
     * Attacking the first leaves the other and brings the opponent from 20 to 19. Ending the turn
     * also closes an open position list.
     */
    @Test
    public void arAngriffszieleUndZugendeSchliesstPanel() {
        kampf = beginnen(skelett(), goblin(), true);
        platzieren(kampf);
        arKnopf(R.id.btnArZiehen);
        arKlicken(R.id.lstHandCards, 0);
        arKlicken(R.id.lstArPosition, 0);
        arKnopf(R.id.btnArRundeBeenden);
        arKnopf(R.id.btnArZiehen);

        arKlicken(R.id.arLstSpielerFeldkarten, 0);
        assertEquals(2, liste(R.id.lstArAngriffsziele).getAdapter().getItemCount());
        arKnopf(R.id.btnArAbbrechen2);
        assertNull(kampf.findViewById(R.id.lstArAngriffsziele));
        arKlicken(R.id.arLstSpielerFeldkarten, 0);
        arKlicken(R.id.lstArAngriffsziele, 0);
        assertNull(kampf.findViewById(R.id.lstArAngriffsziele));
        assertEquals(List.of("", "Goblin", "", "", ""), Ablauf.namen(liste(R.id.arLstGegnerFeldkarten)));
        assertEquals(List.of("20", "19"), texte(R.id.tvHealth));

        arKlicken(R.id.lstHandCards, 0);
        assertNotNull(kampf.findViewById(R.id.lstArPosition));
        arKnopf(R.id.btnArRundeBeenden);
        assertNull(kampf.findViewById(R.id.lstArPosition));
    }
}
