/*
 * Tests open the class details, topic, publish, all-replies and my-topics screens, either directly
 * with extras through Screens.open or by clicking rows. Server answers are built from format
 * templates: CLASS_INFO takes joined, TOPICS takes lookPermission, and TOPIC takes joined and
 * replyPermission. The helpers build on each other. topic goes through classDetails and clicks the
 * first topic, and allRepliesOfTheFirstComment goes through topic and clicks the comment. Answers
 * must be registered before the screen that requests them opens, or swapped in between steps to
 * change what the next request gets. Results are read from laid-out texts, toasts, popup views and
 * the parameters of recorded requests.
 */
package com.sc.wxyk.community;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.sc.wxyk.AppRunner;
import com.sc.wxyk.R;
import com.sc.wxyk.Screens;
import com.sc.wxyk.activity.CourseDetailActivity;
import com.sc.wxyk.activity.MyTopicActivity;
import com.sc.wxyk.fragment.MyTopicFragment;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.PreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static com.sc.wxyk.Screens.open;
import static com.sc.wxyk.Screens.popupView;
import static com.sc.wxyk.Screens.requested;
import static com.sc.wxyk.Screens.tap;
import static com.sc.wxyk.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A class's details, its topics, publishing and commenting, as a logged-in user (7) reaches them
 * from the Class tab, against the stand-in server's answers.
 */
@RunWith(RobolectricTestRunner.class)
public class ClassTopicsTest {

    /**
     * %s takes joined. Course 9 is the course classDetails waits to see requested, and the one a
     * refused join offers. shareUrl is what the invite card receives as URL.
     */
    private static final String CLASS_INFO = "{\"success\":true,\"entity\":{\"shareUrl\":\"http://s/c5\",\"joined\":%s,"
            + "\"classes\":{\"courseId\":9,\"summary\":\"每天一题\",\"classesType\":1,\"name\":\"数学一班\",\"studentCount\":12,\"topicCount\":3}}}";
    /**
     * %d takes lookPermission. One page with one topic, id 31 of class 5. The class list counts 2
     * items for this answer after one page, and 4 after a second page loads.
     */
    private static final String TOPICS = "{\"success\":true,\"entity\":{\"pages\":1,\"list\":[{\"id\":31,\"lookPermission\":%d,"
            + "\"classesId\":5,\"title\":\"第一题\",\"content\":\"1+1=?\",\"replyNum\":2,\"lookNum\":10,\"likeNum\":4,"
            + "\"createTime\":\"2026-12-01\",\"createUser\":{\"nickname\":\"小红\",\"avatar\":\"a.png\"}}]}}";
    /**
     * Course 9 is not free (free:false). The popup after a refused join leads to
     * CourseDetailActivity for this course.
     */
    private static final String COURSE = "{\"success\":true,\"entity\":{\"courseTypeKey\":\"COURSE\",\"courseName\":\"数学课\",\"status\":1,"
            + "\"imageMap\":{\"mobileUrlMap\":{\"large\":\"c.png\"}},\"courseBuyStatus\":{\"free\":false}}}";
    /**
     * %s takes joined and %d takes replyPermission. replyNum "1" shows as "共有1人参与了评论" and becomes
     * 2 after a new comment. likeNum "4" becomes 5 after a like. topicImages is the literal text
     * "null".
     */
    private static final String TOPIC = "{\"success\":true,\"entity\":{\"joined\":%s,\"liked\":false,\"shareUrl\":\"http://s/t31\","
            + "\"topic\":{\"likeNum\":\"4\",\"lookNum\":\"10\",\"replyPermission\":%d,\"replyNum\":\"1\",\"title\":\"第一题\","
            + "\"content\":\"1+1=?\",\"createTime\":\"2026-12-01\",\"topicImages\":\"null\",\"createUser\":{\"nickname\":\"小红\",\"avatar\":\"a.png\"},"
            + "\"classes\":{\"id\":5,\"name\":\"数学一班\",\"imageMap\":{\"mobileUrlMap\":{\"large\":\"a.png\"}}}}}}";
    /**
     * One comment, id 41, with one leaf reply addressed to the comment's author, shown as
     * "name@name:对". Id 41 becomes rootId and targetId for replies to it.
     */
    private static final String COMMENTS = "{\"success\":true,\"entity\":{\"pages\":1,\"list\":[{\"id\":41,\"createTime\":\"2026-12-02\","
            + "\"content\":\"等于2\",\"user\":{\"nickname\":\"小刚\",\"avatar\":\"b.png\"},"
            + "\"leafList\":[{\"content\":\"对\",\"user\":{\"nickname\":\"小红\"},\"targetUser\":{\"nickname\":\"小刚\"}}]}]}}";

