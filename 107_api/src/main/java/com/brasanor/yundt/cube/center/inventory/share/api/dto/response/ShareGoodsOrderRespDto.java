package com.brasanor.yundt.cube.center.inventory.share.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

/**
 * Header of a share-goods order. It holds the supply and receive warehouses, each by id, code and
 * name, plus status, business type, total quantity and audit history.
 */
@ApiModel(value = "ShareGoodsOrderRespDto", description = "分货单Eo对象")
public class ShareGoodsOrderRespDto extends BaseRespDto {
    // 主键id
    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;
    /**
     * 分货单号
     */
    @ApiModelProperty(name = "orderNo", value = "分货单号")
    private String orderNo;
    /**
     * 主单号，平台单号
     */
    @ApiModelProperty(name = "platformNo", value = "主单号，平台单号")
    private String platformNo;
    /**
     * 单据状态：wait_audit：待审核、completed：已完成、cancel：已取消、reject：已驳回
     */
    @ApiModelProperty(name = "orderStatus", value = "单据状态：wait_audit：待审核、completed：已完成、cancel：已取消、reject：已驳回")
    private String orderStatus;
    /**
     * 业务类型：81001：手工创建、81002：采购分货
     */
    @ApiModelProperty(name = "businessType", value = "业务类型：81001：手工创建、81002：采购分货")
    private String businessType;
    /**
     * 供货仓库ID
     */
    @ApiModelProperty(name = "supplyWarehouseId", value = "供货仓库ID")
    private Long supplyWarehouseId;
    /**
     * 供货仓库编码
     */
    @ApiModelProperty(name = "supplyWarehouseCode", value = "供货仓库编码")
    private String supplyWarehouseCode;
    /**
     * 供货仓库名称
     */
    @ApiModelProperty(name = "supplyWarehouseName", value = "供货仓库名称")
    private String supplyWarehouseName;
    /**
     * 接收仓库ID
     */
    @ApiModelProperty(name = "receiveWarehouseId", value = "接收仓库ID")
    private Long receiveWarehouseId;
    /**
     * 接收仓库编码
     */
    @ApiModelProperty(name = "receiveWarehouseCode", value = "接收仓库编码")
    private String receiveWarehouseCode;
    /**
     * 接收仓库名称
     */
    @ApiModelProperty(name = "receiveWarehouseName", value = "接收仓库名称")
    private String receiveWarehouseName;
    /**
     * 总数量
     */
    @ApiModelProperty(name = "totalQuantity", value = "总数量")
    private BigDecimal totalQuantity;
    /**
     * 备注
     */
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * Audit records for the order; stays null unless a list is set.
     */
    @ApiModelProperty(name = "orderAuditList", value = "审核记录")
    private List<OrderAuditRespDto> orderAuditList;

    /**
     * 设置 主键id
     *
     * @param id 主键id
     */
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * 获取 主键id
     *
     * @return id 主键id
     */
    public Long getId() {
        return this.id;
    }

    /**
     * 设置 分货单单据号
     *
     * @param orderNo 分货单单据号
     */
    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * 获取 分货单单据号
     *
     * @return orderNo 分货单单据号
     */
    public String getOrderNo() {
        return this.orderNo;
    }

    /**
     * 设置 单据状态：wait_audit：待审核、completed：已完成、cancel：已取消、reject：已驳回
     *
     * @param orderStatus 单据状态：wait_audit：待审核、completed：已完成、cancel：已取消、reject：已驳回
     */
    public void setOrderStatus(String orderStatus) {
        // The setter does not enforce the listed status values, so readers must match them exactly
        // as written, for example wait_audit.
        this.orderStatus = orderStatus;
    }

    /**
     * 获取 单据状态：wait_audit：待审核、completed：已完成、cancel：已取消、reject：已驳回
     *
     * @return orderStatus 单据状态：wait_audit：待审核、completed：已完成、cancel：已取消、reject：已驳回
     */
    public String getOrderStatus() {
        return this.orderStatus;
    }

    /**
     * 设置 业务类型：81001：手工创建、81002：采购分货
     *
     * @param businessType 业务类型：81001：手工创建、81002：采购分货
     */
    public void setBusinessType(String businessType) {
        // businessType is a String, so codes such as 81001 must be compared as text. Any numeric
        // comparison needs a parse step first.
        this.businessType = businessType;
    }

