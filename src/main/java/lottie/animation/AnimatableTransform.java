/*
 * Holds the keyframe animations for a transform (anchor point, position, scale, rotation, skew,
 * skew angle and three opacities) and turns their current values into a Matrix. Each animation
 * exists only when the Transform model supplies it or applyValueCallback creates it. setProgress
 * moves the present animations together, and the matrix getters read their values. Animations
 * created by applyValueCallback did not receive earlier addListeners or addAnimationsToLayer
 * calls.
 */
package lottie.animation;

import android.graphics.Matrix;
import android.graphics.PointF;

import com.airbnb.lottie.k_2;

import java.util.Collections;

import lottie.model.Transform;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.ScaleXY;
import lottie.value.ValueCallback;

public class AnimatableTransform {
    /**
     * Single Matrix that both getMatrix and getMatrixForRepeater reset and refill. Both return
     * this field, so a later call overwrites what an earlier caller holds.
     */
    private final Matrix matrix = new Matrix();
    private BaseKeyframeAnimation<PointF, PointF> anchorPoint;
    private BaseKeyframeAnimation<?, PointF> position;
    private BaseKeyframeAnimation<ScaleXY, ScaleXY> scale;
    private BaseKeyframeAnimation<Float, Float> rotation;
    private FloatKeyframeAnimation skew;
    /**
     * Scratch matrices and array for the skew step, allocated only when the model has a skew.
     * getMatrix touches them only under skew != null.
     */
    private final Matrix skewMatrix1;
    private final Matrix skewMatrix2;
    private final Matrix skewMatrix3;
    private final float[] skewValues;
    private FloatKeyframeAnimation skewAngle;
    private BaseKeyframeAnimation<Integer, Integer> opacity;
    private BaseKeyframeAnimation<?, Float> startOpacity;
    private BaseKeyframeAnimation<?, Float> endOpacity;

    /**
     * Builds an animation for each part the model supplies and leaves the field null otherwise.
     * Skew and skew angle are cast to FloatKeyframeAnimation, so the model's animations for those
     * must be that type.
     */
    public AnimatableTransform(Transform model) {
        this.anchorPoint = model.getAnchorPoint() == null ? null : model.getAnchorPoint().createAnimation();
        this.position =  model.getPosition() == null ? null : model.getPosition().createAnimation();
        this.scale =  model.getScale() == null ? null : model.getScale().createAnimation();
        BaseKeyframeAnimation<Float, Float> rotationAnim;
        if (model.getRotation() == null) {
            rotationAnim = null;
        } else {
            rotationAnim = model.getRotation().createAnimation();
        }
        this.rotation = rotationAnim;
        FloatKeyframeAnimation skewAnim;
        if (model.getSkew() == null) {
            skewAnim = null;
        } else {
            skewAnim = (FloatKeyframeAnimation) model.getSkew().createAnimation();
        }
        this.skew = skewAnim;
        if (skew != null) {
            skewMatrix1 = new Matrix();
            skewMatrix2 = new Matrix();
            skewMatrix3 = new Matrix();
            skewValues = new float[9];
        } else {
            skewMatrix1 = null;
            skewMatrix2 = null;
            skewMatrix3 = null;
            skewValues = null;
        }
        FloatKeyframeAnimation skewAngle;
        if (model.getSkewAngle() == null) {
            skewAngle = null;
        } else {
            skewAngle = (FloatKeyframeAnimation) model.getSkewAngle().createAnimation();
        }
        this.skewAngle = skewAngle;

        if (model.getOpacity() != null) {
            opacity = model.getOpacity().createAnimation();
        }

        if (model.getStartOpacity() != null) {
            startOpacity = model.getStartOpacity().createAnimation();
        } else {
            startOpacity = null;
        }
        if (model.getEndOpacity() != null) {
            endOpacity = model.getEndOpacity().createAnimation();
        } else {
            endOpacity = null;
        }
    }

    /**
     * Zeroes all nine entries so each skew matrix starts clean. Without it, the shear matrix would
     * keep entry 1 (the sine) from the rotation written before it.
     */
    private void resetSkewValues() {
        for (int i = 0; i < 9; i++) {
            skewValues[i] = 0f;
        }
    }

    /**
     * Passes all nine animations to layer.k in a fixed order, including any that are null.
     */
    public void addAnimationsToLayer(com.airbnb.lottie.model.layer.a_2 layer) {
        layer.k(opacity);
        layer.k(startOpacity);
        layer.k(endOpacity);
        layer.k(anchorPoint);
        layer.k(position);
        layer.k(scale);
        layer.k(rotation);
        layer.k(skew);
        layer.k(skewAngle);
    }

