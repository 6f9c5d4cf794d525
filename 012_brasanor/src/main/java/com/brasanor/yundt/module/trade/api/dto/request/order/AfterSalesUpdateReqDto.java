/*
 * Carries an edit to an after-sales request identified by its returnNo: the return type, the
 * items, the requested refund amount, a remark and attachments. It is the slimmer form of
 * AfterSalesUpdateExtReqDto, with AfterSalesItemAppDto items and no shop, seller, customer or
 * address fields. It holds values only through getters and setters.
 */
package com.brasanor.yundt.module.trade.api.dto.request.order;

import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.AttachementReqDto;
import com.brasanor.yundt.module.trade.api.dto.AfterSalesItemAppDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.Size;

@ApiModel(value = "AfterSalesUpdateReqDto",description = "售后单编辑DTo")
public class AfterSalesUpdateReqDto {

    @ApiModelProperty(name = "returnNo",value = "售后单号")
    private String returnNo;

    /**
     * bizType takes the codes REFUND_ONLY, RETURN_ONLY or RETURN_BASE as plain text; no enum
     * restricts it, so an unknown code passes through.
     */
    @ApiModelProperty(name = "bizType",value = "退换类型: 仅退款(REFUND_ONLY)、仅退货(RETURN_ONLY),退货退款(RETURN_BASE)")
    private String bizType;

    @ApiModelProperty(name = "itemList", value = "商品售后清单项", required = true)
    @NotEmpty
    private List<AfterSalesItemAppDto> itemList;

    @ApiModelProperty(name = "applyAmount", value = "申请退款金额")
    private BigDecimal applyAmount;

    @ApiModelProperty("备注")
    @Size(min = 0, max = 250, message = "字符串长度要求0到250之间。")
    private String remark;

    @ApiModelProperty(name = "attachmentList", value = "附件列表")
    private List<AttachementReqDto> attachmentList;

    @ApiModelProperty(name = "orderTradeStatus", value = "退订单业务状态编码")
    private String orderTradeStatus;


    public String getOrderTradeStatus() {
        return orderTradeStatus;
    }

    public void setOrderTradeStatus(String orderTradeStatus) {
        this.orderTradeStatus = orderTradeStatus;
    }

    public String getReturnNo() {
        return returnNo;
    }

    public void setReturnNo(String returnNo) {
        this.returnNo = returnNo;
    }

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public List<AfterSalesItemAppDto> getItemList() {
        return itemList;
    }

    public void setItemList(List<AfterSalesItemAppDto> itemList) {
        this.itemList = itemList;
    }

    public BigDecimal getApplyAmount() {
        return applyAmount;
    }

    public void setApplyAmount(BigDecimal applyAmount) {
        this.applyAmount = applyAmount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<AttachementReqDto> getAttachmentList() {
        return attachmentList;
    }

    public void setAttachmentList(List<AttachementReqDto> attachmentList) {
        this.attachmentList = attachmentList;
    }
}
