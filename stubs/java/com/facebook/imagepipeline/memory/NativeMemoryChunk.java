// Stand-in for Fresco's NativeMemoryChunk (com.facebook.imagepipeline.memory, served in imagepipeline 1.13), the
// one class of Fresco's image pipeline that keeps encoded images in native memory through Fresco's Android .so,
// which cannot load into this JVM. The same chunk kept in a Java byte array, so that fetching and decoding run.
package com.facebook.imagepipeline.memory;

import java.io.Closeable;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicLong;

public class NativeMemoryChunk implements MemoryChunk, Closeable {
    private static final AtomicLong sIds = new AtomicLong(1);

    private final byte[] mData;
    private final long mId = sIds.getAndIncrement();
    private boolean mIsClosed;

    public NativeMemoryChunk(int size) {
        mData = new byte[size];
    }

    public NativeMemoryChunk() {
        this(0);
    }

    @Override
    public synchronized void close() {
        mIsClosed = true;
    }

    @Override
    public synchronized boolean isClosed() {
        return mIsClosed;
    }

    @Override
    public int getSize() {
        return mData.length;
    }

    @Override
    public synchronized int write(int offset, byte[] source, int sourceOffset, int count) {
        int n = Math.max(0, Math.min(count, mData.length - offset));
        System.arraycopy(source, sourceOffset, mData, offset, n);
        return n;
    }

    @Override
    public synchronized int read(int offset, byte[] target, int targetOffset, int count) {
        int n = Math.max(0, Math.min(count, mData.length - offset));
        System.arraycopy(mData, offset, target, targetOffset, n);
        return n;
    }

    @Override
    public synchronized byte read(int offset) {
        return mData[offset];
    }

    @Override
    public void copy(int offset, MemoryChunk other, int otherOffset, int count) {
        byte[] bytes = new byte[Math.max(0, Math.min(count, mData.length - offset))];
        read(offset, bytes, 0, bytes.length);
        other.write(otherOffset, bytes, 0, bytes.length);
    }

    @Override
    public long getNativePtr() {
        return mId;
    }

    @Override
    public ByteBuffer getByteBuffer() {
        return null;
    }

    @Override
    public long getUniqueId() {
        return mId;
    }
}