    /**
     * Registers the same listener on each animation that exists at call time.
     */
    public void addListeners(BaseKeyframeAnimation.AnimationListener listener) {
        if (opacity != null) {
            opacity.addUpdateListener(listener);
        }
        if (startOpacity != null) {
            startOpacity.addUpdateListener(listener);
        }
        if (endOpacity != null) {
            endOpacity.addUpdateListener(listener);
        }
        if (anchorPoint != null) {
            anchorPoint.addUpdateListener(listener);
        }
        if (position != null) {
            position.addUpdateListener(listener);
        }
        if (scale != null) {
            scale.addUpdateListener(listener);
        }
        if (rotation != null) {
            rotation.addUpdateListener(listener);
        }
        if (skew != null) {
            skew.addUpdateListener(listener);
        }
        if (skewAngle != null) {
            skewAngle.addUpdateListener(listener);
        }
    }

    /**
     * Compares property by identity against k_2 constants and sends the callback to one transform
     * part. For the first five branches, a missing animation is replaced by a
     * StaticKeyframeAnimation seeded with a new PointF, a new ScaleXY, 0f or 100. The last four
     * branches require their animation to exist already. Returns true when a branch matched,
     * otherwise false.
     */
    @SuppressWarnings({"ConstantConditions", "unchecked"})
    public <T> boolean applyValueCallback(T property, ValueCallback<T> callback) {
        if (property == k_2.e) {
            if (anchorPoint == null) {
                anchorPoint = new StaticKeyframeAnimation(callback, new PointF());
            } else {
                anchorPoint.setValueCallback((ValueCallback<PointF>) callback);
            }
        } else if (property == k_2.f) {
            if (position == null) {
                position = new StaticKeyframeAnimation(callback, new PointF());
            } else {
                position.setValueCallback((ValueCallback<PointF>) callback);
            }
        } else if (property == k_2.k) {
            if (scale == null) {
                scale = new StaticKeyframeAnimation(callback, new ScaleXY());
            } else {
                scale.setValueCallback((ValueCallback<ScaleXY>) callback);
            }
        } else if (property == k_2.l) {
            if (rotation == null) {
                rotation = new StaticKeyframeAnimation(callback, 0f);
            } else {
                rotation.setValueCallback((ValueCallback<Float>) callback);
            }
        } else if (property == k_2.c) {
            if (opacity == null) {
                // 100 is the seed value that StaticKeyframeAnimation.getValue passes to the
                // callback as both its start and end value.
                opacity = new StaticKeyframeAnimation(callback, 100);
            } else {
                opacity.setValueCallback((ValueCallback<Integer>) callback);
            }
        } else if (property == k_2.y && startOpacity != null) {
            if (startOpacity == null) {
                startOpacity = new StaticKeyframeAnimation(callback, 100);
            } else {
                startOpacity.setValueCallback((ValueCallback<Float>) callback);
            }
        } else if (property == k_2.z && endOpacity != null) {
            if (endOpacity == null) {
                endOpacity = new StaticKeyframeAnimation(callback, 100);
            } else {
                endOpacity.setValueCallback((ValueCallback<Float>) callback);
            }
        } else if (property == k_2.m && skew != null) {
            if (skew == null) {
                skew =
                        new FloatKeyframeAnimation(
                                Collections.singletonList(new Keyframe<Float>(0f)));
            }
            skew.setValueCallback((ValueCallback<Float>) callback);
        } else if (property == k_2.n && skewAngle != null) {
            if (skewAngle == null) {
                skewAngle =
                        new FloatKeyframeAnimation(
                                Collections.singletonList(new Keyframe<Float>(0f)));
            }
            skewAngle.setValueCallback((ValueCallback<Float>) callback);
        } else {
            return false;
        }

        return true;
    }

    /**
     * Null when the model supplied no end opacity.
     */
    public BaseKeyframeAnimation<?, Float> getEndOpacity() {
        return endOpacity;
    }

