/*
 * Runs one card battle between the player and an opponent deck, shown both in flat Android views
 * and, once a board is placed on a detected surface, as AR panels hung off that board. onCreate
 * builds the game state and flat controls first, then wires the AR menu, and each scene frame
 * polls tracking and a center-screen hit test until the board is placed. Placing the board loads a
 * model asynchronously, then attaches stat notes, hand cards, buttons and field lists that reuse
 * the flat adapters, so one notifyDataSetChanged refreshes both views. Moves go through Kampf,
 * then the stats, field and winner helpers run.
 */
package com.example.dbednara.cardgame.controller;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.dbednara.cardgame.R;
import com.example.dbednara.cardgame.model.AngreifenDirektNode;
import com.example.dbednara.cardgame.model.AngreifenNode;
import com.example.dbednara.cardgame.model.AusspielenNode;
import com.example.dbednara.cardgame.model.BoardNode;
import com.example.dbednara.cardgame.model.ButtonsNode;
import com.example.dbednara.cardgame.model.Deck;
import com.example.dbednara.cardgame.model.HandcardsNode;
import com.example.dbednara.cardgame.model.Kampf;
import com.example.dbednara.cardgame.model.Karte;
import com.example.dbednara.cardgame.model.SpielerKampf;
import com.example.dbednara.cardgame.model.Spielkarte;
import com.example.dbednara.cardgame.model.ZettelNode;
import com.example.dbednara.cardgame.model.adapter.KartenAdapter;
import com.example.dbednara.cardgame.model.adapter.PositionAdapter;
import com.google.ar.core.Anchor;
import com.google.ar.core.Frame;
import com.google.ar.core.HitResult;
import com.google.ar.core.Plane;
import com.google.ar.core.Trackable;
import com.google.ar.core.TrackingState;
import com.google.ar.sceneform.AnchorNode;
import com.google.ar.sceneform.FrameTime;
import com.google.ar.sceneform.Node;
import com.google.ar.sceneform.math.Quaternion;
import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.rendering.ModelRenderable;
import com.google.ar.sceneform.rendering.Renderable;
import com.google.ar.sceneform.rendering.Texture;
import com.google.ar.sceneform.rendering.ViewRenderable;
import com.google.ar.sceneform.ux.ArFragment;
import com.google.ar.sceneform.ux.TransformableNode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;

    public class KampfActivity extends AppCompatActivity{
        /**
         * Shared by the flat hand list and, after the board is placed, the AR hand panel, so
         * notifying it once redraws the hand in both places.
         */
        private RecyclerView.Adapter adapterHandkarten;
        /**
         * Backed by the opponent's field array through Arrays.asList; the AR board panel's
         * opponent list is given this same adapter when it loads.
         */
        private RecyclerView.Adapter adapterGegnerFeldkarten;
        private RecyclerView.Adapter adapterSpielerFeldkarten;
        /**
         * The two participants. The result dialog compares Kampf.getGewinner() against these
         * references to pick the title text and the intent extras.
         */
        private SpielerKampf spieler;
        private SpielerKampf gegner;
        /**
         * Holds turns, rounds, mana and damage rules; every button and list handler reads and
         * changes the game only through this object.
         */
        private Kampf kampf;
        private ArFragment arFragment;
        /**
         * Camera tracking and plane-hit state from the latest frame; onUpdate refreshes both only
         * while boardPlaced is false.
         */
        private boolean isTracking = false;
        private boolean isHitting = false;
        /**
         * True while the AR placement panel is shown. Hand and field clicks open AR panels when it
         * is true and Android dialogs when it is false. It starts true and flips on every press of
         * either menu button.
         */
        private boolean menuExtended = true;
        /**
         * Set by addBoard; stops the per-frame hit test and is required before the menu-down
         * button shows the placement panel again.
         */
        private boolean boardPlaced = false;
        /**
         * TransformableNode carrying the board model. Every AR panel is parented to it, so it must
         * be assigned before any panel finishes loading.
         */
        private Node boardNode;
        private ButtonsNode buttonsNode;
        /**
         * Anchor of the plane hit used for the board; createOwnHandcards makes a second anchor at
         * its pose so the hand panel starts where the board is.
         */
        private Anchor mainAnchor;
        private ZettelNode zettelSpieler;
        private ZettelNode zettelGegner;
        private HandcardsNode handcardsNode;
        /**
         * View panel with the two AR field lists, a child of boardNode; distinct from boardNode,
         * which carries the 3D model.
         */
        private BoardNode newBoardNode;
        /**
         * Keeps at most one AR panel open. Click handlers set it right after requesting a panel,
         * because the panel appears only when its view finishes loading; it is cleared when a
         * panel closes or the turn ends. The Android dialogs do not read it.
         */
        private boolean dialogOffen = false;
        /**
         * Last AR panel of each kind; kept so closeAllDialogs can detach whichever one is still
         * attached at turn end.
         */
        private AusspielenNode ausspielenNode;
        private AngreifenNode angreifenNode;
        private AngreifenDirektNode angreifenDirektNode;

    @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_ar);
            arFragment = (ArFragment) getSupportFragmentManager().findFragmentById(R.id.sceneform_fragment);
            if (arFragment != null) {
                // Each scene frame first lets ArFragment run its own per-frame handling, then
                // calls onUpdate to drive the place button from tracking and hit-test state.
                arFragment.getArSceneView().getScene().addOnUpdateListener(frameTime -> {
                    arFragment.onUpdate(frameTime);
                    onUpdate();
                });
            }
            // Linear filtering with REPEAT wrapping lets the plane texture tile smoothly across
            // detected surfaces of any size.
            Texture.Sampler sampler =
                    Texture.Sampler.builder()
                            .setMinFilter(Texture.Sampler.MinFilter.LINEAR)
                            .setMagFilter(Texture.Sampler.MagFilter.LINEAR)
                            .setWrapMode(Texture.Sampler.WrapMode.REPEAT)
                            .build();
            CompletableFuture<Texture> planeTexture = Texture.builder().setSource(this, R.drawable.
                    plane)
                            .setSampler(sampler).build();
            // The plane renderer's material and the texture both load asynchronously;
            // thenAcceptBoth sets the material's texture parameter only once both are ready, in
            // whichever order they finish.
            arFragment.getArSceneView().getPlaneRenderer().getMaterial()
                    .thenAcceptBoth(
                            planeTexture,
                            (material, texture) -> material.setTexture("texture", texture));
            // Controls are built first because they create the game state and the adapters that
            // the AR nodes attach to later, when the board is placed.
            onCreateControls(savedInstanceState);
            onCreateAR(savedInstanceState);
        }

        private void onCreateAR(Bundle savedInstanceState) {
            // This button becomes visible only after the board is placed and switches from the
            // placement panel to the flat board.
            Button btnMenuUp = findViewById(R.id.btnArMenuUp);
            btnMenuUp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The layouts swap only from the extended state, while the flag below toggles
                    // on every press regardless of whether anything was swapped.
                    if(menuExtended) {
                        RelativeLayout rlPlace = findViewById(R.id.rlPlace);
                        RelativeLayout rlSpielfeld = findViewById(R.id.rlSpielfeld);
                        rlPlace.setVisibility(View.GONE);
                        rlSpielfeld.setVisibility(View.VISIBLE);
                    }
                    menuExtended = !menuExtended;
                }
            });

            Button btnMenuDown = findViewById(R.id.btnArMenuDown);
            btnMenuDown.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Showing the placement panel again needs the menu collapsed and the board
                    // already placed; as with the up button, the flag toggles even when nothing is
                    // swapped.
                    if(!menuExtended && boardPlaced) {
                        RelativeLayout rlPlace = findViewById(R.id.rlPlace);
                        RelativeLayout rlSpielfeld = findViewById(R.id.rlSpielfeld);
                        rlPlace.setVisibility(View.VISIBLE);
                        rlSpielfeld.setVisibility(View.GONE);
                    }
                    menuExtended = !menuExtended;
                }
            });

            Button btnPlaceBoard = findViewById(R.id.btnPlaceBoard);
            btnPlaceBoard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // After placement the plane overlay is hidden and the menu-up button appears
                    // so the player can switch to the flat board.
                    addBoard();
                    btnMenuUp.setVisibility(View.VISIBLE);
                    arFragment.getArSceneView().getPlaneRenderer().setVisible(false);

                }
            });
        }

        private void onCreateControls(Bundle savedInstanceState) {
            //Logik initialisieren
            Deck spielerDeck = getIntent().getParcelableExtra("KampfDeck");
            Deck gegnerDeck = getIntent().getParcelableExtra("GegnerDeck");
            spieler = new SpielerKampf(20, 0, 6, spielerDeck);
            gegner = new SpielerKampf(20, 0, 6, gegnerDeck);
            kampf = new Kampf(spieler, gegner);
            // spielBeginnen runs before any view is filled, so the first stats, round text and
            // hand list show the state after the game has started.
            kampf.spielBeginnen();

            //Namen der Spieler setzen
            TextView txtNameGegner = findViewById(R.id.txtNameGegner);
            txtNameGegner.setText(gegner.getDeck().getName());
            TextView txtNameSpieler = findViewById(R.id.txtNameSpieler);
            txtNameSpieler.setText(spieler.getDeck().getName());

            statsAktualisieren();
            rundeAktualisieren();
            //Handkarten des Spielers setzen
            RecyclerView lstHandkarten = findViewById(R.id.lstHandkarten);
            lstHandkarten.setHasFixedSize(true);
            RecyclerView.LayoutManager layoutManagerHandkarten = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            lstHandkarten.setLayoutManager(layoutManagerHandkarten);
            adapterHandkarten = new KartenAdapter(spieler.getHandkarten(), new KartenAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(Karte item) {
                    // Playing needs four things: it is the player's turn, a card was drawn this
                    // turn, a field slot is free and the card's mana cost is affordable. With 3
                    // mana, clicking a cost-4 card does nothing. The casts assume every hand card
                    // is a Spielkarte.
                    if(kampf.getSpieler() == kampf.getDerzeitigerSpieler() &&kampf.getSpieler().isHatGezogen() == true && !kampf.getSpieler().getSpielfeld().isFull()) {
                        if(kampf.getSpieler().getMana() >= item.getMana()) {
                            // dialogOffen is set after the call because the AR panel appears only
                            // once its view loads; the flag blocks a second panel in the meantime.
                            if(menuExtended) {
                                showChoosePositionDialog((Spielkarte) item);
                                dialogOffen = true;
                            } else {
                                spielenDialog((Spielkarte) item);
                            }
                        }
                    }
                }

                @Override
                public boolean onItemLongClick(View view, Karte item) {
                    return false;
                }
            });
            lstHandkarten.setAdapter(adapterHandkarten);

            //Kartenziehen logik beim Klicken des Button
            Button btnZiehen = findViewById(R.id.btnZiehen);
            // A card is drawn at most once per turn; the AR draw button, once it has loaded, is
            // disabled together with this one so both stay in step.
            btnZiehen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // hatGezogen is the once-per-turn gate here, and the same flag also unlocks
                    // card play, attacks and ending the turn.
                    if (kampf.getSpieler().isHatGezogen() == false) {
                        kampf.getSpieler().kartenZiehen(1);
                        adapterHandkarten.notifyDataSetChanged();
                        kampf.getSpieler().setHatGezogen(true);
                        v.setEnabled(false);
                        if(buttonsNode != null) {
                            buttonsNode.getBtnZiehen().setEnabled(false);
                        }

                    }

                }
            });
            //Zug beende logik beim Klicken des Button
            Button btnZugBeenden = findViewById(R.id.btnEnde);
            btnZugBeenden.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ending the turn needs the player to be current and to have drawn. After
                    // Kampf advances, every display refreshes, the winner check runs, both draw
                    // buttons are enabled again and any open AR panel closes.
                    if(kampf.getSpieler() == kampf.getDerzeitigerSpieler() && kampf.getSpieler().isHatGezogen() == true) {
                        kampf.zugBeenden();
                        rundeAktualisieren();
                        statsAktualisieren();
                        spielfeldSetzen();
                        gewinnerFestlegen();
                        refreshStatsZettel();
                        btnZiehen.setEnabled(true);
                        closeAllDialogs();
                        if(buttonsNode != null) {
                            buttonsNode.getBtnZiehen().setEnabled(true);
                        }
                    }
                }
            });
            //Feld des Gegners setzen
            RecyclerView lstGegnerFeldkarten = findViewById(R.id.lstGegnerFeldkarten);
            lstGegnerFeldkarten.setHasFixedSize(true);
            RecyclerView.LayoutManager layoutManagerGegnerFeldkarten = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            lstGegnerFeldkarten.setLayoutManager(layoutManagerGegnerFeldkarten);
            // Arrays.asList gives a fixed-size list backed by the array getKarten returned, so
            // empty slots appear as null items and writes into that array show up after
            // notifyDataSetChanged.
            List<Karte> gegnerFeldkarten = Arrays.asList(gegner.getSpielfeld().getKarten());
            // Opponent field cards are display-only; clicks and long clicks do nothing.
            adapterGegnerFeldkarten = new KartenAdapter(gegnerFeldkarten, new KartenAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(Karte item) {

                }

                @Override
                public boolean onItemLongClick(View view, Karte item) {
                    return false;
                }
            });
            lstGegnerFeldkarten.setAdapter(adapterGegnerFeldkarten);

            //Feld des Spielers setzen
            RecyclerView lstSpielerFeldkarten = findViewById(R.id.lstSpielerFeldkarten);
            lstSpielerFeldkarten.setHasFixedSize(true);
            RecyclerView.LayoutManager layoutManagerSpielerFeldkarten = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            lstSpielerFeldkarten.setLayoutManager(layoutManagerSpielerFeldkarten);
            List<Karte> spielerFeldkarten = Arrays.asList(spieler.getSpielfeld().getKarten());
            adapterSpielerFeldkarten = new KartenAdapter(spielerFeldkarten, new KartenAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(Karte item) {
                    //Wenn das Feld nicht leer ist, der Spieler gezogen hat und die Karte noch nicht angegriffen hat, dann können Angriffe mit der jeweiligen Karte getätigt werden
                    if(kampf.getSpieler().isHatGezogen() == true && kampf.getSpieler().getSpielfeld().getKarten()[spielerFeldkarten.indexOf(item)] != null && kampf.getSpieler().getSpielfeld().getKarten()[spielerFeldkarten.indexOf(item)].isHatAngegriffen() == false) {
                        if(menuExtended) {
                            showChooseTargetDialog(kampf.getSpieler().getSpielfeld().getKarten()[spielerFeldkarten.indexOf(item)]);
                            dialogOffen = true;
                        } else {
                            angreifenDialog(kampf.getSpieler().getSpielfeld().getKarten()[spielerFeldkarten.indexOf(item)]);
                        }
                    }
                }

                @Override
                public boolean onItemLongClick(View view, Karte item) {
                    return false;
                }
            });
            lstSpielerFeldkarten.setAdapter(adapterSpielerFeldkarten);
        }

        //Erstellt einen Dialog, mit dem der Spieler sich ein Angriffsziel aussuchen kann
        public void angreifenDialog(Spielkarte karte) {
            // requestWindowFeature must come before setContentView; setFeatureInt further down
            // then installs the title layout, which must happen before txtTitel is looked up.
            Dialog dialog = new Dialog(this, R.style.Dialog);
            dialog.requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);

            //Wenn das Feld leer ist, dann wird ein reiner Direktangriff-Dialog aufgerufen
            if (kampf.getGegner().getSpielfeld().isEmpty()) {
                dialog.setContentView(R.layout.dialog_direkt);
                Button btnDirekt = dialog.findViewById(R.id.btnDirekt);
                btnDirekt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //Spieler-Schadensberechnung, Board und Gewinner updaten
                        kampf.schadensberechnungSpieler(karte, kampf.getGegner());
                        statsAktualisieren();
                        gewinnerFestlegen();
                        // The attack flag is set after the damage step, so the field click guard
                        // refuses this card from then on.
                        karte.setHatAngegriffen(true);
                        dialog.dismiss();

                    }
                });
            } else {
                dialog.setContentView(R.layout.dialog_ausspielen_angreifen);
                //Liste mit "angreifbaren" Feldern wird erstellt
                RecyclerView lstAngriffsziele = dialog.findViewById(R.id.lstPosition);
                lstAngriffsziele.setHasFixedSize(true);
                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
                lstAngriffsziele.setLayoutManager(layoutManager);
                // Targets come from Kampf.getMoeglicheAngriffsziele on the opponent's field; the
                // clicked target is cast to Spielkarte for the fight. spielfeldSetzen runs before
                // the winner check so the field changes are drawn first.
                KartenAdapter kartenAdapter = new KartenAdapter(kampf.getMoeglicheAngriffsziele(kampf.getGegner().getSpielfeld()), new KartenAdapter.OnItemClickListener() {
                    @Override
                    //Wenn das Feld nicht leer ist, wird bei deinem Klick auf ein Feld ein Kampf durchgefuehrt
                    public void onItemClick(Karte item) {
                        //Kampflogik
                        kampf.schadensberechnungMonster(kampf.getSpieler(), kampf.getGegner(), karte, (Spielkarte) item);
                        spielfeldSetzen();
                        statsAktualisieren();
                        gewinnerFestlegen();
                        karte.setHatAngegriffen(true);
                        dialog.dismiss();
                    }

                    @Override
                    public boolean onItemLongClick(View view, Karte item) {
                        return false;
                    }
                });
                lstAngriffsziele.setAdapter(kartenAdapter);
            }
            //Dialog Abbrechen-Button
            Button btnAbbrechen = dialog.findViewById(R.id.btnAbbrechen);
            btnAbbrechen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();

                }
            });
            dialog.getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.dialogtitel);
            TextView txtTitel = dialog.findViewById(R.id.txtTitel);
            txtTitel.setText("W\u00e4hle das Angriffsziel aus");
            dialog.show();
        }

        //Dialog ausspielen
        public void spielenDialog(Spielkarte karte) {
            Dialog dialog = new Dialog(this, R.style.Dialog);
            dialog.requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
            dialog.setContentView(R.layout.dialog_ausspielen_angreifen);
            dialog.getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.dialogtitel);
            TextView txtTitel = dialog.findViewById(R.id.txtTitel);
            txtTitel.setText("W\u00e4hle die Position aus");
            List<Integer> positionen = new ArrayList();

            //Alle moeglichen Positionen werden gefuellt
            for(int i =0; i < kampf.getSpieler().getSpielfeld().getKarten().length; i++) {
                if(kampf.getSpieler().getSpielfeld().getKarten()[i] == null) {
                    positionen.add(i);
                }
            }
            RecyclerView lstPositionen = dialog.findViewById(R.id.lstPosition);
            lstPositionen.setHasFixedSize(true);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            lstPositionen.setLayoutManager(layoutManager);
            PositionAdapter posAdapter = new PositionAdapter(positionen, new PositionAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int item) {
                    //Beim Klick loest die Karte aus, Handkarten und Mana werden gebeutzt
                    kampf.karteAusspielen(kampf.getSpieler(), kampf.getSpieler().getSpielfeld(), karte, item);
                    spielfeldSetzen();
                    statsAktualisieren();
                    adapterHandkarten.notifyDataSetChanged();
                    dialog.dismiss();
                }
            });
            lstPositionen.setAdapter(posAdapter);

            //Button Abbrechen Dialog
            Button btnAbbrechen = dialog.findViewById(R.id.btnAbbrechen);
            btnAbbrechen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }

        //Dialog um Kampfergebnis anzuzeigen
        public void gewinnenDialog()  {
            Dialog dialog = new Dialog(this, R.style.Dialog);
            dialog.requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
            dialog.setContentView(R.layout.dialog_gewinnen);
            // Neither back nor a touch outside closes it, so the only way out is the loot button,
            // which moves on to KampfendeActivity.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.dialogtitel);
            TextView txtTitel = dialog.findViewById(R.id.txtTitel);
            // Winner is compared by reference; a winner matching neither side leaves the title
            // text from the layout.
            if(kampf.getGewinner() == spieler) {
                txtTitel.setText("Sieg");
            } else if (kampf.getGewinner() == gegner) {
                txtTitel.setText("Niederlage");
            }
            Button btnBeute = dialog.findViewById(R.id.btnBeute);
            btnBeute.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent kampfendeIntent = new Intent(KampfActivity.this, KampfendeActivity.class);
                    //An die EndActivity wird mitgegeben, welches Deck gewonnen hat und ob es gewonnen hat oder nicht
                    if(kampf.getGewinner() == spieler) {
                        kampfendeIntent.putExtra("Gewinner", kampf.getSpieler().getDeck().getName());
                        kampfendeIntent.putExtra("gewonnen", true);
                    } else if (kampf.getGewinner() == gegner) {
                        kampfendeIntent.putExtra("Gewinner", kampf.getGegner().getDeck().getName());
                        kampfendeIntent.putExtra("gewonnen", false);

                    }
                    startActivity(kampfendeIntent);
                    dialog.dismiss();
                }
            });
            dialog.show();
        }

        //Gibt an, welche Runde es ist und welcher Spieler gerade dran ist
        public void rundeAktualisieren() {
            // Views are looked up on each call; the name shown is the deck name of whoever Kampf
            // marks as the current player.
            TextView txtRunde = findViewById(R.id.txtRunde);
            txtRunde.setText("Runde: " + kampf.getRunde());
            TextView txtDerzeitigerSpieler = findViewById(R.id.txtDerzeitigerSpieler);
            txtDerzeitigerSpieler.setText(kampf.getDerzeitigerSpieler().getDeck().getName()
                    + " ist dran!");
        }

        //Aktualisiert Leben und Mana des Spielers und Gegners
        public void statsAktualisieren() {
            TextView txtLebenGegner = findViewById(R.id.txtLebenGegner);
            txtLebenGegner.setText("Leben: " + gegner.getLeben());
            TextView txtLebenSpieler = findViewById(R.id.txtLebenSpieler);
            txtLebenSpieler.setText("Leben: " + spieler.getLeben());
            TextView txtManaGegner = findViewById(R.id.txtManaGegner);
            txtManaGegner.setText("Mana: " + gegner.getMana());
            TextView txtManaSpieler = findViewById(R.id.txtManaSpieler);
            txtManaSpieler.setText("Mana: " + spieler.getMana());
            // Also refreshes the AR notes, which are skipped while they have not loaded.
            refreshStatsZettel();
        }

        //Startet Gewinnenmethode, wenn Kampf.gewinner nicht null ist
        public void gewinnerFestlegen() {
            // Called after each damage step and turn end; the result dialog opens whenever Kampf
            // reports any winner.
            if(kampf.getGewinner() != null) {
                gewinnenDialog();
            }
        }

        //Aktualisiert Feldkarten des Spielers und Gegners
        public void spielfeldSetzen() {
            // Redraws both field lists; the AR board panel shares these adapters, so it updates
            // too.
            adapterGegnerFeldkarten.notifyDataSetChanged();
            adapterSpielerFeldkarten.notifyDataSetChanged();
            refreshStatsZettel();
        }

        //Solange das Board nicht platziert ist, wird der Platzieren-Button an den Hit-Test gekoppelt
        private void onUpdate() {
            if (!boardPlaced) {
                // The change flag that updateTracking returns is not used here; only the current
                // isTracking decides whether to hit test.
                updateTracking();
                if (isTracking) {
                    boolean hitTestChanged = updateHitTest();
                    // The button is touched only when the hit state flips: frames giving hit, hit,
                    // miss call setEnabledPlaceButtons twice, enabling it on the first hit and
                    // disabling it on the miss.
                    if (hitTestChanged) {
                        setEnabledPlaceButtons(isHitting);
                    }
                }
            }
        }
        public void setEnabledPlaceButtons(boolean enabled) {
            Button btnPlaceBoard = findViewById(R.id.btnPlaceBoard);
            btnPlaceBoard.setEnabled(enabled);
        }
        /**
         * Records whether the camera is tracking; before the first frame it is not. Returns true
         * only when that state changed since the last frame.
         */
        private boolean updateTracking() {
            Frame frame = arFragment.getArSceneView().getArFrame();
            boolean wasTracking = isTracking;
            isTracking = frame != null && frame.getCamera().getTrackingState() == TrackingState.TRACKING;
            return isTracking != wasTracking;
        }

        /**
         * Casts a ray from the screen center through the current frame; isHitting becomes true
         * only for a plane hit whose pose lies inside the plane's detected polygon. Returns
         * whether that result differs from the previous frame.
         */
        private boolean updateHitTest() {
            Frame frame = arFragment.getArSceneView().getArFrame();
            Point point = getScreenCenter();
            boolean wasHitting = isHitting;
            // Reset before the loop so a null frame or an empty hit list counts as a miss.
            isHitting = false;
            if (frame != null) {
                List<HitResult> hits = frame.hitTest(point.x, point.y);
                for (HitResult hit : hits) {
                    Trackable trackable = hit.getTrackable();
                    if (trackable instanceof Plane && ((Plane) trackable).isPoseInPolygon(hit.getHitPose())) {
                        isHitting = true;
                        break;
                    }
                }
            }
            return wasHitting != isHitting;
        }

        /**
         * Integer halves of the content view size: a 1080 by 1920 view gives (540, 960). Before
         * layout both sizes are zero, giving (0, 0).
         */
        private Point getScreenCenter() {
            View vw = findViewById(android.R.id.content);
            return new Point(vw.getWidth() / 2, vw.getHeight() / 2);
        }

        private void addBoard() {
            // Model file name given to ModelRenderable as its source; placement uses the same
            // center-screen plane test as updateHitTest.
            Uri uri = Uri.parse("tree stump v top.sfb");
            Frame frame = arFragment.getArSceneView().getArFrame();
            Point pt = getScreenCenter();

            if (frame != null) {
                List<HitResult> hits = frame.hitTest(pt.x, pt.y);
                for (HitResult hit : hits) {
                    Trackable trackable = hit.getTrackable();
                    if (trackable instanceof Plane && ((Plane) trackable).isPoseInPolygon(hit.getHitPose())) {
                        // Only the first valid plane hit gets an anchor; mainAnchor is stored
                        // before the asynchronous load so createOwnHandcards can read it once the
                        // model arrives.
                        Anchor anchor = hit.createAnchor();
                        mainAnchor = anchor;
                        placeBoard(anchor, uri);
                        break;
                    }
                }
            }
            // Set after the loop whether or not a hit was found; from then on onUpdate stops hit
            // testing and the place button stays disabled.
            boardPlaced = true;
            findViewById(R.id.btnPlaceBoard).setEnabled(false);
        }
        private void placeBoard(Anchor anchor, Uri uri) {
            // The model loads asynchronously and addBoardToScene runs on completion; on a load
            // failure exceptionally returns null and no board is added to the scene.
            ModelRenderable.builder()
                    .setSource(this, uri)
                    .build()
                    .thenAccept(modelRenderable -> addBoardToScene(arFragment, anchor,
                            modelRenderable))
                    .exceptionally((throwable -> {
                        return null;
                    }));
        }
        private void addBoardToScene(ArFragment fragment, Anchor anchor, Renderable renderable) {
            AnchorNode anchorNode = new AnchorNode(anchor);
            // The anonymous override makes the hand panel follow the board every frame, because
            // the hand panel hangs from its own anchor rather than from boardNode.
            TransformableNode node = new TransformableNode(fragment.getTransformationSystem()){
                @Override
                public void onUpdate(FrameTime frameTime) {
                    super.onUpdate(frameTime);
                    //Handkarten folgen dem Board
                    if(handcardsNode != null){
                        // Offsets are in world meters: a board at (1, 0, -2) puts the hand panel
                        // at (1, -0.2, -1.2). The copied world rotation is then replaced by
                        // turnNodeOnX, which sets a fixed local -40 degree tilt about X.
                        Vector3 realpos = new Vector3();
                        realpos.set(boardNode.getWorldPosition());
                        realpos.y -= 0.2f;
                        realpos.z += 0.8f;
                        handcardsNode.setWorldPosition(realpos);
                        handcardsNode.setWorldRotation(boardNode.getWorldRotation());
                        turnNodeOnX(-40, handcardsNode);

                        }
                    }
            };
            // Shadows are turned off here and in every view loader below, for the board and for
            // all panels.
            renderable.setShadowCaster(false);
            renderable.setShadowReceiver(false);
            node.setRenderable(renderable);
            // Hanging the node from an AnchorNode keeps it fixed to the detected surface; select()
            // makes it the selected node so the transformation gestures apply to it right away.
            node.setParent(anchorNode);
            fragment.getArSceneView().getScene().addChild(anchorNode);
            node.select();
            boardNode = node;
            // An identity world rotation lines the board up with the world axes whatever the hit
            // pose was; the 0.005 scale shrinks the model.
            boardNode.setWorldRotation(new Quaternion());
            node.setWorldScale(new Vector3(0.005f, 0.005f, 0.005f));
            // Each of these starts an asynchronous load that parents a panel to boardNode, so
            // boardNode must already be assigned. The notes may not be loaded at the final
            // refresh, so each note's own loader refreshes again when ready.
            createStatsZettel();
            createOwnHandcards();
            createButtonsMenu();
            createBoardNode();
            refreshStatsZettel();
        }

        private void createStatsZettel() {
            ViewRenderable.builder().setView(arFragment.getContext(), R.layout.zettel)
                    .build()
                    .thenAccept(viewRenderable -> {
                        viewRenderable.setShadowCaster(false);
                        viewRenderable.setShadowReceiver(false);
                        // The literal starting values match the numbers both SpielerKampf objects
                        // were built with; refreshStatsZettel right after overwrites them with
                        // live values.
                        zettelSpieler = new ZettelNode("Spieler", "20", "0", "6", viewRenderable,-1.0f, 0.4f);
                        zettelSpieler.setParent(boardNode);
                        refreshStatsZettel();
                    })
                    .exceptionally(throwable -> {
                        throw new AssertionError("Could not load plane zettel.", throwable);
                    });
            ViewRenderable.builder().setView(arFragment.getContext(), R.layout.zettel)
                    .build()
                    .thenAccept(viewRenderable -> {
                        viewRenderable.setShadowCaster(false);
                        viewRenderable.setShadowReceiver(false);
                        // Same layout as the player's note at a different offset; the two loads
                        // finish independently, so each refreshes on its own.
                        zettelGegner = new ZettelNode("Gegner", "20", "0", "6", viewRenderable, -1.0f, -0.2f);
                        zettelGegner.setParent(boardNode);
                        refreshStatsZettel();
                    })
                    .exceptionally(throwable -> {
                        throw new AssertionError("Could not load plane zettel.", throwable);
                    });
        }
        private void createOwnHandcards() {
            // A second anchor at the board anchor's pose. The hand panel hangs from it instead of
            // from boardNode, which is why the board's onUpdate repositions it every frame.
            Anchor handcardsAnchor = arFragment.getArSceneView().getSession().createAnchor(mainAnchor.getPose());
            AnchorNode handcardsAnchorNode = new AnchorNode(handcardsAnchor);
            ViewRenderable.builder().setView(arFragment.getContext(), R.layout.handcards)
                    .build()
                    .thenAccept(viewRenderable -> {
                        viewRenderable.setShadowCaster(false);
                        viewRenderable.setShadowReceiver(false);
                        handcardsNode = new HandcardsNode(viewRenderable, arFragment.getTransformationSystem());
                        handcardsNode.setParent(handcardsAnchorNode);
                        arFragment.getArSceneView().getScene().addChild(handcardsAnchorNode);
                        Vector3 curPos = handcardsNode.getLocalPosition();
                        // Shifted 0.8 along local z to sit in front of the board, the same z
                        // offset the board's per-frame update applies.
                        curPos.z += 0.8f;
                        handcardsNode.setLocalPosition(curPos);
                        turnNodeOnX(-40, handcardsNode);
                        handcardsNode.lstHandCards.setHasFixedSize(true);
                        RecyclerView.LayoutManager layoutManagerHandkarten = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
                        handcardsNode.lstHandCards.setLayoutManager(layoutManagerHandkarten);
                        // Attaches the same hand adapter as the flat list, so drawing or playing a
                        // card updates both hand views.
                        handcardsNode.lstHandCards.setAdapter(adapterHandkarten);
                        handcardsNode.setLocalRotation(boardNode.getLocalRotation());
                    })
                    .exceptionally(throwable -> {
                        throw new AssertionError("Could not load plane handcards.", throwable);
                    });
        }
        private void createButtonsMenu() {
            ViewRenderable.builder().setView(arFragment.getContext(), R.layout.ar_buttons)
                    .build()
                    .thenAccept(viewRenderable -> {
                        viewRenderable.setShadowCaster(false);
                        viewRenderable.setShadowReceiver(false);
                        buttonsNode = new ButtonsNode(viewRenderable);
                        buttonsNode.setParent(boardNode);
                        // A -90 degree turn about X followed by a local offset in board space
                        // places the button panel beside the board.
                        turnNodeOnX(-90, buttonsNode);
                        buttonsNode.setLocalPosition(new Vector3(-1.0f, 0.1f, 0.15f));
                        //Kartenziehen logik beim Klicken des Button
                        Button btnZiehen = buttonsNode.getBtnZiehen();
                        // Mirrors the flat draw handler; each draw handler disables both draw
                        // buttons, so the hatGezogen gate is reflected on both.
                        btnZiehen.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (kampf.getSpieler().isHatGezogen() == false) {
                                    kampf.getSpieler().kartenZiehen(1);
                                    adapterHandkarten.notifyDataSetChanged();
                                    kampf.getSpieler().setHatGezogen(true);
                                    v.setEnabled(false);
                                    Button btnZiehenNormal = findViewById(R.id.btnZiehen);
                                    btnZiehenNormal.setEnabled(false);
                                }
                            }
                        });

                        //Zug beende logik beim Klicken des Button
                        Button btnZugBeenden = buttonsNode.getBtnRundeBeenden();
                        btnZugBeenden.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Same end-turn sequence as the flat button; btnZiehen here is the
                                // AR draw button captured above, and the flat one is looked up so
                                // it can be enabled too.
                                if(kampf.getSpieler() == kampf.getDerzeitigerSpieler() && kampf.getSpieler().isHatGezogen() == true) {
                                    kampf.zugBeenden();
                                    rundeAktualisieren();
                                    statsAktualisieren();
                                    spielfeldSetzen();
                                    gewinnerFestlegen();
                                    refreshStatsZettel();
                                    btnZiehen.setEnabled(true);
                                    closeAllDialogs();
                                    Button btnZiehenNormal = findViewById(R.id.btnZiehen);
                                    btnZiehenNormal.setEnabled(true);
                                }
                            }
                        });
                    })
                    .exceptionally(throwable -> {
                        throw new AssertionError("Could not load plane buttons.", throwable);
                    });
        }

        private void createBoardNode() {
            ViewRenderable.builder().setView(arFragment.getContext(), R.layout.ar_board)
                    .build()
                    .thenAccept(viewRenderable -> {
                        viewRenderable.setShadowCaster(false);
                        viewRenderable.setShadowReceiver(false);
                        newBoardNode = new BoardNode(viewRenderable);
                        boardNode.addChild(newBoardNode);
                        newBoardNode.setParent(boardNode);
                        // The panel is scaled to 0.7, moved 0.6 along local z and laid flat with a
                        // -90 degree turn about X.
                        newBoardNode.setLocalScale(new Vector3(0.7f, 0.7f, 0.7f));
                        Vector3 curPos = newBoardNode.getLocalPosition();
                        curPos.z += 0.6f;
                        newBoardNode.setLocalPosition(curPos);
                        turnNodeOnX(-90, newBoardNode);
                        // The field lists reuse the flat adapters, so spielfeldSetzen refreshes
                        // both boards; each RecyclerView gets its own LayoutManager because one
                        // manager can serve only one RecyclerView.
                        RecyclerView lstGegnerFeldkarten = newBoardNode.getLstGegnerFeldkarten();
                        lstGegnerFeldkarten.setHasFixedSize(true);
                        RecyclerView.LayoutManager layoutManagerGegnerFeldkarten = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
                        lstGegnerFeldkarten.setLayoutManager(layoutManagerGegnerFeldkarten);
                        lstGegnerFeldkarten.setAdapter(adapterGegnerFeldkarten);
                        RecyclerView lstSpielerFeldkarten = newBoardNode.getLstSpielerFeldkarten();
                        lstSpielerFeldkarten.setHasFixedSize(true);
                        RecyclerView.LayoutManager layoutManagerSpielerFeldkarten = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
                        lstSpielerFeldkarten.setLayoutManager(layoutManagerSpielerFeldkarten);
                        lstSpielerFeldkarten.setAdapter(adapterSpielerFeldkarten);
                    })
                    .exceptionally(throwable -> {
                        throw new AssertionError("Could not load plane board.", throwable);
                    });
        }

        //Aktualisiere AR-Zettel mit Stats von Spieler und Gegner
        private void refreshStatsZettel() {
            // Notes are null until their asynchronous view loads complete, and stay null if the
            // board is never placed, so the stats helpers can call this at any time. Numbers
            // become text by concatenation, e.g. 20 becomes "20".
            if(zettelSpieler != null) {
                zettelSpieler.setHealth("" + kampf.getSpieler().getLeben());
                zettelSpieler.setMana("" + kampf.getSpieler().getMana());
                zettelSpieler.setManaGain("" + kampf.getSpieler().getManagewinnung());
            }
            if(zettelGegner != null) {
                zettelGegner.setHealth("" + kampf.getGegner().getLeben());
                zettelGegner.setMana("" + kampf.getGegner().getMana());
                zettelGegner.setManaGain("" + kampf.getGegner().getManagewinnung());
            }
        }

        //Dialog mit dem Auswaehlen der AusspielPosition
        private void showChoosePositionDialog(Spielkarte karte){
            // Returns at once while another AR panel is open; otherwise the panel appears only
            // after its view loads.
            if(dialogOffen) return;
            ViewRenderable.builder().setView(arFragment.getContext(), R.layout.ar_spielen_list_dialog)
                    .build()
                    .thenAccept(viewRenderable -> {
                        viewRenderable.setShadowCaster(false);
                        viewRenderable.setShadowReceiver(false);
                        ausspielenNode = new AusspielenNode(viewRenderable);
                        // The panel is a child of boardNode raised 0.7 along local y, so it floats
                        // above the board and moves with it.
                        ausspielenNode.setParent(boardNode);
                        boardNode.addChild(ausspielenNode);
                        Vector3 curPos = ausspielenNode.getLocalPosition();
                        curPos.y += 0.7f;
                        ausspielenNode.setLocalPosition(curPos);

                        //Liste mit moeglichen Positionen wird generiert
                        RecyclerView lstPositionen = ausspielenNode.lstPositionen;
                        List<Integer> positionen = new ArrayList();
                        // Same empty-slot scan as spielenDialog, done when the panel loads, so it
                        // lists the slots that are empty at that moment.
                        for(int i =0; i < kampf.getSpieler().getSpielfeld().getKarten().length; i++) {
                            if(kampf.getSpieler().getSpielfeld().getKarten()[i] == null) {
                                positionen.add(i);
                            }
                        }
                        lstPositionen.setHasFixedSize(true);
                        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
                        lstPositionen.setLayoutManager(layoutManager);
                        PositionAdapter posAdapter = new PositionAdapter(positionen, new PositionAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int item) {
                                //Auswaehlen von einer Position loest die Karte an der Stelle aus
                                kampf.karteAusspielen(kampf.getSpieler(), kampf.getSpieler().getSpielfeld(), karte, item);
                                spielfeldSetzen();
                                statsAktualisieren();
                                adapterHandkarten.notifyDataSetChanged();
                                // Detaching the node closes the panel, and clearing dialogOffen
                                // lets the next click open a new one.
                                ausspielenNode.setParent(null);
                                refreshStatsZettel();
                                dialogOffen = false;
                            }
                        });
                        lstPositionen.setAdapter(posAdapter);
                        Button abbrechenButton = ausspielenNode.btnArAbbrechen;
                        abbrechenButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel removes and detaches the node and drops the field
                                // reference, so closeAllDialogs skips it later.
                                boardNode.removeChild(ausspielenNode);
                                ausspielenNode.setParent(null);
                                ausspielenNode = null;
                                dialogOffen = false;
                            }
                        });
                    })
                    .exceptionally(throwable -> {
                        throw new AssertionError("Could not load plane ausspielen.", throwable);
                    });
        }

        //Liste an Angriffszielen
        private void showChooseTargetDialog(Spielkarte karte){
            if(dialogOffen) return;
            //Wenn keine Zielkarten vorhanden sind, dann oeffnet sich ein Dialog mit dem Direktangriff
            if(kampf.getGegner().getSpielfeld().isEmpty()) {
                // The direct-attack panel makes its own dialogOffen check, which passes because
                // the caller sets the flag only after this method returns.
                showDirektDialog(karte);
                return;
            }
            //Initialisierung der Angriffsziele
            ViewRenderable.builder().setView(arFragment.getContext(), R.layout.ar_angreifen)
                    .build()
                    .thenAccept(viewRenderable -> {
                        viewRenderable.setShadowCaster(false);
                        viewRenderable.setShadowReceiver(false);
                        angreifenNode = new AngreifenNode(viewRenderable);
                        // Raised 0.7 along local y above the board like the other AR panels.
                        angreifenNode.setParent(boardNode);
                        boardNode.addChild(angreifenNode);
                        Vector3 curPos = angreifenNode.getLocalPosition();
                        curPos.y += 0.7f;
                        angreifenNode.setLocalPosition(curPos);

                        //Liste mit den "angreifbaren" Feldern wird erstellt
                        RecyclerView lstAngriffsziele = angreifenNode.lstAngriffsziele;
                        lstAngriffsziele.setHasFixedSize(true);
                        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
                        lstAngriffsziele.setLayoutManager(layoutManager);
                        KartenAdapter kartenAdapter = new KartenAdapter(kampf.getMoeglicheAngriffsziele(kampf.getGegner().getSpielfeld()), new KartenAdapter.OnItemClickListener() {
                            @Override
                            //Beim Klick auf ein Ziel wird ein Kampf durchgefuehrt
                            public void onItemClick(Karte item) {
                                //Kampflogik
                                kampf.schadensberechnungMonster(kampf.getSpieler(), kampf.getGegner(), karte, (Spielkarte) item);
                                spielfeldSetzen();
                                statsAktualisieren();
                                karte.setHatAngegriffen(true);
                                angreifenNode.setParent(null);
                                refreshStatsZettel();
                                dialogOffen = false;
                                gewinnerFestlegen();
                            }

                            @Override
                            public boolean onItemLongClick(View view, Karte item) {
                                return false;
                            }
                        });
                        lstAngriffsziele.setAdapter(kartenAdapter);
                        Button abbrechenButton = angreifenNode.btnArAbbrechen;
                        abbrechenButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel only detaches the node; angreifenNode keeps pointing at
                                // it until a new target panel replaces it.
                                angreifenNode.setParent(null);
                                dialogOffen = false;
                            }
                        });
                    })
                    .exceptionally(throwable -> {
                        throw new AssertionError("Could not load plane angreifen.", throwable);
                    });
        }

        //Erstellt einen Dialog, mit dem man sich einen direkten Angriff ausführen lassen kann
        private void showDirektDialog(Spielkarte karte){
            // Reached only from showChooseTargetDialog when the opponent's field is empty.
            if(dialogOffen) return;
            ViewRenderable.builder().setView(arFragment.getContext(), R.layout.ar_angreifen_direkt)
                    .build()
                    .thenAccept(viewRenderable -> {
                        viewRenderable.setShadowCaster(false);
                        viewRenderable.setShadowReceiver(false);
                        angreifenDirektNode = new AngreifenDirektNode(viewRenderable);
                        angreifenDirektNode.setParent(boardNode);
                        boardNode.addChild(angreifenDirektNode);
                        Vector3 curPos = angreifenDirektNode.getLocalPosition();
                        curPos.y += 0.7f;
                        angreifenDirektNode.setLocalPosition(curPos);

                        //AngrfiffsButtons wird vorbereitet und Methode zugeschrieben
                        Button direktButton = angreifenDirektNode.btnArAngreifenDirekt;
                        direktButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //Kampflogik
                                kampf.schadensberechnungSpieler(karte, kampf.getGegner());
                                statsAktualisieren();
                                karte.setHatAngegriffen(true);
                                angreifenDirektNode.setParent(null);
                                refreshStatsZettel();
                                dialogOffen = false;
                                gewinnerFestlegen();
                            }
                        });

                        //Dieser Button wird genutzt um den Angriff abzubrechen.
                        Button abbrechenButton = angreifenDirektNode.btnArAbbrechen;
                        abbrechenButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                angreifenDirektNode.setParent(null);
                                dialogOffen = false;
                            }
                        });
                    })
                    .exceptionally(throwable -> {
                        throw new AssertionError("Could not load plane angreifen direkt.", throwable);
                    });
        }
        private void closeAllDialogs() {
            // Runs at every turn end; detaches whichever AR panels are still attached so none
            // carries over into the next turn, and resets the guard so a new panel can open.
            if(ausspielenNode != null) {
                ausspielenNode.setParent(null);
            }
            if(angreifenNode != null) {
                angreifenNode.setParent(null);
            }
            if(angreifenDirektNode != null) {
                angreifenDirektNode.setParent(null);
            }
            dialogOffen = false;
        }
        private void turnNodeOnX(float value, Node node) {
            // Replaces rather than adds to the node's local rotation, using value degrees about
            // the X axis; calling it twice with -40 still leaves a -40 degree tilt.
            node.setLocalRotation(Quaternion.axisAngle(new Vector3(1, 0, 0), value));
        }
    }
