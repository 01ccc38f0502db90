package app.browse;

import app.player.CatalogHelpers;
import app.ui4.ActionHelpers;
import app.xtream.models.EpisodeModel;
import app.xtream.models.XtreamVodStream;

/**
 * Argument holder for a poster card. The constructor that is called fixes classId: a movie (0)
 * renders MoviePosterCard and an episode (1) renders drawRating.
 */
public final class ComposeArgsAdapter implements N7.n_2 {
    public final int classId;
    public final v0.x_2 cache;
    public final int endArg;
    public final N7.a_2 firstArg;
    public final int flags;
    public final N7.a_2 fourthArg;
    public final N7.k_2 callback;
    public final N7.a_2 fifthArg;
    public final q0.p_2 options;
    public final Object source;
    public final N7.a_2 thirdArg;
    public final int mask;
    public final N7.a_2 secondArg;
    public final N7.a_2 sixthArg;
    public final int startArg;

    /**
     * In this constructor, function06 comes before function1. n() passes them back in that order,
     * so keep the two in step.
     */
    public ComposeArgsAdapter(EpisodeModel episodeModel, int i, int i2, N7.a_2 function0, N7.a_2 function02, N7.a_2 function03, N7.a_2 function04, v0.x_2 focusTarget, N7.a_2 function05, N7.a_2 function06, N7.k_2 function1, q0.p_2 modifier, int i3, int i4) {
        this.classId = 1;
        this.source = episodeModel;
        this.startArg = i;
        this.endArg = i2;
        this.firstArg = function0;
        this.secondArg = function02;
        this.thirdArg = function03;
        this.fourthArg = function04;
        this.cache = focusTarget;
        this.fifthArg = function05;
        this.sixthArg = function06;
        this.callback = function1;
        this.options = modifier;
        this.flags = i3;
        this.mask = i4;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                c0.q_2 composer = (c0.q_2) obj;
                ((Integer) obj2).intValue();
                // flags gets bit 1 set before going through c0.r_2.N. mask is passed unchanged.
                int iUpdateChangedFlags = c0.r_2.N(this.flags | 1);
                // source must be an XtreamVodStream for classId 0 and an EpisodeModel for classId
                // 1, or the cast throws.
                CatalogHelpers.MoviePosterCard((XtreamVodStream) this.source, this.startArg, this.endArg, this.firstArg, this.secondArg, this.thirdArg, this.fourthArg, this.cache, this.fifthArg, this.callback, this.sixthArg, this.options, composer, iUpdateChangedFlags, this.mask);
                return z7.B_2.a;
            default:
                c0.q_2 composer2 = (c0.q_2) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags2 = c0.r_2.N(this.flags | 1);
                ActionHelpers.drawRating((EpisodeModel) this.source, this.startArg, this.endArg, this.firstArg, this.secondArg, this.thirdArg, this.fourthArg, this.cache, this.fifthArg, this.sixthArg, this.callback, this.options, composer2, iUpdateChangedFlags2, this.mask);
                return z7.B_2.a;
        }
    }

    /**
     * In this constructor, function1 comes before function06, the reverse of the episode
     * constructor.
     */
    public ComposeArgsAdapter(XtreamVodStream xtreamVodStream, int i, int i2, N7.a_2 function0, N7.a_2 function02, N7.a_2 function03, N7.a_2 function04, v0.x_2 focusTarget, N7.a_2 function05, N7.k_2 function1, N7.a_2 function06, q0.p_2 modifier, int i3, int i4) {
        this.classId = 0;
        this.source = xtreamVodStream;
        this.startArg = i;
        this.endArg = i2;
        this.firstArg = function0;
        this.secondArg = function02;
        this.thirdArg = function03;
        this.fourthArg = function04;
        this.cache = focusTarget;
        this.fifthArg = function05;
        this.callback = function1;
        this.sixthArg = function06;
        this.options = modifier;
        this.flags = i3;
        this.mask = i4;
    }
}
