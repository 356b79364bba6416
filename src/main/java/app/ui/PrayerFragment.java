/*
 * Shows one verse, drawn at random from a fixed list of 63 surah and verse pairs, in a scrolling
 * card with up to two translations, together with the host activity's address, location status and
 * a link to a prayer-times page chosen by country code. onCreateView does all the work in one
 * pass: it looks up every view, builds the binding, and reads the script, font-size and
 * translation settings from the default shared preferences. It then picks the verse and stores its
 * surah's slice bounds in rangeStart and rangeEnd, and only after that calls getTranslations,
 * which reads those two fields. updateLocationStatus and setPortalForCountry write into the
 * binding and read activity, so they only work between onCreateView and onDestroyView; onResume
 * repeats the location update. Taps open the location settings, the portal page, a share chooser
 * with the shown text, or QuranActivity at the chosen verse.
 */
package app.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import androidx.preference.PreferenceManager;

import app.binding.ScrollCardBinding;

import com.google.android.ads.nativetemplates.TemplateView;
import com.landevan.uctati.mobilemuslim.MainActivity;
import com.landevan.uctati.mobilemuslim.QuranActivity;
import com.landevan.uctati.mobilemuslim.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * A Fragment that must be hosted by MainActivity, because onCreateView casts getActivity() to that
 * type and then reads its address, countryCode, locationEnabled, locationStatus and theme flags.
 * The public fields hold state computed during view creation. Each run of onCreateView draws a
 * fresh random verse and recomputes that state, so nothing carries over from an earlier view
 * except values a new run overwrites.
 */
