/*
 * Describes one animation effect as a plain holder of boxed values. Strings hold the preset class,
 * effect type, subtype, trigger type, shape name and amount. Floats hold duration, delay, position
 * and reverse, and a list holds the moving paths. Every field starts null and is reached only
 * through its getter and setter pair, with no checks or defaults, so readers must handle null for
 * any value never set.
 */
package com.sc.base.ppt.anim.pojo.page;

import com.sc.base.ppt.anim.pojo.page.animation.MovingPath;

import java.util.List;

public class Animation {

    private String pesetClassName;//预设类别
    private List<MovingPath> movingPathList;//移动路径
    private String effectType;//effect type
    private String subType;//subtype
    /**
     * A Float rather than a float, so an unset duration reads null instead of 0, and unboxing it
     * into a float would throw a NullPointerException.
     */
    private Float continueTime;//持续时间
    private Float delayTime;//延迟时间
    private String triggerType;//触发类型
    private String shapeName;//shape name
    private Float left;//x坐标
    private Float top;//y坐标
    private Float reverse;
    private String amount;

    public String getPesetClassName() {
        return pesetClassName;
    }

    public void setPesetClassName(String pesetClassName) {
        this.pesetClassName = pesetClassName;
    }

    /**
     * Returns the stored list itself, so changes made through it show in this object.
     */
    public List<MovingPath> getMovingPathList() {
        return movingPathList;
    }

    public void setMovingPathList(List<MovingPath> movingPathList) {
        this.movingPathList = movingPathList;
    }

    public String getEffectType() {
        return effectType;
    }

    public void setEffectType(String effectType) {
        this.effectType = effectType;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public Float getContinueTime() {
        return continueTime;
    }

    public void setContinueTime(Float continueTime) {
        this.continueTime = continueTime;
    }

    public Float getDelayTime() {
        return delayTime;
    }

    public void setDelayTime(Float delayTime) {
        this.delayTime = delayTime;
    }

    public String getTriggerType() {
        return triggerType;
    }

    public void setTriggerType(String triggerType) {
        this.triggerType = triggerType;
    }

    public String getShapeName() {
        return shapeName;
    }

    public void setShapeName(String shapeName) {
        this.shapeName = shapeName;
    }

    public Float getLeft() {
        return left;
    }

    public void setLeft(Float left) {
        this.left = left;
    }

    public Float getTop() {
        return top;
    }

    public void setTop(Float top) {
        this.top = top;
    }

    public Float getReverse() {
        return reverse;
    }

    public void setReverse(Float reverse) {
        this.reverse = reverse;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
