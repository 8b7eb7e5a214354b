/*
 * Shows a mixed list of native ads and mod entries in a RecyclerView. getItemViewType maps each
 * item's runtime class to 0 for NativeAd or 1 for ModEntity, and onCreateViewHolder builds the
 * matching holder from that number. onBindViewHolder then casts the item back and calls that
 * holder's bind method. Taps on a mod image are passed to the shared ModClickListener with the
 * item's position.
 */
package app.ui.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.chikke.military.R
import app.mods.core.common.click.ModClickListener
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import dev.orange.minemodsearth.remote.pojo.mods.ModEntity

class ModsAdapter(private val clickListener: ModClickListener) : RecyclerView.Adapter<ModsAdapter.BaseModViewHolder>() {

    /**
     * Holds NativeAd and ModEntity objects; the property has no custom setter, so a caller that
     * replaces it must also notify the adapter.
     */
    var items: List<Any> = ArrayList()

    override fun getItemCount() = items.size

    /**
     * Any other item type gives -1, which onCreateViewHolder rejects with
     * IllegalArgumentException.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is NativeAd -> 0
            is ModEntity -> 1
            else -> -1
        }
    }

    override fun onBindViewHolder(holder: BaseModViewHolder, position: Int) {
        when (holder) {
            is AdViewHolder -> {
                holder.bindNativeAd(items[position] as NativeAd)
            }

            is ModItemViewHolder -> {
                holder.bindEntity(items[position] as ModEntity, position)
            }

            else -> {
                // onCreateViewHolder only builds the two subclasses, so only a plain
                // BaseModViewHolder would land here.
                throw IllegalArgumentException()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseModViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> AdViewHolder(inflater.inflate(R.layout.recycler_item_ad, parent, false))
            1 -> ModItemViewHolder(inflater.inflate(R.layout.recycler_item, parent, false), clickListener)
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * Gives both bind methods empty defaults, so onBindViewHolder can call either one on the
     * declared holder type.
     */
    open class BaseModViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        open fun bindNativeAd(nativeAd: NativeAd) {

        }
        open fun bindEntity(entity: ModEntity, position: Int) {

        }
    }

    class ModItemViewHolder(val rootView: View, val clickListener: ModClickListener) : BaseModViewHolder(rootView) {

        override fun bindEntity(entity: ModEntity, position: Int) {
            val imageView = rootView.findViewById<ImageView>(R.id.modItem_imageView)
            com.bumptech.glide.Glide.with(imageView)
                    .load(entity.jetpack_featured_media_url)
                    .into(imageView)
            imageView.setOnClickListener {
                // Reports the position captured at bind time, which is the item's index in items
                // when this holder was last bound.
                clickListener.onModClicked(position)
            }
        }
    }

    class AdViewHolder(val rootView: View): BaseModViewHolder(rootView) {

        override fun bindNativeAd(nativeAd: NativeAd) {
            val adView = rootView.findViewById<NativeAdView>(R.id.rv_nativeAd)

            val imgView = rootView.findViewById<ImageView>(R.id.modItem_ad_imageView)
            val txtView = rootView.findViewById<TextView>(R.id.modItem_ad_textView)

            // Only one is shown: the icon if present, otherwise the headline text, and the other is
            // hidden; with neither, both views keep their earlier state.
            when {
                nativeAd.icon != null -> {
                    imgView.setImageDrawable(nativeAd.icon.drawable)
                    imgView.visibility = View.VISIBLE
                    txtView.visibility = View.GONE
                }

                nativeAd.headline != null -> {
                    txtView.text = nativeAd.headline
                    txtView.visibility = View.VISIBLE
                    imgView.visibility = View.GONE
                }
            }

            // The whole ad view becomes the call-to-action view, and only when the ad has
            // call-to-action text.
            if (nativeAd.callToAction != null) {
                adView.callToActionView = adView
            }

            // Called last, after the asset views and the call-to-action view are set up, so it
            // registers the ad with the finished view.
            adView.setNativeAd(nativeAd)
        }
    }
}
