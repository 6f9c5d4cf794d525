/*
 * Maps a row of rb_balance onto a bean that holds a BigDecimal balance together with the user,
 * organization and merchant ids and names stored beside it. Fields are bound to columns by @Column
 * and exposed through plain getters and setters. These accessors neither validate nor copy, so
 * every rule about the amount, and about matching ids to names, lives in the calling code.
 */
package com.brasanor.yundt.cube.center.rebate.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Table;

/**
 * BalanceEo
 */
@Table(name = "rb_balance")
public class BalanceEo extends CubeBaseEo {

    /**
     * version is an ordinary Integer column. Nothing in this class reads, compares or increments
     * it, so any concurrency check that relies on it happens outside this class.
     */
    @Column(name = "version")
    private Integer version;

    /**
     * BigDecimal keeps the amount exact for decimal arithmetic. The setter accepts null, negative
     * values and any scale, so 10.5 and 10.50 are stored as given and are not equal under equals,
     * though compareTo treats them as the same.
     */
    @Column(name = "balance")
    private BigDecimal balance;

    @Column(name = "user_id")
    private Long userId;

    @Column(name = "user_type")
    private String userType;

    @Column(name = "rebate_account_no")
    private String rebateAccountNo;

    @Column(name = "user_name")
    private String userName;

    @Column(name = "organization_id")
    private Long organizationId;

    @Column(name = "organization_name")
    private String organizationName;

    @Column(name = "merchant_id")
    private Long merchantId;

    @Column(name = "merchant_name")
    private String merchantName;

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getRebateAccountNo() {
        return rebateAccountNo;
    }

    public void setRebateAccountNo(String rebateAccountNo) {
        this.rebateAccountNo = rebateAccountNo;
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
