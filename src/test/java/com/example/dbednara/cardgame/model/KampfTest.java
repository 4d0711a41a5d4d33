/*
 * Checks the fight rules in Kampf and SpielerKampf without any screen. Each test builds its
 * position by writing cards straight into the five field slots and the hand lists, then calls one
 * rule method and asserts on life, mana, slots, damage and the winner. Both fighters start with 20
 * life and the same other starting values, and their decks are empty unless a test gives its own.
 */
package com.example.dbednara.cardgame.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.List;

/** The rules that the fight rests on. */
public class KampfTest {

    /**
     * JUnit makes a new instance for each test, so these fighters and the fight start fresh every
     * time.
     */
    private final SpielerKampf spieler = new SpielerKampf(20, 0, 6, new Deck("Meins", 0));
    private final SpielerKampf gegner = new SpielerKampf(20, 0, 6, new Deck("Gegner", 0));
    private final Kampf kampf = new Kampf(spieler, gegner);

    /**
     * Arguments in the order life, mana cost, attack; the name only shows the attack.
     */
    private static Spielkarte karte(int leben, int mana, int angriff) {
        return new Spielkarte(new Karte("Karte " + angriff, Seltenheit.COMMON, leben, mana, angriff, 0));
    }

    @Test
    public void deckWirdKopiertUndLeeresDeckGibtNichts() {
        Deck deck = new Deck("Quelle", 0);
        Karte karte = new Karte("A", Seltenheit.COMMON, 3, 3, 2, 0);
        deck.getDeckkarten().add(karte);
        SpielerKampf kaempfer = new SpielerKampf(20, 0, 6, deck);

        // Asking for three cards from a one-card deck gives one card, a new Spielkarte copy, and
        // leaves the source deck unchanged.
        kaempfer.kartenZiehen(3);

        assertEquals(1, kaempfer.getHandkarten().size());
        assertTrue(kaempfer.getHandkarten().get(0) instanceof Spielkarte);
        assertFalse(kaempfer.getHandkarten().get(0) == karte);
        assertEquals(List.of(karte), deck.getDeckkarten());
    }

    @Test
    public void ausspielenInBelegtenPlatzWirdIgnoriert() {
        Spielkarte liegt = karte(3, 3, 2);
        Spielkarte neu = karte(3, 3, 2);
        spieler.setMana(6);
        // Slot 1 is taken, so playing into it must change nothing: the slot, the 6 mana and the
        // hand all stay.
        spieler.getSpielfeld().getKarten()[1] = liegt;
        spieler.getHandkarten().add(neu);

        kampf.karteAusspielen(spieler, spieler.getSpielfeld(), neu, 1);

        assertSame(liegt, spieler.getSpielfeld().getKarten()[1]);
        assertEquals(6, spieler.getMana());
        assertEquals(List.of(neu), spieler.getHandkarten());
    }

    @Test
    public void kampfZweierKarten() {
        // 5 damage on 3 life: the card leaves the field and its owner loses the 2 beyond.
        Spielkarte angreifer = karte(4, 1, 5);
        Spielkarte verteidiger = karte(3, 1, 1);
        spieler.getSpielfeld().getKarten()[0] = angreifer;
        gegner.getSpielfeld().getKarten()[2] = verteidiger;
        kampf.schadensberechnungMonster(spieler, gegner, angreifer, verteidiger);
        assertNull(gegner.getSpielfeld().getKarten()[2]);
        assertEquals(18, gegner.getLeben());
        assertSame(angreifer, spieler.getSpielfeld().getKarten()[0]);
        // The attacker takes the defender's 1 attack as damage and keeps its slot with 4 life.
        assertEquals(1, angreifer.getSchaden());

        // Equal cards destroy each other; nothing goes beyond.
        Spielkarte a = karte(3, 1, 3);
        Spielkarte b = karte(3, 1, 3);
        spieler.getSpielfeld().getKarten()[1] = a;
        gegner.getSpielfeld().getKarten()[1] = b;
        kampf.schadensberechnungMonster(spieler, gegner, a, b);
        assertNull(spieler.getSpielfeld().getKarten()[1]);
        assertNull(gegner.getSpielfeld().getKarten()[1]);
        assertEquals(20, spieler.getLeben());
        // The computer's 18 comes from the first fight; the even trade adds nothing.
        assertEquals(18, gegner.getLeben());
        // No one is at 0 life, so there is no winner yet.
        assertNull(kampf.getGewinner());
    }

    @Test
    public void gewinnerBeiNullLeben() {
        gegner.setLeben(2);
        // A direct attack of 2 on 2 life reaches 0, so the player wins at once.
        kampf.schadensberechnungSpieler(karte(1, 1, 2), gegner);
        assertSame(spieler, kampf.getGewinner());

        // Both at 0: the player's defeat is checked first.
        spieler.setLeben(0);
        // kampfVorbei sets the winner again, now with both at 0.
        kampf.kampfVorbei();
        assertSame(gegner, kampf.getGewinner());
    }

