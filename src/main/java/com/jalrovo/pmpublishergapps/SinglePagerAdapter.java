/*
 * Supplies the fragments for a ViewPager with a fixed page count. Item 1 is a single Contents
 * fragment that is given the same pager so its entries can jump to pages. Every other position
 * gets a new SingelPageFragment built from its index. Because the state adapter may recreate or
 * restore pages, the Contents instance is cached in getItem and the pager is reattached in
 * instantiateItem.
 */
package com.jalrovo.pmpublishergapps;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.util.SparseArray;
import android.view.ViewGroup;

public class SinglePagerAdapter extends FragmentStatePagerAdapter  {
    private  SparseArray<Fragment> registeredFragments=new SparseArray<>();

    /**
     * Page count returned by getCount, fixed at construction.
     */
    private int PAGE_NUM;
    private SingelPageFragment singelPageFragment;
    private ViewPager mPager;
    private Contents contents;
    public SinglePagerAdapter(FragmentManager fragmentManager, int PAGE_NUM, ViewPager viewPager) {
        super(fragmentManager);
        this.PAGE_NUM = PAGE_NUM;
        mPager=viewPager;
    }
    @Override
    public int getCount () {
        return PAGE_NUM;
    }

    @Override
    public Fragment getItem(int position) {
        singelPageFragment =SingelPageFragment.newInstance(position);
        if(position==1){

            // the contents page is created once and reused
            if(contents==null)
            {
                Log.d("getItem","first time");
             contents=new Contents();
                // Without the pager, a tap in the contents list would have no pager to move.
                contents.setmPager(mPager);
                return contents;
            }
            else {
                Log.d("getItem","else time");
                return contents;
            }

        }


        return singelPageFragment;

    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object item = super.instantiateItem(container, position);
        // A contents page restored from saved state skips getItem, so it gets the pager here.
        if (item instanceof Contents) {
            ((Contents) item).setmPager(mPager);
        }
        return item;
    }


}
