/*
 * Runs a room chat panel: a reversed RecyclerView whose index 0 is the newest message, filled from
 * paged HTTP history and from live socket events. History pages are appended at the list's end
 * (the older side) by addHistoryEntities, and live messages are inserted at index 0 by
 * addChatEntity; both set timeTxt so a time header appears only after a gap of more than ten
 * minutes. A long press opens a reused popup whose tag holds the chosen message, and its share,
 * save, revoke or delete actions run through onClick. Revoke and delete first call the HTTP API,
 * and only onSuccess announces them over the socket; incoming announcements then replace the
 * matching row by uuid. The isClean flag links the clear button, the pull-down gesture and
 * setVisibility so that a cleared list can be reloaded.
 */
package com.sc.lk.room.view;

import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.sc.lk.education.R;
import com.sc.lk.education.model.http.ApiPost;
import com.sc.lk.education.model.http.api.ApiService;
import com.sc.lk.education.utils.FileUtils;
import com.sc.lk.room.DataManager;
import com.sc.lk.room.data.UserManager;
import com.sc.lk.room.entity.ChatHistoryMessage;
import com.sc.lk.room.entity.ChatSocketMessage;
import com.sc.lk.room.entity.RoomInfo;
import com.sc.lk.room.entity.UserInfo;
import com.sc.lk.room.event.EventInfo;
import com.sc.lk.room.event.LocalEvent;
import com.sc.lk.room.socket.SocketEvent;
import com.sc.lk.room.socket.SocketManager;
import com.sc.lk.room.utils.JsonChecker;
import com.sc.lk.room.utils.ToolUtils;
import com.sc.lk.room.view.base.TranslationCardView;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 聊天视图
 */
public class RoomChatView extends TranslationCardView implements View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener, ApiPost.Callback, BaseQuickAdapter.OnItemChildLongClickListener, BaseQuickAdapter.OnItemChildClickListener,View.OnTouchListener {


    private static final String TAG = "RoomChatView";

    /**
     * Rows asked for per history page; a reply shorter than this ends paging, and setVisibility
     * uses it to decide whether a cleared list needs refilling.
     */
    private static final int PAGE_SIZE = 20;

    /*请求类型*/
    private static final int REQUEST_HISTORY_MESSAGE = 1;
    /**
     * Each request value travels as the "type" tag of an ApiPost and is read back in onSuccess and
     * onError to route the result; onSuccess treats any successful type other than history or
     * delete as a revocation. REQUEST_TEXT_MESSAGE never goes over HTTP and only routes socket
     * send failures into onError.
     */
    private static final int REQUEST_DELETE_MESSAGE = 2;
    private static final int REQUEST_REVOCATION_MESSAGE = 3;
    private static final int REQUEST_TEXT_MESSAGE = 4;

    //10分钟的毫秒数
    private static final int DIFF_TIME = 600000;
    /**
     * View types returned by ChatMessage.getItemType and bound to layouts in ChatAdapter;
     * revocation, delete and default rows all share the system layout.
     */
    private static final int LAYOUT_SELF_TXT = 1;
    private static final int LAYOUT_SELF_IMG = 2;
    private static final int LAYOUT_OTHER_TXT = 3;
    private static final int LAYOUT_OTHER_IMG = 4;
    private static final int LAYOUT_REVOCATION = 5;

    /**
     * Given to any typeId that getItemType does not match; such rows show the literal text
     * "default".
     */
    private static final int LAYOUT_DEFAULT = 0;
    private static final int LAYOUT_DELETE = 6;

    /**
     * Called with no null check by the picture, camera, image-click and share paths, so
     * setOnChatViewClickListener must run before those actions are possible.
     */
    private OnChatViewClickListener listener;

    private RecyclerView recyclerView;
    private EditText editView;
    private ProgressBar sendProgressBar;
    private View sendView;
    private ChatAdapter chatAdapter;
    private Toast toast;
    private ImageView lockView;
    /**
     * Created lazily on the first long press and then reused; contentView's tag holds the message
     * the menu was opened for, and the share, save, revoke and delete branches of onClick read it.
     */
    private PopupWindow popupWindow;
    private View contentView;
    /**
     * init sets inJustDecodeBounds, so decodeFile in ShareSimpleTarget fills only outWidth and
     * outHeight and allocates no pixels.
     */
    private BitmapFactory.Options options;
    private SaveSimpleTarget saveTarget;
    /**
     * getTimeMessageContent cuts both msgSendTime and today at fixed positions of this pattern:
     * year 0-4, month 5-7, day 8-10, time 11-19.
     */
    private SimpleDateFormat format;
    private String today;
    /**
     * Built with reverseLayout true, so position 0 sits at the bottom and scrollToPosition(0)
     * shows the newest message.
     */
    private LinearLayoutManager layoutManager;

