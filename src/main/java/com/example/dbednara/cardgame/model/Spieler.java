/*
 * Saved player profile: the unlocked cards and the player's built decks. The static helpers
 * serialize the whole object graph, so every card and deck it references, to one file and read it
 * back. Reading yields null on any failure, so callers need a fallback, such as building a new
 * profile.
 */
package com.example.dbednara.cardgame.model;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.List;

public class Spieler implements Serializable {

    private List<Karte> freigeschalteneKarten;
    private List<Deck> decks;

    /**
     * Stores the given lists directly, so later changes by the caller show up in this profile.
     */
    public Spieler(List<Karte> freigeschalteneKarten, List<Deck> decks) {
        this.freigeschalteneKarten = freigeschalteneKarten;
        this.decks = decks;
    }

    public List<Karte> getFreigeschalteneKarten() {
        return freigeschalteneKarten;
    }

    public List<Deck> getDecks() {
        return decks;
    }

    public void setDecks(List<Deck> decks) {
        this.decks = decks;
    }

    /**
     * Writes the player together with every referenced card and deck, because Karte and Deck are
     * Serializable. Exceptions are printed, not thrown.
     */
    public static void speichern(Spieler spieler, File speicherort, String dateiname, boolean append){
        try {
            File datei = new File(speicherort, dateiname);
            datei.createNewFile();
            FileOutputStream fileOut = new FileOutputStream(datei, append);
            try {
                ObjectOutputStream objectOut = new ObjectOutputStream(fileOut);
                objectOut.writeObject(spieler);
                objectOut.close();
            } finally {
                fileOut.close();
            }
        } catch (Exception e) {
            System.out.println(e);
        }
    }

    /**
     * Returns null when the file is missing or cannot be deserialized as a Spieler.
     */
    public static Spieler lesen(File speicherort, String dateiname){
        try {
            File datei = new File(speicherort, dateiname);
            FileInputStream fileIn = new FileInputStream(datei);
            ObjectInputStream objectIn = new ObjectInputStream(fileIn);
            Spieler spieler = (Spieler) objectIn.readObject();
            objectIn.close();
            return spieler;
        } catch (Exception e) {
            System.out.println(e);
            return null;
        }
    }
}
