package net.fenberen.android.lib_core.module.applog.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.annotation.WorkerThread;

import com.github.gfx.android.orma.DatabaseHandle;
import com.github.gfx.android.orma.Inserter;
import com.github.gfx.android.orma.ModelFactory;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.OrmaDatabaseBuilderBase;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.annotation.OnConflict;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * One handle over a single OrmaConnection that serves both the LogEvent and LogQueue tables. Each
 * table gets cursor mapping, model creation, selectors and relations, updaters, deleters and
 * inserters.
 */
public class OrmaDatabase implements DatabaseHandle {
	/**
	 * The one schema list used both by getSchemas and by Builder.build. A table that is left out
	 * here is unknown to the connection. Arrays.asList gives a fixed-size list.
	 */
	public static final List<Schema<?>> SCHEMAS = Arrays.asList(new Schema<?>[] {
		LogEvent_Schema.INSTANCE,
		LogQueue_Schema.INSTANCE,
	});

	/**
	 * Builder.getSchemaHash returns this field each time it is called. The field is public and not
	 * final, so a value assigned before that call is the one reported.
	 */
	public static String SCHEMA_HASH = "0B55B80972B2DF3B2ED864E1A023F894951020A721C06CE37D313657217DD880";

	public static Builder builder(@NonNull Context context) {
		return new Builder(context);
	}

	private final OrmaConnection connection;

	public OrmaDatabase(@NonNull OrmaConnection connection) {
		this.connection = connection;
	}

	@NonNull
	@Override
	public List<Schema<?>> getSchemas() {
		return SCHEMAS;
	}

	/**
	 * Creates or migrate the database.
	 *
	 * @throws SQLiteConstraintException
	 */
	public void migrate() throws SQLiteConstraintException {
		// Opening the writable database is the step that creates or migrates the tables. The
		// returned handle is not kept; only the side effect matters.
		connection.getWritableDatabase();
	}

	@NonNull
	@Override
	public OrmaConnection getConnection() {
		return connection;
	}

	@WorkerThread
	public void transactionSync(@NonNull Runnable transaction) {
		connection.transactionSync(transaction);
	}

	@CheckResult
	public Completable transactionAsCompletable(@NonNull final Runnable transaction) {
		// Nothing runs until the Completable is subscribed. It runs on the subscribing thread
		// unless a scheduler is applied.
		return Completable.fromRunnable(new Runnable() {
			@Override
			public void run() {
				transactionSync(transaction);
			}
		});
	}

	public void transactionNonExclusiveSync(@NonNull Runnable transaction) {
		connection.transactionNonExclusiveSync(transaction);
	}

	@CheckResult
	public Completable transactionNonExclusiveAsCompletable(@NonNull final Runnable transaction) {
		return Completable.fromRunnable(new Runnable() {
			@Override
			public void run() {
				transactionNonExclusiveSync(transaction);
			}
		});
	}

	public void deleteAll() {
		// This goes through the connection, so it is not limited to one table.
		getConnection().deleteAll();
	}

	/**
	 * Create a model instance from a Cursor.
	 *
	 * @param cursor a cursor
	 * @return the model object
	 */
	@NonNull
	public LogEvent newLogEventFromCursor(@NonNull Cursor cursor) {
		// Columns are read starting at cursor index 0. The cursor's columns must line up with the
		// LogEvent schema from its first column.
		return LogEvent_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
	}

	/**
	 * Create a detached instance of LogEvent.
	 *
	 * @param factory a factory for new instances of {@link LogEvent}
	 * @return a fresh instance
	 */
	@NonNull
	@WorkerThread
	public LogEvent createLogEvent(@NonNull ModelFactory<LogEvent> factory) {
		return connection.createModel(LogEvent_Schema.INSTANCE, factory);
	}

	/**
	 * {@code QueryBuilder<LogEvent> relationOfLogEvent()} works as same as {@link #selectFromLogEvent()}
	 *
	 * @return a query builder for logEvent
	 */
	@NonNull
	public LogEvent_Relation relationOfLogEvent() {return new LogEvent_Relation(connection, LogEvent_Schema.INSTANCE);}

	/**
	 * {@code Query<LogEvent> selectFromLogEvent()} works as same as {@link #relationOfLogEvent()}
	 *
	 * @return a query builder for logEvent
	 */
	@NonNull
	public LogEvent_Selector selectFromLogEvent() {return new LogEvent_Selector(connection, LogEvent_Schema.INSTANCE);}

	/**
	 * Creates a new update statement builder of LogEvent.
	 *
	 * @return a query builder
	 */
	@NonNull
	@WorkerThread
	public LogEvent_Updater updateLogEvent() {return new LogEvent_Updater(connection, LogEvent_Schema.INSTANCE);}

