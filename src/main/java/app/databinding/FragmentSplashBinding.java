/*
 * Inflates the splash layout with no parent and keeps its root and the loading text view, found
 * once in the constructor; the caller attaches the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.chikke.military.R;

/**
 * View binding of fragment_splash.
 */
public final class FragmentSplashBinding {
    private final View root;
    public final TextView loadingTxt;

    private FragmentSplashBinding(View root) {
        this.root = root;
        this.loadingTxt = root.findViewById(R.id.loadingTxt);
    }

    public View getRoot() {
        return root;
    }

    public static FragmentSplashBinding inflate(LayoutInflater inflater) {
        return new FragmentSplashBinding(inflater.inflate(R.layout.fragment_splash, null, false));
    }
}
