/*
 * Maps a row of cs_merge_notice_transfer to an object holding a merge number, a WMS consignment
 * number, a status and a merge time. It also holds mergeOrderNos, a single String column that
 * carries the list of merged order numbers as one value. Getters and setters pass values through
 * unchanged.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "cs_merge_notice_transfer")
public class MergeNoticeTransferEo extends CubeBaseEo {

    /**
     * 合并出入库单号
     */
    @Column(name = "merge_no")
    private String mergeNo;

    /**
     * WMS出库单号
     */
    @Column(name = "wms_consignment_no")
    private String wmsConsignmentNo;

    /**
     * 合并单号列表
     */
    @Column(name = "merge_order_nos")
    private String mergeOrderNos;

    /**
     * 单据状态
     */
    @Column(name = "order_status")
    private Integer orderStatus;

    /**
     * 合并时间
     */
    @Column(name = "merge_time")
    private Date mergeTime;

    public String getMergeNo() {
        return mergeNo;
    }

    public String getWmsConsignmentNo() {
        return wmsConsignmentNo;
    }

    public String getMergeOrderNos() {
        return mergeOrderNos;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public Date getMergeTime() {
        return mergeTime;
    }

    public void setMergeNo(final String mergeNo) {
        this.mergeNo = mergeNo;
    }

    public void setWmsConsignmentNo(final String wmsConsignmentNo) {
        this.wmsConsignmentNo = wmsConsignmentNo;
    }

    /**
     * Takes the whole list as one String, and this class neither splits nor joins it. Writers and
     * readers must agree on the separator, and duplicates or empty entries are kept as given.
     */
    public void setMergeOrderNos(final String mergeOrderNos) {
        this.mergeOrderNos = mergeOrderNos;
    }

    public void setOrderStatus(final Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setMergeTime(final Date mergeTime) {
        this.mergeTime = mergeTime;
    }
}
