/*
 * Turns an AnnotatedString into a plain-text clipboard entry and keeps each span style as an
 * Annotation on a SpannableString. For every style range, buildClipData writes the style's set
 * fields into a fresh Parcel through ParcelTextCodec, with each field behind a one-byte tag. It
 * then Base64-encodes the marshalled bytes and uses them as the annotation value over that range.
 * Text with no span styles goes to the clipboard unchanged. The class also owns the empty stack
 * trace array that StacklessCancellationException uses.
 */
package app.text;

import android.content.ClipData;
import android.os.Parcel;
import android.text.Annotation;
import android.text.SpannableString;
import android.util.Base64;

import androidx.compose.ui.platform.ClipEntry;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.AnnotatedString.Range;
import androidx.compose.ui.text.SpanStyle;

import kotlin.collections.EmptyList;

import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextGeometricTransform;
import androidx.compose.ui.text.style.BaselineShift;

import app.compose.interop.ComposeInterop;

import androidx.compose.ui.graphics.Shadow;

import java.util.ArrayList;
import java.util.List;

public abstract class ClipboardTextBuilder {
    /**
     * Shared zero-length array, so exceptions can clear their trace without allocating a new one.
     */
    public static final StackTraceElement[] emptyStackTrace = new StackTraceElement[0];

