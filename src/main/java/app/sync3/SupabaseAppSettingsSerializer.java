/*
 * Converts the settings record to and from a structured form with kotlinx.serialization, treating
 * all 35 elements as optional and nullable. The static block builds one descriptor that lists the
 * snake_case wire names in index order, and childSerializers, deserialize and serialize all
 * address elements by that same index, so the four must stay aligned. deserialize collects values
 * in any order into locals and records which indices arrived in two bit masks, which it passes to
 * the SupabaseAppSettings constructor. serialize writes an element only when it is non-null or
 * when the encoder asks for defaults.
 */
package app.sync3;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Implementing GeneratedSerializer lets the library ask for childSerializers and
 * typeParametersSerializers as well as calling serialize and deserialize.
 */
public final class SupabaseAppSettingsSerializer implements GeneratedSerializer {
    /**
     * Built once in the static block and shared by every call; getDescriptor returns this same
     * object.
     */
    private static final SerialDescriptor descriptor;
    /**
     * Its initializer runs before the static block below, so the descriptor constructor already
     * receives a non-null instance; moving the block above this line would pass null instead.
     */
    public static final SupabaseAppSettingsSerializer instance = new SupabaseAppSettingsSerializer();

    /**
     * Each element is wrapped by getNullable, so an explicit null in the input is accepted for
     * every element, matching the nullable decode and encode calls below.
     */
    @Override
    public KSerializer[] childSerializers() {
        // There is one serializer per element, in index order 0 to 34, and each type must match
        // the one used at that index in deserialize and serialize. Indices 3 and 8 are Float, 4
        // and 13 are Int, 12 and 32 to 34 are String, and 31 uses JsonElementSerializer.
        return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(FloatSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(FloatSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(FloatSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(FloatSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(FloatSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(FloatSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.json.JsonElementSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    /**
     * Reads elements in whatever order the decoder yields them until it reports the end, then
     * builds the settings from the collected values and masks. Example: input holding only
     * hide_tv_tab = true and ui_scale = null gives hideTvTab = true, seenLow = 512 and seenHigh =
     * 1, with every other field null.
     */
    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        // Every element is read through the returned CompositeDecoder, and the structure is closed
        // with endStructure once the loop ends.
        CompositeDecoder input = decoder.beginStructure(descriptor2);
        // Each local starts as null, so an element missing from the input stays null in the result
        // and its bit in the masks stays 0.
        Boolean epgAutoSync = null;
        Boolean epgSyncOnStartup = null;
        Boolean matchSiteSettings = null;
        Float playerBufferSizeSeconds = null;
        Integer playerTimeSkipSeconds = null;
        Integer moviesGridColumns = null;
        Integer seriesGridColumns = null;
        Boolean syncOnStartup = null;
        Float syncFrequencyHours = null;
        Boolean hideTvTab = null;
        Boolean hideSeriesTab = null;
        Boolean hideMoviesTab = null;
        String defaultSubtitleLanguage = null;
        Integer vodWatchProgressRetentionDays = null;
        Integer seriesWatchProgressRetentionDays = null;
        Boolean moviesHistoryEnabled = null;
        Boolean seriesHistoryEnabled = null;
        Integer epgBlockCount = null;
        Boolean showChannelNumbers = null;
        Boolean subtitleFollowSystem = null;
        Boolean subtitleOverrideEmbedded = null;
        Float subtitleTextSizeSp = null;
        Float subtitleBottomPaddingFraction = null;
        Integer subtitleForegroundColor = null;
        Float subtitleForegroundOpacity = null;
        Integer subtitleBackgroundColor = null;
        Float subtitleBackgroundOpacity = null;
        Integer subtitleWindowColor = null;
        Integer subtitleEdgeColor = null;
        Integer subtitleEdgeType = null;
        Integer subtitleFont = null;
        kotlinx.serialization.json.JsonElement remoteButtonMap = null;
        String uiScale = null;
        String screenMargins = null;
        String hiddenNameParts = null;
        // bit masks of the elements read: elements 0..31 and 32..34
        int seenLow = 0;
        // Example: index 12 sets 1 << 12 = 4096 in seenLow, while index 33 sets 1 << (33 - 32) = 2
        // in seenHigh.
        int seenHigh = 0;
        // reading turns false only on -1; any other index either stores a value or throws.
        boolean reading = true;
        while (reading) {
            // Returns the next element's index in input order, not descriptor order, or -1
            // (DECODE_DONE) once the structure ends.
            int index = input.decodeElementIndex(descriptor2);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The current local is passed as the previous value in case the element
                    // repeats, and the bit is set even when the decoded value is null, so the mask
                    // records presence, not non-null.
                    epgAutoSync = (Boolean) input.decodeNullableSerializableElement(descriptor2, 0, BooleanSerializer.INSTANCE, epgAutoSync);
                    seenLow |= 1;
                    break;
                case 1:
                    epgSyncOnStartup = (Boolean) input.decodeNullableSerializableElement(descriptor2, 1, BooleanSerializer.INSTANCE, epgSyncOnStartup);
                    seenLow |= 2;
                    break;
                case 2:
                    matchSiteSettings = (Boolean) input.decodeNullableSerializableElement(descriptor2, 2, BooleanSerializer.INSTANCE, matchSiteSettings);
                    seenLow |= 4;
                    break;
                case 3:
                    playerBufferSizeSeconds = (Float) input.decodeNullableSerializableElement(descriptor2, 3, FloatSerializer.INSTANCE, playerBufferSizeSeconds);
                    seenLow |= 8;
                    break;
                case 4:
                    // A number that doesn't fit an Int fails inside the decoder rather than being
                    // truncated here.
                    playerTimeSkipSeconds = (Integer) input.decodeNullableSerializableElement(descriptor2, 4, IntSerializer.INSTANCE, playerTimeSkipSeconds);
                    seenLow |= 16;
                    break;
                case 5:
                    moviesGridColumns = (Integer) input.decodeNullableSerializableElement(descriptor2, 5, IntSerializer.INSTANCE, moviesGridColumns);
                    seenLow |= 32;
                    break;
                case 6:
                    seriesGridColumns = (Integer) input.decodeNullableSerializableElement(descriptor2, 6, IntSerializer.INSTANCE, seriesGridColumns);
                    seenLow |= 64;
                    break;
                case 7:
                    syncOnStartup = (Boolean) input.decodeNullableSerializableElement(descriptor2, 7, BooleanSerializer.INSTANCE, syncOnStartup);
                    seenLow |= 128;
                    break;
                case 8:
                    syncFrequencyHours = (Float) input.decodeNullableSerializableElement(descriptor2, 8, FloatSerializer.INSTANCE, syncFrequencyHours);
                    seenLow |= 256;
                    break;
                case 9:
                    hideTvTab = (Boolean) input.decodeNullableSerializableElement(descriptor2, 9, BooleanSerializer.INSTANCE, hideTvTab);
                    seenLow |= 512;
                    break;
                case 10:
                    hideSeriesTab = (Boolean) input.decodeNullableSerializableElement(descriptor2, 10, BooleanSerializer.INSTANCE, hideSeriesTab);
                    seenLow |= 1024;
                    break;
                case 11:
                    hideMoviesTab = (Boolean) input.decodeNullableSerializableElement(descriptor2, 11, BooleanSerializer.INSTANCE, hideMoviesTab);
                    seenLow |= 2048;
                    break;
                case 12:
                    // The string is stored exactly as decoded; no trimming or validation happens
                    // here.
                    defaultSubtitleLanguage = (String) input.decodeNullableSerializableElement(descriptor2, 12, StringSerializer.INSTANCE, defaultSubtitleLanguage);
                    seenLow |= 4096;
                    break;
                case 13:
                    vodWatchProgressRetentionDays = (Integer) input.decodeNullableSerializableElement(descriptor2, 13, IntSerializer.INSTANCE, vodWatchProgressRetentionDays);
                    seenLow |= 8192;
                    break;
                case 14:
                    seriesWatchProgressRetentionDays = (Integer) input.decodeNullableSerializableElement(descriptor2, 14, IntSerializer.INSTANCE, seriesWatchProgressRetentionDays);
                    seenLow |= 16384;
                    break;
                case 15:
                    moviesHistoryEnabled = (Boolean) input.decodeNullableSerializableElement(descriptor2, 15, BooleanSerializer.INSTANCE, moviesHistoryEnabled);
                    seenLow |= 32768;
                    break;
                case 16:
                    seriesHistoryEnabled = (Boolean) input.decodeNullableSerializableElement(descriptor2, 16, BooleanSerializer.INSTANCE, seriesHistoryEnabled);
                    seenLow |= 65536;
                    break;
                case 17:
                    epgBlockCount = (Integer) input.decodeNullableSerializableElement(descriptor2, 17, IntSerializer.INSTANCE, epgBlockCount);
                    // 131072 is 1 << 17, matching index 17; every case's constant must equal 1 <<
                    // index, or the mask marks the wrong element as present.
                    seenLow |= 131072;
                    break;
                case 18:
                    showChannelNumbers = (Boolean) input.decodeNullableSerializableElement(descriptor2, 18, BooleanSerializer.INSTANCE, showChannelNumbers);
                    seenLow |= 262144;
                    break;
                case 19:
                    subtitleFollowSystem = (Boolean) input.decodeNullableSerializableElement(descriptor2, 19, BooleanSerializer.INSTANCE, subtitleFollowSystem);
                    seenLow |= 524288;
                    break;
                case 20:
                    subtitleOverrideEmbedded = (Boolean) input.decodeNullableSerializableElement(descriptor2, 20, BooleanSerializer.INSTANCE, subtitleOverrideEmbedded);
                    seenLow |= 1048576;
                    break;
                case 21:
                    subtitleTextSizeSp = (Float) input.decodeNullableSerializableElement(descriptor2, 21, FloatSerializer.INSTANCE, subtitleTextSizeSp);
                    seenLow |= 2097152;
                    break;
                case 22:
                    subtitleBottomPaddingFraction = (Float) input.decodeNullableSerializableElement(descriptor2, 22, FloatSerializer.INSTANCE, subtitleBottomPaddingFraction);
                    seenLow |= 4194304;
                    break;
                case 23:
                    subtitleForegroundColor = (Integer) input.decodeNullableSerializableElement(descriptor2, 23, IntSerializer.INSTANCE, subtitleForegroundColor);
                    seenLow |= 8388608;
                    break;
                case 24:
                    subtitleForegroundOpacity = (Float) input.decodeNullableSerializableElement(descriptor2, 24, FloatSerializer.INSTANCE, subtitleForegroundOpacity);
                    seenLow |= 16777216;
                    break;
                case 25:
                    subtitleBackgroundColor = (Integer) input.decodeNullableSerializableElement(descriptor2, 25, IntSerializer.INSTANCE, subtitleBackgroundColor);
                    seenLow |= 33554432;
                    break;
                case 26:
                    subtitleBackgroundOpacity = (Float) input.decodeNullableSerializableElement(descriptor2, 26, FloatSerializer.INSTANCE, subtitleBackgroundOpacity);
                    seenLow |= 67108864;
                    break;
                case 27:
                    subtitleWindowColor = (Integer) input.decodeNullableSerializableElement(descriptor2, 27, IntSerializer.INSTANCE, subtitleWindowColor);
                    seenLow |= 134217728;
                    break;
                case 28:
                    subtitleEdgeColor = (Integer) input.decodeNullableSerializableElement(descriptor2, 28, IntSerializer.INSTANCE, subtitleEdgeColor);
                    seenLow |= 268435456;
                    break;
                case 29:
                    subtitleEdgeType = (Integer) input.decodeNullableSerializableElement(descriptor2, 29, IntSerializer.INSTANCE, subtitleEdgeType);
                    seenLow |= 536870912;
                    break;
                case 30:
                    subtitleFont = (Integer) input.decodeNullableSerializableElement(descriptor2, 30, IntSerializer.INSTANCE, subtitleFont);
                    seenLow |= 1073741824;
                    break;
                case 31:
                    // The element is kept as a raw JsonElement tree, so any JSON shape is accepted
                    // without type checks; JsonElementSerializer works only with a Json decoder,
                    // so this serializer as a whole can be used only through Json.
                    remoteButtonMap = (kotlinx.serialization.json.JsonElement) input.decodeNullableSerializableElement(descriptor2, 31, kotlinx.serialization.json.JsonElementSerializer.INSTANCE, remoteButtonMap);
                    // Bit 31 is the sign bit, so when all 32 of the low elements are present,
                    // seenLow reads as -1.
                    seenLow |= Integer.MIN_VALUE;
                    break;
                case 32:
                    uiScale = (String) input.decodeNullableSerializableElement(descriptor2, 32, StringSerializer.INSTANCE, uiScale);
                    // Indices above 31 don't fit in one int, so they start again at bit 0 of a
                    // second mask.
                    seenHigh |= 1;
                    break;
                case 33:
                    screenMargins = (String) input.decodeNullableSerializableElement(descriptor2, 33, StringSerializer.INSTANCE, screenMargins);
                    seenHigh |= 2;
                    break;
                case 34:
                    hiddenNameParts = (String) input.decodeNullableSerializableElement(descriptor2, 34, StringSerializer.INSTANCE, hiddenNameParts);
                    seenHigh |= 4;
                    break;
                default:
                    // Any value outside -1 and 0 to 34, such as the library's unknown-name code,
                    // ends decoding here, leaving the structure unclosed.
                    throw new UnknownFieldException(index);
            }
        }
        // Reached only after -1; it lets the decoder check and consume the end of the structure.
        input.endStructure(descriptor2);
        // The two masks come first, followed by the 35 values in index order.
        return new SupabaseAppSettings(seenLow, seenHigh, epgAutoSync, epgSyncOnStartup, matchSiteSettings, playerBufferSizeSeconds, playerTimeSkipSeconds, moviesGridColumns, seriesGridColumns, syncOnStartup, syncFrequencyHours, hideTvTab, hideSeriesTab, hideMoviesTab, defaultSubtitleLanguage, vodWatchProgressRetentionDays, seriesWatchProgressRetentionDays, moviesHistoryEnabled, seriesHistoryEnabled, epgBlockCount, showChannelNumbers, subtitleFollowSystem, subtitleOverrideEmbedded, subtitleTextSizeSp, subtitleBottomPaddingFraction, subtitleForegroundColor, subtitleForegroundOpacity, subtitleBackgroundColor, subtitleBackgroundOpacity, subtitleWindowColor, subtitleEdgeColor, subtitleEdgeType, subtitleFont, remoteButtonMap, uiScale, screenMargins, hiddenNameParts);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        // The same descriptor is returned on every call, so deserialize and serialize share one
        // element list.
        return descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The settings type has no type parameters, so the library's shared empty array is
        // returned.
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /**
     * Writes elements in fixed index order 0 to 34, each under the same guard, then closes the
     * structure; no presence mask is used here, only null checks.
     */
    @Override
    public void serialize(Encoder encoder, Object obj) {
        // Any other type fails here with ClassCastException before anything is written.
        SupabaseAppSettings supabaseAppSettings = (SupabaseAppSettings) obj;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor2);
        // With Json, shouldEncodeElementDefault follows the encodeDefaults setting. With that
        // setting off, a null field is left out of the output; with it on, the field is written as
        // null. Example: hideTvTab = null is skipped under encodeDefaults false, while hideTvTab =
        // false is always written because it is non-null.
        if (output.shouldEncodeElementDefault(descriptor2, 0) || supabaseAppSettings.epgAutoSync != null) {
            output.encodeNullableSerializableElement(descriptor2, 0, BooleanSerializer.INSTANCE, supabaseAppSettings.epgAutoSync);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 1) || supabaseAppSettings.epgSyncOnStartup != null) {
            output.encodeNullableSerializableElement(descriptor2, 1, BooleanSerializer.INSTANCE, supabaseAppSettings.epgSyncOnStartup);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 2) || supabaseAppSettings.matchSiteSettings != null) {
            output.encodeNullableSerializableElement(descriptor2, 2, BooleanSerializer.INSTANCE, supabaseAppSettings.matchSiteSettings);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 3) || supabaseAppSettings.playerBufferSizeSeconds != null) {
            output.encodeNullableSerializableElement(descriptor2, 3, FloatSerializer.INSTANCE, supabaseAppSettings.playerBufferSizeSeconds);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 4) || supabaseAppSettings.playerTimeSkipSeconds != null) {
            output.encodeNullableSerializableElement(descriptor2, 4, IntSerializer.INSTANCE, supabaseAppSettings.playerTimeSkipSeconds);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 5) || supabaseAppSettings.moviesGridColumns != null) {
            output.encodeNullableSerializableElement(descriptor2, 5, IntSerializer.INSTANCE, supabaseAppSettings.moviesGridColumns);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 6) || supabaseAppSettings.seriesGridColumns != null) {
            output.encodeNullableSerializableElement(descriptor2, 6, IntSerializer.INSTANCE, supabaseAppSettings.seriesGridColumns);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 7) || supabaseAppSettings.syncOnStartup != null) {
            output.encodeNullableSerializableElement(descriptor2, 7, BooleanSerializer.INSTANCE, supabaseAppSettings.syncOnStartup);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 8) || supabaseAppSettings.syncFrequencyHours != null) {
            output.encodeNullableSerializableElement(descriptor2, 8, FloatSerializer.INSTANCE, supabaseAppSettings.syncFrequencyHours);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 9) || supabaseAppSettings.hideTvTab != null) {
            output.encodeNullableSerializableElement(descriptor2, 9, BooleanSerializer.INSTANCE, supabaseAppSettings.hideTvTab);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 10) || supabaseAppSettings.hideSeriesTab != null) {
            output.encodeNullableSerializableElement(descriptor2, 10, BooleanSerializer.INSTANCE, supabaseAppSettings.hideSeriesTab);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 11) || supabaseAppSettings.hideMoviesTab != null) {
            output.encodeNullableSerializableElement(descriptor2, 11, BooleanSerializer.INSTANCE, supabaseAppSettings.hideMoviesTab);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 12) || supabaseAppSettings.defaultSubtitleLanguage != null) {
            // A non-null string is written whatever its content, including an empty one.
            output.encodeNullableSerializableElement(descriptor2, 12, StringSerializer.INSTANCE, supabaseAppSettings.defaultSubtitleLanguage);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 13) || supabaseAppSettings.vodWatchProgressRetentionDays != null) {
            output.encodeNullableSerializableElement(descriptor2, 13, IntSerializer.INSTANCE, supabaseAppSettings.vodWatchProgressRetentionDays);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 14) || supabaseAppSettings.seriesWatchProgressRetentionDays != null) {
            output.encodeNullableSerializableElement(descriptor2, 14, IntSerializer.INSTANCE, supabaseAppSettings.seriesWatchProgressRetentionDays);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 15) || supabaseAppSettings.moviesHistoryEnabled != null) {
            output.encodeNullableSerializableElement(descriptor2, 15, BooleanSerializer.INSTANCE, supabaseAppSettings.moviesHistoryEnabled);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 16) || supabaseAppSettings.seriesHistoryEnabled != null) {
            output.encodeNullableSerializableElement(descriptor2, 16, BooleanSerializer.INSTANCE, supabaseAppSettings.seriesHistoryEnabled);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 17) || supabaseAppSettings.epgBlockCount != null) {
            output.encodeNullableSerializableElement(descriptor2, 17, IntSerializer.INSTANCE, supabaseAppSettings.epgBlockCount);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 18) || supabaseAppSettings.showChannelNumbers != null) {
            output.encodeNullableSerializableElement(descriptor2, 18, BooleanSerializer.INSTANCE, supabaseAppSettings.showChannelNumbers);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 19) || supabaseAppSettings.subtitleFollowSystem != null) {
            output.encodeNullableSerializableElement(descriptor2, 19, BooleanSerializer.INSTANCE, supabaseAppSettings.subtitleFollowSystem);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 20) || supabaseAppSettings.subtitleOverrideEmbedded != null) {
            output.encodeNullableSerializableElement(descriptor2, 20, BooleanSerializer.INSTANCE, supabaseAppSettings.subtitleOverrideEmbedded);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 21) || supabaseAppSettings.subtitleTextSizeSp != null) {
            output.encodeNullableSerializableElement(descriptor2, 21, FloatSerializer.INSTANCE, supabaseAppSettings.subtitleTextSizeSp);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 22) || supabaseAppSettings.subtitleBottomPaddingFraction != null) {
            output.encodeNullableSerializableElement(descriptor2, 22, FloatSerializer.INSTANCE, supabaseAppSettings.subtitleBottomPaddingFraction);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 23) || supabaseAppSettings.subtitleForegroundColor != null) {
            output.encodeNullableSerializableElement(descriptor2, 23, IntSerializer.INSTANCE, supabaseAppSettings.subtitleForegroundColor);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 24) || supabaseAppSettings.subtitleForegroundOpacity != null) {
            output.encodeNullableSerializableElement(descriptor2, 24, FloatSerializer.INSTANCE, supabaseAppSettings.subtitleForegroundOpacity);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 25) || supabaseAppSettings.subtitleBackgroundColor != null) {
            output.encodeNullableSerializableElement(descriptor2, 25, IntSerializer.INSTANCE, supabaseAppSettings.subtitleBackgroundColor);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 26) || supabaseAppSettings.subtitleBackgroundOpacity != null) {
            output.encodeNullableSerializableElement(descriptor2, 26, FloatSerializer.INSTANCE, supabaseAppSettings.subtitleBackgroundOpacity);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 27) || supabaseAppSettings.subtitleWindowColor != null) {
            output.encodeNullableSerializableElement(descriptor2, 27, IntSerializer.INSTANCE, supabaseAppSettings.subtitleWindowColor);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 28) || supabaseAppSettings.subtitleEdgeColor != null) {
            output.encodeNullableSerializableElement(descriptor2, 28, IntSerializer.INSTANCE, supabaseAppSettings.subtitleEdgeColor);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 29) || supabaseAppSettings.subtitleEdgeType != null) {
            output.encodeNullableSerializableElement(descriptor2, 29, IntSerializer.INSTANCE, supabaseAppSettings.subtitleEdgeType);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 30) || supabaseAppSettings.subtitleFont != null) {
            output.encodeNullableSerializableElement(descriptor2, 30, IntSerializer.INSTANCE, supabaseAppSettings.subtitleFont);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 31) || supabaseAppSettings.remoteButtonMap != null) {
            // The JsonElement is written back as the same tree, whatever its shape, and like
            // decoding this needs a Json encoder.
            output.encodeNullableSerializableElement(descriptor2, 31, kotlinx.serialization.json.JsonElementSerializer.INSTANCE, supabaseAppSettings.remoteButtonMap);
        }
        // Indices 32 to 34 follow the same rule; the split into two masks exists only on the
        // decoding side.
        if (output.shouldEncodeElementDefault(descriptor2, 32) || supabaseAppSettings.uiScale != null) {
            output.encodeNullableSerializableElement(descriptor2, 32, StringSerializer.INSTANCE, supabaseAppSettings.uiScale);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 33) || supabaseAppSettings.screenMargins != null) {
            output.encodeNullableSerializableElement(descriptor2, 33, StringSerializer.INSTANCE, supabaseAppSettings.screenMargins);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 34) || supabaseAppSettings.hiddenNameParts != null) {
            output.encodeNullableSerializableElement(descriptor2, 34, StringSerializer.INSTANCE, supabaseAppSettings.hiddenNameParts);
        }
        // Closes the object opened by beginStructure; with Json this writes the closing brace, so
        // the output is incomplete without it.
        output.endStructure(descriptor2);
    }

    /**
     * Private so that the static instance is the only object of this class.
     */
    private SupabaseAppSettingsSerializer() {
    }

    static {
        // 35 must equal the number of addElement calls below and the highest index plus one used
        // in deserialize and serialize.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dradevex.data.remote.SupabaseAppSettings", instance, 35);
        // Each name is the key in the encoded form, and its index is its position in this call
        // order. Passing true marks the element optional, so input that omits it still decodes.
        pluginGeneratedSerialDescriptor.addElement("epg_auto_sync", true);
        pluginGeneratedSerialDescriptor.addElement("epg_sync_on_startup", true);
        pluginGeneratedSerialDescriptor.addElement("match_site_settings", true);
        pluginGeneratedSerialDescriptor.addElement("player_buffer_size_seconds", true);
        pluginGeneratedSerialDescriptor.addElement("player_time_skip_seconds", true);
        pluginGeneratedSerialDescriptor.addElement("movies_grid_columns", true);
        pluginGeneratedSerialDescriptor.addElement("series_grid_columns", true);
        pluginGeneratedSerialDescriptor.addElement("sync_on_startup", true);
        pluginGeneratedSerialDescriptor.addElement("sync_frequency_hours", true);
        pluginGeneratedSerialDescriptor.addElement("hide_tv_tab", true);
        pluginGeneratedSerialDescriptor.addElement("hide_series_tab", true);
        pluginGeneratedSerialDescriptor.addElement("hide_movies_tab", true);
        pluginGeneratedSerialDescriptor.addElement("default_subtitle_language", true);
        pluginGeneratedSerialDescriptor.addElement("vod_watch_progress_retention_days", true);
        pluginGeneratedSerialDescriptor.addElement("series_watch_progress_retention_days", true);
        pluginGeneratedSerialDescriptor.addElement("movies_history_enabled", true);
        pluginGeneratedSerialDescriptor.addElement("series_history_enabled", true);
        pluginGeneratedSerialDescriptor.addElement("epg_block_count", true);
        pluginGeneratedSerialDescriptor.addElement("show_channel_numbers", true);
        pluginGeneratedSerialDescriptor.addElement("subtitle_follow_system", true);
        pluginGeneratedSerialDescriptor.addElement("subtitle_override_embedded", true);
        pluginGeneratedSerialDescriptor.addElement("subtitle_text_size_sp", true);
        pluginGeneratedSerialDescriptor.addElement("subtitle_bottom_padding_fraction", true);
        pluginGeneratedSerialDescriptor.addElement("subtitle_foreground_color", true);
        pluginGeneratedSerialDescriptor.addElement("subtitle_foreground_opacity", true);
        pluginGeneratedSerialDescriptor.addElement("subtitle_background_color", true);
        pluginGeneratedSerialDescriptor.addElement("subtitle_background_opacity", true);
        pluginGeneratedSerialDescriptor.addElement("subtitle_window_color", true);
        pluginGeneratedSerialDescriptor.addElement("subtitle_edge_color", true);
        pluginGeneratedSerialDescriptor.addElement("subtitle_edge_type", true);
        pluginGeneratedSerialDescriptor.addElement("subtitle_font", true);
        // Index 31 is the JSON tree element, and it is the last one tracked in the first mask.
        pluginGeneratedSerialDescriptor.addElement("remote_button_map", true);
        // From index 32 on, presence is tracked in the second mask when decoding.
        pluginGeneratedSerialDescriptor.addElement("ui_scale", true);
        pluginGeneratedSerialDescriptor.addElement("screen_margins", true);
        pluginGeneratedSerialDescriptor.addElement("hidden_name_parts", true);
        // Assigned only after all 35 elements are added, so getDescriptor never returns a partial
        // list.
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
