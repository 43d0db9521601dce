/*
 * Shows a course's catalogue as an expandable list of chapters and sections, and sends taps on
 * sections to playback, purchase, login, downloads, exercises, documents or live-replay lists.
 * getCourseDirList fetches the catalogue JSON, flattens every section into entities in display
 * order, and builds ChapterItem and SectionItem rows for CourseDirAdapter. A section tap must pass
 * notClickAble; checkPlay then asks the server about it, sending the previous section's id, and
 * checkPlaySuccess either opens the pay popup or calls playMaterial. The row's menu icon and
 * MenuWindowDialog both end in CourseDirAdapter.onExpandMenuClick. All requests share one
 * CompositeDisposable that is cleared when the view goes, and the fragment expects
 * CourseDetailActivity as its host.
 */
package com.sc.wxyk.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sc.lk.activity.MicroRoomActivity;
import com.sc.lk.activity.ShowArticleActivity;
import com.sc.lk.activity.ShowDocActivity;
import com.sc.lk.activity.TimerPhotoPreviewActivity;
import com.sc.lk.download.DownloadCatalogHelper;
import com.sc.lk.entity.LiveBackEntity;
import com.sc.lk.event.CourseDirEvent;
import com.sc.lk.fragment.PlayerTimeSubmit;
import com.sc.lk.room.utils.ToolUtils;
import com.sc.lk.utils.LikeUtils;
import com.sc.wxyk.R;
import com.sc.wxyk.activity.CourseDetailActivity;
import com.sc.wxyk.activity.LoginActivity;
import com.sc.wxyk.activity.SubmitOrderActivity;
import com.sc.wxyk.entity.CourseDirDatumEntity;
import com.sc.wxyk.entity.CourseDirEntity;
import com.sc.wxyk.entity.PlayInfoEntity;
import com.sc.wxyk.exam.activity.ExamBeginActivity;
import com.sc.wxyk.listener.SchoolBalanceListener;
import com.sc.wxyk.model.LikeApiModel;
import com.sc.wxyk.util.BundleFactory;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.RetrofitUtil;
import com.sc.wxyk.util.ToastUtil;
import com.sc.wxyk.widget.CoursePayPop;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the listener for both whole-row taps (sections only) and child-view taps (chapter arrow
 * and section menu icon) of its own adapter.
 */