    @Before
    public void setUp() throws Exception {
        Screens.setUp();
        // Every test runs as member 7 unless it resets the stored id.
        PreferencesUtils.putInt(AppRunner.app(), Constant.USERIDKEY, 7);
    }

    @After
    public void tearDown() throws Exception {
        Screens.tearDown();
    }

    /** The class details as the Class tab's lists open them. */
    private static ClassDetailsActivity classDetails(boolean joined, int lookPermission) throws Exception {
        AppRunner.answer("api/classes/info", String.format(CLASS_INFO, joined));
        AppRunner.answer("api/topic/findClassesTopicList", String.format(TOPICS, lookPermission));
        AppRunner.answer("api/course/getCourseInfoById", COURSE);
        Bundle extras = new Bundle();
        extras.putString(Constant.CLASS_ID_KEY, "5");
        extras.putString(Constant.CLASS_NAME, "数学一班");
        extras.putString(Constant.USER_HEAD_URL, "a.png");
        ClassDetailsActivity details = open(ClassDetailsActivity.class, extras);
        RecyclerView topics = details.findViewById(R.id.class_details_list);
        assertTrue(AppRunner.waitFor(() -> topics.getAdapter().getItemCount() > 0
                && requested("api/course/getCourseInfoById", "courseId=9"), 10000));
        return details;
    }

    /** The texts the screen shows, once laid out. */
    private static List<String> shown(Activity screen) {
        // Lays out the decor first because RecyclerView binds rows only during layout. clickRow
        // and several waits call it just for that layout pass.
        View decor = screen.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        return AppRunner.visibleTexts(decor);
    }

