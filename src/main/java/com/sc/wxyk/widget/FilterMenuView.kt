/*
 * A vertical menu bar with an optional search row and three tabs: classification, sort and filter.
 * Each tab opens its own popup, anchored under bottomLine. A popup exists only after its
 * setXxxData method has run, and only the classification tab checks for a missing popup, showing a
 * toast instead. A click stores the tab number in currentClick, rotates that tab's arrow and tints
 * its label. The single DismissListener then reads currentClick to rotate the same arrow back and
 * restore its icon and colour, so this shared field is what pairs each show with its dismissal.
 */
package com.sc.wxyk.widget

import android.content.Context
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.sc.wxyk.R
import com.sc.wxyk.entity.VocationNewEntity
import com.sc.wxyk.util.ToastUtil
import java.util.HashMap
import razerdp.basepopup.BasePopupWindow

class FilterMenuView @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        LinearLayout(ctx, attrs, defStyleAttr), View.OnClickListener {
    private val searchLayout: View
    /**
     * Public, so code outside this view can read or watch the search text.
     */
    val searchEdit: EditText
    private val searchLine: View
    private val classificationLayout: View
    private val classificationImage: ImageView
    /**
     * This label and sortText are public, unlike filterText, so code outside this view can reach
     * them.
     */
    val classificationText: TextView
    private val sortLayout: View
    private val sortImage: ImageView
    val sortText: TextView
    private val filterLine: View
    private val filterLayout: View
    private val filterImage: ImageView
    private val filterText: TextView
    private val bottomLine: View
    /**
     * Each popup stays null until its matching setXxxData method creates it.
     */
    private var classificationPop: ClassificationPop? = null
    private var filterPop: FilterPop? = null
    private var sortPop: SortPop? = null
    /**
     * Both rotations are built once in init and reused by every tab.
     */
    private var showArrowAnim: RotateAnimation? = null
    private var dismissArrowAnim: RotateAnimation? = null
    /**
     * One instance serves all three popups and decides which tab to reset from currentClick.
     */
    private val dismissListener = DismissListener()
    /**
     * -1 means no tab has been clicked yet; 1, 2 and 3 are classification, sort and filter. Only
     * clicks change it, so after a dismissal it still holds the last tab.
     */
    var currentClick = -1

    init {
        orientation = VERTICAL
        // attachToRoot is true, so the inflated children join this LinearLayout, and the
        // findViewById calls below depend on that.
        LayoutInflater.from(context).inflate(R.layout.filter_sort_menu, this, true)
        searchLayout = findViewById(R.id.searchLayout)
        searchEdit = findViewById(R.id.searchEdit)
        searchLine = findViewById(R.id.searchLine)
        classificationLayout = findViewById(R.id.classificationLayout)
        classificationLayout.setOnClickListener(this)
        classificationImage = findViewById(R.id.classificationImage)
        classificationText = findViewById(R.id.classificationText)
        sortLayout = findViewById(R.id.sortLayout)
        sortLayout.setOnClickListener(this)
        sortImage = findViewById(R.id.sortImage)
        sortText = findViewById(R.id.sortText)
        filterLine = findViewById(R.id.filterLine)
        filterLayout = findViewById(R.id.filterLayout)
        filterLayout.setOnClickListener(this)
        filterImage = findViewById(R.id.filterImage)
        filterText = findViewById(R.id.filterText)

        bottomLine = findViewById(R.id.bottomLine)
        buildShowArrowAnim()
        buildDismissArrowAnim()
    }

    /**
     * The row and its divider line always change together, and GONE also frees their space.
     */
    fun setSearchLayoutVisible(isVisible: Boolean) {
        if (isVisible) {
            searchLayout.setVisibility(View.VISIBLE)
            searchLine.setVisibility(View.VISIBLE)
        } else {
            searchLayout.setVisibility(View.GONE)
            searchLine.setVisibility(View.GONE)
        }
    }

    /**
     * The filter tab and its divider are hidden or shown as a pair.
     */
    fun setFilterLayoutVisible(isVisible: Boolean) {
        if (isVisible) {
            filterLayout.setVisibility(View.VISIBLE)
            filterLine.setVisibility(View.VISIBLE)
        } else {
            filterLayout.setVisibility(View.GONE)
            filterLine.setVisibility(View.GONE)
        }
    }

    fun setClassificationData(dataMap: HashMap<String, MutableList<VocationNewEntity.chilllBean>>, showAll: Boolean, itemClickListener: ClassificationPop.OnSubjectItemClickListener) {
        // showAll false passes "examreal" as the third argument, and true passes an empty string.
        // Calling this again replaces the earlier popup with a new one.
        classificationPop = ClassificationPop(context, dataMap, if (showAll) "" else "examreal")
        classificationPop!!.setOnSubjectItemClickListener(itemClickListener)
        classificationPop!!.setOnDismissListener(dismissListener)
    }

