/*
 * Records downloaded course catalogs and links them to files on disk. init must run first, because
 * it loads the saved course-id list from shared preferences. saveDownloadedCatalogEntity converts
 * a server catalog array into a CatalogEntity tree of up to three levels, registers the tree's id
 * and stores the tree in its own preferences file. startDownloaded names each file after a node's
 * idDes path. getDownloadedCatalogCacheList reloads every tree and, through addPath, matches files
 * in the catalog directory back to leaves by that name prefix.
 */
package com.sc.lk.download

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.sc.lk.entity.CatalogEntity
import com.sc.lk.room.task.Downloader
import com.sc.lk.utils.LikeUtils
import java.io.File

object DownloadCatalogHelper {

    private const val TAG = "DownloadSP"

    const val CATALOG_DIR = "catalog"
    private const val CATALOG_COURSE_FILE_NAME = "download.catalog.course"
    private const val COURSE_IDS_KEY = "ids"
    private var CATALOG_DIR_ROOT = "${Downloader.DOWNLOAD_DIR}/${CATALOG_DIR}"


    private lateinit var courseIdsSp: SharedPreferences
    /**
     * In-memory copy of the saved id list, kept in insertion order without duplicates. It and
     * courseIdsSp are set only by init, so any method that reads them before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var courseIds: MutableList<String>

    fun init(ctx: Context) {
        courseIdsSp = ctx.getSharedPreferences("${CATALOG_COURSE_FILE_NAME}.ids", Context.MODE_PRIVATE)
        val json = courseIdsSp.getString(COURSE_IDS_KEY, "[]")
        courseIds = JSONObject.parseArray(json, String::class.java)
    }

    /**
     * The tree id is packageId and courseId joined with no separator, so P1 and C2 give P1C2. The
     * index list is rewritten only when that id is new, but the tree is written on every call and
     * replaces the earlier version.
     */
    fun saveDownloadedCatalogEntity(ctx: Context, packageId: String, packageName: String, courseId: String, courseName: String, dirJsonArray: JSONArray) {
        val catalogEntity = dirJsonArrayConvert2CatalogEntity(packageId, packageName, courseId, courseName, dirJsonArray)
        if (!courseIds.contains(catalogEntity.id)) {
            courseIds.add(catalogEntity.id)
            courseIdsSp.edit().putString(COURSE_IDS_KEY, JSONObject.toJSONString(courseIds)).apply()
        }
        val sp = ctx.getSharedPreferences(getDownloadedCourseCatalogFileName(catalogEntity.id), Context.MODE_PRIVATE)
        sp.edit().putString(catalogEntity.id, JSONObject.toJSONString(catalogEntity)).apply()
    }

    fun startDownloaded(packageId: String, courseId: String, chapterId: String, sectionId: String, index: String, url: String) {
        val suffix = LikeUtils.getSuffix(url)
        Log.e(TAG, suffix)
        Downloader.getInstance().download(url, CATALOG_DIR, getDownloadFileName(packageId, courseId, chapterId, sectionId, index, suffix), null)
    }

    /**
     * 0->包
     */
    private fun dirJsonArrayConvert2CatalogEntity(packageId: String, packageName: String, courseId: String, courseName: String, dirJsonArray: JSONArray): CatalogEntity {

        // The root is level 0 with idDes packageId-courseId. Each child appends -childId, so a
        // leaf's idDes is exactly the prefix of the file names that getDownloadFileName builds for
        // it.
        val parent = CatalogEntity(0, "$packageId$courseId", "$packageName-$courseName", "$packageId-$courseId")
        parent.list = ArrayList()
        val last = dirJsonArray.size
        var i = 0
        while (i < last) {
            val child = dirJsonArray.getJSONObject(i)
            i++
            val childId = child.getString("id")
            val childName = child.getString("catalogName")
            val childChildArray = child.getJSONArray("childCourseCatalogList")

            //1级
            val childCatalogEntity = CatalogEntity(parent.mLevel + 1, childId, childName, "${parent.idDes}-${childId}")
            parent.list.add(childCatalogEntity)
            // A level-1 entry with no child list is a leaf and takes its material type directly.
            // Otherwise only its level-2 children get a type, and lists nested below level 2 are
            // not read.
            if (childChildArray == null || childChildArray.isEmpty()) {
                childCatalogEntity.type = child.getString("materialTypeKey")
            } else {
                //2级
                childCatalogEntity.list = ArrayList()
                var k = 0
                val t = childChildArray.size - 1
                while (k <= t) {
                    val childChild = childChildArray.getJSONObject(k)
                    val childChildId = childChild.getString("id")
                    val childChildName = childChild.getString("catalogName")
                    val childChildEntity = CatalogEntity(childCatalogEntity.mLevel + 1, childChildId, childChildName, "${childCatalogEntity.idDes}-${childChildId}")
                    childChildEntity.type = childChild.getString("materialTypeKey")
                    childCatalogEntity.list.add(childChildEntity)
                    k++
                }
            }
        }
        return parent
    }


