/*
 * Represents the header of a sales refund order in an API response. It holds the platform refund
 * number and apply time, the internal refund number, type and status, and the times of the actual
 * refund and of the order transfer. It also holds contact, sales organization, order channel and
 * customer details, goods totals and the requested refund warehouse. Every value is stored by its
 * setter exactly as passed and returned by its getter, with no validation, no computation and no
 * required call order. The class holds no list of its goods lines, so its totals are whatever the
 * caller sets rather than sums over line DTOs.
 */
package com.brasanor.yundt.cube.center.transform.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>平台订单表Eo对象</p>
 *
 */
@ApiModel(value = "SaleRefundOrderRespDto", description = "平台订单表Eo对象")
public class SaleRefundOrderRespDto extends BaseRespDto {

    @ApiModelProperty(name = "id", value = "主键")
    private    Long id;

    /**
     * Two refund numbers are kept side by side: platformRefundNo for the platform's record and
     * refundNo for the internal one. Neither is generated or checked for uniqueness here.
     */
    @ApiModelProperty(name = "platformRefundNo", value = "平台退货单号")
    private    String platformRefundNo;

    /**
     * The Date fields hold the caller's own Date object. Since java.util.Date is mutable, changing
     * that object after setting it also changes what the getter returns.
     */
    @ApiModelProperty(name = "platformRefundApplyTime", value = "平台退货申请时间")
    private    Date platformRefundApplyTime;

    /**
     * refundType and refundStatus are plain Strings, so null or values outside the codes named in
     * the annotations are stored as given.
     */
    @ApiModelProperty(name = "refundType", value = "退货单状态 NORMAL:常规退货、SPECIAL:特殊退货、BACK:回购退货")
    private    String refundType;

    @ApiModelProperty(name = "refundNo", value = "内部销售退货单号")
    private    String refundNo;

    @ApiModelProperty(name = "refundStatus", value = "销售退货状态 WAIT_REFUND:待退货、REFUNDED:已完成")
    private    String refundStatus;

    @ApiModelProperty(name = "actualRefundTime", value = "实际退货时间")
    private    Date actualRefundTime;

    /**
     * thirdPartyId is a String while the other ids here are Long, so it can carry identifiers that
     * are not numeric.
     */
    @ApiModelProperty(name = "thirdPartyId", value = "第三方id")
    private    String thirdPartyId;

    @ApiModelProperty(name = "transferOrderTime", value = "转单时间")
    private    Date transferOrderTime;

    @ApiModelProperty(name = "contactPersonName", value = "联系人名称")
    private    String contactPersonName;

    /**
     * contactPhone is free text, and no format or length check is applied.
     */
    @ApiModelProperty(name = "contactPhone", value = "联系电话")
    private    String contactPhone;

    @ApiModelProperty(name = "saleOrgName", value = "销售组织名称")
    private    String saleOrgName;

    /**
     * Channel and customer are each carried as an id, a code and a name, and nothing here keeps
     * the three consistent with one another.
     */
    @ApiModelProperty(name = "orderChannelId", value = "订单渠道id")
    private    Long orderChannelId;

    @ApiModelProperty(name = "orderChannelCode", value = "订单渠道code")
    private    String orderChannelCode;

    @ApiModelProperty(name = "orderChannelName", value = "订单渠道名称")
    private    String orderChannelName;

    @ApiModelProperty(name = "customerCode", value = "客户编码")
    private    String customerCode;

    @ApiModelProperty(name = "customerName", value = "客户名称")
    private    String customerName;

    @ApiModelProperty(name = "customerId", value = "客户id")
    private    Long customerId;

    /**
     * These totals are set by the caller and never summed here. For example, two lines of 2 and 3
     * units give a total of 5 only if the code filling this object adds them.
     */
    @ApiModelProperty(name = "goodsTotalNum", value = "商品总数量")
    private    BigDecimal goodsTotalNum;

    @ApiModelProperty(name = "goodsSkuTotalNum", value = "商品sku总数量")
    private    BigDecimal goodsSkuTotalNum;

    @ApiModelProperty(name = "applyRefundWarehouseCode", value = "申请销售退货仓编码")
    private    String applyRefundWarehouseCode;



