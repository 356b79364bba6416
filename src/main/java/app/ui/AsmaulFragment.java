/*
 * Builds the names list each time the view is created. It reads three parallel string arrays from
 * resources and makes one AsmaulItem per name. It then installs a new AsmaulAdapter, with an
 * AsmaulListClickListener over the same items, on the hosting MainActivity and shows it in a new
 * RecyclerView. The arrays are indexed together, so asmaulHusnaArabic and asmaulHusna_trans need
 * at least as many entries as asmaulHusna.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.RecyclerPairAltBinding;


import com.landevan.uctati.mobilemuslim.MainActivity;
import com.landevan.uctati.mobilemuslim.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The names tab: the 99 names with their numbered images, as StarredName shows its rows. It fills
 * MainActivity.asmaulAdapter.
 */
public class AsmaulFragment extends Fragment {
    public RecyclerPairAltBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast requires the host to be MainActivity; any other host fails with a
        // ClassCastException.
        MainActivity activity = (MainActivity) requireActivity();
        RecyclerView list = new RecyclerView(activity);
        binding = new RecyclerPairAltBinding(list, list);
        String[] names = getResources().getStringArray(R.array.asmaulHusna);
        String[] arabicNames = getResources().getStringArray(R.array.asmaulHusnaArabic);
        String[] translations = getResources().getStringArray(R.array.asmaulHusna_trans);
        // The images 2131230812.. are numbered in the sorted order of their texts "1", "10", "11"
        // .. "99", so name i has the image at the index of "i + 1" in that order.
        List<String> imageOrder = new ArrayList<>();
        for (int i = 1; i <= names.length; i++) {
            imageOrder.add(String.valueOf(i));
        }
        Collections.sort(imageOrder);
        // Either check alone chooses the Arabic names: a right-to-left default locale, or the
        // language code ar.
        boolean arabic = LocaleDirection.isRightToLeft() || Locale.getDefault().getLanguage().equals("ar");
        List<AsmaulItem> items = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            // For example, i = 1 gives "2". The sorted order runs "1", "10" through "19", then
            // "2", so "2" is at index 11 and the image id is 2131230812 + 11.
            String number = String.valueOf(i + 1);
            // In the Arabic case the translation is the empty string instead of translations[i].
            items.add(new AsmaulItem(number, arabic ? arabicNames[i] : names[i],
                    getResources().getDrawable(2131230812 + imageOrder.indexOf(number), null),
                    arabic ? "" : translations[i]));
        }
        activity.asmaulAdapter = new AsmaulAdapter(activity, items);
        activity.asmaulAdapter.listener = new AsmaulListClickListener(activity, items);
        binding.recyclerViewBottom.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerViewBottom.setAdapter(activity.asmaulAdapter);
        return binding.recyclerViewTop;
    }
}
