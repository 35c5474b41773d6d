/*
 * Callback through which the upgrade manager reports a server-side APK that is newer than the
 * installed app.
 */
package net.fenberen.android.lib_core.module.upgrade;

import net.fenberen.android.lib_core.module.upgrade.bean.Upgrade;

public interface IUpgradeListener
{
    void hasNewUpdate(Upgrade upgrade);
}