    /**
     * Pre-multiplies in the order translate(position), rotate, skew, scale, translate(-anchor). A
     * point is therefore moved by minus the anchor, then scaled, skewed, rotated and finally
     * placed at position. Steps with identity values are skipped without changing the result.
     * Example: anchor (10,10), scale 2 and position (50,50) map (10,10) to (50,50) and (11,10) to
     * (52,50).
     */
    public Matrix getMatrix() {
        matrix.reset();
        if (position != null) {
            PointF position = this.position.getValue();
            if (position.x != 0 || position.y != 0) {
                matrix.preTranslate(position.x, position.y);
            }
        }

        if (rotation != null) {
            float rotation;
            // A StaticKeyframeAnimation reports its value through getValue. Any other rotation
            // animation must be a FloatKeyframeAnimation, or the cast throws ClassCastException.
            if (this.rotation instanceof StaticKeyframeAnimation) {
                rotation = this.rotation.getValue();
            } else {
                rotation = ((FloatKeyframeAnimation) this.rotation).getFloatValue();
            }
            if (rotation != 0f) {
                matrix.preRotate(rotation);
            }
        }

        if (skew != null) {
            // angle holds a cosine. For skew angle a, the code uses cos(90 - a) and sin(90 - a).
            // With no skew angle it uses 0 and 1, effectively the same as a = 0. Example: a = 90
            // gives angle 1 and sin 0.
            float angle = this.skewAngle == null ? 0f : (float) Math.cos(Math.toRadians(-this.skewAngle.getFloatValue() + 90));
            float sin = this.skewAngle == null ? 1f : (float) Math.sin(Math.toRadians(-this.skewAngle.getFloatValue() + 90));
            // Shear factor: skew 45 gives 1, and skew 0 gives 0, which makes the shear an
            // identity.
            float tan = (float) Math.tan(Math.toRadians(this.skew.getFloatValue()));

            resetSkewValues();
            // setValues reads the nine floats row by row, so this is the rotation [[c, s, 0], [-s,
            // c, 0], [0, 0, 1]] with c = angle.
            skewValues[0] = angle;
            skewValues[1] = sin;
            skewValues[3] = -sin;
            skewValues[4] = angle;
            skewValues[8] = 1f;

            skewMatrix1.setValues(skewValues);

            resetSkewValues();
            // Shear matrix [[1, 0, 0], [tan, 1, 0], [0, 0, 1]], which adds tan times x to y.
            skewValues[0] = 1f;
            skewValues[3] = tan;
            skewValues[4] = 1f;
            skewValues[8] = 1f;

            skewMatrix2.setValues(skewValues);

            resetSkewValues();
            // Transpose of the first matrix, which is its inverse rotation.
            skewValues[0] = angle;
            skewValues[1] = -sin;
            skewValues[3] = sin;
            skewValues[4] = angle;
            skewValues[8] = 1f;

            skewMatrix3.setValues(skewValues);
            // preConcat multiplies on the right, so skewMatrix3 ends as third × shear × first:
            // points are rotated, sheared, then rotated back. This order is required because
            // skewMatrix2 must already include the first matrix.
            skewMatrix2.preConcat(skewMatrix1);
            skewMatrix3.preConcat(skewMatrix2);

            matrix.preConcat(skewMatrix3);
        }

        if (scale != null) {
            ScaleXY scale = this.scale.getValue();
            if (scale.getScaleX() != 1f || scale.getScaleY() != 1f) {
                matrix.preScale(scale.getScaleX(), scale.getScaleY());
            }
        }

        if (anchorPoint != null) {
            PointF anchorPoint = this.anchorPoint.getValue();
            if (anchorPoint.x != 0 || anchorPoint.y != 0) {
                matrix.preTranslate(-anchorPoint.x, -anchorPoint.y);
            }
        }

        return matrix;
    }

    /**
     * Ignores skew and the anchor translation. Position is multiplied by amount, scale is raised
     * to the power amount, and rotation is multiplied by amount around the anchor point (or the
     * origin). Example: scale 2, position (10,0), rotation 30 and amount 3 give scale 8,
     * translation (30,0) and a 90 degree turn. Amount 0 gives the identity.
     */
    public Matrix getMatrixForRepeater(float amount) {
        PointF position = this.position == null ? null : this.position.getValue();
        ScaleXY scale = this.scale == null ? null : this.scale.getValue();
        matrix.reset();
        if (position != null) {
            matrix.preTranslate(position.x * amount, position.y * amount);
        }
        if (scale != null) {
            double amountX = Math.pow(scale.getScaleX(), amount);
            double amountY = Math.pow(scale.getScaleY(), amount);
            matrix.preScale((float) amountX, (float) amountY);
        }
        if (rotation != null) {
            float rotation = this.rotation.getValue();
            PointF anchorPoint = this.anchorPoint == null ? null : this.anchorPoint.getValue();
            matrix.preRotate(rotation * amount, anchorPoint == null ? 0f : anchorPoint.x, anchorPoint == null ? 0f : anchorPoint.y);
        }
        return matrix;
    }

    /**
     * Null unless the model supplied an opacity or applyValueCallback created one.
     */
    public BaseKeyframeAnimation<?, Integer> getOpacity() {
        return opacity;
    }

    /**
     * Null when the model supplied no start opacity.
     */
    public BaseKeyframeAnimation<?, Float> getStartOpacity() {
        return startOpacity;
    }

    /**
     * Forwards the same progress to each animation that exists and skips the absent ones.
     */
    public void setProgress(float progress) {
        if (opacity != null) opacity.setProgress(progress);
        if (startOpacity != null) startOpacity.setProgress(progress);
        if (endOpacity != null) endOpacity.setProgress(progress);
        if (anchorPoint != null) anchorPoint.setProgress(progress);
        if (position != null) position.setProgress(progress);
        if (scale != null) scale.setProgress(progress);
        if (rotation != null) rotation.setProgress(progress);
        if (skew != null) skew.setProgress(progress);
        if (skewAngle != null) skewAngle.setProgress(progress);
    }
}
