/*
 * Inserts one entity at a time through a statement shared via SharedSQLiteStatement; subclasses
 * supply the binding and the query.
 */
package app.room.statement;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class EntityInsertionAdapter<T> extends SharedSQLiteStatement {

  public EntityInsertionAdapter(RoomDatabase database) {
    super(database);
  }

  protected abstract void bind(SupportSQLiteStatement statement, T entity);

  public final void insert(T entity) {
    SupportSQLiteStatement statement = acquire();
    try {
      bind(statement, entity);
      statement.executeInsert();
    } finally {
      // Runs in finally so the shared statement is freed even when bind or executeInsert throws.
      release(statement);
    }
  }
}
