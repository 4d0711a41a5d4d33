/*
 * Wraps a Sceneform ViewRenderable whose inflated view holds header, health and mana text fields.
 * The constructor sets the node's orientation and position, then pushes each string into its field
 * through the setters. Mana and mana gain share one text field, shown as mana followed by the gain
 * in parentheses, so either setter rewrites that whole text from both stored values.
 */
package com.example.dbednara.cardgame.model;

import android.widget.TextView;

import com.example.dbednara.cardgame.R;
import com.google.ar.sceneform.Node;
import com.google.ar.sceneform.math.Quaternion;
import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.rendering.ViewRenderable;

/**
 * Sceneform node showing a player's title, health and mana on a ViewRenderable, rotated to lie flat
 * just above the given x/z position.
 */
public class ZettelNode extends Node {

    private String titel, health, mana, manaGain;
    private ViewRenderable renderable;

    public ZettelNode(String titel, String health, String mana, String manaGain, ViewRenderable renderable, float x, float z){

        this.titel=titel;
        this.health=health;
        this.mana=mana;
        this.manaGain=manaGain;
        // All fields are assigned before any setter runs, so setMana below already sees the real
        // manaGain instead of null.
        this.renderable = renderable;


        setRenderable(this.renderable);
        Quaternion qNode = this.getLocalRotation();
        // Sceneform's axisAngle takes degrees; 270 degrees about the x axis is applied after the
        // node's current local rotation.
        Quaternion qRotate = Quaternion.axisAngle(new Vector3(1f, 0, 0), 270);
        this.setLocalRotation(Quaternion.multiply(qNode, qRotate));

        setLocalPosition(new Vector3(x, 0.1f, z));
        setTitel(titel);
        setHealth(health);
        setMana(mana);
        setManaGain(manaGain);
        // The node starts with no parent, so a caller must attach it to a scene parent before it
        // renders.
        setParent(null);
    }

    public String getTitel() {
        return titel;
    }

    public void setTitel(String titel) {
        this.titel = titel;
        TextView tvTitel = renderable.getView().findViewById(R.id.tvHeader);
        tvTitel.setText(titel);
    }

    public String getHealth() {
        return health;
    }

    public void setHealth(String health) {
        this.health = health;
        TextView tvHealth = renderable.getView().findViewById(R.id.tvHealth);
        tvHealth.setText(health);
    }

    public String getMana() {
        return mana;
    }

    public void setMana(String mana) {
        this.mana = mana;
        TextView tvMana = renderable.getView().findViewById(R.id.tvMana);
        // Example: mana "3" with manaGain "1" shows "3(1)".
        tvMana.setText(mana + "(" +manaGain+")");
    }

    public String getManaGain() {
        return manaGain;
    }

    public void setManaGain(String manaGain) {
        this.manaGain = manaGain;
        TextView tvMana = renderable.getView().findViewById(R.id.tvMana);
        tvMana.setText(mana + "(" +manaGain+")");
    }
}
