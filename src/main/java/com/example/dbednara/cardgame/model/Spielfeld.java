package com.example.dbednara.cardgame.model;

/**
 * One player's row of five card slots; a null slot is free.
 */
public class Spielfeld {

    /**
     * Always five slots, indices 0 to 4; a null entry marks a free slot and is never removed, only
     * replaced.
     */
    private Spielkarte[] karten = new Spielkarte[5];

    public Spielkarte[] getKarten() {
        return karten;
    }

    public boolean isFull() {
        for (Spielkarte karte : karten) {
            if (karte == null) {
                return false;
            }
        }
        return true;
    }

    public boolean isEmpty() {
        for (Spielkarte karte : karten) {
            if (karte != null) {
                return false;
            }
        }
        return true;
    }
}
