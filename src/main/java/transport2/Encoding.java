package transport2;

import java.util.Objects;

/**
 * An Encoding names how data is encoded.
 *
 * <p>This is a value based class, it can be compared using equality.</p>
 *
 * <p>You can create new Encodings using {@link #of(String)}.</p>
 */
public final class Encoding {

  private final String name;

  private Encoding(String name) {
    // A null name fails at creation, so equals and hashCode never see null.
    Objects.requireNonNull(name, "name is null");
    this.name = name;
  }

  /** Creates a new encoding with the given name. */
  public static Encoding of(String name) {
    return new Encoding(name);
  }

  /** The name of how the data will be encoded. */
  public String getName() {
    return name;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof Encoding)) {
      return false;
    }
    return name.equals(((Encoding) o).name);
  }

  @Override
  public int hashCode() {
    // XOR with a fixed value keeps equal names hashing equally; equality depends on the name
    // alone.
    return name.hashCode() ^ 0xf4243;
  }

  @Override
  public String toString() {
    return "Encoding{name=\"" + name + "\"}";
  }
}
