/*
 * Keeps five separate EventBus instances (default, music player, YtPlayer, download and DB) and
 * routes register, unregister and post calls to the matching one. A consumer registered on one bus
 * receives nothing posted to another. Each bus is built lazily inside its own holder class the
 * first time that holder is touched, using the subscriber index stored by init. Logging and
 * subscriber exception rethrowing are switched on only when Framework.isDebug() is true. init
 * therefore has to run before any bus is first used, and a later init does not affect buses
 * already built.
 */
package net.fenberen.android.lib_core.module.event;

import net.fenberen.android.lib_core.Framework;
import net.fenberen.android.lib_core.module.download.DownloadEvent;
import net.fenberen.android.lib_core.module.event.base.BaseEvent;
import net.fenberen.android.lib_core.module.event.event.DBEvent;
import net.fenberen.android.lib_core.module.event.event.YtPlayerEvent;
import net.fenberen.android.lib_core.module.musicplayer.event.MusicPlayerEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;

/**
 * 发送事件管理类
 */
public class EventManager {

    /**
     * Read once per bus, when that bus's holder class initializes. Whatever value it holds at that
     * moment is fixed into that bus for good.
     */
    private static SubscriberInfoIndex sSubscriberInfoIndex;

    private EventManager() {
        // Throwing here also blocks instantiation through reflection.
        throw new AssertionError("No instances");
    }

    /**
     * 这里最好在APP启动时调用事件订阅者索引类
     *
     * @param index 事件订阅者索引类
     */
    public static void init(SubscriberInfoIndex index) {
        sSubscriberInfoIndex = index;
    }

    private static void registerConsumerToBus(Object consumer, EventBus bus) {
        // EventBus rejects a second registration of the same subscriber, so this check turns
        // repeat calls into no-ops.
        if (!bus.isRegistered(consumer)) {
            bus.register(consumer);
        }
    }

    private static void unregisterConsumerToBus(Object consumer, EventBus bus) {
        // The mirror guard makes unregistering an unknown consumer a no-op.
        if (bus.isRegistered(consumer)) {
            bus.unregister(consumer);
        }
    }

    private static void produceEventFromBus(BaseEvent produce, EventBus bus) {
        bus.post(produce);
    }

    /**
     * A sticky post keeps the last event of its type on the bus, and later subscribers with sticky
     * = true receive it on registration.
     */
    private static void produceEventFromBus(BaseEvent products, EventBus bus, boolean isSticky) {
        if (isSticky) {
            bus.postSticky(products);
        } else {
            bus.post(products);
        }
    }

    public static void registerDefaultEvent(Object consumer) {
        registerConsumerToBus(consumer, DefaultBusHolder.INSTANCE);
    }

    public static void unregisterDefaultEvent(Object consumer) {
        unregisterConsumerToBus(consumer, DefaultBusHolder.INSTANCE);
    }

    public static void postDefaultEvent(BaseEvent event) {
        produceEventFromBus(event, DefaultBusHolder.INSTANCE);
    }

    public static void registerMusicPlayerEvent(Object consumer) {
        registerConsumerToBus(consumer, MusicPlayerBusHolder.INSTANCE);
    }

    public static void unregisterMusicPlayerEvent(Object consumer) {
        unregisterConsumerToBus(consumer, MusicPlayerBusHolder.INSTANCE);
    }

    public static void postMusicPlayerEvent(MusicPlayerEvent event) {
        produceEventFromBus(event, MusicPlayerBusHolder.INSTANCE);
    }

    /**
     * Only the music player and DB buses offer sticky posting.
     */
    public static void postMusicPlayerStickyEvent(MusicPlayerEvent event) {
        produceEventFromBus(event, MusicPlayerBusHolder.INSTANCE, true);
    }

    public static void registerYtPlayerEvent(Object consumer) {
        registerConsumerToBus(consumer, YtPlayerBusHolder.INSTANCE);
    }

    public static void unregisterYtPlayerEvent(Object consumer) {
        unregisterConsumerToBus(consumer, YtPlayerBusHolder.INSTANCE);
    }

    public static void postYtPlayerEvent(YtPlayerEvent event) {
        produceEventFromBus(event, YtPlayerBusHolder.INSTANCE);
    }

    public static void registerDownloadEvent(Object consumer) {
        registerConsumerToBus(consumer, DownloadBusHolder.INSTANCE);
    }

    public static void unregisterDownloadEvent(Object consumer) {
        unregisterConsumerToBus(consumer, DownloadBusHolder.INSTANCE);
    }

    public static void postDownloadEvent(DownloadEvent event) {
        produceEventFromBus(event, DownloadBusHolder.INSTANCE);
    }

    public static void registerDBEvent(Object consumer) {
        registerConsumerToBus(consumer, DBBusHolder.INSTANCE);
    }

    public static void unregisterDBEvent(Object consumer) {
        unregisterConsumerToBus(consumer, DBBusHolder.INSTANCE);
    }

    public static void postDBEvent(DBEvent event) {
        produceEventFromBus(event, DBBusHolder.INSTANCE);
    }

    public static void postDBStickyEvent(DBEvent event) {
        produceEventFromBus(event, DBBusHolder.INSTANCE, true);
    }

    private static final class DBBusHolder {
        /**
         * The holder idiom defers building until INSTANCE is first read, relying on the JVM's
         * thread-safe class initialization. The other four holders follow the same pattern with
         * identical settings.
         */
        private static final EventBus INSTANCE = EventBus.builder()
                .addIndex(sSubscriberInfoIndex)
                .logNoSubscriberMessages(Framework.isDebug())
                .logSubscriberExceptions(Framework.isDebug())
                .throwSubscriberException(Framework.isDebug())
                .build();
    }

    private static final class DownloadBusHolder {
        private static final EventBus INSTANCE = EventBus.builder()
                .addIndex(sSubscriberInfoIndex)
                .logNoSubscriberMessages(Framework.isDebug())
                .logSubscriberExceptions(Framework.isDebug())
                .throwSubscriberException(Framework.isDebug())
                .build();
    }

    private static final class YtPlayerBusHolder {
        private static final EventBus INSTANCE = EventBus.builder()
                .addIndex(sSubscriberInfoIndex)
                .logNoSubscriberMessages(Framework.isDebug())
                .logSubscriberExceptions(Framework.isDebug())
                .throwSubscriberException(Framework.isDebug())
                .build();
    }

    private static final class MusicPlayerBusHolder {
        private static final EventBus INSTANCE = EventBus.builder()
                .addIndex(sSubscriberInfoIndex)
                .logNoSubscriberMessages(Framework.isDebug())
                .logSubscriberExceptions(Framework.isDebug())
                .throwSubscriberException(Framework.isDebug())
                .build();
    }

    private static final class DefaultBusHolder {
        private static final EventBus INSTANCE = EventBus.builder()
                .addIndex(sSubscriberInfoIndex)
                .logNoSubscriberMessages(Framework.isDebug())
                .logSubscriberExceptions(Framework.isDebug())
                .throwSubscriberException(Framework.isDebug())
                .build();
    }
}
