/*
 * Maps one row of the cs_consignment_order table to a mutable Java object through the
 * javax.persistence @Table and @Column annotations. Each private field is bound to the column
 * named in its annotation, and the class extends CubeBaseEo. Each of the 21 fields has a plain
 * getter and setter pair that reads or assigns it with no checks, conversion or defaults. Null,
 * empty or duplicate values therefore pass straight through to whatever persists the row. Most
 * fields are document numbers stored as String; only the type and the status are Integer, and both
 * can be null.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * @Description:出库主表
 */
@Table(name = "cs_consignment_order")
public class ConsignmentOrderEo extends CubeBaseEo {

    /**
     * 出库单号
     */
    @Column(name = "consignment_no")
    private String consignmentNo;

    /**
     * 出库类型
     */
    @Column(name = "consignment_type")
    private Integer consignmentType;

    /**
     * wms出库单号
     */
    @Column(name = "wms_consignment_no")
    private String wmsConsignmentNo;

    /**
     * 原出库单号
     */
    @Column(name = "origin_consignment_no")
    private String originConsignmentNo;

    /**
     * 原WMS出库单号
     */
    @Column(name = "origin_wms_consignment_no")
    private String originWmsConsignmentNo;

    /**
     * Bound to secondary_consignment_no, a column distinct from second_consignment_no, which
     * secondConsignmentNo holds further down. The two names differ by a single word, and nothing
     * in this class links or copies them, so a change meant for one must not be applied to the
     * other.
     */
    @Column(name = "secondary_consignment_no")
    private String secondaryConsignmentNo;
    
    
    /**
     * 出库结果通知单号
     */
    @Column(name = "out_result_no")
    private String outResultNo;
    
    /**
     * 出库通知单号
     */
    @Column(name = "out_notice_no")
    private String outNoticeNo;

    /**
     * 关联单号
     */
    @Column(name = "business_no")
    private String businessNo;

    /**
     * 关联单号类型
     */
    @Column(name = "business_type")
    private String businessType;

    /**
     * Bound to external_order_no and kept apart from mergeOrderNo and businessNo, which sit in
     * their own columns. The setter stores whatever string it receives, including null or an empty
     * string, and nothing here checks it for uniqueness.
     */
    @Column(name = "external_order_no")
    private String externalOrderNo;

    /**
     * 归属合并第三方单号
     */
    @Column(name = "merge_order_no")
    private String mergeOrderNo;

    /**
     * 出库单状态
     */
    @Column(name = "order_status")
    private Integer orderStatus;

    /**
     * 调拨出库单号
     */
    @Column(name = "transfer_consignment_no")
    private String transferConsignmentNo;

    /**
     * wms调拨出库单号
     */
    @Column(name = "transfer_wms_consignment_no")
    private String transferWmsConsignmentNo;

    /**
     * 父单出库单号
     */
    @Column(name = "parent_consignment_no")
    private String parentConsignmentNo;

    /**
     * 父单wms出库单号
     */
    @Column(name = "parent_wms_consignment_no")
    private String parentWmsConsignmentNo;

    /**
     * 实体仓代码
     */
    @Column(name = "physics_warehouse_code")
    private String physicsWarehouseCode;

    /**
     * 实体仓名称
     */
    @Column(name = "physics_warehouse_name")
    private String physicsWarehouseName;

    /**
     * 第二出库单号
     */
    @Column(name = "second_consignment_no")
    private String secondConsignmentNo;

    /**
     * 第三出库单号
     */
    @Column(name = "third_consignment_no")
    private String thirdConsignmentNo;

    /**
     * Returns the stored number as is. Several numbers come in pairs with a WMS counterpart:
     * consignmentNo with wmsConsignmentNo, and likewise the origin, transfer and parent numbers.
     * Each setter changes one field only, so callers have to set both halves of a pair themselves
     * to keep them consistent.
     */
    public String getConsignmentNo() {
        return consignmentNo;
    }

    /**
     * Returns the boxed Integer, which is null until set. Unboxing it into an int in that case
     * throws a NullPointerException, for example in a switch or in a comparison with an int using
     * ==.
     */
    public Integer getConsignmentType() {
        return consignmentType;
    }

    public String getWmsConsignmentNo() {
        return wmsConsignmentNo;
    }

    public String getOriginConsignmentNo() {
        return originConsignmentNo;
    }

    public String getOriginWmsConsignmentNo() {
        return originWmsConsignmentNo;
    }

