// Stand-in for the native ad templates' NativeTemplateStyle: the text colours and background drawables of a template.
package com.google.android.ads.nativetemplates;

import android.graphics.drawable.ColorDrawable;

/**
 * Unlike the templates library's class, this stub has no getters, so the colours set here are
 * never read back.
 */
public class NativeTemplateStyle {
    private int callToActionTypefaceColor, primaryTextTypefaceColor, secondaryTextTypefaceColor, tertiaryTextTypefaceColor;
    private ColorDrawable callToActionBackgroundColor, primaryTextBackgroundColor, secondaryTextBackgroundColor,
            tertiaryTextBackgroundColor, mainBackgroundColor;

    public static class Builder {
        private final NativeTemplateStyle style = new NativeTemplateStyle();

        public Builder withCallToActionTypefaceColor(int color) {
            style.callToActionTypefaceColor = color;
            return this;
        }

        public Builder withCallToActionBackgroundColor(ColorDrawable background) {
            style.callToActionBackgroundColor = background;
            return this;
        }

        public Builder withPrimaryTextTypefaceColor(int color) {
            style.primaryTextTypefaceColor = color;
            return this;
        }

        public Builder withPrimaryTextBackgroundColor(ColorDrawable background) {
            style.primaryTextBackgroundColor = background;
            return this;
        }

        public Builder withSecondaryTextTypefaceColor(int color) {
            style.secondaryTextTypefaceColor = color;
            return this;
        }

        public Builder withSecondaryTextBackgroundColor(ColorDrawable background) {
            style.secondaryTextBackgroundColor = background;
            return this;
        }

        public Builder withTertiaryTextTypefaceColor(int color) {
            style.tertiaryTextTypefaceColor = color;
            return this;
        }

        public Builder withTertiaryTextBackgroundColor(ColorDrawable background) {
            style.tertiaryTextBackgroundColor = background;
            return this;
        }

        public Builder withMainBackgroundColor(ColorDrawable background) {
            style.mainBackgroundColor = background;
            return this;
        }

        public NativeTemplateStyle build() {
            return style;
        }
    }
}
