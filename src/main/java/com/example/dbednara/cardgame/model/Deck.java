/*
 * Named deck of cards with an image resource id, shuffled in place and moved either as an Android
 * Parcel or by Java serialization. The static helpers write or read a whole list of decks to one
 * file in a directory.
 */
package com.example.dbednara.cardgame.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Parcel reading and writing must keep the same order: name, then image id, then card list.
 */
public class Deck implements Serializable, Parcelable {

    private String name;
    private int bild;
    /**
     * Starts empty, so a deck built with the public constructor can have cards added straight away
     * through getDeckkarten().
     */
    private List<Karte> deckkarten = new ArrayList<Karte>();

    private Deck(Parcel in) {
        this.name = in.readString();
        this.bild = in.readInt();
        // Karte's class loader is passed so the serialized card objects in the parcel can be
        // resolved when read back.
        this.deckkarten = in.readArrayList(Karte.class.getClassLoader());
    }

    public static final Creator<Deck> CREATOR = new Creator<Deck>() {
        @Override
        public Deck createFromParcel(Parcel in) {
            return new Deck(in);
        }

        @Override
        public Deck[] newArray(int size) {
            return new Deck[size];
        }
    };

    public Deck(String name, int bild) {
        this.name = name;
        this.bild = bild;
    }

    /**
     * Shuffles the live card list in place; anything holding that list sees the new order.
     */
    public void mischen(){
        Collections.shuffle(getDeckkarten());
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getBild() {
        return bild;
    }

    public void setBild(int bild) {
        this.bild = bild;
    }

    public List<Karte> getDeckkarten() {
        return deckkarten;
    }

    public void setDeckkarten(List<Karte> deckkarten) {
        this.deckkarten = deckkarten;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeInt(this.bild);
        dest.writeList(this.deckkarten);
    }

    /**
     * createNewFile has no effect if the file exists; append true adds to it, false replaces its
     * contents. Any exception is printed and swallowed, so the caller gets no failure signal.
     */
    public static void speichern(List<Deck> decks, File speicherort, String dateiname, boolean append){
        try {
            File datei = new File(speicherort, dateiname);
            datei.createNewFile();
            FileOutputStream fileOut = new FileOutputStream(datei, append);
            try {
                ObjectOutputStream objectOut = new ObjectOutputStream(fileOut);
                objectOut.writeObject(decks);
                objectOut.close();
            } finally {
                fileOut.close();
            }
        } catch (Exception e) {
            System.out.println(e);
        }
    }

    /**
     * Returns null on any failure, including a missing file, an unreadable stream, or a class
     * mismatch, so callers must check for null.
     */
    public static List<Deck> lesen(File speicherort, String dateiname){
        try {
            File datei = new File(speicherort, dateiname);
            FileInputStream fileIn = new FileInputStream(datei);
            ObjectInputStream objectIn = new ObjectInputStream(fileIn);
            List<Deck> decks = (List<Deck>) objectIn.readObject();
            objectIn.close();
            return decks;
        } catch (Exception e) {
            System.out.println(e);
            return null;
        }
    }
}
