/*
 * Scheme, query parameter and host names for app-internal links.
 */
package net.fenberen.android.musicfm.constant;

public class SchemaConstants {

    public static final String SCHEMA_LOCAL = "local";
    public static final String SCHEMA_MUSICFM =  "musicfm";


    // parameter
    public static final String SCHEMA_PARAMETER_REFER = "refer";
    public static final String SCHEMA_PARAMETER_ID = "id";
    public static final String SCHEMA_PARAMETER_RANK_ID = "rank_id";
    public static final String SCHEMA_PARAMETER_TITLE = "title";
    // host
    public static final String SCHEMA_HOST_DETAIL_PLAYLIST = "detail.playlist";  //跳转详情
    public static final String SCHEMA_HOST_FEEDBACK = "feedback";
    public static final String SCHEMA_HOST_RANK_DETAIL = "detail.rank"; //跳转榜单详情
    public static final String SCHEMA_HOST_IMMERSE = "immerse";

}
