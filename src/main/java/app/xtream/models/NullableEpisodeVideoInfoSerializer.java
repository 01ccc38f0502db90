package app.xtream.models;

import kotlin.Unit;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;


// Decodes the video info only when the JSON value is an object; anything else gives null.
public final class NullableEpisodeVideoInfoSerializer implements KSerializer {
    public static final NullableEpisodeVideoInfoSerializer INSTANCE = new NullableEpisodeVideoInfoSerializer();
    public static final KSerializer serializer = EpisodeVideoInfo.Companion.serializer();
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.buildClassSerialDescriptor("NullableEpisodeVideoInfo", new SerialDescriptor[0], builder -> Unit.INSTANCE);

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        JsonDecoder jsonDecoder = null;
        if (decoder instanceof JsonDecoder) {
            jsonDecoder = (JsonDecoder) decoder;
        }
        // Outside JSON decoding there is no shape check; decoding goes straight to the video info
        // serializer.
        if (jsonDecoder == null) {
            return (EpisodeVideoInfo) serializer.deserialize(decoder);
        }
        JsonElement element = jsonDecoder.decodeJsonElement();
        // Only an JsonObject element is decoded, through jsonDecoder.r(). Any other element yields null
        // instead of an error.
        if (element instanceof JsonObject) {
            return (EpisodeVideoInfo) jsonDecoder.getJson().decodeFromJsonElement(serializer, element);
        }
        return null;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        EpisodeVideoInfo episodeVideoInfo = (EpisodeVideoInfo) value;
        // JsonObject null value is written with encoder.encodeNull().
        if (episodeVideoInfo == null) {
            encoder.encodeNull();
        } else {
            serializer.serialize(encoder, episodeVideoInfo);
        }
    }
}
