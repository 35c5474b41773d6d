/*
 * Wraps a file path together with the whole text read from it when the object is created, so
 * callers work with an in-memory snapshot rather than rereading the file. The snapshot is
 * Parcelable: it writes the absolute path and then the text, and the Parcel constructor reads them
 * back in that same order.
 */
package net.fenberen.android.musicfm.divice.processes.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public class ProcFile extends File implements Parcelable {
    /**
     * Fixed at construction, so later changes to the file on disk are not seen.
     */
    public final String content;

    public static final Creator<ProcFile> CREATOR = new Creator<ProcFile>() {
        @Override
        public ProcFile createFromParcel(Parcel in) {
            return new ProcFile(in);
        }

        @Override
        public ProcFile[] newArray(int size) {
            return new ProcFile[size];
        }
    };

    /**
     * Joins lines with "\n" only between them, so a trailing newline is dropped: a file holding
     * "a\nb\n" yields "a\nb". The reader is closed even on failure, and errors on close are
     * swallowed.
     */
    static String readFile(String path) throws IOException {
        BufferedReader reader = null;
        try {
            StringBuilder content = new StringBuilder();
            reader = new BufferedReader(new FileReader(path));
            String line;
            String newLine = "";
            while ((line = reader.readLine()) != null) {
                content.append(newLine).append(line);
                newLine = "\n";
            }
            return content.toString();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignore) {
                    // Ignore
                }
            }
        }
    }

    protected ProcFile(String path) throws IOException {
        super(path);
        content = readFile(path);
    }

    /**
     * Reads the path and then the content, mirroring the order in writeToParcel; swapping either
     * side would mix up the two strings.
     */
    protected ProcFile(Parcel in) {
        super(in.readString());
        content = in.readString();
    }

    /**
     * Reports the character count of the cached text rather than the size on disk.
     */
    @Override
    public long length() {
        return content.length();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(getAbsolutePath());
        parcel.writeString(content);
    }
}
