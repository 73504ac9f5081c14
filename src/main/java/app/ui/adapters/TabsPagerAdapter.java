package app.ui.adapters;

import b.j.a.h_2;
import b.j.a.o;
import b.j.a.z;

import java.util.ArrayList;
import java.util.List;

public class TabsPagerAdapter extends z {
    /**
     * These are parallel lists: the fragment and title at one index belong to the same tab.
     */
    private final List<h_2> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public TabsPagerAdapter(o fm) {
        super(fm);
    }

    @Override
    public int a() {
        return this.fragments.size();
    }

    @Override
    public CharSequence a(int position) {
        return this.titles.get(position);
    }

    /**
     * Adds to both lists together so their indexes stay aligned.
     */
    public void addFragment(h_2 fragment, String title) {
        this.fragments.add(fragment);
        this.titles.add(title);
    }

    @Override
    public h_2 c(int position) {
        return this.fragments.get(position);
    }
}
