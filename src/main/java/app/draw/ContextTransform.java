package app.draw;

/**
 * R8 lambda group over one captured value; kind picks the lambda. Kind 5 is the draw transform
 * that AttributeHolder of kind 10 keeps in its first slot.
 */
public final class ContextTransform {
    public final int kind;
    public final Object captured;

    public ContextTransform(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }
}