public class CourseDirFragment extends Fragment implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Values of CourseDirEntity.materialTypeKey; they pick the row icon, the menu entries and the
     * branch taken in playMaterial.
     */
    public static final String TYPE_ARTICLE = "ARTICLE";
    public static final String TYPE_DOC = "DOC";
    public static final String TYPE_PPT = "PPT";
    public static final String TYPE_VIDEO = "VIDEO";
    public static final String TYPE_AUDIO = "AUDIO";
    public static final String TYPE_PNG = "PNG";
    public static final String TYPE_DOWNLOAD = "DOWNLOAD";
    public static final String TYPE_LIVE = "LIVE";

    /**
     * Menu action keys held in SectionItem.menuList and passed to onExpandMenuClick;
     * MenuWindowDialog shows one fixed view per key.
     */
    private static final String MENU_BACK = "MENU_BACK";
    private static final String MENU_DATUM = "MENU_DATUM";
    private static final String MENU_DOWNLOAD = "MENU_DOWNLOAD";
    private static final String MENU_PRACTISE = "MENU_PRACTISE";

    private CompositeDisposable disposable;
    private CourseDirAdapter adapter;
    private MenuWindowDialog menuDialog;
    /**
     * Every section of the catalogue in display order, chapter children included, so the entry
     * before a section is the one played before it.
     */
    private List<CourseDirEntity> entities;
    private String packageId;
    private String packageName;
    private String courseId;
    private String courseName;
    /**
     * Raw catalogue array from the last response, kept so the first download can save the whole
     * catalogue.
     */
    private JSONArray dirJSONArray;
    private String loginUserId;
    private String classId;
    /**
     * Set on the first download so the catalogue is saved only once per fragment instance.
     */
    private boolean isSave = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adapter, listeners and list are made here rather than in onCreateView, so they survive
        // the view being destroyed and rebuilt.
        disposable = new CompositeDisposable();
        adapter = new CourseDirAdapter();
        entities = new ArrayList<>();
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        Bundle bundle = getArguments();
        // Without arguments every id stays null; the requests then fall back as coded, e.g.
        // packageId null sends courseId in its place.
        if (bundle != null) {
            packageId = bundle.getString("packageId");
            packageName = bundle.getString("packageName");
            courseId = bundle.getString("courseId");
            courseName = bundle.getString("courseName");
            loginUserId = bundle.getString("userId");
            classId = bundle.getString("classId");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registers this fragment with CourseDirEvent, keyed by the host activity, so play records
        // can reach onPlayRecord.
        CourseDirEvent courseDirEvent = new CourseDirEvent(this);
        CourseDirEvent.setListener(getActivity(), courseDirEvent);
    }

    /**
     * Matches the record to a section by id rather than by identity, copies its play record into
     * the listed entity when they are different objects, and redraws the list so the status text
     * updates; stops at the first match, and an unknown id changes nothing.
     */
    public void onPlayRecord(@NonNull CourseDirEntity record) {
        if (entities == null) {
            return;
        }
        Log.e(TAG, "onPlayRecord=");
        for (CourseDirEntity temp : entities) {
            if (temp.id != record.id) {
                continue;
            }
            if (temp != record) {
                Log.e(TAG, "onPlayRecord temp!=entity");
                temp.coursePlayRecord = record.coursePlayRecord;
            }
            adapter.notifyDataSetChanged();
            return;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_course_dir, container, false);
        RecyclerView recyclerView = root.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        // The popup menu is tied to this recycler view, so it is rebuilt whenever the view is
        // recreated.
        menuDialog = new MenuWindowDialog(recyclerView);
        // The catalogue is reloaded on every view creation, which replaces both the rows and
        // entities.
        getCourseDirList();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (disposable != null) {
            // clear cancels pending requests but leaves the container usable, so requests added
            // after the view is recreated still run.
            disposable.clear();
        }
    }

    private void getCourseDirList() {
        // With no package, courseId is sent in the package slot as well; the response is parsed by
        // hand as JSON.
        disposable.add(LikeApiModel.getCourseDirList(courseId, packageId == null ? courseId : packageId, loginUserId)
                .subscribe(responseBody -> {
                    String responseString = responseBody.string();
                    if (responseString == null) {
                        return;
                    }
                    Log.e("LikeApiModel", "responseBody:" + responseString);
                    JSONObject jsonObject = JSONObject.parseObject(responseString);
                    dirJSONArray = jsonObject.getJSONArray("entity");
                    // entities is cleared before rebuilding so onItemClick never mixes sections
                    // from two responses.
                    entities.clear();
                    List<MultiItemEntity> data = new ArrayList<>();
                    if (dirJSONArray != null) {
                        for (int n = 0; n < dirJSONArray.size(); n++) {
                            JSONObject item = dirJSONArray.getJSONObject(n);
                            JSONArray chapterJSONArray = item.getJSONArray("childCourseCatalogList");
                            // An entry with no children becomes a top-level section with an empty
                            // number prefix; otherwise it becomes a chapter whose children are
                            // numbered from 1, e.g. the second child shows "2 .\t" before its
                            // name.
                            if (chapterJSONArray == null || chapterJSONArray.isEmpty()) {//没有章节直接作为节
                                CourseDirEntity sectionEntity = item.toJavaObject(CourseDirEntity.class);
                                entities.add(sectionEntity);
                                data.add(new SectionItem(sectionEntity, ""));
                                Log.e("LikeApiModel", "section:" + item.toJSONString());
                            } else {
                                ChapterItem chapterItem = new ChapterItem(item.getString("catalogName"));
                                data.add(chapterItem);
                                for (int sec = 0; sec < chapterJSONArray.size(); sec++) {
                                    JSONObject sectionJSONObject = chapterJSONArray.getJSONObject(sec);
                                    CourseDirEntity sectionEntity = sectionJSONObject.toJavaObject(CourseDirEntity.class);
                                    entities.add(sectionEntity);
                                    // Sections are added to entities in the same order as on
                                    // screen, which is what the previous-section lookup in
                                    // onItemClick relies on.
                                    chapterItem.addSubItem(new SectionItem(sectionEntity, (sec + 1) + " .\t"));
                                    Log.e("LikeApiModel", "section:" + sectionJSONObject.toJSONString());
                                }
                            }
                        }
                    }
                    adapter.setNewData(data);
                    // All chapters start expanded, so every section is visible after loading.
                    adapter.expandAll();
                }, throwable -> {
                    Log.e("LikeApiModel", "throwable:" + throwable.toString());
                }));
    }

    /**
     * Calls listener only when the response reports success; an unsuccessful response does
     * nothing, and a failed request shows its message in a toast.
     */
    private void checkSchoolBalance(SchoolBalanceListener listener) {
        disposable.add(RetrofitUtil.getDemoApi().checkSchoolBalance()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    if (entity.success) {
                        listener.onSuccess();
                    }
                }, throwable -> ToastUtil.showShort(throwable.getMessage())));
    }

    /**
     * Does nothing unless the context is CourseDetailActivity, whose detailBean and player every
     * branch uses; audio and video start only after the balance check passes.
     */
    private void playMaterial(@NonNull CourseDirEntity entity) {
        if (!(getContext() instanceof CourseDetailActivity)) {
            return;
        }
        CourseDetailActivity activity = (CourseDetailActivity) getContext();
        switch (entity.materialTypeKey) {
            case TYPE_PPT: {//PPT
                // The integral URL is only logged; the raw nfrTempPath is what the document screen
                // receives, with 2 for PPT and 1 for DOC.
                String url = ToolUtils.getIntegralUrl(entity.material.nfrTempPath);
                Log.e(TAG, "TYPE_PPT:" + url);
                ShowDocActivity.Companion.start(getContext(), 2, entity.material.nfrTempPath, entity.catalogName, activity.detailBean,
                        entity);
            }
            break;
            case TYPE_DOC: {//DOC
                String url = ToolUtils.getIntegralUrl(entity.material.nfrTempPath);
                Log.e(TAG, "TYPE_DOC:" + url);
                ShowDocActivity.Companion.start(getContext(), 1, entity.material.nfrTempPath, entity.catalogName, activity.detailBean,
                        entity);
            }
            break;
            case TYPE_ARTICLE: {//富文本文章
                if (entity.material == null) {
                    Toast.makeText(activity, "文章没有内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                ShowArticleActivity.Companion.start(activity, activity.detailBean, entity);
            }
            break;
            case TYPE_AUDIO: {//AUDIO
                // Audio and video differ only in the second startPlayMedia argument, true for
                // audio and false for video.
                checkSchoolBalance(() -> {
                    String sources = getMediaUrl(entity.material.fastDfsPath);
                    Log.e(TAG, "TYPE_AUDIO:" + sources);
                    if (sources != null) {
                        activity.startPlayMedia(sources, true, entity, true);
                    } else {
                        Toast.makeText(activity, "没有播放地址", Toast.LENGTH_SHORT).show();
                    }
                });
            }
            break;
            case TYPE_VIDEO: {//VIDEO
                checkSchoolBalance(() -> {
                    String sources = getMediaUrl(entity.material.fastDfsPath);
                    Log.e(TAG, "TYPE_VIDEO:" + sources);
                    if (sources != null) {
                        activity.startPlayMedia(sources, false, entity, true);
                    } else {
                        Toast.makeText(activity, "没有播放地址", Toast.LENGTH_SHORT).show();
                    }
                });
            }
            break;
            case TYPE_LIVE: {//直播
                // A cpiId of 0 is treated as missing; otherwise any open web socket is released
                // before joining the live room.
                if (entity.cpiId == 0) {
                    Toast.makeText(getContext(), "cpiId=null", Toast.LENGTH_SHORT).show();
                    return;
                }
                LikeUtils.INSTANCE.releaseWebSocket();
                LikeUtils.INSTANCE.joinLive(getContext(), disposable, String.valueOf(entity.cpiId), MicroRoomActivity.ROOM_TYPE_LIVE, activity, entity, activity.detailBean);
            }
            break;

            case TYPE_PNG: {
                // The resolved URL is written back into the entity, so a later call finds a plain
                // path, which getMediaUrl returns unchanged.
                entity.material.fastDfsPath = getMediaUrl(entity.material.fastDfsPath);
                TimerPhotoPreviewActivity.start(getContext(), activity.detailBean, entity);
            }
            break;
            // Download entries play nothing; onItemClick already returns before reaching here for
            // them.
            case TYPE_DOWNLOAD: {//下载
            }
            break;
        }
    }

    /**
     * needBuy 3 only shows a toast; any other non-zero value opens the pay popup, whose button
     * leads to SubmitOrderActivity with this course and class, and 2 sets the expired-validity
     * title. With needBuy 0 the section plays only if the previous one is done or it is an
     * audition.
     */
    private void checkPlaySuccess(@NonNull CourseDirEntity item, @NonNull PlayInfoEntity entity) {
        boolean isPlay = entity.getEntity().isPlay();//是否完成了上一节
        boolean isAudition = entity.getEntity().isAudition();
        int needBuyState = entity.getEntity().getNeedBuy();
        if (needBuyState == 3) {
            Toast.makeText(getContext(), "课程已停售", Toast.LENGTH_SHORT).show();
            return;
        }
        if (needBuyState != 0) {
            CoursePayPop coursePayPop = new CoursePayPop(getContext());
            coursePayPop.setOnPayClickListener(() -> {
                Bundle bundle = BundleFactory.builder()
                        .putData(Constant.COURSEID, courseId)
                        .putData(Constant.COURSE_TYPE_KEY, item.materialTypeKey)
                        .putData(Constant.CLASS_ID_KEY, classId)
                        .putData(Constant.ORDER_TYPE_KEY, "COURSE")
                        .end();
                Intent intent = new Intent(getContext(), SubmitOrderActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            });
            if (needBuyState == 2) {
                coursePayPop.setTitle("此课程观看有效期已到，请重新购买再次学习！");
            }
            coursePayPop.showPopupWindow();
        } else {
            if (isPlay || isAudition) {
                playMaterial(item);
            } else {
                ToastUtil.showShort("请先完成上一节的学习");
            }
        }
    }

    /**
     * preDirId is the id of the section before this one, or "0" for the first; a server-side
     * failure shows the returned message.
     */
    private void checkPlay(@NonNull CourseDirEntity item, String preDirId) {
        disposable.add(LikeApiModel.checkPlay(courseId, String.valueOf(item.id), String.valueOf(loginUserId), packageId == null ? courseId : packageId, preDirId)
                .subscribe(result -> {
                    Log.e(TAG, "checkPlay:entity=" + JSONObject.toJSONString(result));
                    if (result.isSuccess()) {
                        checkPlaySuccess(item, result);
                    } else {
                        Toast.makeText(getContext(), result.getMessage(), Toast.LENGTH_SHORT).show();
                        Log.e(TAG, "checkPlay：isSuccess=false");
                    }
                }, throwable -> {
                    Log.e(TAG, "checkPlay：e=" + throwable.toString());
                    ToastUtil.showShort(throwable.getMessage());
                }));
    }

    @Nullable
    private CourseDetailActivity getCourseDetailActivity() {
        if (getActivity() instanceof CourseDetailActivity) {
            return (CourseDetailActivity) getActivity();
        }
        return null;
    }

    /**
     * Returns true when the tap must be ignored: a null or "0" user id opens the login screen, a
     * host other than CourseDetailActivity only logs, and an unbought course shows a toast. The
     * catalogue itself can always be browsed; only actions are gated.
     */
    private boolean notClickAble() {
        if (loginUserId == null || "0".equals(loginUserId)) {//给权限来控制点击,这样永远可以浏览目录
            Bundle bundle = new Bundle();
            bundle.putInt(Constant.TO_LOGIN_TYPE, 2);
            Intent intent = new Intent(getContext(), LoginActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
            return true;
        }

        CourseDetailActivity activity = getCourseDetailActivity();
        if (activity == null) {
            Log.e(TAG, "checkClickAble false! CourseDirFragment must used in CourseDetailActivity");
            return true;
        }

        if (!activity.isCourseBuy) {
            Toast.makeText(getContext(), "还未购买该课程", Toast.LENGTH_SHORT).show();
            return true;
        }

        return false;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Log.e(TAG, "onItemClick:position=" + position);
        if (notClickAble()) {
            return;
        }
        Object tag = view.getTag();
        if (tag instanceof SectionItem) {
            SectionItem item = (SectionItem) tag;
            if (TYPE_DOWNLOAD.equals(item.data.materialTypeKey)) {
                return;
            }
            // The previous entry in the flat list may belong to another chapter, e.g. entities
            // with ids [11, 12, 20] give "12" when the section with id 20 is tapped. indexOf
            // compares with equals on CourseDirEntity.
            int indexOf = entities.indexOf(item.data);
            String preDirId;
            if (indexOf == 0) {
                preDirId = "0";
            } else {
                preDirId = String.valueOf(entities.get(indexOf - 1).id);
            }
            checkPlay(item.data, preDirId);
        }
    }

    @Nullable
    private String getMediaUrl(@Nullable String fastDfsPath) {
        String url = null;
        if (fastDfsPath != null) {
            if (fastDfsPath.startsWith("[")) {//兼容新旧版本
                JSONArray array = JSONArray.parseArray(fastDfsPath);
                if (array != null && !array.isEmpty()) {
                    url = array.getJSONObject(0).getString("FileUrl");
                }
            } else {
                url = fastDfsPath;
            }
        }
        return url;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        // The chapter is fetched with the callback position, while expand and collapse get the
        // adapter position of the holder stored as the arrow's tag in convert.
        if (id == R.id.expandView) {
            ChapterItem item = (ChapterItem) this.adapter.getData().get(position);
            Log.e("LikeApiModel", "position=" + position);
            BaseViewHolder holder = (BaseViewHolder) view.getTag();
            int pos = holder.getAdapterPosition();
            Log.e("LikeApiModel", "pos=" + pos);
            if (item.isExpanded()) {
                adapter.collapse(pos);
            } else {
                adapter.expand(pos);
            }
        } else if (id == R.id.expandMenu) {
            // With one action the menu icon runs it at once; with several, the popup shows only
            // those actions.
            if (notClickAble()) {
                return;
            }
            SectionItem item = (SectionItem) view.getTag();
            Log.e(TAG, "menuList:" + item.menuList);
            if (item.menuList.size() == 1) {
                this.adapter.onExpandMenuClick(item.menuList.get(0), item.data);
            } else {
                menuDialog.showPopupWindow(item.menuList, item.data, view);
            }
        }
    }

    /**
     * Created on first use and reused for every later replay list.
     */
    private BackWatchDialog backWatchDialog;

    /**
     * Does nothing while the fragment has no fragment manager.
     */
    private void showLiveBackWatchDialog(@NonNull CourseDirEntity entity, List<LiveBackEntity> entities) {
        if (getFragmentManager() == null) {
            return;
        }
        if (backWatchDialog == null) {
            backWatchDialog = new BackWatchDialog();
        }
        Log.e(TAG, "showLiveBackWatchDialog");
        backWatchDialog.show(getFragmentManager(), entity, entities);
    }

    /**
     * A null list means no replay data. For downloads, each replay with at least one URL has its
     * first URL downloaded under its 0-based index in the list; the toast appears only if at least
     * one download started.
     */
    private void watchOrDownloadLiveBack(@NonNull CourseDirEntity entity, List<LiveBackEntity> entities, boolean isLook) {
        if (entities == null) {
            Toast.makeText(getContext(), "没有回看数据", Toast.LENGTH_SHORT).show();
        } else {
            if (isLook) {
                showLiveBackWatchDialog(entity, entities);
            } else {
                int position = 0;
                for (int n = 0; n < entities.size(); n++) {
                    LiveBackEntity backEntity = entities.get(n);
                    if (backEntity.reWatchUrls != null && !backEntity.reWatchUrls.isEmpty()) {
                        String fileUrl = backEntity.reWatchUrls.get(0).FileUrl;
                        String url = ToolUtils.getIntegralUrl(fileUrl);
                        DownloadCatalogHelper.INSTANCE.startDownloaded(packageId == null ? "" : packageId, courseId, entity.parentId == 0 ? "" : String.valueOf(entity.parentId),
                                String.valueOf(entity.id), String.valueOf(n), url);
                        position++;
                    }
                }
                if (position != 0) {
                    Toast.makeText(getContext(), "开始下载，完成后可到我的-下载中查看", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Replay lists cached per section id; a null value is stored too, so a section with no replays
     * is not fetched again.
     */
    private final HashMap<String, List<LiveBackEntity>> liveBackMap = new HashMap<>();

    /**
     * Uses the cached list when present, otherwise fetches it, caches it and continues with the
     * same action; an unsuccessful response shows its message and caches nothing.
     */
    private void watchOrDownloadLiveBack(@NonNull CourseDirEntity entity, boolean isLook) {
        String id = String.valueOf(entity.id);
        if (liveBackMap.containsKey(id)) {
            watchOrDownloadLiveBack(entity, liveBackMap.get(id), isLook);
        } else {
            disposable.add(LikeApiModel.findVideoRecordedList("1", id)
                    .subscribe(responseBody -> {
                        String body = responseBody.string();
                        Log.e(TAG, "findVideoRecordedList:body=" + body);
                        JSONObject object = JSONObject.parseObject(body);
                        boolean success = object.getBoolean("success");
                        if (success) {
                            JSONArray jsonArray = object.getJSONArray("entity");
                            List<LiveBackEntity> entities = null;
                            if (jsonArray != null) {
                                entities = jsonArray.toJavaList(LiveBackEntity.class);
                                // An empty list is stored as null so both cases end in the "no
                                // replay data" toast.
                                if (entities == null || entities.isEmpty()) {
                                    entities = null;
                                } else {
                                    for (LiveBackEntity entity1 : entities) {
                                        // Each replay's rewatchUrl is converted into reWatchUrls,
                                        // which the download branch reads.
                                        entity1.reWatchUrls = LiveBackEntity.convertReWatchUrls(entity1.rewatchUrl);
                                    }
                                }
                            }
                            liveBackMap.put(id, entities);
                            watchOrDownloadLiveBack(entity, entities, isLook);
                        } else {
                            String message = object.getString("message");
                            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                        }
                    }, throwable -> {
                        Log.e(TAG, "findVideoRecordedList:e=" + throwable.toString());
                    }));
        }
    }

    private static final String TAG = "CourseDirFragment";

    /**
     * One section row: the entity, its display number prefix, and the menu actions worked out once
     * when the row is built.
     */
    private static class SectionItem implements MultiItemEntity {
        public final CourseDirEntity data;
        public final String sort;//章节下以编号顺序排列类型
        public final List<String> menuList;//菜单列表

        public SectionItem(CourseDirEntity data, String orderIndex) {
            this.data = data;
            this.sort = orderIndex;
            menuList = getExpandMenuType(data);
        }

        @NonNull
        private List<String> getExpandMenuType(@NonNull CourseDirEntity item) {
            List<String> menuList = new ArrayList<>();
            if (TYPE_AUDIO.equals(item.materialTypeKey) || TYPE_VIDEO.equals(item.materialTypeKey) || TYPE_DOWNLOAD.equals(item.materialTypeKey)) {
                menuList.add(MENU_DOWNLOAD);
            } else if (TYPE_LIVE.equals(item.materialTypeKey)) {
                if (item.openRecordTotal > 0 && item.replay == 1) {
                    menuList.add(MENU_DOWNLOAD);
                    menuList.add(MENU_BACK);
                }
            }
            if (!TextUtils.isEmpty(item.questionIds)) {
                menuList.add(MENU_PRACTISE);
            }
            if (item.datumList != null && !item.datumList.isEmpty()) {
                menuList.add(MENU_DATUM);//有资料的关联资料
            }
            return menuList;
        }

        @Override
        public int getItemType() {
            return ITEM_TYPE_SECTION;
        }
    }

    /**
     * A chapter header whose children are SectionItems; level 0 lets the adapter expand and
     * collapse it.
     */
    private static class ChapterItem extends AbstractExpandableItem<SectionItem> implements MultiItemEntity {
        public String chapterName;

        public ChapterItem(String chapterName) {
            this.chapterName = chapterName;
        }

        @Override
        public int getLevel() {
            return 0;
        }

        @Override
        public int getItemType() {
            return ITEM_TYPE_CHAPTER;
        }
    }

    /**
     * Row view types; each is tied to a layout in the adapter constructor.
     */
    private static final int ITEM_TYPE_SECTION = 1;
    private static final int ITEM_TYPE_CHAPTER = 0;

    /**
     * Renders both row types and runs the menu actions; its context is cast to
     * CourseDetailActivity in onExpandMenuClick.
     */
    private class CourseDirAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
        public CourseDirAdapter() {
            super(null);
            addItemType(ITEM_TYPE_CHAPTER, R.layout.fragment_course_dir_item_chapter);
            addItemType(ITEM_TYPE_SECTION, R.layout.fragment_course_dir_item_section);
        }

        @Override
        protected void convert(BaseViewHolder helper, MultiItemEntity item) {
            switch (item.getItemType()) {
                case ITEM_TYPE_CHAPTER: {
                    ChapterItem chapter = (ChapterItem) item;
                    helper.setText(R.id.chapterName, chapter.chapterName);
                    // The arrow's rotation shows the chapter's expanded state, and the holder is
                    // stored as the arrow's tag for onItemChildClick.
                    helper.getView(R.id.expandView).setRotation(chapter.isExpanded() ? -90f : 90f);
                    helper.addOnClickListener(R.id.expandView);
                    helper.setTag(R.id.expandView, helper);
                    helper.itemView.setTag(null);
                }
                break;
                case ITEM_TYPE_SECTION: {
                    SectionItem section = (SectionItem) item;
                    helper.setImageResource(R.id.typeIcon, getIconResId(section.data.materialTypeKey));
                    helper.setText(R.id.sectionName, section.sort + section.data.catalogName);
                    // videoDuration is taken as seconds.
                    helper.setText(R.id.sectionDuration, getSectionDuration(section.data.videoDuration));
                    helper.setText(R.id.sectionStatus, getSectionStatus(section.data.coursePlayRecord));
                    // Live sections hide the completion status.
                    helper.setGone(R.id.sectionStatus, !section.data.materialTypeKey.equals(TYPE_LIVE));//直播不展示完成状态
                    int size = section.menuList.size();
                    if (size > 0) {
                        // A single action shows its own icon, several show the generic icon that
                        // opens the popup, and none hides the icon.
                        if (size == 1) {
                            helper.setImageResource(R.id.expandMenu, getExpandMenuResId(section.menuList.get(0)));
                        } else {
                            helper.setImageResource(R.id.expandMenu, R.mipmap.dian2);
                        }
                        helper.setVisible(R.id.expandMenu, true);
                        helper.addOnClickListener(R.id.expandMenu);
                        // The section is stored as the icon's tag so onItemChildClick can read its
                        // menu list.
                        helper.setTag(R.id.expandMenu, section);
                    } else {
                        helper.setImageResource(R.id.expandMenu, R.mipmap.dian2);
                        helper.setVisible(R.id.expandMenu, false);
                    }
                    helper.itemView.setTag(section);
                }
                break;
            }
        }

        /**
         * Runs one menu action for a section and then closes the popup; branches that return early
         * leave the popup open.
         */
        public void onExpandMenuClick(@NonNull String type, @NonNull CourseDirEntity entity) {
            Log.e(TAG, "onExpandMenuClick:" + type);
            CourseDetailActivity activity = (CourseDetailActivity) mContext;
            switch (type) {
                case MENU_DOWNLOAD: {//下载
                    if (CourseDirFragment.this.getContext() == null || dirJSONArray == null) {
                        return;
                    }
                    // The full catalogue is saved before the first download so downloads can be
                    // grouped under it.
                    if (!isSave) {
                        isSave = true;
                        DownloadCatalogHelper.INSTANCE.saveDownloadedCatalogEntity(CourseDirFragment.this.getContext(), packageId == null ? "" : packageId, packageName == null ? "" : packageName, courseId, courseName, dirJSONArray);
                    }
                    if (TYPE_AUDIO.equals(entity.materialTypeKey) || TYPE_VIDEO.equals(entity.materialTypeKey)) {
                        String url = getMediaUrl(entity.material.fastDfsPath);
                        // Audio and video download a single file under an empty index; a section
                        // outside any chapter (parentId 0) is saved with an empty parent id.
                        DownloadCatalogHelper.INSTANCE.startDownloaded(packageId == null ? "" : packageId, courseId, entity.parentId == 0 ? "" : String.valueOf(entity.parentId), String.valueOf(entity.id), "", url);
                        Toast.makeText(CourseDirFragment.this.getContext(), "开始下载，完成后可到我的-下载中查看", Toast.LENGTH_SHORT).show();
                    } else if (TYPE_DOWNLOAD.equals(entity.materialTypeKey)) {
                        // A download entry holds comma-separated paths; empty parts are skipped
                        // but still count, e.g. "a,,b" downloads "a" as 1 and "b" as 3.
                        String[] urls = entity.material.fastDfsPath.split(",");
                        int position = 0;
                        for (int n = 1; n <= urls.length; n++) {
                            if (!TextUtils.isEmpty(urls[n - 1])) {
                                String url = ToolUtils.getIntegralUrl(urls[n - 1]);
                                DownloadCatalogHelper.INSTANCE.startDownloaded(packageId == null ? "" : packageId, courseId, entity.parentId == 0 ? "" : String.valueOf(entity.parentId), String.valueOf(entity.id), String.valueOf(n), url);
                                position++;
                            }
                        }
                        if (position != 0) {
                            Toast.makeText(CourseDirFragment.this.getContext(), "开始下载，完成后可到我的-下载中查看", Toast.LENGTH_SHORT).show();
                            // The play time is submitted only when at least one download started
                            // and the course detail has an id.
                            if (activity.detailBean != null && activity.detailBean.getId() != null) {
                                PlayerTimeSubmit.submitDirect(loginUserId, activity.detailBean.getId().toString(), entity);
                            }
                        }
                    } else if (TYPE_LIVE.equals(entity.materialTypeKey)) {
                        watchOrDownloadLiveBack(entity, false);
                    }

                }
                break;
                case MENU_PRACTISE://课程练习
                    // Practise opens only when a play record exists and its finish value is not 1;
                    // for a package course no course id is passed to the test screen.
                    if (entity.coursePlayRecord != null && entity.coursePlayRecord.finish != 1) {
                        if (activity.detailBean == null) {
                            return;
                        }
                        ExamBeginActivity.startClassTest(CourseDirFragment.this.getContext(), entity.courseId, entity.id, Constant.PACKAGE.equals(activity.detailBean.getCourseTypeKey()) ? null : activity.detailBean.getId());
                    } else {
                        Toast.makeText(CourseDirFragment.this.getContext(), "必须将素材观看完成才能进行课节练习", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    break;
                case MENU_DATUM: {//课后资料
                    // Only the first related material is opened, as a document of type 1.
                    if (entity.datumList != null && !entity.datumList.isEmpty()) {
                        CourseDirDatumEntity datum = entity.datumList.get(0);
                        String url = ToolUtils.getIntegralUrl(datum.url);
                        Log.e(TAG, "TYPE_DOC:" + url);
                        ShowDocActivity.Companion.start(mContext, 1, datum.url, datum.name, activity.detailBean, entity);
                    }
                }
                break;
                case MENU_BACK: {//查看回看列表
                    if (TYPE_LIVE.equals(entity.materialTypeKey)) {
                        watchOrDownloadLiveBack(entity, true);
                    }
                }
                break;
            }
            if (menuDialog.isShowing()) {
                menuDialog.dismiss();
            }
        }

        /**
         * Icon for a single-action menu; unknown keys fall back to the material icon.
         */
        private int getExpandMenuResId(@NonNull String type) {
            int imageResId;
            switch (type) {
                case MENU_BACK:
                    imageResId = R.mipmap.icon_course_dir_menu_look_back;
                    break;
                case MENU_DATUM:
                    imageResId = R.mipmap.icon_course_dir_menu_data;
                    break;
                case MENU_DOWNLOAD:
                    imageResId = R.mipmap.icon_course_dir_menu_download;
                    break;
                case MENU_PRACTISE:
                    imageResId = R.mipmap.icon_course_dir_menu_test;
                    break;
                default:
                    imageResId = R.mipmap.icon_course_dir_menu_data;
                    break;
            }
            return imageResId;
        }

        @NonNull
        private String getSectionDuration(int time) {
            StringBuilder builder = new StringBuilder().append("时长：");
            int minute = time / 60;
            int second = time % 60;
            if (minute != 0) {
                builder.append(minute).append("分");
            }
            if (second != 0 || minute == 0) {
                builder.append(second).append("秒");
            }
            return builder.toString();
        }

        @NonNull
        private String getSectionStatus(@Nullable CourseDirEntity.CoursePlayRecord record) {
            return record == null || record.finish == 1 ? "未完成" : "已完成";
        }

        /**
         * Icon by material type; PNG and unknown types get the PPT icon.
         */
        private int getIconResId(@NonNull String type) {
            int imageResId;
            switch (type) {
                case TYPE_DOC:
                    imageResId = R.mipmap.icon_course_dir_pdf;
                    break;
                case TYPE_PPT:
                    imageResId = R.mipmap.icon_course_dir_ppt;
                    break;
                case TYPE_LIVE:
                    imageResId = R.mipmap.icon_course_dir_live;
                    break;
                case TYPE_AUDIO:
                    imageResId = R.mipmap.icon_course_dir_audio;
                    break;
                case TYPE_ARTICLE:
                    imageResId = R.mipmap.icon_course_dir_doc;
                    break;
                case TYPE_VIDEO:
                    imageResId = R.mipmap.icon_course_dir_video;
                    break;
                case TYPE_DOWNLOAD:
                    imageResId = R.mipmap.icon_course_dir_download;
                    break;
                default:
                    imageResId = R.mipmap.icon_course_dir_ppt;
                    break;
            }
            return imageResId;
        }
    }

    /**
     * Popup listing the menu actions of one section; each of its four views maps to one fixed key,
     * and entity holds the section last shown so a click acts on it.
     */
    private class MenuWindowDialog extends PopupWindow implements View.OnClickListener {
        private final View[] itemViews;
        private CourseDirEntity entity;

        public MenuWindowDialog(@NonNull ViewGroup parent) {
            View contentView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_course_dir_menu, parent, false);
            setContentView(contentView);
            itemViews = new View[4];
            itemViews[0] = initItemView(contentView, R.id.menuBack);
            itemViews[1] = initItemView(contentView, R.id.menuDatum);
            itemViews[2] = initItemView(contentView, R.id.menuDownload);
            itemViews[3] = initItemView(contentView, R.id.menuPractise);
            setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // Focusable and outside-touchable with a transparent background, so a touch outside
            // closes it.
            setFocusable(true);
            setOutsideTouchable(true);
            setBackgroundDrawable(new ColorDrawable(0x00000000));
            setAnimationStyle(android.R.style.Animation_Dialog);
        }

        private View initItemView(@NonNull View contentView, int id) {
            View view = contentView.findViewById(id);
            view.setOnClickListener(this);
            return view;
        }

        public void showPopupWindow(List<String> menuList, @NonNull CourseDirEntity entity, @NonNull View anchor) {
            this.entity = entity;
            // Only actions present in the section's list stay visible; the popup is then placed
            // relative to the tapped icon, offset by its own width and height.
            itemViews[0].setVisibility(menuList.contains(MENU_BACK) ? View.VISIBLE : View.GONE);
            itemViews[1].setVisibility(menuList.contains(MENU_DATUM) ? View.VISIBLE : View.GONE);
            itemViews[2].setVisibility(menuList.contains(MENU_DOWNLOAD) ? View.VISIBLE : View.GONE);
            itemViews[3].setVisibility(menuList.contains(MENU_PRACTISE) ? View.VISIBLE : View.GONE);
            showAsDropDown(anchor, -getWidth(), -getHeight());
        }

        @Override
        public void onClick(View v) {
            if (v == itemViews[0]) {
                adapter.onExpandMenuClick(MENU_BACK, entity);
            } else if (v == itemViews[1]) {
                adapter.onExpandMenuClick(MENU_DATUM, entity);
            } else if (v == itemViews[2]) {
                adapter.onExpandMenuClick(MENU_DOWNLOAD, entity);
            } else if (v == itemViews[3]) {
                adapter.onExpandMenuClick(MENU_PRACTISE, entity);
            }
        }
    }

}
