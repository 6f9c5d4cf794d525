package com.brasanor.yundt.cube.center.rebate.biz.calc.vo;

import java.util.Date;

/**
 * 返利周期: 起止时间、周期类型与序号
 */
public class RebateCycleVo {

    private Date cycleStart;

    private Date cycleEnd;

    private Integer cycleType;

    private Integer cycleIndex;

    /**
     * Returns the stored Date itself, not a copy, so changing it changes this cycle; the same
     * holds for getCycleEnd.
     */
    public Date getCycleStart() {
        return cycleStart;
    }

    public void setCycleStart(Date cycleStart) {
        this.cycleStart = cycleStart;
    }

    public Date getCycleEnd() {
        return cycleEnd;
    }

    public void setCycleEnd(Date cycleEnd) {
        this.cycleEnd = cycleEnd;
    }

    public Integer getCycleType() {
        return cycleType;
    }

    public void setCycleType(Integer cycleType) {
        this.cycleType = cycleType;
    }

    public Integer getCycleIndex() {
        return cycleIndex;
    }

    public void setCycleIndex(Integer cycleIndex) {
        this.cycleIndex = cycleIndex;
    }
    public RebateCycleVo() {
    }

    /**
     * Arguments go in field order; both dates share the type Date, so swapping start and end still
     * compiles.
     */
    public RebateCycleVo(Date cycleStart, Date cycleEnd, Integer cycleType, Integer cycleIndex) {
        this.cycleStart = cycleStart;
        this.cycleEnd = cycleEnd;
        this.cycleType = cycleType;
        this.cycleIndex = cycleIndex;
    }
}
