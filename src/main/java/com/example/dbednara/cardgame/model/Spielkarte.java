package com.example.dbednara.cardgame.model;

/**
 * A card in play: a copy of a Karte that also counts the damage taken this turn and whether it has
 * attacked this turn.
 */
public class Spielkarte extends Karte {

    private int schaden;
    private boolean hatAngegriffen;

    /**
     * The Karte constructor fills the card; schaden starts at 0 and hatAngegriffen at false, as
     * Java field defaults.
     */
    public Spielkarte(Karte karte) {
        super(karte);
    }

    public int getSchaden() {
        return schaden;
    }

    public void setSchaden(int schaden) {
        this.schaden = schaden;
    }

    public boolean isHatAngegriffen() {
        return hatAngegriffen;
    }

    public void setHatAngegriffen(boolean hatAngegriffen) {
        this.hatAngegriffen = hatAngegriffen;
    }
}
