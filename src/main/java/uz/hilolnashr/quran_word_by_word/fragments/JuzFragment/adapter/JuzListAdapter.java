/*
 * Adapts a list of Juz to ListView rows that show the juz number, the surah it starts in and its
 * starting ayah. getView recycles rows through a JuzHolder kept in each view's tag, so
 * findViewById runs only when a row is first inflated.
 */
package uz.hilolnashr.quran_word_by_word.fragments.JuzFragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import uz.hilolnashr.quran_word_by_word.R;
import uz.hilolnashr.quran_word_by_word.fragments.JuzFragment.model.Juz;

public class JuzListAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Held by reference, not copied; positions index straight into it, so an out-of-range position
     * throws IndexOutOfBoundsException.
     */
    private List<Juz> juzList;

    public JuzListAdapter(Context context, List<Juz> list) {
        this.mContext = context;
        this.juzList = list;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return juzList.size();
    }

    @Override
    public Juz getItem(int position) {
        return juzList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the Juz's own id, not its position.
        return juzList.get(position).getId();
    }


    private class JuzHolder {
        TextView tvName;
        TextView tvAyahNumber;
        TextView tvId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        JuzHolder holder;
        // A null convertView means no row can be reused, so inflate one without attaching it
        // (ListView attaches it) and cache its three TextViews in the tag; all texts are then set
        // on every call, because a recycled row still shows its previous juz.
        if (convertView == null) {
            holder = new JuzHolder();
            convertView = mInflater.inflate(R.layout.juz_listview, null, false);
            holder.tvName = convertView.findViewById(R.id.tv_product_name);
            holder.tvAyahNumber = convertView.findViewById(R.id.tv_detail);
            holder.tvId = convertView.findViewById(R.id.tv_id);
            convertView.setTag(holder);
        } else {
            holder = (JuzHolder) convertView.getTag();
        }
        holder.tvName.setText(String.format("%s сураси,", juzList.get(position).getSurahName()));
        holder.tvAyahNumber.setText(String.format("%s оятдан бошланади", String.valueOf(juzList.get(position).getAyahNumber())));
        holder.tvId.setText(String.valueOf(juzList.get(position).getId()));
        return convertView;
    }
}
