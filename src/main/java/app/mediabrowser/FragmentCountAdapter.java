package app.mediabrowser;

import a.b.g.a.C;

/**
 * Pager adapter whose page count is fixed at construction.
 */
public class FragmentCountAdapter extends C {
    public int count;

    public FragmentCountAdapter(a.b.g.a.p manager, int i) {
        super(manager);
        this.count = i;
    }

    @Override
    public int a() {
        return this.count;
    }
}
