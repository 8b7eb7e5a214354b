package app.ui.modinstall

import android.os.Bundle
import androidx.navigation.NavArgs

/*
 *
 * Arguments class which holds the modId passed from the main fragment
 * so the mod can be fetched and loaded
 */
data class ModFragmentArgs(
    val modId: Int = 0
) : NavArgs {
    companion object {
        @JvmStatic
        @SuppressWarnings("unchecked")
        fun fromBundle(bundle: Bundle): ModFragmentArgs {
            // Sets the class loader before any value is read from the bundle.
            bundle.classLoader = ModFragmentArgs::class.java.classLoader
            val __modId : Int
            // If "modId" is missing, the id defaults to 0, the same as the constructor default.
            if (bundle.containsKey("modId")) {
                __modId = bundle.getInt("modId")
            } else {
                __modId = 0
            }
            return ModFragmentArgs(__modId)
        }
    }
}
