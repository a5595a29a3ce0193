/*
 * Parses a point keyframe scaled by Utils.dpScale() and wraps it in a PathKeyframe, telling
 * KeyframeParser whether the value starts with a JSON object.
 */
package app.parser;

import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.EOFException;
import java.io.IOException;

import com.airbnb.lottie.animation.keyframe.PathKeyframe;
import app.utils.Utils;
import com.airbnb.lottie.value.Keyframe;

class AnimatablePathValueParser {

  static PathKeyframe parse(JsonReader reader, LottieComposition composition)
      throws EOFException {
    try {
      boolean startsWithObject = reader.peek() == JsonReader.Token.BEGIN_OBJECT;

      Keyframe<PointF> keyframe =
          KeyframeParser.parse(reader, composition, Utils.dpScale(), PointFParser.INSTANCE, startsWithObject);

      return new PathKeyframe(composition, keyframe);
    } catch (EOFException e) {
      throw e;
    } catch (IOException e) {
      EOFException wrapped = new EOFException(e.getMessage());
      wrapped.initCause(e);
      throw wrapped;
    }
  }
}