	/**
	 * Creates a new delete statement builder of LogEvent.
	 *
	 * @return a query builder
	 */
	@NonNull
	@WorkerThread
	public LogEvent_Deleter deleteFromLogEvent() {return new LogEvent_Deleter(connection, LogEvent_Schema.INSTANCE);}

	/**
	 * Insert an item to the LogEvent table.
	 *
	 * @param e an item to insert
	 * @return the inserted row ID.
	 * If you specifies the primary key, the same value will be returned.
	 * Or, when an {@code OnConflict} strategy is specified and the insert operation ignored,
	 * the returned value will be undefined.
	 */
	@WorkerThread
	public long insertIntoLogEvent(@NonNull LogEvent e) {
		// Each call builds a new Inserter. For many rows, prepare one inserter and call execute on
		// it repeatedly.
		return prepareInsertIntoLogEvent().execute(e);
	}

	/**
	 * Prepare (pre-compile) the insert SQL statement.
	 *
	 * @return an inserter for LogEvent
	 */
	@WorkerThread
	public Inserter<LogEvent> prepareInsertIntoLogEvent() {
		// The defaults are 0 as the onConflict value and ignoreAutoId true. The Single variants
		// use the same defaults.
		return prepareInsertIntoLogEvent(0, true);
	}

	/**
	 * Prepare (pre-compile) the insert SQL statement.
	 *
	 * @param onConflict
	 * @return an inserter for LogEvent
	 */
	@WorkerThread
	public Inserter<LogEvent> prepareInsertIntoLogEvent(@OnConflict int onConflict) {
		return prepareInsertIntoLogEvent(onConflict, true);
	}

	/**
	 * Prepare (pre-compile) the insert SQL statement.
	 *
	 * @param onConflict
	 * @param ignoreAutoId
	 * @return an inserter for LogEvent
	 */
	@WorkerThread
	public Inserter<LogEvent> prepareInsertIntoLogEvent(@OnConflict int onConflict, boolean ignoreAutoId) {
		return new Inserter<LogEvent>(connection, LogEvent_Schema.INSTANCE, onConflict, ignoreAutoId);
	}

	/**
	 * Prepare (pre-compile) the insert SQL statement asynchronously.
	 * See {@link #prepareInsertIntoLogEvent()}
	 *
	 * @return an inserter for Single wrapping of LogEvent
	 */
	@CheckResult
	public Single<Inserter<LogEvent>> prepareInsertIntoLogEventAsSingle() {
		return prepareInsertIntoLogEventAsSingle(0, true);
	}

	/**
	 * Prepare (pre-compile) the insert SQL statement asynchronously.
	 * See {@link #prepareInsertIntoLogEvent(int)}
	 *
	 * @param onConflict
	 * @return an inserter for Single wrapping of LogEvent
	 */
	@CheckResult
	public Single<Inserter<LogEvent>> prepareInsertIntoLogEventAsSingle(@OnConflict int onConflict) {
		return prepareInsertIntoLogEventAsSingle(onConflict, true);
	}

	/**
	 * Prepare (pre-compile) the insert SQL statement asynchronously.
	 * See {@link #prepareInsertIntoLogEvent(int, boolean)}
	 *
	 * @param onConflict
	 * @param ignoreAutoId
	 * @return an inserter for Single wrapping of LogEvent
	 */
	@CheckResult
	public Single<Inserter<LogEvent>> prepareInsertIntoLogEventAsSingle(@OnConflict final int onConflict, final boolean ignoreAutoId) {
		// The inserter is built at subscribe time on the subscriber's thread. It is created
		// directly, not through the @WorkerThread method.
		return Single.fromCallable(new Callable<Inserter<LogEvent>>() {
			@Override
			public Inserter<LogEvent> call() throws Exception {
				return new Inserter<LogEvent>(connection, LogEvent_Schema.INSTANCE, onConflict, ignoreAutoId);
			}
		});
	}

	/**
	 * Create a model instance from a Cursor.
	 *
	 * @param cursor a cursor
	 * @return the model object
	 */
	@NonNull
	public LogQueue newLogQueueFromCursor(@NonNull Cursor cursor) {
		// As with LogEvent, the cursor's columns must start at index 0 in LogQueue schema order.
		return LogQueue_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
	}

	/**
	 * Create a detached instance of LogQueue.
	 *
	 * @param factory a factory for new instances of {@link LogQueue}
	 * @return a fresh instance
	 */
	@NonNull
	@WorkerThread
	public LogQueue createLogQueue(@NonNull ModelFactory<LogQueue> factory) {
		return connection.createModel(LogQueue_Schema.INSTANCE, factory);
	}

	/**
	 * {@code QueryBuilder<LogQueue> relationOfLogQueue()} works as same as {@link #selectFromLogQueue()}
	 *
	 * @return a query builder for logQueue
	 */
	@NonNull
	public LogQueue_Relation relationOfLogQueue() {return new LogQueue_Relation(connection, LogQueue_Schema.INSTANCE);}

