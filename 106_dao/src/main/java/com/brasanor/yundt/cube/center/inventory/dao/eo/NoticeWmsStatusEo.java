/*
 * Maps one row of the cs_notice_wms_status table, holding a WMS order number, a document number, a
 * direction type and a status, plus who changed it, when and with what message. Every field has a
 * plain setter and getter with no checks, so the class carries data between the table and its
 * callers without enforcing the documented values.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "cs_notice_wms_status")
public class NoticeWmsStatusEo extends CubeBaseEo{

    /**
     * wmsCode
     */
    @Column(name = "wms_order_no")
    private String wmsOrderNo;

    /**
     * 单据号
     */
    @Column(name = "document_no")
    private String documentNo;

    /**
     * 类型 IN_WAREHOUSE入库  OUT_WAREHOUSE 出库
     */
    @Column(name = "type")
    private String type;

    /**
     * 单据状态：NEW新创建 SUCCESS成功 FAIL失败 OUT_EXPRESS出库 RETURN退货入库
     */
    @Column(name = "order_status")
    private String orderStatus;

    /**
     * 操作人
     */
    @Column(name = "opt_person")
    private String optPerson;

    /**
     * 操作时间
     */
    @Column(name = "opt_time")
    private Date optTime;

    /**
     * 操作内容  订单状态为失败时操作内容
     */
    @Column(name = "opt_content")
    private String optContent;


    public void setWmsOrderNo(String wmsOrderNo) {
        this.wmsOrderNo = wmsOrderNo;
    }

    public String getWmsOrderNo() {
        return wmsOrderNo;
    }

    public void setDocumentNo(String documentNo) {
        this.documentNo = documentNo;
    }

    public String getDocumentNo() {
        return documentNo;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    /**
     * Any string is accepted; the NEW, SUCCESS, FAIL, OUT_EXPRESS and RETURN values in the field
     * comment are not checked here.
     */
    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOptPerson(String optPerson) {
        this.optPerson = optPerson;
    }

    public String getOptPerson() {
        return optPerson;
    }

    /**
     * Keeps the caller's Date object itself, not a copy, so later changes to that Date show up in
     * this entity.
     */
    public void setOptTime(Date optTime) {
        this.optTime = optTime;
    }

    public Date getOptTime() {
        return optTime;
    }

    /**
     * Nothing ties this to orderStatus; it can be set whatever the status is, including when it is
     * not FAIL.
     */
    public void setOptContent(String optContent) {
        this.optContent = optContent;
    }

    public String getOptContent() {
        return optContent;
    }
}
