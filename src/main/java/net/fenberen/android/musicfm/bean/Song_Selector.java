/*
 * Builds SELECT queries over Song rows on top of the Selector base class. Filter and sort methods
 * compose the query, and the aggregate shortcuts then run it. Condition methods pass a column from
 * the shared schema field, an SQL operator string and a value to the base where, in or
 * whereBetween helpers. Ordering methods pass the column's ascending or descending term to
 * orderBy. Aggregate methods run the current query with a single MIN, MAX, SUM or AVG expression
 * as its only column. Each one reads column 0 of the first row, turns SQL NULL into Java null and
 * closes the cursor in a finally block.
 */
package net.fenberen.android.musicfm.bean;

import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Selector;

import java.util.Arrays;
import java.util.Collection;

/**
 * The second type argument names this class. Inherited builder calls such as where, in and orderBy
 * therefore yield a Song_Selector, which every condition and ordering method here returns directly
 * so calls can be chained.
 */
public class Song_Selector extends Selector<Song, Song_Selector> {
    /**
     * Source of every column object used below. It must be non-null, because each condition,
     * ordering and aggregate method dereferences it without a check.
     */
    final Song_Schema schema;

    /**
     * Entry point for a fresh query. The connection goes to the base class, which the aggregate
     * methods later read as conn when converting cursor values.
     */
    public Song_Selector(OrmaConnection conn,
                                                   Song_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone. The schema is taken through the source selector's getSchema.
     * Which query state is carried over is decided by the base constructor.
     */
    public Song_Selector(Song_Selector selector) {
        super(selector);
        this.schema = selector.getSchema();
    }

    /**
     * Builds a selector from a relation, reusing that relation's schema, so conditions and
     * aggregates address the same Song columns.
     */
    public Song_Selector(Song_Relation selector) {
        super(selector);
        this.schema = selector.getSchema();
    }

    /**
     * Delegates to the copy constructor, so the clone shares this selector's schema object.
     */
    @Override
    public Song_Selector clone() {
        return new Song_Selector(this);
    }

    @NonNull
    @Override
    public Song_Schema getSchema() {
        return schema;
    }

    //// WHERE


    public Song_Selector downloadTimestampEq(long value) {
        // The operator is passed as a plain SQL string. "=" here and "<>" below are SQL equality
        // and inequality, not Java operators.
        return where(schema.downloadTimestamp, "=", value);
    }


    public Song_Selector downloadTimestampNotEq(long value) {
        return where(schema.downloadTimestamp, "<>", value);
    }


    /**
     * The boolean flag picks the form: false gives IN over the listed values, and true gives NOT
     * IN, as the NotIn twin shows.
     */
    public Song_Selector downloadTimestampIn(@NonNull Collection<Long> values) {
        return in(false, schema.downloadTimestamp, values);
    }


    public Song_Selector downloadTimestampNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.downloadTimestamp, values);
    }


    /**
     * Varargs convenience. Arrays.asList wraps the array as a fixed-size list view and hands it to
     * the Collection overload, so both forms build the same condition.
     */
    public final Song_Selector downloadTimestampIn(@NonNull Long... values) {
        return downloadTimestampIn(Arrays.asList(values));
    }


    public final Song_Selector downloadTimestampNotIn(@NonNull Long... values) {
        return downloadTimestampNotIn(Arrays.asList(values));
    }


    /**
     * The Lt, Le, Gt and Ge methods differ only in the operator string: "<", "<=", ">" and ">=".
     */
    public Song_Selector downloadTimestampLt(long value) {
        return where(schema.downloadTimestamp, "<", value);
    }


    public Song_Selector downloadTimestampLe(long value) {
        return where(schema.downloadTimestamp, "<=", value);
    }


    public Song_Selector downloadTimestampGt(long value) {
        return where(schema.downloadTimestamp, ">", value);
    }


    public Song_Selector downloadTimestampGe(long value) {
        return where(schema.downloadTimestamp, ">=", value);
    }


    /**
     * Bounds are passed as min then max. Swapping them changes the condition handed to
     * whereBetween.
     */
    public Song_Selector downloadTimestampBetween(long min, long max) {
        return whereBetween(schema.downloadTimestamp, min, max);
    }


    /**
     * The downloadStatus conditions mirror the timestamp ones but take int values and Integer
     * collections.
     */
    public Song_Selector downloadStatusEq(int value) {
        return where(schema.downloadStatus, "=", value);
    }


    public Song_Selector downloadStatusNotEq(int value) {
        return where(schema.downloadStatus, "<>", value);
    }


    /**
     * Integer collection for IN; the NotIn variant below passes true for NOT IN.
     */
    public Song_Selector downloadStatusIn(@NonNull Collection<Integer> values) {
        return in(false, schema.downloadStatus, values);
    }


    public Song_Selector downloadStatusNotIn(@NonNull Collection<Integer> values) {
        return in(true, schema.downloadStatus, values);
    }


    public final Song_Selector downloadStatusIn(@NonNull Integer... values) {
        return downloadStatusIn(Arrays.asList(values));
    }


    public final Song_Selector downloadStatusNotIn(@NonNull Integer... values) {
        return downloadStatusNotIn(Arrays.asList(values));
    }


    public Song_Selector downloadStatusLt(int value) {
        return where(schema.downloadStatus, "<", value);
    }


    public Song_Selector downloadStatusLe(int value) {
        return where(schema.downloadStatus, "<=", value);
    }


    public Song_Selector downloadStatusGt(int value) {
        return where(schema.downloadStatus, ">", value);
    }


    public Song_Selector downloadStatusGe(int value) {
        return where(schema.downloadStatus, ">=", value);
    }


    public Song_Selector downloadStatusBetween(int min, int max) {
        return whereBetween(schema.downloadStatus, min, max);
    }


    /**
     * The downloadSoFarBytes conditions follow the same pattern with long values.
     */
    public Song_Selector downloadSoFarBytesEq(long value) {
        return where(schema.downloadSoFarBytes, "=", value);
    }


    public Song_Selector downloadSoFarBytesNotEq(long value) {
        return where(schema.downloadSoFarBytes, "<>", value);
    }


    public Song_Selector downloadSoFarBytesIn(@NonNull Collection<Long> values) {
        return in(false, schema.downloadSoFarBytes, values);
    }


    public Song_Selector downloadSoFarBytesNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.downloadSoFarBytes, values);
    }


    public final Song_Selector downloadSoFarBytesIn(@NonNull Long... values) {
        return downloadSoFarBytesIn(Arrays.asList(values));
    }


    public final Song_Selector downloadSoFarBytesNotIn(@NonNull Long... values) {
        return downloadSoFarBytesNotIn(Arrays.asList(values));
    }


    public Song_Selector downloadSoFarBytesLt(long value) {
        return where(schema.downloadSoFarBytes, "<", value);
    }


    public Song_Selector downloadSoFarBytesLe(long value) {
        return where(schema.downloadSoFarBytes, "<=", value);
    }


    public Song_Selector downloadSoFarBytesGt(long value) {
        return where(schema.downloadSoFarBytes, ">", value);
    }


    public Song_Selector downloadSoFarBytesGe(long value) {
        return where(schema.downloadSoFarBytes, ">=", value);
    }


    public Song_Selector downloadSoFarBytesBetween(long min, long max) {
        return whereBetween(schema.downloadSoFarBytes, min, max);
    }


    /**
     * songId values are Strings and are marked NonNull, so equality compares text exactly.
     */
    public Song_Selector songIdEq(@NonNull String value) {
        return where(schema.songId, "=", value);
    }


    public Song_Selector songIdNotEq(@NonNull String value) {
        return where(schema.songId, "<>", value);
    }


    public Song_Selector songIdIn(@NonNull Collection<String> values) {
        return in(false, schema.songId, values);
    }


    public Song_Selector songIdNotIn(@NonNull Collection<String> values) {
        return in(true, schema.songId, values);
    }


    public final Song_Selector songIdIn(@NonNull String... values) {
        return songIdIn(Arrays.asList(values));
    }


    public final Song_Selector songIdNotIn(@NonNull String... values) {
        return songIdNotIn(Arrays.asList(values));
    }


    /**
     * Because songId holds text, ordering comparisons are textual rather than numeric. For
     * example, "10" sorts before "9", so songIdLt("9") also matches "10".
     */
    public Song_Selector songIdLt(@NonNull String value) {
        return where(schema.songId, "<", value);
    }


    public Song_Selector songIdLe(@NonNull String value) {
        return where(schema.songId, "<=", value);
    }


    public Song_Selector songIdGt(@NonNull String value) {
        return where(schema.songId, ">", value);
    }


    public Song_Selector songIdGe(@NonNull String value) {
        return where(schema.songId, ">=", value);
    }

    //// ORDER BY


    public Song_Selector orderByDownloadTimestampAsc() {
        // The sort key comes from the column's own orderInAscending term. The Desc variant uses
        // orderInDescending on the same column.
        return orderBy(schema.downloadTimestamp.orderInAscending());
    }


    public Song_Selector orderByDownloadTimestampDesc() {
        return orderBy(schema.downloadTimestamp.orderInDescending());
    }


    public Song_Selector orderByDownloadStatusAsc() {
        return orderBy(schema.downloadStatus.orderInAscending());
    }


    public Song_Selector orderByDownloadStatusDesc() {
        return orderBy(schema.downloadStatus.orderInDescending());
    }


    public Song_Selector orderByDownloadSoFarBytesAsc() {
        return orderBy(schema.downloadSoFarBytes.orderInAscending());
    }


    public Song_Selector orderByDownloadSoFarBytesDesc() {
        return orderBy(schema.downloadSoFarBytes.orderInDescending());
    }


    /**
     * songId sorts as text, so "10" comes before "9" in ascending order.
     */
    public Song_Selector orderBySongIdAsc() {
        return orderBy(schema.songId.orderInAscending());
    }


    public Song_Selector orderBySongIdDesc() {
        return orderBy(schema.songId.orderInDescending());
    }

    //// Shortcuts to execute a SELECT statement



    @Nullable
    public Integer minByCopyrightType() {
        // The query keeps the current filters but selects only the MIN expression. The aggregate
        // yields a single row, which moveToFirst positions on before column 0 is read.
        Cursor cursor = executeWithColumns(schema.copyrightType.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            // With no matching rows, SQL MIN yields NULL and the method returns null. Otherwise
            // the value goes through the column's getFromCursor, which reads the column as
            // Integer, as the return type shows.
            return cursor.isNull(0) ? null : schema.copyrightType.getFromCursor(conn, cursor, 0);
        } finally {
            // Closing in finally releases the cursor even when reading column 0 throws.
            cursor.close();
        }
    }


    @Nullable
    public Integer maxByCopyrightType() {
        Cursor cursor = executeWithColumns(schema.copyrightType.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // MAX follows the MIN pattern. An empty match set also gives null here.
            return cursor.isNull(0) ? null : schema.copyrightType.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }


    @Nullable
    public Long sumByCopyrightType() {
        Cursor cursor = executeWithColumns(schema.copyrightType.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // SUM is read with getLong rather than through the column's Integer reader, so a total
            // beyond the int range still fits. SQL SUM over zero rows is NULL, so the result is
            // null, not 0.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }


    @Nullable
    public Double avgByCopyrightType() {
        Cursor cursor = executeWithColumns(schema.copyrightType.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            // AVG is read with getDouble so fractions survive. For example, rows with 1 and 2
            // average to 1.5, which getLong would cut to 1.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }


    @Nullable
    public Long minByDownloadTimestamp() {
        Cursor cursor = executeWithColumns(schema.downloadTimestamp.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.downloadTimestamp.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }


    @Nullable
    public Long maxByDownloadTimestamp() {
        Cursor cursor = executeWithColumns(schema.downloadTimestamp.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.downloadTimestamp.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }


    @Nullable
    public Long sumByDownloadTimestamp() {
        Cursor cursor = executeWithColumns(schema.downloadTimestamp.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // A sum of timestamps comes back as a raw long through getLong, and is null when no
            // rows match.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }


    @Nullable
    public Double avgByDownloadTimestamp() {
        Cursor cursor = executeWithColumns(schema.downloadTimestamp.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            // The average of timestamps is a double. For example, 100 and 101 give 100.5.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }


    @Nullable
    public Integer minByDownloadStatus() {
        // Status aggregates use the Integer column reader for MIN and MAX, and widen to Long for
        // SUM.
        Cursor cursor = executeWithColumns(schema.downloadStatus.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.downloadStatus.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }


    @Nullable
    public Integer maxByDownloadStatus() {
        Cursor cursor = executeWithColumns(schema.downloadStatus.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.downloadStatus.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }


    @Nullable
    public Long sumByDownloadStatus() {
        Cursor cursor = executeWithColumns(schema.downloadStatus.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // Summing statuses returns a Long, so many rows whose int totals would overflow int
            // still fit.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }


    @Nullable
    public Double avgByDownloadStatus() {
        Cursor cursor = executeWithColumns(schema.downloadStatus.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            // AVG of statuses is returned as a Double, for example 1.5 for statuses 1 and 2.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }


    @Nullable
    public Long minByDownloadSoFarBytes() {
        // The byte-count aggregates follow the same shape, with MIN and MAX read through the
        // column's Long reader.
        Cursor cursor = executeWithColumns(schema.downloadSoFarBytes.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.downloadSoFarBytes.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }


    @Nullable
    public Long maxByDownloadSoFarBytes() {
        Cursor cursor = executeWithColumns(schema.downloadSoFarBytes.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.downloadSoFarBytes.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }


    @Nullable
    public Long sumByDownloadSoFarBytes() {
        Cursor cursor = executeWithColumns(schema.downloadSoFarBytes.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // A SUM of downloadSoFarBytes across the filtered rows is read with getLong. It is
            // null rather than 0 when nothing matches.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }


    @Nullable
    public Double avgByDownloadSoFarBytes() {
        Cursor cursor = executeWithColumns(schema.downloadSoFarBytes.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            // For example, rows with 100 and 201 bytes average to 150.5.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }


    @Nullable
    public Long minByDownloadTotalBytes() {
        // downloadTotalBytes has aggregates but no condition or ordering methods in this class, so
        // it can be summarized but not filtered on here.
        Cursor cursor = executeWithColumns(schema.downloadTotalBytes.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.downloadTotalBytes.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }


    @Nullable
    public Long maxByDownloadTotalBytes() {
        Cursor cursor = executeWithColumns(schema.downloadTotalBytes.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.downloadTotalBytes.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }


    @Nullable
    public Long sumByDownloadTotalBytes() {
        Cursor cursor = executeWithColumns(schema.downloadTotalBytes.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // Reads the total as a raw long and returns null for an empty match set.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }


    @Nullable
    public Double avgByDownloadTotalBytes() {
        Cursor cursor = executeWithColumns(schema.downloadTotalBytes.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            // getDouble keeps the fraction, and the finally block closes the cursor as in every
            // other shortcut.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

}
