/*
 * Runs one match between the human player and a computer opponent. spielBeginnen shuffles both
 * decks, deals three cards each, picks the starting side at random and starts the first turn.
 * Turns chain through zugBeginnen and zugBeenden: when the opponent's turn begins, the opponent
 * draws, plays up to two cards, attacks and ends its turn, all synchronously, so control comes
 * back once it is the human's turn again. Damage is stored on the cards and cleared at each turn
 * change, and the winner field is set as soon as either side's life drops to zero or below.
 */
package com.example.dbednara.cardgame.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class Kampf {

    private SpielerKampf spieler;
    private SpielerKampf gegner;
    private int runde;
    /**
     * Points to either spieler or gegner. derzeitigenSpielerWechseln flips it by reference
     * identity.
     */
    private SpielerKampf derzeitigerSpieler;
    /**
     * Stays null until kampfVorbei finds a side at or below zero life.
     */
    private SpielerKampf gewinner;

    public Kampf(SpielerKampf spieler, SpielerKampf gegner) {
        this.spieler = spieler;
        this.gegner = gegner;
        this.runde = 0;
    }

    /**
     * Must be called once before any turn logic, because derzeitigerSpieler is null until this
     * sets it.
     */
    public void spielBeginnen(){
        //Decks mischen
        spieler.getDeck().mischen();
        gegner.getDeck().mischen();

        //Spieler ziehen 3 Karten
        spieler.kartenZiehen(3);
        gegner.kartenZiehen(3);

        //ob Spieler oder Gegner anfängt
        Random r = new Random();

        if(r.nextBoolean()){
            derzeitigerSpieler = gegner;
        } else {
            derzeitigerSpieler = spieler;
        }

        // If the opponent was chosen to start, this call runs its whole turn before returning.
        zugBeginnen();
    }

    /**
     * hatGezogen is set around the draw so the opponent is marked as having drawn for this turn.
     * It attempts two plays, then attacks, then hands the turn back through zugBeenden.
     */
    public void gegnerZug(){
        //KI
        gegner.setHatGezogen(false);
        gegner.kartenZiehen(1);
        gegner.setHatGezogen(true);

        karteAusspielenGegner();
        karteAusspielenGegner();

        angreifenGegner();

        zugBeenden();
    }

    /**
     * Does nothing if the slot is already occupied. Otherwise it deducts the card's mana cost
     * without checking the balance, so affordability is up to the caller; the opponent's path
     * checks it first.
     */
    public void karteAusspielen(SpielerKampf spieler, Spielfeld spielfeld, Spielkarte karte, int position){
        if(spielfeld.getKarten()[position] == null){
            spieler.manaBezahlen(karte.getMana());
            spieler.getHandkarten().remove(karte);
            spielfeld.getKarten()[position] = karte;
        }
    }

    /**
     * Plays at most one card per call. It picks the affordable hand card with the highest attack,
     * keeping the first one found on a tie. For example, with 3 mana and hand cards costing 2, 4
     * and 3 with attack 1, 9 and 5, the card with cost 3 and attack 5 is chosen and goes into the
     * first empty slot.
     */
    public void karteAusspielenGegner(){
        //KI
        if(gegner.getHandkarten().size() > 0 && !gegner.getSpielfeld().isFull()){
            Spielkarte karte = null;

            //bezahlbare Karte mit dem höchsten Angriff finden
            for(Karte k : gegner.getHandkarten()){
                if(karte == null && k.getMana() <= gegner.getMana()){
                    karte = (Spielkarte) k;
                } else if(karte != null && karte.getAngriff() < k.getAngriff() && k.getMana() <= gegner.getMana()) {
                    karte = (Spielkarte) k;
                }
            }

            if(karte != null){
                for(int i = 0; i < gegner.getSpielfeld().getKarten().length; i++){
                    if(gegner.getSpielfeld().getKarten()[i] == null){
                        karteAusspielen(gegner, gegner.getSpielfeld(), karte, i);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Each opponent card that has not attacked yet either hits the first player card it can
     * destroy while surviving the counter-damage, or hits the player directly if the player's
     * field is empty. If no such target exists, the card stays ready.
     */
    public void angreifenGegner(){
        //KI
        if(!gegner.getSpielfeld().isEmpty()){
            for(int i = 0; i < gegner.getSpielfeld().getKarten().length; i++){
                if(gegner.getSpielfeld().getKarten()[i] != null && !gegner.getSpielfeld().getKarten()[i].isHatAngegriffen()){
                    if(!spieler.getSpielfeld().isEmpty()){
                        for(int j = 0; j < spieler.getSpielfeld().getKarten().length; j++){
                            if(spieler.getSpielfeld().getKarten()[j] != null && gegner.getSpielfeld().getKarten()[i].getAngriff() >= spieler.getSpielfeld().getKarten()[j].getLeben() && gegner.getSpielfeld().getKarten()[i].getLeben() > spieler.getSpielfeld().getKarten()[j].getAngriff()){
                                schadensberechnungMonster(gegner, spieler, gegner.getSpielfeld().getKarten()[i], spieler.getSpielfeld().getKarten()[j]);
                                gegner.getSpielfeld().getKarten()[i].setHatAngegriffen(true);
                                break;
                            }
                        }
                    } else {
                        schadensberechnungSpieler(gegner.getSpielfeld().getKarten()[i], spieler);
                        gegner.getSpielfeld().getKarten()[i].setHatAngegriffen(true);
                    }
                }
            }
        }
    }

    /**
     * Matches by reference, not equals, and clears only the first matching slot. Returns the card,
     * or null if it was not on that field.
     */
    public Spielkarte karteZerstoert(Spielfeld spielfeld, Spielkarte karte){
        for(int i = 0; i < spielfeld.getKarten().length; i++){
            if(spielfeld.getKarten()[i] == karte){
                spielfeld.getKarten()[i] = null;
                return karte;
            }
        }
        return null;
    }

    /**
     * Collects the occupied slots in slot order. An empty field gives an empty list, never null.
     */
    public List<Karte> getMoeglicheAngriffsziele(Spielfeld spielfeld){
        List<Karte> angriffsziele = new ArrayList<Karte>();

        for(int i = 0; i < spielfeld.getKarten().length; i++){
            if(spielfeld.getKarten()[i] != null){
                angriffsziele.add(spielfeld.getKarten()[i]);
            }
        }

        return angriffsziele;
    }

    /**
     * Both cards take damage at once. Excess damage beyond a destroyed card's life carries over to
     * its owner. For example, a 5-attack attacker hitting a defender with 3 life and 0 damage
     * destroys it and costs the defender's owner 2 life, while a 2-attack defender against an
     * attacker with 4 life leaves that attacker alive with 2 damage.
     */
    public void schadensberechnungMonster(SpielerKampf angreifenderSpieler, SpielerKampf verteidigerSpieler, Spielkarte angreifer, Spielkarte verteidiger){
        verteidiger.setSchaden(verteidiger.getSchaden() + angreifer.getAngriff());
        angreifer.setSchaden(angreifer.getSchaden() + verteidiger.getAngriff());

        if(verteidiger.getLeben() <= verteidiger.getSchaden()){
            karteZerstoert(verteidigerSpieler.getSpielfeld(), verteidiger);
            verteidigerSpieler.lebenVerlieren(verteidiger.getSchaden() - verteidiger.getLeben());
        }

        if(angreifer.getLeben() <= angreifer.getSchaden()){
            karteZerstoert(angreifenderSpieler.getSpielfeld(), angreifer);
            angreifenderSpieler.lebenVerlieren(angreifer.getSchaden() - angreifer.getLeben());
        }

        kampfVorbei();
    }

    /**
     * A direct hit reduces the player's life by the attacker's full attack.
     */
    public void schadensberechnungSpieler(Spielkarte angreifer, SpielerKampf verteidigerSpieler){
        verteidigerSpieler.lebenVerlieren(angreifer.getAngriff());

        kampfVorbei();
    }

    /**
     * runde counts single turns, so each side's turn adds one. Mana gained is added on top of any
     * unspent mana. Only the current side's cards are made ready to attack again.
     */
    public void zugBeginnen(){
        runde++;
        derzeitigerSpieler.manaErhalten(derzeitigerSpieler.getManagewinnung());
        derzeitigerSpieler.setHatGezogen(false);

        angriffsbereitMachen(derzeitigerSpieler.getSpielfeld());

        if(derzeitigerSpieler == gegner){
            gegnerZug();
        }
    }

    /**
     * Damage is cleared on both fields before the switch, so damage on surviving cards never
     * carries into the next turn.
     */
    public void zugBeenden(){
        schadenEntfernen();
        derzeitigenSpielerWechseln();

        zugBeginnen();
    }

    public void derzeitigenSpielerWechseln(){
        if(derzeitigerSpieler == spieler){
            derzeitigerSpieler = gegner;
        } else if(derzeitigerSpieler == gegner){
            derzeitigerSpieler = spieler;
        }
    }

    /**
     * The player is checked first, so if both sides are at zero or below, the opponent is recorded
     * as the winner.
     */
    public void kampfVorbei(){
        if(spieler.getLeben() <= 0){
            gewinner = gegner;
        } else if(gegner.getLeben() <= 0){
            gewinner = spieler;
        }
    }

    public void schadenEntfernen(){
        for(Spielkarte k : spieler.getSpielfeld().getKarten()){
            if(k != null){
                k.setSchaden(0);
            }
        }

        for(Spielkarte k : gegner.getSpielfeld().getKarten()){
            if(k != null){
                k.setSchaden(0);
            }
        }
    }

    /**
     * Empty slots are skipped.
     */
    public void angriffsbereitMachen(Spielfeld spielfeld){
        for(Spielkarte karte : spielfeld.getKarten()){
            if(karte != null){
                karte.setHatAngegriffen(false);
            }
        }
    }

    public SpielerKampf getSpieler() {
        return spieler;
    }

    public void setSpieler(SpielerKampf spieler) {
        this.spieler = spieler;
    }

    public SpielerKampf getGegner() {
        return gegner;
    }

    public void setGegner(SpielerKampf gegner) {
        this.gegner = gegner;
    }

    public int getRunde() {
        return runde;
    }

    public void setRunde(int runde) {
        this.runde = runde;
    }

    public SpielerKampf getDerzeitigerSpieler() {
        return derzeitigerSpieler;
    }

    public void setDerzeitigerSpieler(SpielerKampf derzeitigerSpieler) {
        this.derzeitigerSpieler = derzeitigerSpieler;
    }

    public SpielerKampf getGewinner() {
        return gewinner;
    }

    public void setGewinner(SpielerKampf gewinner) {
        this.gewinner = gewinner;
    }
}
