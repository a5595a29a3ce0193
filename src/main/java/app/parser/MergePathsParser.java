package app.parser;

import com.airbnb.lottie.model.content.MergePaths;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.EOFException;

class MergePathsParser {
  /**
   * Each key's position in this list is its case number below (nm=0, mm=1, hd=2). Reordering the
   * list changes which branch handles each key.
   */
  private static final JsonReader.Options NAMES = JsonReader.Options.a("nm", "mm", "hd");

  static MergePaths parse(JsonReader reader) throws EOFException {
    String name = null;
    MergePaths.MergePathsMode mode = null;
    boolean hidden = false;

    while (reader.l()) {
      switch (reader.p0(NAMES)) {
        case 0 -> name = reader.S();
        case 1 -> mode = MergePaths.MergePathsMode.d(reader.s());
        case 2 -> hidden = reader.o();
        default -> {
          reader.q0();
          reader.r0();
        }
      }
    }

    return new MergePaths(name, mode, hidden);
  }
}
