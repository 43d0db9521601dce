package com.sc.base.ppt.anim.pojo.page.animation;

import java.util.List;

/**
 * 移动路径的一段：类型（MOVE_TO、LINE_TO、CURVE_TO）和它的坐标。
 */
public class MovingPath {
    private String type;
    private List<Coord> coordList;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<Coord> getCoordList() {
        return coordList;
    }

    public void setCoordList(List<Coord> coordList) {
        this.coordList = coordList;
    }
}