    /**
     * 获取 业务类型：81001：手工创建、81002：采购分货
     *
     * @return businessType 业务类型：81001：手工创建、81002：采购分货
     */
    public String getBusinessType() {
        return this.businessType;
    }

    /**
     * 设置 供货仓库id
     *
     * @param supplyWarehouseId 供货仓库id
     */
    public void setSupplyWarehouseId(Long supplyWarehouseId) {
        // Supply id, code and name are each set on their own, and so are the receive fields.
        // Nothing here checks that the three describe one warehouse, or that supply and receive
        // differ.
        this.supplyWarehouseId = supplyWarehouseId;
    }

    /**
     * 获取 供货仓库id
     *
     * @return supplyWarehouseId 供货仓库id
     */
    public Long getSupplyWarehouseId() {
        return this.supplyWarehouseId;
    }

    /**
     * 设置 供货仓库编码
     *
     * @param supplyWarehouseCode 供货仓库编码
     */
    public void setSupplyWarehouseCode(String supplyWarehouseCode) {
        this.supplyWarehouseCode = supplyWarehouseCode;
    }

    /**
     * 获取 供货仓库编码
     *
     * @return supplyWarehouseCode 供货仓库编码
     */
    public String getSupplyWarehouseCode() {
        return this.supplyWarehouseCode;
    }

    /**
     * 设置 供货仓库名称
     *
     * @param supplyWarehouseName 供货仓库名称
     */
    public void setSupplyWarehouseName(String supplyWarehouseName) {
        this.supplyWarehouseName = supplyWarehouseName;
    }

    /**
     * 获取 供货仓库名称
     *
     * @return supplyWarehouseName 供货仓库名称
     */
    public String getSupplyWarehouseName() {
        return this.supplyWarehouseName;
    }

    /**
     * 设置 接收仓库ID
     *
     * @param receiveWarehouseId 接收仓库ID
     */
    public void setReceiveWarehouseId(Long receiveWarehouseId) {
        this.receiveWarehouseId = receiveWarehouseId;
    }

    /**
     * 获取 接收仓库ID
     *
     * @return receiveWarehouseId 接收仓库ID
     */
    public Long getReceiveWarehouseId() {
        return this.receiveWarehouseId;
    }

    /**
     * 设置 接收仓库编码
     *
     * @param receiveWarehouseCode 接收仓库编码
     */
    public void setReceiveWarehouseCode(String receiveWarehouseCode) {
        this.receiveWarehouseCode = receiveWarehouseCode;
    }

    /**
     * 获取 接收仓库编码
     *
     * @return receiveWarehouseCode 接收仓库编码
     */
    public String getReceiveWarehouseCode() {
        return this.receiveWarehouseCode;
    }

    /**
     * 设置 接收仓库名称
     *
     * @param receiveWarehouseName 接收仓库名称
     */
    public void setReceiveWarehouseName(String receiveWarehouseName) {
        this.receiveWarehouseName = receiveWarehouseName;
    }

    /**
     * 获取 接收仓库名称
     *
     * @return receiveWarehouseName 接收仓库名称
     */
    public String getReceiveWarehouseName() {
        return this.receiveWarehouseName;
    }

    /**
     * 设置 总数量
     *
     * @param totalQuantity 总数量
     */
    public void setTotalQuantity(BigDecimal totalQuantity) {
        // totalQuantity is set directly. This DTO does not sum the detail quantities, so keeping
        // it equal to their sum is left to whoever fills it. Compare with compareTo, since equals
        // also checks scale.
        this.totalQuantity = totalQuantity;
    }

    /**
     * 获取 总数量
     *
     * @return totalQuantity 总数量
     */
    public BigDecimal getTotalQuantity() {
        return this.totalQuantity;
    }

    /**
     * 设置 备注
     *
     * @param remark 备注
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * 获取 备注
     *
     * @return remark 备注
     */
    public String getRemark() {
        return this.remark;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's changes to it show up in this DTO.
     */
    public List<OrderAuditRespDto> getOrderAuditList() {
        return orderAuditList;
    }

    /**
     * Keeps the caller's list reference; later changes to that list are visible through this DTO.
     */
    public void setOrderAuditList(List<OrderAuditRespDto> orderAuditList) {
        this.orderAuditList = orderAuditList;
    }

    /**
     * platformNo is held separately from orderNo; both are plain Strings with no format check.
     */
    public String getPlatformNo() {
        return platformNo;
    }

    public void setPlatformNo(String platformNo) {
        this.platformNo = platformNo;
    }
}
