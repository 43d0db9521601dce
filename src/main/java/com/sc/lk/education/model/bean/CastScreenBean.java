package com.sc.lk.education.model.bean;

/**
 * 投屏设备：名称和是否选中。
 */
public class CastScreenBean {
    private String name;
    private boolean check;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