    @Test
    public void computerSpieltDieStaerksteBezahlbareKarte() {
        Spielkarte schwach = karte(1, 2, 2);
        // With 6 mana the strong card (cost 6, attack 5) is the best affordable one; the one
        // costing 12 is skipped and the weak one is weaker.
        Spielkarte stark = karte(1, 6, 5);
        Spielkarte zuTeuer = karte(1, 12, 9);
        gegner.getHandkarten().addAll(List.of(schwach, stark, zuTeuer));
        gegner.getSpielfeld().getKarten()[0] = karte(1, 1, 1);
        gegner.setMana(6);

        kampf.karteAusspielenGegner();
        // Slot 0 is taken, so the card goes into slot 1, the first free one, and 6 minus 6 leaves
        // 0 mana.
        assertSame(stark, gegner.getSpielfeld().getKarten()[1]);
        assertEquals(0, gegner.getMana());

        kampf.karteAusspielenGegner();
        // With 0 mana nothing is played, and the hand keeps its order.
        assertEquals(List.of(schwach, zuTeuer), gegner.getHandkarten());

        // Enough mana but all five slots full: nothing leaves the hand.
        gegner.setMana(20);
        for (int i = 0; i < 5; i++) {
            gegner.getSpielfeld().getKarten()[i] = karte(1, 1, 1);
        }
        kampf.karteAusspielenGegner();
        assertEquals(2, gegner.getHandkarten().size());
    }

    @Test
    public void computerGreiftNurAnWasErZerstoertUndUeberlebt() {
        Spielkarte zaeh = karte(5, 1, 1);
        Spielkarte schwach = karte(2, 1, 1);
        Spielkarte gefaehrlich = karte(2, 1, 9);
        // Attack 3 destroys the weak card (2 life) and the dangerous one (2 life) but not the
        // tough one (5 life), and the dangerous one's 9 attack would destroy the attacker's 4
        // life, so only the weak card in slot 2 is a target; the 1 beyond it goes to the player,
        // 20 to 19.
        Spielkarte angreifer = karte(4, 1, 3);
        spieler.getSpielfeld().getKarten()[0] = zaeh;
        spieler.getSpielfeld().getKarten()[1] = gefaehrlich;
        spieler.getSpielfeld().getKarten()[2] = schwach;
        gegner.getSpielfeld().getKarten()[3] = angreifer;

        kampf.angreifenGegner();

        assertNull(spieler.getSpielfeld().getKarten()[2]);
        assertSame(gefaehrlich, spieler.getSpielfeld().getKarten()[1]);
        assertTrue(angreifer.isHatAngegriffen());
        assertEquals(19, spieler.getLeben());

        // No card that it can destroy and survive: no attack.
        Spielkarte zweiter = karte(1, 1, 1);
        // Attack 1 cannot destroy the remaining cards with 5 and 2 life, and the first attacker
        // has already attacked.
        gegner.getSpielfeld().getKarten()[4] = zweiter;
        kampf.angreifenGegner();
        assertFalse(zweiter.isHatAngegriffen());

        // The player's field empty: it attacks the player.
        for (int i = 0; i < 5; i++) {
            spieler.getSpielfeld().getKarten()[i] = null;
        }
        kampf.angreifenGegner();
        assertTrue(zweiter.isHatAngegriffen());
        // Only the card that has not yet attacked hits the player, for 1: 19 to 18.
        assertEquals(18, spieler.getLeben());
    }

    @Test
    public void zugwechselHeiltSchadenUndMachtBereit() {
        // 3 damage and a spent attack, with the computer as the current side, so that ending the
        // turn hands the turn to the player.
        Spielkarte eigene = karte(5, 1, 1);
        eigene.setSchaden(3);
        eigene.setHatAngegriffen(true);
        spieler.getSpielfeld().getKarten()[0] = eigene;
        spieler.setHatGezogen(true);
        kampf.setDerzeitigerSpieler(gegner);

        kampf.zugBeenden();

        assertSame(spieler, kampf.getDerzeitigerSpieler());
        assertEquals(1, kampf.getRunde());
        assertEquals(6, spieler.getMana());
        assertFalse(spieler.isHatGezogen());
        assertEquals(0, eigene.getSchaden());
        assertFalse(eigene.isHatAngegriffen());

        // Handing the turn to the computer runs its whole turn and hands it back.
        spieler.setHatGezogen(true);
        kampf.zugBeenden();
        assertSame(spieler, kampf.getDerzeitigerSpieler());
        // The computer's turn counts as round 2, so the player is back in round 3, and the
        // player's mana goes from 6 to 12.
        assertEquals(3, kampf.getRunde());
        assertEquals(6, gegner.getMana());
        assertEquals(12, spieler.getMana());
    }
}
