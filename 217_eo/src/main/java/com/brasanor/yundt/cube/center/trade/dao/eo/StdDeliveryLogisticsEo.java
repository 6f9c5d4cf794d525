/*
 * Maps one progress entry of a delivery's logistics, table tr_delivery_logistics, onto a Java
 * object and extends CubeBaseEo. Each entry holds the delivery number, a time, a description and a
 * remark, through plain getters and setters. A delivery's full trail is the set of rows that share
 * a delivery number.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>物流单表</p>
 */
@Table(name = "tr_delivery_logistics")
public class StdDeliveryLogisticsEo extends CubeBaseEo {

    /** 发货单号 */
    @Column(name = "delivery_no")
    private String deliveryNo;

    /**
     * Time at which this progress step happened, paired with progressDesc. To list steps in order,
     * callers sort by this value.
     */
    @Column(name = "progress_time")
    private Date progressTime;

    /** 进度描述 */
    @Column(name = "progress_desc")
    private String progressDesc;

    /** 备注 */
    @Column(name = "remark")
    private String remark;

    public String getDeliveryNo() {
        return deliveryNo;
    }

    public void setDeliveryNo(String deliveryNo) {
        this.deliveryNo = deliveryNo;
    }

    /**
     * Returns the stored Date object itself, so changing it changes this entry's time.
     */
    public Date getProgressTime() {
        return progressTime;
    }

    public void setProgressTime(Date progressTime) {
        this.progressTime = progressTime;
    }

    public String getProgressDesc() {
        return progressDesc;
    }

    public void setProgressDesc(String progressDesc) {
        this.progressDesc = progressDesc;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
