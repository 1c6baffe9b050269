/*
 * Adapts a list of Surah to ListView rows that show the number, the name, the Arabic name and a
 * line giving revelation place and ayah count. getView recycles rows through a SurahHolder kept in
 * the tag and refills every field on each call. It picks a number badge by surah id and an Arabic
 * font asset by the description value.
 */
package uz.hilolnashr.quran_word_by_word.fragments.SurahFragment.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.List;

import uz.hilolnashr.quran_word_by_word.R;
import uz.hilolnashr.quran_word_by_word.fragments.SurahFragment.model.Surah;

public class SurahListAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Used by reference; getItem, getItemId and getView index it directly by position.
     */
    private List<Surah> mSurahList;

    public SurahListAdapter(Context context, List<Surah> surahList) {
        this.mContext = context;
        this.mSurahList = surahList;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mSurahList.size();
    }

    @Override
    public Surah getItem(int position) {
        return mSurahList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return mSurahList.get(position).getId();
    }


    private class SurahHolder {
        TextView surahId;
        TextView surahName;
        TextView arabicNameOfSurah;
        TextView surahDetail;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        SurahHolder holder;
        // Only a fresh row pays for inflation and the four lookups; a recycled row returns with
        // its holder in the tag.
        if (view == null) {
            holder = new SurahHolder();
            view = mInflater.inflate(R.layout.list_by_surah, null, false);
            holder.surahName = view.findViewById(R.id.surah_name);
            holder.surahId = view.findViewById(R.id.surah_id);
            holder.arabicNameOfSurah = view.findViewById(R.id.arabic_name_of_surah);
            holder.surahDetail = view.findViewById(R.id.surah_detail);
            view.setTag(holder);

        } else {
            holder = (SurahHolder) view.getTag();
        }
        holder.surahName.setText(mSurahList.get(i).getName());
        holder.surahId.setText(String.valueOf(mSurahList.get(i).getId()));
        // Ids 4 through 85 get the plain ornament badge and all other ids get the stroked one; for
        // example, id 3 and id 86 get ornament_with_stroke, while id 4 gets ornament.
        if (mSurahList.get(i).getId() > 3 && mSurahList.get(i).getId() < 86)
            holder.surahId.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.ornament));
        else
            holder.surahId.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.ornament_with_stroke));

        holder.arabicNameOfSurah.setText(mSurahList.get(i).getArabic());
        // Picks a font by range: below 32 uses arabic1.ttf, 32–62 arabic2, 63–93 arabic3 and
        // 94–114 arabic4; for example, 70 passes the 32 and 63 tests and lands on arabic3. From
        // 115 up, no branch runs and the typeface stays as it was. The font is loaded from assets
        // on each call.
        int fontNumber = mSurahList.get(i).getDescription();
        if (fontNumber < 32)
            holder.arabicNameOfSurah.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "arabic1.ttf"));
        else if (fontNumber < 63)
            holder.arabicNameOfSurah.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "arabic2.ttf"));
        else if (fontNumber < 94)
            holder.arabicNameOfSurah.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "arabic3.ttf"));
        else if (fontNumber < 115)
            holder.arabicNameOfSurah.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "arabic4.ttf"));
        holder.surahDetail.setText(mSurahList.get(i).getDetail());
        // Replaces the raw detail set just above: "1" gives the Маккий label and any other value
        // the Маданий one, both with the ayah count; a null detail throws NullPointerException
        // here.
        if (mSurahList.get(i).getDetail().equals("1"))
            holder.surahDetail.setText(String.format("Маккий, %s оятдан иборат", String.valueOf(mSurahList.get(i).getAyahCount())));
        else
            holder.surahDetail.setText(String.format("Маданий, %s оятдан иборат", String.valueOf(mSurahList.get(i).getAyahCount())));
        return view;
    }
}
