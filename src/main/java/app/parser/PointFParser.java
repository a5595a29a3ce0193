package app.parser;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.EOFException;

/** Parses a point from json, scaled by the given factor. */
public class PointFParser implements ValueParser<PointF> {
  public static final PointFParser INSTANCE = new PointFParser();

  /**
   * INSTANCE is the only instance, because the constructor is private.
   */
  private PointFParser() {}

  @Override
  public PointF parse(JsonReader reader, float scale) throws EOFException {
    return PointUtils.jsonToPoint(reader, scale);
  }
}
