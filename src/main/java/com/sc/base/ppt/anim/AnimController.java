/*
 * Turns a page's animation descriptions into timed Android view animations. performAnim reads an
 * Animation's effect type, subtype, amount and preset class. It derives start and end values from
 * the view's rest position and from the layout-param sizes of the view and its parent, then posts
 * runnables carrying alpha, rotation, scale, translation, path or EnterAnimLayout effect specs;
 * performFlyAnim covers the Fly directions. performPageAnim does the same for a transition between
 * an outgoing and an incoming page view, resolving Random through getRandomAnim. Multi-phase
 * effects are sequenced only by postDelayed offsets counted from the call, and the static path
 * field is the only shared state.
 */
package com.sc.base.ppt.anim;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.sc.base.ppt.anim.anim.AnimBaiYeChuang;
import com.sc.base.ppt.anim.anim.AnimCaChu;
import com.sc.base.ppt.anim.anim.AnimHeZhuang;
import com.sc.base.ppt.anim.anim.AnimJieTi;
import com.sc.base.ppt.anim.anim.AnimLianYi;
import com.sc.base.ppt.anim.anim.AnimLingXing;
import com.sc.base.ppt.anim.anim.AnimLunZi;
import com.sc.base.ppt.anim.anim.AnimPiLie;
import com.sc.base.ppt.anim.anim.AnimQiPan;
import com.sc.base.ppt.anim.anim.AnimQieRu;
import com.sc.base.ppt.anim.anim.AnimShanGuang;
import com.sc.base.ppt.anim.anim.AnimShanXingZhanKai;
import com.sc.base.ppt.anim.anim.AnimShiZiXingKuoZhan;
import com.sc.base.ppt.anim.anim.AnimSuiJiXianTiao;
import com.sc.base.ppt.anim.anim.AnimXiangNeiRongJie;
import com.sc.base.ppt.anim.anim.AnimYuanXingKuoZhan;
import com.sc.base.ppt.anim.pojo.page.Animation;
import com.sc.base.ppt.anim.pojo.page.animation.Coord;
import com.sc.base.ppt.anim.pojo.page.animation.MovingPath;
import com.sc.base.ppt.anim.view.EnterAnimLayout;
import com.sc.base.ppt.data.Anim;
import com.sc.base.ppt.data.AnimParams;

import java.util.Collections;
import java.util.List;

/**
 * Every member is static and the class keeps no state except the path field, so it is used without
 * instances. Effect, transition, subtype and amount names are matched as exact, case-sensitive
 * strings. An unrecognised effect type falls to the motion-path default branch, an unrecognised
 * transition falls to the vertical push, and an unrecognised Fly subtype schedules nothing.
 */
public class AnimController {
    /**
     * Log tag for most log lines below; every log call in this class uses error level, including
     * the purely informational ones, and the default motion-path branch uses literal tags instead
     * of this one.
     */
    private static final String TAG = "AnimController";

    //出现
    private static final String EFFECT_TYPE_APPEAR = "Appear";

    //基本缩放
    private static final String EFFECT_TYPE_FADED_ZOOM = "Faded_Zoom";

    //百叶窗
    private static final String EFFECT_TYPE_BLINDS = "Blinds";

    //棋盘
    private static final String EFFECT_TYPE_CHECKERBOARD = "Checkerboard";

    //圆形扩展
    private static final String EFFECT_TYPE_CIRCLE = "Circle";

    //盒状
    private static final String EFFECT_TYPE_BOX = "Box";

    //菱形
    private static final String EFFECT_TYPE_DIAMOND = "Diamond";

    //淡化
    private static final String EFFECT_TYPE_FADE = "Fade";

    //飞入
    private static final String EFFECT_TYPE_FLY = "Fly";

    //切入
    private static final String EFFECT_TYPE_PEEK = "Peek";

    //十字形扩展
    private static final String EFFECT_TYPE_PLUS = "Plus";

    //随机线条
    private static final String EFFECT_TYPE_RANDOM_BARS = "Random_Bars";

    //条纹
    private static final String EFFECT_TYPE_STRIPS = "Strips";

    //劈裂
    private static final String EFFECT_TYPE_SPLIT = "Split";

    //擦除
    private static final String EFFECT_TYPE_WIPE = "Wipe";

    //轮子
    private static final String EFFECT_TYPE_WHEEL = "Wheel";

    //溶解
    private static final String EFFECT_TYPE_DISSOLVE = "Dissolve";

    //楔入
    private static final String EFFECT_TYPE_WEDGE = "Wedge";

    //媒体播放
    private static final String EFFECT_TYPE_MEDIA_PLAY = "Media_Play";

    //页面间 推入
    private static final String TRANSITION_TYPE_PUSH = "Push";

    //页面间 旋涡
    private static final String TRANSITION_TYPE_VORTEX = "Vortex";

    /**
     * Direction names for the Fly effect. performFlyAnim compares the animation's subtype against
     * these eight values with a switch; any other subtype schedules no movement, and a null
     * subtype throws NullPointerException because a Java switch on a null String does.
     */
    private static final String FLY_SUB_TYPE_BOTTOM_LEFT = "BOTTOM_LEFT";
    private static final String FLY_SUB_TYPE_LEFT = "LEFT";
    private static final String FLY_SUB_TYPE_TOP_LEFT = "TOP_LEFT";
    private static final String FLY_SUB_TYPE_TOP = "TOP";
    private static final String FLY_SUB_TYPE_TOP_RIGHT = "TOP_RIGHT";
    private static final String FLY_SUB_TYPE_RIGHT = "RIGHT";
    private static final String FLY_SUB_TYPE_BOTTOM_RIGHT = "BOTTOM_RIGHT";
    private static final String FLY_SUB_TYPE_BOTTOM = "BOTTOM";

    /**
     * 触发类型：单击时
     */
    public static final String TRIGGER_TYPE_ON_PAGE_CLICK = "ON_PAGE_CLICK";

    /**
     * 触发类型：从上一项开始
     */
    public static final String TRIGGER_TYPE_WITH_PREVIOUS = "WITH_PREVIOUS";

    /**
     * 触发类型：从上一项之后
     */
    public static final String TRIGGER_TYPE_AFTER_PREVIOUS = "AFTER_PREVIOUS";

    /**
     * Preset class names compared against Animation.getPesetClassName. Only Entrance and Exit
     * change behaviour in performAnim: Exit also schedules a hide at delay plus duration, and most
     * effects choose start and end values by Entrance versus Exit. Emphasis and Path match neither
     * check, so direction-dependent effects such as Ascend or Fly schedule nothing for them, while
     * class-independent ones such as Spin, Teeter or Grow_Shrink still run.
     */
    public static final String PESET_CLASS_NAME_ENTRANCE = "Entrance";
    public static final String PESET_CLASS_NAME_EXIT = "Exit";
    public static final String PESET_CLASS_NAME_EMPHASIS = "Emphasis";
    public static final String PESET_CLASS_NAME_PATH = "Path";

    /**
     * Holds the path most recently built by performAnim for Center_Revolve, Spiral, Arc_Up or the
     * default motion-path branch. Each of those branches assigns a new AnimatorPath before adding
     * points to it. PathRunnable receives the reference when it is created, so a later call that
     * reassigns this field leaves the path of an already posted runnable as it was.
     */
    public static AnimatorPath path;

