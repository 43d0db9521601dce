/*
 * Shows five course lists as swipeable tabs. A sliding tab bar is bound to a view pager whose
 * pages are fixed child fragments, and three of those pages share one list type that is told apart
 * by a key.
 */
package com.sc.wxyk.activity

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.support.v4.view.ViewPager

import com.flyco.tablayout.SlidingTabLayout
import com.sc.lk.adapter.TabLayoutViewPagerAdapter
import com.sc.wxyk.R
import com.sc.wxyk.main.LiveListNewFragment
import com.sc.wxyk.util.Constant

class CourseFragment : Fragment() {

    private var viewPager: ViewPager? = null
    /**
     * The order and count must match fragments, because each tab title labels the page at the same
     * index.
     */
    private val titles = arrayOf("互动课程", "录播课程", "直播课程", "线下课程", "课包")

    private val fragments: List<Fragment> = listOf(
        ClassRoomLiveListFragment(),
        CourseListFragment(),
        LiveListNewFragment(),
        CourseListFragment(),
        CourseListFragment(),
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (fragments[1] as CourseListFragment).setCourseTypeKey(Constant.VIDEO)
        (fragments[3] as CourseListFragment).setCourseTypeKey(Constant.OFFLINE)
        (fragments[4] as CourseListFragment).setCourseTypeKey(Constant.PACKAGE)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.fragment_course, container, false)
        val studyTabLayout: SlidingTabLayout = view.findViewById<View>(R.id.tabLayout) as SlidingTabLayout
        viewPager = view.findViewById<View>(R.id.viewPager) as ViewPager
        // Using the child fragment manager ties the page fragments to this fragment's lifecycle.
        viewPager!!.setAdapter(
            TabLayoutViewPagerAdapter(
                childFragmentManager,
                fragments
            )
        )
        // The limit equals the page count of five, so every page is kept alive rather than rebuilt
        // when tabs switch.
        viewPager?.offscreenPageLimit = viewPager!!.adapter!!.count
        studyTabLayout.setViewPager(viewPager, titles)
        return view
    }
}
