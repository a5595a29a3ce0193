package jobs;

import android.net.Uri;

/**
 * Holds a Uri together with its flags. Two keys are equal when both the Uri and the flags match.
 */
public final class UriKey {

  private final Uri uri;

  private final int flags;

  /**
   * @param uri The URI
   * @param flags The flags
   * @throws IllegalArgumentException Thrown if uri is null
   */
  public UriKey(Uri uri, int flags) {
    if (uri == null) {
      throw new IllegalArgumentException("URI must not be null.");
    }

    this.uri = uri;
    this.flags = flags;
  }

  /**
   * @return the flags
   */
  public int getFlags() {
    return flags;
  }

  /**
   * @return the uri
   */
  public Uri getUri() {
    return uri;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // Keys match only when both flags and Uri match; uri is never null, so it needs no null check.
    if (!(obj instanceof UriKey)) {
      return false;
    }

    UriKey other = (UriKey) obj;

    return (flags == other.flags) &&
        uri.equals(other.uri);
  }

  @Override
  public int hashCode() {
    // XORing the flags into the Uri hash keeps keys that are equal under equals hashing equally.
    return uri.hashCode() ^ flags;
  }

}
