package app.lifecycle

/**
 * Collects the values of an Options; IoUtils.buildOptions hands it to the caller's block.
 */
class OptionsBuilder {
    var firstFlag = false
    var secondFlag = false
    var value = 0
    var thirdFlag = false
    val extras = Extras()

    class Extras {
        var first = 0
        var second = 0
        var third = 0
        var fourth = 0
    }
}
