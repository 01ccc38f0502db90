/*
 * Converts CatalogSeriesDto to and from any kotlinx.serialization format by describing it as a
 * 24-element structure, four of whose elements are required. The static block creates the
 * singleton and the descriptor, and the descriptor's element order fixes the indexes used by
 * childSerializers, deserialize and serialize, so all three must stay aligned. deserialize loops
 * over the element indexes the decoder reports, records each in a bit mask and hands the mask to
 * the DTO's mask-taking constructor. That constructor enforces the required elements and fills in
 * defaults. serialize writes the required elements unconditionally and each optional one only when
 * it differs from its default or the encoder asks for defaults.
 */
package app.catalog;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class CatalogSeriesDtoSerializer implements GeneratedSerializer {
    /**
     * The single instance, created in the static block; CatalogSeriesDtoCompanion.serializer() and
     * the DTO's missing-field error both refer to it.
     */
    public static final CatalogSeriesDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        CatalogSeriesDtoSerializer catalogSeriesDtoSerializer = new CatalogSeriesDtoSerializer();
        INSTANCE = catalogSeriesDtoSerializer;
        // Formats identify the structure by the serial name given here, not by the Java class
        // name. The count of 24 sizes the element table, so a new field needs a higher count, an
        // extra addElement call and matching entries in every method below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dradevex.data.network.CatalogSeriesDto", catalogSeriesDtoSerializer, 24);
        // The boolean marks an element as optional. The first four pass false, which matches the
        // required mask of 15 checked in the DTO constructor.
        pluginGeneratedSerialDescriptor.addElement("credentialId", false);
        pluginGeneratedSerialDescriptor.addElement("seriesId", false);
        pluginGeneratedSerialDescriptor.addElement("num", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("categoryId", true);
        pluginGeneratedSerialDescriptor.addElement("cover", true);
        pluginGeneratedSerialDescriptor.addElement("plot", true);
        pluginGeneratedSerialDescriptor.addElement("cast", true);
        pluginGeneratedSerialDescriptor.addElement("director", true);
        pluginGeneratedSerialDescriptor.addElement("genre", true);
        pluginGeneratedSerialDescriptor.addElement("releaseDate", true);
        pluginGeneratedSerialDescriptor.addElement("rating", true);
        pluginGeneratedSerialDescriptor.addElement("rating5Based", true);
        pluginGeneratedSerialDescriptor.addElement("backdropPath", true);
        pluginGeneratedSerialDescriptor.addElement("youtubeTrailer", true);
        pluginGeneratedSerialDescriptor.addElement("episodeRunTime", true);
        // Element 16 is named tmdb_id, so formats read and write that key for the tmdbId field.
        pluginGeneratedSerialDescriptor.addElement("tmdb_id", true);
        pluginGeneratedSerialDescriptor.addElement("detailFetched", true);
        pluginGeneratedSerialDescriptor.addElement("lastModified", true);
        pluginGeneratedSerialDescriptor.addElement("customName", true);
        pluginGeneratedSerialDescriptor.addElement("customIconUrl", true);
        pluginGeneratedSerialDescriptor.addElement("coverUrl", true);
        pluginGeneratedSerialDescriptor.addElement("isVisible", true);
        pluginGeneratedSerialDescriptor.addElement("lastUpdated", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the descriptor built once in the static block, so every call shares one
        // instance.
        return descriptor;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // The array needs exactly 24 entries, in descriptor index order. Entries for nullable
        // fields are wrapped with BuiltinSerializersKt.getNullable.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // The primitive fields detailFetched, isVisible and lastUpdated (indexes 17, 22, 23) use
        // bare Boolean and Long serializers, while the nullable Int and Double at 16 and 12 use
        // the wrapped forms.
        return new KSerializer<?>[]{stringSerializer, intSerializer, intSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BooleanSerializer.INSTANCE, LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        // Every element call below passes this same descriptor together with an index from 0 to
        // 23.
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // The locals start at null, 0 or false. Values for absent elements are dropped by the
        // constructor's mask checks, so these starting values never end up in the object.
        String credentialId = null;
        int seriesId = 0;
        int num = 0;
        String name = null;
        String categoryId = null;
        String cover = null;
        String plot = null;
        String cast = null;
        String director = null;
        String genre = null;
        String releaseDate = null;
        String rating = null;
        Double rating5Based = null;
        String backdropPath = null;
        String youtubeTrailer = null;
        String episodeRunTime = null;
        Integer tmdbId = null;
        boolean detailFetched = false;
        String lastModified = null;
        String customName = null;
        String customIconUrl = null;
        String coverUrl = null;
        boolean isVisible = false;
        long lastUpdated = 0L;
        boolean running = true;
        // Bit mask of the element indexes that were present in the input.
        int seen = 0;
        while (running) {
            // Returns the index of the next element present in the input, or -1 once the structure
            // is exhausted; the input may list elements in any order.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    running = false;
                    continue;
                case 0:
                    credentialId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    // Each case ORs in 1 shifted left by its index, for example index 4 sets 16.
                    // Setting a bit that is already set leaves the mask unchanged.
                    seen |= 1;
                    continue;
                case 1:
                    seriesId = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                    seen |= 2;
                    continue;
                case 2:
                    num = compositeDecoder.decodeIntElement(serialDescriptor, 2);
                    seen |= 4;
                    continue;
                case 3:
                    name = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                    seen |= 8;
                    continue;
                case 4:
                    // The current local is passed as the previous value, which has an effect only
                    // if the same element is decoded twice.
                    categoryId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, categoryId);
                    seen |= 16;
                    continue;
                case 5:
                    cover = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, cover);
                    seen |= 32;
                    continue;
                case 6:
                    plot = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, plot);
                    seen |= 64;
                    continue;
                case 7:
                    cast = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, cast);
                    seen |= 128;
                    continue;
                case 8:
                    director = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, director);
                    seen |= 256;
                    continue;
                case 9:
                    genre = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, genre);
                    seen |= 512;
                    continue;
                case 10:
                    releaseDate = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, releaseDate);
                    seen |= 1024;
                    continue;
                case 11:
                    rating = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, rating);
                    seen |= 2048;
                    continue;
                case 12:
                    rating5Based = (Double) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 12, DoubleSerializer.INSTANCE, rating5Based);
                    seen |= 4096;
                    continue;
                case 13:
                    backdropPath = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, backdropPath);
                    seen |= 8192;
                    continue;
                case 14:
                    youtubeTrailer = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, youtubeTrailer);
                    seen |= 16384;
                    continue;
                case 15:
                    episodeRunTime = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 15, StringSerializer.INSTANCE, episodeRunTime);
                    seen |= 32768;
                    continue;
                case 16:
                    tmdbId = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 16, IntSerializer.INSTANCE, tmdbId);
                    seen |= 65536;
                    continue;
                case 17:
                    detailFetched = compositeDecoder.decodeBooleanElement(serialDescriptor, 17);
                    seen |= 131072;
                    continue;
                case 18:
                    lastModified = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 18, StringSerializer.INSTANCE, lastModified);
                    seen |= 262144;
                    continue;
                case 19:
                    customName = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 19, StringSerializer.INSTANCE, customName);
                    seen |= 524288;
                    continue;
                case 20:
                    customIconUrl = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 20, StringSerializer.INSTANCE, customIconUrl);
                    seen |= 1048576;
                    continue;
                case 21:
                    coverUrl = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 21, StringSerializer.INSTANCE, coverUrl);
                    seen |= 2097152;
                    continue;
                case 22:
                    isVisible = compositeDecoder.decodeBooleanElement(serialDescriptor, 22);
                    seen |= 4194304;
                    continue;
                case 23:
                    lastUpdated = compositeDecoder.decodeLongElement(serialDescriptor, 23);
                    seen |= 8388608;
                    continue;
                // Any index outside 0–23 throws UnknownFieldException, which carries that index.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // endStructure runs after the -1 index ends the loop, so a missing required element is
        // reported only afterwards, inside the constructor.
        compositeDecoder.endStructure(serialDescriptor);
        // Passing seen lets the constructor tell absent elements from ones explicitly decoded as
        // null or zero.
        return new CatalogSeriesDto(seen, credentialId, seriesId, num, name, categoryId, cover, plot, cast, director, genre, releaseDate, rating, rating5Based, backdropPath, youtubeTrailer, episodeRunTime, tmdbId, detailFetched, lastModified, customName, customIconUrl, coverUrl, isVisible, lastUpdated);
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
        // The DTO has no type parameters, so an empty array is returned.
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // A non-DTO argument fails at this cast; a null argument passes the cast and fails the
        // null check on the next line instead.
        CatalogSeriesDto value = (CatalogSeriesDto) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // The required elements are written unconditionally, in index order 0 to 3.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, value.credentialId);
        compositeEncoder.encodeIntElement(serialDescriptor, 1, value.seriesId);
        compositeEncoder.encodeIntElement(serialDescriptor, 2, value.num);
        compositeEncoder.encodeStringElement(serialDescriptor, 3, value.name);
        // Optional elements are written only when they differ from their defaults or the format asks for defaults.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || value.categoryId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, value.categoryId);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || value.cover != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, value.cover);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || value.plot != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, value.plot);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || value.cast != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, value.cast);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || value.director != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, value.director);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || value.genre != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, value.genre);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 10) || value.releaseDate != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, value.releaseDate);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 11) || value.rating != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, value.rating);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 12) || value.rating5Based != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 12, DoubleSerializer.INSTANCE, value.rating5Based);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 13) || value.backdropPath != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, value.backdropPath);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 14) || value.youtubeTrailer != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, value.youtubeTrailer);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 15) || value.episodeRunTime != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 15, StringSerializer.INSTANCE, value.episodeRunTime);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 16) || value.tmdbId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 16, IntSerializer.INSTANCE, value.tmdbId);
        }
        // Each boolean is compared with its own default: detailFetched (default false) is written
        // when true, and isVisible (default true) at index 22 is written when false.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 17) || value.detailFetched) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 17, value.detailFetched);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 18) || value.lastModified != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 18, StringSerializer.INSTANCE, value.lastModified);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 19) || value.customName != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 19, StringSerializer.INSTANCE, value.customName);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 20) || value.customIconUrl != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 20, StringSerializer.INSTANCE, value.customIconUrl);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 21) || value.coverUrl != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 21, StringSerializer.INSTANCE, value.coverUrl);
        }
        // Omitting a true isVisible is lossless, because the mask-taking constructor restores true
        // when the element is absent.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 22) || !value.isVisible) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 22, value.isVisible);
        }
        // A lastUpdated of 0 is left out, and decoding then gives 0 again; any other value, for
        // example 5, is written.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 23) || value.lastUpdated != 0L) {
            compositeEncoder.encodeLongElement(serialDescriptor, 23, value.lastUpdated);
        }
        // Closes the structure after all 24 checks; any element skipped above is simply absent
        // from the output.
        compositeEncoder.endStructure(serialDescriptor);
    }
}
