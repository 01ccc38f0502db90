package app.text;

import android.content.ClipData;
import android.os.Parcel;
import android.text.Annotation;
import android.text.SpannableString;
import android.util.Base64;

import app.sync5.ClipEntry;
import app.serializers.EntitlementState;
import app.serializers.SpanRange;
import app.serializers.SpanStyleData;

import app.functions.EmptyCollections;

import app.fonts.FontStyle;
import app.fonts.FontSynthesis;
import app.fonts.FontWeight;

import app.textstyle.HydrateContinuation;
import app.textstyle.TextGeometricTransform;
import app.textstyle.TextScale;

import app.units.CacheWriteBlock;

import app.graphics.CategoryUpdateStatement;
import app.graphics.DrawStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * emptyStackTrace is the shared array used by StacklessCancellationException kind 0.
 */
public abstract class ClipboardTextBuilder {
    public static final StackTraceElement[] emptyStackTrace = new StackTraceElement[0];

    /**
     * With null or empty spans, the text is passed through unchanged. Otherwise each span's style
     * is serialized and attached to a SpannableString as an Annotation.
     */
    public static final ClipEntry buildClipData(EntitlementState state) {
        List emptyList;
        Annotation annotation;
        int code;
        ArrayList arrayList = state.spans;
        if (arrayList == null) {
            emptyList = EmptyCollections.INSTANCE;
        } else {
            emptyList = arrayList;
        }
        Object text = state.text;
        if (!emptyList.isEmpty()) {
            SpannableString spannableString = new SpannableString((CharSequence) text);
            ParcelTextCodec parcelTextCodec = new ParcelTextCodec();
            parcelTextCodec.parcel = Parcel.obtain();
            if (arrayList != null) {
                emptyList = arrayList;
            }
            int size = emptyList.size();
            for (int index = 0; index < size; index++) {
                SpanRange spanRange = (SpanRange) emptyList.get(index);
                SpanStyleData spanStyleData = (SpanStyleData) spanRange.style;
                // A fresh Parcel per span means each annotation holds only that span's fields. The
                // Parcel obtained before the loop is recycled on the first pass.
                parcelTextCodec.parcel.recycle();
                parcelTextCodec.parcel = Parcel.obtain();
                long unset = CategoryUpdateStatement.Unset;
                long fontSizeValue = spanStyleData.fontSize.value();
                long unspecified = CacheWriteBlock.Unspecified;
                long color = spanStyleData.color;
                // Each present field is written as a tag byte from 1 to 12 followed by its
                // payload, always in this order. An absent field writes nothing, so a reader must
                // dispatch on the tags.
                if (!CategoryUpdateStatement.isSame(fontSizeValue, unset)) {
                    parcelTextCodec.writeByte((byte) 1);
                    parcelTextCodec.parcel.writeLong(spanStyleData.fontSize.value());
                }
                if (!CacheWriteBlock.isSame(color, unspecified)) {
                    parcelTextCodec.writeByte((byte) 2);
                    parcelTextCodec.writeTextUnit(color);
                }
                FontWeight fontWeight = spanStyleData.fontWeight;
                if (fontWeight != null) {
                    parcelTextCodec.writeByte((byte) 3);
                    parcelTextCodec.parcel.writeInt(fontWeight.weight);
                }
                FontStyle fontStyle = spanStyleData.fontStyle;
                if (fontStyle != null) {
                    parcelTextCodec.writeByte((byte) 4);
                    int styleValue = fontStyle.value;
                    // Only style value 1 is written as 1. Every other value becomes 0.
                    parcelTextCodec.writeByte((styleValue == 0 || styleValue != 1) ? (byte) 0 : (byte) 1);
                }
                FontSynthesis fontSynthesis = spanStyleData.fontSynthesis;
                if (fontSynthesis != null) {
                    parcelTextCodec.writeByte((byte) 5);
                    int synthesisValue = fontSynthesis.value;
                    byte synthesisCode = 0;
                    // Synthesis mapping: 0 to 0, 65535 to 1, 1 to 2, 2 to 3, and any other value
                    // to 0.
                    if (synthesisValue != 0) {
                        if (synthesisValue == 65535) {
                            code = 1;
                        } else if (synthesisValue != 1) {
                            code = 3;
                            if (synthesisValue != 2) {
                                code = 0;
                            }
                        } else {
                            code = 2;
                        }
                        synthesisCode = (byte) code;
                    }
                    parcelTextCodec.writeByte(synthesisCode);
                }
                String str = spanStyleData.fontFamily;
                if (str != null) {
                    parcelTextCodec.writeByte((byte) 6);
                    parcelTextCodec.parcel.writeString(str);
                }
                long letterSpacing = spanStyleData.letterSpacing;
                if (!CacheWriteBlock.isSame(letterSpacing, unspecified)) {
                    parcelTextCodec.writeByte((byte) 7);
                    parcelTextCodec.writeTextUnit(letterSpacing);
                }
                TextScale textScale = spanStyleData.baselineShift;
                if (textScale != null) {
                    parcelTextCodec.writeByte((byte) 8);
                    parcelTextCodec.writeFloat(textScale.scale);
                }
                TextGeometricTransform textGeometricTransform = spanStyleData.textGeometricTransform;
                if (textGeometricTransform != null) {
                    parcelTextCodec.writeByte((byte) 9);
                    parcelTextCodec.writeFloat(textGeometricTransform.scaleX);
                    parcelTextCodec.writeFloat(textGeometricTransform.skewX);
                }
                long background = spanStyleData.background;
                if (!CategoryUpdateStatement.isSame(background, unset)) {
                    parcelTextCodec.writeByte((byte) 10);
                    parcelTextCodec.parcel.writeLong(background);
                }
                HydrateContinuation hydrateContinuation = spanStyleData.shadow;
                if (hydrateContinuation != null) {
                    parcelTextCodec.writeByte((byte) 11);
                    parcelTextCodec.parcel.writeInt(hydrateContinuation.color);
                }
                DrawStyle drawStyle = spanStyleData.drawStyle;
                if (drawStyle != null) {
                    parcelTextCodec.writeByte((byte) 12);
                    parcelTextCodec.parcel.writeLong(drawStyle.color);
                    long offset = drawStyle.offset;
                    // offset packs two floats into one long. The high 32 bits are written first,
                    // then the low 32 bits.
                    parcelTextCodec.writeFloat(Float.intBitsToFloat((int) (offset >> 32)));
                    parcelTextCodec.writeFloat(Float.intBitsToFloat((int) (offset & 4294967295L)));
                    parcelTextCodec.writeFloat(drawStyle.blurRadius);
                }
                // Flag 0 is Base64.DEFAULT.
                String encodeToString = Base64.encodeToString(parcelTextCodec.parcel.marshall(), 0);
                annotation = new Annotation("androidx.compose.text.SpanStyle", encodeToString);
                // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the
                // range is not covered by the span.
                spannableString.setSpan(annotation, spanRange.start, spanRange.end, 33);
            }
            text = spannableString;
        }
        // The clip is labelled "plain text" even when it carries style annotations.
        ClipData newPlainText = ClipData.newPlainText("plain text", (CharSequence) text);
        return new ClipEntry(newPlainText);
    }
}
