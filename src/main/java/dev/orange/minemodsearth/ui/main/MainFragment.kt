/*
 * Builds a two-column vertical grid from items held by an activity-scoped view model, and hands
 * the list adapter a navigator tied to the host activity.
 */
package dev.orange.minemodsearth.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dev.orange.minemodsearth.databinding.MainFragmentBinding
import dev.orange.minemodsearth.viewmodel.MainViewModel
import app.ui.navigation.ModNavigator
import app.ui.navigation.ModSpaceItemDecoration
import app.ui.list.ModsAdapter

class MainFragment : Fragment() {

    /**
     * Scoped to the hosting activity, so this fragment shares one MainViewModel instance with the
     * activity and with other fragments that use the same owner.
     */
    private val viewModel by viewModels<MainViewModel>(
        ownerProducer = { requireActivity() },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = MainFragmentBinding.inflate(inflater)
        val navigator = ModNavigator(requireActivity())
        val modsAdapter = ModsAdapter(navigator)
        modsAdapter.items = viewModel.items
        // Requests a full redraw, because the item list was assigned in one go rather than changed
        // position by position.
        modsAdapter.notifyDataSetChanged()
        // A span count of 2 puts two items in each row, and false keeps the normal top-to-bottom
        // order.
        val layoutManager = GridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL, false)
        binding.twoColumnRv.layoutManager = layoutManager
        binding.twoColumnRv.addItemDecoration(ModSpaceItemDecoration(5))
        binding.twoColumnRv.adapter = modsAdapter

        return binding.root
    }

}
