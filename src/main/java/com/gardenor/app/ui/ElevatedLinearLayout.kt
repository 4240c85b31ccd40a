/*
 * Gives a LinearLayout a white rounded-rectangle background that casts a shadow upward above its
 * top edge. The background is built once, at construction, from dimension and color resources. The
 * shape is wrapped in a LayerDrawable and inset on every side so the blurred shadow has room to
 * paint inside the view's bounds.
 */
package com.gardenor.app.ui

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.gardenor.app.R

public class ElevatedLinearLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context,
        attrs) {

    init {
        val cornerRadius = context.resources.getDimension(R.dimen.bottom_layout_radius_corner)
        val elevationHeight = context.resources.getDimension(R.dimen.bottom_layout_elevation).toInt()
        val color = ContextCompat.getColor(context, R.color.dividerShadow)
        val bg = ContextCompat.getColor(context, android.R.color.white)

        val radius = floatArrayOf(cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius)

        val paint = Paint()
        paint.style = Paint.Style.FILL
        paint.setShadowLayer(cornerRadius, 0f, 0f, 0)


        //outer padding
        val outerRectPadding = Rect()
        outerRectPadding.left = 0
        outerRectPadding.right = 0
        outerRectPadding.top = elevationHeight * 2
        outerRectPadding.bottom = 0

        // A negative vertical shadow offset moves the shadow up. With an elevation of 9 px this is
        // -1 * 9 / 3 = -3 in integer arithmetic.
        val activeSpace = -1 * elevationHeight / 3

        val roundRectShape = ShapeDrawable()
        roundRectShape.setPadding(outerRectPadding)

        roundRectShape.paint.apply {
            setColor(bg)
        }

        roundRectShape.paint.setShadowLayer(cornerRadius / 3, 0f, activeSpace.toFloat(), color)
        // Shadow layers on non-text drawing are not rendered by the hardware pipeline on older API
        // levels, so the view is given a software layer that uses this paint.
        this.setLayerType(View.LAYER_TYPE_SOFTWARE, roundRectShape.paint)

        roundRectShape.shape = RoundRectShape(radius, null, null)

        val drawable: LayerDrawable = LayerDrawable(arrayOf(roundRectShape))
        //top offset
        drawable.setLayerInset(0,
                elevationHeight,
                elevationHeight * 2,
                elevationHeight,
                elevationHeight * 2)

        background = drawable
    }
}
