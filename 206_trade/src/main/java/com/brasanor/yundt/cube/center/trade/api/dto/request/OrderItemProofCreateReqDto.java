/*
 * Parameters for generating redemption codes when an order is placed: the buyer's phone, the
 * window in which the code is valid, the refund policy and its cutoff, and an image address. Every
 * field is a plain holder, so nothing here checks that the start precedes the end or that the
 * refund cutoff falls inside the validity window.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "OrderItemProofCreateReqDto", description = "下单核销码生成参数")
public class OrderItemProofCreateReqDto extends BaseReqDto {

    @ApiModelProperty(name = "phone", value = "手机号")
    private String phone;

    /**
     * returnType is an Integer code; values other than the two documented ones, and null, are
     * stored without any check.
     */
    @ApiModelProperty(name = "returnType", value = "退款类型：1 不能退货 2允许手动退款")
    private Integer returnType;

    @ApiModelProperty(name = "effectiveStartTime", value = "有效的起始时间")
    private Date effectiveStartTime;

    @ApiModelProperty(name = "effectiveEndTime", value = "有效的结束时间")
    private Date effectiveEndTime;

    /**
     * allowReturnTime is a single cutoff instant, set independently of the validity window given
     * by effectiveStartTime and effectiveEndTime.
     */
    @ApiModelProperty(name = "allowReturnTime", value = "允许退款时间点(该时间点后不允许再退款)")
    private Date allowReturnTime;

    /**
     * usageRules is marked as currently unused, yet its setter still stores any value given,
     * including null.
     */
    @ApiModelProperty(name = "usageRules", value = "使用规则/核销类型(1核销码 2订单号+核销码 3手机号+核销码)/暂时废弃不用")
    private Integer usageRules;

    @ApiModelProperty(name = "url", value = "地址(储存图片地址)")
    private String url;


    public Integer getReturnType() {
        return returnType;
    }

    public void setReturnType(Integer returnType) {
        this.returnType = returnType;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Date getEffectiveStartTime() {
        return effectiveStartTime;
    }

    public void setEffectiveStartTime(Date effectiveStartTime) {
        this.effectiveStartTime = effectiveStartTime;
    }

    public Date getEffectiveEndTime() {
        return effectiveEndTime;
    }

    public void setEffectiveEndTime(Date effectiveEndTime) {
        this.effectiveEndTime = effectiveEndTime;
    }

    public Date getAllowReturnTime() {
        return allowReturnTime;
    }

    public void setAllowReturnTime(Date allowReturnTime) {
        this.allowReturnTime = allowReturnTime;
    }

    public Integer getUsageRules() {
        return usageRules;
    }

    public void setUsageRules(Integer usageRules) {
        this.usageRules = usageRules;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
