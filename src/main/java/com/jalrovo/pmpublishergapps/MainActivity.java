/*
 * Starts the book: inflates the main layout, finds its ViewPager and gives it a SinglePagerAdapter
 * built from the support fragment manager, the length of the application's page-image array and
 * the pager itself.
 */
package com.jalrovo.pmpublishergapps;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

/**
 * Launcher activity: the book, one pager position per page image.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new SinglePagerAdapter(getSupportFragmentManager(),
                MyApplication.getInstance().getImagedata().length, pager));
    }
}
