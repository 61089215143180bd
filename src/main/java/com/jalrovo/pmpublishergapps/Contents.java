/*
 * Shows a table of contents as two vertical lists filled from string-array resources, and turns a
 * tap on the second list into a jump in the page ViewPager. onCreateView loads the view and
 * arrays, and onActivityCreated builds the adapters and the tap handler from them. The pager
 * arrives through setmPager and must be set before any tap.
 */
package com.jalrovo.pmpublishergapps;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

public class Contents extends Fragment {
    private static final String TAG = "Contents" ;
    private RecyclerAdapter adapter,adapter1;
    private RecyclerView firstRecycle,secondRecycle;
    private String[] subHeading;
    private String[] pageNo,sNo1,pageNo2,sNo2;
    private View v;
    private RecyclerAdapter adapter01,adapter02;
    private int position;
    private ViewPager mPager;
    ScrollView scrollView;

    public Contents() {
        // Required empty public constructor
    }

    public void setmPager(ViewPager mPager) {
        this.mPager = mPager;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        v=inflater.inflate(R.layout.fragment_contents, container, false);
        // Each page and serial array needs at least as many entries as its heading array, because
        // the adapter counts rows from the heading array.
        subHeading=getActivity().getResources().getStringArray(R.array.heading);
        pageNo=getActivity().getResources().getStringArray(R.array.PageNo);
        sNo1=getActivity().getResources().getStringArray(R.array.Sno1);
        sNo2=getActivity().getResources().getStringArray(R.array.Sno2);
        pageNo2=getActivity().getResources().getStringArray(R.array.PageNo2);
        scrollView = v.findViewById(R.id.scroll);
        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        firstRecycle= v.findViewById(R.id.recycler_view);
        secondRecycle=v.findViewById(R.id.recycler_view2);
        adapter=new RecyclerAdapter(getContext(),subHeading,pageNo,sNo1);
        // Reassigning the field leaves the first adapter holding the earlier heading array it was
        // given, so only the second adapter gets heading2.
        subHeading=getActivity().getResources().getStringArray(R.array.heading2);
adapter1=new RecyclerAdapter(getContext(),subHeading,pageNo2,sNo2);
        LinearLayoutManager verticalLayoutmanager
                = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        LinearLayoutManager verticalLayoutmanager2
                = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        firstRecycle.setLayoutManager(verticalLayoutmanager);
        secondRecycle.setLayoutManager(verticalLayoutmanager2);
        firstRecycle.setItemAnimator(new DefaultItemAnimator());
        secondRecycle.setItemAnimator(new DefaultItemAnimator());
        firstRecycle.setAdapter(adapter);
        secondRecycle.setAdapter(adapter1);

        // The handler treats the position it receives as an index into pageNo2, the second list's
        // page column.
        secondRecycle.addOnItemTouchListener(new RecyclerTouchListener(getActivity().getApplicationContext(),firstRecycle, new ClickListener() {


            @Override
            public void onClick(View view, int position) {

                    // page entries look like "12-15"; jump to the first page of the range
                    String [] s=pageNo2[position].split("-");
                        // Pages are numbered from 1 but pager items from 0, so "12-15" becomes
                        // item 11. A non-numeric first part throws NumberFormatException, and
                        // false switches pages without the scroll animation.
                        mPager.setCurrentItem(Integer.parseInt(s[0])-1,false);

            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));


    }


}
