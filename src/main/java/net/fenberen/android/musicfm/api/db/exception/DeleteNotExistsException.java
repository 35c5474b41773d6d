/*
 * Unchecked IllegalArgumentException subtype with an optional detail message, so code that throws
 * it need not declare it.
 */
package net.fenberen.android.musicfm.api.db.exception;

/**
 * 删除数据时数据不存在异常
 */
public class DeleteNotExistsException extends IllegalArgumentException {
    public DeleteNotExistsException() {
    }

    public DeleteNotExistsException(String detailMessage) {
        super(detailMessage);
    }
}
