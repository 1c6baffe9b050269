/*
 * Shows the juz list in a ListView and opens SurahActivity at the place where the chosen juz
 * begins. newInstance packs the arguments, and onCreateView loads the list from DBAdapter into a
 * JuzListAdapter. A tap reads the Juz at that position back out of the adapter, copies its surah
 * fields into a new Surah and sends that as an Intent extra.
 */
package uz.hilolnashr.quran_word_by_word.fragments.JuzFragment;

import android.content.Intent;
import android.os.Bundle;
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
import uz.hilolnashr.quran_word_by_word.fragments.JuzFragment.adapter.JuzListAdapter;
import uz.hilolnashr.quran_word_by_word.fragments.SurahFragment.model.Surah;

public class JuzFragment extends Fragment {
    private int page;
    private String title;
    private JuzListAdapter juzListAdapter;

    /**
     * Stores page under "someInt" and title under "someTitle" in the argument Bundle, which
     * travels with the fragment when the system recreates it; setRetainInstance(true) keeps this
     * instance across host configuration changes.
     */
    public static JuzFragment newInstance(int page, String title) {
        JuzFragment juzFragment = new JuzFragment();
        juzFragment.setRetainInstance(true);
        Bundle args = new Bundle();
        args.putInt("someInt", page);
        args.putString("someTitle", title);
        juzFragment.setArguments(args);
        return juzFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_third, container, false);
        TextView tvLabel = view.findViewById(R.id.tvLabel);
        ListView simpleList = view.findViewById(R.id.simpleListView3);
        // The list is queried again on every view creation, and the adapter is kept in a field so
        // the click listener can map a position to its Juz.
        juzListAdapter = new JuzListAdapter(getContext(), new DBAdapter().getJuzList());
        simpleList.setAdapter(juzListAdapter);
        simpleList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i = new Intent(getActivity(), SurahActivity.class);
                // SurahActivity expects a Surah, so the juz's surah key, number, name and ayah
                // count are copied over, plus ayahNumber, the ayah where the juz starts; arabic,
                // detail and description stay unset.
                Surah surah = new Surah();
                surah.setPk(juzListAdapter.getItem(position).getSurahPK());
                surah.setId(juzListAdapter.getItem(position).getSurahId());
                surah.setName(juzListAdapter.getItem(position).getSurahName());
                surah.setAyahCount(juzListAdapter.getItem(position).getAyahCount());
                surah.setAyahNumber(juzListAdapter.getItem(position).getAyahNumber());
                i.putExtra("surah", surah);
                // The flag is the string "true", not a boolean extra.
                i.putExtra("isJuz", "true");
                startActivity(i);
            }
        });
        return view;
    }
}
