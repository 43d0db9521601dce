/*
 * Shows one course article. start serializes a CourseDetailBean and a CourseDirEntity to JSON
 * extras, and onCreate parses them back. It then renders the material's summary and body as rich
 * text with clickable images and starts a PlayerTimeSubmit registered on the lifecycle when both
 * objects are present. Tapping an image opens ExamPhotoActivity with that image's URL, and the fix
 * callbacks size images before and after loading.
 */
package com.sc.lk.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.sc.lk.education.utils.ScreenUtils
import com.sc.lk.fragment.PlayRecordParams
import com.sc.lk.fragment.PlayerTimeSubmit
import com.sc.wxyk.R
import com.sc.wxyk.base.AutoSizeActivity
import com.sc.wxyk.entity.CourseDirEntity
import com.sc.wxyk.exam.activity.ExamPhotoActivity
import com.sc.wxyk.util.Constant
import com.sc.wxyk.util.PreferencesUtils
import com.zzhoujay.richtext.ImageHolder
import com.zzhoujay.richtext.RichText
import com.zzhoujay.richtext.callback.ImageFixCallback
import com.zzhoujay.richtext.callback.OnImageClickListener

class ShowArticleActivity : AutoSizeActivity(), OnImageClickListener, ImageFixCallback {
    /**
     * Side length in pixels of the square every rich-text image is first sized to.
     */
    private var imageSize = 0

    private var bean: CourseDetailBean? = null
    private var entity: CourseDirEntity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_show_article)
        // 150dp in pixels, so a screen with density 2 gives 300.
        imageSize = ScreenUtils.dip2px(this, 150.0f)
        bean = JSONObject.parseObject(intent.getStringExtra("bean"), CourseDetailBean::class.java)
        entity = JSONObject.parseObject(intent.getStringExtra("entity"), CourseDirEntity::class.java)
        findViewById<View>(R.id.mainTopBack).setOnClickListener { finish() }
        findViewById<TextView>(R.id.mainTopTitle).text = entity?.catalogName ?: ""
        // bean!! throws when the parsed "bean" extra is null.
        ExpandMenuHelper(findViewById<ViewGroup>(R.id.expandMenuContainer), findViewById<ViewGroup>(R.id.rootView), bean!!).dirEntity = entity
        RichText.initCacheDir(this)
        // Missing material or text falls back to an empty string, so nothing is rendered.
        RichText.from(entity?.material?.articleSummary ?: "")
                .clickable(true)
                .scaleType(ImageHolder.ScaleType.fit_center)
                .errorImage { _, _, _ ->
                    ContextCompat.getDrawable(this, R.drawable.richtext_placeholder)
                }
                .fix(this)
                .imageClick(this)
                .into(findViewById<TextView>(R.id.articleTile))
        RichText.from(entity?.material?.articleContext ?: "")
                .clickable(true)
                .scaleType(ImageHolder.ScaleType.fit_center)
                .errorImage { _, _, _ ->
                    ContextCompat.getDrawable(this, R.drawable.richtext_placeholder)
                }
                .fix(this)
                .imageClick(this)
                .into(findViewById<TextView>(R.id.articleContent))
        // Inside, it refers to entity; the timer is built only when both extras parsed to non-null
        // objects.
        bean?.let {
            entity?.let {
                val timer = PlayerTimeSubmit()
                val userId = "${PreferencesUtils.getInt(this, Constant.USERIDKEY)}"
                timer.recordParams = PlayRecordParams(userId, "${bean?.id}", it)
                lifecycle.addObserver(timer)
                timer.start()
            }
        }
    }

    override fun imageClicked(imageUrls: List<String>?, position: Int) {
        val intent = Intent(this, ExamPhotoActivity::class.java)
        // position indexes the list of image URLs passed with the click.
        intent.putExtra(Constant.EXAM_PHOTOS, imageUrls!![position])
        startActivity(intent)
    }

    override fun onInit(holder: ImageHolder) {
    }

    override fun onLoading(holder: ImageHolder) {
    }

    override fun onSizeReady(holder: ImageHolder, imageWidth: Int, imageHeight: Int, sizeHolder: ImageHolder.SizeHolder) {
        // Each image is requested as an imageSize square, whatever its own dimensions.
        sizeHolder.setSize(imageSize, imageSize)
    }

    override fun onImageReady(holder: ImageHolder, width: Int, height: Int) {
        // Once loaded, the holder takes the width and height reported for the image.
        holder.setSize(width, height)
    }

    override fun onFailure(holder: ImageHolder, e: Exception) {
    }

    companion object {
        const val TAG = "ShowArticleActivity"
        /**
         * The JSON strings go under "bean" and "entity", the same keys onCreate reads back.
         */
        fun start(ctx: Context, bean: CourseDetailBean, entity: CourseDirEntity) {
            val intent = Intent(ctx, ShowArticleActivity::class.java)
            intent.putExtra("bean", JSONObject.toJSONString(bean))
            val en = JSONObject.toJSONString(entity)
            Log.e(TAG, "entity=$en")
            intent.putExtra("entity", en)
            ctx.startActivity(intent)
        }
    }
}
