/*
 * Card definition with a name, rarity, life, mana cost, attack and image resource id. Cards sort
 * by name, print as their name, and a list of them can be serialized to a file and read back with
 * the static helpers. The copy constructor gives a new object with the same field values.
 */
package com.example.dbednara.cardgame.model;

import android.support.annotation.NonNull;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.List;

/**
 * Comparable by name, so sorting a list of cards orders it by name using String.compareTo.
 */
public class Karte implements Serializable, Comparable<Karte> {

    private String name;
    private Seltenheit seltenheit;
    private int leben;
    private int mana;
    private int angriff;
    private int bild;

    public Karte(String name, Seltenheit seltenheit, int leben, int mana, int angriff, int bild) {
        this.name = name;
        this.seltenheit = seltenheit;
        this.leben = leben;
        this.mana = mana;
        this.angriff = angriff;
        this.bild = bild;
    }

    /**
     * Copies each field; the name and rarity references are shared, which is harmless because
     * String and enum values do not change.
     */
    public Karte(Karte karte){
        this.name = karte.name;
        this.seltenheit = karte.seltenheit;
        this.leben = karte.leben;
        this.mana = karte.mana;
        this.angriff = karte.angriff;
        this.bild = karte.bild;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public int getAngriff() {
        return angriff;
    }

    public void setAngriff(int angriff) {
        this.angriff = angriff;
    }

    public int getBild() {
        return bild;
    }

    public void setBild(int bild) {
        this.bild = bild;
    }

    /**
     * A card with a null name causes a NullPointerException here.
     */
    @Override
    public int compareTo(@NonNull Karte o) {
        return this.name.compareTo(o.name);
    }

    /**
     * Returning the name lets adapters and lists display a card without extra formatting.
     */
    @Override
    public String toString() {
        return this.name;
    }

    /**
     * Any exception, such as a missing file or a different stored type, is printed and turned into
     * a null return. The unchecked cast trusts that the file holds a list of cards.
     */
    public static List<Karte> lesen(File speicherort, String dateiname){
        try {
            File datei = new File(speicherort, dateiname);
            FileInputStream fileIn = new FileInputStream(datei);
            ObjectInputStream objectIn = new ObjectInputStream(fileIn);
            List<Karte> karten = (List<Karte>) objectIn.readObject();
            objectIn.close();
            return karten;
        } catch (Exception e) {
            System.out.println(e);
            return null;
        }
    }

    /**
     * With append false, the file is overwritten; with append true, the new stream is added after
     * the existing contents. Errors are printed and swallowed.
     */
    public static void speichern(List<Karte> karten, File speicherort, String dateiname, boolean append){
        try {
            File datei = new File(speicherort, dateiname);
            datei.createNewFile();
            FileOutputStream fileOut = new FileOutputStream(datei, append);
            try {
                ObjectOutputStream objectOut = new ObjectOutputStream(fileOut);
                objectOut.writeObject(karten);
                objectOut.close();
            } finally {
                fileOut.close();
            }
        } catch (Exception e) {
            System.out.println(e);
        }
    }
}
