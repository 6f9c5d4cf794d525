/*
 * Carries a return application: refund status and total, who placed the order and when, a remark
 * and a description, attachments, customer, shop and seller ids, the quantity requested for
 * return, the buyer address, how the return was created, and the carrier name. Every setter stores
 * its argument as given, with no checks. customerId alone overrides accessors inherited from
 * ReturnReqDto, so reads and writes through either type use the field declared here.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request.tob;

import com.brasanor.yundt.cube.center.trade.api.dto.request.ReturnReqDto;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.springframework.format.annotation.DateTimeFormat;

@ApiModel(value = "ReturnTobReqDto", description = "订单退货申请")
public class ReturnTobReqDto extends ReturnReqDto {
    @ApiModelProperty(name = "refundStatus", value = "退款状态（待退款、部分退款、已退款）")
    private String refundStatus;

    @ApiModelProperty(name = "totalAmount", value = "退款合计金额")
    private BigDecimal totalAmount;

    @ApiModelProperty(name = "placeUserId", value = "下单人")
    private String placeUserId;

    /**
     * The same pattern governs binding from request parameters and JSON reading and writing. A
     * value in any other layout fails to bind. On the JSON side, the time zone falls back to the
     * mapper's setting, which is UTC unless it is configured otherwise.
     */
    @ApiModelProperty(name = "placeTime", value = "下单时间")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date placeTime;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    @ApiModelProperty(name = "returnDesc", value = "退款信息")
    private String returnDesc;

    /**
     * Stored by reference, so later changes to the list a caller passed in show through this
     * object.
     */
    @ApiModelProperty(name = "attachements", value = "附件列表")
    private List<AttachementReqDto> attachements;

    @ApiModelProperty(name = "customerId", value = "客户ID")
    private String customerId;

    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;

    @ApiModelProperty(name = "sellerId", value = "商家id")
    private Long sellerId;

    @ApiModelProperty(name = "applyReturnQty", value = "申请退货数量")
    private Long applyReturnQty;

    @ApiModelProperty(name = "buyerAddrInfo", value = "买家地址信息")
    private String buyerAddrInfo;
    
    /**
     * Kept as a String, so the modes must be compared against "1" and "2" as strings, not as
     * numbers. A null value means no mode was given.
     */
    @ApiModelProperty(name = "createMode", value = "售后单创建方式：1:从原订单创建,2:手工增加sku(无订单关联);")
    private String createMode;
    
    @ApiModelProperty(name = "returnExpressCompanyName", value = "物流公司名称")
    private String returnExpressCompanyName;
    
	public String getReturnExpressCompanyName() {
		return returnExpressCompanyName;
	}

	public void setReturnExpressCompanyName(String returnExpressCompanyName) {
		this.returnExpressCompanyName = returnExpressCompanyName;
	}

	public String getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getPlaceUserId() {
        return placeUserId;
    }

    public void setPlaceUserId(String placeUserId) {
        this.placeUserId = placeUserId;
    }

    public Date getPlaceTime() {
        return placeTime;
    }

    public void setPlaceTime(Date placeTime) {
        this.placeTime = placeTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getReturnDesc() {
        return returnDesc;
    }

    public void setReturnDesc(String returnDesc) {
        this.returnDesc = returnDesc;
    }

    public List<AttachementReqDto> getAttachements() {
        return attachements;
    }

    public void setAttachements(List<AttachementReqDto> attachements) {
        this.attachements = attachements;
    }

    /**
     * Overrides the accessor declared in ReturnReqDto and reads this class's own field. Any
     * storage the parent keeps for customerId is not touched by these two methods.
     */
    @Override
    public String getCustomerId() {
        return customerId;
    }

    @Override
    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public Long getSellerId() {
        return sellerId;
    }

    public void setSellerId(Long sellerId) {
        this.sellerId = sellerId;
    }

    public Long getApplyReturnQty() {
        return applyReturnQty;
    }

    public void setApplyReturnQty(Long applyReturnQty) {
        this.applyReturnQty = applyReturnQty;
    }

    public String getBuyerAddrInfo() {
        return buyerAddrInfo;
    }

    public void setBuyerAddrInfo(String buyerAddrInfo) {
        this.buyerAddrInfo = buyerAddrInfo;
    }

	public String getCreateMode() {
		return createMode;
	}

	public void setCreateMode(String createMode) {
		this.createMode = createMode;
	}
}