    fun setSortData(itemClickListener: SortPop.OnSortClickListener) {
        sortPop = SortPop(context)
        sortPop!!.setOnDismissListener(dismissListener)
        sortPop!!.setOnSortClickListener(itemClickListener)
    }

    /**
     * Passing showCourseType false hides the popup's type layout.
     */
    fun setFilterData(showCourseType: Boolean, itemClickListener: FilterPop.OnFilterOKClickListener) {
        filterPop = FilterPop(context)
        filterPop!!.setTypeLayoutGone(!showCourseType)
        filterPop!!.setOnDismissListener(dismissListener)
        filterPop!!.setOnFilterOKClickListener(itemClickListener)
    }

    private fun buildShowArrowAnim() {
        // Turns the arrow from 0 to 180 degrees around its centre (0.5 of its own size on each
        // axis) over 450 ms. fillAfter holds the flipped angle while the popup is open.
        showArrowAnim = RotateAnimation(0f, 180f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        showArrowAnim!!.duration = 450
        showArrowAnim!!.interpolator = AccelerateDecelerateInterpolator()
        showArrowAnim!!.fillAfter = true
    }

    private fun buildDismissArrowAnim() {
        // The reverse turn, from 180 back to 0 degrees, with the same timing.
        dismissArrowAnim = RotateAnimation(180f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        dismissArrowAnim!!.duration = 450
        dismissArrowAnim!!.interpolator = AccelerateDecelerateInterpolator()
        dismissArrowAnim!!.fillAfter = true
    }

    private fun startShowArrowAnim(arrow: ImageView, tv: TextView) {
        // Stops any rotation still running, so the new one starts cleanly from 0 degrees. The blue
        // icon and label colour set next are undone by DismissListener.onDismiss.
        arrow.clearAnimation()
        arrow.startAnimation(showArrowAnim)
        arrow.setImageResource(R.drawable.down_arrow_bule)
        tv.setTextColor(ContextCompat.getColor(context, R.color.col_3e83e5))
    }

    /**
     * Only rotates the arrow; the icon and colour are restored later in onDismiss.
     */
    private fun startDismissArrowAnim(arrow: ImageView) {
        arrow.clearAnimation()
        arrow.startAnimation(dismissArrowAnim)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.classificationLayout -> if (classificationPop != null) {
                currentClick = 1
                // The arrow only flips when the popup is closed, so tapping an open tab does not
                // turn it a second time. The popup is asked to show in either case.
                if (!classificationPop!!.isShowing) {
                    startShowArrowAnim(classificationImage, classificationText)
                }
                classificationPop!!.showPopupWindow(bottomLine)
            } else {
                // Asks the user to check the network and try again.
                showShortToast("请检查网络并重试")
            }
            R.id.sortLayout -> {
                currentClick = 2
                // setSortData must be called before this tab is tapped, or the !! throws.
                if (!sortPop!!.isShowing) {
                    startShowArrowAnim(sortImage, sortText)
                }
                sortPop!!.showPopupWindow(bottomLine)
            }
            R.id.filterLayout -> {
                currentClick = 3
                // setFilterData must be called before this tab is tapped, or the !! throws.
                if (!filterPop!!.isShowing) {
                    startShowArrowAnim(filterImage, filterText)
                }
                filterPop!!.showPopupWindow(bottomLine)
            }
        }
    }

    fun showShortToast(txt: String) {
        ToastUtil.showShort(txt)
    }

    /**
     * An inner class, so it can read currentClick and the arrow and label views of the menu.
     */
    inner class DismissListener : BasePopupWindow.OnDismissListener() {
        /**
         * Rotates the arrow back as the dismissal begins and returns the base class result
         * unchanged.
         */
        override fun onBeforeDismiss(): Boolean {
            when (currentClick) {
                1 -> startDismissArrowAnim(classificationImage)
                2 -> startDismissArrowAnim(sortImage)
                3 -> startDismissArrowAnim(filterImage)
            }
            return super.onBeforeDismiss()
        }

        /**
         * Restores the grey label and plain arrow icon that startShowArrowAnim replaced. When
         * currentClick is still -1, nothing changes.
         */
        override fun onDismiss() {
            when (currentClick) {
                1 -> {
                    classificationText.setTextColor(ContextCompat.getColor(context, R.color.col_2f2f2f))
                    classificationImage.setImageResource(R.drawable.down_arrow)
                }
                2 -> {
                    sortText.setTextColor(ContextCompat.getColor(context, R.color.col_2f2f2f))
                    sortImage.setImageResource(R.drawable.down_arrow)
                }
                3 -> {
                    filterText.setTextColor(ContextCompat.getColor(context, R.color.col_2f2f2f))
                    filterImage.setImageResource(R.drawable.down_arrow)
                }
            }
        }

    }
}
