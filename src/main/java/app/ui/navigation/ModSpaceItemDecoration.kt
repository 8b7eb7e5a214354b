package app.ui.navigation

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/*
 *
 * This is a decoration for recycler view for mods.
 * It sets space between items of RecyclerView
 */
class ModSpaceItemDecoration (space: Int): RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The space argument is ignored, so every item gets a fixed 5 px gap on each side;
        // adjacent items end up 10 px apart.
        outRect.left = 5
        outRect.right = 5
        outRect.bottom = 5
        outRect.top = 5
    }
}
