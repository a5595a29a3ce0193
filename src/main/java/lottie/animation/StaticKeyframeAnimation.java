/*
 * An animation with an empty keyframe list whose value always comes from a ValueCallback, which
 * receives a fixed value and the current progress.
 */
package lottie.animation;

import java.util.Collections;

import lottie.value.FrameInfo;
import com.airbnb.lottie.value.Keyframe;
import lottie.value.ValueCallback;

@SuppressWarnings("unused")
public class StaticKeyframeAnimation<K, A> extends BaseKeyframeAnimation<K, A> {
    /**
     * Passed to the callback as both its start and end value. It is null when the one-argument
     * constructor is used.
     */
    private final A value;

    public StaticKeyframeAnimation(ValueCallback<A> valueCallback) {
        this(valueCallback, null);
    }

    public StaticKeyframeAnimation(ValueCallback<A> valueCallback, A value) {
        super(Collections.<Keyframe<K>>emptyList());

        // the instance is not kept
        new FrameInfo<>();
        setValueCallback(valueCallback);

        this.value = value;
    }

    /**
     * Passes 0f twice, value twice and getProgress() three times, so the result depends only on
     * the callback and progress.
     */
    @Override
    public A getValue() {
        return valueCallback.getValueInternal(0f, 0f, value, value, getProgress(), getProgress(), getProgress());
    }

    @Override
    float getEndProgress() {
        return 1f;
    }

    @Override
    A getValueInternal(Keyframe<K> keyframe, float keyframeProgress) {
        return getValue();
    }

    @Override
    public void onUpdate() {
        if (valueCallback != null) {
            super.onUpdate();
        }
    }

    /**
     * Stores progress directly without calling the base implementation.
     */
    @Override
    public void setProgress(float progress) {
        this.progress = progress;
    }
}
