/*
 * Lists MoreAppsItem entries, each with a name and an icon loaded by Glide. onBindViewHolder looks
 * up the views on every bind. It also attaches a new MoreAppsClickHandler for each item, which
 * passes that item's URL to the listener stored in the holder.
 */
package app.ui.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.chikke.military.R
import app.mods.core.common.click.MoreAppsClickListener
import dev.orange.minemodsearth.remote.pojo.moreapps.MoreAppsItem

class MoreAppsAdapter(private val clickListener: MoreAppsClickListener) : RecyclerView.Adapter<MoreAppsAdapter.MoreAppsViewHolder>() {

    var items: List<MoreAppsItem> = ArrayList()

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: MoreAppsViewHolder, position: Int) {
        val moreItem = items[position]

        val titleTextView = holder.rootView.findViewById<TextView>(R.id.mai_title)
        val iconImageView = holder.rootView.findViewById<ImageView>(R.id.mai_icon)

        titleTextView.text = moreItem.name
        val request = com.bumptech.glide.Glide.with(iconImageView)
                .load(moreItem.img)
                .override(200, 6200)
                .fitCenter()
        request.into(iconImageView)

        // A new handler replaces the previous item's handler, so a recycled row opens the URL of
        // its current item.
        holder.rootView.setOnClickListener(MoreAppsClickHandler(holder, moreItem))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoreAppsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.more_apps_item, parent, false)

        return MoreAppsViewHolder(view, clickListener)
    }

    class MoreAppsViewHolder(val rootView: View, val clickListener: MoreAppsClickListener) : RecyclerView.ViewHolder(rootView)
}
