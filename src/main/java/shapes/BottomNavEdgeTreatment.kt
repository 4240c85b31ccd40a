/*
 * Draws the top edge of the bottom navigation, with its cradle, as a Material EdgeTreatment.
 * getEdgePath traces from left to right along the edge. interpolation scales the cradle's depth,
 * so the dip can animate in and out.
 */
package shapes

import com.google.android.material.shape.EdgeTreatment
import com.google.android.material.shape.ShapePath

/**
 * The top edge of HomeActivity's bottom navigation: straight, with a cradle in the middle where the
 * action button sits. The cradle is [topWidth] wide at the edge, dips [depth] down to a flat bottom
 * as wide as the button ([buttonDiameter]); its sides curve through [bottomWidth], rounded by
 * [cornerRadius] where they leave the edge. All sizes in pixels.
 */
class BottomNavEdgeTreatment(
    private val cornerRadius: Float,
    private val topWidth: Float,
    private val buttonDiameter: Float,
    private val depth: Float,
    private val bottomWidth: Float
) : EdgeTreatment() {

    override fun getEdgePath(length: Float, center: Float, interpolation: Float, shapePath: ShapePath) {
        // interpolation 0 flattens the cradle into a straight line and 1 gives the full depth; a
        // depth of 20 at 0.5 dips by 10.
        val dip = depth * interpolation
        shapePath.lineTo(center - topWidth / 2, 0f)
        shapePath.cubicToPoint(
            center - topWidth / 2 + cornerRadius, 0f,
            center - bottomWidth / 2, dip,
            center - buttonDiameter / 2, dip
        )
        // The flat bottom spans exactly the button's diameter, centred on center.
        shapePath.lineTo(center + buttonDiameter / 2, dip)
        shapePath.cubicToPoint(
            center + bottomWidth / 2, dip,
            center + topWidth / 2 - cornerRadius, 0f,
            center + topWidth / 2, 0f
        )
        shapePath.lineTo(length, 0f)
    }
}
