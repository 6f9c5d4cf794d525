/*
 * Describes one redemption code of an order for API responses: the code and its address, and the
 * order, trade and trade line it belongs to. It also holds the time window in which the code is
 * valid, how, when and by whom it was used, and the refund details if it was returned. It extends
 * BaseVo and adds only fields, each with one getter and setter, so it holds no rules of its own.
 * Nothing here checks that effectiveStartTime precedes effectiveEndTime or that usageTime falls
 * between them.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "OrderProofRespDto", description = "订单核销码dto")
public class OrderProofRespDto extends BaseVo {
    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "code", value = "核销码")
    private String code;

    @ApiModelProperty(name = "orderNo", value = "订单号")
    private String orderNo;

    @ApiModelProperty(name = "tradeNo", value = "交易流水号")
    private String tradeNo;

    /**
     * tradeItemId is the numeric id of the trade line. targetSerial below is annotated as the line
     * serial in text form, and the class does not relate the two.
     */
    @ApiModelProperty(name = "tradeItemId", value = "商品行id")
    private Long tradeItemId;

    /**
     * The phone number is kept as a String, which preserves leading zeros and formatting
     * characters that a numeric type would drop.
     */
    @ApiModelProperty(name = "phone", value = "手机号")
    private String phone;

    @ApiModelProperty(name = "effectiveStartTime", value = "有效开始时间")
    private Date effectiveStartTime;

    @ApiModelProperty(name = "effectiveEndTime", value = "有效结束时间")
    private Date effectiveEndTime;

    /**
     * returnType, status, useType and usageRules are Integer codes whose allowed values are not
     * listed here, and each can be null. Compare them with equals: == on two Integer objects
     * compares references, and it gives false for equal values outside the small cached range of
     * -128 to 127.
     */
    @ApiModelProperty(name = "returnType", value = "退款类型")
    private Integer returnType;

    @ApiModelProperty(name = "returnTradeNo", value = "退款流水号")
    private String returnTradeNo;

    /**
     * allowReturnTime is a separate Date from the validity window. The class does not relate it to
     * effectiveEndTime, so each must be set on its own.
     */
    @ApiModelProperty(name = "allowReturnTime", value = "允许退款时间")
    private Date allowReturnTime;

    @ApiModelProperty(name = "status", value = "状态")
    private Integer status;

    @ApiModelProperty(name = "useType", value = "使用类型")
    private Integer useType;

    @ApiModelProperty(name = "usageTime", value = "使用时间")
    private Date usageTime;

    @ApiModelProperty(name = "user", value = "使用人")
    private String user;

    @ApiModelProperty(name = "usageRules", value = "使用规则")
    private Integer usageRules;

    @ApiModelProperty(name = "targetSystem", value = "目标系统")
    private String targetSystem;

    @ApiModelProperty(name = "targetTerminal", value = "目标终端")
    private String targetTerminal;

    @ApiModelProperty(name = "targetSerial", value = "目标编号（商品行编号）")
    private String targetSerial;

    @ApiModelProperty(name = "returnReason", value = "退款原因")
    private String returnReason;

    /**
     * The code's address is a String stored as given, with no format check.
     */
    @ApiModelProperty(name = "url", value = "核销码地址")
    private String url;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public Long getTradeItemId() {
        return tradeItemId;
    }

    public void setTradeItemId(Long tradeItemId) {
        this.tradeItemId = tradeItemId;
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

    /**
     * Like the other Date setters here, this stores the reference it receives, so the caller and
     * this DTO share one mutable Date object.
     */
    public void setEffectiveEndTime(Date effectiveEndTime) {
        this.effectiveEndTime = effectiveEndTime;
    }

    public Integer getReturnType() {
        return returnType;
    }

    public void setReturnType(Integer returnType) {
        this.returnType = returnType;
    }

    public String getReturnTradeNo() {
        return returnTradeNo;
    }

    public void setReturnTradeNo(String returnTradeNo) {
        this.returnTradeNo = returnTradeNo;
    }

    public Date getAllowReturnTime() {
        return allowReturnTime;
    }

    public void setAllowReturnTime(Date allowReturnTime) {
        this.allowReturnTime = allowReturnTime;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getUseType() {
        return useType;
    }

    public void setUseType(Integer useType) {
        this.useType = useType;
    }

    public Date getUsageTime() {
        return usageTime;
    }

    public void setUsageTime(Date usageTime) {
        this.usageTime = usageTime;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public Integer getUsageRules() {
        return usageRules;
    }

    public void setUsageRules(Integer usageRules) {
        this.usageRules = usageRules;
    }

    public String getTargetSystem() {
        return targetSystem;
    }

    public void setTargetSystem(String targetSystem) {
        this.targetSystem = targetSystem;
    }

    public String getTargetTerminal() {
        return targetTerminal;
    }

    public void setTargetTerminal(String targetTerminal) {
        this.targetTerminal = targetTerminal;
    }

    public String getTargetSerial() {
        return targetSerial;
    }

    public void setTargetSerial(String targetSerial) {
        this.targetSerial = targetSerial;
    }

    public String getReturnReason() {
        return returnReason;
    }

    public void setReturnReason(String returnReason) {
        this.returnReason = returnReason;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
