/*
 * Carries one commander's profile as a message payload: the user, member, seller, shop and
 * organisation ids it links to, its name, avatar and number, a type code and a status code,
 * identity and bank details, and the tenant and instance that scope it. It is a plain bean with a
 * getter and setter for each field and no validation or defaults, so every field stays null until
 * it is set. It implements Serializable and has no transient fields, so Java serialization writes
 * out every field.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * The ApiModel metadata only documents the type for Swagger and does not change how the bean is
 * read or written.
 */
@ApiModel(value = "CommanderInfoMQDto", description = "团长信息MQ-Dto")
public class CommanderInfoMQDto implements Serializable{
    /**
     * userId, commanderId and memberId are separate ids and none is derived from another here, so
     * a sender must fill each one a receiver needs.
     */
    @ApiModelProperty(name = "userId", value = "用户id")
    private Long userId;
    @ApiModelProperty(name = "commanderId", value = "团长id")
    private Long commanderId;
    @ApiModelProperty(name = "memberId", value = "会员id")
    private Long memberId;
    /**
     * sellerId, shopId and orgId place the commander under a merchant, shop and organisation. The
     * bean does not check that they belong together.
     */
    @ApiModelProperty(name = "sellerId", value = "商户id")
    private Long sellerId;
    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;
    @ApiModelProperty(name = "orgId", value = "组织id")
    private Long orgId;
    /**
     * commanderType uses 1 for commission distribution and 2 for markup distribution. Any other
     * Integer, or null, passes through unchecked.
     */
    @ApiModelProperty(name = "commanderType", value = "分销类型：1佣金分销，2加价分销")
    private Integer commanderType;
    @ApiModelProperty(name = "commanderName", value = "团长姓名")
    private String commanderName;
    @ApiModelProperty(name = "commanderAvatarUrl", value = "团长头像")
    private String commanderAvatarUrl;
    @ApiModelProperty(name = "commanderNo", value = "团长编号")
    private String commanderNo;
    /**
     * status uses 0 for frozen and 1 for normal. As with commanderType, nothing restricts the
     * value.
     */
    @ApiModelProperty(name = "status", value = "状态：0冻结，1正常")
    private Integer status;
    /**
     * idCardNo and the four bank fields are held as plain Strings with no format or length check.
     */
    @ApiModelProperty(name = "idCardNo", value = "身份证号")
    private String idCardNo;
    @ApiModelProperty(name = "bankName", value = "开户银行")
    private String bankName;
    @ApiModelProperty(name = "bankAccountName", value = "银行账号名称")
    private String bankAccountName;
    @ApiModelProperty(name = "bankAccountNo", value = "银行账户账号")
    private String bankAccountNo;
    @ApiModelProperty(name = "bankRemittanceAccountNo", value = "银行汇付账号")
    private String bankRemittanceAccountNo;
    /**
     * tenantId and instanceId scope the record, the same pair that IItemSkuApi.removeItemSku takes
     * as request parameters.
     */
    @ApiModelProperty(name = "tenantId", value = "租户ID")
    private Long tenantId;
    @ApiModelProperty(name = "instanceId", value = "实例ID")
    private Long instanceId;

    /**
     * The accessors come in their own order rather than field order. Each one reads or writes its
     * field directly, with no copying or conversion.
     */
    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getCommanderId() {
        return commanderId;
    }

    public void setCommanderId(Long commanderId) {
        this.commanderId = commanderId;
    }

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public String getCommanderNo() {
        return commanderNo;
    }

    public void setCommanderNo(String commanderNo) {
        this.commanderNo = commanderNo;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankAccountName() {
        return bankAccountName;
    }

    public void setBankAccountName(String bankAccountName) {
        this.bankAccountName = bankAccountName;
    }

    public String getBankAccountNo() {
        return bankAccountNo;
    }

    public void setBankAccountNo(String bankAccountNo) {
        this.bankAccountNo = bankAccountNo;
    }

    public String getBankRemittanceAccountNo() {
        return bankRemittanceAccountNo;
    }

    public void setBankRemittanceAccountNo(String bankRemittanceAccountNo) {
        this.bankRemittanceAccountNo = bankRemittanceAccountNo;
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

    public String getCommanderName() {
        return commanderName;
    }

    public void setCommanderName(String commanderName) {
        this.commanderName = commanderName;
    }

    public String getCommanderAvatarUrl() {
        return commanderAvatarUrl;
    }

    public void setCommanderAvatarUrl(String commanderAvatarUrl) {
        this.commanderAvatarUrl = commanderAvatarUrl;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public Integer getCommanderType() {
        return commanderType;
    }

    public void setCommanderType(Integer commanderType) {
        this.commanderType = commanderType;
    }

    public Long getSellerId() {
        return sellerId;
    }

    public void setSellerId(Long sellerId) {
        this.sellerId = sellerId;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }
}
