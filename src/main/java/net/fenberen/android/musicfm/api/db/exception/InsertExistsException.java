/*
 * Unchecked IllegalArgumentException subtype with an optional detail message, so code that throws
 * it need not declare it.
 */
package net.fenberen.android.musicfm.api.db.exception;

/**
 * 插入时数据已存在异常
 */
public class InsertExistsException extends IllegalArgumentException {
    public InsertExistsException() {
    }

    public InsertExistsException(String detailMessage) {
        super(detailMessage);
    }
}
