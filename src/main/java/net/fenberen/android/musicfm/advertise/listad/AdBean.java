package net.fenberen.android.musicfm.advertise.listad;

import com.mobvista.msdk.out.Campaign;

import net.fenberen.android.lib_core.util.JacksonUtils;

/**
 * Holds one loaded ad. ListAdManager sets mobvistaAdObj only for ads of type 9.
 */
public class AdBean {
    public Campaign mobvistaAdObj;
    public String id;         // Item ID
    public String name;       // Item Name
    public int type;          // 类型，参照广告类型说明
    public String iconUrl;   // Icon Image URL
    public String imageUrl;  // Cover Image URL

    public String printJson() {
        return JacksonUtils.writeValueAsStringPrinter(this);
    }
}