    /**
     * Each call reparses every tree from preferences and attaches paths to these fresh copies, so
     * repeated calls do not pile up file nodes. An id with no stored JSON is parsed from {}.
     */
    fun getDownloadedCatalogCacheList(ctx: Context): List<CatalogEntity> {
        val list = ArrayList<CatalogEntity>()
        courseIds.forEach {
            val json = ctx.getSharedPreferences(getDownloadedCourseCatalogFileName(it), Context.MODE_PRIVATE).getString(it, "{}")
            val entity = JSONObject.parseObject(json, CatalogEntity::class.java)
            addPath(entity, null)
            Log.e(TAG, "getDownloadedCatalogCacheList=" + JSONObject.toJSONString(entity))
            list.add(entity)
        }
        return list
    }

    /**
     * The top call (dirFiles null) lists CATALOG_DIR_ROOT once and hands that array to every
     * descendant. A missing or empty directory leaves the tree without paths.
     */
    private fun addPath(catalogEntity: CatalogEntity, dirFiles: Array<File>?) {
        var dirFileList = dirFiles
        if (dirFileList == null) {
            val dir = File(CATALOG_DIR_ROOT)
            if (dir.exists() && dir.isDirectory) {
                dirFileList = dir.listFiles()
            }
        }
        if (dirFileList.isNullOrEmpty()) {
            return
        }
        if (catalogEntity.list == null || catalogEntity.list.isEmpty()) {
            //叶子节点：按 idDes 前缀匹配已下载文件
            val finalFiles = dirFileList!!.filter { it.name.startsWith("${catalogEntity.idDes}-") }
            if (finalFiles.isEmpty()) {
                return
            }
            // LIVE and DOWNLOAD leaves get one child per matching file: three matches give ids 0,
            // 1, 2 and idDes P-C-10 to P-C-12. Other types keep only the first match, and that
            // choice follows listFiles order, which is not guaranteed.
            if (catalogEntity.type == "LIVE" || catalogEntity.type == "DOWNLOAD") {
                if (catalogEntity.list == null) {
                    catalogEntity.list = ArrayList()
                }
                var i = 0
                val t = finalFiles.size - 1
                while (i <= t) {
                    val path = finalFiles[i].absolutePath
                    val name = "第${i + 1}个${getFileTypeName(path)}"
                    val finalCatalogEntity = CatalogEntity(catalogEntity.mLevel + 1, i.toString(), name, "${catalogEntity.idDes}$i")
                    finalCatalogEntity.path = path
                    catalogEntity.list.add(finalCatalogEntity)

                    i++
                }
            } else {
                catalogEntity.path = finalFiles[0].absolutePath
            }
        } else {
            catalogEntity.list.forEach {
                addPath(it, dirFileList)
            }
        }
    }

    private fun getFileTypeName(path: String) = when (LikeUtils.getSuffix(path)) {
        "mp4" -> "视频"
        "mp3" -> "音频"
        else -> "文件"
    }


    /**
     * An empty chapterId drops its segment. P, C, empty, S, 0, mp4 gives P-C-S-0.mp4 for a level-1
     * leaf, while chapter H gives P-C-H-S-0.mp4 for a level-2 leaf.
     */
    private fun getDownloadFileName(packageId: String, courseId: String, chapterId: String, sectionId: String, index: String, suffix: String) =
            "$packageId-$courseId${if (chapterId.isEmpty()) "" else "-$chapterId"}-$sectionId-$index.$suffix"

    private fun getDownloadedCourseCatalogFileName(id: String) = "$CATALOG_COURSE_FILE_NAME.$id"
}
