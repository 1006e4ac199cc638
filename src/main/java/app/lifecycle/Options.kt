package app.lifecycle

/**
 * Settings made by IoUtils.buildOptions from an OptionsBuilder.
 */
class Options(
    val firstFlag: Boolean, val secondFlag: Boolean, val value: Int, val fourthFlag: Boolean, val thirdFlag: Boolean,
    val first: Int, val second: Int, val third: Int, val fourth: Int
)
