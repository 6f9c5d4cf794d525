/*
 * Carries the data for creating a goods distribution order that moves goods from a supplying
 * warehouse to a receiving one. Each warehouse is given by ID, code and name, and the header also
 * has the order's status and business type codes, a total quantity and a remark. The goods lines
 * are a list of CsShareGoodsOrderDetailAddReqDto objects. It extends BaseRequestDto and only
 * stores values; nothing here links the header total to the lines or checks the warehouses.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.order;

import com.brasanor.yundt.cube.center.inventory.dto.base.req.BaseRequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

@ApiModel(value = "CsShareGoodsOrderReqDto", description = "新增Dto")
public class CsShareGoodsOrderReqDto extends BaseRequestDto {

    /**
     * Database identifier; a Long, so null when it has not been assigned.
     */
    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "orderNo", value = "分货单号")
    private String orderNo;

    /**
     * Status code as a plain string; the description lists await_audit, completed, cancel and
     * reject, but any value is accepted.
     */
    @ApiModelProperty(name = "orderStatus", value = "单据状态：await_audit：待审核、completed：已完成、cancel：已取消、reject：已驳回")
    private String orderStatus;

    /**
     * Either manually_create or procurement according to its description, not enforced by the
     * setter.
     */
    @ApiModelProperty(name = "businessType", value = "业务类型：manually_create：手工创建、procurement：采购分货")
    private String businessType;

    /**
     * The supplying warehouse is identified three ways; nothing in this class keeps the ID, code
     * and name consistent with each other.
     */
    @ApiModelProperty(name = "supplyWarehouseId", value = "供货仓库ID")
    private Long supplyWarehouseId;

    @ApiModelProperty(name = "supplyWarehouseCode", value = "供货仓库编码")
    private String supplyWarehouseCode;

    @ApiModelProperty(name = "supplyWarehouseName", value = "供货仓库名称")
    private String supplyWarehouseName;

    /**
     * Receiving side, held the same way as the supplying warehouse; this class does not stop it
     * from naming the same warehouse as the supplier.
     */
    @ApiModelProperty(name = "receiveWarehouseId", value = "接收仓库ID")
    private Long receiveWarehouseId;

    @ApiModelProperty(name = "receiveWarehouseCode", value = "接收仓库编码")
    private String receiveWarehouseCode;

    @ApiModelProperty(name = "receiveWarehouseName", value = "接收仓库名称")
    private String receiveWarehouseName;

    /**
     * Not summed from detailList here: with two lines of 3 and 4 units the caller must set 7
     * itself.
     */
    @ApiModelProperty(name = "totalQuantity", value = "总数量")
    private BigDecimal totalQuantity;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * Line type is used without an import, so it lives in this same package; null and empty lists
     * are both accepted.
     */
    @ApiModelProperty(name = "detailList", value = "分货单商品明细集合")
    private List<CsShareGoodsOrderDetailAddReqDto> detailList;

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderStatus() {
        return this.orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getBusinessType() {
        return this.businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public Long getSupplyWarehouseId() {
        return this.supplyWarehouseId;
    }

    public void setSupplyWarehouseId(Long supplyWarehouseId) {
        this.supplyWarehouseId = supplyWarehouseId;
    }

    public String getSupplyWarehouseCode() {
        return this.supplyWarehouseCode;
    }

    public void setSupplyWarehouseCode(String supplyWarehouseCode) {
        this.supplyWarehouseCode = supplyWarehouseCode;
    }

    public String getSupplyWarehouseName() {
        return this.supplyWarehouseName;
    }

    public void setSupplyWarehouseName(String supplyWarehouseName) {
        this.supplyWarehouseName = supplyWarehouseName;
    }

    public Long getReceiveWarehouseId() {
        return this.receiveWarehouseId;
    }

    public void setReceiveWarehouseId(Long receiveWarehouseId) {
        this.receiveWarehouseId = receiveWarehouseId;
    }

    public String getReceiveWarehouseCode() {
        return this.receiveWarehouseCode;
    }

    public void setReceiveWarehouseCode(String receiveWarehouseCode) {
        this.receiveWarehouseCode = receiveWarehouseCode;
    }

    public String getReceiveWarehouseName() {
        return this.receiveWarehouseName;
    }

    public void setReceiveWarehouseName(String receiveWarehouseName) {
        this.receiveWarehouseName = receiveWarehouseName;
    }

    public BigDecimal getTotalQuantity() {
        return this.totalQuantity;
    }

    public void setTotalQuantity(BigDecimal totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Returns the stored list itself, so changes made through the result also change this request.
     */
    public List<CsShareGoodsOrderDetailAddReqDto> getDetailList() {
        return this.detailList;
    }

    /**
     * Keeps the caller's list reference; later changes to that list are seen here.
     */
    public void setDetailList(List<CsShareGoodsOrderDetailAddReqDto> detailList) {
        this.detailList = detailList;
    }

}
