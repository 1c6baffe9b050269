/*
 * Lists the surahs that DBAdapter returns in a ListView and opens SurahActivity for the tapped
 * one. onCreateView loads them into a SurahListAdapter kept in a field, and the click listener
 * fetches the Surah at that position and passes the object itself, which is Serializable, as the
 * "surah" extra.
 */
package uz.hilolnashr.quran_word_by_word.fragments.SurahFragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import uz.hilolnashr.quran_word_by_word.R;
import uz.hilolnashr.quran_word_by_word.activity.SurahActivity;
import uz.hilolnashr.quran_word_by_word.db.DBAdapter;
import uz.hilolnashr.quran_word_by_word.fragments.SurahFragment.adapter.SurahListAdapter;

public class SurahFragment extends Fragment {
    private SurahListAdapter adapter;

    /**
     * Uses the same argument layout as JuzFragment.newInstance: page under "someInt", title under
     * "someTitle", and the instance is retained across configuration changes.
     */
    public static SurahFragment newInstance(int page, String title) {
        SurahFragment surahFragment = new SurahFragment();
        surahFragment.setRetainInstance(true);
        Bundle args = new Bundle();
        args.putInt("someInt", page);
        args.putString("someTitle", title);
        surahFragment.setArguments(args);
        return surahFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_first, container, false);
        TextView tvLabel = view.findViewById(R.id.tvLabel);
        ListView simpleList = view.findViewById(R.id.simpleListView);
        adapter = new SurahListAdapter(getContext(), new DBAdapter().getSurahList());
        simpleList.setAdapter(adapter);
        simpleList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i = new Intent(getActivity(), SurahActivity.class);
                i.putExtra("surah", adapter.getItem(position));
                // Marks the launch as coming from the surah list, where the juz list sends "isJuz"
                // instead; both flags carry the string "true".
                i.putExtra("isSurah", "true");
                Log.w("SurahFragment", "surah_id put");
                startActivity(i);
            }
        });
        return view;
    }
}
