package net.fenberen.android.lib_core.module.db;

/**
 * DB基类，每一个需要使用数据库的module都需要继承它，并且抽象出自己的数据库和表操作API
 */
public abstract class AbstractDatabase {

    /**
     * 返回数据库名称
     */
    public abstract String getDBName();
}
