/*
 * Jackson model of a dialog prompt sent by the server, with each field bound to the JSON key in
 * its annotation. PromptManager reads id and is_repeat to decide on re-showing, and waits delay
 * milliseconds before showing. It uses at most three of the buttons.
 */
package net.fenberen.android.lib_core.module.prompt;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * 弹框提示
 */
public class Prompt {
    @JsonProperty("title")
    public String title;
    @JsonProperty("content")
    public String content;
    @JsonProperty("id")
    public int id;
    @JsonProperty("delay")
    public int delay;
    /**
     * Only the value 1 forces a re-show.
     */
    @JsonProperty("is_repeat")
    public int isRepeat;
    @JsonProperty("buttons")
    public List<Buttons> buttons;

    public static class Buttons {

        @JsonProperty("type")
        public int type;

        @JsonProperty("name")
        public String name;

        @JsonProperty("open_url")
        public String openUrl;

        @JsonProperty("events")
        public List<Events> events;

        public static class Events {
            @JsonProperty("type")
            public int type;

            @JsonProperty("value")
            public int value;
        }
    }
}
