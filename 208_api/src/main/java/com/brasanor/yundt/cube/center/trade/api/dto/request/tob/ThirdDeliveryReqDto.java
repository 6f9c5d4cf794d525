/*
 * Carries a shipment reported by a third party for an order. It holds the order number, outbound
 * item list, warehouse name, code and id, outbound number, carrier code and name, tracking number,
 * shipping time, remark and comma-joined outbound ids, along with tenant, instance and user ids.
 * Two flags choose whether the overdue-check and quota-check reminders are bypassed, and both
 * default to 2, meaning no. Every method is a plain getter or setter, so binding and validation
 * come only from the annotations.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request.tob;

import com.brasanor.vo.BaseVo;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotNull;

import org.springframework.format.annotation.DateTimeFormat;

@ApiModel(value = "ThirdDeliveryReqDto", description = "第三方发货请求DTO")
public class ThirdDeliveryReqDto extends BaseVo {
    /**
     * 租户id
     */
    private Long tenantId;

    /**
     * 实例id
     */
    private Long instanceId;

    /**
     * 用户id
     */
    private Long userId;

    /**
     * 订货单号
     */
    @ApiModelProperty(name = "orderNo", value = "订货单号",required = true)
    private String orderNo;

    /**
     * The item list is stored by reference and is not checked here for null or emptiness; required
     * = true only marks the field in the Swagger docs.
     */
    @ApiModelProperty(name = "thirdWaitOutboundItemDtos", value = "发货商品清单",required = true)
    private List<ThirdWaitOutboundItemDto> thirdWaitOutboundItemDtos;

    @ApiModelProperty(name = "warehouseName", value = "发货仓库名称")
    private String warehouseName;

    @ApiModelProperty(name = "warehouseCode", value = "发货仓库编码",required = true)
    @NotNull(message = "warehouseCode不能为空")
    private String warehouseCode;

    @ApiModelProperty(name = "deliveryNo", value = "出库单号",required = true)
    private String deliveryNo;

    @ApiModelProperty(name = "shippingCompanyCode", value = "物流公司编码",required = true)
    private String shippingCompanyCode;

    @ApiModelProperty(name = "shippingCompany", value = "物流公司",required = true)
    private String shippingCompany;

    /**
     * The tracking number is shippingCode here, whereas OrderDeliveryTobReqDto holds the same
     * logistics number as expressCode, so any mapping between the two must pair these fields.
     */
    @ApiModelProperty(name = "shippingCode", value = "物流单号",required = true)
    private String shippingCode;

    /**
     * Uses the same pattern as OrderDeliveryTobReqDto for both Spring parameter binding and JSON,
     * and JSON values are read in GMT+8.
     */
    @ApiModelProperty(name = "shippingTime", value = "物流时间")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date shippingTime;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    @ApiModelProperty(name = "warehouseId", value = "发货仓库ID",required = true)
    private Long warehouseId;

    /**
     * A comma-joined string of outbound ids, shaped as in OrderDeliveryTobReqDto, so "A1,B2"
     * stands for two ids.
     */
    @ApiModelProperty(name = "outStorageIds", value = "出库单号,可多个用逗号隔开")
    private String outStorageIds;

    /**
     * 1 means the overdue-check reminder is bypassed and 2 means it is not. The default 2 stays
     * when the key is omitted, but an explicit null replaces it through the setter.
     */
    @ApiModelProperty(name = "isPassOverdueStrategyRemind", value = "是否绕过逾期校验提醒 1是2否")
    private Integer isPassOverdueStrategyRemind=2;

    /**
     * Uses the same 1/2 encoding and default of 2 as the overdue flag, applied to the quota-check
     * reminder.
     */
    @ApiModelProperty(name = "isPassQuotaStrategyRemind", value = "是否绕过额度校验提醒 1是2否")
    private Integer isPassQuotaStrategyRemind=2;

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public Long getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public List<ThirdWaitOutboundItemDto> getThirdWaitOutboundItemDtos() {
        return thirdWaitOutboundItemDtos;
    }

    public void setThirdWaitOutboundItemDtos(List<ThirdWaitOutboundItemDto> thirdWaitOutboundItemDtos) {
        this.thirdWaitOutboundItemDtos = thirdWaitOutboundItemDtos;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public String getDeliveryNo() {
        return deliveryNo;
    }

    public void setDeliveryNo(String deliveryNo) {
        this.deliveryNo = deliveryNo;
    }

    public String getShippingCompanyCode() {
        return shippingCompanyCode;
    }

    public void setShippingCompanyCode(String shippingCompanyCode) {
        this.shippingCompanyCode = shippingCompanyCode;
    }

    public String getShippingCompany() {
        return shippingCompany;
    }

    public void setShippingCompany(String shippingCompany) {
        this.shippingCompany = shippingCompany;
    }

    public String getShippingCode() {
        return shippingCode;
    }

    public void setShippingCode(String shippingCode) {
        this.shippingCode = shippingCode;
    }

    public Date getShippingTime() {
        return shippingTime;
    }

    public void setShippingTime(Date shippingTime) {
        this.shippingTime = shippingTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Long getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    public String getOutStorageIds() {
        return outStorageIds;
    }

    public void setOutStorageIds(String outStorageIds) {
        this.outStorageIds = outStorageIds;
    }

    /**
     * Returns 2 unless a caller or the request body set another value.
     */
    public Integer getIsPassOverdueStrategyRemind() {
        return isPassOverdueStrategyRemind;
    }

    public void setIsPassOverdueStrategyRemind(Integer isPassOverdueStrategyRemind) {
        this.isPassOverdueStrategyRemind = isPassOverdueStrategyRemind;
    }

    public Integer getIsPassQuotaStrategyRemind() {
        return isPassQuotaStrategyRemind;
    }

    public void setIsPassQuotaStrategyRemind(Integer isPassQuotaStrategyRemind) {
        this.isPassQuotaStrategyRemind = isPassQuotaStrategyRemind;
    }
}
