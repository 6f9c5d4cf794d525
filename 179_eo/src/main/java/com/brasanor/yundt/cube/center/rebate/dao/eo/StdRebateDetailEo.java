/*
 * Holds one row of rebate-detail data as a plain entity: each annotated field is bound to the
 * database column named in its @Column, and the getters and setters only read and write that
 * field, with no checks, defaults or conversions. It extends CubeBaseEo, so any state shared with
 * other entities lives in that base class rather than here. Amounts are BigDecimal and identifiers
 * are boxed Long, so every field can be null until something sets it.
 */
package com.brasanor.yundt.cube.center.rebate.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import java.math.BigDecimal;
import java.util.Date;
import javax.persistence.Column;

/**
 * StdRebateDetailEo
 */
public class StdRebateDetailEo extends CubeBaseEo {

    @Column(name = "type")
    private String type;

    /**
     * Stored as a mutable java.util.Date, and the getter returns the same object the setter
     * received, so a caller that changes the returned Date changes this entity too.
     */
    @Column(name = "expired_time")
    private Date expiredTime;

    /**
     * BigDecimal keeps the exact decimal value and scale from the column. Compare amounts with
     * compareTo rather than equals, because equals also compares scale: 1.0 and 1.00 are not equal
     * under equals but compare as 0.
     */
    @Column(name = "balance_snapshot")
    private BigDecimal balanceSnapshot;

    @Column(name = "change_amount")
    private BigDecimal changeAmount;

    @Column(name = "business_no")
    private String businessNo;

    /**
     * The column name string must match the table exactly; renaming the Java field is harmless,
     * but changing this string breaks the mapping unless the table changes with it.
     */
    @Column(name = "rebate_account_no")
    private String rebateAccountNo;

    /**
     * Boxed Long, so null means unset; unboxing a null userId into a primitive long throws
     * NullPointerException.
     */
    @Column(name = "user_id")
    private Long userId;

    @Column(name = "user_name")
    private String userName;

    @Column(name = "user_type")
    private String userType;

    @Column(name = "remark")
    private String remark;

    /**
     * rebateOrderId is stored as given, and nothing in this class checks it against any other
     * table.
     */
    @Column(name = "rebate_order_id")
    private Long rebateOrderId;

    @Column(name = "merchant_name")
    private String merchantName;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Date getExpiredTime() {
        return expiredTime;
    }

    public void setExpiredTime(Date expiredTime) {
        this.expiredTime = expiredTime;
    }

    public BigDecimal getBalanceSnapshot() {
        return balanceSnapshot;
    }

    public void setBalanceSnapshot(BigDecimal balanceSnapshot) {
        this.balanceSnapshot = balanceSnapshot;
    }

    public BigDecimal getChangeAmount() {
        return changeAmount;
    }

    public void setChangeAmount(BigDecimal changeAmount) {
        this.changeAmount = changeAmount;
    }

    public String getBusinessNo() {
        return businessNo;
    }

    public void setBusinessNo(String businessNo) {
        this.businessNo = businessNo;
    }

    public String getRebateAccountNo() {
        return rebateAccountNo;
    }

    public void setRebateAccountNo(String rebateAccountNo) {
        this.rebateAccountNo = rebateAccountNo;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Long getRebateOrderId() {
        return rebateOrderId;
    }

    public void setRebateOrderId(Long rebateOrderId) {
        this.rebateOrderId = rebateOrderId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }
}
