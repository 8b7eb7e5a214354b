/*
 * Click listener that sends one MoreAppsItem's URL to the MoreAppsClickListener held by its view
 * holder.
 */
package app.ui.list

import android.view.View
import dev.orange.minemodsearth.remote.pojo.moreapps.MoreAppsItem

class MoreAppsClickHandler(private val holder: MoreAppsAdapter.MoreAppsViewHolder, private val item: MoreAppsItem) : View.OnClickListener {
    override fun onClick(view: View?) {
        holder.clickListener.openUrl(item.url)
    }
}
