package store;

/** One piece of work on the event database: apply gets the open SQLiteDatabase. */
public interface StoreFunction {
    Object apply(Object database);
}
