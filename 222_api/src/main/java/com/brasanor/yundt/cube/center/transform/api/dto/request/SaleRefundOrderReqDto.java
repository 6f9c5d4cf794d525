/*
 * Carries the header of a sales refund request as a mutable bean that extends RequestDto. Each
 * private field has a Swagger @ApiModelProperty description and a plain getter and setter, with no
 * checks, defaults or derived values. Codes such as refundType and refundStatus travel as free
 * strings. Totals are stored as given rather than computed from any item list, so callers must
 * keep them consistent with the lines they send.
 */
package com.brasanor.yundt.cube.center.transform.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 *  平台订单表Eo对象
 * </p>
 *
 */
@ApiModel(value = "SaleRefundOrderReqDto", description = "平台订单表Eo对象")
public class SaleRefundOrderReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "主键")
    private Long id;
    @ApiModelProperty(name = "platformRefundNo", value = "平台退货单号")
    private String platformRefundNo;
    /**
     * The three time fields are java.util.Date, which is mutable. The setters and getters pass the
     * same object reference through, so changing a Date after setting it, or after reading it,
     * changes what this DTO holds.
     */
    @ApiModelProperty(name = "platformRefundApplyTime", value = "平台退货申请时间")
    private Date platformRefundApplyTime;
    /**
     * refundType is a plain String, and the setter does not restrict it to the codes listed in the
     * annotation. A misspelt or lower-case code passes through unchanged.
     */
    @ApiModelProperty(name = "refundType", value = "退货单状态 NORMAL:常规退货、SPECIAL:特殊退货、BACK:回购退货")
    private String refundType;
    @ApiModelProperty(name = "refundNo", value = "内部销售退货单号")
    private String refundNo;
    /**
     * Like refundType, refundStatus takes any string, including null. Nothing here moves it
     * between states or links it to actualRefundTime being set.
     */
    @ApiModelProperty(name = "refundStatus", value = "销售退货状态 WAIT_REFUND:待退货、REFUNDED:已完成")
    private String refundStatus;
    @ApiModelProperty(name = "actualRefundTime", value = "实际退货时间")
    private Date actualRefundTime;
    @ApiModelProperty(name = "thirdPartyId", value = "第三方id")
    private String thirdPartyId;
    @ApiModelProperty(name = "transferOrderTime", value = "转单时间")
    private Date transferOrderTime;
    @ApiModelProperty(name = "contactPersonName", value = "联系人名称")
    private String contactPersonName;
    @ApiModelProperty(name = "contactPhone", value = "联系电话")
    private String contactPhone;
    @ApiModelProperty(name = "saleOrgName", value = "销售组织名称")
    private String saleOrgName;

    /**
     * The channel is described by three separate fields, id, code and name, each set on its own.
     * The class does not check that they refer to the same channel.
     */
    @ApiModelProperty(name = "orderChannelId", value = "订单渠道id")
    private Long orderChannelId;

    @ApiModelProperty(name = "orderChannelCode", value = "订单渠道code")
    private String orderChannelCode;

    @ApiModelProperty(name = "orderChannelName", value = "订单渠道名称")
    private String orderChannelName;

    /**
     * Customer identity is likewise split into code, name and id with no cross-check, so a caller
     * may supply any subset and the rest stays null.
     */
    @ApiModelProperty(name = "customerCode", value = "客户编码")
    private String customerCode;
    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;
    @ApiModelProperty(name = "customerId", value = "客户id")
    private Long customerId;
    /**
     * Both totals are BigDecimal values set by the caller, and nothing here sums them. For
     * example, two lines of 3 and 2 units would need goodsTotalNum set to 5 explicitly.
     */
    @ApiModelProperty(name = "goodsTotalNum", value = "商品总数量")
    private BigDecimal goodsTotalNum;
    @ApiModelProperty(name = "goodsSkuTotalNum", value = "商品sku总数量")
    private BigDecimal goodsSkuTotalNum;

    /**
     * This code is stored on the header as a String. The item DTO carries its own
     * refundWarehouseCode, and no code in either class copies or compares one with the other.
     */
    @ApiModelProperty(name = "applyRefundWarehouseCode", value = "申请销售退货仓编码")
    private String applyRefundWarehouseCode;



    public void setId(Long id) {
        this.id = id;
    }
    public Long getId() {
        return id;
    }

    public void setPlatformRefundNo(String platformRefundNo) {
        this.platformRefundNo = platformRefundNo;
    }
    public String getPlatformRefundNo() {
        return platformRefundNo;
    }

    public void setPlatformRefundApplyTime(Date platformRefundApplyTime) {
        this.platformRefundApplyTime = platformRefundApplyTime;
    }
    public Date getPlatformRefundApplyTime() {
        return platformRefundApplyTime;
    }

    public void setRefundType(String refundType) {
        this.refundType = refundType;
    }
    public String getRefundType() {
        return refundType;
    }



    public void setRefundNo(String refundNo) {
        this.refundNo = refundNo;
    }
    public String getRefundNo() {
        return refundNo;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }
    public String getRefundStatus() {
        return refundStatus;
    }

    public void setActualRefundTime(Date actualRefundTime) {
        this.actualRefundTime = actualRefundTime;
    }
    public Date getActualRefundTime() {
        return actualRefundTime;
    }

    public void setThirdPartyId(String thirdPartyId) {
        this.thirdPartyId = thirdPartyId;
    }
    public String getThirdPartyId() {
        return thirdPartyId;
    }

    public void setTransferOrderTime(Date transferOrderTime) {
        this.transferOrderTime = transferOrderTime;
    }
    public Date getTransferOrderTime() {
        return transferOrderTime;
    }

    public void setContactPersonName(String contactPersonName) {
        this.contactPersonName = contactPersonName;
    }
    public String getContactPersonName() {
        return contactPersonName;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }
    public String getContactPhone() {
        return contactPhone;
    }

    public void setSaleOrgName(String saleOrgName) {
        this.saleOrgName = saleOrgName;
    }

    public String getSaleOrgName() {
        return saleOrgName;
    }

    /**
     * orderChannelId is a nullable Long, so an absent channel id is stored as null rather than 0.
     */
    public void setOrderChannelId(Long orderChannelId) {
        this.orderChannelId = orderChannelId;
    }

    public Long getOrderChannelId() {
        return orderChannelId;
    }
    public void setOrderChannelCode(String orderChannelCode) {
        this.orderChannelCode = orderChannelCode;
    }

    public String getOrderChannelCode() {
        return orderChannelCode;
    }

    public void setOrderChannelName(String orderChannelName) {
        this.orderChannelName = orderChannelName;
    }

    public String getOrderChannelName() {
        return orderChannelName;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }
    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }
    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }
    public Long getCustomerId() {
        return customerId;
    }

    public void setGoodsTotalNum(BigDecimal goodsTotalNum) {
        this.goodsTotalNum = goodsTotalNum;
    }
    public BigDecimal getGoodsTotalNum() {
        return goodsTotalNum;
    }

    public void setGoodsSkuTotalNum(BigDecimal goodsSkuTotalNum) {
        this.goodsSkuTotalNum = goodsSkuTotalNum;
    }
    public BigDecimal getGoodsSkuTotalNum() {
        return goodsSkuTotalNum;
    }

    public String getApplyRefundWarehouseCode() {
        return applyRefundWarehouseCode;
    }

    public void setApplyRefundWarehouseCode(String applyRefundWarehouseCode) {
        this.applyRefundWarehouseCode = applyRefundWarehouseCode;
    }
}
