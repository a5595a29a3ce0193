package app.room.statement;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * Pooled holder of SQL text and argument values. bindTo replays the values onto a real program.
 * Argument slots are numbered from 1 up to capacity.
 */
public class RoomSQLiteQuery implements SupportSQLiteQuery, SupportSQLiteProgram {

  // pool size kept after pruning
  static final int DEFAULT_QUERY_CACHE_SIZE = 10;

  // pool size above which the pool gets pruned
  static final int LOW_MEMORY_QUERY_CACHE_SIZE = 15;
  /**
   * Keyed by capacity and guarded by synchronizing on the map itself. It holds at most one query
   * per capacity, because put replaces an entry with an equal key.
   */
  static final TreeMap<Integer, RoomSQLiteQuery> QUERY_POOL = new TreeMap<>();
  final int capacity;
  // number of arguments in the query
  int argCount;
  private final int[] types;
  final long[] longs;
  final double[] doubles;
  final String[] strings;
  final byte[][] blobs;
  private volatile String sql;

  private RoomSQLiteQuery(int capacity) {
    this.capacity = capacity;
    // because ?NNN starts from index 1 (instead of 0), we need 1 more size.
    int limit = capacity + 1;
    types = new int[limit];
    longs = new long[limit];
    doubles = new double[limit];
    strings = new String[limit];
    blobs = new byte[limit][];
  }

  /**
   * ceilingEntry picks the smallest pooled capacity that is at least argumentCount. With pooled
   * capacities 3 and 8, a request for 5 gets the 8. The entry is removed so no other caller can
   * get the same object.
   */
  public static RoomSQLiteQuery acquire(String query, int argumentCount) {
    synchronized (QUERY_POOL) {
      Map.Entry<Integer, RoomSQLiteQuery> entry =
          QUERY_POOL.ceilingEntry(argumentCount);
      if (entry != null) {
        QUERY_POOL.remove(entry.getKey());
        RoomSQLiteQuery sqliteQuery = entry.getValue();
        sqliteQuery.init(query, argumentCount);
        return sqliteQuery;
      }
    }
    // Built outside the lock when no pooled query is large enough. It is sized exactly to
    // argumentCount.
    RoomSQLiteQuery sqLiteQuery = new RoomSQLiteQuery(argumentCount);
    sqLiteQuery.init(query, argumentCount);
    return sqLiteQuery;
  }

  /**
   * Runs only under the pool lock, from release. Nothing happens until the size exceeds 15. Then
   * the largest capacities go first, down to 10. With 16 entries, the 6 largest are removed.
   */
  private static void prune() {
    if (QUERY_POOL.size() <= LOW_MEMORY_QUERY_CACHE_SIZE) {
      return;
    }
    int toBeRemoved = QUERY_POOL.size() - DEFAULT_QUERY_CACHE_SIZE;
    Iterator<Integer> iterator = QUERY_POOL.descendingKeySet().iterator();
    while (toBeRemoved-- > 0) {
      iterator.next();
      iterator.remove();
    }
  }

  @Override
  public void bindDouble(int index, double value) {
    // Type codes read back by bindTo: 1 null, 2 long, 3 double, 4 string, 5 blob.
    types[index] = 3;
    doubles[index] = value;
  }

  @Override
  public void bindLong(int index, long value) {
    types[index] = 2;
    longs[index] = value;
  }

  @Override
  public void bindBlob(int index, byte[] value) {
    types[index] = 5;
    blobs[index] = value;
  }

  @Override
  public String getSql() {
    return sql;
  }

  @Override
  public int getArgCount() {
    return argCount;
  }

  @Override
  public void bindTo(SupportSQLiteProgram statement) {
    // Replays slots 1 through argCount only. A slot whose code is 0 binds nothing. init resets
    // neither codes nor values.
    for (int i = 1; i <= argCount; ++i) {
      switch (types[i]) {
        case 1:
          statement.bindNull(i);
          break;
        case 2:
          statement.bindLong(i, longs[i]);
          break;
        case 3:
          statement.bindDouble(i, doubles[i]);
          break;
        case 4:
          statement.bindString(i, strings[i]);
          break;
        case 5:
          statement.bindBlob(i, blobs[i]);
          break;
      }
    }
  }

  /**
   * Associates the query with this object and prepares it to receive arguments. After the
   * query is done and results are processed, you should call {@link #release()} to return
   * it to the pool.
   *
   * @param query The SQL query text.
   * @param totalArgCount The number of arguments bound to the query.
   */
  void init(String query, int totalArgCount) {
    // argCount must not exceed capacity. acquire guarantees this by pool choice or exact sizing.
    sql = query;
    argCount = totalArgCount;
  }

  @Override
  public void clearBindings() {
    // Unset slots count as NULL.
    Arrays.fill(types, 1);
    Arrays.fill(strings, null);
    Arrays.fill(blobs, null);
  }

  @Override
  public void close() {
    // no-op
  }

  @Override
  public void bindNull(int index) {
    types[index] = 1;
  }

  @Override
  public void bindString(int index, String value) {
    types[index] = 4;
    strings[index] = value;
  }

  /**
   * Returns this statement to the pool. After calling release, you should never use this object.
   */
  public void release() {
    // Keyed by capacity, not argCount, so later acquires can reuse the full array size.
    synchronized (QUERY_POOL) {
      QUERY_POOL.put(capacity, this);
      prune();
    }
  }
}
