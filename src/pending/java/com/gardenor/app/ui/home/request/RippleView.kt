/*
 * Draws concentric, rounded ten-point star outlines around the view centre and colours them with a
 * radial gradient that fades outward and shifts with device tilt. onSizeChanged derives the sizes
 * and the gradient. The ring offset comes in through setRippleRadiusOffset, and onDraw combines it
 * with those sizes to place the rings. While the view is attached, a tilt helper feeds onTilt,
 * which moves the gradient's local matrix.
 */
package com.gardenor.app.ui.home.request

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RadialGradient
import android.graphics.Shader
import android.hardware.SensorManager
import android.util.AttributeSet
import android.view.View
import app.shared.core.ui.home.request.TiltListener
import app.shared.core.ui.home.request.TiltSensorHelper
import com.gardenor.app.R
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.sin

class RippleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs, R.attr.rippleViewStyle), TiltListener {

    private val strokePaint: Paint
    private val shaderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    }
    private val path = Path()
    private val matrix = Matrix()
    private val gradientColors: IntArray
    private val tiltSensor = TiltSensorHelper(context)

    private var rippleRadiusOffset: Float = 0f

    fun getRippleRadiusOffset() = rippleRadiusOffset
    /**
     * This runs on every animator frame; postInvalidateOnAnimation only schedules a redraw for the
     * next display frame.
     */
    fun setRippleRadiusOffset(value: Float) {
        rippleRadiusOffset = value
        postInvalidateOnAnimation()
    }

    private var center = PointF(0f, 0f)
    private var maxRadius = 0f

    private var radius = 0f

    private val radiusRatio: Float
    val rippleGap: Float

    init {
        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.RippleViewStyleable,
            R.attr.rippleViewStyle,
            0
        )

        // This colour strokes the rings and seeds the gradient. The three gradient stops keep its
        // RGB but set alpha to 255, then 204 (0.8 × 255), then 12 (0.05 × 255 truncated).
        val color = a.getColor(1, Color.BLACK)

        strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.color = color
            strokeWidth =
                a.getDimension(3, 6f)
            style = Paint.Style.STROKE
            pathEffect = CornerPathEffect(200f)
        }

        rippleGap = a.getDimension(2, 50f)

        //set the three colors used at the center gradient
        gradientColors = intArrayOf(
            color,
            color and 0x00ffffff or ((255f * 0.8f).toInt() shl 24),
            color and 0x00ffffff or ((255f * 0.05f).toInt() shl 24)
        )

        radiusRatio = a.getFloat(0, 0.4f)

        a.recycle()
    }

    override fun onTilt(pitchRollRad: Pair<Double, Double>) {
        val (pitch, roll) = pitchRollRad
        // Half the view's width and height scale the shift. For example, a roll of 0.5 rad on a
        // 400 px wide view moves the gradient by 200 × sin 0.5 ≈ 96 px.
        val screenHeight = center.y
        val screenWidth = center.x

        val pitchY = (screenHeight * sin(pitch))
        val rollX = (screenWidth * sin(roll))

        // The centre terms cancel, which leaves a pure translation by rollX and pitchY.
        matrix.setTranslate(
            center.x + rollX.toFloat() - center.x,
            center.y + pitchY.toFloat() - center.y
        )

        // The shader exists only after the first onSizeChanged, so tilt events that arrive before
        // layout are ignored.
        if (shaderPaint.shader != null) {
            shaderPaint.shader.setLocalMatrix(matrix)
            postInvalidateOnAnimation()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        //tilt sensor reports pitch and roll to this view
        tiltSensor.listeners += this

        // Each sensor is registered only if the device has it, and onDetachedFromWindow
        // unregisters the same pair.
        if (tiltSensor.accelerometer != null)
            tiltSensor.sensorManager.registerListener(
                tiltSensor,
                tiltSensor.accelerometer,
                SensorManager.SENSOR_DELAY_UI
            )

        if (tiltSensor.gyroscope != null)
            tiltSensor.sensorManager.registerListener(
                tiltSensor,
                tiltSensor.gyroscope,
                SensorManager.SENSOR_DELAY_UI
            )
    }

    override fun onDetachedFromWindow() {
        tiltSensor.listeners.clear()

        tiltSensor.accelerometer?.let {
            tiltSensor.sensorManager.unregisterListener(tiltSensor, it)
        }

        tiltSensor.gyroscope?.let {
            tiltSensor.sensorManager.unregisterListener(tiltSensor, it)
        }
        super.onDetachedFromWindow()
    }

    /**
     * The shader paint uses SRC_IN, so the full-canvas gradient drawn last appears only where the
     * ring strokes already left pixels.
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        // Rings start at radius plus the offset and step outward by rippleGap while below
        // maxRadius. On a 400×300 view with ratio 0.4 and gap 50, offset 0 gives rings at 160 and
        // 210; 260 is skipped because it passes the half-diagonal of 250.
        var r = radius + rippleRadiusOffset
        while (r < maxRadius) {
            path.reset()
            val step = 2 * PI / 20
            //puts the move pointer to the starting position of line
            path.moveTo(
                center.x + ((0.8f * r) * cos(0.0)).toFloat(),
                center.y + ((0.8f * r) * sin(0.0)).toFloat()
            )

            //iterates through one period of arc and draw lines between points
            for (i in 1 until 20) {
                // Twenty points 18° apart alternate between 0.8 r and r, starting on the inner
                // radius at angle 0. This gives a ten-pointed star whose corners the
                // CornerPathEffect rounds.
                val pointRadius = if (i % 2 == 0) (0.8f * r) else r
                path.lineTo(
                    center.x + (pointRadius * cos(0.0 + i * step)).toFloat(),
                    center.y + (pointRadius * sin(0.0 + i * step)).toFloat()
                )
            }

            path.close()

            //draw path
            canvas?.drawPath(path, strokePaint)

            r += rippleGap
        }

        //draw paint. shader (circular colors) will be visible from paint
        canvas?.drawPaint(shaderPaint)
    }

    //called when the size of the view changes
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        //center point at the center of the view
        center.set(w / 2f, h / 2f)
        //hypotenuse of x and y is the max radius
        maxRadius = hypot(center.x.toDouble(), center.y.toDouble()).toFloat()

        // The first ring scales with width (default ratio 0.4). The gradient radius is w/2, so its
        // evenly spread stops sit at the centre, w/4 and w/2, and CLAMP keeps the faint edge
        // colour beyond that.
        radius = radiusRatio * w

        //set the radial gradient that colors the rings
        shaderPaint.shader = RadialGradient(
            center.x,
            center.y,
            w / 2f,
            gradientColors,
            null,
            Shader.TileMode.CLAMP
        )
    }
}
