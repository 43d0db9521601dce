/*
 * Shows the downloaded catalog cache as an expandable tree and opens a tapped file. onCreate reads
 * the cached CatalogEntity list from DownloadCatalogHelper and converts it with convert into
 * adapter items. It then hands them to DownloadCatalogAdapter and expands every branch.
 * onItemClick reads the tapped item from the row view's tag and the view holder from the
 * R.id.status tag. A branch toggles open or closed at its current adapter position. A leaf turns
 * its path into a Uri and picks a viewer by file suffix.
 */
package com.sc.lk.activity

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.galdara.commonbase.widget.pagestatus.PageStatusHelper
import com.sc.lk.adapter.DownloadCatalogAdapter
import com.sc.lk.download.DownloadCatalogHelper
import com.sc.lk.education.utils.ScreenUtils
import com.sc.lk.entity.AdapterFinalCatalogEntity
import com.sc.lk.entity.AdapterNotFinalCatalogEntity
import com.sc.lk.entity.CatalogEntity
import com.sc.lk.utils.LikeUtils
import com.sc.lk.utils.OpenFiles
import com.sc.wxyk.PageConfig
import com.sc.wxyk.R
import com.sc.wxyk.base.AutoSizeActivity
import com.sc.wxyk.nxk.MediaPlayerActivity
import com.sc.wxyk.util.MyFileProvider
import com.sc.wxyk.util.ToastUtil
import java.io.File

class CatalogDownloadActivity : AutoSizeActivity(), View.OnClickListener,
    BaseQuickAdapter.OnItemClickListener {

    private val TAG = "CatalogDownloadActivity"
    /**
     * Assigned once in onCreate; onItemClick works through its adapter parameter rather than this
     * field.
     */
    private lateinit var adapter: DownloadCatalogAdapter

    /**
     * NONE skips locking; both uses happen inside onCreate on the main thread.
     */
    private val pageStatusHelper by lazy(mode = LazyThreadSafetyMode.NONE) {
        PageConfig.pageStatus(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_catalog_download)
        findViewById<TextView>(R.id.mainTopTitle).text = "下载"
        findViewById<View>(R.id.mainTopBack).setOnClickListener(this)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter receives 15dp already converted to pixels for the current screen density.
        adapter = DownloadCatalogAdapter(ScreenUtils.dip2px(this, 15F))
        adapter.onItemClickListener = this
        recyclerView.adapter = adapter
        // Binding must come before refreshPageStatus(STATUS_EMPTY) so the empty status has a view to show in.
        pageStatusHelper.bindView(recyclerView)
        val catalogEntities = DownloadCatalogHelper.getDownloadedCatalogCacheList(this)
        val data = mutableListOf<MultiItemEntity>()
        catalogEntities.forEach {
            data.add(convert(it))
        }
        if (data.isEmpty()) {
            // The empty status is requested only when the cache yields no entries; the adapter is still
            // given the empty list.
            pageStatusHelper.refreshPageStatus(PageStatusHelper.STATUS_EMPTY)
        }
        Log.e(TAG, "data=${JSONObject.toJSONString(data)}")
        adapter.setNewData(data)
        // Runs after setNewData, so every branch item starts opened and the whole tree is visible.
        adapter.expandAll()
    }

    /**
     * Recursive, and it keeps mLevel at each depth. A node with a null or empty list becomes a
     * leaf carrying its path, and any other node becomes a branch whose sub-items are its
     * converted children. Example: A(list=[B(list=null), C(list=[])]) gives one branch A with two
     * leaves B and C.
     */
    private fun convert(source: CatalogEntity): MultiItemEntity {
        return if (source.list == null || source.list.isEmpty()) {
            AdapterFinalCatalogEntity(source.mLevel, source.name, source.path)
        } else {
            AdapterNotFinalCatalogEntity(source.mLevel, source.name).apply {
                source.list.forEach {
                    addSubItem(convert(it))
                }
            }
        }
    }

    override fun onClick(v: View?) {
        if (v!!.id == R.id.mainTopBack) {
            finish()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Both tags come from the adapter's row binding; if either is missing, the cast or the !!
        // throws.
        val helper = view!!.getTag(R.id.status) as BaseViewHolder
        val tag = view.tag
        if (tag is AdapterNotFinalCatalogEntity) {
            // Read from the holder at click time, because flat positions shift as other branches
            // expand or collapse.
            val pos: Int = helper.adapterPosition
            //通过tag值判断当前点击的是否为Lv0
            //对于lv0,把内容内容的添加删除当前的item,达到展开收起的效果
            val entity = view.getTag() as AdapterNotFinalCatalogEntity
            if (entity.isExpanded) {
                adapter!!.collapse(pos)
            } else {
                adapter!!.expand(pos)
            }
        } else if (tag is AdapterFinalCatalogEntity) {
            val entity = view.getTag() as AdapterFinalCatalogEntity
            // A leaf with a null path ignores the click; inside apply, this is the path string.
            entity.path?.apply {
                val uri = try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        MyFileProvider.getUriForFile(
                            this@CatalogDownloadActivity,
                            packageName + ".provider",
                            File(this)
                        )
                    } else {
                        Uri.fromFile(File(this))
                    }
                } catch (e: Exception) {
                    null
                }
                if (uri == null) {
                    ToastUtil.showShort("文件路径异常!")
                    return
                }
                // Suffixes are matched by exact string comparison against the lowercase names
                // below.
                val suffix = LikeUtils.getSuffix(this)
                when (suffix) {
                    "mp4" -> {
                        // Audio and video go to MediaPlayerActivity with the raw path, not the Uri
                        // built above; only the fifth argument differs between mp4 and mp3.
                        MediaPlayerActivity.start(this@CatalogDownloadActivity, this, entity.name, 0, true, null)
                    }
                    "mp3" -> {
                        MediaPlayerActivity.start(this@CatalogDownloadActivity, this, entity.name, 0, false, null)
                    }
                    in arrayOf("doc", "docx") -> {
                        // Office, pdf, image and text files open in outside apps through OpenFiles
                        // intents built on the Uri.
                        startActivity(OpenFiles.getWordFileIntent(uri))
                    }
                    in arrayOf("ppt", "pptx") -> {
                        startActivity(OpenFiles.getPPTFileIntent(uri))
                    }
                    in arrayOf("xls", "xlsx") -> {
                        startActivity(OpenFiles.getExcelFileIntent(uri))
                    }
                    "pdf" -> {
                        startActivity(OpenFiles.getPdfFileIntent(uri))
                    }
                    in arrayOf("jpg", "jpeg", "png", "webp", "bmp", "gif", "tif") -> {
                        startActivity(OpenFiles.getImageFileIntent(uri))
                    }
                    "txt" -> {
                        startActivity(OpenFiles.getTextFileIntent(uri))
                    }
                    else -> Toast.makeText(this@CatalogDownloadActivity, "请到本地文件夹下浏览", Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
    }
}
