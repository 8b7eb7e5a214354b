/*
 * Runs the splash screen. It starts the main list fetch through the activity-scoped MainViewModel.
 * When the view model reports DATA_FETCHED, it starts the second request and loads native ads.
 * mergeAds interleaves those ads with the list and stores the result in viewModel.items.
 * Navigation to the main screen waits until the list is merged and AdManager.adShown is true, so
 * it is tried both after merging and again in onResume.
 */
package dev.orange.minemodsearth.ui.splash

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.ads.AdManager
import app.chikke.military.R
import app.databinding.FragmentSplashBinding
import app.install.InstallStage
import app.remote.fetchData
import app.remote.fetchMoreApps
import app.ui.splash.BaseFragment
import app.ui.splash.SplashAdFailedListener
import app.ui.splash.SplashNativeAdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import dagger.hilt.android.AndroidEntryPoint
import dev.orange.minemodsearth.viewmodel.MainViewModel
import kotlinx.coroutines.Job

@AndroidEntryPoint
class SplashFragment : BaseFragment() {

    /**
     * Scoped to the activity, so the same view model, its repository and items survive navigating
     * away from this fragment.
     */
    private val viewModel by activityViewModels<MainViewModel>()

    lateinit var adLoader: AdLoader

    /**
     * Set only by mergeAds, and one of the two conditions navigateToMain needs.
     */
    private var listLoaded = false

    lateinit var loadingTxt: TextView

    companion object{
        private const val DEFAULT_STATE = 0
    }

    /**
     * Popping splashFragment inclusively before navigating keeps Back from returning to the
     * splash.
     */
    private fun navigateToMain() {
        if(listLoaded && AdManager.adShown) {
            findNavController().apply {
                popBackStack(R.id.splashFragment, true)
                navigate(R.id.mainFragment)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSplashBinding.inflate(inflater)
        loadingTxt = binding.loadingTxt
        val request = getString(R.string.main_api_request)
        // Earlier jobs are cancelled and a fresh modsJob is made before launching, so a recreated
        // view runs one fetch, and listObserver turns its result into state changes.
        viewModel.repository.also { rep ->
            rep.cancelJobs()
            rep.modsJob = Job()
            rep.launchJob(block = { rep.fetchData(request) })
            // Not bound to a lifecycle; MainViewModel.onCleared removes this observer.
            rep.modsLiveData.observeForever(viewModel.listObserver)
        }

        viewModel.state.observe(viewLifecycleOwner) { currState ->

            when(currState){
                InstallStage.DATA_FETCHED -> {
                    val appsRequest = getString(R.string.second_api_request)
                    viewModel.repository.apply {
                        // The second request runs only while no result is cached, so reaching
                        // DATA_FETCHED again does not refetch it.
                        if(moreAppsLiveData.value == null) {
                            cancelJobs()
                            moreAppsJob = Job()
                            launchMoreAppsJob { fetchMoreApps(appsRequest) }
                        }
                        moreAppsLiveData.observeForever(viewModel.moreAppsObserver)
                    }
                    val count = resources.getInteger(R.integer.nativeAdCount)
                    val ads = ArrayList<NativeAd>()

                    val remoteConfig = this@SplashFragment.requireContext()

                    val builder = AdLoader.Builder(
                        remoteConfig,
                        getString(R.string.native_ad_recycler)
                    )

                    // Both listeners get this fragment and the same ads list, which collects the
                    // loaded ads.
                    builder.forNativeAd(SplashNativeAdListener(this,ads))

                    builder.withAdListener(
                        SplashAdFailedListener(this,ads)
                    ).build().also { adLoader = it }

                    val build = AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build()

                    adLoader!!.loadAds(build, count)
                }

                InstallStage.ERROR -> {
                    loadingTxt.text = getString(R.string.error_loading)
                }

                else -> {}
            }

        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Retries navigation on return, because mergeAds may have run while AdManager.adShown was
        // still false.
        navigateToMain()
    }

    // Places a native ad at every position that is a positive multiple of count, list items elsewhere
    fun mergeAds(count: Int, ads: MutableList<NativeAd>) {
        val listPojo = viewModel.getListPojo()
        var pojoCount = 0
        var adCount = 0

        val mergedList = mutableListOf<Any>()

        // count must be non-zero, or i % count throws. With count 3, five items and two ads, i
        // runs 0..7 and yields item, item, item, ad, item, item, ad; at i 7 both sources are
        // spent.
        for (i in 0..(listPojo.size + ads.size)) {

            if (i > 0 && (i % count == 0) && adCount < ads.size) {
                    mergedList.add(ads[adCount])
                    adCount++
            } else if (pojoCount < listPojo.size) {
                    mergedList.add(listPojo[pojoCount])
                    pojoCount++
            }
        }

        // items is stored before listLoaded is set, so navigateToMain proceeds only with the
        // merged list in place.
        viewModel.items = mergedList
        listLoaded = true

        with(AdManager){
            // With a rewarded or interstitial ad loaded, navigation waits for AdManager.adShown
            // and the next onResume; otherwise it is tried straight away.
            if(isRewardedLoaded || isInterstitialLoaded)
                showRewarded(requireActivity())
            else{
                showStartAppAd(requireContext())
                navigateToMain()
            }
        }
    }
}