	/**
	 * {@code Query<LogQueue> selectFromLogQueue()} works as same as {@link #relationOfLogQueue()}
	 *
	 * @return a query builder for logQueue
	 */
	@NonNull
	public LogQueue_Selector selectFromLogQueue() {return new LogQueue_Selector(connection, LogQueue_Schema.INSTANCE);}

	/**
	 * Creates a new update statement builder of LogQueue.
	 *
	 * @return a query builder
	 */
	@NonNull
	@WorkerThread
	public LogQueue_Updater updateLogQueue() {return new LogQueue_Updater(connection, LogQueue_Schema.INSTANCE);}

	/**
	 * Creates a new delete statement builder of LogQueue.
	 *
	 * @return a query builder
	 */
	@NonNull
	@WorkerThread
	public LogQueue_Deleter deleteFromLogQueue() {return new LogQueue_Deleter(connection, LogQueue_Schema.INSTANCE);}

	/**
	 * Insert an item to the LogQueue table.
	 *
	 * @param e an item to insert
	 * @return the inserted row ID.
	 * If you specifies the primary key, the same value will be returned.
	 * Or, when an {@code OnConflict} strategy is specified and the insert operation ignored,
	 * the returned value will be undefined.
	 */
	@WorkerThread
	public long insertIntoLogQueue(@NonNull LogQueue e) {
		// Builds a new Inserter for every row inserted.
		return prepareInsertIntoLogQueue().execute(e);
	}

	/**
	 * Prepare (pre-compile) the insert SQL statement.
	 *
	 * @return an inserter for LogQueue
	 */
	@WorkerThread
	public Inserter<LogQueue> prepareInsertIntoLogQueue() {
		return prepareInsertIntoLogQueue(0, true);
	}

	/**
	 * Prepare (pre-compile) the insert SQL statement.
	 *
	 * @param onConflict
	 * @return an inserter for LogQueue
	 */
	@WorkerThread
	public Inserter<LogQueue> prepareInsertIntoLogQueue(@OnConflict int onConflict) {
		return prepareInsertIntoLogQueue(onConflict, true);
	}

	/**
	 * Prepare (pre-compile) the insert SQL statement.
	 *
	 * @param onConflict
	 * @param ignoreAutoId
	 * @return an inserter for LogQueue
	 */
	@WorkerThread
	public Inserter<LogQueue> prepareInsertIntoLogQueue(@OnConflict int onConflict, boolean ignoreAutoId) {
		return new Inserter<LogQueue>(connection, LogQueue_Schema.INSTANCE, onConflict, ignoreAutoId);
	}

	/**
	 * Prepare (pre-compile) the insert SQL statement asynchronously.
	 * See {@link #prepareInsertIntoLogQueue()}
	 *
	 * @return an inserter for Single wrapping of LogQueue
	 */
	@CheckResult
	public Single<Inserter<LogQueue>> prepareInsertIntoLogQueueAsSingle() {
		return prepareInsertIntoLogQueueAsSingle(0, true);
	}

	/**
	 * Prepare (pre-compile) the insert SQL statement asynchronously.
	 * See {@link #prepareInsertIntoLogQueue(int)}
	 *
	 * @param onConflict
	 * @return an inserter for Single wrapping of LogQueue
	 */
	@CheckResult
	public Single<Inserter<LogQueue>> prepareInsertIntoLogQueueAsSingle(@OnConflict int onConflict) {
		return prepareInsertIntoLogQueueAsSingle(onConflict, true);
	}

	/**
	 * Prepare (pre-compile) the insert SQL statement asynchronously.
	 * See {@link #prepareInsertIntoLogQueue(int, boolean)}
	 *
	 * @param onConflict
	 * @param ignoreAutoId
	 * @return an inserter for Single wrapping of LogQueue
	 */
	@CheckResult
	public Single<Inserter<LogQueue>> prepareInsertIntoLogQueueAsSingle(@OnConflict final int onConflict, final boolean ignoreAutoId) {
		// The inserter is created only when the Single is subscribed.
		return Single.fromCallable(new Callable<Inserter<LogQueue>>() {
			@Override
			public Inserter<LogQueue> call() throws Exception {
				return new Inserter<LogQueue>(connection, LogQueue_Schema.INSTANCE, onConflict, ignoreAutoId);
			}
		});
	}

	/**
	 * Builds the database from this class's SCHEMAS and SCHEMA_HASH.
	 */
	public static class Builder extends OrmaDatabaseBuilderBase<Builder> {
		public Builder(@NonNull Context context) {
			super(context);
		}

		@NonNull
		@Override
		protected String getSchemaHash() {
			return SCHEMA_HASH;
		}

		public OrmaDatabase build() {
			// Each build opens a new OrmaConnection with the defaults filled in. Keep one instance
			// rather than building repeatedly.
			return new OrmaDatabase(new OrmaConnection(fillDefaults(), SCHEMAS));
		}
	}
}
