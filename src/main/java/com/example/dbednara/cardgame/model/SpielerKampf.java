/*
 * One side's state during a match: life, mana, mana gained per turn, hand, a private copy of the
 * deck, a draw flag and its own field. The constructor rebuilds the given deck from Spielkarte
 * objects, so play changes only this copy. Kampf drives it by drawing cards, paying mana and
 * applying life loss.
 */
package com.example.dbednara.cardgame.model;

import java.util.ArrayList;
import java.util.List;

public class SpielerKampf {
    private int leben;
    private int mana;
    private int managewinnung;
    private List<Karte> handkarten = new ArrayList<Karte>();
    private Deck deck;
    private boolean hatGezogen;
    private Spielfeld spielfeld;

    /**
     * Creates a fresh, empty field for this match.
     */
    public SpielerKampf(int leben, int mana, int managewinnung, Deck deck) {
        this.leben = leben;
        this.mana = mana;
        this.managewinnung = managewinnung;
        this.spielfeld = new Spielfeld();
        this.deck = zusammensetzenDeck(deck);
    }

    /**
     * Builds a new Deck with the same name and image, and wraps each card in a new Spielkarte.
     * Shuffling and drawing therefore never change the card list of the deck that was passed in.
     */
    public Deck zusammensetzenDeck(Deck deck){
        Deck spielkartenDeck = new Deck(deck.getName(), deck.getBild());

        for(Karte karte : deck.getDeckkarten()){
            spielkartenDeck.getDeckkarten().add(new Spielkarte(karte));
        }

        return spielkartenDeck;
    }

    public void lebenErhalten(int leben){
        setLeben(getLeben() + leben);
    }

    /**
     * There is no lower bound, so life can go negative; Kampf.kampfVorbei treats zero or less as
     * defeated.
     */
    public void lebenVerlieren(int leben){
        setLeben(getLeben() - leben);
    }

    public void manaErhalten(int mana){
        setMana(getMana() + mana);
    }

    /**
     * Mana can go below zero if the cost is higher than the balance.
     */
    public void manaBezahlen(int mana){
        setMana(getMana() - mana);
    }

    /**
     * Cards that cannot be drawn are skipped, so drawing 3 from a deck with 1 card adds only 1 to
     * the hand, with no penalty.
     */
    public void kartenZiehen(int anzahl){
        for(int i = 0; i < anzahl; i++){
            Spielkarte karte = ziehen();
            if(karte != null){
                getHandkarten().add(karte);
            }
        }
    }

    /**
     * Draws from index 0, which after mischen is a random card. The cast holds because
     * zusammensetzenDeck fills the deck only with Spielkarte objects. Returns null when the deck
     * is empty.
     */
    public Spielkarte ziehen(){
        if(deck.getDeckkarten().size() > 0){
            Spielkarte karte = (Spielkarte)deck.getDeckkarten().get(0);
            deck.getDeckkarten().remove(0);
            return karte;
        } else {
            return null;
        }
    }

    public int getLeben() {
        return leben;
    }

    public void setLeben(int leben) {
        this.leben = leben;
    }

    public int getMana() {
        return mana;
    }

    public void setMana(int mana) {
        this.mana = mana;
    }

    public List<Karte> getHandkarten() {
        return handkarten;
    }

    public void setHandkarten(List<Karte> handkarten) {
        this.handkarten = handkarten;
    }

    public Deck getDeck() {
        return deck;
    }

    public void setDeck(Deck deck) {
        this.deck = deck;
    }

    public boolean isHatGezogen() {
        return hatGezogen;
    }

    public void setHatGezogen(boolean hatGezogen) {
        this.hatGezogen = hatGezogen;
    }

    public int getManagewinnung() {
        return managewinnung;
    }

    public void setManagewinnung(int managewinnung) {
        this.managewinnung = managewinnung;
    }

    public Spielfeld getSpielfeld() {
        return spielfeld;
    }

    public void setSpielfeld(Spielfeld spielfeld) {
        this.spielfeld = spielfeld;
    }
}
