package app.room.statement;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Shares one cached compiled statement among callers, one holder at a time. Concurrent callers
 * each get a freshly compiled statement instead.
 */
public abstract class SharedSQLiteStatement {

    private final AtomicBoolean inUse = new AtomicBoolean(false);
    private final RoomDatabase database;

    /**
     * Compiled lazily on the first acquire that wins the inUse flag.
     */
    private volatile SupportSQLiteStatement statement;

    public SharedSQLiteStatement(RoomDatabase database) {
        this.database = database;
    }

    /**
     * Returns the SQL to compile into a statement. To get a statement, use {@link #acquire()}.
     *
     * @return The SQL query to prepare.
     */
    protected abstract String createQuery();

    /**
     * Runs the database's check before a statement is handed out.
     */
    protected void assertNotMainThread() {
        database.assertNotMainThread();
    }

    /**
     * Compiles a new statement from {@link #createQuery()}.
     */
    private SupportSQLiteStatement createStatement() {
        String query = createQuery();
        return database.compileStatement(query);
    }

    /**
     * Returns a usable statement for sharing.
     */
    private SupportSQLiteStatement getStatement(boolean canUseCached) {
        final SupportSQLiteStatement statement;
        // Only the caller that won the flag reaches the cache, so the null check runs for one
        // holder at a time.
        if (canUseCached) {
            if (this.statement == null) {
                this.statement = createStatement();
            }
            statement = this.statement;
        } else {
            // it is in use, create a one-off statement
            statement = createStatement();
        }
        return statement;
    }

    /**
     * Call this method to get a statement that is safe to use. Call
     * {@link #release(SupportSQLiteStatement)} once you are done with the statement.
     *
     * @return The SQLite statement that can safely be used.
     */

    public SupportSQLiteStatement acquire() {
        assertNotMainThread();
        // compareAndSet succeeds for one holder until release clears the flag. Everyone else gets
        // a one-off statement that is never cached.
        return getStatement(inUse.compareAndSet(false, true));
    }

    /**
     * Must call this when statement will no longer be used.
     *
     * @param statement The statement that will no longer be used.
     */
    public void release(SupportSQLiteStatement statement) {
        // Only the cached statement clears the flag. One-off statements are ignored here.
        if (statement == this.statement) {
            inUse.set(false);
        }
    }


}
