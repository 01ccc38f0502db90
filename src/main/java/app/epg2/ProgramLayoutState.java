/*
 * Mutable cache for a program layout: the builder function, the last inputs used (window start and
 * end, current time, scroll offset, programs) and the last result. The initial values mean no
 * inputs have been recorded yet.
 */
package app.epg2;

import kotlin.jvm.functions.Function5;

import java.util.List;

public final class ProgramLayoutState {
    public final Function5 builder;
    public long lastNowMillis;
    public float lastScrollOffset;
    public long lastWindowEndMillis;
    public long lastWindowStartMillis;
    public List programs;
    public ProgramLayoutResult result;

    public ProgramLayoutState() {
        ProgramLayoutsBuilder layoutsBuilder = app.epg2.ProgramLayoutsBuilder.INSTANCE;
        this.builder = layoutsBuilder;
        // Long.MIN_VALUE and NaN start the cache at values unlikely to equal real inputs; NaN is
        // unequal to every float under ==, itself included.
        this.lastWindowStartMillis = Long.MIN_VALUE;
        this.lastWindowEndMillis = Long.MIN_VALUE;
        this.lastNowMillis = Long.MIN_VALUE;
        this.lastScrollOffset = Float.NaN;
    }
}