    public void setId(Long id){
    this.id = id;
    }
    public Long getId(){
        return this.id;
    }
    public void setPlatformRefundNo(String platformRefundNo){
    this.platformRefundNo = platformRefundNo;
    }
    public String getPlatformRefundNo(){
        return this.platformRefundNo;
    }
    /**
     * The reference is stored without a copy, so the caller and this DTO share one mutable Date
     * until either side replaces it.
     */
    public void setPlatformRefundApplyTime(Date platformRefundApplyTime){
    this.platformRefundApplyTime = platformRefundApplyTime;
    }
    public Date getPlatformRefundApplyTime(){
        return this.platformRefundApplyTime;
    }
    public void setRefundType(String refundType){
    this.refundType = refundType;
    }
    public String getRefundType(){
        return this.refundType;
    }
    public void setRefundNo(String refundNo){
    this.refundNo = refundNo;
    }
    public String getRefundNo(){
        return this.refundNo;
    }
    public void setRefundStatus(String refundStatus){
    this.refundStatus = refundStatus;
    }
    public String getRefundStatus(){
        return this.refundStatus;
    }
    public void setActualRefundTime(Date actualRefundTime){
    this.actualRefundTime = actualRefundTime;
    }
    public Date getActualRefundTime(){
        return this.actualRefundTime;
    }
    public void setThirdPartyId(String thirdPartyId){
    this.thirdPartyId = thirdPartyId;
    }
    public String getThirdPartyId(){
        return this.thirdPartyId;
    }
    public void setTransferOrderTime(Date transferOrderTime){
    this.transferOrderTime = transferOrderTime;
    }
    public Date getTransferOrderTime(){
        return this.transferOrderTime;
    }
    public void setContactPersonName(String contactPersonName){
    this.contactPersonName = contactPersonName;
    }
    public String getContactPersonName(){
        return this.contactPersonName;
    }
    public void setContactPhone(String contactPhone){
    this.contactPhone = contactPhone;
    }
    public String getContactPhone(){
        return this.contactPhone;
    }
    public void setSaleOrgName(String saleOrgName){
    this.saleOrgName = saleOrgName;
    }
    public String getSaleOrgName(){
        return this.saleOrgName;
    }
    public void setOrderChannelId(Long orderChannelId){
    this.orderChannelId = orderChannelId;
    }
    public Long getOrderChannelId(){
        return this.orderChannelId;
    }
    public void setOrderChannelCode(String orderChannelCode){
    this.orderChannelCode = orderChannelCode;
    }
    public String getOrderChannelCode(){
        return this.orderChannelCode;
    }
    public void setOrderChannelName(String orderChannelName){
    this.orderChannelName = orderChannelName;
    }
    public String getOrderChannelName(){
        return this.orderChannelName;
    }
    public void setCustomerCode(String customerCode){
    this.customerCode = customerCode;
    }
    public String getCustomerCode(){
        return this.customerCode;
    }
    public void setCustomerName(String customerName){
    this.customerName = customerName;
    }
    public String getCustomerName(){
        return this.customerName;
    }
    public void setCustomerId(Long customerId){
    this.customerId = customerId;
    }
    public Long getCustomerId(){
        return this.customerId;
    }
    /**
     * A negative or null total is accepted as is, and no rule here ties it to the itemNum values
     * of the line DTOs.
     */
    public void setGoodsTotalNum(BigDecimal goodsTotalNum){
    this.goodsTotalNum = goodsTotalNum;
    }
    public BigDecimal getGoodsTotalNum(){
        return this.goodsTotalNum;
    }
    public void setGoodsSkuTotalNum(BigDecimal goodsSkuTotalNum){
    this.goodsSkuTotalNum = goodsSkuTotalNum;
    }
    public BigDecimal getGoodsSkuTotalNum(){
        return this.goodsSkuTotalNum;
    }

    /**
     * applyRefundWarehouseCode is the warehouse requested at order level. Like every other field
     * here, it has no default, so an unset value reads as null.
     */
    public String getApplyRefundWarehouseCode() {
        return applyRefundWarehouseCode;
    }

    public void setApplyRefundWarehouseCode(String applyRefundWarehouseCode) {
        this.applyRefundWarehouseCode = applyRefundWarehouseCode;
    }
}
