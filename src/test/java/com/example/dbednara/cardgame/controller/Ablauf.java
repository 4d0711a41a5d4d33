package com.example.dbednara.cardgame.controller;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.example.dbednara.cardgame.R;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Steps that a user takes, shared by the screen tests. */
class Ablauf {

    /** Lets the app run for the given time, so frames tick and views are laid out. */
    static void warten(int millis) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Starts the screen that the activity asked for, after checking it is of the expected class. */
    static <T extends Activity> ActivityController<T> naechste(Activity von, Class<T> klasse) {
        // Takes the intent off the shadow's queue, so a second call returns the activity started
        // after this one.
        Intent intent = shadowOf(von).getNextStartedActivity();
        assertNotNull("no screen opened", intent);
        assertEquals(klasse.getName(), intent.getComponent().getClassName());
        // setup drives the new activity through create, start, resume and visible, as a real
        // launch does.
        ActivityController<T> controller = Robolectric.buildActivity(klasse, intent).setup();
        warten(50);
        return controller;
    }

    /** Clicks the row at the position of a list, as a user taps it. */
    static void klicken(RecyclerView liste, int position) {
        warten(20);
        // Null while the row is not laid out or is off screen, hence the wait first.
        RecyclerView.ViewHolder holder = liste.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        holder.itemView.performClick();
        warten(20);
    }

    static void klicken(Activity activity, int id) {
        // The id must be in the activity's current layout, or performClick throws
        // NullPointerException.
        View view = activity.findViewById(id);
        view.performClick();
        warten(20);
    }

    /** The card names that a list's adapter binds, in order; an empty slot gives "". */
    static List<String> namen(RecyclerView liste) {
        RecyclerView.Adapter adapter = liste.getAdapter();
        List<String> namen = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A fresh holder for each item that is never attached, so rows scrolled off screen are
            // read as well.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(liste, 0);
            adapter.bindViewHolder(holder, i);
            namen.add(((TextView) holder.itemView.findViewById(R.id.txtName)).getText().toString());
        }
        return namen;
    }
}