    //通过推拉实现数据的清空和加载
    private boolean isClean;

    /**
     * 是否锁住聊天内容的第一行
     */
    private boolean isLock;

    /**
     * Both constructors run the same init, which inflates the layout and starts the first history
     * request.
     */
    public RoomChatView(Context context) {
        super(context);
        init();
    }

    public RoomChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Registers socket callbacks bound to the owner's lifecycle; operatePanelView is only asked to
     * add to its unread count while this panel is hidden.
     */
    public void setSocketEvent(LifecycleOwner owner, final OperatePanelView operatePanelView) {
        SocketEvent.setListener(owner, new SocketEvent() {
            @Override
            public void onSendSucceed(String msg) {
                // The input is cleared only on a confirmed send, so text from a failed send stays
                // for a retry.
                editView.setText("");
                sendView.setVisibility(VISIBLE);
                sendProgressBar.setVisibility(INVISIBLE);
            }

            @Override
            public void onSendFail(String msg) {
                sendView.setVisibility(VISIBLE);
                sendProgressBar.setVisibility(INVISIBLE);
                // Routed as a text request so that onError shows the toast without marking history
                // loading as failed.
                onError("发送失败，请稍后重试", REQUEST_TEXT_MESSAGE);
            }

            @Override
            public void onReceiveChat(ChatSocketMessage chatMessage) {
                // A delete or revoke notice carries the target message's uuid in content; the
                // matching row is replaced by a row built from the notice itself, whose typeId
                // selects the system layout. A notice for a message that is not loaded is ignored.
                if (chatMessage.typeId == SocketEvent.TYPE_MESSAGE_DELETE || chatMessage.typeId == SocketEvent.TYPE_MESSAGE_REVOCATION) {
                    int elementAt = -1;
                    for (int i = 0; i < chatAdapter.getData().size(); i++) {
                        ChatMessage e = chatAdapter.getData().get(i);
                        if (e.uuid.equals(chatMessage.content)) {
                            elementAt = i;
                            break;
                        }
                    }
                    if (elementAt != -1) {
                        chatAdapter.setData(elementAt, ChatMessage.create(chatMessage));
                    }
                } else {
                    if (getVisibility() != VISIBLE) {
                        operatePanelView.imCountAdd();
                    }
                    // Inserted at index 0, which the reversed layout shows at the bottom.
                    addChatEntity(ChatMessage.create(chatMessage));
                    if (!isLock) {
                        //未锁定时滚动到最新消息
                        layoutManager.scrollToPosition(0);
                    }
                }
                // Load more is checked again after every event, because deletions and insertions
                // change the item count it depends on.
                setEnableLoadMore();
            }
        });
    }

    public void setOnChatViewClickListener(OnChatViewClickListener listener) {
        this.listener = listener;
    }

    /**
     * Returns false and shows the muted notice when the current user has no record or has isShutUp
     * equal to 1; sending text, picking a picture and opening the camera all pass through this
     * gate first.
     */
    public boolean isNotShutUp() {
        UserInfo userInfo = UserManager.getInstance().getUserInfo(DataManager.getInstance().getIntUserId());
        boolean isBanned = userInfo == null || userInfo.isShutUp == 1;
        if (isBanned) {
            Toast.makeText(getContext(), "你已被禁言", Toast.LENGTH_SHORT).show();
        }
        return !isBanned;
    }

