/*
 * Holds shared reflection data: a one-element parameter-type array holding Bundle, and a map from
 * NavArgs classes to their cached Method.
 */
package app.reflect

import android.os.Bundle
import java.lang.reflect.Method
import kotlin.reflect.KClass

object ReflectionCache {
    @JvmField
    val bundleTypes = arrayOf(
        Bundle::class.java
    )

    @JvmField
    val methodCache = androidx.collection.ArrayMap<KClass<out androidx.navigation.NavArgs>, Method>()

}
