/*
 * Captures a finger-drawn signature into an off-screen bitmap and shows it on screen. Touch
 * samples pass from onTouchEvent to addPoint, which filters and queues them; drawLatestSegment
 * turns each four-point window into a cubic curve from the shared BezierFactory instance. It draws
 * each curve with a width derived from smoothed drawing speed. The bitmap and its canvas are
 * created in onSizeChanged, so drawing, clear and loadBitmap have no effect before the first
 * non-empty layout. The isBlank and isModified callbacks report state changes to the host.
 */
package com.dorvalin.signature

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.max
import kotlin.math.roundToInt

class SignatureView @JvmOverloads constructor(
    paramContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(paramContext, attrs, defStyleAttr) {

    /**
     * Sliding window of pending samples; a curve is drawn once it holds four points.
     */
    private val points = ArrayList<TimedPoint>()
    private var lastX = 0f
    private var lastY = 0f

    // Stroke attributes
    private val paint = Paint().apply {
        isAntiAlias = true
        color = Color.BLACK
        strokeWidth = 3f
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        style = Paint.Style.STROKE
    }
    /**
     * Width at the end of the last drawn segment, reused as the start width of the next so that
     * adjacent segments join smoothly.
     */
    private var strokeWidth = dpToPx(3f).toFloat()
    private var smoothedSpeed = 3f

    /**
     * Draws into signatureBitmap; both stay null until onSizeChanged receives a positive size.
     */
    private var canvas: Canvas? = null
    private var signatureBitmap: Bitmap? = null

    private var readOnly = false
    /**
     * Translucent colour painted over the signature while the view is disabled; null when enabled.
     */
    private var disabledOverlay: Int? = null

    private var blank = true

    var isModified: (Boolean) -> Unit = {}
    var isBlank: (Boolean) -> Unit = {}

    /**
     * Returns the live backing bitmap that the view keeps drawing into.
     */
    val signature: Bitmap?
        get() = signatureBitmap

    private fun drawCurve(curve: Bezier, startWidth: Float, endWidth: Float) {
        // Returns without drawing while no canvas exists yet.
        curve.draw(canvas ?: return, paint, startWidth, endWidth)
    }

    /**
     * Creates a new touch point and adds it to the batch of points for the
     * current line. Enough points are collected before a bezier curve segment
     * is added to the line. If the line is empty, the tail end of the segment is
     * set to the location of this point.
     */
    private fun addPoint(newPoint: TimedPoint) {
        // A sample is kept only if it moved and has a different timestamp from the last kept one,
        // so repeated samples are dropped.
        if (points.size > 0) {
            (points[points.size - 1]).let { lastPoint ->
                if ((lastPoint.x != newPoint.x || lastPoint.y != newPoint.y) && lastPoint.time != newPoint.time) {
                    points.add(newPoint)
                }
            }
        } else {
            points.add(newPoint)
        }

        drawLatestSegment()
    }

    private fun drawLatestSegment() {
        // Point0 and point3 are the curve ends, and point1 and point2 are its control points.
        if (points.size >= 4) {
            val point0 = points[0]
            val point1 = points[1]
            val point2 = points[2]
            val point3 = points[3]
            val curve = BezierFactory.create(point0, point1, point2, point3)

            // Exponential smoothing with weight 0.8 on the new speed: a speed of 2 with a previous
            // value of 3 gives 0.8*2 + 0.2*3 = 2.2.
            val velocity = 0.8f * point3.speedTo(point0) + (1 - 0.8f) * smoothedSpeed
            val newWidth = calculateStrokeWidth(velocity)

            drawCurve(curve, strokeWidth, newWidth)

            invalidate()

            // Set the proper stroke width for next pass
            strokeWidth = newWidth
            smoothedSpeed = velocity
            blank = false
            isBlank(false)
            isModified(true)

            // Dropping the oldest point slides the window, so the next curve shares three points
            // with this one.
            points.removeAt(0)
        } else {
            // With fewer than four points, a degenerate curve is built whose four points are all
            // the first sample.
            val currentPoint = points[0]

            val lineCurve = BezierFactory.create(
                currentPoint,
                points[0],
                points[0],
                points[0]
            )

            val width = calculateStrokeWidth(
                points[0].speedTo(currentPoint)
            )

            drawCurve(lineCurve, strokeWidth, width)
            invalidate()
        }
    }

    private fun dpToPx(dp: Float): Int {
        return (context.resources.displayMetrics.density * dp).roundToInt()
    }

    /**
     * Faster strokes give thinner lines, with a floor of 2 dp. At density 1, speed 2.2 gives
     * max(7/3.2, 2) ≈ 2.19; speed 0 gives 7.
     */
    private fun calculateStrokeWidth(strokeWidth: Float) = max(
        dpToPx(7f) / (strokeWidth + 1),
        dpToPx(2f).toFloat()
    )

    /**
     * Clears the signature pad.
     *
     * Does nothing if the drawing canvas has not been created yet.
     */
    fun clear() {
        // Wipes the bitmap to white and discards pending points, so the next touch starts a new
        // stroke.
        canvas?.apply {
            drawColor(Color.WHITE)

            blank = true
            isBlank(true)
            isModified(false)
            points.clear()

            invalidate()
        }
    }

    /**
     * Sets the passed [bitmap] as the signature data and centers it within the view.
     */
    fun loadBitmap(bitmap: Bitmap) {
        // The offset centres the image: a 300x100 bitmap in a 400x200 view is drawn at (50, 50).
        // Loaded content counts as not blank but not modified.
        canvas?.apply {
            drawColor(Color.WHITE)
            drawBitmap(
                bitmap,
                (width - bitmap.width) / 2f,
                (height - bitmap.height) / 2f,
                paint
            )

            blank = false
            isBlank(false)
            isModified(false)
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        // We need to draw the cached bitmap AND the overlay
        signatureBitmap?.let {
            canvas.drawBitmap(it, 0f, 0f, paint)
        }

        disabledOverlay?.let {
            canvas.drawColor(it)
        }
    }

    /**
     * Takes whatever size the parent offers, whatever the measure mode.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)

        setMeasuredDimension(width, height)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // A zero-sized layout is ignored; otherwise a fresh white bitmap replaces the old one, so
        // any earlier drawing is lost on resize.
        if (w <= 0 || h <= 0) return
        signatureBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

        canvas = Canvas(signatureBitmap!!)
        canvas!!.drawColor(Color.WHITE)

        blank = true
        isBlank(true)
        isModified(false)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false leaves the touch unconsumed when input is blocked.
        if (!isEnabled || readOnly) {
            return false
        }

        val action = event.actionMasked

        when (action) {
            MotionEvent.ACTION_DOWN -> {
                // Start tracking the touch as a new point
                lastX = event.x
                lastY = event.y

                // The first touch of a stroke draws a dot, so a plain tap still leaves a mark.
                if (points.isEmpty()) {
                    paint.strokeWidth = dpToPx(7f).toFloat()
                    canvas?.drawPoint(lastX, lastY, paint)
                    isBlank(false)
                    isModified(true)
                }

                addPoint(TimedPoint(lastX, lastY, event.eventTime))

                // Keeps a scrolling parent from taking over the gesture while signing.
                parent.requestDisallowInterceptTouchEvent(true)
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                drawLatestSegment()

                // Historical samples batched since the previous event are added in order, so fast
                // strokes keep their detail.
                for (i in 0 until event.historySize) {
                    addPoint(
                        TimedPoint(
                            event.getHistoricalX(i),
                            event.getHistoricalY(i),
                            event.getHistoricalEventTime(i)
                        )
                    )
                }

                addPoint(TimedPoint(event.x, event.y, event.eventTime))

                return false
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                // Resets tracking only if something was drawn or points are pending, and lets the
                // parent intercept touches again.
                if (!blank || points.isNotEmpty()) {
                    // Clear touch tracking
                    lastX = 0f
                    lastY = 0f
                    points.clear()
                    parent.requestDisallowInterceptTouchEvent(false)
                }
                return false
            }
            else -> return false
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        // A white overlay at alpha 150 of 255 washes out the signature while disabled.
        disabledOverlay = if (enabled)
            null
        else
            Color.argb(150, 255, 255, 255)

        invalidate()
    }

    /**
     * Only blocks touch input; clear and loadBitmap still change the drawing.
     */
    fun setReadOnly(readOnly: Boolean) {
        this.readOnly = readOnly
    }

    /**
     * This is static such that there is only ever one bezier curve created and used.
     */
    object BezierFactory {
        /**
         * Each create call rewrites and returns this one instance, so a returned curve stays valid
         * only until the next create call.
         */
        private val sharedCurve = Bezier()
        fun create(
            startPoint: TimedPoint,
            cp1: TimedPoint,
            cp2: TimedPoint,
            endPoint: TimedPoint
        ): Bezier {
            val bezier = sharedCurve
            bezier.setStartPoint(startPoint)
            bezier.setEndPoint(endPoint)
            bezier.setControlPoint1(cp1)
            bezier.setControlPoint2(cp2)
            bezier.prepare()
            return bezier
        }
    }
}
