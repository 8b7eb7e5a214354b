/*
 * The layout's root is itself the RecyclerView, so one field serves as both root and grid, and
 * inflate casts the inflated view to it, failing if the root changes type.
 */
package dev.orange.minemodsearth.databinding;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import app.chikke.military.R;

/**
 * View binding of main_fragment.
 */
public final class MainFragmentBinding {
    public final RecyclerView twoColumnRv;

    private MainFragmentBinding(RecyclerView root) {
        this.twoColumnRv = root;
    }

    public RecyclerView getRoot() {
        return twoColumnRv;
    }

    public static MainFragmentBinding inflate(LayoutInflater inflater) {
        return new MainFragmentBinding((RecyclerView) inflater.inflate(R.layout.main_fragment, null, false));
    }
}
