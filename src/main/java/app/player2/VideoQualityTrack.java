/*
 * Value type describing one selectable video track by group and track index, a label, and its
 * width and height, with equality, hashing and text built from all five fields.
 */
package app.player2;

import util.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class VideoQualityTrack {
        public final int groupIndex;
        public final int trackIndex;
        public final String label;
        public final int width;
        public final int height;

        @Override
        public final boolean equals(Object object) {
            if (this == object) return true;
            if (!(object instanceof VideoQualityTrack)) {
                return false;
            }
            object = (VideoQualityTrack)object;
            if (this.groupIndex != ((VideoQualityTrack)object).groupIndex) return false;
            if (this.trackIndex != ((VideoQualityTrack)object).trackIndex) return false;
            // The label is compared with Intrinsics.areEqual, so two null labels count as equal.
            if (!Intrinsics.areEqual((Object)this.label, (Object)((VideoQualityTrack)object).label)) return false;
            if (this.width != ((VideoQualityTrack)object).width) return false;
            return this.height == ((VideoQualityTrack)object).height;
        }

        @Override
        public final int hashCode() {
            // The index pair is hashed first and multiplied by 31 before HashUtils.combine folds
            // in the label; for groupIndex 1 and trackIndex 2 the seed is (1*31+2)*31 = 1023.
            int n = (this.groupIndex * 31 + this.trackIndex) * 31;
            return (HashUtils.combine(this.label, n, 31) + this.width) * 31 + this.height;
        }

        @Override
        public final String toString() {
            StringBuilder stringBuilder = new StringBuilder("VideoQualityTrack(groupIndex=");
            stringBuilder.append(this.groupIndex);
            stringBuilder.append(", trackIndex=");
            stringBuilder.append(this.trackIndex);
            stringBuilder.append(", label=");
            stringBuilder.append(this.label);
            stringBuilder.append(", width=");
            stringBuilder.append(this.width);
            stringBuilder.append(", height=");
            return android.support.v4.media.session.a_2.m(stringBuilder, this.height, ")");
        }

        /**
         * Argument order differs from field order: width and height come third and fourth and the
         * label last, so new VideoQualityTrack(0, 2, 1920, 1080, "1080p") sets groupIndex 0,
         * trackIndex 2, width 1920, height 1080.
         */
        public VideoQualityTrack(int n, int n2, int n3, int n4, String string) {
            this.groupIndex = n;
            this.trackIndex = n2;
            this.label = string;
            this.width = n3;
            this.height = n4;
        }
    }
