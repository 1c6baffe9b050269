/*
 * Adapts a list of Surah objects for a ListView, with each row built from lastread_listview and
 * showing the surah name, id and detail text. getCount, getItem and getItemId read directly from
 * the list given to the constructor. That list is held by reference, so later edits to it show up
 * once the list view refreshes.
 */
package uz.hilolnashr.quran_word_by_word.fragments.BookmarkFragment.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import uz.hilolnashr.quran_word_by_word.R;
import uz.hilolnashr.quran_word_by_word.fragments.SurahFragment.model.Surah;

public class LastReadAdapter extends BaseAdapter {



    private Context mContext;
    private List<Surah> mLastReadList;

    public LastReadAdapter(Context context, List<Surah> surahList) {
        this.mContext = context;
        this.mLastReadList = surahList;
    }

    @Override
    public int getCount() {
        return mLastReadList.size();
    }

    @Override
    public Surah getItem(int i) {
        return mLastReadList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id reported for a row is Surah.getId(), not the row position.
        return mLastReadList.get(i).getId();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        // Each call inflates a new row view, and the recycled view argument goes unused.
        View v = View.inflate(mContext, R.layout.lastread_listview, null);
        TextView surahName = v.findViewById(R.id.tv_product_name);
        TextView surahId = v.findViewById(R.id.tv_id);
        TextView surahDetail = v.findViewById(R.id.tv_detail);
        surahName.setText(mLastReadList.get(i).getName());
        // String.valueOf is needed because passing an int to setText would look it up as a
        // resource id.
        surahId.setText(String.valueOf(mLastReadList.get(i).getId()));
        surahDetail.setText(mLastReadList.get(i).getDetail());
        return v;
    }
}
