/*
 * Inflates the mod page layout and finds its title text and image once, in the constructor, so
 * callers reach them as fields. The four buttons are not kept as fields: setActions looks each one
 * up by id and routes its click to the matching ModActions method, so it must run after inflate.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import app.chikke.military.R;
import app.install.actions.ModActions;

/**
 * Binding of fragment_mod: its views, and the actions that its four buttons call.
 */
public final class FragmentModBinding {
    private final View root;
    public final TextView textView;
    public final ImageView image;
    public LifecycleOwner lifecycleOwner;

    private FragmentModBinding(View root) {
        this.root = root;
        this.textView = root.findViewById(R.id.textView);
        this.image = root.findViewById(R.id.image);
    }

    public View getRoot() {
        return root;
    }

    public void setActions(ModActions actions) {
        root.findViewById(R.id.downloadBtn).setOnClickListener(v -> actions.download());
        root.findViewById(R.id.howToBtn).setOnClickListener(v -> actions.showHowTo());
        root.findViewById(R.id.aboutBtn).setOnClickListener(v -> actions.showAbout());
        root.findViewById(R.id.moreAppsBtn).setOnClickListener(v -> actions.showMoreApps());
    }

    /**
     * The null parent with attachToRoot false leaves the root detached; the caller attaches it,
     * and its layout params are not resolved against a container here.
     */
    public static FragmentModBinding inflate(LayoutInflater inflater) {
        return new FragmentModBinding(inflater.inflate(R.layout.fragment_mod, null, false));
    }
}
