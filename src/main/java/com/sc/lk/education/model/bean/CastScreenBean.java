/*
 * Holds a name and a check flag behind plain getters and setters.
 */
package com.sc.lk.education.model.bean;

public class CastScreenBean {

    private String name;
    /**
     * Starts false and stays so until setCheck is called.
     */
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
