/*
 * Plain holder for a slide transition: its effect type, its duration, a speed given both as a
 * number and as a name, and a time after which the slide advances. Fields are nullable boxed
 * values or strings with plain accessors and no checks, so speedValue and speedName are each set
 * separately.
 */
package com.sc.ppt.pojo.page;

/**
 * 切换动画
 *
 */
public class SlideShowTransition {

    /**
     * 切换动画的效果
     */
    private String transitionType;

    /**
     * 切换动画 持续时间
     */
    private Long duration;

    /**
     * 切换动画 速度
     */
    private Integer speedValue;
    /**
     * 切换动画 速度 名称
     */
    private String speedName;

    /**
     * 指定的时间进行切换
     */
    private Long advanceAfterTime;

    public Long getDuration() {
        return duration;
    }

    public void setDuration(Long duration) {
        this.duration = duration;
    }

    public Integer getSpeedValue() {
        return speedValue;
    }

    public void setSpeedValue(Integer speedValue) {
        this.speedValue = speedValue;
    }

    public String getSpeedName() {
        return speedName;
    }

    public void setSpeedName(String speedName) {
        this.speedName = speedName;
    }

    public String getTransitionType() {
        return transitionType;
    }

    public void setTransitionType(String transitionType) {
        this.transitionType = transitionType;
    }

    public Long getAdvanceAfterTime() {
        return advanceAfterTime;
    }

    public void setAdvanceAfterTime(Long advanceAfterTime) {
        this.advanceAfterTime = advanceAfterTime;
    }
}
