/*
 * Turns TMDB image paths into full URLs using the secure base URL in a Configuration. Three
 * selectors, for posters, profiles and stills, each pick a size spec from a target width or fall
 * back to a fixed spec. All three then share buildUrl to join base, spec and path. The three size
 * enums carry the spec strings, returned through toString. The configuration is read on each URL
 * build, so the provider holds no URL state of its own.
 */
package com.dalnebex.data.di;

import com.dalnebex.presentation.cards.ImageSelectorSet;
import com.dalnebex.presentation.cards.ImageUrlSelector;
import com.dravonex.tmdb2.entities.Configuration;

public final class ImageUrlProvider implements ImageSelectorSet {
  private final Configuration config;

  /**
   * Poster sizes step through w300, w780 and w1280, and makeUrl uses w780 when it gets no spec.
   */
  private final ImageUrlSelector posterFormatter = new ImageUrlSelector() {
    private final ImageUrlProvider.PosterSize defaultSize = ImageUrlProvider.PosterSize.W780;

    @Override
    public String selectSpec(int maxWidth, boolean hdReady) {
      // A width of 500 is past 300 but not past 780, so it gives "w780". A width of 2000 gives
      // "original" only when hdReady is true and "w1280" otherwise. Widths up to 1280 never reach
      // original.
      return ((maxWidth > 300) ? ((maxWidth > 780) ? ((maxWidth <= 1280) || !hdReady ? ImageUrlProvider.PosterSize.W1280 : ImageUrlProvider.PosterSize.ORIGINAL) : ImageUrlProvider.PosterSize.W780) : ImageUrlProvider.PosterSize.W300).toString();
    }

    @Override
    public String resolveUrl(String imagePath) {
      // Ignores width and always asks for the full-resolution "original" file.
      String spec = ImageUrlProvider.PosterSize.ORIGINAL.toString();
      return buildUrl(spec, imagePath);
    }

    @Override
    public String makeSizedUrl(String imagePath, int maxWidth) {
      // The mask 2 tells ImageUrlSelector's default helper that hdReady takes its declared
      // default, so the false passed here is not what selectSpec sees.
      String spec = ImageUrlSelector.ImageUrlSelectorDefaults.selectSpec$default(this, maxWidth, false, 2, (Object)null);
      return buildUrl(spec, imagePath);
    }

    @Override
    public String makeUrl(String imagePath, String spec) {
      if (spec == null) {
        spec = this.defaultSize.toString();
      }

      return buildUrl(spec, imagePath);
    }
  };

  private final ImageUrlSelector profileFormatter = new ImageUrlSelector() {
    // Profiles default to w342 when makeUrl gets a null spec.
    private final ImageUrlProvider.ProfileSize defaultSize = ImageUrlProvider.ProfileSize.W342;

    @Override
    public String selectSpec(int maxWidth, boolean hdReady) {
      // Up to 92 gives w92, up to 154 gives w154, up to 185 gives w185, up to 300 gives w342 and
      // up to 780 gives w780. Above that it gives w1280 or original, as for posters. So 250 gives
      // "w342" and 400 gives "w780".
      return ((maxWidth > 92) ? ((maxWidth > 154) ? ((maxWidth > 185) ? ((maxWidth > 300) ? ((maxWidth > 780) ? ((maxWidth <= 1280) || !hdReady ? ImageUrlProvider.ProfileSize.W1280 : ImageUrlProvider.ProfileSize.ORIGINAL) : ImageUrlProvider.ProfileSize.W780) : ImageUrlProvider.ProfileSize.W342) : ImageUrlProvider.ProfileSize.W185) : ImageUrlProvider.ProfileSize.W154) : ImageUrlProvider.ProfileSize.W92).toString();
    }

    @Override
    public String resolveUrl(String imagePath) {
      String spec = ImageUrlProvider.ProfileSize.ORIGINAL.toString();
      return buildUrl(spec, imagePath);
    }

    @Override
    public String makeSizedUrl(String imagePath, int maxWidth) {
      String spec = ImageUrlSelector.ImageUrlSelectorDefaults.selectSpec$default(this, maxWidth, false, 2, (Object)null);
      return buildUrl(spec, imagePath);
    }

    @Override
    public String makeUrl(String imagePath, String spec) {
      if (spec == null) {
        spec = this.defaultSize.toString();
      }

      return buildUrl(spec, imagePath);
    }
  };

