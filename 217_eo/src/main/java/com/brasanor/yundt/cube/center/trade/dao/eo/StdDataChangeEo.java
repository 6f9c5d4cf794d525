/*
 * Maps a row of tr_data_change onto a Java object and extends CubeBaseEo. Each row logs one change
 * to some data record: the record's type and number, its status before and after, when the change
 * started and ended, a text detail of the before and after state, and a description. All values
 * pass through plain getters and setters with no checks.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "tr_data_change")
public class StdDataChangeEo extends CubeBaseEo {

    /** 记录类型 */
    @Column(name = "record_type")
    private String recordType;

    /** 数据记录流水号 */
    @Column(name = "record_no")
    private String recordNo;

    /** 本次变动前状态 */
    @Column(name = "origin_status")
    private String originStatus;

    /** 本地变动后状态 可以跟变动前的状态一直, 因为改的是其他数据 */
    @Column(name = "new_status")
    private String newStatus;

    /** 变动启时间 */
    @Column(name = "change_start_time")
    private Date changeStartTime;

    /** 变动结束时间 */
    @Column(name = "change_end_time")
    private Date changeEndTime;

    /** 变动前详情 */
    @Column(name = "origin_detail")
    private String originDetail;

    /** 变动后详情 */
    @Column(name = "new_detail")
    private String newDetail;

    /** 变动说明 */
    @Column(name = "change_desc")
    private String changeDesc;

    public String getRecordType() {
        return recordType;
    }

    public void setRecordType(String recordType) {
        this.recordType = recordType;
    }

    /**
     * recordNo is read together with recordType; the same number under two types names two
     * different records.
     */
    public String getRecordNo() {
        return recordNo;
    }

    public void setRecordNo(String recordNo) {
        this.recordNo = recordNo;
    }

    public String getOriginStatus() {
        return originStatus;
    }

    public void setOriginStatus(String originStatus) {
        this.originStatus = originStatus;
    }

    public String getNewStatus() {
        return newStatus;
    }

    /**
     * Because newStatus can equal originStatus, comparing the two alone cannot show whether
     * anything changed. originDetail and newDetail carry the rest of the change.
     */
    public void setNewStatus(String newStatus) {
        this.newStatus = newStatus;
    }

    /**
     * Start and end times are set independently, and nothing here checks that the end is not
     * before the start. Each getter hands out the stored Date object itself.
     */
    public Date getChangeStartTime() {
        return changeStartTime;
    }

    public void setChangeStartTime(Date changeStartTime) {
        this.changeStartTime = changeStartTime;
    }

    public Date getChangeEndTime() {
        return changeEndTime;
    }

    public void setChangeEndTime(Date changeEndTime) {
        this.changeEndTime = changeEndTime;
    }

    /**
     * Before and after details are free-form strings; whatever format the writer uses must also be
     * parsed by the reader.
     */
    public String getOriginDetail() {
        return originDetail;
    }

    public void setOriginDetail(String originDetail) {
        this.originDetail = originDetail;
    }

    public String getNewDetail() {
        return newDetail;
    }

    public void setNewDetail(String newDetail) {
        this.newDetail = newDetail;
    }

    public String getChangeDesc() {
        return changeDesc;
    }

    public void setChangeDesc(String changeDesc) {
        this.changeDesc = changeDesc;
    }
}
