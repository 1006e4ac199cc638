// Stand-in for androidx.navigation.NavOptionsBuilder, whose state is private in the served
// navigation-common: launchSingleTop, restoreState, popUpTo's saveState, the popUpTo id and the
// enter, exit, popEnter and popExit animations (-1: none).
package app.lifecycle

class OptionsBuilder {
    var firstFlag = false
    var secondFlag = false
    var thirdFlag = false
    var value = -1
    val extras = Anims()

    class Anims {
        var first = -1
        var second = -1
        var third = -1
        var fourth = -1
    }
}
