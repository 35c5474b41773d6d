/*
 * Holds a shared RxJava Function that returns the logical negation of its Boolean input.
 */
package net.fenberen.android.musicfm.helper.rx;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

public class RXFunctionHelper {

    /**
     * A null input fails on unboxing with a NullPointerException.
     */
    public static final Function<Boolean, Boolean> NOT = new Function<Boolean, Boolean>() {
        @Override
        public Boolean apply(@NonNull Boolean aBoolean) throws Exception {
            return !aBoolean;
        }
    };
}
