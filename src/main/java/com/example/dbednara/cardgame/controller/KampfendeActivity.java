/*
 * Shows the battle result and, after a win, hands out one or two random cards from the stored pool
 * of unlockable cards. The winner's name and the win flag come from the starting intent. A reward
 * moves cards from the pool file into the player's unlocked cards, saves both files and shows the
 * drawn cards in a horizontal list. The back button does nothing, so btnZurueck, which opens
 * MainActivity, is the way out.
 */
package com.example.dbednara.cardgame.controller;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.dbednara.cardgame.R;
import com.example.dbednara.cardgame.model.Karte;
import com.example.dbednara.cardgame.model.Spieler;
import com.example.dbednara.cardgame.model.adapter.KartenAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class KampfendeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kampfende);
        TextView txtGewinner = findViewById(R.id.txtGewinner);
        // The name shown is the string extra "Gewinner" from the intent that opened this screen.
        txtGewinner.setText("Gewinner: " + getIntent().getStringExtra("Gewinner"));

        // A screen recreated after a win, e.g. on rotation, draws no second reward.
        if (savedInstanceState == null) {
            belohnungErhalten();
        }

        Button btnZurueck = findViewById(R.id.btnZurueck);
        btnZurueck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mainIntent = new Intent(KampfendeActivity.this, MainActivity.class);
                startActivity(mainIntent);
            }
        });
    }

    public void belohnungErhalten() {
        // Without the "gewonnen" extra the default false applies and no reward is given.
        if (getIntent().getBooleanExtra("gewonnen", false)) {

            Spieler spieler = Spieler.lesen(getFilesDir(), "spieler");
            List<Karte> freischaltbareKarten = Karte.lesen(getFilesDir(), "freischaltbareKarten");
            // With an empty pool nothing is drawn or saved, and the reward area keeps the
            // visibility the layout gives it.
            if (freischaltbareKarten.size() != 0) {
                Random r = new Random();
                List<Karte> belohnungen = new ArrayList<>();
                // stop once no unlockable cards are left
                for (int i = 0; i < r.nextInt(2) + 1 && freischaltbareKarten.size() > 0; i++) {
                    Karte belohnung = freischaltbareKarten.get(r.nextInt(freischaltbareKarten.size()));
                    // Removing the card from the pool means it cannot be drawn twice in one reward
                    // or on a later win, since the shrunken pool is saved.
                    freischaltbareKarten.remove(belohnung);
                    belohnungen.add(belohnung);
                    spieler.getFreigeschalteneKarten().add(belohnung);

                }

                // Both files are written before the list is shown, so the reward persists even if
                // the screen is left at once.
                Karte.speichern(freischaltbareKarten, getFilesDir(), "freischaltbareKarten", false);
                Spieler.speichern(spieler, getFilesDir(), "spieler", false);


                RecyclerView lstBelohnungen = findViewById(R.id.lstBelohnungen);
                lstBelohnungen.setHasFixedSize(true);
                RecyclerView.LayoutManager layoutManagerBelohnungen = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
                lstBelohnungen.setLayoutManager(layoutManagerBelohnungen);
                // Both handlers do nothing; the long-click one returns true, so a long press on a
                // reward is consumed without starting a drag.
                KartenAdapter adapterBelohnungen = new KartenAdapter(belohnungen, new KartenAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(Karte item) {

                    }

                    @Override
                    public boolean onItemLongClick(View view, Karte item) {
                        return true;
                    }
                });

                lstBelohnungen.setAdapter(adapterBelohnungen);

                LinearLayout layoutBelohnung = findViewById(R.id.layoutBelohnung);
                // Reveals the reward area only after a card has been drawn.
                layoutBelohnung.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onBackPressed() {
        return;
    }
}
