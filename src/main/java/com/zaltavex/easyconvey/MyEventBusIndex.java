/*
 * Maps the app's subscriber classes to fixed lists of their event handler methods, so that
 * EventBus can look handlers up by class instead of scanning each class by reflection. The static
 * initializer builds one SimpleSubscriberInfo per subscriber class and stores it in a shared
 * static map through putIndex. Each entry names its handler methods with their event type, thread
 * mode, priority and sticky flag. EventBus calls getSubscriberInfo with a class when an object of
 * that class registers, and the entry it finds decides which methods receive posted events. The
 * map is filled once at class load and only read afterwards.
 */
package com.zaltavex.easyconvey;

import android.os.Message;

import com.sc.wxyk.entity.AddRecordTimeEntity;
import com.sc.wxyk.entity.CheckDownloadEvent;
import com.sc.wxyk.entity.CheckExamEvent;
import com.sc.wxyk.entity.CourseDetailToOtherMessage;
import com.sc.wxyk.entity.CourseFrgToAcMessage;
import com.sc.wxyk.entity.CourseMessage;
import com.sc.wxyk.entity.DirectoryMessage;
import com.sc.wxyk.entity.LiveResultEvent;
import com.sc.wxyk.entity.LogOutEvent;
import com.sc.wxyk.entity.LoginEvent;
import com.sc.wxyk.entity.MyClassListRefreshEvent;
import com.sc.wxyk.entity.ThirdLoginEvent;
import com.sc.wxyk.entity.UpdateQusEvent;
import com.sc.wxyk.exam.entity.DataEvent;
import com.sc.wxyk.exam.entity.ExamAnswerEntity;
import com.sc.wxyk.exam.entity.ExamEvalMsg;
import com.sc.wxyk.exam.entity.ExamFillInMessage;
import com.sc.wxyk.exam.entity.ExamMultiOptionEntity;
import com.sc.wxyk.exam.entity.ExamNormalAnswerMessage;
import com.sc.wxyk.exam.entity.ExamSubAnswerMessage;
import com.sc.wxyk.exam.entity.ExamSubCountMessage;
import com.sc.wxyk.exam.entity.ExamSubOptionMessage;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

/**
 * An instance has no state of its own; every instance reads the same static map, so creating
 * several costs nothing extra.
 */
