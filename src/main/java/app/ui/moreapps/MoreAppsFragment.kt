/*
 * Bottom sheet that lists MoreApps entries taken from its arguments and opens the URL of a tapped
 * entry with an ACTION_VIEW intent. The secondary constructor stores the entries in the arguments.
 * onCreateView reads them back and hands them to a MoreAppsAdapter, which calls openUrl on this
 * fragment.
 */
package app.ui.moreapps

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.chikke.military.R
import app.mods.core.common.click.MoreAppsClickListener
import app.ui.list.MoreAppsAdapter
import dev.orange.minemodsearth.remote.pojo.moreapps.MoreApps

class MoreAppsFragment() : com.google.android.material.bottomsheet.BottomSheetDialogFragment(), MoreAppsClickListener {

    // The entries travel in the arguments, which the system keeps when it recreates the fragment.
    constructor(moreApps: MoreApps) : this() { arguments = Bundle().apply { putSerializable("moreApps", moreApps) } }
    /**
     * Reads and casts the entries on each access; requireArguments throws if the fragment was
     * created without arguments.
     */
    private val moreApps get() = requireArguments().getSerializable("moreApps") as MoreApps

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_more_apps, container, false)

        val recyclerView = rootView.findViewById<RecyclerView>(R.id.more_apps_recycler)

        val adapter = MoreAppsAdapter(this)
        adapter.items = moreApps
        adapter.notifyDataSetChanged()

        recyclerView.adapter = adapter

        return rootView
    }

    override fun openUrl(url: String) {
        // An empty URL is ignored and no intent is started.
        if (url.isEmpty()) return

        var finalUrl = url
        if (!finalUrl.startsWith("http://") && !finalUrl.startsWith("https://"))
            finalUrl = "http://$url"

        Intent(Intent.ACTION_VIEW)
                .setData(Uri.parse(finalUrl))
                .apply {
                    startActivity(this)
                }
    }
}
