/*
 * Maps one row of ac_account, the funds account that the services here read and change. Balance
 * and frozen amount are the money columns, and password holds the digest written by
 * AccountPwdApiImpl. Id, dr, tenant, instance and the timestamps are inherited from CubeBaseEo.
 */
package com.brasanor.yundt.cube.center.account.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 资金账户
 */
@Table(name = "ac_account")
public class AccountEo extends CubeBaseEo {

    /**
     * The user type and user id pair is what the password calls and queryAccountByUserType filter
     * on.
     */
    @Column(name = "user_type")
    private String userType;

    @Column(name = "user_id")
    private Long userId;

    /**
     * queryAccountByMemberId filters on this column.
     */
    @Column(name = "member_id")
    private Long memberId;

    @Column(name = "account_type")
    private String accountType;

    /**
     * Compared with Constants.ACCOUNT_STATUS_ENABLED before every transaction start; any other
     * value blocks balance changes.
     */
    @Column(name = "status")
    private String status;

    @Column(name = "nick_name")
    private String nickName;

    @Column(name = "mobile")
    private String mobile;

    @Column(name = "email")
    private String email;

    @Column(name = "member_no")
    private String memberNo;

    @Column(name = "customer_no")
    private String customerNo;

    /**
     * Spendable money; PAY and the withdraw VERIFY step move an amount from here into
     * frozenAmount, and the transaction service reads null as zero.
     */
    @Column(name = "balance")
    private BigDecimal balance;

    /**
     * Money held for open PAY or WITHDRAW flows; settlement subtracts the flow amount, which may
     * not exceed this value.
     */
    @Column(name = "frozen_amount")
    private BigDecimal frozenAmount;

    /**
     * Holds the SHA-256 hex digest, never the plain text; null means no password has been set,
     * which queryPwdHasSet reports as false.
     */
    @Column(name = "password")
    private String password;

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMemberNo() {
        return memberNo;
    }

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }

    public String getCustomerNo() {
        return customerNo;
    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public BigDecimal getFrozenAmount() {
        return frozenAmount;
    }

    public void setFrozenAmount(BigDecimal frozenAmount) {
        this.frozenAmount = frozenAmount;
    }
}
