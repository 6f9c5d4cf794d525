/*
 * Returns one balance account record to API callers: its id and version, the owning user,
 * organization and merchant, the amount held and an account number. It is a passive bean filled by
 * setters and read by a JSON serializer, and no method checks or derives anything. The user,
 * organization and merchant fields are set independently, so nothing here keeps an id consistent
 * with its name.
 */
package com.brasanor.yundt.cube.center.rebate.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import java.util.Date;

/**
 * BalanceRespDto
 */
@ApiModel(value = "BalanceRespDto", description = "BalanceRespDto")
public class BalanceRespDto {

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    /**
     * version is a boxed Integer, so an unset value serializes as null rather than zero, and
     * nothing in this class increments it.
     */
    @ApiModelProperty(name = "version", value = "version")
    private Integer version;

    @ApiModelProperty(name = "userType", value = "userType")
    private String userType;

    @ApiModelProperty(name = "userName", value = "userName")
    private String userName;

    @ApiModelProperty(name = "organizationId", value = "organizationId")
    private Long organizationId;

    @ApiModelProperty(name = "organizationName", value = "organizationName")
    private String organizationName;

    @ApiModelProperty(name = "createTime", value = "createTime")
    private Date createTime;

    @ApiModelProperty(name = "userId", value = "userId")
    private Long userId;

    /**
     * balance is a BigDecimal, so compare values with compareTo, because equals also compares
     * scale and treats 10.0 and 10.00 as different.
     */
    @ApiModelProperty(name = "balance", value = "balance")
    private BigDecimal balance;

    @ApiModelProperty(name = "rebateAccountNo", value = "rebateAccountNo")
    private String rebateAccountNo;

    /**
     * flag is a primitive boolean, so it defaults to false, and a JSON body that omits it still
     * reads back as false rather than null.
     */
    @ApiModelProperty(name = "flag", value = "flag")
    private boolean flag;

    @ApiModelProperty(name = "merchantId", value = "merchantId")
    private Long merchantId;

    @ApiModelProperty(name = "merchantName", value = "merchantName")
    private String merchantName;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public String getRebateAccountNo() {
        return rebateAccountNo;
    }

    public void setRebateAccountNo(String rebateAccountNo) {
        this.rebateAccountNo = rebateAccountNo;
    }

    /**
     * The getter is named getFlag rather than isFlag, and bean introspection and Jackson both
     * accept a get prefix for a boolean, so the property still appears as flag.
     */
    public boolean getFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }
}
