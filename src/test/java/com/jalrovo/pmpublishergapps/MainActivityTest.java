/*
 * Robolectric tests that build MainActivity through its full lifecycle and drive the real pager
 * and lists. pageAt moves the pager and drains the main looper before it reads a page's view.
 * assertRows compares the laid-out rows with the string arrays, and tap sends a synthetic press to
 * a list. Each test starts from the activity built in startBook.
 */
package com.jalrovo.pmpublishergapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * What the book does, each through MainActivity as Android starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> book;
    private ViewPager pager;
    private Resources resources;

    @Before
    public void startBook() {
        book = Robolectric.buildActivity(MainActivity.class).setup();
        findPager();
    }

    private void findPager() {
        MainActivity activity = book.get();
        // Pending main-thread work, such as the pager's fragment transactions, runs before the
        // views are looked up; without it the pager and its pages may not exist yet.
        shadowOf(Looper.getMainLooper()).idle();
        pager = activity.findViewById(R.id.pager);
        resources = activity.getResources();
    }

    private View pageAt(int position) {
        // Jumping without smooth scrolling and then idling makes the page at this position current
        // and created before its view is requested.
        pager.setCurrentItem(position, false);
        shadowOf(Looper.getMainLooper()).idle();
        return ((Fragment) pager.getAdapter().instantiateItem(pager, position)).getView();
    }

    @Test
    public void startOpensTheBookAtItsFirstPageWithOnePositionPerPageImage() {
        assertTrue(pager.getAdapter() instanceof SinglePagerAdapter);
        assertEquals(0, pager.getCurrentItem());
        assertEquals(17, MyApplication.getInstance().getImagedata().length);
        // Seventeen images give seventeen pager positions, 0 to 16.
        assertEquals(17, pager.getAdapter().getCount());
    }

    @Test
    public void aPageShowsItsOwnImageOnTheFirstColour() {
        int firstColour = resources.obtainTypedArray(R.array.colorsarray).getColor(0, 0);
        ImageView first = (ImageView) pageAt(0);
        // Position n shows page_(n+1): position 0 shows page_01 and position 5 shows page_06.
        assertEquals(R.drawable.page_01, shadowOf(first.getDrawable()).getCreatedFromResId());
        assertEquals(firstColour, ((ColorDrawable) first.getBackground()).getColor());
        ImageView sixth = (ImageView) pageAt(5);
        assertEquals(R.drawable.page_06, shadowOf(sixth.getDrawable()).getCreatedFromResId());
        assertEquals(firstColour, ((ColorDrawable) sixth.getBackground()).getColor());
    }

    @Test
    public void aPageMadeAfterSetCurrentColorShowsOnThatColour() {
        TypedArray colours = resources.obtainTypedArray(R.array.colorsarray);
        // The colour index is changed before page 8 is first requested, so that page's view is
        // built with colour 2.
        MyApplication.getInstance().setCurrentColor(2);
        View page = pageAt(8);
        // Keeps the test from passing only because colours 2 and 0 happen to be equal.
        assertTrue(colours.getColor(2, 0) != colours.getColor(0, 0));
        assertEquals(colours.getColor(2, 0), ((ColorDrawable) page.getBackground()).getColor());
    }

    @Test
    public void theContentsPageListsBothArraysRowByRow() {
        View contents = pageAt(1);
        assertRows(contents.findViewById(R.id.recycler_view),
                R.array.heading, R.array.PageNo, R.array.Sno1);
        assertRows(contents.findViewById(R.id.recycler_view2),
                R.array.heading2, R.array.PageNo2, R.array.Sno2);
    }

    private void assertRows(RecyclerView list, int headings, int pages, int serials) {
        String[] heading = resources.getStringArray(headings);
        String[] page = resources.getStringArray(pages);
        String[] serial = resources.getStringArray(serials);
        // Every row must be laid out at once, because findViewHolderForAdapterPosition below gives
        // null for a row that is not.
        assertEquals(heading.length, list.getChildCount());
        for (int row = 0; row < heading.length; row++) {
            View view = list.findViewHolderForAdapterPosition(row).itemView;
            assertEquals(heading[row], text(view, R.id.subheading));
            assertEquals(page[row], text(view, R.id.pageno));
            assertEquals(serial[row], text(view, R.id.serialno));
        }
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void aTapOnAChapterTurnsToTheFirstPageOfItsRange() {
        RecyclerView chapters = pageAt(1).findViewById(R.id.recycler_view2);
        // A chapter turns to its first page number minus one, because pager positions start at 0:
        // "12-16" gives 11 and "17" gives 16.
        tap(chapters, 2); // "12-16"
        assertEquals(11, pager.getCurrentItem());
        tap(chapters, 3); // "17"
        assertEquals(16, pager.getCurrentItem());
    }

    @Test
    public void aTapOnAChapterStillTurnsThePageAfterTheActivityIsRecreated() {
        pageAt(1);
        // recreate destroys the activity and builds a new one, so findPager must fetch the new
        // pager and resources before the tap is checked against them.
        book.recreate();
        findPager();
        tap(pageAt(1).findViewById(R.id.recycler_view2), 3); // "17"
        assertEquals(16, pager.getCurrentItem());
    }

    private static void tap(RecyclerView list, int row) {
        View view = list.findViewHolderForAdapterPosition(row).itemView;
        // Row coordinates are relative to the list, which is the frame the list uses for its own
        // touch events, so the press lands at the row's centre.
        float x = view.getX() + view.getWidth() / 2f;
        float y = view.getY() + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        // A down and an up 50 milliseconds apart at the same point count as a single tap, well
        // short of a long press.
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
