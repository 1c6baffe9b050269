/*
 * Page count and labels both come from the tab_titles array, and the position alone picks which
 * fragment to create; each fragment receives its own position and title.
 */
package uz.hilolnashr.quran_word_by_word.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import uz.hilolnashr.quran_word_by_word.R;
import uz.hilolnashr.quran_word_by_word.fragments.BookmarkFragment.BookmarkFragment;
import uz.hilolnashr.quran_word_by_word.fragments.JuzFragment.JuzFragment;
import uz.hilolnashr.quran_word_by_word.fragments.SurahFragment.SurahFragment;

/**
 * Launcher. Three tabs in a ViewPager: the surah list, the bookmarks and the juz list. Only the
 * shown tab is resumed, so the bookmarks are read again each time their tab is shown.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        final String[] titles = getResources().getStringArray(R.array.tab_titles);
        ViewPager viewPager = findViewById(R.id.viewPager);
        // FragmentPagerAdapter keeps every created page in the FragmentManager and only detaches
        // off-screen ones, so each fragment keeps its state while its tab is away.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return titles.length;
            }

            // Called only when the FragmentManager holds no fragment for this position yet;
            // restored fragments are reused without calling it.
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return SurahFragment.newInstance(position, titles[position]);
                    case 1:
                        return BookmarkFragment.newInstance(position, titles[position]);
                    // Every position past 1 lands here, so a fourth title would add a second juz
                    // page rather than fail.
                    default:
                        return JuzFragment.newInstance(position, titles[position]);
                }
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
    }
}
