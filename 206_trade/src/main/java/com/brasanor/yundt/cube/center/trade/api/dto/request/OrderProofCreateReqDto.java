/*
 * Carries what is needed to create a redemption code for a virtual item on an order. It records
 * the order and item the code belongs to, the refund rules, a validity window, how and by whom the
 * code may be used, where it is sent, and a stored image address. Only orderNo and tradeItemId
 * carry @NotNull, and those checks apply only when a Bean Validation validator runs on the object;
 * an empty orderNo still passes. The other fields are optional properties whose integer codes are
 * listed in their descriptions but never checked.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import javax.validation.constraints.NotNull;

@ApiModel(value = "OrderProofCreateReqDto", description = "订单虚拟商品核销码")
public class OrderProofCreateReqDto extends BaseReqDto {

    /**
     * 订单号
     */
    @ApiModelProperty(name = "orderNo", value = "订单编号")
    @NotNull(message = "订单编号不允许为空")
    private String orderNo;

    /**
     * Integer code: per its description, 1 means no return and 2 means a manual refund is allowed.
     * Any other value, or null, is accepted here.
     */
    @ApiModelProperty(name = "returnType", value = "退款类型：1 不能退货 2允许手动退款")
    private Integer returnType;

    /**
     * 交易流水号
     */
    @ApiModelProperty(name = "tradeNo", value = "直接对应的交易流水号")
    private String tradeNo;

    /**
     * 交易商品ID
     */
    @ApiModelProperty(name = "tradeItemId", value = "交易商品ID")
    @NotNull(message = "交易商品ID不允许为空")
    private Long tradeItemId;

    /**
     * 手机号
     */
    @ApiModelProperty(name = "phone", value = "手机号")
    private String phone;

    /**
     * 有效的起始时间
     */
    @ApiModelProperty(name = "effectiveStartTime", value = "有效的起始时间")
    private Date effectiveStartTime;

    /**
     * 有效的结束时间
     */
    @ApiModelProperty(name = "effectiveEndTime", value = "有效的结束时间")
    private Date effectiveEndTime;

    /**
     * 允许退款时间点(该时间点后不允许再退款)
     */
    @ApiModelProperty(name = "allowReturnTime", value = "允许退款时间点(该时间点后不允许再退款)")
    private Date allowReturnTime;

    /**
     * 使用类型：1商品 2订单
     */
    @ApiModelProperty(name = "useType", value = "使用类型(1商品 2订单)")
    private Integer useType;

    /**
     * Free-text name of the person who uses or redeems the code; nothing links it to phone or
     * tradeItemId.
     */
    @ApiModelProperty(name = "user", value = "使用人员/核销人员")
    private String user;

    /**
     * 使用规则/核销类型：1核销码 2订单号+核销码 3手机号+核销码
     */
    @ApiModelProperty(name = "usageRules", value = "使用规则/核销类型(1核销码 2订单号+核销码 3手机号+核销码)")
    private Integer usageRules;

    /**
     * With targetTerminal and targetSerial, records the system, terminal and serial the code is
     * sent to. All three are optional and are set independently.
     */
    @ApiModelProperty(name = "targetSystem", value = "去向系统")
    private String targetSystem;

    @ApiModelProperty(name = "targetTerminal", value = "去向终端")
    private String targetTerminal;

    @ApiModelProperty(name = "targetSerial", value = "去向流水")
    private String targetSerial;

    /**
     * 地址(储存图片地址)
     */
    @ApiModelProperty(name = "url", value = "地址(储存图片地址)")
    private String url;

    public Integer getReturnType() {
        return returnType;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public void setReturnType(Integer returnType) {
        this.returnType = returnType;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public Long getTradeItemId() {
        return tradeItemId;
    }

    public void setTradeItemId(Long tradeItemId) {
        this.tradeItemId = tradeItemId;
    }

    /**
     * phone has no constraint, even though usage rule 3 pairs a phone number with the code, so a
     * rule-3 request without a phone is accepted here.
     */
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Date getEffectiveStartTime() {
        return effectiveStartTime;
    }

    /**
     * These setters store the caller's Date objects. Nothing checks that effectiveStartTime comes
     * before effectiveEndTime, or where allowReturnTime falls within that window.
     */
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

    public Integer getUseType() {
        return useType;
    }

    public void setUseType(Integer useType) {
        this.useType = useType;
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

    /**
     * Integer code: 1 means code only, 2 means order number plus code, and 3 means phone plus
     * code. Values are not range-checked.
     */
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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
