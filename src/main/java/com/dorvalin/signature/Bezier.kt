package com.dorvalin.signature

import android.graphics.Canvas
import android.graphics.Paint
import kotlin.math.ceil
import kotlin.math.max

/**
 * Cubic bezier segment between four touch points. SignatureView.BezierFactory reuses one instance:
 * set the points, call prepare(), then draw().
 */
class Bezier {
    private var startPoint: TimedPoint? = null
    private var controlPoint1: TimedPoint? = null
    private var controlPoint2: TimedPoint? = null
    private var endPoint: TimedPoint? = null
    private var steps = 1

    fun setStartPoint(point: TimedPoint) { startPoint = point }
    fun setControlPoint1(point: TimedPoint) { controlPoint1 = point }
    fun setControlPoint2(point: TimedPoint) { controlPoint2 = point }
    fun setEndPoint(point: TimedPoint) { endPoint = point }

    /**
     * Chooses how many dots draw() places: about one per pixel of the control polygon's length.
     */
    fun prepare() {
        val s = startPoint ?: return
        val c1 = controlPoint1 ?: return
        val c2 = controlPoint2 ?: return
        val e = endPoint ?: return
        val length = s.distanceTo(c1) + c1.distanceTo(c2) + c2.distanceTo(e)
        steps = max(1, ceil(length.toDouble()).toInt())
    }

    /**
     * Draws the curve as dots whose width moves from startWidth to endWidth.
     */
    fun draw(canvas: Canvas, paint: Paint, startWidth: Float, endWidth: Float) {
        val s = startPoint ?: return
        val c1 = controlPoint1 ?: return
        val c2 = controlPoint2 ?: return
        val e = endPoint ?: return
        val originalWidth = paint.strokeWidth
        val widthDelta = endWidth - startWidth
        for (i in 0..steps) {
            val t = i.toFloat() / steps
            val u = 1 - t
            val a = u * u * u
            val b = 3 * u * u * t
            val c = 3 * u * t * t
            val d = t * t * t
            val x = a * s.x + b * c1.x + c * c2.x + d * e.x
            val y = a * s.y + b * c1.y + c * c2.y + d * e.y
            paint.strokeWidth = startWidth + t * t * t * widthDelta
            canvas.drawPoint(x, y, paint)
        }
        paint.strokeWidth = originalWidth
    }
}
