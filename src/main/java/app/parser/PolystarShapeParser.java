/*
 * Reads a polystar's name, type, point count, position, rotation, radii, roundedness and hidden
 * flag from the current JSON object and builds a PolystarShape. Keys missing from the input leave
 * their values null, or hidden false; unknown names are skipped along with their values.
 */
package app.parser;

import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.content.PolystarShape;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.EOFException;

import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableValue;

class PolystarShapeParser {
  /**
   * Case numbers in parse are positions in this list, so reordering or inserting names changes
   * which parser handles each key.
   */
  private static final JsonReader.Options NAMES = JsonReader.Options.of("nm", "sy", "pt", "p", "r", "or", "os", "ir", "is", "hd");

  static PolystarShape parse(JsonReader reader, LottieComposition composition)
      throws EOFException {
    String name = null;
    PolystarShape.Type type = null;
    AnimatableFloatValue points = null;
    AnimatableValue<PointF, PointF> position = null;
    AnimatableFloatValue rotation = null;
    AnimatableFloatValue outerRadius = null;
    AnimatableFloatValue outerRoundedness = null;
    AnimatableFloatValue innerRadius = null;
    AnimatableFloatValue innerRoundedness = null;
    boolean hidden = false;

    while (reader.hasNext()) {
      switch (reader.selectName(NAMES)) {
        case 0 -> name = reader.nextString();
        case 1 -> type = PolystarShape.Type.d(reader.nextInt());
        // Point count, rotation and both roundedness values use the three-argument parseFloat with
        // false, while the two radii use the two-argument form.
        case 2 -> points = AnimatableValueParser.parseFloat(reader, composition, false);
        case 3 -> position = ShapePathParser.parsePosition(reader, composition);
        case 4 -> rotation = AnimatableValueParser.parseFloat(reader, composition, false);
        case 5 -> outerRadius = AnimatableValueParser.parseFloat(reader, composition);
        case 6 -> outerRoundedness = AnimatableValueParser.parseFloat(reader, composition, false);
        case 7 -> innerRadius = AnimatableValueParser.parseFloat(reader, composition);
        case 8 -> innerRoundedness = AnimatableValueParser.parseFloat(reader, composition, false);
        case 9 -> hidden = reader.nextBoolean();
        default -> {
          reader.skipName();
          reader.skipValue();
        }
      }
    }

    // The constructor takes inner radius before outer radius and inner roundedness before outer,
    // the reverse of the NAMES order.
    return new PolystarShape(name, type, points, position, rotation, innerRadius, outerRadius, innerRoundedness, outerRoundedness, hidden);
  }
}
