package app.func;

import androidx.media3.extractor.Extractor;

import com.google.common.base.Function;

/**
 * Guava functions merged into one class, chosen by kind. Kind 2 names an extractor by the simple
 * class name of its underlying implementation, for the "None of the available extractors" message.
 */
public final class ItemMapper implements Function<Object, Object> {
    public final int kind;

    public ItemMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object item) {
        switch (this.kind) {
            case 2:
                return ((Extractor) item).getUnderlyingImplementation().getClass().getSimpleName();
            default:
                throw new IllegalStateException("no mapper " + this.kind);
        }
    }
}
