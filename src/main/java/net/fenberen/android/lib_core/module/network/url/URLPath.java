package net.fenberen.android.lib_core.module.network.url;

/**
 * HTTP API路径
 */
public class URLPath {

}
