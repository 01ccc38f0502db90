package app.epg2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import E5.L1_2;

public final class ProgramBarDrawer implements Function1 {
    public final float cornerRadius;
    public final long startTime;
    public final float strokeWidth;

    public ProgramBarDrawer(final float cornerRadius, final float strokeWidth, final long startTime) {
        this.cornerRadius = cornerRadius;
        this.startTime = startTime;
        this.strokeWidth = strokeWidth;
    }

    @Override
    public final Object invoke(final Object o) {
        final long startTime = this.startTime;
        final float strokeWidth = this.strokeWidth;
        final z0.d_2 drawScope = (z0.d_2)o;
        Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
        final x0.h_2 path = x0.j.a();
        final float radius = drawScope.x(this.cornerRadius);
        // The same radius fills both halves, so every corner has equal x and y radii.
        final long radii = (long)Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xFFFFFFFFL;
        // The rounded rectangle spans from the origin to the full draw size: width from the high
        // 32 bits, height from the low 32 bits.
        v3.c0_2.d(path, w0.h_2.a(0.0f, 0.0f, Float.intBitsToFloat((int)(drawScope.e() >> 32)), Float.intBitsToFloat((int)(drawScope.e() & 0xFFFFFFFFL)), radii));
        final L1_2 drawContext = drawScope.D();
        final long previousSize = drawContext.m();
        drawContext.f().m();
        // The clip is applied inside try, so the finally block restores the draw context even if
        // drawing throws.
        try {
            // Clip to the rounded bar before drawing the leading stripe
            ((L1_2)((x1.e_2)drawContext.b).r).f().p(path);
            final float width = drawScope.x(strokeWidth);
            final float height = Float.intBitsToFloat((int)(drawScope.e() & 0xFFFFFFFFL));
            final long widthBits = Float.floatToRawIntBits(width);
            // The size packs the scaled strokeWidth as width and the full height, placed at offset
            // zero.
            v3.c0_2.k(drawScope, startTime, 0L, Float.floatToRawIntBits(height) & 0xFFFFFFFFL | widthBits << 32, 122);
        }
        finally {
            v3.c0_2.u(drawContext, previousSize);
        }
        return Unit.INSTANCE;
    }
}
