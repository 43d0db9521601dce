/*
 * Exercises the question-and-answer screens for signed-in user 7, with every server endpoint
 * answered through AppRunner.answer before the screen that calls it is opened. Screens are reached
 * either through real navigation (Me tab, taps, Shop.next) or directly through open with extras.
 * Loads are asynchronous, so results are checked with AppRunner.waitFor polling and with
 * Shop.awaitRequest, which matches a path and its parameters. The shared DETAIL and COMMENTS
 * answers feed answerDetail, and tests derive variants by string replacement. The photo tests
 * grant permissions, write a file into the cache, and return its path as the picker's result
 * before tapping send.
 */
package com.sc.wxyk.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.sc.wxyk.AppRunner;
import com.sc.wxyk.R;
import com.sc.wxyk.Screens;
import com.sc.wxyk.fragment.MyQuestionFreeFragment;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.PreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Questions and answers of a logged-in user (user 7): my questions from the Me tab, a question's
 * details with the teacher's answer and the comments, all replies to a comment, and asking a
 * teacher a question as the teacher's page starts it, against the stand-in server's answers.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionTest {

    /** A question of user 7, answered by teacher 3, with one follow-up and its answer. */
    private static final String DETAIL = "{\"success\":true,\"entity\":{\"userId\":7,\"isFree\":1,\"attender\":false,"
            + "\"replyNum\":1,\"user\":{\"nickname\":\"小明\"},\"createTime\":\"2020-05-01\",\"context\":\"极限怎么求\","
            + "\"teacherMap\":{\"id\":3,\"teacherName\":\"王老师\",\"imageMap\":{\"mobileUrlMap\":{\"large\":\"t.png\"}}},"
            + "\"completeStatus\":2,\"problemsAskedList\":[{\"addContext\":\"还有别的办法吗\",\"addAnswer\":\"泰勒展开\"}],"
            + "\"attendNum\":2,\"replyTime\":\"2020-05-02\",\"replyContext\":\"用洛必达法则\",\"price\":5,\"thumbNum\":1,\"thumber\":false}}";

    /** One comment with three replies (two are shown, then the link to all). */
    private static final String COMMENTS = "{\"success\":true,\"entity\":{\"hasNextPage\":false,\"list\":[{\"id\":41,"
            + "\"userMap\":{\"id\":8,\"nickname\":\"小红\"},\"createTime\":\"2020-05-03\",\"replyContext\":\"谢谢老师\",\"childList\":["
            + "{\"userMap\":{\"id\":9,\"nickname\":\"小刚\"},\"toUserMap\":{\"id\":8,\"nickname\":\"小红\"},\"replyContext\":\"同问\"},"
            + "{\"userMap\":{\"id\":8,\"nickname\":\"小红\"},\"toUserMap\":{\"id\":9,\"nickname\":\"小刚\"},\"replyContext\":\"一起学\"},"
            + "{\"userMap\":{\"id\":10,\"nickname\":\"小李\"},\"toUserMap\":{\"id\":8,\"nickname\":\"小红\"},\"replyContext\":\"加油\"}]}]}}";

    @Before
    public void setUp() throws Exception {
        Shop.loggedIn();
        // Toasts are reset for each test, so getTextOfLatestToast sees only toasts raised by the
        // current test.
        ShadowToast.reset();
    }

    @After
    public void tearDown() throws Exception {
        AppRunner.tearDown();
    }

    /**
     * Builds the screen straight from an intent and drives its lifecycle with setup(), skipping
     * the screen that would normally start it. Null extras leaves the intent without extras.
     */
    private static <T extends Activity> T open(Class<T> screen, Bundle extras) {
        Intent intent = new Intent(AppRunner.app(), screen);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Both the detail screen and the all-replies screen read the question id under QUESTIONID_KEY.
     */
    private static Bundle questionId(int id) {
        Bundle bundle = new Bundle();
        bundle.putInt(Constant.QUESTIONID_KEY, id);
        return bundle;
    }

    /**
     * Answers the three calls the detail screen makes while loading. Comments always come from
     * COMMENTS here; a test that needs other comments registers queryReplyListByQaId again after
     * calling this.
     */
    private static void answerDetail(String detail) throws Exception {
        AppRunner.answer("api/qa/findQuestionById", detail);
        AppRunner.answer("api/qa/queryAttendListByQuestionId", "{\"success\":true,\"entity\":{\"attendList\":[{\"avatar\":\"a.png\"}]}}");
        AppRunner.answer("api/qa/queryReplyListByQaId", COMMENTS);
    }

    /**
     * The whole decor view is laid out first, so that freshly filled views are measured before
     * visibleTexts collects them. The match is against a whole text entry, not a substring.
     */
    private static boolean shows(Activity screen, String text) {
        Shop.layOut(screen.getWindow().getDecorView());
        return AppRunner.visibleTexts(screen.getWindow().getDecorView()).contains(text);
    }

    @Test
    public void myQuestionsListTheAskedOnesAndOneOpensWithTheAnswerAndComments() throws Exception {
        // One question, so the adapter count waited for below is 2: the list holds one row beyond
        // the questions themselves.
        AppRunner.answer("api/qa/findMyQuestionList", "{\"success\":true,\"entity\":{\"pages\":1,\"list\":[{\"id\":31,"
                + "\"user\":{\"nickname\":\"小明\"},\"createTime\":\"2020-05-01\",\"replyNum\":1,\"context\":\"极限怎么求\","
                + "\"browseNum\":3,\"thumbNum\":1}]}}");
        // from the Me tab of the main screen, once the user's data is in
        AppRunner.answerSchoolLookup();
        // The Me tab is awaited by the nickname from this user-info answer.
        AppRunner.answer("api/user/getUserInfo", "{\"success\":true,\"entity\":{\"nickname\":\"小明\",\"userIntegral\":{\"currentScore\":0}}}");
        // The first-install flag is cleared before the splash runs; the test expects the splash to
        // lead on to the main screen.
        PreferencesUtils.putBoolean(AppRunner.app(), Constant.FIRSTINSTALL, false);
        Activity main = AppRunner.splashToNext();
        // main_five_lin is clicked directly to switch to the Me tab; the test then polls until the
        // nickname shows.
        main.findViewById(R.id.main_five_lin).performClick();
        assertTrue(AppRunner.waitFor(() -> shows(main, "小明"), 10000));
        Shop.tap(main.findViewById(R.id.me_my_question));
        MyQuestionActivity questions = (MyQuestionActivity) Shop.next();
        // The asked-questions list requests page 1 for user 7 with queryType=1.
        Shop.awaitRequest("api/qa/findMyQuestionList userId=7 currentPage=1 queryType=1");
        // Fragment 0 of the question screen is the list of questions the user asked.
        MyQuestionFreeFragment asked = (MyQuestionFreeFragment) questions.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = asked.getView().findViewById(R.id.my_question_recyclerView);
        assertTrue(AppRunner.waitFor(() -> list.getAdapter().getItemCount() == 2, 10000));
        Shop.layOut(list);
        assertTrue(AppRunner.visibleTexts(list).contains("极限怎么求"));
        assertTrue(shows(questions, "我的问答") && shows(questions, "我的提问"));

        // The detail answers must be registered before the tap, because the detail screen starts
        // loading as soon as it opens.
        answerDetail(DETAIL);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity detail = Shop.next();
        assertTrue(detail instanceof QuestionDetailActivity);
        // Comments are requested for id 31, the id of the tapped row.
        Shop.awaitRequest("api/qa/queryReplyListByQaId questionId=31 currentPage=1");
        assertTrue(AppRunner.waitFor(() -> shows(detail, "谢谢老师"), 10000));
        for (String shown : new String[]{"问题详情", "极限怎么求", "王老师", "已回答", "用洛必达法则", "评论列表（1）"}) {
            assertTrue(shown, shows(detail, shown));
        }
        // a comment reads from its author to its text and then its date
        RecyclerView comments = detail.findViewById(R.id.outRecyclerView);
        // Position 1 is the first comment, so position 0 holds something else. The first three
        // visible texts of the comment are author, text and date, in that order.
        assertEquals(Arrays.asList("小红", "谢谢老师", "2020-05-03"),
                AppRunner.visibleTexts(comments.findViewHolderForAdapterPosition(1).itemView).subList(0, 3));
    }

    /** Taps the link in a comment's replies that has this text. */
    private static void tapLink(TextView replies, String text) {
        // The replies text is a Spanned, and its links are ClickableSpans. The helper picks the
        // span whose covered text equals the given text exactly and calls its onClick with the
        // TextView.
        Spanned spanned = (Spanned) replies.getText();
        for (ClickableSpan span : spanned.getSpans(0, spanned.length(), ClickableSpan.class)) {
            if (text.equals(spanned.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)).toString())) {
                span.onClick(replies);
                return;
            }
        }
        // A missing link fails the test instead of passing silently.
        throw new AssertionError("no link " + text);
    }

    /** Types into the comment dialog that is showing and sends it. */
    private static void sendComment(String text) {
        ((EditText) Shop.shown(R.id.edit_input)).setText(text);
        // The send button belongs to the comment dialog that is showing, which Shop.shown finds by
        // id.
        Shop.tap(Shop.shown(R.id.send_cotense));
    }

    /**
     * Each id becomes one reply to user 8, with nickname 学员 plus the id and text 回复 plus the id.
     * For example, replies(1, 11, 12) gives 学员11/回复11 and 学员12/回复12. page is appended as the last
     * digit of createTime, so only one-digit pages give a well-formed value.
     */
    private static String replies(int page, int... ids) {
        StringBuilder list = new StringBuilder();
        for (int id : ids) {
            // A comma is written before every entry except the first, so the list joins into valid
            // JSON.
            list.append(list.length() == 0 ? "" : ",").append("{\"userMap\":{\"id\":").append(id).append(",\"nickname\":\"学员")
                    .append(id).append("\"},\"toUserMap\":{\"id\":8,\"nickname\":\"小红\"},\"createTime\":\"2020-05-0").append(page)
                    .append("\",\"replyContext\":\"回复").append(id).append("\"}");
        }
        return "{\"success\":true,\"entity\":{\"list\":[" + list + "]}}";
    }

    @Test
    public void allRepliesOfACommentOpenFromItsLinkPageAndTakeAReply() throws Exception {
        answerDetail(DETAIL);
        QuestionDetailActivity detail = open(QuestionDetailActivity.class, questionId(31));
        assertTrue(AppRunner.waitFor(() -> shows(detail, "谢谢老师"), 10000));
        RecyclerView comments = detail.findViewById(R.id.outRecyclerView);
        TextView childList = comments.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.question_detail_child_list);
        // COMMENTS has three replies, but only the first two are written out before the 查看更多 link.
        assertTrue(childList.getText().toString().startsWith("小刚@小红:同问\n小红@小刚:一起学\n查看更多"));

        // The all-replies answer is registered before the link is tapped, since the new screen
        // loads page 1 on start.
        AppRunner.answer("api/qa/getChildReplyListByReplyId", replies(1, 11, 12));
        tapLink(childList, "查看更多");
        AllReplyActivity all = (AllReplyActivity) Shop.next();
        // The replies are fetched by replyId=41, the id of the comment whose link was tapped.
        Shop.awaitRequest("api/qa/getChildReplyListByReplyId replyId=41 currentPage=1");
        RecyclerView list = all.findViewById(R.id.all_reply_recylcerView);
        // Two replies plus the comment itself at the top give an adapter count of 3.
        assertTrue(AppRunner.waitFor(() -> list.getAdapter().getItemCount() == 3, 10000));
        for (String shown : new String[]{"小红", "谢谢老师", "学员11", "回复12"}) {
            assertTrue(shown, shows(all, shown));
        }

        // the next page is added; an empty answer after it ends the paging
        BGARefreshLayout refresh = all.findViewById(R.id.all_reply_refresh);
        // Page 2 brings one more reply, so the count rises to 4. A true return means loading more
        // was started.
        AppRunner.answer("api/qa/getChildReplyListByReplyId", replies(2, 13));
        assertTrue(all.onBGARefreshLayoutBeginLoadingMore(refresh));
        assertTrue(AppRunner.waitFor(() -> list.getAdapter().getItemCount() == 4, 10000));
        // This answer has no entity. The third request is still made, but after it loading more
        // returns false and the list keeps its 4 rows.
        AppRunner.answer("api/qa/getChildReplyListByReplyId", "{\"success\":true}");
        assertTrue(all.onBGARefreshLayoutBeginLoadingMore(refresh));
        Shop.awaitRequest("api/qa/getChildReplyListByReplyId replyId=41 currentPage=3");
        assertTrue(AppRunner.waitFor(() -> !all.onBGARefreshLayoutBeginLoadingMore(refresh), 10000));
        assertEquals(4, list.getAdapter().getItemCount());

        // a reply to the comment's author, and the list is loaded again from its first page
        AppRunner.answer("api/qa/saveQuestionReply", "{\"success\":true,\"message\":\"评论成功\"}");
        // After a reply is sent, the list is reloaded from page 1 with three replies. The count
        // stays 4 (comment plus three), and reply 13 from page 2 is gone, so the reload replaces
        // the rows instead of appending them.
        AppRunner.answer("api/qa/getChildReplyListByReplyId", replies(1, 11, 12, 14));
        Shop.tap(all.findViewById(R.id.all_replay_comment));
        // The comment's own reply button addresses the reply to the comment's author, which the
        // dialog hint shows.
        assertEquals("回复:小红", ((EditText) Shop.shown(R.id.edit_input)).getHint().toString());
        sendComment("我也是");
        // parentId is the comment's id (41), and toUserId is its author's user id (8).
        Shop.awaitRequest("api/qa/saveQuestionReply userId=7 questionId=31 replyContext=我也是 parentId=41 toUserId=8");
        assertTrue(AppRunner.waitFor(() -> list.getAdapter().getItemCount() == 4 && shows(all, "回复14"), 10000));
        assertFalse(shows(all, "回复13"));
    }

    @Test
    public void aCommentWithoutRepliesShowsThatThereAreNone() throws Exception {
        // An empty reply list makes the screen show its no-more-replies text instead of rows.
        AppRunner.answer("api/qa/getChildReplyListByReplyId", "{\"success\":true,\"entity\":{\"list\":[]}}");
        Bundle extras = questionId(31);
        // TARGET_REPLY_ID names the comment whose replies are listed, alongside the question id.
        extras.putInt(Constant.TARGET_REPLY_ID, 41);
        AllReplyActivity all = open(AllReplyActivity.class, extras);
        assertTrue(AppRunner.waitFor(() -> shows(all, "暂时没有更多回复了"), 10000));
    }

    @Test
    public void commentsAndRepliesWithoutAUserShowAsAnonymousAndTakeReplies() throws Exception {
        answerDetail(DETAIL);
        // The comment has no userMap at all, and its second reply lacks userMap as well.
        AppRunner.answer("api/qa/queryReplyListByQaId", "{\"success\":true,\"entity\":{\"hasNextPage\":false,\"list\":[{\"id\":42,"
                + "\"createTime\":\"2020-05-03\",\"replyContext\":\"不署名的评论\",\"childList\":["
                + "{\"userMap\":{\"id\":9,\"nickname\":\"小刚\"},\"toUserMap\":{\"id\":8,\"nickname\":\"小红\"},\"replyContext\":\"同问\"},"
                + "{\"toUserMap\":{\"id\":8,\"nickname\":\"小红\"},\"replyContext\":\"一起学\"}]}]}}");
        QuestionDetailActivity detail = open(QuestionDetailActivity.class, questionId(31));
        assertTrue(AppRunner.waitFor(() -> shows(detail, "不署名的评论"), 10000));
        assertTrue(shows(detail, "匿名学员"));
        RecyclerView comments = detail.findViewById(R.id.outRecyclerView);
        TextView childList = comments.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.question_detail_child_list);
        // the reply without a user is not put down to the one before it
        assertTrue(childList.getText().toString().startsWith("小刚@小红:同问\n"));
        // The second reply has no sender, so it must not appear under the sender of the first
        // reply.
        assertFalse(childList.getText().toString().contains("小刚@小红:一起学"));

        AppRunner.answer("api/qa/saveQuestionReply", "{\"success\":true,\"message\":\"评论成功\"}");
        // replay_level_1 on the comment row opens the reply dialog for that comment.
        Shop.tap(comments.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.replay_level_1));
        assertEquals("回复:匿名学员", ((EditText) Shop.shown(R.id.edit_input)).getHint().toString());
        sendComment("说得对");
        // A comment without a user is answered with toUserId=0 and its own id 42 as parent.
        Shop.awaitRequest("api/qa/saveQuestionReply questionId=31 replyContext=说得对 parentId=42 toUserId=0");

        // This single reply has a recipient but no sender.
        AppRunner.answer("api/qa/getChildReplyListByReplyId", "{\"success\":true,\"entity\":{\"list\":[{\"toUserMap\":"
                + "{\"id\":8,\"nickname\":\"小红\"},\"createTime\":\"2020-05-04\",\"replyContext\":\"回复15\"}]}}");
        Bundle extras = questionId(31);
        extras.putInt(Constant.TARGET_REPLY_ID, 41);
        AllReplyActivity all = open(AllReplyActivity.class, extras);
        RecyclerView list = all.findViewById(R.id.all_reply_recylcerView);
        assertTrue(AppRunner.waitFor(() -> shows(all, "回复15"), 10000));
        // Position 1 is the first reply below the comment at position 0. Its missing sender shows
        // as 匿名学员.
        TextView name = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.all_reply_name);
        assertEquals("匿名学员", name.getText().toString());
        // Tapping the sender's name opens a reply dialog addressed to that same anonymous name.
        Shop.tap(name);
        assertEquals("回复:匿名学员", ((EditText) Shop.shown(R.id.edit_input)).getHint().toString());
    }

    /** The question screen as the teacher's page opens it, with the teacher's question type loaded. */
    private static PutQuestionActivity askTeacher3() throws Exception {
        // initSaveQuestion gives type id 12 and its name. The private question later sends this id
        // as typeId=12.
        AppRunner.answer("api/qa/initSaveQuestion", "{\"success\":true,\"entity\":{\"id\":12,\"typeName\":\"高等数学\"}}");
        Bundle extras = new Bundle();
        extras.putInt(Constant.TEACHERID_KEY, 3);
        PutQuestionActivity ask = open(PutQuestionActivity.class, extras);
        // The teacher id comes from TEACHERID_KEY in the extras.
        Shop.awaitRequest("api/qa/initSaveQuestion teacherId=3");
        TextView type = ask.findViewById(R.id.put_question_classification);
        // Returns only once the type name is shown, so every test sends its question after the
        // type has loaded.
        assertTrue(AppRunner.waitFor(() -> "高等数学".equals(type.getText().toString()), 10000));
        return ask;
    }

    /** Taps the photo grid's add cell; the picker it starts. */
    private static ShadowActivity.IntentForResult photoPicker(PutQuestionActivity ask) {
        // The grid's add cell is its last child, behind any photos already picked.
        ViewGroup photos = ask.findViewById(R.id.put_question_imgSet);
        Shop.tap(photos.getChildAt(photos.getChildCount() - 1));
        // Robolectric records the startActivityForResult intent without running the picker, so the
        // test plays the picker's part.
        return shadowOf(ask).getNextStartedActivityForResult();
    }

    /** The picker gives back one photo, a file of this name. */
    private static void pickPhoto(PutQuestionActivity ask, ShadowActivity.IntentForResult picker, String name) throws Exception {
        // The file holds 1024 zero bytes. Only its path is handed back as the picker's selection.
        File photo = new File(AppRunner.app().getCacheDir(), name);
        Files.write(photo.toPath(), new byte[1024]);
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo.getPath());
        // The selection is returned as RESULT_OK with the paths listed under
        // EXTRA_SELECTED_IMAGES.
        shadowOf(ask).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("EXTRA_SELECTED_IMAGES", picked));
    }

    /** Asks teacher 3 "这道题怎么做" with one photo of this name (storage and camera granted) and taps send. */
    private static PutQuestionActivity askWithPhoto(String name) throws Exception {
        // Storage and camera are granted before the screen opens, as the other photo test also
        // does before tapping the add cell.
        shadowOf(AppRunner.app()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        PutQuestionActivity ask = askTeacher3();
        pickPhoto(ask, photoPicker(ask), name);
        ((EditText) ask.findViewById(R.id.put_question_describe)).setText("这道题怎么做");
        Shop.tap(ask.findViewById(R.id.put_question_btn));
        return ask;
    }

    @Test
    public void aPrivateQuestionIsPutToTheTeacher() throws Exception {
        // A saveQuestion status of 1 means the question needs no order, so the screen just closes
        // with a toast.
        AppRunner.answer("api/qa/saveQuestion", "{\"success\":true,\"entity\":{\"status\":1,\"id\":32}}");
        PutQuestionActivity ask = askTeacher3();
        assertTrue(shows(ask, "提问"));
        ((EditText) ask.findViewById(R.id.put_question_describe)).setText("极限怎么求ab");
        // Chinese characters count one, others half
        assertEquals("6/200", ((TextView) ask.findViewById(R.id.describe_count)).getText().toString());
        // The count above works out as five Chinese characters plus two letters at half each,
        // giving 6. Tapping the private toggle makes the request carry privacy=2 instead of the
        // default 1.
        Shop.tap(ask.findViewById(R.id.put_question_is_privte));
        Shop.tap(ask.findViewById(R.id.put_question_btn));

        // typeId=12 comes from the initSaveQuestion answer, and userId=7 from the signed-in user.
        Shop.awaitRequest("api/qa/saveQuestion privacy=2 typeId=12 teacherId=3 context=极限怎么求ab userId=7");
        // The screen finishes on its own after the success answer.
        assertTrue(AppRunner.waitFor(ask::isFinishing, 10000));
        assertEquals("提问成功!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPhotoIsUploadedBeforeTheQuestionAndAPaidQuestionGoesToTheOrder() throws Exception {
        // The upload answer maps index 0 to the stored path. That path is later sent as imageStr.
        AppRunner.answer("api/upload/uploadImgFile", "{\"success\":true,\"entity\":{\"0\":\"upload/q1.jpg\"}}");
        // A status of 0 with id 33 leads to the order screen for that question instead of a plain
        // close.
        AppRunner.answer("api/qa/saveQuestion", "{\"success\":true,\"entity\":{\"status\":0,\"id\":33}}");
        shadowOf(AppRunner.app()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        PutQuestionActivity ask = askTeacher3();
        ShadowActivity.IntentForResult picker = photoPicker(ask);
        // The picker is opened allowing up to 4 photos.
        assertEquals(4, picker.intent.getIntExtra("EXTRA_MAX_CHOOSE_COUNT", 0));
        pickPhoto(ask, picker, "q1.jpg");

        ((EditText) ask.findViewById(R.id.put_question_describe)).setText("这道题怎么做");
        Shop.tap(ask.findViewById(R.id.put_question_btn));
        // The save request already carries the uploaded path, so the upload finishes before the
        // question is sent.
        Shop.awaitRequest("api/qa/saveQuestion privacy=1 teacherId=3 context=这道题怎么做 imageStr=upload/q1.jpg");
        Intent[] order = new Intent[1];
        // The one-element array carries the intent out of the lambda, since a lambda cannot assign
        // a local variable. The loop polls started intents until the order screen's intent
        // appears.
        assertTrue(AppRunner.waitFor(() -> (order[0] = shadowOf(AppRunner.app()).getNextStartedActivity()) != null
                && SubmitOrderActivity.class.getName().equals(order[0].getComponent().getClassName()), 10000));
        // The order is for the question id from the save answer, 33, with the order type ORDER_QA.
        assertEquals(33, order[0].getIntExtra(Constant.QUESTIONID_KEY, 0));
        assertEquals(Constant.ORDER_QA, order[0].getStringExtra(Constant.ORDER_TYPE_KEY));
        assertTrue(ask.isFinishing());
    }

    @Test
    public void aQuestionWhosePhotoUploadFailedIsSentWithTheNextTap() throws Exception {
        // the first upload finds no answer: the server says 404
        AppRunner.answer("api/qa/saveQuestion", "{\"success\":true,\"entity\":{\"status\":1,\"id\":34}}");
        PutQuestionActivity ask = askWithPhoto("q2.jpg");
        // String.valueOf turns a missing toast into the text null, so startsWith never meets a
        // null before the first toast appears.
        assertTrue(AppRunner.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("提问图片上传异常"), 10000));

        // The next tap uploads the photo again and then sends the question with its path.
        AppRunner.answer("api/upload/uploadImgFile", "{\"success\":true,\"entity\":{\"0\":\"upload/q2.jpg\"}}");
        Shop.tap(ask.findViewById(R.id.put_question_btn));
        Shop.awaitRequest("api/qa/saveQuestion teacherId=3 context=这道题怎么做 imageStr=upload/q2.jpg");
    }

    @Test
    public void aRefusedPhotoOrQuestionDoesNotLeaveTheScreenLoading() throws Exception {
        // A refused upload puts the server's message in a toast. The screen must then not be left
        // showing as loading.
        AppRunner.answer("api/upload/uploadImgFile", "{\"success\":false,\"message\":\"图片格式不支持\"}");
        PutQuestionActivity ask = askWithPhoto("q3.jpg");
        assertTrue(AppRunner.waitFor(() -> "图片格式不支持".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertFalse("still loading", Screens.loading(ask));

        // the photo goes up, but the server refuses the question
        AppRunner.answer("api/upload/uploadImgFile", "{\"success\":true,\"entity\":{\"0\":\"upload/q3.jpg\"}}");
        // The upload now succeeds but the question is refused. Again the message shows and loading
        // must end.
        AppRunner.answer("api/qa/saveQuestion", "{\"success\":false,\"message\":\"该老师暂不接受提问\"}");
        Shop.tap(ask.findViewById(R.id.put_question_btn));
        assertTrue(AppRunner.waitFor(() -> "该老师暂不接受提问".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertFalse("still loading", Screens.loading(ask));
    }

    @Test
    public void aTooLongQuestionIsNotSentAndTheServersRefusalKeepsTheScreen() throws Exception {
        AppRunner.answer("api/qa/saveQuestion", "{\"success\":false,\"message\":\"该老师暂不接受提问\"}");
        PutQuestionActivity ask = askTeacher3();
        EditText describe = ask.findViewById(R.id.put_question_describe);
        StringBuilder text = new StringBuilder();
        // 201 Chinese characters, each counting one, is one past the 200 limit.
        for (int i = 0; i < 201; i++) {
            text.append('题');
        }
        describe.setText(text);
        Shop.tap(ask.findViewById(R.id.put_question_btn));
        // The length check happens on the tap, before any request, so saveQuestion is never
        // called.
        assertEquals("问题描述不能超过200字", ShadowToast.getTextOfLatestToast());
        assertFalse(Shop.requested("api/qa/saveQuestion"));

        // two hundred Chinese characters are allowed
        describe.setText(text.substring(1));
        Shop.tap(ask.findViewById(R.id.put_question_btn));
        Shop.awaitRequest("api/qa/saveQuestion teacherId=3");
        assertTrue(AppRunner.waitFor(() -> "该老师暂不接受提问".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // The server's refusal is shown as a toast, and the screen stays open.
        assertFalse(ask.isFinishing());
    }

    /**
     * Polls started intents until one is for the given screen. Each getNextStartedActivity call
     * removes the intent it returns, so intents for other screens are skipped. The screen's simple
     * name is the failure message.
     */
    private static Intent nextStarted(Class<? extends Activity> screen) {
        Intent[] next = new Intent[1];
        assertTrue(screen.getSimpleName(), AppRunner.waitFor(() -> (next[0] = shadowOf(AppRunner.app())
                .getNextStartedActivity()) != null && screen.getName().equals(next[0].getComponent().getClassName()), 10000));
        return next[0];
    }

    @Test
    public void theAuthorCommentsAndAsksAFollowUp() throws Exception {
        answerDetail(DETAIL);
        QuestionDetailActivity detail = open(QuestionDetailActivity.class, questionId(31));
        assertTrue(AppRunner.waitFor(() -> shows(detail, "谢谢老师"), 10000));
        // Each follow-up becomes two lines, a numbered label, a tab and then the text: first the
        // follow-up question, then its answer.
        assertEquals("追问一\t还有别的办法吗\n追答一\t泰勒展开\n",
                ((TextView) detail.findViewById(R.id.replyContents)).getText().toString());

        AppRunner.answer("api/qa/saveQuestionReply", "{\"success\":true,\"message\":\"评论成功\"}");
        // commentTextLayout opens the comment dialog for the question itself.
        Shop.tap(detail.findViewById(R.id.commentTextLayout));
        sendComment("讲得好");
        // A comment on the question itself has no parent and no recipient, so both are sent as 0.
        Shop.awaitRequest("api/qa/saveQuestionReply userId=7 questionId=31 replyContext=讲得好 parentId=0 toUserId=0");
        // a reply to a comment goes to its author
        RecyclerView comments = detail.findViewById(R.id.outRecyclerView);
        assertTrue(AppRunner.waitFor(() -> shows(detail, "谢谢老师"), 10000));
        // Position 1 is the first comment, so this reply goes to its author.
        Shop.tap(comments.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.replay_level_1));
        assertEquals("回复:小红", ((EditText) Shop.shown(R.id.edit_input)).getHint().toString());
        sendComment("我也想问");
        // Replying to comment 41 sends its id as parentId and its author, 8, as toUserId.
        Shop.awaitRequest("api/qa/saveQuestionReply questionId=31 replyContext=我也想问 parentId=41 toUserId=8");

        // askAgain opens the same input dialog, titled 追问.
        Shop.tap(detail.findViewById(R.id.askAgain));
        assertEquals("追问", ((TextView) Shop.shown(R.id.ask_again)).getText().toString());
        // A blank follow-up is refused with a toast.
        sendComment(" ");
        assertEquals("请输入追问内容！", ShadowToast.getTextOfLatestToast());

        AppRunner.answer("api/qa/saveQuestionAdd", "{\"success\":true,\"message\":\"追问成功\"}");
        // Detail loads are counted before the follow-up, so the check below can see that one more
        // load happened after it.
        int loads = (int) AppRunner.requests().stream().filter(r -> r.startsWith("POST /api/qa/findQuestionById ")).count();
        Shop.tap(detail.findViewById(R.id.askAgain));
        sendComment("能再讲讲吗");
        Shop.awaitRequest("api/qa/saveQuestionAdd userId=7 questionId=31 addContext=能再讲讲吗");
        // the question is loaded again with the follow-up
        assertTrue(AppRunner.waitFor(() -> AppRunner.requests().stream()
                .filter(r -> r.startsWith("POST /api/qa/findQuestionById ")).count() > loads, 10000));
    }

    @Test
    public void anotherUsersAnswerAndCommentsWaitUntilItIsPaidFor() throws Exception {
        // The question now belongs to user 9, not to the signed-in user 7.
        answerDetail(DETAIL.replace("\"userId\":7", "\"userId\":9"));
        QuestionDetailActivity detail = open(QuestionDetailActivity.class, questionId(31));
        // The attend list is still requested for a question the user has not paid for.
        Shop.awaitRequest("api/qa/queryAttendListByQuestionId questionId=31");
        assertTrue(AppRunner.waitFor(() -> shows(detail, "付费围观"), 10000));
        // The price 5 comes from DETAIL.
        assertEquals("5", ((TextView) detail.findViewById(R.id.questionPrice)).getText().toString());
        assertFalse(shows(detail, "用洛必达法则"));
        assertFalse(detail.findViewById(R.id.commentTextLayout).isShown());
        assertFalse(detail.findViewById(R.id.askAgain).isShown());
        // Comments are not even requested until the question is paid for.
        assertFalse(Shop.requested("api/qa/queryReplyListByQaId"));

        // Paying opens the order screen for this question with the order type ORDER_ATTEND.
        Shop.tap(detail.findViewById(R.id.payAsk));
        Intent order = nextStarted(SubmitOrderActivity.class);
        assertEquals(31, order.getIntExtra(Constant.QUESTIONID_KEY, 0));
        assertEquals(Constant.ORDER_ATTEND, order.getStringExtra(Constant.ORDER_TYPE_KEY));
    }

    @Test
    public void anUnansweredQuestionSaysSoAndIsLikedAndUnliked() throws Exception {
        // A completeStatus of 1 shows the question as unanswered, where DETAIL's 2 shows it as
        // answered.
        answerDetail(DETAIL.replace("\"completeStatus\":2", "\"completeStatus\":1"));
        QuestionDetailActivity detail = open(QuestionDetailActivity.class, questionId(31));
        assertTrue(AppRunner.waitFor(() -> shows(detail, "未回答"), 10000));
        assertTrue(shows(detail, "老师还未回答，请耐心等待"));
        assertFalse(shows(detail, "用洛必达法则"));
        TextView likes = detail.findViewById(R.id.detailLikeNum);
        // The starting like count is DETAIL's thumbNum of 1.
        assertEquals("1", likes.getText().toString());

        AppRunner.answer("api/qa/thumbQuestion", "{\"success\":true,\"message\":\"点赞成功\"}");
        Shop.tap(detail.findViewById(R.id.detailLike));
        // A success answer to thumbQuestion raises the shown count from 1 to 2.
        Shop.awaitRequest("api/qa/thumbQuestion userId=7 questionId=31");
        assertTrue(AppRunner.waitFor(() -> "2".equals(likes.getText().toString()), 10000));
        // The same endpoint is called again. This time its answer says the like was cancelled, and
        // the count drops back to 1.
        AppRunner.answer("api/qa/thumbQuestion", "{\"success\":true,\"message\":\"取消点赞成功\"}");
        Shop.tap(detail.findViewById(R.id.detailLike));
        assertTrue(AppRunner.waitFor(() -> "1".equals(likes.getText().toString()), 10000));
    }

    @Test
    public void myQuestionsPageWhileTheServerHasMoreAndNoneSaysSo() throws Exception {
        // Every page answer says there are 2 pages and carries one question, built from an id and
        // its text.
        String page = "{\"success\":true,\"entity\":{\"pages\":2,\"list\":[{\"id\":%d,\"user\":{\"nickname\":\"小明\"},"
                + "\"createTime\":\"2020-05-01\",\"replyNum\":0,\"context\":\"%s\"}]}}";
        AppRunner.answer("api/qa/findMyQuestionList", String.format(page, 31, "极限怎么求"));
        MyQuestionActivity questions = open(MyQuestionActivity.class, null);
        MyQuestionFreeFragment asked = (MyQuestionFreeFragment) questions.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = asked.getView().findViewById(R.id.my_question_recyclerView);
        // One question plus the extra row gives an adapter count of 2.
        assertTrue(AppRunner.waitFor(() -> list.getAdapter().getItemCount() == 2, 10000));

        BGARefreshLayout refresh = asked.getView().findViewById(R.id.my_question_refresh);
        AppRunner.answer("api/qa/findMyQuestionList", String.format(page, 34, "导数怎么求"));
        // True means the request for page 2 was started.
        assertTrue(asked.onBGARefreshLayoutBeginLoadingMore(refresh));
        Shop.awaitRequest("api/qa/findMyQuestionList currentPage=2 queryType=1");
        // The second page's question brings the count to 4.
        assertTrue(AppRunner.waitFor(() -> list.getAdapter().getItemCount() == 4, 10000));
        // the second of two pages was the last
        assertFalse(asked.onBGARefreshLayoutBeginLoadingMore(refresh));

        // An answer with zero pages and an empty list shows the no-data text.
        AppRunner.answer("api/qa/findMyQuestionList", "{\"success\":true,\"entity\":{\"pages\":0,\"list\":[]}}");
        MyQuestionActivity none = open(MyQuestionActivity.class, null);
        assertTrue(AppRunner.waitFor(() -> shows(none, "没有相应的问答数据"), 10000));
    }
}
