/*
 * Holds an immutable rectangle as four integer edges, with value equality over all four and a
 * readable toString.
 */
package app.ffmpeg.render;

public final class CoverRect {
   public final int bottom;
   public final int left;
   public final int right;
   public final int top;

   public CoverRect(final int left, final int top, final int right, final int bottom) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
   }

   public boolean equals(final Object other) {
      if (this != other) {
         if (other instanceof CoverRect) {
            CoverRect rect = (CoverRect)other;
            if (this.left == rect.left && this.top == rect.top && this.right == rect.right && this.bottom == rect.bottom) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      // Folds the edges in the order left, top, right, bottom with factor 31. For example,
      // (1,2,3,4) gives ((1*31+2)*31+3)*31+4 = 31810. Rectangles that are equal always get the
      // same hash.
      return ((this.left * 31 + this.top) * 31 + this.right) * 31 + this.bottom;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("CoverRect(left=");
      builder.append(this.left);
      builder.append(", top=");
      builder.append(this.top);
      builder.append(", right=");
      builder.append(this.right);
      builder.append(", bottom=");
      builder.append(this.bottom);
      builder.append(')');
      return builder.toString();
   }
}
