/*
 * Carries one goods-distribution (分货) order in a request: a header naming the supplying and
 * receiving warehouses, status, business type and total quantity, plus a list of per-item detail
 * DTOs. It is a mutable bean with a public no-argument constructor and a getter/setter pair per
 * field, so Swagger can document it and a serializer can fill it by property name. No setter
 * validates, converts or copies its argument, so each field holds exactly what was last set, null
 * included.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

/**
 * @description <p>
 * 分货单请求对象
 */
@ApiModel(value = "ShareGoodsOrderReqDto", description = "分货单请求对象")
public class ShareGoodsOrderReqDto extends RequestDto {

    /**
     * Boxed Long, so an id that was never set is null rather than 0.
     */
    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "orderNo", value = "分货单号")
    private String orderNo;

    /**
     * One string holds either a platform order number or a project code, and nothing in this class
     * records which kind it is.
     */
    @ApiModelProperty(name = "platformNo", value = "平台单号、项目编码")
    private String platformNo;

    /**
     * Kept as a free string, so a value outside the two documented codes is stored without
     * complaint.
     */
    @ApiModelProperty(name = "lineType", value = "线上线下类型,online:线上，offline:线下")
    private String lineType;

    /**
     * Status codes travel as plain strings, and no transition between statuses is enforced here;
     * any value can be set at any time.
     */
    @ApiModelProperty(name = "orderStatus", value = "单据状态：await_audit：待审核、completed：已完成、cancel：已取消、reject：已驳回")
    private String orderStatus;

    /**
     * The documented codes are numeric but are held as a String, so they are compared as text,
     * e.g. "81001" and " 81001" are different values.
     */
    @ApiModelProperty(name = "businessType", value = "业务类型：81001：手工创建、81003：自动触发")
    private String businessType;

    /**
     * The supplying warehouse is described by id, code and name held independently, and setting
     * one never updates the others, so the caller must keep the three consistent.
     */
    @ApiModelProperty(name = "supplyWarehouseId", value = "供货仓库ID")
    private Long supplyWarehouseId;

    @ApiModelProperty(name = "supplyWarehouseCode", value = "供货仓库编码")
    private String supplyWarehouseCode;

    @ApiModelProperty(name = "supplyWarehouseName", value = "供货仓库名称")
    private String supplyWarehouseName;

    /**
     * Same independent id/code/name triple as the supplying warehouse, with no check here that the
     * two warehouses differ.
     */
    @ApiModelProperty(name = "receiveWarehouseId", value = "接收仓库ID")
    private Long receiveWarehouseId;

    @ApiModelProperty(name = "receiveWarehouseCode", value = "接收仓库编码")
    private String receiveWarehouseCode;

    @ApiModelProperty(name = "receiveWarehouseName", value = "接收仓库名称")
    private String receiveWarehouseName;

    /**
     * BigDecimal keeps quantities exact, e.g. 2.5 stays 2.5, and the value is stored as given
     * rather than summed from detailList.
     */
    @ApiModelProperty(name = "totalQuantity", value = "总数量")
    private BigDecimal totalQuantity;

    /**
     * 备注
     */
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * Each element describes one goods line of the order, and the class treats a null list and an
     * empty list alike by simply storing whichever it gets.
     */
    @ApiModelProperty(name = "detailList", value = "分货单商品明细集合")
    private List<ShareGoodsOrderDetailReqDto> detailList;

    /**
     * Leaves every field null so that a deserializer can create the object first and then call the
     * setters.
     */
    public ShareGoodsOrderReqDto() {
    }

    /**
     * 主键
     *
     * @return id 主键id
     */
    public Long getId() {
        return id;
    }

    /**
     * 主键
     *
     * @param id 主键
     */
    public void setId(Long id) {
        this.id = id;
    }


    /**
     * 分货单号
     *
     * @return order_no 分货单号
     */
    public String getOrderNo() {
        return orderNo;
    }

    /**
     * 分货单号
     *
     * @param orderNo 分货单号
     */
    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * 单据状态
     *
     * @return order_status 单据状态
     */
    public String getOrderStatus() {
        return orderStatus;
    }

    /**
     * 单据状态
     *
     * @param orderStatus 单据状态
     */
    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }


    /**
     * 业务类型
     *
     * @return business_type 业务类型
     */
    public String getBusinessType() {
        return businessType;
    }

    /**
     * 业务类型
     *
     * @param businessType 业务类型
     */
    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }


    /**
     * 供货仓库ID
     *
     * @return supply_warehouse_id 供货仓库ID
     */
    public Long getSupplyWarehouseId() {
        return supplyWarehouseId;
    }

    /**
     * 供货仓库ID
     *
     * @param supplyWarehouseId 供货仓库ID
     */
    public void setSupplyWarehouseId(Long supplyWarehouseId) {
        this.supplyWarehouseId = supplyWarehouseId;
    }


    /**
     * 供货仓库编码
     *
     * @return supply_warehouse_code 供货仓库编码
     */
    public String getSupplyWarehouseCode() {
        return supplyWarehouseCode;
    }

    /**
     * 供货仓库编码
     *
     * @param supplyWarehouseCode 供货仓库编码
     */
    public void setSupplyWarehouseCode(String supplyWarehouseCode) {
        this.supplyWarehouseCode = supplyWarehouseCode;
    }


    /**
     * 供货仓库名称
     *
     * @return supply_warehouse_name 供货仓库名称
     */
    public String getSupplyWarehouseName() {
        return supplyWarehouseName;
    }

    /**
     * 供货仓库名称
     *
     * @param supplyWarehouseName 供货仓库名称
     */
    public void setSupplyWarehouseName(String supplyWarehouseName) {
        this.supplyWarehouseName = supplyWarehouseName;
    }


    /**
     * 接收仓库ID
     *
     * @return receive_warehouse_id 接收仓库ID
     */
    public Long getReceiveWarehouseId() {
        return receiveWarehouseId;
    }

    /**
     * 接收仓库ID
     *
     * @param receiveWarehouseId 接收仓库ID
     */
    public void setReceiveWarehouseId(Long receiveWarehouseId) {
        this.receiveWarehouseId = receiveWarehouseId;
    }


    /**
     * 接收仓库编码
     *
     * @return receive_warehouse_code 接收仓库编码
     */
    public String getReceiveWarehouseCode() {
        return receiveWarehouseCode;
    }

    /**
     * 接收仓库编码
     *
     * @param receiveWarehouseCode 接收仓库编码
     */
    public void setReceiveWarehouseCode(String receiveWarehouseCode) {
        this.receiveWarehouseCode = receiveWarehouseCode;
    }


    /**
     * 接收仓库名称
     *
     * @return receive_warehouse_name 接收仓库名称
     */
    public String getReceiveWarehouseName() {
        return receiveWarehouseName;
    }

    /**
     * 接收仓库名称
     *
     * @param receiveWarehouseName 接收仓库名称
     */
    public void setReceiveWarehouseName(String receiveWarehouseName) {
        this.receiveWarehouseName = receiveWarehouseName;
    }


    /**
     * 总数量
     *
     * @return total_quantity 总数量
     */
    public BigDecimal getTotalQuantity() {
        return totalQuantity;
    }

    /**
     * 总数量
     *
     * @param totalQuantity 总数量
     */
    public void setTotalQuantity(BigDecimal totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    /**
     * 备注
     *
     * @return remark 备注
     */
    public String getRemark() {
        return remark;
    }

    /**
     * 备注
     *
     * @param remark 备注
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it also change this request.
     */
    public List<ShareGoodsOrderDetailReqDto> getDetailList() {
        return detailList;
    }

    /**
     * Keeps the passed reference without copying it, so later changes to the caller's list show
     * through here.
     */
    public void setDetailList(List<ShareGoodsOrderDetailReqDto> detailList) {
        this.detailList = detailList;
    }

    public String getPlatformNo() {
        return platformNo;
    }

    public void setPlatformNo(String platformNo) {
        this.platformNo = platformNo;
    }

    public String getLineType() {
        return lineType;
    }

    public void setLineType(String lineType) {
        this.lineType = lineType;
    }
}