    private void init() {
        // Locale.CHINA is used both here and for today, so parsing and the substring positions
        // match the server's time strings.
        format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        today = format.format(Calendar.getInstance(Locale.CHINA).getTime());
        LayoutInflater.from(getContext()).inflate(R.layout.layout_room_chat, this, true);
        findViewById(R.id.closeView).setOnClickListener(this);
        findViewById(R.id.clearView).setOnClickListener(this);
        findViewById(R.id.picView).setOnClickListener(this);
        findViewById(R.id.cameraView).setOnClickListener(this);
        lockView = findViewById(R.id.lockView);
        lockView.setOnClickListener(this);
        recyclerView = findViewById(R.id.recyclerView);
        editView = findViewById(R.id.editView);
        sendProgressBar = findViewById(R.id.sendProgressBar);
        sendView = findViewById(R.id.sendView);
        sendView.setOnClickListener(this);
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, true);
        recyclerView.setLayoutManager(layoutManager);
        chatAdapter = new ChatAdapter();
        // Shown while the adapter's data list is empty, for example right after the clear button.
        chatAdapter.setEmptyView(R.layout.layout_room_chat_empty, recyclerView);
        chatAdapter.setOnItemChildLongClickListener(this);
        chatAdapter.setOnItemChildClickListener(this);
        // Passing recyclerView lets the adapter fire onLoadMoreRequested when the list's end is
        // reached, and the reversed layout puts that end at the top, where the oldest messages
        // are.
        chatAdapter.setOnLoadMoreListener(this, recyclerView);
        recyclerView.setAdapter(chatAdapter);
        chatAdapter.setLoadMoreView(new SimpleLoadMoreView());
        // The list starts empty here, so loading more stays off until at least six items exist.
        setEnableLoadMore();
        saveTarget = new SaveSimpleTarget();
        options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // A null uuid requests the first page without an anchor message.
        getChatHistory(null);
        recyclerView.setOnTouchListener(this);
    }
    /**
     * x1,y1 手指按下时坐标
     * x2,y2 手指松开时坐标
     */
    float x1 = 0;
    float x2 = 0;
    float y1 = 0;
    float y2 = 0;
    /**
     * Detects a pull-down gesture, used after clearing to reload history; returning false keeps
     * normal RecyclerView scrolling.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            x1 = event.getX();
            y1 = event.getY();
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            x2 = event.getX();
            y2 = event.getY();
            // Y grows downward, so a finger that moves down more than 50 px triggers a reload, for
            // example down at 100 and up at 180 (80 > 50). This only happens when isClean shows
            // the list was cleared.
            if(y2 - y1 > 50){
                if(isClean){
                    chatAdapter.getData().clear();
                    chatAdapter.notifyDataSetChanged();
                    getChatHistory(null);
                    isClean = false;
                }
            }
        }
        return false;
    }

    /**
     * Hiding never reloads. Showing a cleared list that holds fewer than PAGE_SIZE items refills
     * it: an empty list gets the first page, otherwise one more page anchored on its oldest
     * message.
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == VISIBLE) {
            if(isClean && chatAdapter.getData().size() < PAGE_SIZE){
                if(chatAdapter.getData().isEmpty()){
                    getChatHistory(null);
                }else{
                    onLoadMoreRequested();
                }

            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.closeView) {
            // Hides the panel, closes any open menu, then posts a close event carrying this view's
            // id.
            setVisibility(INVISIBLE);
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
            LocalEvent.sendMessage(new EventInfo<>(LocalEvent.TYPE_CLOSE_VIEW, getId()));
        } else if (id == R.id.sendView) {
            //如果 被禁言了，就不会去做相应的发送内容了
            if(isNotShutUp()){
                String content = editView.getText().toString();
                if (!TextUtils.isEmpty(content)) {
                    sendView.setVisibility(INVISIBLE);
                    sendProgressBar.setVisibility(VISIBLE);
                    // The result comes back through onSendSucceed or onSendFail from
                    // setSocketEvent, which restore the send button.
                    SocketManager.getInstance().sendTextMessage(DataManager.getInstance().getRoomInfo().cpInfo.ciId, DataManager.getInstance().getStrRoomId(), content);
                }
            }
        } else if (id == R.id.clearView) {
            // Clears only the local list, without a server call, and stops paging; a later
            // pull-down or setVisibility(VISIBLE) reloads because isClean is true.
            isClean = true;
            chatAdapter.setNewData(null);
            chatAdapter.setEnableLoadMore(false);
        } else if (id == R.id.lockView) {
            if (isLock) {
                isLock = false;
                lockView.setImageResource(R.drawable.icon_room_chat_unlock);
            } else {
                isLock = true;
                lockView.setImageResource(R.drawable.icon_room_chat_lock);
            }
        } else if (id == R.id.picView) {
            if(isNotShutUp()){
                listener.onPicViewClick();
            }
        } else if (id == R.id.cameraView) {
            if(isNotShutUp()){
                listener.onCameraViewClick();
            }
        } else if (id == R.id.shareView) {
            // The message content is the image path; a new target per click carries that path to
            // onShareViewClick together with the downloaded file's size.
            final String imgUrl = ((ChatMessage) contentView.getTag()).content;
            Glide.with(getContext()).load(ToolUtils.getIntegralUrl(imgUrl)).downloadOnly(new ShareSimpleTarget(imgUrl));
            popupWindow.dismiss();
        } else if (id == R.id.saveView) {
            final String imgUrl = ((ChatMessage) contentView.getTag()).content;
            // One shared saveTarget serves every save, because it needs no state of its own.
            Glide.with(getContext()).load(ToolUtils.getIntegralUrl(imgUrl)).downloadOnly(saveTarget);
            popupWindow.dismiss();
        } else if (id == R.id.revocationView) {
            // Revoke and delete go first to the HTTP API; the socket notice is sent only from
            // onSuccess.
            postDeleteRevocationMessage(((ChatMessage) contentView.getTag()).uuid, REQUEST_REVOCATION_MESSAGE);
            popupWindow.dismiss();
        } else if (id == R.id.deleteView) {
            postDeleteRevocationMessage(((ChatMessage) contentView.getTag()).uuid, REQUEST_DELETE_MESSAGE);
            popupWindow.dismiss();
        }
    }

    /**
     * Draws an image into a same-size ARGB_8888 bitmap as a rounded rect whose radii are half its
     * width and height, giving an ellipse; a 100x100 avatar gets radii 50 and 50, which makes a
     * circle.
     */
    private static class CornersTransform extends BitmapTransformation {

        private Paint paint;
        private Canvas canvas;
        private RectF rectF;

        public CornersTransform(Context context) {
            super(context);
            paint = new Paint();
            paint.setAntiAlias(true);
            canvas = new Canvas();
            rectF = new RectF();
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            return cornersCrop(pool, toTransform);
        }

        private synchronized Bitmap cornersCrop(BitmapPool pool, Bitmap source) {
            if (source == null) return null;

            // A pooled bitmap of matching size is reused when one is free, and a new one is
            // allocated otherwise.
            Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            }

            // The Canvas, Paint and RectF are shared across calls. This is why cornersCrop is
            // synchronized, so a single transform instance never draws on two threads at once.
            canvas.setBitmap(result);
            // CLAMP tiling is enough because the drawn rect equals the source size, so the shader
            // is never sampled outside the image.
            paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            rectF.set(0, 0, source.getWidth(), source.getHeight());
            canvas.drawRoundRect(rectF, ((float) source.getWidth()) / 2, ((float) source.getHeight()) / 2, paint);
            return result;
        }

        @Override
        public String getId() {
            // Glide uses this id in cache keys; the output depends only on the input bitmap, so
            // every instance can share the class name.
            return getClass().getName();
        }
    }

    /**
     * A multi-type adapter: each ChatMessage picks its layout through getItemType, and convert
     * fills the views for that type.
     */
    private class ChatAdapter extends BaseMultiItemQuickAdapter<ChatMessage, BaseViewHolder> {
        private CornersTransform transform;

        private ChatAdapter() {
            super(new ArrayList<ChatMessage>());

            addItemType(LAYOUT_SELF_TXT, R.layout.layout_chat_item_self_txt);
            addItemType(LAYOUT_SELF_IMG, R.layout.layout_chat_item_self_img);
            addItemType(LAYOUT_OTHER_TXT, R.layout.layout_chat_item_other_txt);
            addItemType(LAYOUT_OTHER_IMG, R.layout.layout_chat_item_other_img);
            addItemType(LAYOUT_REVOCATION, R.layout.layout_chat_item_system);
            addItemType(LAYOUT_DELETE, R.layout.layout_chat_item_system);
            addItemType(LAYOUT_DEFAULT, R.layout.layout_chat_item_system);

            // One transform is shared by all avatar loads, which is why its drawing method is
            // synchronized.
            transform = new CornersTransform(getContext());
        }

        /**
         * For the current user's own messages the local nickname is shown instead of the name
         * carried in the message.
         */
        private String getUserName(ChatMessage item){
            if(DataManager.getInstance().isSelf( item.sendUserId)){
                return DataManager.getInstance().getNikeName();
            }else{
                return  item.sendUsername ;
            }
        }

        @Override
        protected void convert(BaseViewHolder helper, ChatMessage item) {
            switch (helper.getItemViewType()) {
                case LAYOUT_SELF_TXT:
                case LAYOUT_OTHER_TXT: {
                    String img;
                        img = ToolUtils.getIntegralUrl(item.sendUserImg);

                    Glide.with(getContext()).load(img)
                            .transform(transform)
                            .into((ImageView) helper.getView(R.id.userImg));
                    helper.setText(R.id.userName, getUserName(item));
                    // setGone's flag means visible, so a null timeTxt hides the header and a
                    // non-null one shows it.
                    if (item.timeTxt == null) {
                        helper.setGone(R.id.systemTxt, false);
                    } else {
                        helper.setText(R.id.systemTxt, item.timeTxt);
                        helper.setGone(R.id.systemTxt, true);
                    }
                    // Registering the child long click sends long presses to onItemChildLongClick,
                    // which opens the menu.
                    helper.addOnLongClickListener(R.id.txtContent);
                    helper.setText(R.id.txtContent, item.content);
                    break;
                }
                case LAYOUT_SELF_IMG:
                case LAYOUT_OTHER_IMG: {
                    String img;
                        img = ToolUtils.getIntegralUrl(item.sendUserImg);

                    Glide.with(getContext()).load(img)
                            .transform(transform)
                            .into((ImageView) helper.getView(R.id.userImg));
                    helper.setText(R.id.userName, getUserName(item));
                    if (item.timeTxt == null) {
                        helper.setGone(R.id.systemTxt, false);
                    } else {
                        helper.setText(R.id.systemTxt, item.timeTxt);
                        helper.setGone(R.id.systemTxt, true);
                    }
                    // Only image rows register a child click, so onItemChildClick can treat
                    // content as an image path.
                    helper.addOnClickListener(R.id.imgContent);
                    helper.addOnLongClickListener(R.id.imgContent);
                    // Avatar and content paths both pass through ToolUtils.getIntegralUrl before
                    // loading.
                    Glide.with(getContext()).load(ToolUtils.getIntegralUrl(item.content)).into((ImageView) helper.getView(R.id.imgContent));
                    break;
                }
                case LAYOUT_REVOCATION: {
                    helper.setText(R.id.systemTxt,  getUserName(item)+ "撤回了一条消息" );
                    break;
                }
                case LAYOUT_DELETE: {
                    helper.setText(R.id.systemTxt,  getUserName(item)+ "删除了一条消息" );

                    break;
                }
                default:
                    // Reached for LAYOUT_DEFAULT, the type given to any unrecognized typeId.
                    helper.setText(R.id.systemTxt, "default");
            }
        }
    }

    private class ShareSimpleTarget extends SimpleTarget<File> {

        private String imgUrl;

        private ShareSimpleTarget(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        @Override
        public void onResourceReady(File resource, GlideAnimation<? super File> glideAnimation) {
            // With bounds-only options the call returns no bitmap but fills outWidth and
            // outHeight, which are passed on together with the original path rather than the local
            // file.
            BitmapFactory.decodeFile(resource.getAbsolutePath(), options);
            listener.onShareViewClick(imgUrl, options.outWidth, options.outHeight);
        }
    }

    private class SaveSimpleTarget extends SimpleTarget<File> {

        @Override
        public void onResourceReady(File resource, GlideAnimation<? super File> glideAnimation) {
            // The copy is named with the current millisecond count plus ".jpg" inside
            // FileUtils.IMAGE_PATH.
            String name = System.currentTimeMillis() + ".jpg";
            String path = FileUtils.IMAGE_PATH + name;
            boolean isSuccess = FileUtils.copyFile(resource, path);
            if (isSuccess) {
                Toast.makeText(getContext(), "图片已保存到：" + path, Toast.LENGTH_LONG).show();
                updateGallery();
            } else {
                Toast.makeText(getContext(), "另存为失败！", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Sends a media-scan broadcast for the image directory path so that gallery apps can index
     * saved pictures.
     */
    private void updateGallery() {
        Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        String filePath = FileUtils.IMAGE_PATH;
        Uri contentUri = Uri.fromFile(new File(filePath));
        scannerIntent.setData(contentUri);
        getContext().sendBroadcast(scannerIntent);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only image content registers a click, so content here holds an image path.
        ChatMessage cm = (ChatMessage) adapter.getData().get(position);
        listener.onImageViewClick(cm.content);
    }

    @Override
    public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
        ChatMessage chatMessage = (ChatMessage) adapter.getData().get(position);
        showOperationMenu(view, chatMessage);
        // Returning true consumes the long press.
        return true;
    }

    /**
     * Does nothing when room or course info is missing; otherwise it asks for PAGE_SIZE records,
     * anchored on uuid when one is given, and tags the request so onSuccess treats it as history.
     */
    private void getChatHistory(String uuid) {
        RoomInfo roomInfo = DataManager.getInstance().getRoomInfo();
        if (roomInfo == null || roomInfo.cpInfo == null) {
            return;
        }

        ApiPost.get()
                .host(ApiService.BASE_URL)
                .path("cs/sys/execute")
                .service("courseChat")
                .method("queryChatRecordByTime")
                .addParam("ciId", roomInfo.cpInfo.ciId)
                .addParam("uuid", uuid)
                .addParam("rows", String.valueOf(PAGE_SIZE))
                .addTag("type", REQUEST_HISTORY_MESSAGE)
                .send(this);
    }

    //删除或者撤销消息
    private void postDeleteRevocationMessage(String uuid, int requestType) {
        // Delete and revoke use the same call with flag "3"; the uuid is kept as a tag so
        // onSuccess knows which message to announce on the socket.
        ApiPost.get()
                .host(ApiService.BASE_URL)
                .path("cs/sys/execute")
                .service("courseChat")
                .method("saveOrUpdate")
                .addParam("uuid", uuid)
                .addParam("flag", "3")
                .addTag("type", requestType)
                .addTag("uuid", uuid)
                .send(this);
    }

    @Override
    public void onLoadMoreRequested() {
        Log.e(TAG, "onLoadMoreRequested");
        if (!chatAdapter.getData().isEmpty()) {
            String uuid = null;
            for (int i = chatAdapter.getData().size() - 1; i >= 0; i--) {
                ChatMessage msg = chatAdapter.getData().get(i);
                if (msg.typeId == SocketEvent.TYPE_MESSAGE_TEXT || msg.typeId == SocketEvent.TYPE_MESSAGE_PICTURE) {
                    uuid = msg.uuid;
                    break;
                }
            }
            if (uuid != null) {
                Log.e(TAG, "uuid=" + uuid);
                getChatHistory(uuid);
            }
        }
    }

    private void setEnableLoadMore() {
        // Paging is turned on only once at least six items are listed.
        chatAdapter.setEnableLoadMore(chatAdapter.getData().size() >= 6);
    }

    /**
     * Returns 0 when the time string cannot be parsed; callers treat 0 as having no usable time.
     */
    private long parseMsgSendTime(String msgSendTime) {
        long latestSendTime = 0;
        try {
            latestSendTime = format.parse(msgSendTime).getTime();
        } catch (ParseException e) {
            Log.e(TAG, "getLatestSendTime:e" + e.toString());
        }
        return latestSendTime;
    }

    /**
     * Appends the page to the adapter's own list, which puts it at the older end, then recomputes
     * every text or picture header from oldest to newest. The oldest message always gets a header,
     * and later ones get one only if more than DIFF_TIME after the last header: with headers at
     * 10:00, a 10:05 message gets none and a 10:11 one gets a new header. System rows keep their
     * timeTxt.
     */
    private void addHistoryEntities(List<ChatHistoryMessage> entities) {
        List<ChatMessage> chatSocketMessages = chatAdapter.getData();
        for (ChatHistoryMessage entity : entities) {
            chatSocketMessages.add(ChatMessage.create(entity));
        }
        long lastSendTime = 0;
        int size = chatSocketMessages.size();
        for (int i = size - 1; i >= 0; i--) {
            ChatMessage msg = chatSocketMessages.get(i);
            if (msg.typeId == SocketEvent.TYPE_MESSAGE_TEXT || msg.typeId == SocketEvent.TYPE_MESSAGE_PICTURE) {
                if (i == size - 1 || parseMsgSendTime(msg.msgSendTime) - lastSendTime > DIFF_TIME) {
                    msg.timeTxt = getTimeMessageContent(msg.msgSendTime);
                    lastSendTime = parseMsgSendTime(msg.msgSendTime);
                } else {
                    msg.timeTxt = null;
                }
            }
        }
        // The list was changed directly, not through adapter insert calls, so the whole adapter
        // must be refreshed.
        chatAdapter.notifyDataSetChanged();
    }

    /**
     * Returns the today or yesterday label plus HH:mm:ss when year and month match today's and the
     * day differs by 0 or 1, and otherwise the full time string. For example, day "14" against
     * today's "15" gives dif 1 and the yesterday label. sendTime must have at least 19 characters
     * in the format pattern, or substring throws.
     */
    private String getTimeMessageContent(String sendTime) {
        String msgYear = sendTime.substring(0, 4);
        String todayYear = today.substring(0, 4);
        String msgMonth = sendTime.substring(5, 7);
        String todayMonth = today.substring(5, 7);
        String content = null;
        if (msgYear.equals(todayYear) && msgMonth.equals(todayMonth)) {
            String msgDay = sendTime.substring(8, 10);
            String todayDay = today.substring(8, 10);
            int dif = Integer.parseInt(todayDay) - Integer.parseInt(msgDay);
            if (dif == 0) {
                content = "今天 " + sendTime.substring(11, 19);
            } else if (dif == 1) {
                content = "昨天 " + sendTime.substring(11, 19);
            }
        }
        return content == null ? sendTime : content;
    }

    /**
     * The first header-carrying text or picture message from index 0 is the newest header; the new
     * message gets its own header when none exists or when it is more than ten minutes later, for
     * example 12:20 after a 12:05 header.
     */
    private void addChatEntity(ChatMessage msg) {
        List<ChatMessage> chatMessages = chatAdapter.getData();
        long latestSendTime = 0;
        for (ChatMessage cMsg : chatMessages) {
            if ((cMsg.typeId == SocketEvent.TYPE_MESSAGE_TEXT || cMsg.typeId == SocketEvent.TYPE_MESSAGE_PICTURE) && cMsg.timeTxt != null) {
                latestSendTime = parseMsgSendTime(cMsg.msgSendTime);
                break;
            }
        }
        if (latestSendTime == 0 || parseMsgSendTime(msg.msgSendTime) - latestSendTime > DIFF_TIME) {
            msg.timeTxt = getTimeMessageContent(msg.msgSendTime);
        }
        chatAdapter.addData(0, msg);
    }

    @Override
    public void onSuccess(ApiPost apiPost, String result) {
        Log.e(TAG, "onSuccess:result=" + result);
        int type = (int) apiPost.getTag("type");
        JsonChecker.CheckResult checkResult = JsonChecker.check(JsonChecker.JsonType.HTTP, result);
        if (checkResult.isSuccess) {
            if (type == REQUEST_HISTORY_MESSAGE) {
                String rows = JSONObject.parseObject(checkResult.body).getString("rows");
                List<ChatHistoryMessage> entities = JSONObject.parseArray(rows, ChatHistoryMessage.class);
                addHistoryEntities(entities);
                chatAdapter.notifyDataSetChanged();
                setEnableLoadMore();
                if (entities.size() < PAGE_SIZE) {
                    chatAdapter.loadMoreEnd();
                } else {
                    chatAdapter.loadMoreComplete();
                }
                // Once history has loaded, pull-down and setVisibility stop reloading.
                isClean = false;
            } else if (type == REQUEST_DELETE_MESSAGE) {
                String uuid = (String) apiPost.getTag("uuid");
                SocketManager.getInstance().deleteMessage(DataManager.getInstance().getStrRoomId(), uuid);
            } else {
                String uuid = (String) apiPost.getTag("uuid");
                SocketManager.getInstance().revocationMessage(DataManager.getInstance().getStrRoomId(), uuid);
            }
        } else {
            onError(checkResult.errorMsg, type);
        }
    }

    @Override
    public void onError(ApiPost apiPost, Throwable e) {
        onError("请求失败，请稍后重试", (int) apiPost.getTag("type"));
    }

    /**
     * Only history failures switch the load-more footer to its failed state. One toast is reused,
     * so errors arriving quickly replace its text rather than stacking; the first shows the
     * message alone and later ones add the app name as a prefix.
     */
    private void onError(String msg, int type) {
        if (type == REQUEST_HISTORY_MESSAGE) {
            chatAdapter.loadMoreFail();
        }

        if (toast == null) {
            toast = Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT);
        } else {
            toast.setText(getContext().getString(R.string.app_name) + "：" + msg);
        }
        toast.show();
    }

    /**
     * True only when the time parses and the message is less than two minutes (120000 ms) old; a
     * message sent 90 s ago qualifies, and one sent 150 s ago does not.
     */
    private boolean showCancelBtn(String timeStr) {
        long currTime = System.currentTimeMillis();
        long lastTime = 0;
        try {
            lastTime = format.parse(timeStr).getTime();
        } catch (ParseException e) {
            Log.e(TAG, "showCancelBtn:e=" + e.getLocalizedMessage());
        }
        return lastTime != 0 && currTime - lastTime < 1000 * 60 * 2;
    }

    /**
     * Reuses one popup, closing it if it is open, then shows options for this message: share for
     * pictures when DataManager.isGrant(), save for pictures, delete for teachers, and revoke only
     * for the user's own message within two minutes.
     */
    private void showOperationMenu(View anchor, ChatMessage message) {
        if (popupWindow == null) {
            contentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_room_chat_operation_menu, recyclerView, false);
            popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            contentView.findViewById(R.id.shareView).setOnClickListener(this);
            contentView.findViewById(R.id.saveView).setOnClickListener(this);
            contentView.findViewById(R.id.revocationView).setOnClickListener(this);
            contentView.findViewById(R.id.deleteView).setOnClickListener(this);
            popupWindow.setOutsideTouchable(true);
        } else {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }
        contentView.setTag(message);
        //保存图片与开启分享皆为图片类型，values 10
        if (message.typeId == SocketEvent.TYPE_MESSAGE_PICTURE) {
            if(DataManager.isGrant()){
                contentView.findViewById(R.id.shareView).setVisibility(VISIBLE);
            }else {
                contentView.findViewById(R.id.shareView).setVisibility(GONE);
            }
            contentView.findViewById(R.id.saveView).setVisibility(VISIBLE);
        } else {
            //隐藏保存图片与开启分享
            contentView.findViewById(R.id.shareView).setVisibility(GONE);
            contentView.findViewById(R.id.saveView).setVisibility(GONE);
        }

        if (DataManager.getInstance().isTeacher()) {
            contentView.findViewById(R.id.deleteView).setVisibility(VISIBLE);
        } else {
            contentView.findViewById(R.id.deleteView).setVisibility(GONE);
        }
        if (DataManager.getInstance().isSelf(message.sendUserId)) {
            if (showCancelBtn(message.msgSendTime)) {
                contentView.findViewById(R.id.revocationView).setVisibility(VISIBLE);
            } else {
                contentView.findViewById(R.id.revocationView).setVisibility(GONE);
            }
            // Own messages open the menu 200 px left of the anchor, and others open at its right
            // edge; both are raised by the anchor's height so the menu lines up with the bubble.
            popupWindow.showAsDropDown(anchor, -200, -anchor.getHeight());
        } else {
            contentView.findViewById(R.id.revocationView).setVisibility(GONE);
            popupWindow.showAsDropDown(anchor, anchor.getWidth(), -anchor.getHeight());
        }
    }

    /**
     * Maps the adapter's loading, failed and end states onto views in the chat's own footer
     * layout.
     */
    private static class SimpleLoadMoreView extends LoadMoreView {
        @Override
        public int getLayoutId() {
            return R.layout.layout_room_chat_view_load_more;
        }

        @Override
        protected int getLoadingViewId() {
            return R.id.load_more_loading_view;
        }

        @Override
        protected int getLoadFailViewId() {
            return R.id.load_more_load_fail_view;
        }

        @Override
        protected int getLoadEndViewId() {
            return R.id.load_more_load_end_view;
        }
    }

    /**
     * Adds timeTxt to socket messages so both sources share one row type; a null timeTxt means no
     * time header.
     */
    public static class ChatMessage extends ChatSocketMessage implements MultiItemEntity {

        public String timeTxt;

        @Override
        public int getItemType() {
            int type = LAYOUT_DEFAULT;
            switch (typeId) {
                case SocketEvent.TYPE_MESSAGE_TEXT:
                    type = DataManager.getInstance().isSelf(sendUserId) ? LAYOUT_SELF_TXT : LAYOUT_OTHER_TXT;
                    break;
                case SocketEvent.TYPE_MESSAGE_PICTURE:
                    type = DataManager.getInstance().isSelf(sendUserId) ? LAYOUT_SELF_IMG : LAYOUT_OTHER_IMG;
                    break;
                case SocketEvent.TYPE_MESSAGE_REVOCATION:
                    type = LAYOUT_REVOCATION;
                    break;
                case SocketEvent.TYPE_MESSAGE_DELETE:
                    type = LAYOUT_DELETE;
                    break;
            }
            return type;
        }

        /**
         * Each call makes a new instance, so timeTxt starts null until addChatEntity or
         * addHistoryEntities sets it.
         */
        private static ChatMessage create(ChatSocketMessage message) {
            ChatMessage chatMessage = new ChatMessage();
            chatMessage.content = message.content;
            chatMessage.msgSendTime = message.msgSendTime;
            chatMessage.sendUserId = message.sendUserId;
            chatMessage.sendUserImg = message.sendUserImg;
            chatMessage.typeId = message.typeId;
            chatMessage.uuid = message.uuid;
            chatMessage.sendUsername = message.sendUsername;
            chatMessage.ccrId = message.ccrId;
            return chatMessage;
        }

        /**
         * Maps the history record's field names onto the socket message fields, so both sources
         * render and compare in the same way.
         */
        private static ChatMessage create(ChatHistoryMessage message) {
            ChatMessage chatMessage = new ChatMessage();
            chatMessage.content = message.ccrContent;
            chatMessage.msgSendTime = message.createTime;
            chatMessage.sendUserId = message.uiId;
            chatMessage.sendUserImg = message.uiHeadimg;
            chatMessage.typeId = message.ccrType;
            chatMessage.uuid = message.uuid;
            chatMessage.sendUsername = message.uiNickname;
            chatMessage.ccrId = message.ccrId;
            return chatMessage;
        }
    }

    /**
     * Callbacks to the host for actions this view cannot finish by itself.
     */
    public interface OnChatViewClickListener {
        void onPicViewClick();

        void onCameraViewClick();

        void onImageViewClick(String imgUrl);

        /**
         * shareKey receives the content path as stored in the message, before getIntegralUrl is
         * applied; width and height come from the downloaded file's bounds.
         */
        void onShareViewClick(String shareKey, int width, int height);
    }
}
