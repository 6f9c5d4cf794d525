/*
 * Carries the header of an inventory stock-take order in a request, together with its item lines.
 * Besides the order number, business type, status, warehouse and organization fields, it holds a
 * list of CsInventoryTakeStockOrderItemReqDto, each of which repeats the order number for its own
 * line. Like the item class, it extends RequestDto and only stores state: each setter assigns its
 * argument and each getter returns the field, with no checks or defaults.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * <p>
 * 库存盘点单Dto对象
 * </p>
 *
 */
@ApiModel(value = "CsInventoryTakeStockOrderReqDto", description = "库存盘点单Eo对象")
public class CsInventoryTakeStockOrderReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    @ApiModelProperty(name = "orderNo", value = "单据号,系统生成的盘点单据号")
    private String orderNo;

    /**
     * bizType and warehouseType are Integer codes whose meanings come only from the annotation
     * text: 1 is a spot check and 2 a full count, and 1 a logical and 2 a physical warehouse;
     * nothing here rejects other values or null.
     */
    @ApiModelProperty(name = "bizType", value = "业务类型（1:抽盘 2:全盘）")
    private Integer bizType;

    /**
     * The status is a free String rather than an enum, so the listed codes are documented but not
     * enforced, and a caller comparing statuses has to match these strings exactly.
     */
    @ApiModelProperty(name = "orderStatus", value = "单据状态:wait_submit-待提交,wait_audit-待审核,audit_failed-审核不通过,cancel-已取消,completed-已完成,execution _failed-执行失败")
    private String orderStatus;

    @ApiModelProperty(name = "warehouseType", value = "仓库类型（1:逻辑仓 2:物理仓）")
    private Integer warehouseType;

    @ApiModelProperty(name = "warehouseId", value = "仓库ID")
    private Long warehouseId;

    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;

    @ApiModelProperty(name = "warehouseName", value = "仓库名称")
    private String warehouseName;

    /**
     * The book time is kept as a String rather than a Date, so its format is whatever the caller
     * supplies; this class does no parsing.
     */
    @ApiModelProperty(name = "String", value = "账面时间")
    private String accountTime;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * As on the item lines, the organization id and name are independent fields, and the header's
     * values are not copied to or checked against those on its items.
     */
    @ApiModelProperty(name = "organizationId", value = "组织ID")
    private Long organizationId;

    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;

    /**
     * The list starts as null, not empty, and the setter keeps the caller's list instance, so
     * later adds or removals on that list change this order's items too; a reader has to handle
     * both null and an empty list.
     */
    @ApiModelProperty(name = "takeStockOrderItemReqDtoList", value = "盘点单商品信息")
    private List<CsInventoryTakeStockOrderItemReqDto> takeStockOrderItemReqDtoList;

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setBizType(Integer bizType) {
        this.bizType = bizType;
    }

    public Integer getBizType() {
        return bizType;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setWarehouseType(Integer warehouseType) {
        this.warehouseType = warehouseType;
    }

    public Integer getWarehouseType() {
        return warehouseType;
    }

    public void setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    public Long getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public String getAccountTime() {
		return accountTime;
	}

	public void setAccountTime(String accountTime) {
		this.accountTime = accountTime;
	}

	public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public List<CsInventoryTakeStockOrderItemReqDto> getTakeStockOrderItemReqDtoList() {
        return takeStockOrderItemReqDtoList;
    }

    public void setTakeStockOrderItemReqDtoList(List<CsInventoryTakeStockOrderItemReqDto> takeStockOrderItemReqDtoList) {
        this.takeStockOrderItemReqDtoList = takeStockOrderItemReqDtoList;
    }

}