    /**
     * Schedules the animation described by animation on view and returns at once; all visible work
     * happens later in runnables posted to the view's message queue. A null view or animation is
     * ignored. effectType must be non-null for the switch and pesetClassName for the equals below;
     * several branches also call equals on the subtype or amount. Branches that cast the view to
     * EnterAnimLayout, or its parent to ViewGroup, throw ClassCastException when the type differs.
     */
    public static void performAnim(final View view, Animation animation) {
        if (animation == null || view == null) {
            return;
        }
        String effectType = animation.getEffectType();
        String subType = animation.getSubType();
        String pesetClassName = animation.getPesetClassName();
        // AnimParams supplies left and top, the rest position that entrance motions end at and
        // exit motions start from, plus delay and duration. Both are used directly as postDelayed
        // offsets and as animation lengths, so they are milliseconds.
        final AnimParams animInfo = AnimParams.create(animation);
        Log.e(TAG, "effectType类型：" + effectType);
        // Every Exit animation, whatever its effect type, is backed by a hide scheduled at delay
        // plus duration. Example: delay 500 and duration 1000 hide the view 1500 ms after this
        // call.
        if (pesetClassName.equals(PESET_CLASS_NAME_EXIT)) {
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Runs after the exit tween has had its full time, so an exit that only
                    // rotates or scales, such as Spin or Grow_Shrink, still ends with the view
                    // invisible.
                    view.setVisibility(View.INVISIBLE);
                }
            }, animInfo.delay + animInfo.duration);
        }

        //动画效果类型
        switch (effectType) {
            //淡化
            case EFFECT_TYPE_FADE:
                // Fade and Faded_Zoom share FadedZoomAnimRunnable and differ only in the final
                // boolean, false here and true for Faded_Zoom. The runnable is posted after
                // animInfo.delay and is given the rest position, the class name and the duration.
                view.postDelayed(FadedZoomAnimRunnable.create(view, animInfo.left, animInfo.top, pesetClassName, animInfo.duration, false), animInfo.delay);
                break;
            //基本缩放
            case EFFECT_TYPE_FADED_ZOOM:
                view.postDelayed(FadedZoomAnimRunnable.create(view, animInfo.left, animInfo.top, pesetClassName, animInfo.duration, true), animInfo.delay);
                break;
            //飞入
            case EFFECT_TYPE_FLY:
                // The Fly directions are resolved in performFlyAnim, which reads the parent's size
                // for the off-screen points and schedules a single translation with the same delay
                // and duration.
                performFlyAnim(view, subType, pesetClassName, animInfo);
                break;
            //出现
            case EFFECT_TYPE_APPEAR:
                //-1 表示既不是进入也不是退出，不做处理
                int visibility = -1;
                // Maps the class to a target visibility. For any class other than Entrance or Exit
                // the value stays -1, which matches neither case of the next switch, so Appear
                // then schedules nothing at all.
                switch (pesetClassName) {
                    case AnimController.PESET_CLASS_NAME_ENTRANCE:
                        visibility = View.VISIBLE;
                        break;
                    case AnimController.PESET_CLASS_NAME_EXIT:
                        visibility = View.INVISIBLE;
                        break;
                }

                //可见不可见方式的动画，直接修改visible_invisible
                final int visible_gone = visibility;
                // Appear has no tween: each case only flips the visibility flag at its scheduled
                // moment.
                switch (visible_gone) {
                    case View.VISIBLE:
                        view.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Entrance becomes visible exactly at animInfo.delay, without any
                                // fade.
                                view.setVisibility(View.VISIBLE);
                            }
                        }, animInfo.delay);
                        break;
                    case View.INVISIBLE:
                        // The hide comes 30 ms after the delay, so it runs after other runnables
                        // posted on this view with the same delay. The general Exit hide at delay
                        // plus duration is still pending as well and sets the same flag again.
                        view.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                view.setVisibility(View.INVISIBLE);
                            }
                        }, animInfo.delay + 30);
                        break;
                }
                break;
            //Ascend上升
            case "Ascend":
                // Ascend entrance: the view rises by its own layout height into place while fading
                // in. The movement and the fade are posted as two separate runnables with the same
                // delay, so both start together and last animInfo.duration.
                if (PESET_CLASS_NAME_ENTRANCE.equals(pesetClassName)) {
                    Anim.isTranslate orbitAnim = new Anim.isTranslate();
                    orbitAnim.fromXValue = animInfo.left;
                    orbitAnim.toXValue = animInfo.left;
                    // Starts one view height below the rest position: with top 300 and height 200
                    // the view travels from y 500 up to y 300, x staying at left. The height comes
                    // from layout params, so it is only a pixel size when set explicitly;
                    // MATCH_PARENT and WRAP_CONTENT read as -1 and -2.
                    int startY = animInfo.top + view.getLayoutParams().height;
                    orbitAnim.fromYValue = startY;//起点底部
                    orbitAnim.toYValue = animInfo.top;
                    // AllAnimRunnable.create takes the view, the rest position, the duration and
                    // then alpha, rotation, scale and translation specs in that order; slots not
                    // used by an effect are passed as null.
                    view.postDelayed(AllAnimRunnable.create(
                            view,
                            animInfo.left,
                            animInfo.top,
                            animInfo.duration,
                            null,
                            null,
                            null,
                            orbitAnim
                    ), animInfo.delay);

                    //透明度从0到1
                    Anim.isAlpha isAlpha = new Anim.isAlpha();
                    isAlpha.fromAlpha = 0f;
                    isAlpha.toAlpha = 1f;
                    view.postDelayed(AllAnimRunnable.create(
                            view,
                            animInfo.left,
                            animInfo.top,
                            animInfo.duration,
                            isAlpha,
                            null,
                            null,
                            null
                    ), animInfo.delay);
                } else if (PESET_CLASS_NAME_EXIT.equals(pesetClassName)) {
                    // Ascend exit mirrors the entrance: from the rest position down by one view
                    // height while fading out; for top 300 and height 200 the view moves from y
                    // 300 to y 500.
                    Anim.isTranslate orbitAnim = new Anim.isTranslate();
                    orbitAnim.fromXValue = animInfo.left;
                    orbitAnim.toXValue = animInfo.left;
                    orbitAnim.fromYValue = animInfo.top;
                    int endY = animInfo.top + view.getLayoutParams().height;
                    orbitAnim.toYValue = endY;//换到下面
                    view.postDelayed(AllAnimRunnable.create(
                            view,
                            animInfo.left,
                            animInfo.top,
                            animInfo.duration,
                            null,
                            null,
                            null,
                            orbitAnim
                    ), animInfo.delay);


                    //透明度从1到0
                    Anim.isAlpha isAlpha = new Anim.isAlpha();
                    isAlpha.fromAlpha = 1f;
                    isAlpha.toAlpha = 0f;
                    // The fade-out is posted separately at the same delay as the downward move, so
                    // the two run side by side for the full duration.
                    view.postDelayed(AllAnimRunnable.create(
                            view,
                            animInfo.left,
                            animInfo.top,
                            animInfo.duration,
                            isAlpha,
                            null,
                            null,
                            null
                    ), animInfo.delay);
                }
                break;
            //Descend 下降
            case "Descend":
                // Descend is Ascend with the vertical sign flipped: the entrance starts one view
                // height above the rest position and drops into place while fading in.
                if (PESET_CLASS_NAME_ENTRANCE.equals(pesetClassName)) {

                    Anim.isTranslate orbitAnim = new Anim.isTranslate();
                    orbitAnim.fromXValue = animInfo.left;
                    orbitAnim.toXValue = animInfo.left;
                    // For top 300 and height 200 the start is y 100, so the view drops 200 px to y
                    // 300. When top is smaller than the height the start is negative, above the
                    // parent's top edge.
                    int startY = animInfo.top - view.getLayoutParams().height;
                    orbitAnim.fromYValue = startY;//起点顶部
                    orbitAnim.toYValue = animInfo.top;
                    view.postDelayed(AllAnimRunnable.create(
                            view,
                            animInfo.left,
                            animInfo.top,
                            animInfo.duration,
                            null,
                            null,
                            null,
                            orbitAnim
                    ), animInfo.delay);

                    //透明度从0到1
                    Anim.isAlpha isAlpha = new Anim.isAlpha();
                    isAlpha.fromAlpha = 0f;
                    isAlpha.toAlpha = 1f;
                    view.postDelayed(AllAnimRunnable.create(
                            view,
                            animInfo.left,
                            animInfo.top,
                            animInfo.duration,
                            isAlpha,
                            null,
                            null,
                            null
                    ), animInfo.delay);
                } else if (PESET_CLASS_NAME_EXIT.equals(pesetClassName)) {
                    Anim.isTranslate orbitAnim = new Anim.isTranslate();
                    orbitAnim.fromXValue = animInfo.left;
                    orbitAnim.toXValue = animInfo.left;
                    orbitAnim.fromYValue = animInfo.top;
                    // The exit moves upward: top 300 and height 200 end at y 100, with the
                    // fade-out running alongside in its own runnable.
                    int endY = animInfo.top - view.getLayoutParams().height;
                    orbitAnim.toYValue = endY;//换到上面
                    view.postDelayed(AllAnimRunnable.create(
                            view,
                            animInfo.left,
                            animInfo.top,
                            animInfo.duration,
                            null,
                            null,
                            null,
                            orbitAnim
                    ), animInfo.delay);


                    //透明度从1到0
                    Anim.isAlpha isAlpha = new Anim.isAlpha();
                    isAlpha.fromAlpha = 1f;
                    isAlpha.toAlpha = 0f;
                    view.postDelayed(AllAnimRunnable.create(
                            view,
                            animInfo.left,
                            animInfo.top,
                            animInfo.duration,
                            isAlpha,
                            null,
                            null,
                            null
                    ), animInfo.delay);
                }
                break;

            case "Grow_And_Turn":

                // Grow_And_Turn pairs a scale and a rotation, posted as two runnables at the same
                // delay. Entrance grows from 0 to full size while turning from -90 to 0 degrees;
                // exit shrinks to 0 while turning from 0 to 90 degrees. Both directions sweep 90
                // degrees the same way round.
                if (PESET_CLASS_NAME_ENTRANCE.equals(pesetClassName)) {

                    //缩放
                    Anim.isScale isScale = new Anim.isScale();
                    isScale.fromX = 0;
                    isScale.toX = 1;
                    isScale.fromY = 0;
                    isScale.toY = 1;
                    view.postDelayed(AllAnimRunnable.create(
                            view,
                            animInfo.left,
                            animInfo.top,
                            animInfo.duration,
                            null,
                            null,
                            isScale,
                            null
                    ), animInfo.delay);


                    //旋转
                    Anim.isRotate isRotate = new Anim.isRotate();
                    isRotate.fromDegrees = -90;
                    isRotate.toDegrees = 0;
                    // Rotation and scale are separate runnables with identical delay and duration,
                    // so the turn finishes exactly as the view reaches full size.
                    view.postDelayed(AllAnimRunnable.create(
                            view,
                            animInfo.left,
                            animInfo.top,
                            animInfo.duration,
                            null,
                            isRotate,
                            null,
                            null
                    ), animInfo.delay);

                } else if (PESET_CLASS_NAME_EXIT.equals(pesetClassName)) {

                    // The exit scale ends at 0 on both axes; the view then stays collapsed until
                    // the general Exit hide sets it invisible at delay plus duration.
                    Anim.isScale isScale = new Anim.isScale();
                    isScale.fromX = 1;
                    isScale.toX = 0;
                    isScale.fromY = 1;
                    isScale.toY = 0;
                    view.postDelayed(AllAnimRunnable.create(
                            view,
                            animInfo.left,
                            animInfo.top,
                            animInfo.duration,
                            null,
                            null,
                            isScale,
                            null
                    ), animInfo.delay);


                    //旋转
                    Anim.isRotate isRotate = new Anim.isRotate();
                    isRotate.fromDegrees = 0;
                    isRotate.toDegrees = 90;
                    view.postDelayed(AllAnimRunnable.create(
                            view,
                            animInfo.left,
                            animInfo.top,
                            animInfo.duration,
                            null,
                            isRotate,
                            null,
                            null
                    ), animInfo.delay);
                }

                break;

            case "Faded_Swivel":
                // Faded_Swivel makes a full 360-degree turn about the Y axis, selected by
                // rotationY. The entrance has no fade of its own and only turns; the exit combines
                // the same turn with a fade to 0 in a single runnable.
                if (PESET_CLASS_NAME_ENTRANCE.equals(animation.getPesetClassName())) {
                    //绕Y轴旋转
                    Anim.isRotate isRotate1 = new Anim.isRotate();
                    isRotate1.fromDegrees = 0;
                    isRotate1.toDegrees = 360;
                    isRotate1.rotationY = true;
                    view.postDelayed(AllAnimRunnable.create(
                            view,
                            animInfo.left,
                            animInfo.top,
                            animInfo.duration,
                            null,
                            isRotate1,
                            null,
                            null
                    ), animInfo.delay);
                } else if (PESET_CLASS_NAME_EXIT.equals(animation.getPesetClassName())) {
                    //绕Y轴旋转
                    Anim.isRotate isRotate1 = new Anim.isRotate();
                    isRotate1.fromDegrees = 0;
                    isRotate1.toDegrees = 360;
                    isRotate1.rotationY = true;

                    //透明度从1到0
                    Anim.isAlpha isAlpha1 = new Anim.isAlpha();
                    isAlpha1.fromAlpha = 1f;
                    isAlpha1.toAlpha = 0f;
                    // This is the only alpha spec in performAnim that assigns durTime, here to the
                    // effect's duration; the other alpha specs in this class do not set it.
                    isAlpha1.durTime = animInfo.duration;
                    view.postDelayed(AllAnimRunnable.create(
                            view,
                            animInfo.left,
                            animInfo.top,
                            animInfo.duration,
                            isAlpha1,
                            isRotate1,
                            null,
                            null
                    ), animInfo.delay);
                }
                break;

            case "Rise_Up":
                // Rise_Up moves the view vertically between the parent's bottom edge and the rest
                // position, with x fixed at left. The parent is cast to ViewGroup and its
                // layout-param height is taken as the bottom edge, so the parent needs an explicit
                // pixel height for the start point to lie below the visible area.
                if (PESET_CLASS_NAME_ENTRANCE.equals(pesetClassName)) {
                    ViewGroup parent = (ViewGroup) view.getParent();
                    //从父布局底部升起
                    Anim.isTranslate isTranslate1 = new Anim.isTranslate();
                    isTranslate1.fromXValue = animInfo.left;
                    isTranslate1.toXValue = animInfo.left;
                    // Example: parent height 1080 and top 300 rise from y 1080 to y 300 over the
                    // duration; the entrance has no fade.
                    isTranslate1.fromYValue = parent.getLayoutParams().height;
                    isTranslate1.toYValue = animInfo.top;
                    view.postDelayed(AllAnimRunnable.create(
                            view,
                            animInfo.left,
                            animInfo.top,
                            animInfo.duration,
                            null,
                            null,
                            null,
                            isTranslate1
                    ), animInfo.delay);
                } else if (PESET_CLASS_NAME_EXIT.equals(pesetClassName)) {
                    // The exit sinks from top to the parent's bottom edge while fading out, e.g. y
                    // 300 to y 1080, with both specs carried by one runnable.
                    ViewGroup parent = (ViewGroup) view.getParent();
                    //下沉到父布局底部
                    Anim.isTranslate isTranslate1 = new Anim.isTranslate();
                    isTranslate1.fromXValue = animInfo.left;
                    isTranslate1.toXValue = animInfo.left;
                    isTranslate1.fromYValue = animInfo.top;
                    isTranslate1.toYValue = parent.getLayoutParams().height;

                    //透明度从1到0
                    Anim.isAlpha isAlpha1 = new Anim.isAlpha();
                    isAlpha1.fromAlpha = 1f;
                    isAlpha1.toAlpha = 0f;
                    view.postDelayed(AllAnimRunnable.create(
                            view,
                            animInfo.left,
                            animInfo.top,
                            animInfo.duration,
                            isAlpha1,
                            null,
                            null,
                            isTranslate1
                    ), animInfo.delay);
                }
                break;

            //Bounce
            case "Bounce":
                // Bounce sizes all its hops from the view's own layout width and height, so
                // explicit pixel sizes are assumed; the two values are also logged.
                int width = view.getLayoutParams().width;
                int height = view.getLayoutParams().height;
                Log.e(TAG, "width:" + view.getLayoutParams().width + ",height:" + view.getLayoutParams().height);

                // Bounce entrance is five equal legs of duration/5, posted at 0, d/5, 2d/5, 3d/5
                // and 4d/5 from the time of this call; animInfo.delay is not added to these
                // offsets. Each leg starts where the previous one ended, so the view comes in from
                // the upper left and settles with shrinking hops.
                if (PESET_CLASS_NAME_ENTRANCE.equals(pesetClassName)) {
                    // The view must be an EnterAnimLayout here; the cast throws ClassCastException
                    // otherwise.
                    EnterAnimLayout enterAnimLayout0 = (EnterAnimLayout) view;
                    // An AnimCaChu effect with the BOTTOM subtype runs during the first leg only,
                    // lasting duration/5, alongside the first translation.
                    enterAnimLayout0.postDelayed(EnterAnimRunnable.create(enterAnimLayout0, new AnimCaChu(enterAnimLayout0, "BOTTOM", pesetClassName), animInfo.left, animInfo.top, animInfo.duration / 5), 0);
                    // Worked numbers for width 200, height 100, left 500, top 300: this first leg
                    // moves from (330, 75) to (400, 300), a drop of 225 px that ends on the rest
                    // line.
                    Anim.isTranslate isTranslate = new Anim.isTranslate();
                    isTranslate.fromXValue = (float) (animInfo.left - width * 0.85);
                    isTranslate.toXValue = (float) (animInfo.left - width * 0.5);
                    isTranslate.fromYValue = (float) (animInfo.top - height * 2.25);
                    isTranslate.toYValue = (float) animInfo.top;
                    view.postDelayed(AllAnimRunnable.create(
                            view,
                            animInfo.left,//开始位置
                            animInfo.top,
                            animInfo.duration / 5,
                            null,
                            null,
                            null,
                            isTranslate
                    ), 0);

                    // Leg two hops back up half a height: (400, 300) to (430, 250) with the same
                    // numbers, starting at duration/5.
                    Anim.isTranslate isTranslate1 = new Anim.isTranslate();
                    isTranslate1.fromXValue = (float) (animInfo.left - width * 0.50);
                    isTranslate1.toXValue = (float) (animInfo.left - width * 0.35);
                    isTranslate1.fromYValue = (float) animInfo.top;
                    isTranslate1.toYValue = (float) (animInfo.top - height * 0.50);
                    view.postDelayed(AllAnimRunnable.create(
                            view,
                            animInfo.left,//开始位置
                            animInfo.top,
                            animInfo.duration / 5,
                            null,
                            null,
                            null,
                            isTranslate1
                    ), animInfo.duration / 5);

                    // Leg three lands again: (430, 250) to (450, 300), starting at two fifths of
                    // the duration.
                    Anim.isTranslate isTranslate2 = new Anim.isTranslate();
                    isTranslate2.fromXValue = (float) (animInfo.left - width * 0.35);
                    isTranslate2.toXValue = (float) (animInfo.left - width * 0.25);
                    isTranslate2.fromYValue = (float) (animInfo.top - height * 0.50);
                    isTranslate2.toYValue = (float) (animInfo.top - height * 0.00);
                    view.postDelayed(AllAnimRunnable.create(
                            view,
                            animInfo.left,//开始位置
                            animInfo.top,
                            animInfo.duration / 5,
                            null,
                            null,
                            null,
                            isTranslate2
                    ), animInfo.duration / 5 * 2);

                    // Leg four is a smaller hop of 0.35 of the height: (450, 300) to (476, 265),
                    // starting at three fifths.
                    Anim.isTranslate isTranslate3 = new Anim.isTranslate();
                    isTranslate3.fromXValue = (float) (animInfo.left - width * 0.25);
                    isTranslate3.toXValue = (float) (animInfo.left - width * 0.12);
                    isTranslate3.fromYValue = (float) (animInfo.top - height * 0.00);
                    isTranslate3.toYValue = (float) (animInfo.top - height * 0.35);
                    view.postDelayed(AllAnimRunnable.create(
                            view,
                            animInfo.left,//开始位置
                            animInfo.top,
                            animInfo.duration / 5,
                            null,
                            null,
                            null,
                            isTranslate3
                    ), animInfo.duration / 5 * 3);

                    // The last leg lands exactly on the rest position (500, 300) at the end of the
                    // duration, so the entrance ends where the layout put the view.
                    Anim.isTranslate isTranslate4 = new Anim.isTranslate();
                    isTranslate4.fromXValue = (float) (animInfo.left - width * 0.12);
                    isTranslate4.toXValue = (float) animInfo.left;
                    isTranslate4.fromYValue = (float) (animInfo.top - height * 0.35);
                    isTranslate4.toYValue = (float) animInfo.top;
                    view.postDelayed(AllAnimRunnable.create(
                            view,
                            animInfo.left,//开始位置
                            animInfo.top,
                            animInfo.duration / 5,
                            null,
                            null,
                            null,
                            isTranslate4
                    ), animInfo.duration / 5 * 4);
                } else if (PESET_CLASS_NAME_EXIT.equals(pesetClassName)) {

                    // Bounce exit uses five legs of duration/5, also from time 0, drifting right
                    // while bouncing between 1.5 and 1.25 view heights below top. With width 200,
                    // height 100, left 500, top 300 the first leg goes from (500, 300) to (800,
                    // 450).
                    Anim.isTranslate isTranslate = new Anim.isTranslate();
                    isTranslate.fromXValue = animInfo.left;
                    isTranslate.toXValue = (float) (animInfo.left + view.getLayoutParams().width * 1.5);
                    isTranslate.fromYValue = animInfo.top;
                    isTranslate.toYValue = (float) (animInfo.top + view.getLayoutParams().height * 1.5);
                    view.postDelayed(AllAnimRunnable.create(
                            view,
                            animInfo.left,//开始位置
                            animInfo.top,
                            animInfo.duration / 5,
                            null,
                            null,
                            null,
                            isTranslate
                    ), 0);

                    // Leg two: (800, 450) to (850, 425), a quarter-height hop, starting at
                    // duration/5.
                    Anim.isTranslate isTranslate1 = new Anim.isTranslate();
                    isTranslate1.fromXValue = (float) (animInfo.left + view.getLayoutParams().width * 1.5);
                    isTranslate1.toXValue = (float) (animInfo.left + view.getLayoutParams().width * 1.75);
                    isTranslate1.fromYValue = (float) (animInfo.top + view.getLayoutParams().height * 1.5);
                    isTranslate1.toYValue = (float) (animInfo.top + view.getLayoutParams().height * 1.25);
                    view.postDelayed(AllAnimRunnable.create(
                            view,
                            animInfo.left,//开始位置
                            animInfo.top,
                            animInfo.duration / 5,
                            null,
                            null,
                            null,
                            isTranslate1
                    ), animInfo.duration / 5);

                    // Leg three: (850, 425) to (900, 450), starting at two fifths.
                    Anim.isTranslate isTranslate2 = new Anim.isTranslate();
                    isTranslate2.fromXValue = (float) (animInfo.left + view.getLayoutParams().width * 1.75);
                    isTranslate2.toXValue = animInfo.left + view.getLayoutParams().width * 2;
                    isTranslate2.fromYValue = (float) (animInfo.top + view.getLayoutParams().height * 1.25);
                    isTranslate2.toYValue = (float) (animInfo.top + view.getLayoutParams().height * 1.5);
                    view.postDelayed(AllAnimRunnable.create(
                            view,
                            animInfo.left,//开始位置
                            animInfo.top,
                            animInfo.duration / 5,
                            null,
                            null,
                            null,
                            isTranslate2
                    ), animInfo.duration / 5 * 2);

                    // Leg four: (900, 450) to (950, 425), starting at three fifths.
                    Anim.isTranslate isTranslate3 = new Anim.isTranslate();
                    isTranslate3.fromXValue = (float) (animInfo.left + view.getLayoutParams().width * 2);
                    isTranslate3.toXValue = (float) (animInfo.left + view.getLayoutParams().width * 2.25);
                    isTranslate3.fromYValue = (float) (animInfo.top + view.getLayoutParams().height * 1.5);
                    isTranslate3.toYValue = (float) (animInfo.top + view.getLayoutParams().height * 1.25);
                    view.postDelayed(AllAnimRunnable.create(
                            view,
                            animInfo.left,//开始位置
                            animInfo.top,
                            animInfo.duration / 5,
                            null,
                            null,
                            null,
                            isTranslate3
                    ), animInfo.duration / 5 * 3);

                    // Leg five: (950, 425) to (1000, 450), ending 2.5 widths right of and 1.5
                    // heights below the rest position.
                    Anim.isTranslate isTranslate4 = new Anim.isTranslate();
                    isTranslate4.fromXValue = (float) (animInfo.left + view.getLayoutParams().width * 2.25);
                    isTranslate4.toXValue = (float) (animInfo.left + view.getLayoutParams().width * 2.5);
                    isTranslate4.fromYValue = (float) (animInfo.top + view.getLayoutParams().height * 1.25);
                    isTranslate4.toYValue = (float) (animInfo.top + view.getLayoutParams().height * 1.5);
                    view.postDelayed(AllAnimRunnable.create(
                            view,
                            animInfo.left,//开始位置
                            animInfo.top,
                            animInfo.duration / 5,
                            null,
                            null,
                            null,
                            isTranslate4
                    ), animInfo.duration / 5 * 4);
                    // An AnimCaChu effect with the TOP subtype runs over the last fifth, starting
                    // at 4d/5, so it coincides with the final leg; the general Exit hide still
                    // fires at delay plus duration.
                    EnterAnimLayout enterAnimLayout1 = (EnterAnimLayout) view;
                    enterAnimLayout1.postDelayed(EnterAnimRunnable.create(enterAnimLayout1, new AnimCaChu(enterAnimLayout1, "TOP", pesetClassName), animInfo.left, animInfo.top, animInfo.duration / 5), animInfo.duration / 5 * 4);
                }


                break;

            //Expand 基本缩放
            case "Expand":
                //缩放
                Anim.isScale isScale = new Anim.isScale();
                // Expand runs for every class: the width stretches from 80% to full size while the
                // height stays at 1.
                isScale.fromX = 0.8f;
                isScale.toX = 1;
                isScale.fromY = 1;
                isScale.toY = 1;
                view.postDelayed(AllAnimRunnable.create(
                        view,
                        animInfo.left,
                        animInfo.top,
                        animInfo.duration,
                        null,
                        null,
                        isScale,
                        null
                ), animInfo.delay);


                // Only Exit adds a fade to 0, posted separately at the same delay, so an Expand
                // exit still stretches to full width while it disappears.
                if (PESET_CLASS_NAME_EXIT.equals(pesetClassName)) {
                    //透明度从1到0
                    Anim.isAlpha isAlpha1 = new Anim.isAlpha();
                    isAlpha1.fromAlpha = 1f;
                    isAlpha1.toAlpha = 0f;
                    view.postDelayed(AllAnimRunnable.create(
                            view,
                            animInfo.left,
                            animInfo.top,
                            animInfo.duration,
                            isAlpha1,
                            null,
                            null,
                            null
                    ), animInfo.delay);
                }
                break;

            //Pinwheel 旋转缩放
            case "Pinwheel": {
                //旋转
                Anim.isRotate isRotate = new Anim.isRotate();
                // Pinwheel always spins two full turns; the class only decides the accompanying
                // scale, 0 to 1 for Entrance and 1 to 0 with a fade-out for Exit. For any other
                // class only the spin runs.
                isRotate.fromDegrees = 0;
                isRotate.toDegrees = 720;
                view.postDelayed(AllAnimRunnable.create(
                        view,
                        animInfo.left,
                        animInfo.top,
                        animInfo.duration,
                        null,
                        isRotate,
                        null,
                        null
                ), animInfo.delay);
                if (PESET_CLASS_NAME_ENTRANCE.equals(animation.getPesetClassName())) {
                    Anim.isScale isScale0 = new Anim.isScale();
                    isScale0.fromX = 0;
                    isScale0.toX = 1;
                    isScale0.fromY = 0;
                    isScale0.toY = 1;
                    // The scale is a separate runnable at the same delay as the spin, so the view
                    // grows from nothing while turning.
                    view.postDelayed(AllAnimRunnable.create(
                            view,
                            animInfo.left,
                            animInfo.top,
                            animInfo.duration,
                            null,
                            null,
                            isScale0,
                            null
                    ), animInfo.delay);
                } else if (PESET_CLASS_NAME_EXIT.equals(animation.getPesetClassName())) {
                    Anim.isScale isScale0 = new Anim.isScale();
                    isScale0.fromX = 1;
                    isScale0.toX = 0;
                    isScale0.fromY = 1;
                    isScale0.toY = 0;
                    view.postDelayed(AllAnimRunnable.create(
                            view,
                            animInfo.left,
                            animInfo.top,
                            animInfo.duration,
                            null,
                            null,
                            isScale0,
                            null
                    ), animInfo.delay);


                    //透明度从1到0
                    Anim.isAlpha isAlpha0 = new Anim.isAlpha();
                    isAlpha0.fromAlpha = 1f;
                    isAlpha0.toAlpha = 0f;
                    // Exit posts three runnables at the same delay: the spin above, the shrink and
                    // this fade-out.
                    view.postDelayed(AllAnimRunnable.create(
                            view,
                            animInfo.left,
                            animInfo.top,
                            animInfo.duration,
                            isAlpha0,
                            null,
                            null,
                            null
                    ), animInfo.delay);
                }
                break;
            }

            case "Credits":
                if (PESET_CLASS_NAME_ENTRANCE.equals(animation.getPesetClassName())) {
                    // Credits scrolls the view across the full parent height at fixed x. The
                    // entrance starts at the parent's bottom edge and ends one view height above
                    // the top, so it passes its rest position without stopping there. Example:
                    // parent height 1080 and view height 200 go from y 1080 to y -200.
                    ViewGroup parentView2 = (ViewGroup) view.getParent();
                    Anim.isTranslate isTranslate5 = new Anim.isTranslate();
                    isTranslate5.fromXValue = animInfo.left;
                    isTranslate5.toXValue = animInfo.left;
                    isTranslate5.fromYValue = parentView2.getLayoutParams().height;
                    isTranslate5.toYValue = -view.getLayoutParams().height;
                    view.postDelayed(AllAnimRunnable.create(
                            view,
                            animInfo.left,
                            animInfo.top,
                            animInfo.duration,
                            null,
                            null,
                            null,
                            isTranslate5
                    ), animInfo.delay);
                } else if (PESET_CLASS_NAME_EXIT.equals(animation.getPesetClassName())) {
                    // The exit runs the opposite way, from y -200 to y 1080 with the same numbers;
                    // neither direction uses top.
                    ViewGroup parentView2 = (ViewGroup) view.getParent();

                    Anim.isTranslate isTranslate5 = new Anim.isTranslate();
                    isTranslate5.fromXValue = animInfo.left;
                    isTranslate5.toXValue = animInfo.left;
                    isTranslate5.fromYValue = -view.getLayoutParams().height;
                    isTranslate5.toYValue = parentView2.getLayoutParams().height;
                    view.postDelayed(AllAnimRunnable.create(
                            view,
                            animInfo.left,
                            animInfo.top,
                            animInfo.duration,
                            null,
                            null,
                            null,
                            isTranslate5
                    ), animInfo.delay);
                }

                break;

            //从父布局中心移动到目标位置
            case "Center_Revolve":
                // Center_Revolve builds a one-segment path from the parent's centre to the rest
                // position and hands it to PathRunnable. The class name is not checked, so every
                // class moves inward the same way.
                path = new AnimatorPath();
                ViewGroup parent = (ViewGroup) view.getParent();
                // Integer division on the layout sizes: a 1920 by 1080 parent with rest (500, 300)
                // gives a straight line from (960, 540) to (500, 300).
                path.moveTo(parent.getLayoutParams().width / 2, parent.getLayoutParams().height / 2);
                path.lineTo(animInfo.left, animInfo.top);
                // The literal fab is passed through to PathRunnable unchanged; every PathRunnable
                // call in this class passes the same literal.
                view.postDelayed(PathRunnable.create(view, animInfo.left, animInfo.top, animInfo.duration, "fab", path), animInfo.delay);
                break;

            case "Boomerang":
                // Boomerang entrance has two halves of duration/2, posted at 0 and at duration/2,
                // so animInfo.delay is not applied. First half: fade in and turn 0 to 90 degrees
                // about Y while moving from the parent's top centre to one view height below the
                // rest point. Second half: turn back from 90 to 0 while moving up to the rest
                // point.
                if (PESET_CLASS_NAME_ENTRANCE.equals(pesetClassName)) {

                    ViewGroup parent1 = (ViewGroup) view.getParent();
                    //透明度从0到1
                    Anim.isAlpha isAlpha1 = new Anim.isAlpha();
                    isAlpha1.fromAlpha = 0f;
                    isAlpha1.toAlpha = 1f;

                    //旋转
                    Anim.isRotate isRotate0 = new Anim.isRotate();
                    isRotate0.fromDegrees = 0;
                    isRotate0.toDegrees = 90;
                    isRotate0.rotationY = true;

                    Anim.isTranslate isTranslate5 = new Anim.isTranslate();
                    // With parent width 1920, left 500, top 300 and view height 200, the first
                    // half travels from (960, 0) to (500, 500).
                    isTranslate5.fromXValue = parent1.getLayoutParams().width / 2;
                    isTranslate5.fromYValue = 0;
                    isTranslate5.toXValue = animInfo.left;
                    isTranslate5.toYValue = animInfo.top + view.getLayoutParams().height;
                    view.postDelayed(AllAnimRunnable.create(
                            view,
                            animInfo.left,
                            animInfo.top,
                            animInfo.duration / 2,
                            isAlpha1,
                            isRotate0,
                            null,
                            isTranslate5
                    ), 0);


                    //旋转
                    Anim.isRotate isRotate1 = new Anim.isRotate();
                    isRotate1.fromDegrees = 90;
                    isRotate1.toDegrees = 0;
                    isRotate1.rotationY = true;


                    Anim.isTranslate isTranslate6 = new Anim.isTranslate();
                    isTranslate6.fromXValue = animInfo.left;
                    isTranslate6.fromYValue = view.getLayoutParams().height;
                    isTranslate6.toXValue = animInfo.left;
                    isTranslate6.toYValue = animInfo.top;
                    // Posted with a delay of duration/2, so it starts as the first half ends; for
                    // duration 1000 it runs from 500 to 1000 ms.
                    view.postDelayed(AllAnimRunnable.create(
                            view,
                            animInfo.left,
                            animInfo.top,
                            animInfo.duration / 2,
                            null,
                            isRotate1,
                            null,
                            isTranslate6
                    ), animInfo.duration / 2);
                } else if (PESET_CLASS_NAME_EXIT.equals(pesetClassName)) {

                    // Boomerang exit posts the duration/2 runnable first, then the one at 0, so
                    // the on-screen order follows the delays, not the order of the postDelayed
                    // calls. The runnable at 0 fades out, turns from 90 to 0 and travels from one
                    // height below rest to the parent's top centre. The one at duration/2 turns
                    // from 0 to 90 and moves from the rest point to a y equal to the view height.
                    ViewGroup parent1 = (ViewGroup) view.getParent();

                    //旋转
                    Anim.isRotate isRotate1 = new Anim.isRotate();
                    isRotate1.fromDegrees = 0;
                    isRotate1.toDegrees = 90;
                    isRotate1.rotationY = true;

                    Anim.isTranslate isTranslate6 = new Anim.isTranslate();
                    isTranslate6.fromXValue = animInfo.left;
                    isTranslate6.fromYValue = animInfo.top;
                    isTranslate6.toXValue = animInfo.left;
                    isTranslate6.toYValue = view.getLayoutParams().height;

                    view.postDelayed(AllAnimRunnable.create(
                            view,
                            animInfo.left,
                            animInfo.top,
                            animInfo.duration / 2,
                            null,
                            isRotate1,
                            null,
                            isTranslate6
                    ), animInfo.duration / 2);


                    //透明度从1到0
                    Anim.isAlpha isAlpha1 = new Anim.isAlpha();
                    isAlpha1.fromAlpha = 1f;
                    isAlpha1.toAlpha = 0f;

                    //旋转
                    Anim.isRotate isRotate0 = new Anim.isRotate();
                    isRotate0.fromDegrees = 90;
                    isRotate0.toDegrees = 0;
                    isRotate0.rotationY = true;

                    Anim.isTranslate isTranslate5 = new Anim.isTranslate();
                    isTranslate5.fromXValue = animInfo.left;
                    isTranslate5.fromYValue = animInfo.top + view.getLayoutParams().height;
                    isTranslate5.toXValue = parent1.getLayoutParams().width / 2;
                    isTranslate5.toYValue = 0;
                    view.postDelayed(AllAnimRunnable.create(
                            view,
                            animInfo.left,
                            animInfo.top,
                            animInfo.duration / 2,
                            isAlpha1,
                            isRotate0,
                            null,
                            isTranslate5
                    ), 0);
                }

                break;

            case "Float":
                // Float entrance is two halves of duration/2, at 0 and duration/2: the view fades
                // in while moving from the parent's top centre to a point half a width left of and
                // half a height below the rest point, then slides into place. Example with parent
                // width 1920, left 500, top 300, width 200, height 100: (960, 0) to (400, 350),
                // then (400, 350) to (500, 300).
                if (PESET_CLASS_NAME_ENTRANCE.equals(pesetClassName)) {

                    ViewGroup parent1 = (ViewGroup) view.getParent();
                    //透明度从0到1
                    Anim.isAlpha isAlpha1 = new Anim.isAlpha();
                    isAlpha1.fromAlpha = 0f;
                    isAlpha1.toAlpha = 1f;

                    Anim.isTranslate isTranslate5 = new Anim.isTranslate();
                    isTranslate5.fromXValue = parent1.getLayoutParams().width / 2;
                    isTranslate5.fromYValue = 0;
                    isTranslate5.toXValue = animInfo.left - view.getLayoutParams().width / 2;
                    isTranslate5.toYValue = animInfo.top + view.getLayoutParams().height / 2;
                    view.postDelayed(AllAnimRunnable.create(
                            view,
                            animInfo.left,
                            animInfo.top,
                            animInfo.duration / 2,
                            isAlpha1,
                            null,
                            null,
                            isTranslate5
                    ), 0);
                    Anim.isTranslate isTranslate6 = new Anim.isTranslate();
                    isTranslate6.fromXValue = animInfo.left - view.getLayoutParams().width / 2;
                    isTranslate6.fromYValue = animInfo.top + view.getLayoutParams().height / 2;
                    isTranslate6.toXValue = animInfo.left;
                    isTranslate6.toYValue = animInfo.top;
                    view.postDelayed(AllAnimRunnable.create(
                            view,
                            animInfo.left,
                            animInfo.top,
                            animInfo.duration / 2,
                            null,
                            null,
                            null,
                            isTranslate6
                    ), animInfo.duration / 2);
                } else if (PESET_CLASS_NAME_EXIT.equals(pesetClassName)) {

                    ViewGroup parent1 = (ViewGroup) view.getParent();

                    // Float exit: the first half moves from the rest point to that offset point,
                    // e.g. (500, 300) to (400, 350); the second half, posted at duration/2, fades
                    // out while travelling to the parent's top centre.
                    Anim.isTranslate isTranslate6 = new Anim.isTranslate();
                    isTranslate6.fromXValue = animInfo.left;
                    isTranslate6.fromYValue = animInfo.top;
                    isTranslate6.toXValue = animInfo.left - view.getLayoutParams().width / 2;
                    isTranslate6.toYValue = animInfo.top + view.getLayoutParams().height / 2;

                    view.postDelayed(AllAnimRunnable.create(
                            view,
                            animInfo.left,
                            animInfo.top,
                            animInfo.duration / 2,
                            null,
                            null,
                            null,
                            isTranslate6
                    ), 0);


                    //透明度从1到0
                    Anim.isAlpha isAlpha1 = new Anim.isAlpha();
                    isAlpha1.fromAlpha = 1f;
                    isAlpha1.toAlpha = 0f;

                    Anim.isTranslate isTranslate5 = new Anim.isTranslate();
                    isTranslate5.fromXValue = animInfo.left - view.getLayoutParams().width / 2;
                    isTranslate5.fromYValue = animInfo.top + view.getLayoutParams().height / 2;
                    isTranslate5.toXValue = parent1.getLayoutParams().width / 2;
                    isTranslate5.toYValue = 0;
                    view.postDelayed(AllAnimRunnable.create(
                            view,
                            animInfo.left,
                            animInfo.top,
                            animInfo.duration / 2,
                            isAlpha1,
                            null,
                            null,
                            isTranslate5
                    ), animInfo.duration / 2);
                }

                break;

            case "Swivel":
                // Swivel picks the axis from the subtype: HORIZONTAL turns about Y and VERTICAL
                // about X, each two full turns. Any other subtype schedules nothing, and a null
                // subtype throws NullPointerException at this equals.
                if (subType.equals("HORIZONTAL")) {

                    //旋转
                    Anim.isRotate isRotate0 = new Anim.isRotate();
                    isRotate0.fromDegrees = 0;
                    isRotate0.toDegrees = 720;
                    isRotate0.rotationY = true;
                    // The same rotation spec goes with a fade-in for Entrance or a fade-out for
                    // Exit, in a single runnable; other classes schedule nothing.
                    if (PESET_CLASS_NAME_ENTRANCE.equals(pesetClassName)) {

                        //透明度从0到1
                        Anim.isAlpha isAlpha1 = new Anim.isAlpha();
                        isAlpha1.fromAlpha = 0f;
                        isAlpha1.toAlpha = 1f;
                        view.postDelayed(AllAnimRunnable.create(
                                view,
                                animInfo.left,
                                animInfo.top,
                                animInfo.duration,
                                isAlpha1,
                                isRotate0,
                                null,
                                null
                        ), animInfo.delay);
                    } else if (PESET_CLASS_NAME_EXIT.equals(pesetClassName)) {
                        //透明度从1到0
                        Anim.isAlpha isAlpha1 = new Anim.isAlpha();
                        isAlpha1.fromAlpha = 1f;
                        isAlpha1.toAlpha = 0f;
                        view.postDelayed(AllAnimRunnable.create(
                                view,
                                animInfo.left,
                                animInfo.top,
                                animInfo.duration,
                                isAlpha1,
                                isRotate0,
                                null,
                                null
                        ), animInfo.delay);
                    }
                } else if (subType.equals("VERTICAL")) {
                    //旋转
                    Anim.isRotate isRotate0 = new Anim.isRotate();
                    isRotate0.fromDegrees = 0;
                    isRotate0.toDegrees = 720;
                    // rotationX replaces rotationY as the only difference from the HORIZONTAL
                    // branch; degrees and timing are the same.
                    isRotate0.rotationX = true;
                    if (PESET_CLASS_NAME_ENTRANCE.equals(pesetClassName)) {
                        //透明度从0到1
                        Anim.isAlpha isAlpha1 = new Anim.isAlpha();
                        isAlpha1.fromAlpha = 0f;
                        isAlpha1.toAlpha = 1f;
                        view.postDelayed(AllAnimRunnable.create(view,
                                animInfo.left,
                                animInfo.top,
                                animInfo.duration,
                                isAlpha1,
                                isRotate0,
                                null,
                                null
                        ), animInfo.delay);
                    } else if (PESET_CLASS_NAME_EXIT.equals(pesetClassName)) {
                        //透明度从1到0
                        Anim.isAlpha isAlpha1 = new Anim.isAlpha();
                        isAlpha1.fromAlpha = 1f;
                        isAlpha1.toAlpha = 0f;
                        view.postDelayed(AllAnimRunnable.create(
                                view,
                                animInfo.left,
                                animInfo.top,
                                animInfo.duration,
                                isAlpha1,
                                isRotate0,
                                null,
                                null
                        ), animInfo.delay);
                    }
                }
                break;


            case "Spiral":
                // Spiral entrance curves from the parent's top centre to the rest point through
                // secondBesselCurveTo, passing (parent width / 2, top) before the end point. With
                // parent width 1920 and rest (500, 300) the path starts at (960, 0) and ends at
                // (500, 300).
                if (PESET_CLASS_NAME_ENTRANCE.equals(pesetClassName)) {
                    //动画效果
                    path = new AnimatorPath();
                    ViewGroup parent1 = (ViewGroup) view.getParent();
                    path.moveTo(parent1.getLayoutParams().width / 2, 0);
                    path.secondBesselCurveTo(parent1.getLayoutParams().width / 2, animInfo.top, animInfo.left, animInfo.top);
                    view.postDelayed(PathRunnable.create(view,
                            animInfo.left,
                            animInfo.top,
                            animInfo.duration,
                            "fab",
                            path), animInfo.delay);
                } else if (PESET_CLASS_NAME_EXIT.equals(pesetClassName)) {

                    // Spiral exit shrinks the view to 20% over the full duration while it follows
                    // a separate multi-segment path; both runnables are posted at the same delay.
                    Anim.isScale isScale0 = new Anim.isScale();
                    isScale0.fromX = 1;
                    isScale0.fromY = 1;
                    isScale0.toX = 0.2f;
                    isScale0.toY = 0.2f;
                    view.postDelayed(AllAnimRunnable.create(
                            view,
                            animInfo.left,
                            animInfo.top,
                            animInfo.duration,
                            null,
                            null,
                            isScale0,
                            null
                    ), animInfo.delay);

                    path = new AnimatorPath();
                    // The exit path goes from the rest point to the parent's top centre, then to
                    // the middle of the right edge, then straight to a point half a parent height
                    // below the bottom, so it ends outside the parent. For a 1920 by 1080 parent
                    // the last point is (960, 1620).
                    ViewGroup parent11 = (ViewGroup) view.getParent();
                    //起点
                    path.moveTo(animInfo.left, animInfo.top);
                    //曲线到父布局顶部中点
                    path.secondBesselCurveTo(parent11.getLayoutParams().width / 2, animInfo.top, parent11.getLayoutParams().width / 2, 0);

                    //曲线到父布局右侧中点
                    path.secondBesselCurveTo(parent11.getLayoutParams().width / 4 * 3, parent11.getLayoutParams().height / 4 * 3, parent11.getLayoutParams().width, parent11.getLayoutParams().height / 2);

                    //终点
                    path.lineTo(parent11.getLayoutParams().width / 2, (float) (parent11.getLayoutParams().height * 1.5));

                    // Unlike the other path runnables, this one receives a quarter of the parent
                    // width and half of top as its position values instead of animInfo.left and
                    // top, e.g. 480 and 150 for a 1920-wide parent and top 300.
                    view.postDelayed(PathRunnable.create(view,
                            parent11.getLayoutParams().width / 4,
                            animInfo.top / 2,
                            animInfo.duration,
                            "fab",
                            path), animInfo.delay);
                }
                break;

            case "Arc_Up":
                //弧形动画，上升，出现
                if (PESET_CLASS_NAME_ENTRANCE.equals(pesetClassName)) {
                    //动画效果
                    path = new AnimatorPath();
                    ViewGroup parent1 = (ViewGroup) view.getParent();
                    // Arc_Up entrance starts at the parent's bottom centre and curves to the rest
                    // point through (parent width / 2, top); e.g. (960, 1080) to (500, 300) for a
                    // 1920 by 1080 parent.
                    path.moveTo(parent1.getLayoutParams().width / 2, parent1.getLayoutParams().height);
                    path.secondBesselCurveTo(parent1.getLayoutParams().width / 2, animInfo.top, animInfo.left, animInfo.top);
                    view.postDelayed(PathRunnable.create(view,
                            animInfo.left,
                            animInfo.top,
                            animInfo.duration,
                            "fab",
                            path), animInfo.delay);
                } else if (PESET_CLASS_NAME_EXIT.equals(pesetClassName)) {
                    //动画效果
                    path = new AnimatorPath();
                    ViewGroup parent1 = (ViewGroup) view.getParent();
                    // The exit mirrors it, curving from the rest point back to the parent's bottom
                    // centre through the same middle point.
                    path.moveTo(animInfo.left, animInfo.top);
                    path.secondBesselCurveTo(parent1.getLayoutParams().width / 2, animInfo.top, parent1.getLayoutParams().width / 2, parent1.getLayoutParams().height);
                    view.postDelayed(PathRunnable.create(view,
                            animInfo.left,
                            animInfo.top,
                            animInfo.duration,
                            "fab",
                            path), animInfo.delay);
                }
                break;

            case "Grow_Shrink":
                // Grow_Shrink reads a separate amount: TINY, SMALLER, LARGER and HUGE give end
                // scales 0.1, 0.3, 1.3 and 2.3, always starting from 1. The subtype selects the
                // axis: HORIZONTAL scales width only, VERTICAL height only and BOTH both. Unknown
                // amounts or subtypes schedule nothing, a null amount throws NullPointerException
                // here, and the class name is not consulted.
                String amount = animation.getAmount();
                if (amount.equals("TINY")) {

                    // TINY: a view 200 px wide ends 20 px wide when scaled horizontally.
                    if (subType.equals("HORIZONTAL")) {
                        //缩放
                        Anim.isScale isScale00 = new Anim.isScale();
                        isScale00.fromX = 1;
                        isScale00.toX = 0.1f;
                        isScale00.fromY = 1;
                        isScale00.toY = 1;
                        view.postDelayed(AllAnimRunnable.create(
                                view,
                                animInfo.left,
                                animInfo.top,
                                animInfo.duration,
                                null,
                                null,
                                isScale00,
                                null
                        ), animInfo.delay);
                    } else if (subType.equals("VERTICAL")) {
                        //缩放
                        Anim.isScale isScale00 = new Anim.isScale();
                        isScale00.fromX = 1;
                        isScale00.toX = 1;
                        isScale00.fromY = 1;
                        isScale00.toY = 0.1f;
                        view.postDelayed(AllAnimRunnable.create(
                                view,
                                animInfo.left,
                                animInfo.top,
                                animInfo.duration,
                                null,
                                null,
                                isScale00,
                                null
                        ), animInfo.delay);
                    } else if (subType.equals("BOTH")) {

                        Anim.isScale isScale00 = new Anim.isScale();
                        isScale00.fromX = 1;
                        isScale00.toX = 0.1f;
                        isScale00.fromY = 1;
                        isScale00.toY = 0.1f;
                        view.postDelayed(AllAnimRunnable.create(
                                view,
                                animInfo.left,
                                animInfo.top,
                                animInfo.duration,
                                null,
                                null,
                                isScale00,
                                null
                        ), animInfo.delay);
                    }

                } else if (amount.equals("SMALLER")) {

                    // SMALLER: end scale 0.3, so 200 px becomes 60 px on the chosen axis.
                    if (subType.equals("HORIZONTAL")) {
                        //缩放
                        Anim.isScale isScale00 = new Anim.isScale();
                        isScale00.fromX = 1;
                        isScale00.toX = 0.3f;
                        isScale00.fromY = 1;
                        isScale00.toY = 1;
                        view.postDelayed(AllAnimRunnable.create(
                                view,
                                animInfo.left,
                                animInfo.top,
                                animInfo.duration,
                                null,
                                null,
                                isScale00,
                                null
                        ), animInfo.delay);
                    } else if (subType.equals("VERTICAL")) {
                        //缩放
                        Anim.isScale isScale00 = new Anim.isScale();
                        isScale00.fromX = 1;
                        isScale00.toX = 1;
                        isScale00.fromY = 1;
                        isScale00.toY = 0.3f;
                        view.postDelayed(AllAnimRunnable.create(
                                view,
                                animInfo.left,
                                animInfo.top,
                                animInfo.duration,
                                null,
                                null,
                                isScale00,
                                null
                        ), animInfo.delay);
                    } else if (subType.equals("BOTH")) {

                        Anim.isScale isScale00 = new Anim.isScale();
                        isScale00.fromX = 1;
                        isScale00.toX = 0.3f;
                        isScale00.fromY = 1;
                        isScale00.toY = 0.3f;
                        view.postDelayed(AllAnimRunnable.create(
                                view,
                                animInfo.left,
                                animInfo.top,
                                animInfo.duration,
                                null,
                                null,
                                isScale00,
                                null
                        ), animInfo.delay);
                    }

                } else if (amount.equals("LARGER")) {
                    // LARGER: end scale 1.3, so 200 px becomes 260 px on the chosen axis.
                    if (subType.equals("HORIZONTAL")) {
                        //缩放
                        Anim.isScale isScale00 = new Anim.isScale();
                        isScale00.fromX = 1;
                        isScale00.toX = 1.3f;
                        isScale00.fromY = 1;
                        isScale00.toY = 1;
                        view.postDelayed(AllAnimRunnable.create(
                                view,
                                animInfo.left,
                                animInfo.top,
                                animInfo.duration,
                                null,
                                null,
                                isScale00,
                                null
                        ), animInfo.delay);
                    } else if (subType.equals("VERTICAL")) {
                        //缩放
                        Anim.isScale isScale00 = new Anim.isScale();
                        isScale00.fromX = 1;
                        isScale00.toX = 1;
                        isScale00.fromY = 1;
                        isScale00.toY = 1.3f;
                        view.postDelayed(AllAnimRunnable.create(
                                view,
                                animInfo.left,
                                animInfo.top,
                                animInfo.duration,
                                null,
                                null,
                                isScale00,
                                null
                        ), animInfo.delay);
                    } else if (subType.equals("BOTH")) {

                        Anim.isScale isScale00 = new Anim.isScale();
                        isScale00.fromX = 1;
                        isScale00.toX = 1.3f;
                        isScale00.fromY = 1;
                        isScale00.toY = 1.3f;
                        view.postDelayed(AllAnimRunnable.create(
                                view,
                                animInfo.left,
                                animInfo.top,
                                animInfo.duration,
                                null,
                                null,
                                isScale00,
                                null
                        ), animInfo.delay);
                    }
                } else if (amount.equals("HUGE")) {
                    // HUGE: end scale 2.3, so 200 px becomes 460 px on the chosen axis.
                    if (subType.equals("HORIZONTAL")) {
                        //缩放
                        Anim.isScale isScale00 = new Anim.isScale();
                        isScale00.fromX = 1;
                        isScale00.toX = 2.3f;
                        isScale00.fromY = 1;
                        isScale00.toY = 1;
                        view.postDelayed(AllAnimRunnable.create(
                                view,
                                animInfo.left,
                                animInfo.top,
                                animInfo.duration,
                                null,
                                null,
                                isScale00,
                                null
                        ), animInfo.delay);
                    } else if (subType.equals("VERTICAL")) {
                        //缩放
                        Anim.isScale isScale00 = new Anim.isScale();
                        isScale00.fromX = 1;
                        isScale00.toX = 1;
                        isScale00.fromY = 1;
                        isScale00.toY = 2.3f;
                        view.postDelayed(AllAnimRunnable.create(
                                view,
                                animInfo.left,
                                animInfo.top,
                                animInfo.duration,
                                null,
                                null,
                                isScale00,
                                null
                        ), animInfo.delay);
                    } else if (subType.equals("BOTH")) {

                        Anim.isScale isScale00 = new Anim.isScale();
                        isScale00.fromX = 1;
                        isScale00.toX = 2.3f;
                        isScale00.fromY = 1;
                        isScale00.toY = 2.3f;
                        view.postDelayed(AllAnimRunnable.create(
                                view,
                                animInfo.left,
                                animInfo.top,
                                animInfo.duration,
                                null,
                                null,
                                isScale00,
                                null
                        ), animInfo.delay);
                    }
                }
                break;

            case "Spin":
                // Spin also reads the amount: QUARTER_SPIN, HALF_SPIN, FULL_SPIN and TWO_SPIN turn
                // 90, 180, 360 and 720 degrees from 0. CLOCKWISE uses positive degrees and
                // COUNTER_CLOCKWISE the same magnitudes negated. Unknown amounts or subtypes
                // schedule nothing, and the class name is not consulted.
                String amount1 = animation.getAmount();
                if (amount1.equals("QUARTER_SPIN")) {

                    if (subType.equals("CLOCKWISE")) {
                        //旋转
                        Anim.isRotate isRotate00 = new Anim.isRotate();
                        isRotate00.fromDegrees = 0;
                        isRotate00.toDegrees = 90;
                        view.postDelayed(AllAnimRunnable.create(
                                view,
                                animInfo.left,
                                animInfo.top,
                                animInfo.duration,
                                null,
                                isRotate00,
                                null,
                                null
                        ), animInfo.delay);
                    } else if (subType.equals("COUNTER_CLOCKWISE")) {
                        //旋转
                        Anim.isRotate isRotate00 = new Anim.isRotate();
                        isRotate00.fromDegrees = 0;
                        isRotate00.toDegrees = -90;
                        view.postDelayed(AllAnimRunnable.create(
                                view,
                                animInfo.left,
                                animInfo.top,
                                animInfo.duration,
                                null,
                                isRotate00,
                                null,
                                null
                        ), animInfo.delay);
                    }
                } else if (amount1.equals("HALF_SPIN")) {

                    if (subType.equals("CLOCKWISE")) {
                        //旋转
                        Anim.isRotate isRotate00 = new Anim.isRotate();
                        isRotate00.fromDegrees = 0;
                        isRotate00.toDegrees = 180;
                        view.postDelayed(AllAnimRunnable.create(
                                view,
                                animInfo.left,
                                animInfo.top,
                                animInfo.duration,
                                null,
                                isRotate00,
                                null,
                                null
                        ), animInfo.delay);
                    } else if (subType.equals("COUNTER_CLOCKWISE")) {
                        //旋转
                        Anim.isRotate isRotate00 = new Anim.isRotate();
                        isRotate00.fromDegrees = 0;
                        isRotate00.toDegrees = -180;
                        view.postDelayed(AllAnimRunnable.create(
                                view,
                                animInfo.left,
                                animInfo.top,
                                animInfo.duration,
                                null,
                                isRotate00,
                                null,
                                null
                        ), animInfo.delay);
                    }
                } else if (amount1.equals("FULL_SPIN")) {

                    if (subType.equals("CLOCKWISE")) {
                        //旋转
                        Anim.isRotate isRotate00 = new Anim.isRotate();
                        isRotate00.fromDegrees = 0;
                        isRotate00.toDegrees = 360;
                        view.postDelayed(AllAnimRunnable.create(
                                view,
                                animInfo.left,
                                animInfo.top,
                                animInfo.duration,
                                null,
                                isRotate00,
                                null,
                                null
                        ), animInfo.delay);
                    } else if (subType.equals("COUNTER_CLOCKWISE")) {
                        //旋转
                        Anim.isRotate isRotate00 = new Anim.isRotate();
                        isRotate00.fromDegrees = 0;
                        isRotate00.toDegrees = -360;
                        view.postDelayed(AllAnimRunnable.create(
                                view,
                                animInfo.left,
                                animInfo.top,
                                animInfo.duration,
                                null,
                                isRotate00,
                                null,
                                null
                        ), animInfo.delay);
                    }
                } else if (amount1.equals("TWO_SPIN")) {

                    if (subType.equals("CLOCKWISE")) {
                        //旋转
                        Anim.isRotate isRotate00 = new Anim.isRotate();
                        isRotate00.fromDegrees = 0;
                        isRotate00.toDegrees = 720;
                        view.postDelayed(AllAnimRunnable.create(
                                view,
                                animInfo.left,
                                animInfo.top,
                                animInfo.duration,
                                null,
                                isRotate00,
                                null,
                                null
                        ), animInfo.delay);
                    } else if (subType.equals("COUNTER_CLOCKWISE")) {
                        //旋转
                        Anim.isRotate isRotate00 = new Anim.isRotate();
                        isRotate00.fromDegrees = 0;
                        isRotate00.toDegrees = -720;
                        view.postDelayed(AllAnimRunnable.create(
                                view,
                                animInfo.left,
                                animInfo.top,
                                animInfo.duration,
                                null,
                                isRotate00,
                                null,
                                null
                        ), animInfo.delay);
                    }
                }
                break;

            case "Flash_Bulb":
                //透明度从0到1
                Anim.isAlpha isAlpha = new Anim.isAlpha();
                // Flash_Bulb runs for every class: a fade from 0 to 1 and a horizontal squeeze
                // from 110% width to full, posted as two runnables at the same delay; the height
                // is untouched.
                isAlpha.fromAlpha = 0f;
                isAlpha.toAlpha = 1f;
                view.postDelayed(AllAnimRunnable.create(
                        view,
                        animInfo.left,
                        animInfo.top,
                        animInfo.duration,
                        isAlpha,
                        null,
                        null,
                        null
                ), animInfo.delay);

                //缩放
                Anim.isScale isScale0 = new Anim.isScale();
                isScale0.fromX = 1.1f;
                isScale0.toX = 1;
                isScale0.fromY = 1;
                isScale0.toY = 1;
                view.postDelayed(AllAnimRunnable.create(
                        view,
                        animInfo.left,
                        animInfo.top,
                        animInfo.duration,
                        null,
                        null,
                        isScale0,
                        null
                ), animInfo.delay);
                break;
            case "Flicker":
                break;
            case "Teeter":
                // Teeter is six legs of duration/6, posted at 0, d/6 and so on up to 5d/6,
                // alternating a 5-degree tilt and a return to 0, so it wobbles three times and
                // ends upright. Example: duration 600 gives 100 ms legs starting at 0, 100, 200,
                // 300, 400 and 500 ms. animInfo.delay is not applied.
                Anim.isRotate isRotate0 = new Anim.isRotate();
                isRotate0.fromDegrees = 0;
                isRotate0.toDegrees = 5;
                view.postDelayed(AllAnimRunnable.create(
                        view,
                        animInfo.left,
                        animInfo.top,
                        animInfo.duration / 6,
                        null,
                        isRotate0,
                        null,
                        null
                ), 0);


                Anim.isRotate isRotate1 = new Anim.isRotate();
                isRotate1.fromDegrees = 5;
                isRotate1.toDegrees = 0;
                view.postDelayed(AllAnimRunnable.create(
                        view,
                        animInfo.left,
                        animInfo.top,
                        animInfo.duration / 6,
                        null,
                        isRotate1,
                        null,
                        null
                ), animInfo.duration / 6);

                // Legs three to six reuse the isRotate0 and isRotate1 specs built for the first
                // two legs.
                view.postDelayed(AllAnimRunnable.create(
                        view,
                        animInfo.left,
                        animInfo.top,
                        animInfo.duration / 6,
                        null,
                        isRotate0,
                        null,
                        null
                ), animInfo.duration / 6 * 2);


                view.postDelayed(AllAnimRunnable.create(
                        view,
                        animInfo.left,
                        animInfo.top,
                        animInfo.duration / 6,
                        null,
                        isRotate1,
                        null,
                        null
                ), animInfo.duration / 6 * 3);


                view.postDelayed(AllAnimRunnable.create(
                        view,
                        animInfo.left,
                        animInfo.top,
                        animInfo.duration / 6,
                        null,
                        isRotate0,
                        null,
                        null
                ), animInfo.duration / 6 * 4);


                view.postDelayed(AllAnimRunnable.create(
                        view,
                        animInfo.left,
                        animInfo.top,
                        animInfo.duration / 6,
                        null,
                        isRotate1,
                        null,
                        null
                ), animInfo.duration / 6 * 5);

                break;

            case "Spinner":
                // Spinner turns once clockwise for every class; Exit also fades out over the same
                // span in a second runnable at the same delay.
                Anim.isRotate isRotate = new Anim.isRotate();
                isRotate.fromDegrees = 0;
                isRotate.toDegrees = 360;
                view.postDelayed(AllAnimRunnable.create(
                        view,
                        animInfo.left,
                        animInfo.top,
                        animInfo.duration,
                        null,
                        isRotate,
                        null,
                        null
                ), animInfo.delay);
                if (PESET_CLASS_NAME_EXIT.equals(pesetClassName)) {
                    //透明度从1到0
                    Anim.isAlpha isAlpha0 = new Anim.isAlpha();
                    isAlpha0.fromAlpha = 1f;
                    isAlpha0.toAlpha = 0f;
                    view.postDelayed(AllAnimRunnable.create(
                            view,
                            animInfo.left,
                            animInfo.top,
                            animInfo.duration,
                            isAlpha0,
                            null,
                            null,
                            null
                    ), animInfo.delay);
                }
                break;
            // From here to the default branch each effect casts the view to EnterAnimLayout and
            // posts EnterAnimRunnable with an effect object built from the layout, the animation's
            // subtype and the class name. A view of another type throws ClassCastException.
            // AnimYuanXingKuoZhan is also used by the Split and Circle page transitions with the
            // fixed subtype OUT.
            case EFFECT_TYPE_CIRCLE:
                EnterAnimLayout enterAnimLayout = (EnterAnimLayout) view;
                enterAnimLayout.postDelayed(
                        EnterAnimRunnable.create(enterAnimLayout,
                                new AnimYuanXingKuoZhan(enterAnimLayout, subType, pesetClassName),
                                animInfo.left,
                                animInfo.top,
                                animInfo.duration
                        ), animInfo.delay);
                break;
            case EFFECT_TYPE_BOX:
                EnterAnimLayout enterAnimLayout0 = (EnterAnimLayout) view;
                enterAnimLayout0.postDelayed(
                        EnterAnimRunnable.create(enterAnimLayout0,
                                new AnimHeZhuang(enterAnimLayout0, subType, pesetClassName),
                                animInfo.left,
                                animInfo.top,
                                animInfo.duration
                        ), animInfo.delay);
                break;
            // AnimQiPan is also used by the Checker page transition, there with the fixed subtype
            // ACROSS.
            case EFFECT_TYPE_CHECKERBOARD:
                EnterAnimLayout enterAnimLayout1 = (EnterAnimLayout) view;
                enterAnimLayout1.postDelayed(
                        EnterAnimRunnable.create(enterAnimLayout1,
                                new AnimQiPan(enterAnimLayout1, subType, pesetClassName),
                                animInfo.left,
                                animInfo.top,
                                animInfo.duration
                        ), animInfo.delay);
                break;
            case EFFECT_TYPE_SPLIT:
                EnterAnimLayout enterAnimLayout2 = (EnterAnimLayout) view;
                enterAnimLayout2.postDelayed(
                        EnterAnimRunnable.create(enterAnimLayout2,
                                new AnimPiLie(enterAnimLayout2, subType, pesetClassName),
                                animInfo.left,
                                animInfo.top,
                                animInfo.duration
                        ), animInfo.delay);
                break;
            // AnimBaiYeChuang is also used by the Blinds and Shred page transitions with a fixed
            // VERTICAL subtype; here the animation's own subtype is passed.
            case EFFECT_TYPE_BLINDS:
                EnterAnimLayout enterAnimLayout3 = (EnterAnimLayout) view;
                enterAnimLayout3.postDelayed(
                        EnterAnimRunnable.create(enterAnimLayout3,
                                new AnimBaiYeChuang(enterAnimLayout3, subType, pesetClassName),
                                animInfo.left,
                                animInfo.top,
                                animInfo.duration
                        ), animInfo.delay);
                break;
            case EFFECT_TYPE_PLUS:
                EnterAnimLayout enterAnimLayout4 = (EnterAnimLayout) view;
                enterAnimLayout4.postDelayed(
                        EnterAnimRunnable.create(enterAnimLayout4,
                                new AnimShiZiXingKuoZhan(enterAnimLayout4, subType, pesetClassName),
                                animInfo.left,
                                animInfo.top,
                                animInfo.duration
                        ), animInfo.delay);
                break;
            // AnimLunZi is also used by the Wheel page transition, there with subtype WHEEL_1.
            case EFFECT_TYPE_WHEEL:
                EnterAnimLayout enterAnimLayout5 = (EnterAnimLayout) view;
                enterAnimLayout5.postDelayed(
                        EnterAnimRunnable.create(enterAnimLayout5,
                                new AnimLunZi(enterAnimLayout5, subType, pesetClassName),
                                animInfo.left,
                                animInfo.top,
                                animInfo.duration
                        ), animInfo.delay);
                break;
            // AnimSuiJiXianTiao is also used by the Random_Bar page transition, there with subtype
            // HORIZONTAL and 500 ms added to the duration.
            case EFFECT_TYPE_RANDOM_BARS:
                EnterAnimLayout enterAnimLayout6 = (EnterAnimLayout) view;
                enterAnimLayout6.postDelayed(
                        EnterAnimRunnable.create(enterAnimLayout6,
                                new AnimSuiJiXianTiao(enterAnimLayout6, subType, pesetClassName),
                                animInfo.left,
                                animInfo.top,
                                animInfo.duration
                        ), animInfo.delay);
                break;
            // AnimJieTi is also used by the Glitter page transition on the outgoing page with
            // subtype DOWN_LEFT.
            case EFFECT_TYPE_STRIPS:
                EnterAnimLayout enterAnimLayout7 = (EnterAnimLayout) view;
                enterAnimLayout7.postDelayed(
                        EnterAnimRunnable.create(enterAnimLayout7,
                                new AnimJieTi(enterAnimLayout7, subType, pesetClassName),
                                animInfo.left,
                                animInfo.top,
                                animInfo.duration
                        ), animInfo.delay);
                break;
            case EFFECT_TYPE_DIAMOND:
                EnterAnimLayout enterAnimLayout9 = (EnterAnimLayout) view;
                enterAnimLayout9.postDelayed(
                        EnterAnimRunnable.create(enterAnimLayout9,
                                new AnimLingXing(enterAnimLayout9, subType, pesetClassName),
                                animInfo.left,
                                animInfo.top,
                                animInfo.duration
                        ), animInfo.delay);
                break;
            case EFFECT_TYPE_PEEK:
                EnterAnimLayout enterAnimLayout10 = (EnterAnimLayout) view;
                enterAnimLayout10.postDelayed(
                        EnterAnimRunnable.create(enterAnimLayout10,
                                new AnimQieRu(enterAnimLayout10, subType, pesetClassName),
                                animInfo.left,
                                animInfo.top,
                                animInfo.duration
                        ), animInfo.delay);
                break;
            // AnimXiangNeiRongJie is the effect class that the Dissolve, Vortex and Honeycomb page
            // transitions use for the incoming page, there with an empty subtype.
            case EFFECT_TYPE_DISSOLVE:
                EnterAnimLayout enterAnimLayout11 = (EnterAnimLayout) view;
                enterAnimLayout11.postDelayed(
                        EnterAnimRunnable.create(enterAnimLayout11,
                                new AnimXiangNeiRongJie(enterAnimLayout11, subType, pesetClassName),
                                animInfo.left,
                                animInfo.top,
                                animInfo.duration
                        ), animInfo.delay);
                break;
            case EFFECT_TYPE_WEDGE:
                EnterAnimLayout enterAnimLayout12 = (EnterAnimLayout) view;
                enterAnimLayout12.postDelayed(
                        EnterAnimRunnable.create(enterAnimLayout12,
                                new AnimShanXingZhanKai(enterAnimLayout12, subType, pesetClassName),
                                animInfo.left,
                                animInfo.top,
                                animInfo.duration
                        ), animInfo.delay);
                break;
            // Wipe uses AnimCaChu, the class Bounce uses for its first and last fifths, here with
            // the animation's own subtype and full duration.
            case EFFECT_TYPE_WIPE:
                EnterAnimLayout enterAnimLayout13 = (EnterAnimLayout) view;
                enterAnimLayout13.postDelayed(
                        EnterAnimRunnable.create(enterAnimLayout13,
                                new AnimCaChu(enterAnimLayout13, subType, pesetClassName),
                                animInfo.left,
                                animInfo.top,
                                animInfo.duration
                        ), animInfo.delay);
                break;
            default:
                // Any effect type not matched above is treated as a motion path: the animation's
                // MovingPath list, if present, becomes an AnimatorPath played by one PathRunnable.
                // Without motion data the view is simply made visible after the delay, whatever
                // its class.
                Log.e("页面内动画", "default");
                // Path coordinates are fractions of the parent's layout size, offset by the rest
                // position, so the parent needs explicit pixel sizes for them to scale sensibly.
                ViewGroup parent1 = (ViewGroup) view.getParent();
                path = new AnimatorPath();
                List<MovingPath> movingPathList = animation.getMovingPathList();
                if (movingPathList != null && movingPathList.size() > 0) {
                    Log.e("路径动画", "路径动画");
                    // A reverse value of exactly -1f plays the path backwards by reversing the
                    // segment list here and each segment's coordinate list below, both in place on
                    // the lists the getters return. Any other value keeps the stored order.
                    if (animation.getReverse() == -1f) {
                        Log.e(TAG, "反转动画");
                        Collections.reverse(movingPathList);
                    }
                    // Segments are appended in list order, and every coordinate in a segment
                    // becomes its own path command.
                    for (MovingPath movingPath : movingPathList) {
                        String type = movingPath.getType();
                        List<Coord> coordList = movingPath.getCoordList();

                        // Segments with a null coordinate list are skipped; a null type throws
                        // NullPointerException at the equals below, and a type other than the
                        // three handled adds nothing.
                        if (coordList != null) {
                            if (animation.getReverse() == -1f) {
                                Collections.reverse(coordList);
                            }
                            // MOVE_TO issues one moveTo per listed coordinate, using the same
                            // scaling as the other types.
                            if (type.equals("MOVE_TO")) {
                                for (Coord coord : coordList) {
                                    float xPoint = coord.getxPoint();
                                    float yPoint = coord.getyPoint();
                                    // Example: parent width 1920, xPoint 0.25 and left 100 give
                                    // startX 580; parent height 1080, yPoint -0.1 and top 300 give
                                    // startY 192. A point of (0, 0) therefore maps to the rest
                                    // position itself.
                                    float startX = parent1.getLayoutParams().width * xPoint + animInfo.left;
                                    float startY = parent1.getLayoutParams().height * yPoint + animInfo.top;
                                    Log.e(TAG, "startAnimatorPath moveTo 起点 c0X：" + startX + ",c0Y:" + startY);
                                    path.moveTo(startX, startY);
                                }
                            } else if (type.equals("CURVE_TO")) {
                                // CURVE_TO segments are added as straight lineTo steps through
                                // every listed coordinate, so all of its points become corners of
                                // a polyline rather than a curve.
                                for (Coord coord : coordList) {
                                    float xPoint = coord.getxPoint();
                                    float yPoint = coord.getyPoint();
                                    float endX = parent1.getLayoutParams().width * xPoint + animInfo.left;
                                    float endY = parent1.getLayoutParams().height * yPoint + animInfo.top;
                                    path.lineTo(endX, endY);

                                    Log.e(TAG, "startAnimatorPath lineTo c0X：" + endX + ",c0Y:" + endY);
                                }
                            } else if (type.equals("LINE_TO")) {
                                // LINE_TO uses the same scaling and offset as the other two types,
                                // one lineTo per coordinate.
                                for (Coord coord : coordList) {
                                    float xPoint = coord.getxPoint();
                                    float yPoint = coord.getyPoint();
                                    float endX = parent1.getLayoutParams().width * xPoint + animInfo.left;
                                    float endY = parent1.getLayoutParams().height * yPoint + animInfo.top;
                                    path.lineTo(endX, endY);

                                    Log.e(TAG, "startAnimatorPath lineTo c0X：" + endX + ",c0Y:" + endY);
                                }
                            }
                        }
                    }
                    // One PathRunnable plays the whole assembled path over the animation's
                    // duration, starting after its delay.
                    view.postDelayed(PathRunnable.create(view,
                            animInfo.left,
                            animInfo.top,
                            animInfo.duration,
                            "fab",
                            path), animInfo.delay);
                } else {
                    //没有路径时直接显示
                    view.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // This fallback only makes the view visible after the delay; for an
                            // Exit the general hide at delay plus duration turns it invisible
                            // again later.
                            view.setVisibility(View.VISIBLE);
                        }
                    }, animInfo.delay);
                }
                break;
        }
    }

    /**
     * Moves the view in a straight line between an off-screen point in the named direction and its
     * rest position, with one translate runnable posted after animInfo.delay. Entrance goes from
     * the off-screen point to the rest point and Exit goes back out; other classes and unknown
     * subtypes schedule nothing. The off-screen points are derived from the layout-param sizes of
     * the view and its parent.
     */
    private static void performFlyAnim(View view, String subType, String pesetClassName, AnimParams animInfo) {
        // The parent must be a ViewGroup; it is cast here before any subtype is checked.
        ViewGroup parent = (ViewGroup) view.getParent();

        //动画效果类型
        switch (subType) {
            //从底部飞入进出
            case FLY_SUB_TYPE_BOTTOM:
                if (PESET_CLASS_NAME_ENTRANCE.equals(pesetClassName)) {

                    Anim.isTranslate isTranslate = new Anim.isTranslate();
                    isTranslate.fromXValue = animInfo.left;
                    isTranslate.toXValue = animInfo.left;
                    // Starts one view height past the parent's bottom edge: parent height 1080 and
                    // view height 200 give y 1280, rising to top at fixed x.
                    isTranslate.fromYValue = parent.getLayoutParams().height + view.getLayoutParams().height;
                    isTranslate.toYValue = animInfo.top;
                    view.postDelayed(AllAnimRunnable.create(
                            view,
                            animInfo.left,//开始位置
                            animInfo.top,
                            animInfo.duration,
                            null,
                            null,
                            null,
                            isTranslate
                    ), animInfo.delay);
                } else if (PESET_CLASS_NAME_EXIT.equals(pesetClassName)) {
                    Anim.isTranslate isTranslate = new Anim.isTranslate();
                    isTranslate.fromXValue = animInfo.left;
                    isTranslate.toXValue = animInfo.left;
                    isTranslate.fromYValue = animInfo.top;
                    // The exit ends at the same point below the parent, e.g. from y 300 to y 1280.
                    isTranslate.toYValue = parent.getLayoutParams().height + view.getLayoutParams().height;
                    view.postDelayed(AllAnimRunnable.create(
                            view,
                            animInfo.left,//开始位置
                            animInfo.top,
                            animInfo.duration,
                            null,
                            null,
                            null,
                            isTranslate
                    ), animInfo.delay);
                }
                break;

            case FLY_SUB_TYPE_TOP:
                if (PESET_CLASS_NAME_ENTRANCE.equals(pesetClassName)) {
                    Anim.isTranslate isTranslate = new Anim.isTranslate();
                    isTranslate.fromXValue = animInfo.left;
                    isTranslate.toXValue = animInfo.left;
                    // TOP starts exactly one view height above the parent's top edge, y -200 for a
                    // 200 px tall view, so the view starts fully outside the parent.
                    isTranslate.fromYValue = -view.getLayoutParams().height;
                    isTranslate.toYValue = animInfo.top;
                    view.postDelayed(AllAnimRunnable.create(
                            view,
                            animInfo.left,//开始位置
                            animInfo.top,
                            animInfo.duration,
                            null,
                            null,
                            null,
                            isTranslate
                    ), animInfo.delay);
                } else if (PESET_CLASS_NAME_EXIT.equals(pesetClassName)) {
                    Anim.isTranslate isTranslate = new Anim.isTranslate();
                    isTranslate.fromXValue = animInfo.left;
                    isTranslate.toXValue = animInfo.left;
                    isTranslate.fromYValue = animInfo.top;
                    // The exit ends at that same point above the parent, e.g. from y 300 to y
                    // -200.
                    isTranslate.toYValue = -view.getLayoutParams().height;
                    view.postDelayed(AllAnimRunnable.create(
                            view,
                            animInfo.left,//开始位置
                            animInfo.top,
                            animInfo.duration,
                            null,
                            null,
                            null,
                            isTranslate
                    ), animInfo.delay);
                }
                break;

            case FLY_SUB_TYPE_BOTTOM_LEFT:
                if (PESET_CLASS_NAME_ENTRANCE.equals(pesetClassName)) {
                    Anim.isTranslate isTranslate = new Anim.isTranslate();
                    // BOTTOM_LEFT mirrors left around x 0: left 500 starts at x -500, while y
                    // starts below the parent as for BOTTOM. The horizontal distance therefore
                    // grows with left, not with the view width.
                    isTranslate.fromXValue = -animInfo.left;
                    isTranslate.toXValue = animInfo.left;
                    isTranslate.fromYValue = parent.getLayoutParams().height + view.getLayoutParams().height;
                    isTranslate.toYValue = animInfo.top;
                    view.postDelayed(AllAnimRunnable.create(
                            view,
                            animInfo.left,//开始位置
                            animInfo.top,
                            animInfo.duration,
                            null,
                            null,
                            null,
                            isTranslate
                    ), animInfo.delay);
                } else if (PESET_CLASS_NAME_EXIT.equals(pesetClassName)) {
                    // The exit ends at the same mirrored point, e.g. (-500, 1280) for left 500,
                    // parent height 1080 and view height 200.
                    Anim.isTranslate isTranslate1 = new Anim.isTranslate();
                    isTranslate1.fromXValue = animInfo.left;
                    isTranslate1.toXValue = -animInfo.left;
                    isTranslate1.fromYValue = animInfo.top;
                    isTranslate1.toYValue = parent.getLayoutParams().height + view.getLayoutParams().height;
                    view.postDelayed(AllAnimRunnable.create(
                            view,
                            animInfo.left,//开始位置
                            animInfo.top,
                            animInfo.duration,
                            null,
                            null,
                            null,
                            isTranslate1
                    ), animInfo.delay);
                }

                break;

            case FLY_SUB_TYPE_LEFT:
                if (PESET_CLASS_NAME_ENTRANCE.equals(pesetClassName)) {
                    Anim.isTranslate isTranslate5 = new Anim.isTranslate();
                    // LEFT starts at minus left minus the view width: left 500 and width 200 give
                    // x -700, a horizontal travel of 1200 px at constant y.
                    isTranslate5.fromXValue = -animInfo.left - view.getLayoutParams().width;
                    isTranslate5.toXValue = animInfo.left;
                    isTranslate5.fromYValue = animInfo.top;
                    isTranslate5.toYValue = animInfo.top;
                    view.postDelayed(AllAnimRunnable.create(
                            view,
                            animInfo.left,//开始位置
                            animInfo.top,
                            animInfo.duration,
                            null,
                            null,
                            null,
                            isTranslate5
                    ), animInfo.delay);
                } else if (PESET_CLASS_NAME_EXIT.equals(pesetClassName)) {
                    Anim.isTranslate isTranslate1 = new Anim.isTranslate();
                    isTranslate1.fromXValue = animInfo.left;
                    // The exit ends at that same x, e.g. from 500 to -700, so the view leaves
                    // fully past the left edge.
                    isTranslate1.toXValue = -animInfo.left - view.getLayoutParams().width;
                    isTranslate1.fromYValue = animInfo.top;
                    isTranslate1.toYValue = animInfo.top;
                    view.postDelayed(AllAnimRunnable.create(
                            view,
                            animInfo.left,//开始位置
                            animInfo.top,
                            animInfo.duration,
                            null,
                            null,
                            null,
                            isTranslate1
                    ), animInfo.delay);
                }

                break;

            case FLY_SUB_TYPE_TOP_LEFT:
                if (PESET_CLASS_NAME_ENTRANCE.equals(pesetClassName)) {
                    // TOP_LEFT combines the LEFT x start and the TOP y start, e.g. from (-700,
                    // -200) to (500, 300) for a 200 by 200 view at rest (500, 300).
                    Anim.isTranslate isTranslate1 = new Anim.isTranslate();
                    isTranslate1.fromXValue = -animInfo.left - view.getLayoutParams().width;//从图形左边飞进来
                    isTranslate1.toXValue = animInfo.left;//最终停在哪里
                    isTranslate1.fromYValue = -view.getLayoutParams().height;//从图形上边飞进来
                    isTranslate1.toYValue = animInfo.top;//最终停在哪里
                    view.postDelayed(AllAnimRunnable.create(
                            view,
                            animInfo.left,//开始位置
                            animInfo.top,
                            animInfo.duration,
                            null,
                            null,
                            null,
                            isTranslate1
                    ), animInfo.delay);
                } else if (PESET_CLASS_NAME_EXIT.equals(pesetClassName)) {
                    Anim.isTranslate isTranslate6 = new Anim.isTranslate();
                    isTranslate6.fromXValue = animInfo.left;
                    isTranslate6.toXValue = -animInfo.left - view.getLayoutParams().width;//最终停在哪里
                    isTranslate6.fromYValue = animInfo.top;
                    isTranslate6.toYValue = -view.getLayoutParams().height;//最终停在哪里
                    view.postDelayed(AllAnimRunnable.create(
                            view,
                            animInfo.left,//开始位置
                            animInfo.top,
                            animInfo.duration,
                            null,
                            null,
                            null,
                            isTranslate6
                    ), animInfo.delay);
                }
                break;

            case FLY_SUB_TYPE_TOP_RIGHT:
                if (PESET_CLASS_NAME_ENTRANCE.equals(pesetClassName)) {
                    // TOP_RIGHT starts at the parent's right edge and at minus top vertically, so
                    // a view with top 300 starts at y -300 and, for a 1920-wide parent, at x 1920.
                    Anim.isTranslate isTranslate1 = new Anim.isTranslate();
                    isTranslate1.fromXValue = parent.getLayoutParams().width;//从父布局右边飞进来
                    isTranslate1.toXValue = animInfo.left;//最终停在哪里
                    isTranslate1.fromYValue = -animInfo.top;//从上边飞进来
                    isTranslate1.toYValue = animInfo.top;//最终停在哪里
                    view.postDelayed(AllAnimRunnable.create(
                            view,
                            animInfo.left,//开始位置
                            animInfo.top,
                            animInfo.duration,
                            null,
                            null,
                            null,
                            isTranslate1
                    ), animInfo.delay);
                } else if (PESET_CLASS_NAME_EXIT.equals(pesetClassName)) {
                    Anim.isTranslate isTranslate2 = new Anim.isTranslate();
                    isTranslate2.fromXValue = animInfo.left;
                    // The exit reverses that move, ending at (parent width, -top), e.g. (1920,
                    // -300).
                    isTranslate2.toXValue = parent.getLayoutParams().width;//最终停在哪里
                    isTranslate2.fromYValue = animInfo.top;
                    isTranslate2.toYValue = -animInfo.top;//最终停在哪里
                    view.postDelayed(AllAnimRunnable.create(
                            view,
                            animInfo.left,//开始位置
                            animInfo.top,
                            animInfo.duration,
                            null,
                            null,
                            null,
                            isTranslate2
                    ), animInfo.delay);
                }
                break;

            case FLY_SUB_TYPE_RIGHT:
                if (PESET_CLASS_NAME_ENTRANCE.equals(pesetClassName)) {
                    Anim.isTranslate isTranslate1 = new Anim.isTranslate();
                    // RIGHT starts one view width beyond the parent's right edge, e.g. 1920 + 200
                    // = 2120, and travels left to rest at constant y.
                    isTranslate1.fromXValue = parent.getLayoutParams().width + view.getLayoutParams().width;
                    isTranslate1.toXValue = animInfo.left;
                    isTranslate1.fromYValue = animInfo.top;
                    isTranslate1.toYValue = animInfo.top;
                    view.postDelayed(AllAnimRunnable.create(
                            view,
                            animInfo.left,//开始位置
                            animInfo.top,
                            animInfo.duration,
                            null,
                            null,
                            null,
                            isTranslate1
                    ), animInfo.delay);
                } else if (PESET_CLASS_NAME_EXIT.equals(pesetClassName)) {
                    Anim.isTranslate isTranslate2 = new Anim.isTranslate();
                    isTranslate2.fromXValue = animInfo.left;
                    // The exit ends at that same point, so the view leaves fully past the right
                    // edge.
                    isTranslate2.toXValue = parent.getLayoutParams().width + view.getLayoutParams().width;
                    isTranslate2.fromYValue = animInfo.top;
                    isTranslate2.toYValue = animInfo.top;
                    view.postDelayed(AllAnimRunnable.create(
                            view,
                            animInfo.left,//开始位置
                            animInfo.top,
                            animInfo.duration,
                            null,
                            null,
                            null,
                            isTranslate2
                    ), animInfo.delay);
                }
                break;

            case FLY_SUB_TYPE_BOTTOM_RIGHT:
                if (PESET_CLASS_NAME_ENTRANCE.equals(pesetClassName)) {
                    // BOTTOM_RIGHT starts at the parent's right edge horizontally and one view
                    // height below the parent vertically, e.g. (1920, 1280) to (500, 300).
                    Anim.isTranslate isTranslate = new Anim.isTranslate();
                    isTranslate.fromXValue = parent.getLayoutParams().width; //从右下角飞进来
                    isTranslate.toXValue = animInfo.left; //最终停在哪里
                    isTranslate.fromYValue = parent.getLayoutParams().height + view.getLayoutParams().height;//从图形下边飞进来
                    isTranslate.toYValue = animInfo.top;//最终停在哪里
                    view.postDelayed(AllAnimRunnable.create(
                            view,
                            animInfo.left,//开始位置
                            animInfo.top,
                            animInfo.duration,
                            null,
                            null,
                            null,
                            isTranslate
                    ), animInfo.delay);
                } else if (PESET_CLASS_NAME_EXIT.equals(pesetClassName)) {
                    Anim.isTranslate isTranslate2 = new Anim.isTranslate();
                    isTranslate2.fromXValue = animInfo.left;
                    // The exit ends at the same lower-right point it would enter from.
                    isTranslate2.toXValue = parent.getLayoutParams().width;
                    isTranslate2.fromYValue = animInfo.top;
                    isTranslate2.toYValue = parent.getLayoutParams().height + view.getLayoutParams().height;
                    view.postDelayed(AllAnimRunnable.create(
                            view,
                            animInfo.left,//开始位置
                            animInfo.top,
                            animInfo.duration,
                            null,
                            null,
                            null,
                            isTranslate2
                    ), animInfo.delay);
                }
                break;
        }
    }

    //执行页面间动画
    public static void performPageAnim(EnterAnimLayout outBannerView, EnterAnimLayout inBannerView
            , String transitionType
            , long duration
            , Long advanceAfterTime) {

        // Plays a transition between the outgoing and incoming page views. outBannerView may be
        // null and every case checks it before use; inBannerView is used without a check in every
        // case except Cover, and transitionType must be non-null for the equals and switch. Each
        // case posts runnables on the two views, mostly fading or moving the outgoing page and
        // bringing in the incoming one with an AllAnimRunnable or an EnterAnimRunnable effect.
        // Delays count from this call.
        Log.e(TAG, "执行页面间动画,transitionType:" + transitionType + ",duration:" + duration + ",advanceAfterTime:" + advanceAfterTime);
        // The passed advanceAfterTime is only logged; it is replaced by 0 here, so every
        // postDelayed below that uses it queues its runnable with no delay. The second log line
        // records the replaced value.
        advanceAfterTime = 0L;
        Log.e(TAG, "执行页面间动画,transitionType:" + transitionType + ",duration:" + duration + ",advanceAfterTime:" + advanceAfterTime);

        // Random is resolved once to one of the named transitions; getRandomAnim never returns
        // Random, so no further resolution is needed.
        if (transitionType.equals("Random")) {
            transitionType = getRandomAnim();
        }

        switch (transitionType) {
            // Cut fades the old page over the duration, while the new page is shown at once with
            // no animation of its own.
            case "Cut":
                //设置淡化透明度从1到0
                if (outBannerView != null) {
                    Anim.isAlpha isAlpha1 = new Anim.isAlpha();
                    isAlpha1.fromAlpha = 1f;
                    isAlpha1.toAlpha = 0f;
                    outBannerView.post(AllAnimRunnable.create(
                            outBannerView,
                            0,//开始位置
                            0,
                            (int) duration,
                            isAlpha1,
                            null,
                            null,
                            null
                    ));
                }
                inBannerView.setVisibility(View.VISIBLE);
                break;
            // Fade is a crossfade: the old page goes from 1 to 0 and the new page from 0 to 1,
            // both posted with no delay and the same duration.
            case "Fade": {
                if (outBannerView != null) {
                    //设置淡化透明度从1到0
                    Anim.isAlpha isAlpha1 = new Anim.isAlpha();
                    isAlpha1.fromAlpha = 1f;
                    isAlpha1.toAlpha = 0f;
                    outBannerView.post(AllAnimRunnable.create(
                            outBannerView,
                            0,//开始位置
                            0,
                            (int) duration,
                            isAlpha1,
                            null,
                            null,
                            null
                    ));
                }
                Anim.isAlpha isAlpha1 = new Anim.isAlpha();
                isAlpha1.fromAlpha = 0f;
                isAlpha1.toAlpha = 1f;
                inBannerView.post(AllAnimRunnable.create(
                        inBannerView,
                        0,//开始位置
                        0,
                        (int) duration,
                        isAlpha1,
                        null,
                        null,
                        null
                ));
                break;
            }
            // Push, Flip, Pan and any unknown transition all use the same vertical push in
            // performPagePushAnim.
            case TRANSITION_TYPE_PUSH:

                performPagePushAnim(outBannerView, inBannerView, duration);
                break;

            // Wipe fades the old page out while AnimCaChu brings in the new page with the RIGHT
            // subtype as an entrance, both over the full duration.
            case "Wipe": {
                if (outBannerView != null) {
                    Log.e(TAG, "out.Height=" + outBannerView.getLayoutParams().height);

                    //设置淡化透明度从1到0
                    Anim.isAlpha isAlpha1 = new Anim.isAlpha();
                    isAlpha1.fromAlpha = 1f;
                    isAlpha1.toAlpha = 0f;
                    outBannerView.post(AllAnimRunnable.create(
                            outBannerView,
                            0,//开始位置
                            0,
                            (int) duration,
                            isAlpha1,
                            null,
                            null,
                            null
                    ));
                }

                inBannerView.postDelayed(
                        EnterAnimRunnable.create(inBannerView,
                                new AnimCaChu(inBannerView, "RIGHT", "Entrance"),
                                0,
                                0,
                                (int) duration
                        ), advanceAfterTime);

                break;
            }

            // Split and Circle schedule the same pair: a fade-out of the old page and an
            // AnimYuanXingKuoZhan OUT entrance on the new page.
            case "Split": {
                if (outBannerView != null) {
                    Log.e(TAG, "out.Height=" + outBannerView.getLayoutParams().height);


                    //设置淡化透明度从1到0
                    Anim.isAlpha isAlpha1 = new Anim.isAlpha();
                    isAlpha1.fromAlpha = 1f;
                    isAlpha1.toAlpha = 0f;
                    outBannerView.post(AllAnimRunnable.create(
                            outBannerView,
                            0,//开始位置
                            0,
                            (int) duration,
                            isAlpha1,
                            null,
                            null,
                            null
                    ));
                }
                inBannerView.postDelayed(
                        EnterAnimRunnable.create(inBannerView,
                                new AnimYuanXingKuoZhan(inBannerView, "OUT", "Entrance"),
                                0,
                                0,
                                (int) duration
                        ), advanceAfterTime);

                break;
            }

            // Reveal scales both pages around 1.25: the old page fades out while growing from 1 to
            // 1.25, and the new page fades in while shrinking from 1.25 to 1, both over the full
            // duration.
            case "Reveal": {
                if (outBannerView != null) {
                    //设置淡化透明度从1到0
                    Anim.isAlpha isAlpha1 = new Anim.isAlpha();
                    isAlpha1.fromAlpha = 1f;
                    isAlpha1.toAlpha = 0f;

                    //缩放
                    Anim.isScale isScale = new Anim.isScale();
                    isScale.fromX = 1;
                    isScale.fromY = 1;
                    isScale.toX = 1.25f;
                    isScale.toY = 1.25f;
                    outBannerView.post(AllAnimRunnable.create(
                            outBannerView,
                            0,//开始位置
                            0,
                            (int) duration,
                            isAlpha1,
                            null,
                            isScale,
                            null
                    ));
                }


                //设置淡化透明度从0到1
                Anim.isAlpha isAlpha1 = new Anim.isAlpha();
                isAlpha1.fromAlpha = 0f;
                isAlpha1.toAlpha = 1f;

                //缩放
                Anim.isScale isScale0 = new Anim.isScale();
                isScale0.fromX = 1.25f;
                isScale0.fromY = 1.25f;
                isScale0.toX = 1;
                isScale0.toY = 1;

                inBannerView.postDelayed(
                        AllAnimRunnable.create(inBannerView,
                                0,//开始位置
                                0,
                                (int) duration,
                                isAlpha1,
                                null,
                                isScale0,
                                null
                        ), advanceAfterTime);

                break;
            }

            // Random_Bar gives the old page only half the duration to fade and the incoming bars
            // an extra 500 ms. Example: duration 1000 gives a 500 ms fade and a 1500 ms
            // AnimSuiJiXianTiao entrance. The int cast binds before the division, so an odd
            // duration such as 1001 gives a 500 ms fade.
            case "Random_Bar": {

                if (outBannerView != null) {
                    Anim.isAlpha isAlpha2 = new Anim.isAlpha();
                    isAlpha2.fromAlpha = 1f;
                    isAlpha2.toAlpha = 0f;
                    outBannerView.post(AllAnimRunnable.create(
                            outBannerView,
                            0,//开始位置
                            0,
                            (int) duration / 2,
                            isAlpha2,
                            null,
                            null,
                            null
                    ));
                }

                Log.e(TAG, "随机线条 持续时间：" + (int) duration + ",实际时间：" + duration);
                inBannerView.postDelayed(
                        EnterAnimRunnable.create(inBannerView,
                                new AnimSuiJiXianTiao(inBannerView, "HORIZONTAL", "Entrance"),
                                0,
                                0,
                                (int) duration + 500
                        ), advanceAfterTime);
                break;
            }

            case "Circle": {
                if (outBannerView != null) {
                    Log.e(TAG, "out.Height=" + outBannerView.getLayoutParams().height);
                    Anim.isAlpha isAlpha1 = new Anim.isAlpha();
                    isAlpha1.fromAlpha = 1f;
                    isAlpha1.toAlpha = 0f;
                    outBannerView.post(AllAnimRunnable.create(
                            outBannerView,
                            0,//开始位置
                            0,
                            (int) duration,
                            isAlpha1,
                            null,
                            null,
                            null
                    ));
                }
                inBannerView.postDelayed(
                        EnterAnimRunnable.create(inBannerView,
                                new AnimYuanXingKuoZhan(inBannerView, "OUT", "Entrance"),
                                0,
                                0,
                                (int) duration
                        ), advanceAfterTime);
                break;
            }

            // Pull: the old page tilts 15 degrees about X over the first half, then slides down
            // and left by its own size over the second half. The new page tilts to 15 degrees 20
            // ms after this call and back to 0 from the halfway point, each over half the
            // duration.
            case "Pull": {
                if (outBannerView != null) {

                    //旋转
                    Anim.isRotate isRotate0 = new Anim.isRotate();
                    isRotate0.fromDegrees = 0;
                    isRotate0.toDegrees = 15;
                    isRotate0.rotationX = true;
                    outBannerView.post(AllAnimRunnable.create(
                            outBannerView,
                            0,
                            0,
                            (int) duration / 2,
                            null,
                            isRotate0,
                            null,
                            null
                    ));

                    //移动
                    Anim.isTranslate isTranslate = new Anim.isTranslate();
                    // For an old page of 1920 by 1080 the slide ends at (-1920, 1080), fully
                    // outside its original bounds.
                    isTranslate.fromXValue = 0;
                    isTranslate.toXValue = -outBannerView.getLayoutParams().width;
                    isTranslate.fromYValue = 0;
                    isTranslate.toYValue = outBannerView.getLayoutParams().height;

                    outBannerView.postDelayed(AllAnimRunnable.create(
                            outBannerView,
                            0,
                            0,
                            (int) duration / 2,
                            null,
                            null,
                            null,
                            isTranslate
                    ), duration / 2);
                }
                //旋转
                Anim.isRotate isRotate0 = new Anim.isRotate();
                isRotate0.fromDegrees = 0;
                isRotate0.toDegrees = 15;
                isRotate0.rotationX = true;
                inBannerView.postDelayed(AllAnimRunnable.create(
                        inBannerView,
                        0,
                        0,
                        (int) duration / 2,
                        null,
                        isRotate0,
                        null,
                        null
                ), 20);


                //旋转
                Anim.isRotate isRotate1 = new Anim.isRotate();
                isRotate1.fromDegrees = 15;
                isRotate1.toDegrees = 0;
                isRotate1.rotationX = true;

                inBannerView.postDelayed(AllAnimRunnable.create(
                        inBannerView,
                        0,
                        0,
                        (int) duration / 2,
                        null,
                        isRotate1,
                        null,
                        null
                ), duration / 2);

                break;
            }

            // Cover slides the new page in diagonally from one full size down and right while it
            // tilts 15 degrees about X and back; the old page only performs the same tilt and
            // return in place. This is the only case that checks inBannerView for null.
            case "Cover":

                if (inBannerView != null) {
                    //旋转
                    Anim.isRotate isRotate0 = new Anim.isRotate();
                    isRotate0.fromDegrees = 0;
                    isRotate0.toDegrees = 15;
                    isRotate0.rotationX = true;
                    inBannerView.post(AllAnimRunnable.create(
                            inBannerView,
                            0,
                            0,
                            (int) duration / 2,
                            null,
                            isRotate0,
                            null,
                            null
                    ));

                    //移动
                    Anim.isTranslate isTranslate = new Anim.isTranslate();
                    // For a 1920 by 1080 page the slide runs from (1920, 1080) to (0, 0) over the
                    // first half of the duration.
                    isTranslate.fromXValue = inBannerView.getLayoutParams().width;
                    isTranslate.toXValue = 0;
                    isTranslate.fromYValue = inBannerView.getLayoutParams().height;
                    isTranslate.toYValue = 0;

                    inBannerView.postDelayed(AllAnimRunnable.create(
                            inBannerView,
                            0,
                            0,
                            (int) duration / 2,
                            null,
                            null,
                            null,
                            isTranslate
                    ), 0);
                    //旋转
                    Anim.isRotate isRotate1 = new Anim.isRotate();
                    isRotate1.fromDegrees = 15;
                    isRotate1.toDegrees = 0;
                    isRotate1.rotationX = true;

                    inBannerView.postDelayed(AllAnimRunnable.create(
                            inBannerView,
                            0,
                            0,
                            (int) duration / 2,
                            null,
                            isRotate1,
                            null,
                            null
                    ), duration / 2);
                }

                // The old page's tilt uses the same timing as the new page's, so both pages tip
                // and return together.
                if (outBannerView != null) {
                    //旋转
                    Anim.isRotate isRotate0 = new Anim.isRotate();
                    isRotate0.fromDegrees = 0;
                    isRotate0.toDegrees = 15;
                    isRotate0.rotationX = true;
                    outBannerView.postDelayed(AllAnimRunnable.create(
                            outBannerView,
                            0,
                            0,
                            (int) duration / 2,
                            null,
                            isRotate0,
                            null,
                            null
                    ), 0);


                    //旋转
                    Anim.isRotate isRotate1 = new Anim.isRotate();
                    isRotate1.fromDegrees = 15;
                    isRotate1.toDegrees = 0;
                    isRotate1.rotationX = true;

                    outBannerView.postDelayed(AllAnimRunnable.create(
                            outBannerView,
                            0,
                            0,
                            (int) duration / 2,
                            null,
                            isRotate1,
                            null,
                            null
                    ), duration / 2);
                }


                break;

            // F_Lash does not use the duration parameter: AnimShanGuang runs for a fixed 2000 ms
            // on both pages, each marked as an entrance with an empty subtype.
            case "F_Lash":

                if (outBannerView != null) {
                    outBannerView.postDelayed(
                            EnterAnimRunnable.create(outBannerView,
                                    new AnimShanGuang(outBannerView, "", "Entrance"),
                                    0,
                                    0,
                                    2000
                            ), 0);
                }

                inBannerView.postDelayed(
                        EnterAnimRunnable.create(inBannerView,
                                new AnimShanGuang(inBannerView, "", "Entrance"),
                                0,
                                0,
                                2000
                        ), 0);
                break;

            // Dissolve, Vortex and Honeycomb all bring in the new page with AnimXiangNeiRongJie;
            // Dissolve and Vortex pair it with a plain fade-out of the old page over the same
            // duration.
            case "Dissolve": {
                if (outBannerView != null) {
                    //设置淡化透明度从1到0
                    Anim.isAlpha isAlpha1 = new Anim.isAlpha();
                    isAlpha1.fromAlpha = 1f;
                    isAlpha1.toAlpha = 0f;
                    outBannerView.post(AllAnimRunnable.create(
                            outBannerView,
                            0,//开始位置
                            0,
                            (int) duration,
                            isAlpha1,
                            null,
                            null,
                            null
                    ));
                }

                inBannerView.postDelayed(
                        EnterAnimRunnable.create(inBannerView,
                                new AnimXiangNeiRongJie(inBannerView, "", "Entrance"),
                                0,
                                0,
                                (int) duration
                        ), advanceAfterTime);
                break;
            }

            // Checker fades the old page and runs AnimQiPan with the ACROSS subtype on the new
            // one, both over the full duration.
            case "Checker": {

                if (outBannerView != null) {
                    //设置淡化透明度从1到0
                    Anim.isAlpha isAlpha1 = new Anim.isAlpha();
                    isAlpha1.fromAlpha = 1f;
                    isAlpha1.toAlpha = 0f;
                    outBannerView.post(AllAnimRunnable.create(
                            outBannerView,
                            0,//开始位置
                            0,
                            (int) duration,
                            isAlpha1,
                            null,
                            null,
                            null
                    ));
                }

                inBannerView.postDelayed(
                        EnterAnimRunnable.create(inBannerView,
                                new AnimQiPan(inBannerView, "ACROSS", "Entrance"),
                                0,
                                0,
                                (int) duration
                        ), advanceAfterTime);
                break;
            }

            // Blinds and Shred schedule the same pair: a fade-out of the old page and an
            // AnimBaiYeChuang VERTICAL entrance on the new page.
            case "Blinds": {
                if (outBannerView != null) {
                    //设置淡化透明度从1到0
                    Anim.isAlpha isAlpha1 = new Anim.isAlpha();
                    isAlpha1.fromAlpha = 1f;
                    isAlpha1.toAlpha = 0f;
                    outBannerView.post(AllAnimRunnable.create(
                            outBannerView,
                            0,//开始位置
                            0,
                            (int) duration,
                            isAlpha1,
                            null,
                            null,
                            null
                    ));
                }

                inBannerView.postDelayed(
                        EnterAnimRunnable.create(inBannerView,
                                new AnimBaiYeChuang(inBannerView, "VERTICAL", "Entrance"),
                                0,
                                0,
                                (int) duration
                        ), advanceAfterTime);
                break;
            }

            // Wheel fades the old page and uses AnimLunZi with subtype WHEEL_1 for the new page.
            case "Wheel": {
                if (outBannerView != null) {
                    //设置淡化透明度从1到0
                    Anim.isAlpha isAlpha1 = new Anim.isAlpha();
                    isAlpha1.fromAlpha = 1f;
                    isAlpha1.toAlpha = 0f;
                    outBannerView.post(AllAnimRunnable.create(
                            outBannerView,
                            0,//开始位置
                            0,
                            (int) duration,
                            isAlpha1,
                            null,
                            null,
                            null
                    ));
                }

                inBannerView.postDelayed(
                        EnterAnimRunnable.create(inBannerView,
                                new AnimLunZi(inBannerView, "WHEEL_1", "Entrance"),
                                0,
                                0,
                                (int) duration
                        ), advanceAfterTime);
                break;
            }

            // Ripple waits one full duration before anything starts, then runs AnimLianYi OUT on
            // both pages: the old page as an Exit lasting three durations, the new page as an
            // Entrance lasting one. Example: duration 700 starts both at 700 ms; the new page
            // finishes at 1400 ms and the old page at 2800 ms.
            case "Ripple":
                if (outBannerView != null) {
                    outBannerView.postDelayed(
                            EnterAnimRunnable.create(outBannerView,
                                    new AnimLianYi(outBannerView, "OUT", "Exit"),
                                    0,
                                    0,
                                    (int) duration * 3
                            ), duration);
                }

                inBannerView.postDelayed(
                        EnterAnimRunnable.create(inBannerView,
                                new AnimLianYi(inBannerView, "OUT", "Entrance"),
                                0,
                                0,
                                (int) duration
                        ), duration);
                break;

            // Honeycomb runs in sequence. The old page runs an AnimXiangNeiRongJie exit while
            // turning 45 degrees and growing to three times its size, then fades out during the
            // last fifth. The new page starts only after one full duration, with the entrance
            // effect plus a turn back from 45 degrees and growth from half size.
            case "Honeycomb": {
                if (outBannerView != null) {
                    outBannerView.postDelayed(
                            EnterAnimRunnable.create(outBannerView,
                                    new AnimXiangNeiRongJie(outBannerView, "", "Exit"),
                                    0,
                                    0,
                                    (int) duration
                            ), advanceAfterTime);

                    Anim.isScale isScale1 = new Anim.isScale();
                    isScale1.fromX = 1;
                    isScale1.toX = 3f;
                    isScale1.fromY = 1;
                    isScale1.toY = 3f;

                    Anim.isAlpha isAlpha2 = new Anim.isAlpha();
                    isAlpha2.fromAlpha = 1f;
                    isAlpha2.toAlpha = 0f;

                    //旋转
                    Anim.isRotate isRotate2 = new Anim.isRotate();
                    isRotate2.fromDegrees = 0;
                    isRotate2.toDegrees = 45;
                    outBannerView.post(
                            AllAnimRunnable.create(outBannerView,
                                    0,
                                    0,
                                    (int) duration,
                                    null,
                                    isRotate2,
                                    isScale1,
                                    null
                            ));

                    // The fade is paired with isScale1 again, over duration/5 starting at four
                    // fifths. Example: duration 1000 fades the old page from 800 to 1000 ms.
                    outBannerView.postDelayed(
                            AllAnimRunnable.create(outBannerView,
                                    0,
                                    0,
                                    (int) duration / 5,
                                    isAlpha2,
                                    null,
                                    isScale1,
                                    null
                            ), duration / 5 * 4);//给淡化多个延迟
                }

                // The incoming effect and its rotation and scale are posted at the same delay of
                // one full duration, so they start together once the old page's sequence has
                // ended.
                inBannerView.postDelayed(
                        EnterAnimRunnable.create(inBannerView,
                                new AnimXiangNeiRongJie(inBannerView, "", "Entrance"),
                                0,
                                0,
                                (int) duration
                        ), duration);

                Anim.isScale isScale2 = new Anim.isScale();
                isScale2.fromX = 0.5f;
                isScale2.toX = 1;
                isScale2.fromY = 0.5f;
                isScale2.toY = 1;

                //旋转
                Anim.isRotate isRotate3 = new Anim.isRotate();
                isRotate3.fromDegrees = 45;
                isRotate3.toDegrees = 0;
                inBannerView.postDelayed(
                        AllAnimRunnable.create(inBannerView,
                                0,
                                0,
                                (int) duration,
                                null,
                                isRotate3,
                                isScale2,
                                null
                        ), duration);
                break;
            }

            // Glitter runs AnimJieTi DOWN_LEFT on the old page immediately, flagged as an
            // entrance, and fades the new page in only after one full duration, so the two phases
            // do not overlap.
            case "Glitter": {
                if (outBannerView != null) {
                    outBannerView.postDelayed(
                            EnterAnimRunnable.create(outBannerView,
                                    new AnimJieTi(outBannerView, "DOWN_LEFT", "Entrance"),
                                    0,
                                    0,
                                    (int) duration
                            ), 0);
                }

                //设置淡化透明度从0到1
                Anim.isAlpha isAlpha1 = new Anim.isAlpha();
                isAlpha1.fromAlpha = 0f;
                isAlpha1.toAlpha = 1f;
                inBannerView.postDelayed(
                        AllAnimRunnable.create(inBannerView,
                                0,
                                0,
                                (int) duration,
                                isAlpha1,
                                null,
                                null,
                                null
                        ), duration);
                break;
            }

            // Vortex schedules the same pair as Dissolve: the old page fades out and the new page
            // enters with AnimXiangNeiRongJie, both over the full duration.
            case TRANSITION_TYPE_VORTEX: {
                if (outBannerView != null) {
                    Anim.isAlpha isAlpha2 = new Anim.isAlpha();
                    isAlpha2.fromAlpha = 1f;
                    isAlpha2.toAlpha = 0f;
                    outBannerView.post(AllAnimRunnable.create(
                            outBannerView,
                            0,//开始位置
                            0,
                            (int) duration,
                            isAlpha2,
                            null,
                            null,
                            null
                    ));
                }

                inBannerView.postDelayed(
                        EnterAnimRunnable.create(inBannerView,
                                new AnimXiangNeiRongJie(inBannerView, "", "Entrance"),
                                0,
                                0,
                                (int) duration
                        ), advanceAfterTime);
                break;
            }

            // Shred schedules exactly what Blinds does.
            case "Shred": {

                if (outBannerView != null) {
                    Anim.isAlpha isAlpha2 = new Anim.isAlpha();
                    isAlpha2.fromAlpha = 1f;
                    isAlpha2.toAlpha = 0f;
                    outBannerView.post(AllAnimRunnable.create(
                            outBannerView,
                            0,//开始位置
                            0,
                            (int) duration,
                            isAlpha2,
                            null,
                            null,
                            null
                    ));
                }

                inBannerView.postDelayed(
                        EnterAnimRunnable.create(inBannerView,
                                new AnimBaiYeChuang(inBannerView, "VERTICAL", "Entrance"),
                                0,
                                0,
                                (int) duration
                        ), advanceAfterTime);
                break;
            }

            // Switch tilts the old page to -45 degrees about X and back, each over half the
            // duration. The new page is hidden first, then moved diagonally by half its size and
            // back, starting at a fixed 800 ms. Example with duration 1000 and a 1920 by 1080
            // page: (0, 0) to (960, 540) from 800 to 1300 ms, then back to (0, 0) from 1300 to
            // 1800 ms.
            case "Switch": {

                if (outBannerView != null) {

                    Anim.isRotate isRotate2 = new Anim.isRotate();
                    isRotate2.fromDegrees = 0;
                    isRotate2.toDegrees = -45;
                    isRotate2.rotationX = true;

                    outBannerView.post(
                            AllAnimRunnable.create(outBannerView,
                                    0,
                                    0,
                                    (int) duration / 2,
                                    null,
                                    isRotate2,
                                    null,
                                    null
                            ));

                    Anim.isRotate isRotate3 = new Anim.isRotate();
                    isRotate3.fromDegrees = -45;
                    isRotate3.toDegrees = 0;
                    isRotate3.rotationX = true;


                    outBannerView.postDelayed(
                            AllAnimRunnable.create(outBannerView,
                                    0,
                                    0,
                                    (int) duration / 2,
                                    null,
                                    isRotate3,
                                    null,
                                    null
                            ), duration / 2);
                }


                inBannerView.setVisibility(View.INVISIBLE);
                Anim.isTranslate isTranslate1 = new Anim.isTranslate();
                isTranslate1.fromXValue = 0;
                isTranslate1.toXValue = inBannerView.getLayoutParams().width / 2;
                isTranslate1.fromYValue = 0;
                isTranslate1.toYValue = inBannerView.getLayoutParams().height / 2;
                inBannerView.postDelayed(AllAnimRunnable.create(
                        inBannerView,
                        0,//开始位置
                        0,
                        (int) duration / 2,
                        null,
                        null,
                        null,
                        isTranslate1
                ), 800);

                Anim.isTranslate isTranslate2 = new Anim.isTranslate();
                isTranslate2.fromXValue = inBannerView.getLayoutParams().width / 2;
                isTranslate2.toXValue = 0;
                isTranslate2.fromYValue = inBannerView.getLayoutParams().height / 2;
                isTranslate2.toYValue = 0;
                inBannerView.postDelayed(AllAnimRunnable.create(
                        inBannerView,
                        0,//开始位置
                        0,
                        (int) duration / 2,
                        null,
                        null,
                        null,
                        isTranslate2
                ), duration / 2 + 800);

                break;
            }

            case "Flip":
                performPagePushAnim(outBannerView, inBannerView, duration);
                break;

            // Gallery runs in thirds. Old page: turns to -45 degrees about Y over the first third,
            // then slides up and left by twice its size over the second third. New page: shown at
            // once and held at -45 degrees, slides in from one size down and right over the second
            // third, then turns back to 0 over the last third. Example duration 900: old turn 0 to
            // 300 ms, both slides 300 to 600 ms, new turn 600 to 900 ms.
            case "Gallery": {
                if (outBannerView != null) {
                    //旋转
                    Anim.isRotate isRotate00 = new Anim.isRotate();
                    isRotate00.fromDegrees = 0;
                    isRotate00.toDegrees = -45;
                    isRotate00.rotationY = true;
                    outBannerView.post(AllAnimRunnable.create(
                            outBannerView,
                            0,
                            0,
                            (int) duration / 3,
                            null,
                            isRotate00,
                            null,
                            null
                    ));

                    //移动
                    Anim.isTranslate isTranslate00 = new Anim.isTranslate();
                    isTranslate00.fromXValue = 0;
                    isTranslate00.toXValue = -outBannerView.getLayoutParams().width * 2;
                    isTranslate00.fromYValue = 0;
                    isTranslate00.toYValue = -outBannerView.getLayoutParams().height * 2;

                    outBannerView.postDelayed(AllAnimRunnable.create(
                            outBannerView,
                            0,
                            0,
                            (int) duration / 3,
                            null,
                            null,
                            null,
                            isTranslate00
                    ), duration / 3);
                }

                inBannerView.setVisibility(View.VISIBLE);
                //旋转
                Anim.isRotate isRotate11 = new Anim.isRotate();
                isRotate11.fromDegrees = -45;
                isRotate11.toDegrees = -45;
                isRotate11.rotationY = true;
                // Equal from and to values hold the page at -45 degrees for duration/2 rather than
                // animating it, keeping it turned while it slides in.
                inBannerView.post(AllAnimRunnable.create(
                        inBannerView,
                        0,
                        0,
                        (int) duration / 2,
                        null,
                        isRotate11,
                        null,
                        null
                ));

                Anim.isTranslate isTranslate01 = new Anim.isTranslate();
                isTranslate01.fromXValue = inBannerView.getLayoutParams().width;
                isTranslate01.toXValue = 0;
                isTranslate01.fromYValue = inBannerView.getLayoutParams().height;
                isTranslate01.toYValue = 0;
                inBannerView.postDelayed(AllAnimRunnable.create(
                        inBannerView,
                        0,
                        0,
                        (int) duration / 3,
                        null,
                        null,
                        null,
                        isTranslate01
                ), duration / 3);

                //旋转
                Anim.isRotate isRotate31 = new Anim.isRotate();
                isRotate31.fromDegrees = -45;
                isRotate31.toDegrees = 0;
                isRotate31.rotationY = true;


                inBannerView.postDelayed(AllAnimRunnable.create(
                        inBannerView,
                        0,
                        0,
                        (int) duration / 3,
                        null,
                        isRotate31,
                        null,
                        null
                ), duration / 3 * 2);

                break;
            }

            // Cube waits one full duration, then turns both pages about Y together: the old page
            // to -90 degrees while sliding left by its width, the new page from 90 degrees while
            // sliding in from one width to the right. Example width 1920 and duration 500: both
            // move from 500 to 1000 ms, the old page to x -1920, the new page from x 1920.
            case "Cube": {
                if (outBannerView != null) {
                    Log.e(TAG, "Cube");
                    //旋转
                    Anim.isRotate isRotate0 = new Anim.isRotate();
                    isRotate0.fromDegrees = 0;
                    isRotate0.toDegrees = -90;
                    isRotate0.rotationY = true;

                    //移动
                    Anim.isTranslate isTranslate0 = new Anim.isTranslate();
                    isTranslate0.fromXValue = 0;
                    isTranslate0.toXValue = -outBannerView.getLayoutParams().width;
                    isTranslate0.fromYValue = 0;
                    isTranslate0.toYValue = 0;

                    outBannerView.postDelayed(AllAnimRunnable.create(
                            outBannerView,
                            0,
                            0,
                            (int) duration,
                            null,
                            isRotate0,
                            null,
                            isTranslate0
                    ), duration);
                }

                //旋转
                Anim.isRotate isRotate1 = new Anim.isRotate();
                isRotate1.fromDegrees = 90;
                isRotate1.toDegrees = 0;
                isRotate1.rotationY = true;

                //移动
                Anim.isTranslate isTranslate1 = new Anim.isTranslate();
                isTranslate1.fromXValue = inBannerView.getLayoutParams().width;
                isTranslate1.toXValue = 0;
                isTranslate1.fromYValue = 0;
                isTranslate1.toYValue = 0;

                inBannerView.postDelayed(AllAnimRunnable.create(
                        inBannerView,
                        0,
                        0,
                        (int) duration,
                        null,
                        isRotate1,
                        null,
                        isTranslate1
                ), duration);
                break;
            }

            // Doors fades the old page over half the duration and grows the new page from half
            // size to full over the whole duration, both starting at once.
            case "Doors": {
                if (outBannerView != null) {
                    //淡化
                    Anim.isAlpha isAlpha1 = new Anim.isAlpha();
                    isAlpha1.fromAlpha = 1f;
                    isAlpha1.toAlpha = 0f;
                    outBannerView.postDelayed(AllAnimRunnable.create(
                            outBannerView,
                            0,//开始位置
                            0,
                            (int) duration / 2,
                            isAlpha1,
                            null,
                            null,
                            null
                    ), 0);
                }

                //缩放
                Anim.isScale isScale0 = new Anim.isScale();
                isScale0.fromX = 0.5f;
                isScale0.fromY = 0.5f;
                isScale0.toX = 1;
                isScale0.toY = 1;
                inBannerView.post(AllAnimRunnable.create(
                        inBannerView,
                        0,
                        0,
                        (int) duration,
                        null,
                        null,
                        isScale0,
                        null
                ));
                break;
            }

            // Box moves both pages at once over the full duration: the old page turns 45 degrees
            // about Y, shrinks to 40% and slides down and left by its own size; the new page turns
            // from -45 to 0, grows from 40% and slides in from half its size down and right.
            case "Box": {
                if (outBannerView != null) {

                    //旋转
                    Anim.isRotate isRotate00 = new Anim.isRotate();
                    isRotate00.fromDegrees = 0;
                    isRotate00.toDegrees = 45;
                    isRotate00.rotationY = true;

                    //缩放
                    Anim.isScale isScale01 = new Anim.isScale();
                    isScale01.fromX = 1;
                    isScale01.toX = 0.4f;
                    isScale01.fromY = 1;
                    isScale01.toY = 0.4f;

                    //移动
                    Anim.isTranslate isTranslate00 = new Anim.isTranslate();
                    isTranslate00.fromXValue = 0;
                    isTranslate00.toXValue = -outBannerView.getLayoutParams().width;
                    isTranslate00.fromYValue = 0;
                    isTranslate00.toYValue = outBannerView.getLayoutParams().height;

                    outBannerView.postDelayed(AllAnimRunnable.create(
                            outBannerView,
                            0,
                            0,
                            (int) duration,
                            null,
                            isRotate00,
                            isScale01,
                            isTranslate00
                    ), 0);
                }

                //旋转
                Anim.isRotate isRotate111 = new Anim.isRotate();
                isRotate111.fromDegrees = -45;
                isRotate111.toDegrees = 0;
                isRotate111.rotationY = true;

                //移动
                Anim.isTranslate isTranslate111 = new Anim.isTranslate();
                // For a 1920 by 1080 page the new page starts at (960, 540) and ends at (0, 0).
                isTranslate111.fromXValue = inBannerView.getLayoutParams().width / 2;
                isTranslate111.toXValue = 0;
                isTranslate111.fromYValue = inBannerView.getLayoutParams().height / 2;
                isTranslate111.toYValue = 0;

                //缩放
                Anim.isScale isScale21 = new Anim.isScale();
                isScale21.fromX = 0.4f;
                isScale21.toX = 1;
                isScale21.fromY = 0.4f;
                isScale21.toY = 1;
                inBannerView.postDelayed(AllAnimRunnable.create(
                        inBannerView,
                        0,
                        0,
                        (int) duration,
                        null,
                        isRotate111,
                        isScale21,
                        isTranslate111
                ), 0);
                break;
            }

            // Warp zooms through: the old page fades while doubling in size and the new page fades
            // in while growing from a quarter; Flythrough schedules exactly the same.
            case "Warp": {
                if (outBannerView != null) {

                    Anim.isAlpha isAlpha1 = new Anim.isAlpha();
                    isAlpha1.fromAlpha = 1f;
                    isAlpha1.toAlpha = 0f;

                    //缩放
                    Anim.isScale isScale = new Anim.isScale();
                    isScale.fromX = 1;
                    isScale.fromY = 1;
                    isScale.toX = 2f;
                    isScale.toY = 2f;
                    outBannerView.post(AllAnimRunnable.create(
                            outBannerView,
                            0,//开始位置
                            0,
                            (int) duration,
                            isAlpha1,
                            null,
                            isScale,
                            null
                    ));
                }

                //淡化动画展示过程透明度从0到1
                Anim.isAlpha isAlpha1 = new Anim.isAlpha();
                isAlpha1.fromAlpha = 0f;
                isAlpha1.toAlpha = 1f;

                //缩放 展示过程从小到大
                Anim.isScale isScale1 = new Anim.isScale();
                isScale1.fromX = 0.25f;
                isScale1.fromY = 0.25f;
                isScale1.toX = 1;
                isScale1.toY = 1;
                inBannerView.postDelayed(
                        AllAnimRunnable.create(inBannerView,
                                0,//开始位置
                                0,
                                (int) duration,
                                isAlpha1,
                                null,
                                isScale1,
                                null
                        ), advanceAfterTime);

                break;
            }

            case "Pan":
                performPagePushAnim(outBannerView, inBannerView, duration);
                break;

            // Ferris uses the X axis and vertical travel: the old page tilts to 45 degrees,
            // shrinks to 40% and drops by its own height; the new page tilts from -45, grows from
            // 40% and comes down from one height above.
            case "Ferris": {
                if (outBannerView != null) {

                    //旋转
                    Anim.isRotate isRotate00 = new Anim.isRotate();
                    isRotate00.fromDegrees = 0;
                    isRotate00.toDegrees = 45;
                    isRotate00.rotationX = true;

                    //缩放
                    Anim.isScale isScale01 = new Anim.isScale();
                    isScale01.fromX = 1;
                    isScale01.toX = 0.4f;
                    isScale01.fromY = 1;
                    isScale01.toY = 0.4f;

                    //移动
                    Anim.isTranslate isTranslate00 = new Anim.isTranslate();
                    isTranslate00.fromXValue = 0;
                    isTranslate00.toXValue = 0;
                    isTranslate00.fromYValue = 0;
                    isTranslate00.toYValue = outBannerView.getLayoutParams().height;

                    outBannerView.postDelayed(AllAnimRunnable.create(
                            outBannerView,
                            0,
                            0,
                            (int) duration,
                            null,
                            isRotate00,
                            isScale01,
                            isTranslate00
                    ), 0);
                }

                //旋转
                Anim.isRotate isRotate111 = new Anim.isRotate();
                isRotate111.fromDegrees = -45;
                isRotate111.toDegrees = 0;
                isRotate111.rotationX = true;

                //移动
                Anim.isTranslate isTranslate111 = new Anim.isTranslate();
                isTranslate111.fromXValue = 0;
                isTranslate111.toXValue = 0;
                isTranslate111.fromYValue = -inBannerView.getLayoutParams().height;
                isTranslate111.toYValue = 0;

                //缩放
                Anim.isScale isScale21 = new Anim.isScale();
                isScale21.fromX = 0.4f;
                isScale21.toX = 1;
                isScale21.fromY = 0.4f;
                isScale21.toY = 1;
                inBannerView.postDelayed(AllAnimRunnable.create(
                        inBannerView,
                        0,
                        0,
                        (int) duration,
                        null,
                        isRotate111,
                        isScale21,
                        isTranslate111
                ), 0);
                break;
            }

            // Conveyor schedules the same runnables as Gallery, with the same thirds-based timing.
            case "Conveyor": {
                if (outBannerView != null) {
                    //旋转
                    Anim.isRotate isRotate00 = new Anim.isRotate();
                    isRotate00.fromDegrees = 0;
                    isRotate00.toDegrees = -45;
                    isRotate00.rotationY = true;
                    outBannerView.post(AllAnimRunnable.create(
                            outBannerView,
                            0,
                            0,
                            (int) duration / 3,
                            null,
                            isRotate00,
                            null,
                            null
                    ));

                    //移动
                    Anim.isTranslate isTranslate00 = new Anim.isTranslate();
                    isTranslate00.fromXValue = 0;
                    isTranslate00.toXValue = -outBannerView.getLayoutParams().width * 2;
                    isTranslate00.fromYValue = 0;
                    isTranslate00.toYValue = -outBannerView.getLayoutParams().height * 2;

                    outBannerView.postDelayed(AllAnimRunnable.create(
                            outBannerView,
                            0,
                            0,
                            (int) duration / 3,
                            null,
                            null,
                            null,
                            isTranslate00
                    ), duration / 3);
                }

                inBannerView.setVisibility(View.VISIBLE);
                //旋转
                Anim.isRotate isRotate11 = new Anim.isRotate();
                isRotate11.fromDegrees = -45;
                isRotate11.toDegrees = -45;
                isRotate11.rotationY = true;
                inBannerView.post(AllAnimRunnable.create(
                        inBannerView,
                        0,
                        0,
                        (int) duration / 2,
                        null,
                        isRotate11,
                        null,
                        null
                ));

                Anim.isTranslate isTranslate11 = new Anim.isTranslate();
                isTranslate11.fromXValue = inBannerView.getLayoutParams().width;
                isTranslate11.toXValue = 0;
                isTranslate11.fromYValue = inBannerView.getLayoutParams().height;
                isTranslate11.toYValue = 0;
                inBannerView.postDelayed(AllAnimRunnable.create(
                        inBannerView,
                        0,
                        0,
                        (int) duration / 3,
                        null,
                        null,
                        null,
                        isTranslate11
                ), duration / 3);

                //旋转
                Anim.isRotate isRotate3 = new Anim.isRotate();
                isRotate3.fromDegrees = -45;
                isRotate3.toDegrees = 0;
                isRotate3.rotationY = true;

                inBannerView.postDelayed(AllAnimRunnable.create(
                        inBannerView,
                        0,
                        0,
                        (int) duration / 3,
                        null,
                        isRotate3,
                        null,
                        null
                ), duration / 3 * 2);

                break;
            }

            // Rotate schedules the same as Cube except that the new page starts 200 px further
            // right, at its width plus 200, e.g. 2120 for a 1920-wide page; both pages still wait
            // one full duration before moving.
            case "Rotate": {
                if (outBannerView != null) {
                    Log.e(TAG, "Cube");
                    //旋转
                    Anim.isRotate isRotate0 = new Anim.isRotate();
                    isRotate0.fromDegrees = 0;
                    isRotate0.toDegrees = -90;
                    isRotate0.rotationY = true;

                    //移动
                    Anim.isTranslate isTranslate0 = new Anim.isTranslate();
                    isTranslate0.fromXValue = 0;
                    isTranslate0.toXValue = -outBannerView.getLayoutParams().width;
                    isTranslate0.fromYValue = 0;
                    isTranslate0.toYValue = 0;

                    outBannerView.postDelayed(AllAnimRunnable.create(
                            outBannerView,
                            0,
                            0,
                            (int) duration,
                            null,
                            isRotate0,
                            null,
                            isTranslate0
                    ), duration);
                }

                //旋转
                Anim.isRotate isRotate1 = new Anim.isRotate();
                isRotate1.fromDegrees = 90;
                isRotate1.toDegrees = 0;
                isRotate1.rotationY = true;

                //移动
                Anim.isTranslate isTranslate1 = new Anim.isTranslate();
                isTranslate1.fromXValue = inBannerView.getLayoutParams().width + 200;
                isTranslate1.toXValue = 0;
                isTranslate1.fromYValue = 0;
                isTranslate1.toYValue = 0;

                inBannerView.postDelayed(AllAnimRunnable.create(
                        inBannerView,
                        0,
                        0,
                        (int) duration,
                        null,
                        isRotate1,
                        null,
                        isTranslate1
                ), duration);
                break;
            }

            // Window fades the old page out while the new page fades in and grows from 40% to full
            // size, both over the full duration.
            case "Window": {
                if (outBannerView != null) {

                    Anim.isAlpha isAlpha1 = new Anim.isAlpha();
                    isAlpha1.fromAlpha = 1f;
                    isAlpha1.toAlpha = 0f;

                    outBannerView.post(AllAnimRunnable.create(
                            outBannerView,
                            0,//开始位置
                            0,
                            (int) duration,
                            isAlpha1,
                            null,
                            null,
                            null
                    ));
                }

                //淡化动画展示过程透明度从0到1
                Anim.isAlpha isAlpha1 = new Anim.isAlpha();
                isAlpha1.fromAlpha = 0f;
                isAlpha1.toAlpha = 1f;

                //缩放 展示过程从小到大
                Anim.isScale isScale1 = new Anim.isScale();
                isScale1.fromX = 0.4f;
                isScale1.fromY = 0.4f;
                isScale1.toX = 1;
                isScale1.toY = 1;
                inBannerView.postDelayed(
                        AllAnimRunnable.create(inBannerView,
                                0,//开始位置
                                0,
                                (int) duration,
                                isAlpha1,
                                null,
                                isScale1,
                                null
                        ), advanceAfterTime);
                break;
            }

            // Orbit shrinks and turns the old page in place, 45 degrees about Y down to 40%, while
            // the new page turns from -45, grows from 40% and slides in from its width plus 200 to
            // the right.
            case "Orbit": {
                if (outBannerView != null) {

                    //旋转
                    Anim.isRotate isRotate00 = new Anim.isRotate();
                    isRotate00.fromDegrees = 0;
                    isRotate00.toDegrees = 45;
                    isRotate00.rotationY = true;

                    //缩放
                    Anim.isScale isScale01 = new Anim.isScale();
                    isScale01.fromX = 1;
                    isScale01.toX = 0.4f;
                    isScale01.fromY = 1;
                    isScale01.toY = 0.4f;

                    outBannerView.postDelayed(AllAnimRunnable.create(
                            outBannerView,
                            0,
                            0,
                            (int) duration,
                            null,
                            isRotate00,
                            isScale01,
                            null
                    ), 0);
                }

                //旋转
                Anim.isRotate isRotate111 = new Anim.isRotate();
                isRotate111.fromDegrees = -45;
                isRotate111.toDegrees = 0;
                isRotate111.rotationY = true;

                //移动
                Anim.isTranslate isTranslate111 = new Anim.isTranslate();
                isTranslate111.fromXValue = inBannerView.getLayoutParams().width + 200;
                isTranslate111.toXValue = 0;
                isTranslate111.fromYValue = 0;
                isTranslate111.toYValue = 0;

                //缩放
                Anim.isScale isScale21 = new Anim.isScale();
                isScale21.fromX = 0.4f;
                isScale21.toX = 1;
                isScale21.fromY = 0.4f;
                isScale21.toY = 1;
                inBannerView.postDelayed(AllAnimRunnable.create(
                        inBannerView,
                        0,
                        0,
                        (int) duration,
                        null,
                        isRotate111,
                        isScale21,
                        isTranslate111
                ), 0);

                break;
            }

            // Flythrough schedules exactly the same runnables as Warp.
            case "Flythrough": {
                if (outBannerView != null) {

                    Anim.isAlpha isAlpha1 = new Anim.isAlpha();
                    isAlpha1.fromAlpha = 1f;
                    isAlpha1.toAlpha = 0f;

                    //缩放
                    Anim.isScale isScale = new Anim.isScale();
                    isScale.fromX = 1;
                    isScale.fromY = 1;
                    isScale.toX = 2f;
                    isScale.toY = 2f;
                    outBannerView.post(AllAnimRunnable.create(
                            outBannerView,
                            0,//开始位置
                            0,
                            (int) duration,
                            isAlpha1,
                            null,
                            isScale,
                            null
                    ));
                }

                //淡化动画展示过程透明度从0到1
                Anim.isAlpha isAlpha1 = new Anim.isAlpha();
                isAlpha1.fromAlpha = 0f;
                isAlpha1.toAlpha = 1f;

                //缩放 展示过程从小到大
                Anim.isScale isScale1 = new Anim.isScale();
                isScale1.fromX = 0.25f;
                isScale1.fromY = 0.25f;
                isScale1.toX = 1;
                isScale1.toY = 1;
                inBannerView.postDelayed(
                        AllAnimRunnable.create(inBannerView,
                                0,//开始位置
                                0,
                                (int) duration,
                                isAlpha1,
                                null,
                                isScale1,
                                null
                        ), advanceAfterTime);

                break;
            }

            // Unknown transition names fall back to the vertical push.
            default:
                performPagePushAnim(outBannerView, inBannerView, duration);
                break;
        }
    }

    /**
     * Picks a transition name uniformly from the 34 entries below. Every entry has a matching case
     * in performPageAnim and Random itself is not listed, so the result is always handled by a
     * named case. Example: Math.random() returning 0.5 gives index 17, Glitter.
     */
    private static String getRandomAnim() {
        String[] transitionTypeList = {
                "Cut",
                "Fade",
                TRANSITION_TYPE_PUSH,
                "Wipe",
                "Split",
                "Reveal",
                "Random_Bar",
                "Circle",
                "Pull",

                "Cover",
                "F_Lash",
                "Dissolve",
                "Checker",
                "Blinds",
                "Wheel",
                "Ripple",

                "Honeycomb",
                "Glitter",
                TRANSITION_TYPE_VORTEX,
                "Shred",
                "Switch",
                "Flip",
                "Gallery",

                "Cube",
                "Doors",
                "Box",
                "Warp",
                "Pan",

                "Ferris",
                "Conveyor",
                "Rotate",
                "Window",
                "Orbit",
                "Flythrough",
        };


        // Math.random() lies in [0, 1), so the product stays below 34 and the cast truncates it to
        // an index from 0 to 33.
        int random = (int) (Math.random() * transitionTypeList.length);
        String transitionType = transitionTypeList[random];

        Log.e(TAG, "随机动画index：" + random + ",transitionType:" + transitionType);

        return transitionType;
    }

    /**
     * Replaces the alpha byte of baseColor with alpha scaled from the 0 to 1 range, keeping its
     * red, green and blue. Example: alpha 0.5 with 0xFF336699 gives 0x7F336699, since 0.5 × 255 =
     * 127.5 truncates to 127.
     */
    public static int getColorWithAlpha(float alpha, int baseColor) {
        // Out-of-range alphas are clamped: 2.0 would give 510 and becomes 255, and a negative
        // alpha becomes 0. Shifting 255 left by 24 sets the sign bit, which is how opaque colors
        // are held in a Java int.
        int a = Math.min(255, Math.max(0, (int) (alpha * 255))) << 24;
        int rgb = 0x00ffffff & baseColor;
        // The alpha occupies only the top byte and rgb only the low three bytes, so adding them
        // gives the same result as a bitwise OR, with no carry.
        return a + rgb;
    }

    /**
     * Vertical push: the old page slides up by its own height while the new page rises from one
     * height below into place, both over duration and both posted with no delay. Example height
     * 1080: old page 0 to -1080, new page 1080 to 0, with x at 0 for both.
     */
    private static void performPagePushAnim(EnterAnimLayout outBannerView, EnterAnimLayout inBannerView, long duration) {
        // The old page is optional; without it only the incoming page moves.
        if (outBannerView != null) {
            Log.e(TAG, "out.Height=" + outBannerView.getLayoutParams().height);
            outBannerView.post(
                    TranslateAnimRunnable.create(
                            outBannerView,
                            0, 0, //X方向起止
                            0, -outBannerView.getLayoutParams().height, //Y方向起止
                            duration
                    ));
        }
        Log.e(TAG, "in.Height=" + inBannerView.getLayoutParams().height);
        // The incoming page must be non-null, and its layout height must be an explicit pixel size
        // for it to start fully below its final place.
        inBannerView.post(
                TranslateAnimRunnable.create(
                        inBannerView,
                        0, 0, //X方向起止
                        inBannerView.getLayoutParams().height, 0, //Y方向起止
                        duration
                ));
    }

    /**
     * The predicates below call equals on the constant, so a null argument gives false for the
     * is-forms and true for the isNot-forms instead of an exception.
     */
    public static boolean isTriggerTypeAfterPrevious(String triggerType) {
        return TRIGGER_TYPE_AFTER_PREVIOUS.equals(triggerType);
    }

    public static boolean isTriggerTypeOnPageClick(String triggerType) {
        return TRIGGER_TYPE_ON_PAGE_CLICK.equals(triggerType);
    }

    /**
     * Media_Play has no case in performAnim, so an animation of this type would reach the
     * motion-path default branch there.
     */
    public static boolean isEffectTypeMediaPlay(String effectType) {
        return EFFECT_TYPE_MEDIA_PLAY.equals(effectType);
    }

    /**
     * Exact negation of isEffectTypeMediaPlay, so null and every other effect type return true.
     */
    public static boolean isNotEffectTypeMediaPlay(String effectType) {
        return !EFFECT_TYPE_MEDIA_PLAY.equals(effectType);
    }

    /**
     * True for every trigger except WITH_PREVIOUS, so null, ON_PAGE_CLICK and AFTER_PREVIOUS all
     * give true.
     */
    public static boolean isNotTriggerTypeWithPrevious(String triggerType) {
        return !TRIGGER_TYPE_WITH_PREVIOUS.equals(triggerType);
    }

    /**
     * True only for the exact string Entrance; Emphasis, Path and null give false.
     */
    public static boolean isPesetClassNameEntrance(String pesetClassName) {
        return PESET_CLASS_NAME_ENTRANCE.equals(pesetClassName);
    }

    public static boolean isPesetClassNameExit(String pesetClassName) {
        return PESET_CLASS_NAME_EXIT.equals(pesetClassName);
    }

    /**
     * True for null, Entrance, Emphasis, Path or any value other than Exit.
     */
    public static boolean isNotPesetClassNameExit(String pesetClassName) {
        return !PESET_CLASS_NAME_EXIT.equals(pesetClassName);
    }
}