public class MyEventBusIndex implements SubscriberInfoIndex {
    /**
     * Keys are exact subscriber classes and values list that class's handlers. It is written only
     * inside the static block through putIndex, and class initialization finishes before any
     * instance method can run, so lookups always see the full map.
     */
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        // Five-argument entries set priority 0 and sticky true, so on registration EventBus at
        // once delivers the last sticky event of that type; three-argument entries are priority 0
        // and not sticky. Each name and event type must match a declared method of the class
        // exactly, because EventBus resolves the method by that name and parameter type when the
        // class registers, and a mismatch fails there.
        putIndex(new SimpleSubscriberInfo(com.sc.wxyk.fragment.CourseDetailDirectoryFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("getParentActivityData", DirectoryMessage.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("getShareInfo", CourseDetailToOtherMessage.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("changeDirUI", Message.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("updateQus", UpdateQusEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCheckExamEvent", CheckExamEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("getDetailInfoIsBuy", CourseFrgToAcMessage.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.sc.wxyk.activity.MainActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("getShowPageEvent", Message.class, ThreadMode.MAIN, 0, true),
        }));

        putIndex(new SimpleSubscriberInfo(com.sc.wxyk.fragment.ForgetPwdFragmentTwo.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("getForgetFragmentOneData", Message.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.sc.wxyk.activity.ForgetPwdActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("changeFragment", Message.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.sc.wxyk.activity.CourseDetailActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("getDetailIsBuy", Message.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("getChildFragmentData", CourseMessage.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("getShareInfo", CourseDetailToOtherMessage.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("getDetailInfoIsBuy", CourseFrgToAcMessage.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCheckDownloadEvent", CheckDownloadEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("addRecordTime", AddRecordTimeEntity.class, ThreadMode.MAIN),
        }));

        // The base classes BaseFragment, BaseActivityAutoSize and BaseActivity get entries of
        // their own because lookup is per exact class; as EventBus walks up from a registering
        // subclass, it finds these inherited handlers here. Both methods take Message, so every
        // Message post runs both, and only the second also receives the last sticky Message at
        // registration.
        putIndex(new SimpleSubscriberInfo(com.sc.wxyk.base.BaseFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("updateUserInfo", Message.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("updateUserInfoLoginAfter", Message.class, ThreadMode.MAIN, 0, true),
        }));

        putIndex(new SimpleSubscriberInfo(com.sc.wxyk.activity.ExpertDetailActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("updateAgain", Message.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.sc.wxyk.exam.activity.ExamRealTopicTestActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("updateList", Message.class, ThreadMode.MAIN),
        }));

        // SureOrderActivity and SubmitOrderActivity both subscribe stickily to Message with
        // wechatPayEvent, so a Message posted as sticky stays stored by EventBus and is handed to
        // either activity when it registers later, even if it was posted before the activity
        // existed.
        putIndex(new SimpleSubscriberInfo(com.sc.wxyk.activity.SureOrderActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("wechatPayEvent", Message.class, ThreadMode.MAIN, 0, true),
        }));

        putIndex(new SimpleSubscriberInfo(com.sc.wxyk.activity.SubmitOrderActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("wechatPayEvent", Message.class, ThreadMode.MAIN, 0, true),
        }));

        putIndex(new SimpleSubscriberInfo(com.sc.wxyk.activity.MyMemberActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("updateAgain", Message.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.sc.wxyk.activity.H5Activity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onLiveResult", LiveResultEvent.class, ThreadMode.MAIN),
        }));

        // Two methods share ExamMultiOptionEntity and two share ExamFillInMessage; EventBus routes
        // by event type alone, so each such post calls both methods of the pair, and the handlers
        // have to tell the cases apart themselves.
        putIndex(new SimpleSubscriberInfo(com.sc.wxyk.activity.CourseExamActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("getSubOptionData", ExamSubOptionMessage.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("optionChangeView", ExamAnswerEntity.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("getMultiOptiondata", ExamMultiOptionEntity.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("getSubMultiOptiondata", ExamMultiOptionEntity.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("getFillInData", ExamFillInMessage.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("getSubFillInData", ExamFillInMessage.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("getSubCount", ExamSubCountMessage.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.sc.wxyk.exam.fragment.ExamContentFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("isShowAnswer", Message.class, ThreadMode.MAIN),
        }));

        // ClassAllListFragment, ClassMyFragment and ClassHotFragment all subscribe to LoginEvent
        // with onLoginRefresh, so one LoginEvent post reaches every one of them that is registered
        // at that moment.
        putIndex(new SimpleSubscriberInfo(com.sc.wxyk.community.fragment.ClassAllListFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onLoginRefresh", LoginEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.sc.wxyk.base.BaseActivityAutoSize.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("updateUserInfo", Message.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("updateUserInfoLoginAfter", Message.class, ThreadMode.MAIN, 0, true),
        }));

        putIndex(new SimpleSubscriberInfo(com.sc.wxyk.community.fragment.ClassMyFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onRefreshEvent", MyClassListRefreshEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onLoginRefresh", LoginEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.sc.wxyk.exam.activity.ExamBeginActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("getNormalAnswer", ExamNormalAnswerMessage.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("getSubAnswer", ExamSubAnswerMessage.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.sc.wxyk.fragment.ForgetPwdFragmentThree.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("getForgetPwdTwoNum", Message.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.sc.wxyk.activity.GuideChooseLessonActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("changeFragment", Message.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.sc.wxyk.base.BaseActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("updateUserInfo", Message.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("updateUserInfoLoginAfter", Message.class, ThreadMode.MAIN, 0, true),
        }));

        // onLogOut uses the two-argument form, which defaults to ThreadMode.POSTING, so it runs on
        // whatever thread posts the LogOutEvent rather than on the main thread like the other
        // entries. Here updateUserInfo is sticky, while the base classes' updateUserInfo is not.
        putIndex(new SimpleSubscriberInfo(com.sc.wxyk.fragment.MeFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("updateUserInfo", Message.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("onLogOut", LogOutEvent.class),
        }));

        putIndex(new SimpleSubscriberInfo(com.sc.wxyk.community.fragment.ClassHotFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onLoginRefresh", LoginEvent.class, ThreadMode.MAIN),
        }));

        // onDataEvent is sticky, so a DataEvent posted as sticky before this activity registers is
        // still delivered to it on registration.
        putIndex(new SimpleSubscriberInfo(com.sc.wxyk.exam.activity.ExamAnalysisActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("evalError", Message.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("getSelfScore", ExamEvalMsg.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onDataEvent", DataEvent.class, ThreadMode.MAIN, 0, true),
        }));

        putIndex(new SimpleSubscriberInfo(com.sc.wxyk.activity.LoginActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onThirdLoginEvent", ThirdLoginEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.sc.wxyk.activity.PersonalCenterActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("getChangeUserInfoMsg", Message.class, ThreadMode.MAIN),
        }));

    }

    /**
     * The key comes from getSubscriberClass, so a second entry for the same class would replace
     * the first; each class is listed once above.
     */
    private static void putIndex(SubscriberInfo info) {
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // The lookup is by exact class, with no fallback to superclasses or interfaces. An
        // unlisted class yields null, which EventBus treats as not indexed, and it then finds that
        // class's handlers by reflection. Both branches return the map value unchanged.
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        if (info != null) {
            return info;
        }
        else {
            return null;
        }
    }
}
