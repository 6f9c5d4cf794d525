/*
 * Holds member asset statistics for one registration channel and life cycle tag, scoped by tenant
 * and application instance. Unlike the Lombok-based DTOs beside it, its getters and setters are
 * written by hand, each a plain read or write of one field with no validation or conversion.
 */
package com.brasanor.yundt.dataengine.center.report.api.imarketing.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(value = "MemberAssetsRespDto", description = "会员资产统计返回")
public class MemberAssetsRespDto extends BaseRespDto {

    @ApiModelProperty(name = "registerChannel", value = "注册来源")
    private String registerChannel;

    @ApiModelProperty(name = "lifeCycleTag", value = "会员生命周期标签")
    private String lifeCycleTag;

    @ApiModelProperty(name = "memberCnt", value = "会员总数")
    private Long memberCnt;

    /**
     * Customer, order and amount figures are set independently; nothing here ties paidAmtPerOrder
     * to paidAmt divided by paidOrderCnt, so a caller that changes one must set the others itself.
     */
    @ApiModelProperty(name = "paidCustCnt", value = "到店消费人数")
    private Long paidCustCnt;

    @ApiModelProperty(name = "paidAmt", value = "到店销售额")
    private BigDecimal paidAmt;

    @ApiModelProperty(name = "paidOrderCnt", value = "到店客单数")
    private Long paidOrderCnt;

    /**
     * The per-order and per-customer averages are BigDecimal to keep decimal precision, while
     * purchaseFreqPerCust is a Long and holds only whole numbers.
     */
    @ApiModelProperty(name = "paidAmtPerOrder", value = "到店客单价（订单）")
    private BigDecimal paidAmtPerOrder;


    @ApiModelProperty(name = "paidAmtPerCust", value = "到店客单价（人）")
    private BigDecimal paidAmtPerCust;

    @ApiModelProperty(name = "purchaseFreqPerCust", value = "人均购买频次")
    private Long purchaseFreqPerCust;

    /**
     * tenantId and instanceId give the scope of the row; both are boxed and null until set.
     */
    @ApiModelProperty(name = "tenantId", value = "租户ID")
    private Long tenantId;

    @ApiModelProperty(name = "instanceId", value = "应用实例ID")
    private Long instanceId;


    /**
     * A new field needs its getter and setter added by hand here, since no Lombok annotation
     * generates them for this class.
     */
    public String getRegisterChannel() {
        return registerChannel;
    }

    public void setRegisterChannel(String registerChannel) {
        this.registerChannel = registerChannel;
    }

    public String getLifeCycleTag() {
        return lifeCycleTag;
    }

    public void setLifeCycleTag(String lifeCycleTag) {
        this.lifeCycleTag = lifeCycleTag;
    }

    public Long getMemberCnt() {
        return memberCnt;
    }

    public void setMemberCnt(Long memberCnt) {
        this.memberCnt = memberCnt;
    }

    public Long getPaidCustCnt() {
        return paidCustCnt;
    }

    public void setPaidCustCnt(Long paidCustCnt) {
        this.paidCustCnt = paidCustCnt;
    }

    public BigDecimal getPaidAmt() {
        return paidAmt;
    }

    public void setPaidAmt(BigDecimal paidAmt) {
        this.paidAmt = paidAmt;
    }

    public Long getPaidOrderCnt() {
        return paidOrderCnt;
    }

    public void setPaidOrderCnt(Long paidOrderCnt) {
        this.paidOrderCnt = paidOrderCnt;
    }

    public BigDecimal getPaidAmtPerOrder() {
        return paidAmtPerOrder;
    }

    public void setPaidAmtPerOrder(BigDecimal paidAmtPerOrder) {
        this.paidAmtPerOrder = paidAmtPerOrder;
    }

    public BigDecimal getPaidAmtPerCust() {
        return paidAmtPerCust;
    }

    public void setPaidAmtPerCust(BigDecimal paidAmtPerCust) {
        this.paidAmtPerCust = paidAmtPerCust;
    }

    public Long getPurchaseFreqPerCust() {
        return purchaseFreqPerCust;
    }

    public void setPurchaseFreqPerCust(Long purchaseFreqPerCust) {
        this.purchaseFreqPerCust = purchaseFreqPerCust;
    }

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
}
