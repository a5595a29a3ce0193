/*
 * Reads the name, merge mode and hidden flag from the current JSON object into MergePaths and
 * skips unknown names.
 */
package app.parser;

import com.airbnb.lottie.model.content.MergePaths;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

class MergePathsParser {
  private static final JsonReader.Options NAMES = JsonReader.Options.of("nm", "mm", "hd");

  static MergePaths parse(JsonReader reader) throws IOException {
    String name = null;
    MergePaths.MergePathsMode mode = null;
    boolean hidden = false;

    while (reader.hasNext()) {
      // selectName returns the index in NAMES, so case numbers must follow its order; a duplicate
      // key keeps the last value.
      switch (reader.selectName(NAMES)) {
        case 0 -> name = reader.nextString();
        case 1 -> mode = MergePaths.MergePathsMode.forId(reader.nextInt());
        case 2 -> hidden = reader.nextBoolean();
        default -> {
          reader.skipName();
          reader.skipValue();
        }
      }
    }

    return new MergePaths(name, mode, hidden);
  }
}