    public String getSecondaryConsignmentNo() {
        return secondaryConsignmentNo;
    }

    public String getOutResultNo() {
        return outResultNo;
    }

    public String getOutNoticeNo() {
        return outNoticeNo;
    }

    public String getBusinessNo() {
        return businessNo;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getExternalOrderNo() {
        return externalOrderNo;
    }

    public String getMergeOrderNo() {
        return mergeOrderNo;
    }

    /**
     * Has the same boxed behaviour as the type getter: a row with no status yields null. Comparing
     * with Objects.equals avoids the NullPointerException that unboxing would raise.
     */
    public Integer getOrderStatus() {
        return orderStatus;
    }

    public String getTransferConsignmentNo() {
        return transferConsignmentNo;
    }

    public String getTransferWmsConsignmentNo() {
        return transferWmsConsignmentNo;
    }

    public String getParentConsignmentNo() {
        return parentConsignmentNo;
    }

    public String getParentWmsConsignmentNo() {
        return parentWmsConsignmentNo;
    }

    /**
     * The warehouse code and the warehouse name are two separate columns with independent setters.
     * Updating the code leaves the stored name unchanged unless setPhysicsWarehouseName is called
     * as well.
     */
    public String getPhysicsWarehouseCode() {
        return physicsWarehouseCode;
    }

    public String getPhysicsWarehouseName() {
        return physicsWarehouseName;
    }

    public String getSecondConsignmentNo() {
        return secondConsignmentNo;
    }

    public String getThirdConsignmentNo() {
        return thirdConsignmentNo;
    }

    /**
     * Setters assign the argument directly. The final parameter only stops reassignment inside the
     * method; it neither copies nor validates the value.
     */
    public void setConsignmentNo(final String consignmentNo) {
        this.consignmentNo = consignmentNo;
    }

    public void setConsignmentType(final Integer consignmentType) {
        this.consignmentType = consignmentType;
    }

    public void setWmsConsignmentNo(final String wmsConsignmentNo) {
        this.wmsConsignmentNo = wmsConsignmentNo;
    }

    public void setOriginConsignmentNo(final String originConsignmentNo) {
        this.originConsignmentNo = originConsignmentNo;
    }

    public void setOriginWmsConsignmentNo(final String originWmsConsignmentNo) {
        this.originWmsConsignmentNo = originWmsConsignmentNo;
    }

    public void setSecondaryConsignmentNo(final String secondaryConsignmentNo) {
        this.secondaryConsignmentNo = secondaryConsignmentNo;
    }

    public void setOutResultNo(final String outResultNo) {
        this.outResultNo = outResultNo;
    }

    public void setOutNoticeNo(final String outNoticeNo) {
        this.outNoticeNo = outNoticeNo;
    }

    public void setBusinessNo(final String businessNo) {
        this.businessNo = businessNo;
    }

    public void setBusinessType(final String businessType) {
        this.businessType = businessType;
    }

    public void setExternalOrderNo(final String externalOrderNo) {
        this.externalOrderNo = externalOrderNo;
    }

    public void setMergeOrderNo(final String mergeOrderNo) {
        this.mergeOrderNo = mergeOrderNo;
    }

    public void setOrderStatus(final Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setTransferConsignmentNo(final String transferConsignmentNo) {
        this.transferConsignmentNo = transferConsignmentNo;
    }

    public void setTransferWmsConsignmentNo(final String transferWmsConsignmentNo) {
        this.transferWmsConsignmentNo = transferWmsConsignmentNo;
    }

    public void setParentConsignmentNo(final String parentConsignmentNo) {
        this.parentConsignmentNo = parentConsignmentNo;
    }

    public void setParentWmsConsignmentNo(final String parentWmsConsignmentNo) {
        this.parentWmsConsignmentNo = parentWmsConsignmentNo;
    }

    public void setPhysicsWarehouseCode(final String physicsWarehouseCode) {
        this.physicsWarehouseCode = physicsWarehouseCode;
    }

    public void setPhysicsWarehouseName(final String physicsWarehouseName) {
        this.physicsWarehouseName = physicsWarehouseName;
    }

    public void setSecondConsignmentNo(final String secondConsignmentNo) {
        this.secondConsignmentNo = secondConsignmentNo;
    }

    public void setThirdConsignmentNo(final String thirdConsignmentNo) {
        this.thirdConsignmentNo = thirdConsignmentNo;
    }
}