public class PrayerFragment extends Fragment {
    /**
     * Inclusive start of the chosen surah's slice in the whole-text verse arrays, set by the
     * switch in onCreateView. getTranslations reads it, so that switch must run before any
     * translation lookup. As an int field it is 0 until the first assignment.
     */
    public int rangeStart;
    /**
     * Exclusive end of the same slice, so rangeEnd minus rangeStart is the surah's entry count:
     * surah 108 gets 6204 and 6207, which is three entries. Arrays.copyOfRange in getTranslations
     * treats it as exclusive. The 114 switch cases tile 0 to 6236 with no gaps or overlaps.
     */
    public int rangeEnd;
    /**
     * Host cached by onCreateView. updateLocationStatus and setPortalForCountry dereference it
     * without a null check, so they depend on it having been set by the time they run.
     */
    public MainActivity activity;
    /**
     * Holds every view found in onCreateView. It is null before that and again after onDestroyView, so
     * updateLocationStatus and setPortalForCountry must run only while it is set.
     */
    public ScrollCardBinding binding;
    /**
     * Default shared preferences of the host. It is assigned only inside the activity null check
     * in onCreateView, and the translation, font-size and script settings are read from it.
     */
    public SharedPreferences preferences;
    /**
     * Page opened by a tap on portalText. setPortalForCountry first assigns a default and then may
     * replace it for the given country. The click listener reads the field at tap time rather than
     * capturing it, so the latest assignment wins.
     */
    public String portalUrl;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the reference lets the destroyed view hierarchy be released while the fragment
        // instance, which can outlive its view, stays around.
        binding = null;
    }
    /**
     * Inflates fragment_prayer, checks that every required child exists, builds ScrollCardBinding,
     * and then fills and wires the card. That covers the location and portal text, sizes from the
     * settings, theme colours, a random verse with its translations, and four click listeners. On
     * success it returns the binding's scrollView. If any lookup comes back null, the nested ifs
     * are skipped and control falls through to the throw at the end.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; passing true here would attach it a second time.
        View view = inflater.inflate(R.layout.fragment_prayer, container, false);
        // i always holds the id about to be looked up. When a lookup returns null, every inner
        // block is skipped and the final throw reports that exact id. For example, if R.id.portal
        // is missing, i was set to R.id.portal just before its findViewById, so the message names
        // portal.
        int i = R.id.cardview;
        CardView cardView = view.findViewById(R.id.cardview);
        if (cardView != null) {
            i = R.id.index;
            TextView textView = view.findViewById(R.id.index);
            if (textView != null) {
                i = R.id.location_enabled;
                TextView textView2 = view.findViewById(R.id.location_enabled);
                if (textView2 != null) {
                    i = R.id.my_template;
                    TemplateView templateView = view.findViewById(R.id.my_template);
                    if (templateView != null) {
                        // The root is cast rather than looked up, so the layout's root must be a
                        // NestedScrollView; any other root type makes this cast throw
                        // ClassCastException. The same object goes to the binding constructor
                        // twice, as its first argument and as its nestedScrollView argument.
                        NestedScrollView nestedScrollView = (NestedScrollView) view;
                        i = R.id.onOrOff;
                        ImageView imageView = view.findViewById(R.id.onOrOff);
                        if (imageView != null) {
                            i = R.id.place_name;
                            TextView textView3 = view.findViewById(R.id.place_name);
                            if (textView3 != null) {
                                i = R.id.portal;
                                TextView textView4 = view.findViewById(R.id.portal);
                                if (textView4 != null) {
                                    i = R.id.relativelayout;
                                    RelativeLayout relativeLayout = view.findViewById(R.id.relativelayout);
                                    if (relativeLayout != null) {
                                        i = R.id.share;
                                        ImageView imageView2 = view.findViewById(R.id.share);
                                        if (imageView2 != null) {
                                            i = R.id.show_location_settings;
                                            Button button = view.findViewById(R.id.show_location_settings);
                                            if (button != null) {
                                                i = R.id.translation;
                                                TextView textView5 = view.findViewById(R.id.translation);
                                                if (textView5 != null) {
                                                    i = R.id.translation2;
                                                    TextView textView6 = view.findViewById(R.id.translation2);
                                                    if (textView6 != null) {
                                                        i = R.id.verses;
                                                        TextView textView7 = view.findViewById(R.id.verses);
                                                        if (textView7 != null) {
                                                            // Reached only after all thirteen findViewById calls
                                                            // succeed, so every view handed to the binding is
                                                            // non-null and the code below can use binding's
                                                            // fields without checks.
                                                            binding = new ScrollCardBinding((NestedScrollView) view, cardView, textView, textView2, templateView, nestedScrollView, imageView, textView3, textView4, relativeLayout, imageView2, button, textView5, textView6, textView7);
                                                            // Captured as the return value before the
                                                            // configuration steps, which all go through binding
                                                            // rather than through the local views.
                                                            NestedScrollView scrollView = binding.scrollView;

                                                            // Throws ClassCastException if the host is some
                                                            // other activity type, and yields null when the
                                                            // fragment has no host; in the null case the
                                                            // location, portal and theme setup below are
                                                            // skipped.
                                                            activity = (MainActivity) getActivity();
                                                            if (activity != null) {
                                                                preferences = PreferenceManager.getDefaultSharedPreferences(activity);
                                                                // The address is shown once per view creation.
                                                                // onResume repeats only updateLocationStatus, so a
                                                                // later change to activity.address appears only
                                                                // after the view is rebuilt.
                                                                binding.placeNameText.setText(activity.address);
                                                                // Has to come after binding is assigned, because
                                                                // setPortalForCountry writes portalText through it.
                                                                // The country code passed in must not be null.
                                                                setPortalForCountry(activity.countryCode);
                                                                // onResume repeats this call, so the status also
                                                                // refreshes after the first layout.
                                                                updateLocationStatus(activity.locationEnabled, activity.locationStatus);
                                                            }

                                                            binding.actionButton.setOnClickListener(new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View view) {
                                                                    // Opens the system location source settings without
                                                                    // waiting for a result; the fragment only rereads
                                                                    // the activity's location fields when it resumes.
                                                                    startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                                                                }
                                                            });

                                                            binding.portalText.setOnClickListener(new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View v) {
                                                                    // The URL is read when the tap happens, so whichever
                                                                    // value setPortalForCountry last stored is the one
                                                                    // parsed here.
                                                                    Uri webpage = Uri.parse(portalUrl);
                                                                    // With ACTION_VIEW and a web Uri the system picks an
                                                                    // app to open the page; startActivity throws
                                                                    // ActivityNotFoundException when no installed app
                                                                    // can handle the intent.
                                                                    Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                                                                    startActivity(intent);
                                                                }
                                                            });

                                                            // Translation settings are slot numbers. A value of
                                                            // 0 hides the translation, 1 to 54 select a source
                                                            // in getTranslations, and any other value makes
                                                            // getTranslations return null. The first slot
                                                            // defaults to 6 and the second to 7.
                                                            final int translationIndexQuran = preferences.getInt("TranslationQuran", 6);
                                                            final int translationIndexQuran2 = preferences.getInt("TranslationQuran2", 7);
                                                            // Both size settings are steps from 0 to 4,
                                                            // defaulting to 2. The chains below map each step to
                                                            // an ssp dimension, and any value other than 0 to 3
                                                            // lands on the largest size.
                                                            int QuranFontSize = preferences.getInt("QuranFontSize", 2);
                                                            int TranslationFontSize = preferences.getInt("TranslationFontSize", 2);
                                                            // A value of 0 selects the Uthmani text with the
                                                            // taha font; every other value, negatives included,
                                                            // selects the IndoPak text and font.
                                                            final int QuranFont = preferences.getInt("QuranFont", 0);

                                                            float arabicFontSize;
                                                            // getDimension returns the size already converted to
                                                            // pixels, which is why both sizes are later applied
                                                            // with COMPLEX_UNIT_PX; applying them as sp would
                                                            // scale them a second time. For example, the default
                                                            // step 2 yields the _12ssp dimension here.
                                                            if (QuranFontSize == 0) {
                                                                arabicFontSize = getResources().getDimension(R.dimen._6ssp);
                                                            } else if (QuranFontSize == 1) {
                                                                arabicFontSize = getResources().getDimension(R.dimen._9ssp);
                                                            } else if (QuranFontSize == 2) {
                                                                arabicFontSize = getResources().getDimension(R.dimen._12ssp);
                                                            } else if (QuranFontSize == 3) {
                                                                arabicFontSize = getResources().getDimension(R.dimen._15ssp);
                                                            } else {
                                                                // Taken for step 4 and also for any unexpected
                                                                // stored value such as 7 or -1.
                                                                arabicFontSize = getResources().getDimension(R.dimen._18ssp);
                                                            }
                                                            // Translation sizes use the same steps on a smaller
                                                            // scale, from _4ssp to _12ssp, so the default step 2
                                                            // pairs _12ssp Arabic with _8ssp translation text.
                                                            float translationFontSize;
                                                            if (TranslationFontSize == 0) {
                                                                translationFontSize = getResources().getDimension(R.dimen._4ssp);
                                                            } else if (TranslationFontSize == 1) {
                                                                translationFontSize = getResources().getDimension(R.dimen._6ssp);
                                                            } else if (TranslationFontSize == 2) {
                                                                translationFontSize = getResources().getDimension(R.dimen._8ssp);
                                                            } else if (TranslationFontSize == 3) {
                                                                translationFontSize = getResources().getDimension(R.dimen._10ssp);
                                                            } else {
                                                                translationFontSize = getResources().getDimension(R.dimen._12ssp);
                                                            }

                                                            // Theme colours are applied only when there is a
                                                            // host. womanTheme is checked first, so if both
                                                            // flags are true only its palette is used; with
                                                            // neither flag set, the layout's own colours stay.
                                                            if (activity != null) {
                                                                if (activity.womanTheme) {
                                                                    binding.nestedScrollView.setBackgroundColor(activity.getResources().getColor(R.color.colorWhiteWoman));
                                                                    // A single ColorStateList is built and shared by the
                                                                    // share icon's image tint and the action button's
                                                                    // background tint, so both follow the same palette
                                                                    // colour.
                                                                    ColorStateList colorStateList = ColorStateList.valueOf(getResources().getColor(R.color.colorPrimaryWoman));
                                                                    binding.shareIcon.setImageTintList(colorStateList);
                                                                    binding.actionButton.setBackgroundTintList(colorStateList);
                                                                    binding.portalText.setTextColor(getResources().getColor(R.color.colorPrimaryWoman));
                                                                    binding.portalText.setBackground(activity.getResources().getDrawable(R.drawable.background_pink, null));
                                                                    binding.placeNameText.setTextColor(getResources().getColor(R.color.colorPrimaryWoman));
                                                                    // The card's existing background drawable is tinted
                                                                    // in place rather than replaced, so only its colour
                                                                    // changes and its shape stays as the layout defined
                                                                    // it.
                                                                    Drawable wrappedDrawable = binding.cardView.getBackground();
                                                                    wrappedDrawable.setTint(getResources().getColor(R.color.colorWhiteWoman));
                                                                    binding.indexText.setTextColor(getResources().getColor(R.color.colorPrimaryWoman));
                                                                } else if (activity.womanTheme2) {
                                                                    // The second palette touches the same views in the
                                                                    // same order as the first, with its own colours and
                                                                    // the purple portal background.
                                                                    binding.nestedScrollView.setBackgroundColor(activity.getResources().getColor(R.color.colorWhiteWoman2));
                                                                    ColorStateList colorStateList = ColorStateList.valueOf(getResources().getColor(R.color.colorPrimaryWoman2));
                                                                    binding.shareIcon.setImageTintList(colorStateList);
                                                                    binding.actionButton.setBackgroundTintList(colorStateList);
                                                                    binding.portalText.setTextColor(getResources().getColor(R.color.colorPrimaryWoman2));
                                                                    binding.portalText.setBackground(activity.getResources().getDrawable(R.drawable.background_purple, null));
                                                                    binding.placeNameText.setTextColor(getResources().getColor(R.color.colorPrimaryWoman2));
                                                                    Drawable wrappedDrawable = binding.cardView.getBackground();
                                                                    wrappedDrawable.setTint(getResources().getColor(R.color.colorWhiteWoman2));
                                                                    binding.indexText.setTextColor(getResources().getColor(R.color.colorPrimaryWoman2));
                                                                }
                                                            }

                                                            // The Arabic size is applied whichever script is
                                                            // chosen; the typeface is set later, inside the
                                                            // script branch.
                                                            binding.versesText.setTextSize(TypedValue.COMPLEX_UNIT_PX, arabicFontSize);

                                                            // A fixed list of 63 pairs in which both numbers are
                                                            // 1-based, the first being the surah and the second
                                                            // the verse. Each entry is drawn with equal chance,
                                                            // so the order does not affect the result. Every
                                                            // surah number here lies between 2 and 108, so each
                                                            // draw matches a case in the switch below.
                                                            List<SurahVerse> surahVerseList = new ArrayList<>();
                                                            surahVerseList.add(new SurahVerse(108, 2));
                                                            surahVerseList.add(new SurahVerse(98, 5));
                                                            surahVerseList.add(new SurahVerse(87, 15));
                                                            surahVerseList.add(new SurahVerse(76, 26));
                                                            surahVerseList.add(new SurahVerse(76, 25));
                                                            surahVerseList.add(new SurahVerse(73, 20));
                                                            surahVerseList.add(new SurahVerse(73, 6));
                                                            surahVerseList.add(new SurahVerse(73, 2));
                                                            surahVerseList.add(new SurahVerse(70, 34));
                                                            surahVerseList.add(new SurahVerse(70, 23));
                                                            surahVerseList.add(new SurahVerse(62, 10));
                                                            surahVerseList.add(new SurahVerse(62, 9));
                                                            surahVerseList.add(new SurahVerse(58, 13));
                                                            surahVerseList.add(new SurahVerse(50, 40));
                                                            surahVerseList.add(new SurahVerse(42, 38));
                                                            surahVerseList.add(new SurahVerse(35, 29));
                                                            surahVerseList.add(new SurahVerse(32, 16));
                                                            surahVerseList.add(new SurahVerse(31, 17));
                                                            surahVerseList.add(new SurahVerse(31, 4));
                                                            surahVerseList.add(new SurahVerse(29, 45));
                                                            surahVerseList.add(new SurahVerse(27, 3));
                                                            surahVerseList.add(new SurahVerse(26, 218));
                                                            surahVerseList.add(new SurahVerse(24, 56));
                                                            surahVerseList.add(new SurahVerse(24, 37));
                                                            surahVerseList.add(new SurahVerse(23, 9));
                                                            surahVerseList.add(new SurahVerse(23, 2));
                                                            surahVerseList.add(new SurahVerse(22, 78));
                                                            surahVerseList.add(new SurahVerse(22, 77));
                                                            surahVerseList.add(new SurahVerse(22, 41));
                                                            surahVerseList.add(new SurahVerse(22, 35));
                                                            surahVerseList.add(new SurahVerse(22, 26));
                                                            surahVerseList.add(new SurahVerse(21, 73));
                                                            surahVerseList.add(new SurahVerse(20, 132));
                                                            surahVerseList.add(new SurahVerse(20, 14));
                                                            surahVerseList.add(new SurahVerse(19, 55));
                                                            surahVerseList.add(new SurahVerse(19, 31));
                                                            surahVerseList.add(new SurahVerse(19, 11));
                                                            surahVerseList.add(new SurahVerse(17, 110));
                                                            surahVerseList.add(new SurahVerse(17, 79));
                                                            surahVerseList.add(new SurahVerse(17, 78));
                                                            surahVerseList.add(new SurahVerse(14, 40));
                                                            surahVerseList.add(new SurahVerse(14, 37));
                                                            surahVerseList.add(new SurahVerse(14, 31));
                                                            surahVerseList.add(new SurahVerse(13, 22));
                                                            surahVerseList.add(new SurahVerse(11, 114));
                                                            surahVerseList.add(new SurahVerse(9, 71));
                                                            surahVerseList.add(new SurahVerse(8, 3));
                                                            surahVerseList.add(new SurahVerse(7, 170));
                                                            surahVerseList.add(new SurahVerse(7, 31));
                                                            surahVerseList.add(new SurahVerse(7, 29));
                                                            surahVerseList.add(new SurahVerse(6, 162));
                                                            surahVerseList.add(new SurahVerse(6, 92));
                                                            surahVerseList.add(new SurahVerse(6, 72));
                                                            surahVerseList.add(new SurahVerse(5, 55));
                                                            surahVerseList.add(new SurahVerse(5, 6));
                                                            surahVerseList.add(new SurahVerse(4, 162));
                                                            surahVerseList.add(new SurahVerse(4, 103));
                                                            surahVerseList.add(new SurahVerse(4, 43));
                                                            surahVerseList.add(new SurahVerse(3, 113));
                                                            surahVerseList.add(new SurahVerse(3, 43));
                                                            surahVerseList.add(new SurahVerse(2, 277));
                                                            surahVerseList.add(new SurahVerse(2, 239));
                                                            surahVerseList.add(new SurahVerse(2, 238));

                                                            // With min at 0 the expression below reduces to
                                                            // Math.random() times the list size, and max follows
                                                            // size(), so entries can be added or removed without
                                                            // touching it.
                                                            int min = 0;
                                                            int max = surahVerseList.size() - 1;
                                                            // Math.random() returns a value in [0, 1), so
                                                            // scaling by 63 and truncating gives 0 to 62 with
                                                            // equal chance. For example, 0.5 gives 31.5, which
                                                            // is cast to 31, and 0.999 gives 62.937, which is
                                                            // cast to 62, the last entry (2, 238).
                                                            int random = (int) (Math.random() * ((max - min) + 1)) + min;

                                                            // selected is captured by the card's click listener,
                                                            // so a tap always opens the verse drawn here, even
                                                            // though rangeStart and rangeEnd are public and
                                                            // could change later.
                                                            SurahVerse selected = surahVerseList.get(random);
                                                            // Surah numbers are 1-based but the switch cases
                                                            // start at 0, so surah 108 becomes case 107.
                                                            int surahIndex = selected.first - 1;

                                                            // Range of the surah's verses within the whole Quran verse list
                                                            switch (surahIndex) {
                                                                // Each case's rangeStart equals the previous case's
                                                                // rangeEnd, running from 0 up to 6236 across cases 0
                                                                // to 113. For example, surah 2 is case 1, which
                                                                // gives 7 and 293, a 286-entry slice in which verse
                                                                // 238 sits at index 237.
                                                                case 0:
                                                                    rangeStart = 0;
                                                                    rangeEnd = 7;
                                                                    break;
                                                                case 1:
                                                                    rangeStart = 7;
                                                                    rangeEnd = 293;
                                                                    break;
                                                                case 2:
                                                                    rangeStart = 293;
                                                                    rangeEnd = 493;
                                                                    break;
                                                                case 3:
                                                                    rangeStart = 493;
                                                                    rangeEnd = 669;
                                                                    break;
                                                                case 4:
                                                                    rangeStart = 669;
                                                                    rangeEnd = 789;
                                                                    break;
                                                                case 5:
                                                                    rangeStart = 789;
                                                                    rangeEnd = 954;
                                                                    break;
                                                                case 6:
                                                                    rangeStart = 954;
                                                                    rangeEnd = 1160;
                                                                    break;
                                                                case 7:
                                                                    rangeStart = 1160;
                                                                    rangeEnd = 1235;
                                                                    break;
                                                                case 8:
                                                                    rangeStart = 1235;
                                                                    rangeEnd = 1364;
                                                                    break;
                                                                case 9:
                                                                    rangeStart = 1364;
                                                                    rangeEnd = 1473;
                                                                    break;
                                                                case 10:
                                                                    rangeStart = 1473;
                                                                    rangeEnd = 1596;
                                                                    break;
                                                                case 11:
                                                                    rangeStart = 1596;
                                                                    rangeEnd = 1707;
                                                                    break;
                                                                case 12:
                                                                    rangeStart = 1707;
                                                                    rangeEnd = 1750;
                                                                    break;
                                                                case 13:
                                                                    rangeStart = 1750;
                                                                    rangeEnd = 1802;
                                                                    break;
                                                                case 14:
                                                                    rangeStart = 1802;
                                                                    rangeEnd = 1901;
                                                                    break;
                                                                case 15:
                                                                    rangeStart = 1901;
                                                                    rangeEnd = 2029;
                                                                    break;
                                                                case 16:
                                                                    rangeStart = 2029;
                                                                    rangeEnd = 2140;
                                                                    break;
                                                                case 17:
                                                                    rangeStart = 2140;
                                                                    rangeEnd = 2250;
                                                                    break;
                                                                case 18:
                                                                    rangeStart = 2250;
                                                                    rangeEnd = 2348;
                                                                    break;
                                                                case 19:
                                                                    rangeStart = 2348;
                                                                    rangeEnd = 2483;
                                                                    break;
                                                                case 20:
                                                                    rangeStart = 2483;
                                                                    rangeEnd = 2595;
                                                                    break;
                                                                case 21:
                                                                    rangeStart = 2595;
                                                                    rangeEnd = 2673;
                                                                    break;
                                                                case 22:
                                                                    rangeStart = 2673;
                                                                    rangeEnd = 2791;
                                                                    break;
                                                                case 23:
                                                                    rangeStart = 2791;
                                                                    rangeEnd = 2855;
                                                                    break;
                                                                case 24:
                                                                    rangeStart = 2855;
                                                                    rangeEnd = 2932;
                                                                    break;
                                                                case 25:
                                                                    rangeStart = 2932;
                                                                    rangeEnd = 3159;
                                                                    break;
                                                                case 26:
                                                                    rangeStart = 3159;
                                                                    rangeEnd = 3252;
                                                                    break;
                                                                case 27:
                                                                    rangeStart = 3252;
                                                                    rangeEnd = 3340;
                                                                    break;
                                                                case 28:
                                                                    rangeStart = 3340;
                                                                    rangeEnd = 3409;
                                                                    break;
                                                                case 29:
                                                                    rangeStart = 3409;
                                                                    rangeEnd = 3469;
                                                                    break;
                                                                case 30:
                                                                    rangeStart = 3469;
                                                                    rangeEnd = 3503;
                                                                    break;
                                                                case 31:
                                                                    rangeStart = 3503;
                                                                    rangeEnd = 3533;
                                                                    break;
                                                                case 32:
                                                                    rangeStart = 3533;
                                                                    rangeEnd = 3606;
                                                                    break;
                                                                case 33:
                                                                    rangeStart = 3606;
                                                                    rangeEnd = 3660;
                                                                    break;
                                                                case 34:
                                                                    rangeStart = 3660;
                                                                    rangeEnd = 3705;
                                                                    break;
                                                                case 35:
                                                                    rangeStart = 3705;
                                                                    rangeEnd = 3788;
                                                                    break;
                                                                case 36:
                                                                    rangeStart = 3788;
                                                                    rangeEnd = 3970;
                                                                    break;
                                                                case 37:
                                                                    rangeStart = 3970;
                                                                    rangeEnd = 4058;
                                                                    break;
                                                                case 38:
                                                                    rangeStart = 4058;
                                                                    rangeEnd = 4133;
                                                                    break;
                                                                case 39:
                                                                    rangeStart = 4133;
                                                                    rangeEnd = 4218;
                                                                    break;
                                                                case 40:
                                                                    rangeStart = 4218;
                                                                    rangeEnd = 4272;
                                                                    break;
                                                                case 41:
                                                                    rangeStart = 4272;
                                                                    rangeEnd = 4325;
                                                                    break;
                                                                case 42:
                                                                    rangeStart = 4325;
                                                                    rangeEnd = 4414;
                                                                    break;
                                                                case 43:
                                                                    rangeStart = 4414;
                                                                    rangeEnd = 4473;
                                                                    break;
                                                                case 44:
                                                                    rangeStart = 4473;
                                                                    rangeEnd = 4510;
                                                                    break;
                                                                case 45:
                                                                    rangeStart = 4510;
                                                                    rangeEnd = 4545;
                                                                    break;
                                                                case 46:
                                                                    rangeStart = 4545;
                                                                    rangeEnd = 4583;
                                                                    break;
                                                                case 47:
                                                                    rangeStart = 4583;
                                                                    rangeEnd = 4612;
                                                                    break;
                                                                case 48:
                                                                    rangeStart = 4612;
                                                                    rangeEnd = 4630;
                                                                    break;
                                                                case 49:
                                                                    rangeStart = 4630;
                                                                    rangeEnd = 4675;
                                                                    break;
                                                                case 50:
                                                                    rangeStart = 4675;
                                                                    rangeEnd = 4735;
                                                                    break;
                                                                case 51:
                                                                    rangeStart = 4735;
                                                                    rangeEnd = 4784;
                                                                    break;
                                                                case 52:
                                                                    rangeStart = 4784;
                                                                    rangeEnd = 4846;
                                                                    break;
                                                                case 53:
                                                                    rangeStart = 4846;
                                                                    rangeEnd = 4901;
                                                                    break;
                                                                case 54:
                                                                    rangeStart = 4901;
                                                                    rangeEnd = 4979;
                                                                    break;
                                                                case 55:
                                                                    rangeStart = 4979;
                                                                    rangeEnd = 5075;
                                                                    break;
                                                                case 56:
                                                                    rangeStart = 5075;
                                                                    rangeEnd = 5104;
                                                                    break;
                                                                case 57:
                                                                    rangeStart = 5104;
                                                                    rangeEnd = 5126;
                                                                    break;
                                                                case 58:
                                                                    rangeStart = 5126;
                                                                    rangeEnd = 5150;
                                                                    break;
                                                                case 59:
                                                                    rangeStart = 5150;
                                                                    rangeEnd = 5163;
                                                                    break;
                                                                case 60:
                                                                    rangeStart = 5163;
                                                                    rangeEnd = 5177;
                                                                    break;
                                                                case 61:
                                                                    rangeStart = 5177;
                                                                    rangeEnd = 5188;
                                                                    break;
                                                                case 62:
                                                                    rangeStart = 5188;
                                                                    rangeEnd = 5199;
                                                                    break;
                                                                case 63:
                                                                    rangeStart = 5199;
                                                                    rangeEnd = 5217;
                                                                    break;
                                                                case 64:
                                                                    rangeStart = 5217;
                                                                    rangeEnd = 5229;
                                                                    break;
                                                                case 65:
                                                                    rangeStart = 5229;
                                                                    rangeEnd = 5241;
                                                                    break;
                                                                case 66:
                                                                    rangeStart = 5241;
                                                                    rangeEnd = 5271;
                                                                    break;
                                                                case 67:
                                                                    rangeStart = 5271;
                                                                    rangeEnd = 5323;
                                                                    break;
                                                                case 68:
                                                                    rangeStart = 5323;
                                                                    rangeEnd = 5375;
                                                                    break;
                                                                case 69:
                                                                    rangeStart = 5375;
                                                                    rangeEnd = 5419;
                                                                    break;
                                                                case 70:
                                                                    rangeStart = 5419;
                                                                    rangeEnd = 5447;
                                                                    break;
                                                                case 71:
                                                                    rangeStart = 5447;
                                                                    rangeEnd = 5475;
                                                                    break;
                                                                case 72:
                                                                    rangeStart = 5475;
                                                                    rangeEnd = 5495;
                                                                    break;
                                                                case 73:
                                                                    rangeStart = 5495;
                                                                    rangeEnd = 5551;
                                                                    break;
                                                                case 74:
                                                                    rangeStart = 5551;
                                                                    rangeEnd = 5591;
                                                                    break;
                                                                case 75:
                                                                    rangeStart = 5591;
                                                                    rangeEnd = 5622;
                                                                    break;
                                                                case 76:
                                                                    rangeStart = 5622;
                                                                    rangeEnd = 5672;
                                                                    break;
                                                                case 77:
                                                                    rangeStart = 5672;
                                                                    rangeEnd = 5712;
                                                                    break;
                                                                case 78:
                                                                    rangeStart = 5712;
                                                                    rangeEnd = 5758;
                                                                    break;
                                                                case 79:
                                                                    rangeStart = 5758;
                                                                    rangeEnd = 5800;
                                                                    break;
                                                                case 80:
                                                                    rangeStart = 5800;
                                                                    rangeEnd = 5829;
                                                                    break;
                                                                case 81:
                                                                    rangeStart = 5829;
                                                                    rangeEnd = 5848;
                                                                    break;
                                                                case 82:
                                                                    rangeStart = 5848;
                                                                    rangeEnd = 5884;
                                                                    break;
                                                                case 83:
                                                                    rangeStart = 5884;
                                                                    rangeEnd = 5909;
                                                                    break;
                                                                case 84:
                                                                    rangeStart = 5909;
                                                                    rangeEnd = 5931;
                                                                    break;
                                                                case 85:
                                                                    rangeStart = 5931;
                                                                    rangeEnd = 5948;
                                                                    break;
                                                                case 86:
                                                                    rangeStart = 5948;
                                                                    rangeEnd = 5967;
                                                                    break;
                                                                case 87:
                                                                    rangeStart = 5967;
                                                                    rangeEnd = 5993;
                                                                    break;
                                                                case 88:
                                                                    rangeStart = 5993;
                                                                    rangeEnd = 6023;
                                                                    break;
                                                                case 89:
                                                                    rangeStart = 6023;
                                                                    rangeEnd = 6043;
                                                                    break;
                                                                case 90:
                                                                    rangeStart = 6043;
                                                                    rangeEnd = 6058;
                                                                    break;
                                                                case 91:
                                                                    rangeStart = 6058;
                                                                    rangeEnd = 6079;
                                                                    break;
                                                                case 92:
                                                                    rangeStart = 6079;
                                                                    rangeEnd = 6090;
                                                                    break;
                                                                case 93:
                                                                    rangeStart = 6090;
                                                                    rangeEnd = 6098;
                                                                    break;
                                                                case 94:
                                                                    rangeStart = 6098;
                                                                    rangeEnd = 6106;
                                                                    break;
                                                                case 95:
                                                                    rangeStart = 6106;
                                                                    rangeEnd = 6125;
                                                                    break;
                                                                case 96:
                                                                    rangeStart = 6125;
                                                                    rangeEnd = 6130;
                                                                    break;
                                                                case 97:
                                                                    rangeStart = 6130;
                                                                    rangeEnd = 6138;
                                                                    break;
                                                                case 98:
                                                                    rangeStart = 6138;
                                                                    rangeEnd = 6146;
                                                                    break;
                                                                case 99:
                                                                    rangeStart = 6146;
                                                                    rangeEnd = 6157;
                                                                    break;
                                                                case 100:
                                                                    rangeStart = 6157;
                                                                    rangeEnd = 6168;
                                                                    break;
                                                                case 101:
                                                                    rangeStart = 6168;
                                                                    rangeEnd = 6176;
                                                                    break;
                                                                case 102:
                                                                    rangeStart = 6176;
                                                                    rangeEnd = 6179;
                                                                    break;
                                                                case 103:
                                                                    rangeStart = 6179;
                                                                    rangeEnd = 6188;
                                                                    break;
                                                                case 104:
                                                                    rangeStart = 6188;
                                                                    rangeEnd = 6193;
                                                                    break;
                                                                case 105:
                                                                    rangeStart = 6193;
                                                                    rangeEnd = 6197;
                                                                    break;
                                                                case 106:
                                                                    rangeStart = 6197;
                                                                    rangeEnd = 6204;
                                                                    break;
                                                                case 107:
                                                                    rangeStart = 6204;
                                                                    rangeEnd = 6207;
                                                                    break;
                                                                case 108:
                                                                    rangeStart = 6207;
                                                                    rangeEnd = 6213;
                                                                    break;
                                                                case 109:
                                                                    rangeStart = 6213;
                                                                    rangeEnd = 6216;
                                                                    break;
                                                                case 110:
                                                                    rangeStart = 6216;
                                                                    rangeEnd = 6221;
                                                                    break;
                                                                case 111:
                                                                    rangeStart = 6221;
                                                                    rangeEnd = 6225;
                                                                    break;
                                                                case 112:
                                                                    rangeStart = 6225;
                                                                    rangeEnd = 6230;
                                                                    break;
                                                                case 113:
                                                                    rangeStart = 6230;
                                                                    rangeEnd = 6236;
                                                                    break;
                                                            }

                                                            // Both branches build indexString the same way; only
                                                            // the typeface and the source of the verse text
                                                            // differ.
                                                            final String verse, indexString;
                                                            if (QuranFont == 0) {
                                                                // ResourcesCompat.getFont loads the bundled font
                                                                // resource synchronously on this thread and needs a
                                                                // non-null context, here the activity.
                                                                Typeface typeface = ResourcesCompat.getFont(activity, R.font.font_quran_taha);
                                                                binding.versesText.setTypeface(typeface);
                                                                // getVerses receives the surah's bounds, and the
                                                                // verse number minus one indexes the returned slice.
                                                                // For example, the pair (108, 2) passes 6204 and
                                                                // 6207 and reads index 1. A new UthmaniVerseText is
                                                                // created on every view creation.
                                                                verse = new UthmaniVerseText().getVerses(rangeStart, rangeEnd)[selected.second - 1];
                                                                // Formatting uses the default locale, so the digits
                                                                // follow the device's locale settings; with Western
                                                                // digits the pair (108, 2) becomes "108 | 2".
                                                                indexString = String.format(Locale.getDefault(), "%d", selected.first) +
                                                                        " | " + String.format(Locale.getDefault(), "%d", selected.second);
                                                            } else {
                                                                Typeface typeface = ResourcesCompat.getFont(activity, R.font.indopak);
                                                                binding.versesText.setTypeface(typeface);
                                                                // This is the same lookup as in the Uthmani branch,
                                                                // with the same bounds and index, but against the
                                                                // IndoPak text.
                                                                verse = new IndoPakVerseText().getVerses(rangeStart, rangeEnd)[selected.second - 1];
                                                                indexString = String.format(Locale.getDefault(), "%d", selected.first) +
                                                                        " | " + String.format(Locale.getDefault(), "%d", selected.second);
                                                            }

                                                            // The verse and its index label are set only after
                                                            // the script branch has chosen both the typeface and
                                                            // the text.
                                                            binding.versesText.setText(verse);
                                                            binding.indexText.setText(indexString);

                                                            // The second slot only counts when the first is on.
                                                            // With the first slot at 0, both translation views
                                                            // are hidden whatever the second slot holds.
                                                            if (translationIndexQuran != 0) {
                                                                // The size is set before the source is looked up, so
                                                                // this view keeps the translation size even when no
                                                                // source matches.
                                                                binding.translationText.setTextSize(TypedValue.COMPLEX_UNIT_PX, translationFontSize);
                                                                // getTranslations slices by rangeStart and rangeEnd,
                                                                // which the switch above has just set for the drawn
                                                                // surah.
                                                                final String[] translationSource = getTranslations(translationIndexQuran);
                                                                String verseTranslation = null;
                                                                // A null result means the slot matched no source,
                                                                // for example 55. In that case the view keeps
                                                                // whatever text the layout gave it and stays
                                                                // visible.
                                                                if (translationSource != null) {
                                                                    // This uses the same 1-based to 0-based step as the
                                                                    // Arabic verse, on a slice cut with the same bounds,
                                                                    // so both views show the same verse.
                                                                    verseTranslation = translationSource[selected.second - 1];
                                                                    binding.translationText.setText(verseTranslation);
                                                                }
                                                                // The second translation follows the same steps as
                                                                // the first, using its own preference slot but the
                                                                // same size and slice bounds.
                                                                if (translationIndexQuran2 != 0) {
                                                                    binding.translation2Text.setTextSize(TypedValue.COMPLEX_UNIT_PX, translationFontSize);
                                                                    final String[] translation2Source = getTranslations(translationIndexQuran2);
                                                                    String verseTranslation2 = null;
                                                                    if (translation2Source != null) {
                                                                        verseTranslation2 = translation2Source[selected.second - 1];
                                                                        binding.translation2Text.setText(verseTranslation2);
                                                                    }
                                                                } else {
                                                                    // With a first translation but no second, only the
                                                                    // second view is hidden; GONE also frees the space
                                                                    // it would take in the layout.
                                                                    binding.translation2Text.setVisibility(View.GONE);
                                                                }
                                                            } else {
                                                                // With both hidden, the card shows just the Arabic
                                                                // verse and its index.
                                                                binding.translationText.setVisibility(View.GONE);
                                                                binding.translation2Text.setVisibility(View.GONE);
                                                            }

                                                            // The share text is built from what the views hold
                                                            // at tap time rather than from the local strings, so
                                                            // it matches the card as displayed.
                                                            binding.shareIcon.setOnClickListener(new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View v) {

                                                                    // All three views are read fresh on each tap;
                                                                    // setVisibility does not change a view's text, so a
                                                                    // hidden translation view can still return text
                                                                    // here.
                                                                    final String arabicVerse = binding.versesText.getText().toString();
                                                                    final String translation = binding.translationText.getText().toString();
                                                                    final String translation2 = binding.translation2Text.getText().toString();
                                                                    // When there is no Arabic text, the tap does nothing
                                                                    // at all.
                                                                    if (arabicVerse.length() > 0) {
                                                                        final StringBuilder stringBuilder = new StringBuilder(arabicVerse);
                                                                        // The translations and the app link are added only
                                                                        // when the first translation has text. For example,
                                                                        // Arabic A, translation T and an empty second give
                                                                        // A, a blank line, T, a blank line, then the share
                                                                        // line; if T is empty, the shared text is A alone.
                                                                        if (translation.length() > 0) {
                                                                            final int translation2Length = translation2.length();
                                                                            stringBuilder.append("\n\n");
                                                                            stringBuilder.append(translation);
                                                                            stringBuilder.append("\n\n");
                                                                            // The second translation gets its own trailing blank
                                                                            // line, so the share line always follows a blank
                                                                            // line whichever translations are present.
                                                                            if (translation2Length > 0) {
                                                                                stringBuilder.append(translation2);
                                                                                stringBuilder.append("\n\n");
                                                                            }
                                                                            // share_this_app_text is followed by a space and the
                                                                            // store link on the same line, which ends the shared
                                                                            // text with no trailing newline.
                                                                            stringBuilder.append(getString(R.string.share_this_app_text));
                                                                            stringBuilder.append(" https://play.google.com/store/apps/details?id=com.example.mobilemuslim");
                                                                        }

                                                                        // The text goes as plain text in EXTRA_TEXT through
                                                                        // ACTION_SEND, which any app that accepts plain text
                                                                        // can receive.
                                                                        Intent sendIntent = new Intent();
                                                                        sendIntent.setAction(Intent.ACTION_SEND);
                                                                        sendIntent.putExtra(Intent.EXTRA_TEXT, stringBuilder.toString());
                                                                        sendIntent.setType("text/plain");

                                                                        // createChooser with a null title shows the system's
                                                                        // default chooser heading and shows the picker even
                                                                        // when the user has a default app for sharing.
                                                                        Intent shareIntent = Intent.createChooser(sendIntent, null);
                                                                        startActivity(shareIntent);
                                                                    }
                                                                }
                                                            });


                                                            // Tapping the card opens QuranActivity at the
                                                            // displayed verse. For example, the pair (108, 2)
                                                            // sends index as the String "108" and
                                                            // RecyclerviewPosition as the int 1.
                                                            binding.cardView.setOnClickListener(new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View v) {
                                                                    Intent intent = new Intent(getContext(), QuranActivity.class);
                                                                    // The surah number travels as a String rather than
                                                                    // an int, so the receiving side has to read it with
                                                                    // getStringExtra.
                                                                    intent.putExtra("index", String.valueOf(selected.first));
                                                                    // The position is 0-based, the same index used above
                                                                    // to pick the verse out of its slice.
                                                                    intent.putExtra("RecyclerviewPosition", selected.second - 1);
                                                                    startActivity(intent);
                                                                }
                                                            });

                                                            // This is the only successful exit; reaching the
                                                            // throw below means one of the lookups returned
                                                            // null.
                                                            return scrollView;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id left in i into its full resource name for the message.
        // Throwing instead of returning makes a broken layout fail immediately, rather than later
        // on a null view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Refreshes the location row each time the fragment resumes, reading the activity's current
     * locationEnabled and locationStatus, for example after the user comes back from the settings
     * screen the action button opened.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The check covers a view created without a host, in which case there are no activity
        // fields to read.
        if (activity != null) {
            updateLocationStatus(activity.locationEnabled, activity.locationStatus);
        }
    }

    /**
     * Only forwards to the base class and adds no behaviour of its own.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Shows locationName in textB and colours onOrOffIcon by status. status is a boxed Boolean, so
     * a null value throws NullPointerException when the if unboxes it. binding and activity must
     * both be set when this is called.
     */
    public void updateLocationStatus(Boolean status, String locationName) {
        binding.textB.setText(locationName);
        if (status) {
            // setColorFilter replaces any earlier filter, so repeated calls switch between the
            // online and offline colours without piling up.
            binding.onOrOffIcon.setColorFilter(activity.getResources().getColor(R.color.coloronline));
        } else {
            binding.onOrOffIcon.setColorFilter(activity.getResources().getColor(R.color.coloroffline));
        }
    }

    /**
     * Returns the chosen translation's slice for the current surah, bounded by rangeStart and
     * rangeEnd, which must already hold the drawn surah's bounds. Single-part sources are sliced
     * by their own getVerses. Two-part sources (1, 5, 16, 17, 30, 39, 40, 53 and 54) are joined
     * here and then sliced with Arrays.copyOfRange. Any other index, 0 included, returns null.
     * Each call builds new source objects, so nothing is kept between calls.
     */
    public final String[] getTranslations(final int translationIndex) {
        // Each test is an equality on a different value, so the order of the chain, starting with
        // 2 before 1, does not change which branch runs.
        if (translationIndex == 2) {
            final Translation2 translation = new Translation2();
            final String[] verse = translation.getVerses(rangeStart, rangeEnd);
            return verse;
        } else if (translationIndex == 1) {
            // This translation is stored in two parts; join them before slicing
            final Translation1First translation = new Translation1First();
            // For two-part sources, the arrays are taken straight from the verses fields of both
            // part objects, whole, rather than through getVerses.
            final String[] verses = translation.verses;
            final Translation1Second translation2 = new Translation1Second();
            final String[] verses2 = translation2.verses;
            // The merged array holds both parts back to back, so the slice offsets count across
            // the whole text rather than within one part.
            String combinedString[] = new String[verses.length + verses2.length];
            // pad carries over from the first loop into the second. After the first loop it equals
            // verses.length, so the second part starts right after the first; for example, parts
            // of 4 and 3 entries fill slots 0 to 3 and then 4 to 6.
            int pad = 0;
            for (int i = 0; i < verses.length; i++, pad++) {
                combinedString[i] = verses[i];
            }
            for (int i = 0; i < verses2.length; i++, pad++) {
                combinedString[pad] = verses2[i];
            }
            // copyOfRange includes rangeStart and excludes rangeEnd, so surah 2's bounds 7 and 293
            // give 286 entries. It pads with null if rangeEnd runs past the merged length and
            // throws if rangeStart does.
            final String verse[] = Arrays.copyOfRange(combinedString, rangeStart, rangeEnd);
            return verse;
        } else if (translationIndex == 3) {
            // The caller indexes every result with the verse number minus one, so a single-part
            // source's getVerses slice has to start at the surah's first verse, just as the
            // two-part slices do.
            final Translation3 translation = new Translation3();
            final String[] verse = translation.getVerses(rangeStart, rangeEnd);
            return verse;
        } else if (translationIndex == 4) {
            final Translation4 translation = new Translation4();
            final String[] verse = translation.getVerses(rangeStart, rangeEnd);
            return verse;
        } else if (translationIndex == 5) {
            // Another two-part source. The join and slice are the same as in the index 1 branch,
            // so a change to that logic has to be made in all nine two-part branches.
            final Translation5First translation = new Translation5First();
            final String[] verses = translation.verses;
            final Translation5Second translation2 = new Translation5Second();
            final String[] verses2 = translation2.verses;
            String combinedString[] = new String[verses.length + verses2.length];
            int pad = 0;
            for (int i = 0; i < verses.length; i++, pad++) {
                combinedString[i] = verses[i];
            }
            for (int i = 0; i < verses2.length; i++, pad++) {
                combinedString[pad] = verses2[i];
            }
            final String verse[] = Arrays.copyOfRange(combinedString, rangeStart, rangeEnd);
            return verse;
        } else if (translationIndex == 6) {
            final Translation6 translation = new Translation6();
            final String[] verse = translation.getVerses(rangeStart, rangeEnd);
            return verse;
        } else if (translationIndex == 7) {
            final Translation7 translation = new Translation7();
            final String[] verse = translation.getVerses(rangeStart, rangeEnd);
            return verse;
        } else if (translationIndex == 8) {
            final Translation8 translation = new Translation8();
            final String[] verse = translation.getVerses(rangeStart, rangeEnd);
            return verse;
        } else if (translationIndex == 9) {
            final Translation9 translation = new Translation9();
            final String[] verse = translation.getVerses(rangeStart, rangeEnd);
            return verse;
        } else if (translationIndex == 10) {
            final Translation10 translation = new Translation10();
            final String[] verse = translation.getVerses(rangeStart, rangeEnd);
            return verse;
        } else if (translationIndex == 11) {
            final Translation11 translation = new Translation11();
            final String[] verse = translation.getVerses(rangeStart, rangeEnd);
            return verse;
        } else if (translationIndex == 12) {
            final Translation12 translation = new Translation12();
            final String[] verse = translation.getVerses(rangeStart, rangeEnd);
            return verse;
        } else if (translationIndex == 13) {
            final Translation13 translation = new Translation13();
            final String[] verse = translation.getVerses(rangeStart, rangeEnd);
            return verse;
        } else if (translationIndex == 14) {
            final Translation14 translation = new Translation14();
            final String[] verse = translation.getVerses(rangeStart, rangeEnd);
            return verse;
        } else if (translationIndex == 15) {
            final Translation15 translation = new Translation15();
            final String[] verse = translation.getVerses(rangeStart, rangeEnd);
            return verse;
        } else if (translationIndex == 16) {
            final Translation16First translation = new Translation16First();
            final String[] verses = translation.verses;
            final Translation16Second translation2 = new Translation16Second();
            final String[] verses2 = translation2.verses;
            String combinedString[] = new String[verses.length + verses2.length];
            int pad = 0;
            for (int i = 0; i < verses.length; i++, pad++) {
                combinedString[i] = verses[i];
            }
            for (int i = 0; i < verses2.length; i++, pad++) {
                combinedString[pad] = verses2[i];
            }
            final String verse[] = Arrays.copyOfRange(combinedString, rangeStart, rangeEnd);
            return verse;
        } else if (translationIndex == 17) {
            final Translation17First translation = new Translation17First();
            final String[] verses = translation.verses;
            final Translation17Second translation2 = new Translation17Second();
            final String[] verses2 = translation2.verses;
            String combinedString[] = new String[verses.length + verses2.length];
            int pad = 0;
            for (int i = 0; i < verses.length; i++, pad++) {
                combinedString[i] = verses[i];
            }
            for (int i = 0; i < verses2.length; i++, pad++) {
                combinedString[pad] = verses2[i];
            }
            final String verse[] = Arrays.copyOfRange(combinedString, rangeStart, rangeEnd);
            return verse;
        } else if (translationIndex == 18) {
            final Translation18 translation = new Translation18();
            final String[] verse = translation.getVerses(rangeStart, rangeEnd);
            return verse;
        } else if (translationIndex == 19) {
            final Translation19 translation = new Translation19();
            final String[] verse = translation.getVerses(rangeStart, rangeEnd);
            return verse;
        } else if (translationIndex == 20) {
            final Translation20 translation = new Translation20();
            final String[] verse = translation.getVerses(rangeStart, rangeEnd);
            return verse;
        } else if (translationIndex == 21) {
            final Translation21 translation = new Translation21();
            final String[] verse = translation.getVerses(rangeStart, rangeEnd);
            return verse;
        } else if (translationIndex == 22) {
            final Translation22 translation = new Translation22();
            final String[] verse = translation.getVerses(rangeStart, rangeEnd);
            return verse;
        } else if (translationIndex == 23) {
            final Translation23 translation = new Translation23();
            final String[] verse = translation.getVerses(rangeStart, rangeEnd);
            return verse;
        } else if (translationIndex == 24) {
            final Translation24 translation = new Translation24();
            final String[] verse = translation.getVerses(rangeStart, rangeEnd);
            return verse;
        } else if (translationIndex == 25) {
            final Translation25 translation = new Translation25();
            final String[] verse = translation.getVerses(rangeStart, rangeEnd);
            return verse;
        } else if (translationIndex == 26) {
            final Translation26 translation = new Translation26();
            final String[] verse = translation.getVerses(rangeStart, rangeEnd);
            return verse;
        } else if (translationIndex == 27) {
            final Translation27 translation = new Translation27();
            final String[] verse = translation.getVerses(rangeStart, rangeEnd);
            return verse;
        } else if (translationIndex == 28) {
            final Translation28 translation = new Translation28();
            final String[] verse = translation.getVerses(rangeStart, rangeEnd);
            return verse;
        } else if (translationIndex == 29) {
            final Translation29 translation = new Translation29();
            final String[] verse = translation.getVerses(rangeStart, rangeEnd);
            return verse;
        } else if (translationIndex == 30) {
            final Translation30First translation = new Translation30First();
            final String[] verses = translation.verses;
            final Translation30Second translation2 = new Translation30Second();
            final String[] verses2 = translation2.verses;
            String combinedString[] = new String[verses.length + verses2.length];
            int pad = 0;
            for (int i = 0; i < verses.length; i++, pad++) {
                combinedString[i] = verses[i];
            }
            for (int i = 0; i < verses2.length; i++, pad++) {
                combinedString[pad] = verses2[i];
            }
            final String verse[] = Arrays.copyOfRange(combinedString, rangeStart, rangeEnd);
            return verse;
        } else if (translationIndex == 31) {
            final Translation31 translation = new Translation31();
            final String[] verse = translation.getVerses(rangeStart, rangeEnd);
            return verse;
        } else if (translationIndex == 32) {
            final Translation32 translation = new Translation32();
            final String[] verse = translation.getVerses(rangeStart, rangeEnd);
            return verse;
        } else if (translationIndex == 33) {
            final Translation33 translation = new Translation33();
            final String[] verse = translation.getVerses(rangeStart, rangeEnd);
            return verse;
        } else if (translationIndex == 34) {
            final Translation34 translation = new Translation34();
            final String[] verse = translation.getVerses(rangeStart, rangeEnd);
            return verse;
        } else if (translationIndex == 35) {
            final Translation35 translation = new Translation35();
            final String[] verse = translation.getVerses(rangeStart, rangeEnd);
            return verse;
        } else if (translationIndex == 36) {
            final Translation36 translation = new Translation36();
            final String[] verse = translation.getVerses(rangeStart, rangeEnd);
            return verse;
        } else if (translationIndex == 37) {
            final Translation37 translation = new Translation37();
            final String[] verse = translation.getVerses(rangeStart, rangeEnd);
            return verse;
        } else if (translationIndex == 38) {
            final Translation38 translation = new Translation38();
            final String[] verse = translation.getVerses(rangeStart, rangeEnd);
            return verse;
        } else if (translationIndex == 39) {
            final Translation39First translation = new Translation39First();
            final String[] verses = translation.verses;
            final Translation39Second translation2 = new Translation39Second();
            final String[] verses2 = translation2.verses;
            String combinedString[] = new String[verses.length + verses2.length];
            int pad = 0;
            for (int i = 0; i < verses.length; i++, pad++) {
                combinedString[i] = verses[i];
            }
            for (int i = 0; i < verses2.length; i++, pad++) {
                combinedString[pad] = verses2[i];
            }
            final String verse[] = Arrays.copyOfRange(combinedString, rangeStart, rangeEnd);
            return verse;
        } else if (translationIndex == 40) {
            final Translation40First translation = new Translation40First();
            final String[] verses = translation.verses;
            final Translation40Second translation2 = new Translation40Second();
            final String[] verses2 = translation2.verses;
            String combinedString[] = new String[verses.length + verses2.length];
            int pad = 0;
            for (int i = 0; i < verses.length; i++, pad++) {
                combinedString[i] = verses[i];
            }
            for (int i = 0; i < verses2.length; i++, pad++) {
                combinedString[pad] = verses2[i];
            }
            final String verse[] = Arrays.copyOfRange(combinedString, rangeStart, rangeEnd);
            return verse;
        } else if (translationIndex == 41) {
            final Translation41 translation = new Translation41();
            final String[] verse = translation.getVerses(rangeStart, rangeEnd);
            return verse;
        } else if (translationIndex == 42) {
            final Translation42 translation = new Translation42();
            final String[] verse = translation.getVerses(rangeStart, rangeEnd);
            return verse;
        } else if (translationIndex == 43) {
            final Translation43 translation = new Translation43();
            final String[] verse = translation.getVerses(rangeStart, rangeEnd);
            return verse;
        } else if (translationIndex == 44) {
            final Translation44 translation = new Translation44();
            final String[] verse = translation.getVerses(rangeStart, rangeEnd);
            return verse;
        } else if (translationIndex == 45) {
            final Translation45 translation = new Translation45();
            final String[] verse = translation.getVerses(rangeStart, rangeEnd);
            return verse;
        } else if (translationIndex == 46) {
            final Translation46 translation = new Translation46();
            final String[] verse = translation.getVerses(rangeStart, rangeEnd);
            return verse;
        } else if (translationIndex == 47) {
            final Translation47 translation = new Translation47();
            final String[] verse = translation.getVerses(rangeStart, rangeEnd);
            return verse;
        } else if (translationIndex == 48) {
            final Translation48 translation = new Translation48();
            final String[] verse = translation.getVerses(rangeStart, rangeEnd);
            return verse;
        } else if (translationIndex == 49) {
            final Translation49 translation = new Translation49();
            final String[] verse = translation.getVerses(rangeStart, rangeEnd);
            return verse;
        } else if (translationIndex == 50) {
            final Translation50 translation = new Translation50();
            final String[] verse = translation.getVerses(rangeStart, rangeEnd);
            return verse;
        } else if (translationIndex == 51) {
            final Translation51 translation = new Translation51();
            final String[] verse = translation.getVerses(rangeStart, rangeEnd);
            return verse;
        } else if (translationIndex == 52) {
            final Translation52 translation = new Translation52();
            final String[] verse = translation.getVerses(rangeStart, rangeEnd);
            return verse;
        } else if (translationIndex == 53) {
            final Translation53First translation = new Translation53First();
            final String[] verses = translation.verses;
            final Translation53Second translation2 = new Translation53Second();
            final String[] verses2 = translation2.verses;
            String combinedString[] = new String[verses.length + verses2.length];
            int pad = 0;
            for (int i = 0; i < verses.length; i++, pad++) {
                combinedString[i] = verses[i];
            }
            for (int i = 0; i < verses2.length; i++, pad++) {
                combinedString[pad] = verses2[i];
            }
            final String verse[] = Arrays.copyOfRange(combinedString, rangeStart, rangeEnd);
            return verse;
        } else if (translationIndex == 54) {
            final Translation54First translation = new Translation54First();
            final String[] verses = translation.verses;
            final Translation54Second translation2 = new Translation54Second();
            final String[] verses2 = translation2.verses;
            String combinedString[] = new String[verses.length + verses2.length];
            int pad = 0;
            for (int i = 0; i < verses.length; i++, pad++) {
                combinedString[i] = verses[i];
            }
            for (int i = 0; i < verses2.length; i++, pad++) {
                combinedString[pad] = verses2[i];
            }
            final String verse[] = Arrays.copyOfRange(combinedString, rangeStart, rangeEnd);
            return verse;
        }
        // Returned for 0, negatives and anything above 54. The caller in onCreateView checks for
        // null and leaves the translation view's text unchanged.
        return null;
    }

    /**
     * Chooses the prayer-times link and its label for a two-letter country code, keeps the link in
     * portalUrl, and shows the label in portalText. binding and activity must be set, and
     * countryCode must be non-null, because a switch on a null String throws NullPointerException.
     */
    public void setPortalForCountry(String countryCode) {
        // The default URL is assigned before the switch because the MY case keeps it and sets only
        // the label; every other case overwrites it.
        portalUrl = "https://www.e-solat.gov.my/";
        String portalName;
        
        // A String switch compares with equals, so the code has to match exactly, including case:
        // "my" falls to the default branch.
        switch (countryCode) {
            case "BN":
                portalUrl = "http://www.kheu.gov.bn/lists/waktusolat/waktusolat.aspx";
                // This case resolves its label through the fragment's getString, which needs the
                // fragment attached to a context; the other cases use the activity.
                portalName = getString(R.string.brunei_portal);
                break;
            case "MY":
                portalName = activity.getString(R.string.jakim_portal);
                break;
            case "ID":
                portalUrl = "https://bimasislam.kemenag.go.id/jadwalshalat";
                portalName = activity.getString(R.string.kemenag);
                break;
            case "AE":
                portalUrl = "https://www.awqaf.gov.ae/en/Pages/PrayerTimes.aspx";
                portalName = activity.getString(R.string.official);
                break;
            case "GB":
                portalUrl = "https://www.islamic-relief.org.uk/islamic-resources/prayer-timetables/";
                portalName = activity.getString(R.string.official);
                break;
            // Any code not listed above gets a general web search for prayer times, with a
            // matching label.
            default:
                portalUrl = "https://www.google.com/search?q=Prayer%20Times";
                portalName = activity.getString(R.string.google);
                break;
        }
        // Every path through the switch assigns portalName, so the label is always set here; the
        // page a tap opens comes from portalUrl.
        binding.portalText.setText(portalName);
    }
}
