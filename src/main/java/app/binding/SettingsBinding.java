/*
 * Inflates the settings layout without a parent and looks up each required child view by id in a
 * fixed order. The constructor only stores the views in final public fields. The lookup stops at
 * the first view it does not find and throws a NullPointerException naming that view's resource,
 * so inflate never returns a partly filled binding. There is no bind method, so this binding can
 * only be made by inflating a fresh settings layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.google.android.ads.nativetemplates.TemplateView;
import com.landevan.uctati.mobilemuslim.R;

/**
 * Binds the settings screen: a row per choice with the text of the stored value, the two
 * woman-theme switches and the ad template.
 */
public final class SettingsBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final LinearLayout languageLayout;

    @NonNull
    public final TextView languageText;

    @NonNull
    public final LinearLayout themeLayout;

    @NonNull
    public final TextView themeText;

    @NonNull
    public final SwitchCompat womanThemeSwitch;

    @NonNull
    public final SwitchCompat womanTheme2Switch;

    @NonNull
    public final LinearLayout quranFontLayout;

    @NonNull
    public final TextView quranFontText;

    /**
     * Found under the id my_template, not a name matching this field.
     */
    @NonNull
    public final TemplateView adTemplate;

    /**
     * Stores the views as given, with no checks of its own; inflate passes only views it found
     * under rootView.
     */
    public SettingsBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
            @NonNull LinearLayout languageLayout, @NonNull TextView languageText,
            @NonNull LinearLayout themeLayout, @NonNull TextView themeText,
            @NonNull SwitchCompat womanThemeSwitch, @NonNull SwitchCompat womanTheme2Switch,
            @NonNull LinearLayout quranFontLayout, @NonNull TextView quranFontText,
            @NonNull TemplateView adTemplate) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.languageLayout = languageLayout;
        this.languageText = languageText;
        this.themeLayout = themeLayout;
        this.themeText = themeText;
        this.womanThemeSwitch = womanThemeSwitch;
        this.womanTheme2Switch = womanTheme2Switch;
        this.quranFontLayout = quranFontLayout;
        this.quranFontText = quranFontText;
        this.adTemplate = adTemplate;
    }

    @NonNull
    public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with a null parent and attachToParent false, so the caller must place rootView
        // itself, for example as the activity's content view.
        View rootView = inflater.inflate(R.layout.activity_settings, null, false);
        // Holds the id being looked up at each step, so after a break it still names the view that
        // was missing.
        int id;
        // A break out of this labelled block skips the return and falls through to the throw
        // below, so only a full set of views reaches the constructor.
        missingId: {
            id = R.id.settings_toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.language_layout;
            LinearLayout languageLayout = rootView.findViewById(id);
            if (languageLayout == null) {
                break missingId;
            }
            id = R.id.language_text;
            TextView languageText = rootView.findViewById(id);
            if (languageText == null) {
                break missingId;
            }
            id = R.id.theme_layout;
            LinearLayout themeLayout = rootView.findViewById(id);
            if (themeLayout == null) {
                break missingId;
            }
            id = R.id.theme_text;
            TextView themeText = rootView.findViewById(id);
            if (themeText == null) {
                break missingId;
            }
            id = R.id.woman_theme_switch;
            SwitchCompat womanThemeSwitch = rootView.findViewById(id);
            if (womanThemeSwitch == null) {
                break missingId;
            }
            id = R.id.woman_theme2_switch;
            SwitchCompat womanTheme2Switch = rootView.findViewById(id);
            if (womanTheme2Switch == null) {
                break missingId;
            }
            id = R.id.quran_font_layout;
            LinearLayout quranFontLayout = rootView.findViewById(id);
            if (quranFontLayout == null) {
                break missingId;
            }
            id = R.id.quran_font_text;
            TextView quranFontText = rootView.findViewById(id);
            if (quranFontText == null) {
                break missingId;
            }
            id = R.id.my_template;
            TemplateView adTemplate = rootView.findViewById(id);
            if (adTemplate == null) {
                break missingId;
            }
            // The cast needs the layout's root to be a LinearLayout; any other root type fails
            // here with a ClassCastException.
            return new SettingsBinding((LinearLayout) rootView, toolbar, languageLayout,
                    languageText, themeLayout, themeText, womanThemeSwitch, womanTheme2Switch,
                    quranFontLayout, quranFontText, adTemplate);
        }
        // This String is separate from the block label of the same name. getResourceName turns the
        // int id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
