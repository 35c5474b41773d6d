/*
 * Byte status codes written into DownloadInfo.status. Zero marks an invalid status, PENDING
 * through STARTED are positive, and PAUSED, ERROR, COMPLETED and WARN are negative. The codes are
 * passed on as int, so they compare directly with the int field after widening.
 */
package net.fenberen.android.lib_core.module.download;

public class DownloadStatus {

    public final static byte  PAUSED           = -2;
    public final static byte  ERROR            = -1;
    public final static byte  INVALID_STATUS   = 0;
    public final static byte  PENDING          = 1;

    public final static byte  COMPLETED        = -3;

    public final static byte  WARN             = -4;

    public final static byte  CONNECTED        = 2;
    public final static byte  PROGRESS         = 3;
    public final static byte  BLOCK_COMPLETE   = 4;
    public final static byte  RETRY            = 5;
    public final static byte  STARTED          = 6;

}