    public static final ClipEntry buildClipData(AnnotatedString state) {
        List emptyList;
        Annotation annotation;
        int code;
        // A null span list is treated like an empty one.
        List arrayList = state.getSpanStylesOrNull$ui_text();
        if (arrayList == null) {
            emptyList = EmptyList.INSTANCE;
        } else {
            emptyList = arrayList;
        }
        Object text = state.getText();
        // With no styles, the spannable copy and all the parcel work are skipped.
        if (!emptyList.isEmpty()) {
            SpannableString spannableString = new SpannableString((CharSequence) text);
            ParcelTextCodec parcelTextCodec = new ParcelTextCodec();
            parcelTextCodec.parcel = Parcel.obtain();
            if (arrayList != null) {
                emptyList = arrayList;
            }
            int size = emptyList.size();
            for (int index = 0; index < size; index++) {
                Range spanRange = (Range) emptyList.get(index);
                SpanStyle spanStyleData = (SpanStyle) spanRange.getItem();
                // Each range gets a newly obtained Parcel, so its annotation holds only its own
                // fields. The parcel obtained before the loop is recycled on the first pass.
                parcelTextCodec.parcel.recycle();
                parcelTextCodec.parcel = Parcel.obtain();
                long unset = ComposeInterop.colorUnspecified();
                long fontSizeValue = ComposeInterop.textForegroundColor(spanStyleData.getTextForegroundStyle$ui_text());
                long unspecified = ComposeInterop.textUnitUnspecified();
                long color = ComposeInterop.fontSize(spanStyleData);
                // Tag 1 is the foreground colour, which fontSizeValue holds, written only when it
                // is not unspecified. Tag 2 below works the same way for the font size held in
                // color.
                if (!ComposeInterop.colorEquals(fontSizeValue, unset)) {
                    parcelTextCodec.writeByte((byte) 1);
                    parcelTextCodec.parcel.writeLong(ComposeInterop.textForegroundColor(spanStyleData.getTextForegroundStyle$ui_text()));
                }
                if (!ComposeInterop.textUnitEquals(color, unspecified)) {
                    parcelTextCodec.writeByte((byte) 2);
                    parcelTextCodec.writeTextUnit(color);
                }
                FontWeight fontWeight = spanStyleData.getFontWeight();
                if (fontWeight != null) {
                    parcelTextCodec.writeByte((byte) 3);
                    // Tag 3 is the numeric weight, such as 400 or 700.
                    parcelTextCodec.parcel.writeInt(fontWeight.getWeight());
                }
                FontStyle fontStyle = (FontStyle) ComposeInterop.fontStyle(spanStyleData);
                if (fontStyle != null) {
                    parcelTextCodec.writeByte((byte) 4);
                    int styleValue = fontStyle.getValue();
                    // Writes 1 only when the style value is 1, and 0 for every other value.
                    parcelTextCodec.writeByte((styleValue == 0 || styleValue != 1) ? (byte) 0 : (byte) 1);
                }
                FontSynthesis fontSynthesis = (FontSynthesis) ComposeInterop.fontSynthesis(spanStyleData);
                if (fontSynthesis != null) {
                    parcelTextCodec.writeByte((byte) 5);
                    int synthesisValue = fontSynthesis.getValue();
                    byte synthesisCode = 0;
                    // Maps synthesis values to codes: 0 to 0, 65535 to 1, 1 to 2, 2 to 3, and any
                    // other value to 0.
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
                String str = spanStyleData.getFontFeatureSettings();
                if (str != null) {
                    parcelTextCodec.writeByte((byte) 6);
                    // Tag 6 is the feature settings string.
                    parcelTextCodec.parcel.writeString(str);
                }
                long letterSpacing = ComposeInterop.letterSpacing(spanStyleData);
                if (!ComposeInterop.textUnitEquals(letterSpacing, unspecified)) {
                    parcelTextCodec.writeByte((byte) 7);
                    // Tag 7 is the letter spacing, written as a text unit in the same encoding as
                    // tag 2.
                    parcelTextCodec.writeTextUnit(letterSpacing);
                }
                BaselineShift textScale = (BaselineShift) ComposeInterop.baselineShift(spanStyleData);
                if (textScale != null) {
                    parcelTextCodec.writeByte((byte) 8);
                    // Tag 8 stores only the baseline shift's multiplier.
                    parcelTextCodec.writeFloat(textScale.getMultiplier());
                }
                TextGeometricTransform textGeometricTransform = spanStyleData.getTextGeometricTransform();
                if (textGeometricTransform != null) {
                    parcelTextCodec.writeByte((byte) 9);
                    // Tag 9 writes scaleX and then skewX, and a reader must take them in this
                    // order.
                    parcelTextCodec.writeFloat(textGeometricTransform.getScaleX());
                    parcelTextCodec.writeFloat(textGeometricTransform.getSkewX());
                }
                long background = ComposeInterop.background(spanStyleData);
                if (!ComposeInterop.colorEquals(background, unset)) {
                    parcelTextCodec.writeByte((byte) 10);
                    // Tag 10 is the background colour, skipped when it is unspecified.
                    parcelTextCodec.parcel.writeLong(background);
                }
                TextDecoration hydrateContinuation = spanStyleData.getTextDecoration();
                if (hydrateContinuation != null) {
                    parcelTextCodec.writeByte((byte) 11);
                    // Tag 11 is the decoration bit mask.
                    parcelTextCodec.parcel.writeInt(hydrateContinuation.getMask());
                }
                Shadow drawStyle = spanStyleData.getShadow();
                if (drawStyle != null) {
                    parcelTextCodec.writeByte((byte) 12);
                    // Tag 12 writes the shadow colour, then offset x, offset y and the blur
                    // radius.
                    parcelTextCodec.parcel.writeLong(ComposeInterop.color(drawStyle));
                    long offset = ComposeInterop.offset(drawStyle);
                    // The offset packs two float bit patterns into one long, with x in the high 32
                    // bits and y in the low 32. Example: x 1.0f (0x3F800000) and y 0 give
                    // 0x3F80000000000000, which reads back as 1.0f and 0.0f.
                    parcelTextCodec.writeFloat(Float.intBitsToFloat((int) (offset >> 32)));
                    parcelTextCodec.writeFloat(Float.intBitsToFloat((int) (offset & 4294967295L)));
                    parcelTextCodec.writeFloat(drawStyle.getBlurRadius());
                }
                // Flag 0 is Base64.DEFAULT, which inserts line breaks into long output.
                String encodeToString = Base64.encodeToString(parcelTextCodec.parcel.marshall(), 0);
                annotation = new Annotation("androidx.compose.text.SpanStyle", encodeToString);
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is
                // not covered by the annotation.
                spannableString.setSpan(annotation, spanRange.getStart(), spanRange.getEnd(), 33);
            }
            // Recycles the last range's parcel. Each earlier one was recycled at the top of the
            // next pass.
            parcelTextCodec.parcel.recycle();
            text = spannableString;
        }
        // The spannable, or the unchanged text, becomes plain-text clip data with the label "plain
        // text".
        ClipData newPlainText = ClipData.newPlainText("plain text", (CharSequence) text);
        return new ClipEntry(newPlainText);
    }
}
