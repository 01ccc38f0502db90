/*
 * Converts XtreamEpisodeInfo to and from a nine-element structure whose keys are the wire names
 * registered in the static block, such as duration_secs, releasedate and movie_image. Every
 * element is optional and nullable. Strings use StringSerializer, the numeric fields go through
 * NullableIntFromAny, and the video and audio blocks go through their own nullable serializers.
 * Decoding loops over element indices until -1, keeps the value read for each one and sets a bit
 * for every element seen; the mask and values then go to the model constructor. Encoding does the
 * reverse and writes only non-null fields, unless the encoder asks for defaults.
 */
package app.xtream.models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;


public final class XtreamEpisodeInfoSerializer implements GeneratedSerializer {
   public static final XtreamEpisodeInfoSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      XtreamEpisodeInfoSerializer serializer = new XtreamEpisodeInfoSerializer();
      INSTANCE = serializer;
      // The count 9 must equal the addElement calls below. Their order fixes the indices used by
      // childSerializers, deserialize and serialize, and the mask bits in the model constructor.
      PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.dradevex.data.network.models.XtreamEpisodeInfo", serializer, 9);
      elements.addElement("plot", true);
      elements.addElement("rating", true);
      // Wire names differ from field names here: duration_secs feeds durationSecs, releasedate
      // feeds releaseDate and movie_image feeds movieImage. Renaming a key changes which input
      // property is read.
      elements.addElement("duration_secs", true);
      elements.addElement("duration", true);
      elements.addElement("video", true);
      elements.addElement("audio", true);
      elements.addElement("bitrate", true);
      elements.addElement("releasedate", true);
      elements.addElement("movie_image", true);
      descriptor = elements;
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final KSerializer<?>[] childSerializers() {
      // Entries must line up with descriptor indices 0 to 8. Each one is wrapped with getNullable,
      // so every element is declared nullable.
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      KSerializer plotSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
      KSerializer ratingSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
      NullableIntFromAny intSerializer = NullableIntFromAny.INSTANCE;
      KSerializer durationSecsSerializer = BuiltinSerializersKt.getNullable(intSerializer);
      KSerializer durationSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
      // Video and audio use NullableEpisodeVideoInfoSerializer and
      // NullableEpisodeAudioInfoSerializer, the same serializers that deserialize and serialize
      // use for indices 4 and 5.
      KSerializer videoSerializer = BuiltinSerializersKt.getNullable(NullableEpisodeVideoInfoSerializer.INSTANCE);
      KSerializer audioSerializer = BuiltinSerializersKt.getNullable(NullableEpisodeAudioInfoSerializer.INSTANCE);
      KSerializer bitrateSerializer = BuiltinSerializersKt.getNullable(intSerializer);
      KSerializer releaseDateSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
      return new KSerializer<?>[]{plotSerializer, ratingSerializer, durationSecsSerializer, durationSerializer, videoSerializer, audioSerializer, bitrateSerializer, releaseDateSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder input = decoder.beginStructure(serialDescriptor);
      // reading stays true until decodeElementIndex returns -1, which marks the end of the
      // structure.
      boolean reading = true;
      // seenFields collects one bit per element read, equal to 1 shifted left by its index, so the
      // constructor knows which arguments to keep.
      int seenFields = 0;
      String plot = null;
      String rating = null;
      Integer durationSecs = null;
      String duration = null;
      EpisodeVideoInfo video = null;
      XtreamEpisodeAudioInfo audio = null;
      Integer bitrate = null;
      String releaseDate = null;
      String movieImage = null;

      while(reading) {
         int index = input.decodeElementIndex(serialDescriptor);
         // Indices can arrive in any order and elements may be missing. Each case decodes with the
         // serializer that matches its childSerializers entry and sets its bit. For example, input
         // with only plot and bitrate leaves seenFields = 1 | 64 = 65.
         switch(index) {
         case -1:
            reading = false;
            break;
         case 0:
            // The current local is passed in as the previous value, as the decoder API expects
            // when a key repeats.
            plot = (String)input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, plot);
            seenFields |= 1;
            break;
         case 1:
            rating = (String)input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, rating);
            seenFields |= 2;
            break;
         case 2:
            durationSecs = (Integer)input.decodeNullableSerializableElement(serialDescriptor, 2, NullableIntFromAny.INSTANCE, durationSecs);
            seenFields |= 4;
            break;
         case 3:
            duration = (String)input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, duration);
            seenFields |= 8;
            break;
         case 4:
            video = (EpisodeVideoInfo)input.decodeNullableSerializableElement(serialDescriptor, 4, NullableEpisodeVideoInfoSerializer.INSTANCE, video);
            seenFields |= 16;
            break;
         case 5:
            audio = (XtreamEpisodeAudioInfo)input.decodeNullableSerializableElement(serialDescriptor, 5, NullableEpisodeAudioInfoSerializer.INSTANCE, audio);
            seenFields |= 32;
            break;
         case 6:
            bitrate = (Integer)input.decodeNullableSerializableElement(serialDescriptor, 6, NullableIntFromAny.INSTANCE, bitrate);
            seenFields |= 64;
            break;
         case 7:
            releaseDate = (String)input.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, releaseDate);
            seenFields |= 128;
            break;
         case 8:
            movieImage = (String)input.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, movieImage);
            seenFields |= 256;
            break;
         default:
            // Any index outside 0 to 8 stops decoding with UnknownFieldException.
            throw new UnknownFieldException(index);
         }
      }

      // endStructure closes the object in the decoder before the model is built from the collected
      // values.
      input.endStructure(serialDescriptor);
      return new XtreamEpisodeInfo(seenFields, plot, rating, durationSecs, duration, video, audio, bitrate, releaseDate, movieImage);
   }

   @Override
   public final KSerializer<?>[] typeParametersSerializers() {
      return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      XtreamEpisodeInfo episodeInfo = (XtreamEpisodeInfo)value;
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder output = encoder.beginStructure(serialDescriptor);
      // An element is written when the encoder asks for defaults or the field is non-null. With
      // defaults off, a null plot produces no key at all rather than an explicit null.
      if(output.shouldEncodeElementDefault(serialDescriptor, 0) || episodeInfo.plot != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, episodeInfo.plot);
      }

      if(output.shouldEncodeElementDefault(serialDescriptor, 1) || episodeInfo.rating != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, episodeInfo.rating);
      }

      if(output.shouldEncodeElementDefault(serialDescriptor, 2) || episodeInfo.durationSecs != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 2, NullableIntFromAny.INSTANCE, episodeInfo.durationSecs);
      }

      if(output.shouldEncodeElementDefault(serialDescriptor, 3) || episodeInfo.duration != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, episodeInfo.duration);
      }

      if(output.shouldEncodeElementDefault(serialDescriptor, 4) || episodeInfo.video != null) {
         // The nested video block is written through the same nullable serializer used to read it.
         output.encodeNullableSerializableElement(serialDescriptor, 4, NullableEpisodeVideoInfoSerializer.INSTANCE, episodeInfo.video);
      }

      if(output.shouldEncodeElementDefault(serialDescriptor, 5) || episodeInfo.audio != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 5, NullableEpisodeAudioInfoSerializer.INSTANCE, episodeInfo.audio);
      }

      if(output.shouldEncodeElementDefault(serialDescriptor, 6) || episodeInfo.bitrate != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 6, NullableIntFromAny.INSTANCE, episodeInfo.bitrate);
      }

      if(output.shouldEncodeElementDefault(serialDescriptor, 7) || episodeInfo.releaseDate != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, episodeInfo.releaseDate);
      }

      if(output.shouldEncodeElementDefault(serialDescriptor, 8) || episodeInfo.movieImage != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, episodeInfo.movieImage);
      }

      // Closes the structure opened by beginStructure, after all nine element checks have run.
      output.endStructure(serialDescriptor);
   }
}
