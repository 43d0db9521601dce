/*
 * Shows the courses of one package as swipeable tabs, one CourseDirFragment page per course.
 * onCreate reads the package, user and class ids from the arguments. onCreateView inflates the tab
 * strip and pager and then requests the package's course list. The success callback builds tab
 * titles and child fragments in matching order and binds them to the pager and tabs. The request's
 * subscription sits in a CompositeDisposable that is cleared in onDestroyView, so a response
 * arriving after the view is gone is not delivered.
 */
package com.sc.lk.fragment

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.fastjson.JSONObject
import com.flyco.tablayout.SlidingTabLayout
import com.sc.lk.adapter.TabLayoutViewPagerAdapter
import com.sc.wxyk.R
import com.sc.wxyk.fragment.CourseDirFragment
import com.sc.wxyk.model.LikeApiModel
import io.reactivex.disposables.CompositeDisposable

class CoursePackageFragment : Fragment() {

    private var packageId: String? = null
    private var packageName: String? = null
    private var userId: String? = null
    private var classId: String? = null
    private var tabLayout: SlidingTabLayout? = null
    private var viewPager: ViewPager? = null
    /**
     * Created once in onCreate; clear() rather than dispose() is used on it, so it still accepts
     * requests from a later view of the same fragment.
     */
    private var disposable: CompositeDisposable? = null

    companion object {
        const val TAG = "CoursePackageFragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        packageId = arguments?.getString("packageId")
        packageName = arguments?.getString("packageName")
        userId = arguments?.getString("userId")
        classId = arguments?.getString("classId")
        disposable = CompositeDisposable()
    }

    override fun onDestroyView() {
        disposable?.clear()
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.fragment_course_package, container, false)
        tabLayout = root.findViewById(R.id.tabLayout)
        viewPager = root.findViewById(R.id.viewPager)
        // The list is fetched every time a view is created, so a fragment coming back from the
        // back stack loads it again.
        getPackageCourse()
        return root
    }

    private fun getPackageCourse() {

        // Without both ids no request is made, and the tabs and pager stay empty.
        if (packageId == null || userId == null) return

        disposable!!
                .add(LikeApiModel
                        .getPackageCourseList(packageId!!, userId!!)
                        .subscribe({ res ->

                            val courseNameList = ArrayList<String>()
                            val fragmentList = ArrayList<Fragment>()

                            val json = JSONObject.parseObject(res.string())

                            val entity = json?.getJSONObject("entity")
                            val packageCourseList = entity?.getJSONArray("packageCourseList")
                            // A missing entity, a missing list or an empty list skips the loop,
                            // and the pager then gets an adapter with zero pages.
                            if (packageCourseList != null && packageCourseList.size > 0) {

                                var i = 0
                                // The size check above lets the first element be read before the
                                // exit test; with 3 courses, indices 0, 1 and 2 are read and the
                                // loop breaks when i reaches 3.
                                while (true) {

                                    val packageCourse = packageCourseList.getJSONObject(i++)
                                    val course = packageCourse.getJSONObject("course")
                                    val courseName = course.getString("courseName")
                                    val courseId = course.getString("id")


                                    Log.e(TAG, "getPackageCourseList:courseWrapper=" + packageCourse?.toJSONString())

                                    // A title and a fragment are appended in the same pass, so tab
                                    // n always names page n.
                                    courseNameList.add(courseName)

                                    // Each page receives the package, user and class values plus
                                    // its own course id and name.
                                    val bundle = Bundle()
                                    bundle.putString("packageId", packageId)
                                    bundle.putString("packageName", packageName)
                                    bundle.putString("userId", userId)
                                    bundle.putString("courseId", courseId)
                                    bundle.putString("courseName", courseName)
                                    bundle.putString("classId", classId)

                                    val dirFragment = CourseDirFragment()
                                    dirFragment.arguments = bundle
                                    fragmentList.add(dirFragment)

                                    if (i >= packageCourseList.size) {
                                        break
                                    }
                                }
                            }

                            if (viewPager != null) {
                                // Setting the limit to the page count keeps every course page
                                // alive once created; with 4 courses the limit is 4.
                                viewPager!!.offscreenPageLimit = fragmentList.size
                                // childFragmentManager is used because the pages are nested inside
                                // this fragment.
                                viewPager!!.adapter = TabLayoutViewPagerAdapter(childFragmentManager, fragmentList)
                            }

                            tabLayout?.setViewPager(viewPager, courseNameList.toTypedArray())

                        }, { e ->
                            Log.e(TAG, "getPackageCourseList:e=" + e)
                        }))

    }
}
