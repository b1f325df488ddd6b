package unnamed

/** A view sized by its [scaleConfig]; ScaleCalculator gives the factor for one of its axes. */
class ScaleTarget(@JvmField val scaleConfig: ScaleConfig)

/** The stored scales of a [ScaleTarget], tenfold (25 stands for 2.5). */
class ScaleConfig(@JvmField val horizontalScale: Int, @JvmField val verticalScale: Int)
