package android.support.v4.app;

/**
 * The app's own base for its fragment pager adapter, kept in the support library's package.
 */
public abstract class FixedFragmentStatePagerAdapter extends FragmentStatePagerAdapter {

    public FixedFragmentStatePagerAdapter(FragmentManager fm) {
        super(fm);
    }
}
