/*
 * Plain serializable carrier for commander details in a message: identity ids, profile, status,
 * bank details and tenant or instance scope. The Swagger annotations only document the fields, and
 * the accessors store and return values with no checks.
 */
package com.brasanor.yundt.module.item.biz.mq.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * @Description 团长信息MQ-Dto
 */
@ApiModel(value = "CommanderInfoMQVo", description = "团长信息MQ-Dto")
public class CommanderInfoMQVo implements Serializable {

    /**
     * Any field may be null. Nothing here fills defaults or links one id to another.
     */
    @ApiModelProperty(name = "userId", value = "用户id")
    private Long userId;

    @ApiModelProperty(name = "commanderId", value = "团长id")
    private Long commanderId;

    @ApiModelProperty(name = "memberId", value = "会员id")
    private Long memberId;

    @ApiModelProperty(name = "orgId", value = "组织id")
    private Long orgId;

    @ApiModelProperty(name = "sellerId", value = "商户id")
    private Long sellerId;

    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;

    /**
     * The values 1 and 2 are documented only, and the setter accepts any integer.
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
     * 0 and 1 are documented values only and are not enforced.
     */
    @ApiModelProperty(name = "status", value = "状态：0冻结，1正常")
    private Integer status;

    /**
     * The identity and bank fields are plain strings with no format checks or masking here.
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
     * The tenant and instance ids are carried like every other field, with no checks.
     */
    @ApiModelProperty(name = "tenantId", value = "租户ID")
    private Long tenantId;

    @ApiModelProperty(name = "instanceId", value = "实例ID")
    private Long instanceId;

    /**
     * Each accessor pair reads or writes one field directly, so a caller gets back exactly the
     * value it set.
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
}
