/*
 * Turns image paths and size specs into URLs; the static helpers below supply an omitted second
 * argument for selectSpec and makeUrl.
 */
package com.dalnebex.presentation.cards;

public interface ImageUrlSelector {
    String makeSizedUrl(String path, int size);
    String makeUrl(String path, String size);
    String resolveUrl(String path);
    String selectSpec(int width, boolean square);

    // Kotlin default-argument helpers; bit 2 of the mask marks the second argument as omitted.
    final class ImageUrlSelectorDefaults {
        /**
         * A non-null handler marks a super call and is rejected; for example selectSpec$default(s,
         * 300, true, 2, null) sets square to false and calls s.selectSpec(300, false).
         */
        public static String selectSpec$default(ImageUrlSelector imageUrlSelector, int width, boolean square, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: selectSpec");
            }
            if ((mask & 2) != 0) {
                square = false;
            }
            return imageUrlSelector.selectSpec(width, square);
        }

        /**
         * With mask 2 the size becomes null before delegating, so makeUrl receives a null size;
         * with mask 0 the size passes unchanged.
         */
        public static String makeUrl$default(ImageUrlSelector imageUrlSelector, String path, String size, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: makeUrl");
            }
            if ((mask & 2) != 0) {
                size = null;
            }
            return imageUrlSelector.makeUrl(path, size);
        }
    }
}