    /**
     * The layout in shown is needed here; without it the view holder at position would be null.
     */
    private static void clickRow(Activity screen, int listId, int position) {
        shown(screen);
        RecyclerView list = screen.findViewById(listId);
        tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Types into the comment box of the bottom dialog and sends it. */
    private static void sendComment(String text) throws Exception {
        // Asserting non-null here makes a missing dialog fail with a message instead of a
        // NullPointerException.
        EditText input = (EditText) popupView(R.id.edit_input);
        assertNotNull("the comment dialog shows", input);
        input.setText(text);
        tap(popupView(R.id.send_cotense));
    }

    @Test
    public void classDetailsShowTheClassAndItsTopicsAndJoinIt() throws Exception {
        AppRunner.answer("api/classes/joinClasses", "{\"success\":true}");
        ClassDetailsActivity details = classDetails(false, 1);
        List<String> texts = shown(details);
        // 12 and 3 come from studentCount and topicCount; 10 and 4 come from the topic's lookNum
        // and likeNum. "加入班级" shows while not joined, and "发布话题" is absent.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("数学一班", "每天一题", "12", "3", "加入班级",
                "小红", "第一题", "1+1=?", "共有2人参与了评论", "10", "4")));
        assertFalse(texts.contains("发布话题"));

        tap(details, R.id.joinClassBtn);
        assertTrue(AppRunner.waitFor(() -> "加入成功".equals(toast()), 10000));
        // After a successful join the request carried classId=5. The publish button then shows in
        // place of the join button.
        assertTrue(requested("api/classes/joinClasses", "classId=5"));
        assertEquals(View.VISIBLE, details.findViewById(R.id.publishTopic).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.joinClassBtn).getVisibility());
    }

    @Test
    public void aRefusedJoinOffersTheCourseAndAFullClassOnlySaysSo() throws Exception {
        AppRunner.answer("api/classes/joinClasses", "{\"success\":false,\"message\":\"未购买课程\"}");
        ClassDetailsActivity details = classDetails(false, 1);
        // the course's answer (which builds the popup) comes in
        AppRunner.waitFor(() -> false, 500);
        tap(details, R.id.joinClassBtn);
        // popupView throws a checked ReflectiveOperationException, which the lambda cannot throw,
        // so it is rethrown wrapped in an AssertionError.
        assertTrue(AppRunner.waitFor(() -> {
            try {
                return popupView(R.id.exit_yes) != null;
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }, 10000));
        // The refusal "未购买课程" brings up a popup whose confirm button reads "立即报名". It opens course
        // 9 with class id "5".
        assertEquals("立即报名", ((android.widget.TextView) popupView(R.id.exit_yes)).getText().toString());
        tap(popupView(R.id.exit_yes));
        Activity course = AppRunner.startNext();
        assertTrue(course instanceof CourseDetailActivity);
        assertEquals(9, course.getIntent().getExtras().getInt(Constant.COURSEID));
        assertEquals("5", course.getIntent().getExtras().getString(Constant.CLASS_ID_KEY));

        // A different refusal message, for a full class, only toasts. The join button stays
        // visible.
        AppRunner.answer("api/classes/joinClasses", "{\"success\":false,\"message\":\"满班班级，无法再加入学员\"}");
        tap(details, R.id.joinClassBtn);
        assertTrue(AppRunner.waitFor(() -> "满班班级，无法再加入学员".equals(toast()), 10000));
        assertEquals(View.VISIBLE, details.findViewById(R.id.joinClassBtn).getVisibility());
    }

    @Test
    public void theShareSheetMakesAnInviteCard() throws Exception {
        // The stored user name and the class name appear on the invite card. The card receives
        // CLASS_INFO's shareUrl.
        PreferencesUtils.putString(AppRunner.app(), Constant.USER_NAME_KEY, "小明");
        ClassDetailsActivity details = classDetails(true, 1);
        tap(details, R.id.class_detail_share);
        View card = popupView(R.id.invite_card);
        assertNotNull("the share sheet shows its invite card", card);
        tap(card);
        Activity invite = AppRunner.startNext();
        assertTrue(invite instanceof ClassInviteCardActivity);
        assertEquals("http://s/c5", invite.getIntent().getExtras().getString(Constant.URL));
        assertTrue(shown(invite).containsAll(Arrays.asList("小明", "数学一班")));
    }

    @Test
    public void classTopicsPageOnUntilTheLastPageAndRefreshFromTheFirst() throws Exception {
        ClassDetailsActivity details = classDetails(true, 1);
        cn.bingoogolapple.refreshlayout.BGARefreshLayout refresh = details.findViewById(R.id.class_details_refresh);
        RecyclerView topics = details.findViewById(R.id.class_details_list);
        // one page only: nothing more to load
        assertFalse(details.onBGARefreshLayoutBeginLoadingMore(refresh));

        // "pages":1 is swapped for "pages":2 before formatting, so the refreshed first page
        // announces a second one.
        AppRunner.answer("api/topic/findClassesTopicList", String.format(TOPICS.replace("\"pages\":1", "\"pages\":2"), 1));
        details.onBGARefreshLayoutBeginRefreshing(refresh);
        // once the first page says there are two, the second is loaded and appended
        assertTrue(AppRunner.waitFor(() -> details.onBGARefreshLayoutBeginLoadingMore(refresh), 10000));
        // Page 2 appends to page 1 for 4 items. Since 2 of 2 pages are loaded, the next load-more
        // call returns false.
        assertTrue(AppRunner.waitFor(() -> topics.getAdapter().getItemCount() == 4, 10000));
        assertTrue(requested("api/topic/findClassesTopicList", "currentPage=2"));
        assertFalse(details.onBGARefreshLayoutBeginLoadingMore(refresh));
    }

    @Test
    public void emptyListsInviteTheFirstTopicAndComment() throws Exception {
        // The topic answers are registered up front, because the topic screen is opened directly
        // further down.
        AppRunner.answer("api/topic/topicInfo", String.format(TOPIC, true, 1));
        AppRunner.answer("api/topic/reply/getTopicReplyList", "{\"success\":true,\"entity\":{\"pages\":0,\"list\":[]}}");
        ClassDetailsActivity details = classDetails(true, 1);
        // The list is swapped for an empty one after the first load; the refresh then shows the
        // invitation to post.
        AppRunner.answer("api/topic/findClassesTopicList", "{\"success\":true,\"entity\":{\"pages\":0,\"list\":[]}}");
        details.onBGARefreshLayoutBeginRefreshing(details.findViewById(R.id.class_details_refresh));
        assertTrue(AppRunner.waitFor(() -> shown(details).contains("亲，快快发表话题吧~~~"), 10000));

        Bundle extras = new Bundle();
        extras.putString(Constant.CLASS_ID_KEY, "5");
        extras.putString(Constant.TOPIC_ID, "31");
        // Opened straight from extras; its empty reply list shows "亲，快快评论吧~~~" below the topic.
        TopicDetailsActivity topic = open(TopicDetailsActivity.class, extras);
        assertTrue(AppRunner.waitFor(() -> shown(topic).containsAll(Arrays.asList("第一题", "亲，快快评论吧~~~")), 10000));
    }

    @Test
    public void aMemberPublishesATopicOnceTitleAndContentAreGiven() throws Exception {
        // One topic type with value 6. It becomes the default, and the save request sends it as
        // classify=6.
        AppRunner.answer("api/topic/getClassesTopicType", "{\"success\":true,\"entity\":[{\"name\":\"讨论\",\"value\":\"6\"}]}");
        AppRunner.answer("api/topic/saveClassesTopic", "{\"success\":true,\"message\":\"发布成功\"}");
        ClassDetailsActivity details = classDetails(true, 1);
        tap(details, R.id.publishTopic);
        Activity publish = AppRunner.startNext();
        assertTrue(publish instanceof PublishTopicActivity);
        // The publish screen got class id 5 from the details screen and asks for the types of that
        // class.
        assertTrue(AppRunner.waitFor(() -> requested("api/topic/getClassesTopicType", "classesId=5"), 10000));
        // the topic types' answer (the default type) comes in
        AppRunner.waitFor(() -> false, 500);

        // Title is checked before content, and each empty field only toasts without sending a
        // save.
        tap(publish, R.id.submit);
        assertEquals("标题不能为空", toast());
        Screens.type(publish, R.id.input_title, "第二题");
        // The counter shows the 3 characters typed against a limit of 40.
        assertEquals("3/40字", Screens.text(publish, R.id.word_num));
        tap(publish, R.id.submit);
        assertEquals("内容不能为空", toast());
        Screens.type(publish, R.id.input_content, "2+2=?");
        // only the class may look at it
        tap(publish, R.id.power);
        ((android.widget.NumberPicker) popupView(R.id.options1)).setValue(2);
        tap(popupView(R.id.program_ok));
        assertEquals("仅限本班同学浏览", Screens.text(publish, R.id.power));
        tap(publish, R.id.submit);

        // On success the screen toasts the answer's message and finishes.
        assertTrue(AppRunner.waitFor(publish::isFinishing, 10000));
        assertEquals("发布成功", toast());
        assertTrue(requested("api/topic/saveClassesTopic", "title=第二题"));
        assertTrue(requested("api/topic/saveClassesTopic", "classify=6"));
        assertTrue(requested("api/topic/saveClassesTopic", "lookPermission=3"));
        assertTrue(requested("api/topic/saveClassesTopic", "replyPermission=1"));
    }

    @Test
    public void aTopicWithAPhotoIsPublishedWithItsUploadedPicture() throws Exception {
        AppRunner.answer("api/topic/getClassesTopicType", "{\"success\":true,\"entity\":[{\"name\":\"讨论\",\"value\":\"6\"}]}");
        // The upload answer maps key "1" to the picture's URL, which the save request sends as
        // topicImages.
        AppRunner.answer("api/upload/uploadImgFile", "{\"success\":true,\"message\":\"上传成功\",\"entity\":{\"1\":\"http://img/1.jpg\"}}");
        AppRunner.answer("api/topic/saveClassesTopic", "{\"success\":true,\"message\":\"发布成功\"}");
        PublishTopicActivity publish = publishWithOnePhoto();
        tap(publish, R.id.submit);

        assertTrue(AppRunner.waitFor(publish::isFinishing, 10000));
        // The upload is recorded as a POST.
        assertTrue(Screens.requests().stream().anyMatch(r -> r.startsWith("POST /api/upload/uploadImgFile")));
        assertTrue(requested("api/topic/saveClassesTopic", "topicImages=http://img/1.jpg"));
    }

    /** The publish screen of class 5 with a title and content, given one picture by the photo picker. */
    private static PublishTopicActivity publishWithOnePhoto() throws Exception {
        // Storage and camera permissions are granted before opening, and the add-photo tap is then
        // expected to start the picker for a result.
        shadowOf(AppRunner.app()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        Bundle extras = new Bundle();
        extras.putString(Constant.CLASS_ID_KEY, "5");
        PublishTopicActivity publish = open(PublishTopicActivity.class, extras);
        Screens.type(publish, R.id.input_title, "看图");
        Screens.type(publish, R.id.input_content, "这是什么");

        // the photo picker gives back one picture
        android.view.ViewGroup photos = publish.findViewById(R.id.put_topic_imgSet);
        // The last cell of the picture grid is tapped to start the picker.
        tap(photos.getChildAt(photos.getChildCount() - 1));
        android.content.Intent picker = shadowOf(publish).getNextStartedActivityForResult().intent;
        // A real 40x40 JPEG is written to a temp file, so the screen has an actual file path to
        // upload.
        java.io.File picture = java.io.File.createTempFile("topic", ".jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The picker's result carries that one path under EXTRA_SELECTED_IMAGES.
        shadowOf(publish).receiveResult(picker, Activity.RESULT_OK, new android.content.Intent()
                .putStringArrayListExtra("EXTRA_SELECTED_IMAGES", new java.util.ArrayList<>(Arrays.asList(picture.getPath()))));
        return publish;
    }

    /** The topic as the class details open it. */
    private static TopicDetailsActivity topic(boolean joined, int replyPermission) throws Exception {
        AppRunner.answer("api/topic/topicInfo", String.format(TOPIC, joined, replyPermission));
        AppRunner.answer("api/topic/reply/getTopicReplyList", COMMENTS);
        // joined is used for both the class info and the topic answer, so membership agrees across
        // the two screens.
        ClassDetailsActivity details = classDetails(joined, 1);
        clickRow(details, R.id.class_details_list, 0);
        Activity topic = AppRunner.startNext();
        assertTrue(topic instanceof TopicDetailsActivity);
        assertEquals("31", topic.getIntent().getExtras().getString(Constant.TOPIC_ID));
        RecyclerView comments = topic.findViewById(R.id.recyclerView);
        // the topic as header, and its comment
        assertTrue(AppRunner.waitFor(() -> comments.getAdapter().getItemCount() == 2, 10000));
        return (TopicDetailsActivity) topic;
    }

    @Test
    public void aTopicShowsItsCommentsAndTakesANewOne() throws Exception {
        AppRunner.answer("api/topic/reply/saveTopicReply", "{\"success\":true,\"message\":\"评论成功\"}");
        // A member on a topic with replyPermission 2 can comment.
        TopicDetailsActivity topic = topic(true, 2);
        List<String> texts = shown(topic);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("第一题", "1+1=?", "数学一班", "共有1人参与了评论",
                "小刚", "等于2", "小红@小刚:对")));

        // Tapping the input opens the bottom comment dialog that sendComment fills in.
        tap(topic, R.id.topicInput);
        sendComment("我也觉得是2");
        assertTrue(AppRunner.waitFor(() -> "评论成功".equals(toast()), 10000));
        assertTrue(requested("api/topic/reply/saveTopicReply", "content=我也觉得是2"));
        // A top-level comment is sent with targetId=0. The count then reads 2 without reloading
        // the topic.
        assertTrue(requested("api/topic/reply/saveTopicReply", "targetId=0"));
        assertTrue(shown(topic).contains("共有2人参与了评论"));
    }

    @Test
    public void onlyMembersCommentWhereTheTopicSaysSo() throws Exception {
        // A non-member on a topic with replyPermission 2 gets a toast, and no comment dialog
        // opens.
        TopicDetailsActivity topic = topic(false, 2);
        tap(topic, R.id.topicInput);
        assertEquals("该话题仅本班同学评论", toast());
        assertEquals(null, popupView(R.id.edit_input));
    }

    @Test
    public void aTopicIsLikedAndReportedWithAReason() throws Exception {
        AppRunner.answer("api/topic/likeTopic", "{\"success\":true,\"message\":\"点赞成功\",\"entity\":{\"likeFlag\":true}}");
        AppRunner.answer("api/topic/saveReportTopic", "{\"success\":true,\"message\":\"举报成功\"}");
        TopicDetailsActivity topic = topic(true, 1);
        // praiseNum starts from the topic's likeNum of 4. The like answer's likeFlag true raises
        // it to 5.
        assertTrue(AppRunner.waitFor(() -> "4".equals(Screens.text(topic, R.id.praiseNum)), 10000));
        tap(topic, R.id.praiseIcon);
        assertTrue(AppRunner.waitFor(() -> "5".equals(Screens.text(topic, R.id.praiseNum)), 10000));

        tap(topic, R.id.report);
        // The reason button type2 is sent as type=3. Sending with no reason text only toasts
        // "请输入举报原因".
        tap(popupView(R.id.type2));
        tap(popupView(R.id.report));
        assertEquals("请输入举报原因", toast());
        ((EditText) popupView(R.id.input_report)).setText("广告");
        tap(popupView(R.id.report));
        assertTrue(AppRunner.waitFor(() -> "举报成功".equals(toast()), 10000));
        assertTrue(requested("api/topic/saveReportTopic", "type=3"));
        assertTrue(requested("api/topic/saveReportTopic", "content=广告"));
    }

    @Test
    public void aTopicIsSharedAsALongPicture() throws Exception {
        TopicDetailsActivity topic = topic(true, 1);
        tap(topic, R.id.topicShare);
        // The share sheet's invite_card view reads "生成长图片" here. It opens ClassScreenShotActivity
        // showing the title, content and author.
        android.widget.TextView screenShot = (android.widget.TextView) popupView(R.id.invite_card);
        assertNotNull("the share sheet shows", screenShot);
        assertEquals("生成长图片", screenShot.getText().toString());
        tap(screenShot);
        Activity card = AppRunner.startNext();
        assertTrue(card instanceof ClassScreenShotActivity);
        assertTrue(shown(card).containsAll(Arrays.asList("第一题", "1+1=?", "小红")));
    }

    @Test
    public void aCommentOpensAllItsRepliesWhichTakeAReply() throws Exception {
        Activity all = allRepliesOfTheFirstComment();
        // The all-replies screen loads the replies of comment 41 by rootId. Replying from its
        // header sends targetId=41.
        assertTrue(requested("api/topic/reply/getTopicReplyList", "rootId=41"));
        List<String> texts = shown(all);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("全部回复", "小刚", "等于2", "小明", "同意")));

        tap(all, R.id.header_reply_comment);
        sendComment("谢谢");
        assertTrue(AppRunner.waitFor(() -> "回复成功".equals(toast()), 10000));
        assertTrue(requested("api/topic/reply/saveTopicReply", "targetId=41"));
    }

    @Test
    public void aReplyToAReplyStaysInTheCommentsThread() throws Exception {
        Activity all = allRepliesOfTheFirstComment();
        RecyclerView replies = all.findViewById(R.id.all_comment_list_view);
        shown(all);
        // Position 0 is the comment itself and position 1 is reply 51. Replying to the reply sends
        // targetId=51 while keeping rootId=41.
        tap(replies.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_reply_comment));
        sendComment("好");
        assertTrue(AppRunner.waitFor(() -> "回复成功".equals(toast()), 10000));
        assertTrue(requested("api/topic/reply/saveTopicReply", "targetId=51"));
        assertTrue(requested("api/topic/reply/saveTopicReply", "rootId=41"));
    }

    @Test
    public void anAnonymousCommentOpensItsReplies() throws Exception {
        AppRunner.answer("api/topic/topicInfo", String.format(TOPIC, true, 1));
        // The replace matches only the top comment's user, whose object has an avatar; the leaf
        // reply keeps its user. The comment with no user shows "匿名用户".
        AppRunner.answer("api/topic/reply/getTopicReplyList", COMMENTS.replace(",\"user\":{\"nickname\":\"小刚\",\"avatar\":\"b.png\"}", ""));
        Bundle extras = new Bundle();
        extras.putString(Constant.CLASS_ID_KEY, "5");
        extras.putString(Constant.TOPIC_ID, "31");
        TopicDetailsActivity topic = open(TopicDetailsActivity.class, extras);
        RecyclerView comments = topic.findViewById(R.id.recyclerView);
        assertTrue(AppRunner.waitFor(() -> comments.getAdapter().getItemCount() == 2, 10000));
        assertTrue(shown(topic).contains("匿名用户"));

        AppRunner.answer("api/topic/reply/getTopicReplyList", "{\"success\":true,\"entity\":{\"pages\":1,\"list\":["
                + "{\"id\":51,\"createTime\":\"2026-12-03\",\"content\":\"同意\",\"user\":{\"nickname\":\"小明\",\"avatar\":\"c.png\"}}]}}");
        clickRow(topic, R.id.recyclerView, 1);
        Activity all = AppRunner.startNext();
        assertTrue(all instanceof ClassAllCommentActivity);
        RecyclerView replies = all.findViewById(R.id.all_comment_list_view);
        assertTrue(AppRunner.waitFor(() -> replies.getAdapter().getItemCount() == 2, 10000));
        assertTrue(shown(all).containsAll(Arrays.asList("等于2", "同意")));
    }

    @Test
    public void aTopicWhosePhotoUploadFailedIsPublishedOnTheNextSubmit() throws Exception {
        AppRunner.answer("api/topic/getClassesTopicType", "{\"success\":true,\"entity\":[{\"name\":\"讨论\",\"value\":\"6\"}]}");
        // A failed upload toasts the server's message and leaves the screen open. The next submit
        // uploads the same picture again, giving two upload requests, and then publishes.
        AppRunner.answer("api/upload/uploadImgFile", "{\"success\":false,\"message\":\"上传失败\"}");
        AppRunner.answer("api/topic/saveClassesTopic", "{\"success\":true,\"message\":\"发布成功\"}");
        PublishTopicActivity publish = publishWithOnePhoto();
        tap(publish, R.id.submit);
        assertTrue(AppRunner.waitFor(() -> "上传失败".equals(toast()), 10000));

        // the same picture goes up again with the next submit, and the topic is published
        AppRunner.answer("api/upload/uploadImgFile", "{\"success\":true,\"message\":\"上传成功\",\"entity\":{\"1\":\"http://img/1.jpg\"}}");
        tap(publish, R.id.submit);
        assertTrue(AppRunner.waitFor(publish::isFinishing, 10000));
        assertEquals(2, Screens.requests().stream().filter(r -> r.startsWith("POST /api/upload/uploadImgFile")).count());
        assertTrue(requested("api/topic/saveClassesTopic", "topicImages=http://img/1.jpg"));
    }

    @Test
    public void myTopicsListWhatTheUserPublishedOrSaysThereIsNone() throws Exception {
        AppRunner.answer("api/topic/myTopicList", String.format(TOPICS, 1));
        MyTopicActivity mine = open(MyTopicActivity.class, null);
        // The screen first lists the user's published topics, requested with which=1.
        assertTrue(AppRunner.waitFor(() -> requested("api/topic/myTopicList", "which=1"), 10000));
        RecyclerView list = mine.findViewById(R.id.class_hot_list);
        assertTrue(AppRunner.waitFor(() -> list.getAdapter().getItemCount() == 2, 10000));
        List<String> texts = shown(mine);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("我的话题", "我发布的", "我评论的", "我点赞的", "第一题")));
        clickRow(mine, R.id.class_hot_list, 0);
        Activity topic = AppRunner.startNext();
        assertTrue(topic instanceof TopicDetailsActivity);
        assertEquals("31", topic.getIntent().getExtras().getString(Constant.TOPIC_ID));

        AppRunner.answer("api/topic/myTopicList", "{\"success\":true,\"entity\":{\"pages\":0,\"list\":[]}}");
        // A second screen, opened against an empty answer, shows "暂无参与的话题".
        MyTopicActivity none = open(MyTopicActivity.class, null);
        assertTrue(AppRunner.waitFor(() -> shown(none).contains("暂无参与的话题"), 10000));
    }

    @Test
    public void myTopicsStopPagingAtAnEmptyPageAndKeepTheList() throws Exception {
        AppRunner.answer("api/topic/myTopicList", String.format(TOPICS, 1));
        MyTopicActivity mine = open(MyTopicActivity.class, null);
        // The fragment at index 0 is the one whose list and refresh layout are tested.
        MyTopicFragment first = (MyTopicFragment) mine.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = first.getView().findViewById(R.id.class_hot_list);
        assertTrue(AppRunner.waitFor(() -> list.getAdapter().getItemCount() == 2, 10000));
        cn.bingoogolapple.refreshlayout.BGARefreshLayout refresh = first.getView().findViewById(R.id.class_hot_refresh);
        // a pull-to-refresh turns load-more on; the next page is empty, which ends the paging
        AppRunner.answer("api/topic/myTopicList", String.format(TOPICS, 1).replace("第一题", "第二题"));
        first.onBGARefreshLayoutBeginRefreshing(refresh);
        assertTrue(AppRunner.waitFor(() -> shown(mine) != null && AppRunner.visibleTexts(list).contains("第二题"), 10000));
        // "pages":1 with an empty list. The load-more call is still accepted, but the empty page
        // turns isMore off. No state view is shown, the 2 items stay, and further load-more calls
        // return false.
        AppRunner.answer("api/topic/myTopicList", "{\"success\":true,\"entity\":{\"pages\":1,\"list\":[]}}");
        assertTrue(first.onBGARefreshLayoutBeginLoadingMore(refresh));
        assertTrue(AppRunner.waitFor(() -> !first.mPresenter.isMore, 10000));
        assertEquals(null, Screens.stateView(first.getView(), View::isShown));
        assertEquals(2, list.getAdapter().getItemCount());
        assertFalse(first.onBGARefreshLayoutBeginLoadingMore(refresh));
    }

    @Test
    public void theScreensNothingReachesStart() {
        // Each of these screens, opened with no extras, stays open rather than finishing at once.
        assertFalse(open(AskQuestionActivity.class, null).isFinishing());
        assertFalse(open(QuestionDetailsActivity.class, null).isFinishing());
        assertFalse(open(SearchActivity.class, null).isFinishing());
    }

    /** Opens all replies of the topic's first comment (one reply answered) and waits for them. */
    private static Activity allRepliesOfTheFirstComment() throws Exception {
        TopicDetailsActivity topic = topic(true, 1);
        // The reply-list answer is swapped only after the topic has loaded, so the all-replies
        // screen receives reply 51 while the topic keeps COMMENTS.
        AppRunner.answer("api/topic/reply/getTopicReplyList", "{\"success\":true,\"entity\":{\"pages\":1,\"list\":["
                + "{\"id\":51,\"createTime\":\"2026-12-03\",\"content\":\"同意\",\"user\":{\"nickname\":\"小明\",\"avatar\":\"c.png\"}}]}}");
        AppRunner.answer("api/topic/reply/saveTopicReply", "{\"success\":true,\"message\":\"回复成功\"}");
        clickRow(topic, R.id.recyclerView, 1);
        Activity all = AppRunner.startNext();
        assertTrue(all instanceof ClassAllCommentActivity);
        RecyclerView replies = all.findViewById(R.id.all_comment_list_view);
        assertTrue(AppRunner.waitFor(() -> replies.getAdapter().getItemCount() == 2, 10000));
        return all;
    }
}
