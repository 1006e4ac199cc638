// Stand-in for NavController.popEntryFromBackStack (private in the served navigation-runtime):
// calls that member by reflection.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.lifecycle

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavBackStackEntryState
import androidx.navigation.NavController

fun NavController.handle(entry: NavBackStackEntry, saveState: Boolean, states: ArrayDeque<NavBackStackEntryState>) {
    // Failures inside the member arrive wrapped in InvocationTargetException, unlike a direct
    // call.
    val pop = NavController::class.java.getDeclaredMethod(
        "popEntryFromBackStack", NavBackStackEntry::class.java, Boolean::class.javaPrimitiveType, ArrayDeque::class.java
    )
    pop.isAccessible = true
    pop.invoke(this, entry, saveState, states)
}