  private final ImageUrlSelector stillFormatter = new ImageUrlSelector() {
    // Stills default to w185 when makeUrl gets a null spec.
    private final ImageUrlProvider.ImageSize defaultSize = ImageUrlProvider.ImageSize.W185;

    @Override
    public String selectSpec(int maxWidth, boolean hdReady) {
      // Picks the smallest still size at or above the width, from w45 up to w1280. For example,
      // 320 gives "w342". Above 1280 it gives original with hdReady and w1280 without.
      Enum<?> size;
      if (maxWidth <= 45) {
        size = ImageUrlProvider.ImageSize.W45;
      } else if (maxWidth > 92) {
        if (maxWidth > 154) {
          if (maxWidth > 185) {
            if (maxWidth <= 300) {
              size = ImageUrlProvider.ImageSize.W300;
            } else if (maxWidth <= 342) {
              size = ImageUrlProvider.ImageSize.W342;
            } else if (maxWidth <= 500) {
              size = ImageUrlProvider.ImageSize.W500;
            } else if (maxWidth <= 780) {
              size = ImageUrlProvider.ImageSize.W780;
            } else if (maxWidth <= 1280) {
              size = ImageUrlProvider.ImageSize.W1280;
            } else {
              // This uses ProfileSize.ORIGINAL, but its spec is "original", the same as
              // ImageSize.ORIGINAL's, so the returned string is the same. The variable size is
              // typed Enum so it can hold either type.
              ImageUrlProvider.ProfileSize original = hdReady ? ImageUrlProvider.ProfileSize.ORIGINAL : null;
              size = original != null ? original : ImageUrlProvider.ImageSize.W1280;
            }
          } else {
            size = ImageUrlProvider.ImageSize.W185;
          }
        } else {
          size = ImageUrlProvider.ImageSize.W154;
        }
      } else {
        size = ImageUrlProvider.ImageSize.W92;
      }

      return size.toString();
    }

    @Override
    public String resolveUrl(String imagePath) {
      String spec = ImageUrlProvider.ImageSize.ORIGINAL.toString();
      return buildUrl(spec, imagePath);
    }

    @Override
    public String makeSizedUrl(String imagePath, int maxWidth) {
      String spec = ImageUrlSelector.ImageUrlSelectorDefaults.selectSpec$default(this, maxWidth, false, 2, (Object)null);
      return buildUrl(spec, imagePath);
    }

    @Override
    public String makeUrl(String imagePath, String spec) {
      if (spec == null) {
        spec = this.defaultSize.toString();
      }

      return buildUrl(spec, imagePath);
    }
  };

  public enum ProfileSize {
    W92("w92"),
    W154("w154"),
    W185("w185"),
    W342("w342"),
    W780("w780"),
    W1280("w1280"),
    ORIGINAL("original");

    /**
     * The spec string is the path segment placed between the base URL and the image path.
     */
    private final String spec;

    private ProfileSize(String spec) {
      this.spec = spec;
    }

    @Override
    public String toString() {
      return this.spec;
    }
  }

  public enum PosterSize {
    W300("w300"),
    W780("w780"),
    W1280("w1280"),
    ORIGINAL("original");

    private final String spec;

    private PosterSize(String spec) {
      this.spec = spec;
    }

    @Override
    public String toString() {
      return this.spec;
    }
  }

  public enum ImageSize {
    W45("w45"),
    W92("w92"),
    W154("w154"),
    W185("w185"),
    W300("w300"),
    W342("w342"),
    W500("w500"),
    W780("w780"),
    W1280("w1280"),
    H632("h632"),
    ORIGINAL("original");

    private final String spec;

    private ImageSize(String spec) {
      this.spec = spec;
    }

    @Override
    public String toString() {
      return this.spec;
    }
  }

  /**
   * The configuration must have images with a secure base URL before any URL is built, because
   * buildUrl reads it on every call.
   */
  public ImageUrlProvider(Configuration tmdbConfig) {
    this.config = tmdbConfig;
  }

  /**
   * The base URL ends with "/" and TMDB's image paths start with "/", so base "B/", spec "w780"
   * and path "/p.jpg" give "B/w780/p.jpg". A null part appears as "null".
   */
  private final String buildUrl(String spec, String imagePath) {
    return this.config.getImages().getSecure_base_url() + spec + imagePath;
  }

  /**
   * Primary, secondary and tertiary map to the poster, profile and still selectors in that order,
   * and each call returns the same selector instance.
   */
  @Override
  public ImageUrlSelector getPrimarySelector() {
    return this.posterFormatter;
  }

  @Override
  public ImageUrlSelector getSecondarySelector() {
    return this.profileFormatter;
  }

  @Override
  public ImageUrlSelector getTertiarySelector() {
    return this.stillFormatter;
  }
}
