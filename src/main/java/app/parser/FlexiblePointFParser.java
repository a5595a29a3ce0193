/*
 * Singleton point parser that reads bare number pairs itself and hands arrays and objects to
 * PointUtils.jsonToPoint.
 */
package app.parser;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.EOFException;

/**
 * Parses a PointF from a json array, a json object or two consecutive numbers.
 */
public class FlexiblePointFParser implements ValueParser<PointF> {
  public static final FlexiblePointFParser INSTANCE = new FlexiblePointFParser();

  private FlexiblePointFParser() {}

  @Override
  public PointF parse(JsonReader reader, float scale) throws EOFException {
    JsonReader.Token token = reader.peek();
    return switch (token) {
      case BEGIN_ARRAY, BEGIN_OBJECT -> PointUtils.jsonToPoint(reader, scale);
      case NUMBER -> {
        // Both numbers are multiplied by scale, then any further values in the enclosing container
        // are skipped. For 10, 20, 0 with scale 2 this gives (20, 40) and drops the 0.
        PointF point = new PointF(
            (float) reader.nextDouble() * scale, (float) reader.nextDouble() * scale);
        while (reader.hasNext()) {
          reader.skipValue();
        }
        yield point;
      }
      default -> throw new IllegalArgumentException(
          "Cannot convert json to point. Next token is " + token);
    };
  }
}
