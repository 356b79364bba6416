/*
 * Each time the view is created, it builds one ListItem per entry of surahName. Each item holds
 * its 1-based number as text, the name, the Arabic name at the same index and an empty last field.
 * It then stores a new SelectableItemAdapter and a QuranListClickListener over the same items on
 * the hosting MainActivity. Both are shown in a new RecyclerView with a vertical
 * LinearLayoutManager.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.RecyclerPairBinding;

import com.landevan.uctati.mobilemuslim.MainActivity;
import com.landevan.uctati.mobilemuslim.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The Quran tab: the 114 surahs, numbered from 1, with their names and Arabic names. It fills
 * MainActivity.surahAdapter.
 */
public class QuranFragment extends Fragment {
    public RecyclerPairBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Requires MainActivity as the host; any other host fails with a ClassCastException.
        MainActivity activity = (MainActivity) requireActivity();
        RecyclerView list = new RecyclerView(activity);
        binding = new RecyclerPairBinding(list, list);
        String[] names = getResources().getStringArray(R.array.surahName);
        String[] arabicNames = getResources().getStringArray(R.array.surahNameArabic);
        List<ListItem> items = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            // surahNameArabic needs at least as many entries as surahName, or this throws an
            // ArrayIndexOutOfBoundsException.
            items.add(new ListItem(String.valueOf(i + 1), names[i], arabicNames[i], ""));
        }
        activity.surahAdapter = new SelectableItemAdapter(activity, items);
        activity.surahAdapter.listener = new QuranListClickListener(activity, items);
        binding.recyclerViewBottom.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerViewBottom.setAdapter(activity.surahAdapter);
        return binding.recyclerViewTop;
    }
}
