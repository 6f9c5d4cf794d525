/*
 * Stores an end point as boxed Double coordinates and an Integer anchor index in this class's own
 * private fields, so each reads null until its setter runs.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.image.style;

/**
 * 连线的终点:坐标及锚点序号
 */
public class EndPoint extends Point {
    private Double x;

    private Double y;

    private Integer index;

    public Double getX() {
        return x;
    }

    public void setX(Double x) {
        this.x = x;
    }

    public Double getY() {
        return y;
    }

    public void setY(Double y) {
        this.y = y;
    }

    public Integer getIndex() {
        return index;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }
}
