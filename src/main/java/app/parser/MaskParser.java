/*
 * Reads a mask's mode, path, opacity and inverted flag from one JSON object into a Mask. Unlisted
 * keys are skipped, and keys that are absent leave their values null, or false for inverted.
 */
package app.parser;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.content.Mask;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.EOFException;

import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.animatable.AnimatableShapeValue;
import logging.Logger;

class MaskParser {
  static Mask parse(JsonReader reader, LottieComposition composition) throws EOFException {
    Mask.MaskMode maskMode = null;
    AnimatableShapeValue maskPath = null;
    AnimatableIntegerValue opacity = null;
    boolean inverted = false;

    reader.e();
    // Key order does not matter; each key overwrites its variable, so a duplicate key keeps the
    // last value.
    while (reader.hasNext()) {
      switch (reader.F()) {
        case "mode" -> {
          String modeName = reader.nextString();
          // Mode letters map to mask modes; an unrecognized letter logs a warning and falls back
          // to add instead of failing.
          switch (modeName) {
            case "a" -> maskMode = Mask.MaskMode.MASK_MODE_ADD;
            case "s" -> maskMode = Mask.MaskMode.MASK_MODE_SUBTRACT;
            case "i" -> {
              composition.a("Animation contains intersect masks. They are not supported but will be treated like add masks.");
              maskMode = Mask.MaskMode.MASK_MODE_INTERSECT;
            }
            case "n" -> maskMode = Mask.MaskMode.MASK_MODE_NONE;
            default -> {
              Logger.warning("Unknown mask mode " + modeName + ". Defaulting to Add.");
              maskMode = Mask.MaskMode.MASK_MODE_ADD;
            }
          }
        }
        // Path and opacity are parsed by AnimatableValueParser, with the composition passed
        // through.
        case "pt" -> maskPath = AnimatableValueParser.parseShapeData(reader, composition);
        case "o" -> opacity = AnimatableValueParser.parseInteger(reader, composition);
        case "inv" -> inverted = reader.nextBoolean();
        default -> reader.skipValue();
      }
    }
    reader.k();

    return new Mask(maskMode, maskPath, opacity, inverted);
  }
}
