package app.remote

import android.widget.TextView
import app.chikke.military.R
import dev.orange.minemodsearth.TestServer
import dev.orange.minemodsearth.TestServer.Companion.waitUntil
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RemoteDataTest {

    /** No body at all, an HTTP error and a body that is not the posts list end in the error text on the splash. */
    @Test
    fun failedFetchShowsTheErrorTextOnTheSplash() {
        // 204 carries no body, 500 is an HTTP error, and the last body is a JSON array followed by
        // extra text.
        for (response in listOf(MockResponse().setResponseCode(204), MockResponse().setResponseCode(500), MockResponse().setBody("""[{"id":1}] trailing"""))) {
            // A new server for each response, so no state carries over between cases.
            val server = TestServer()
            server.postsResponse = { response }
            val activity = server.start().get()
            val text = activity.findViewById<TextView>(R.id.loadingTxt)
            val error = activity.getString(R.string.error_loading)
            waitUntil { text.text == error }
            // On error the app never navigates away from the splash.
            assertEquals(R.id.splashFragment, activity.currentDestinationId)
            assertEquals(Resource.ResourceStatus.ERROR, TestServer.viewModel(activity).repository.modsLiveData.value!!.status)
        }
    }
}
