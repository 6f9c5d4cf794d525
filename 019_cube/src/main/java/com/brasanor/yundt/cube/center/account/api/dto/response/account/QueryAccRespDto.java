/*
 * Response view of one fund account. It adds owner identity, account type and status, contact
 * details, member and customer numbers, and two money amounts to the id, tenant and instance
 * fields inherited from BaseRespDto. Its fields match those AccountApiImpl.createAccount sets on
 * AccountEo, where a new account starts with the ENABLED status constant and both amounts at
 * BigDecimal.ZERO.
 */
package com.brasanor.yundt.cube.center.account.api.dto.response.account;

import com.brasanor.yundt.cube.center.account.api.dto.response.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;

/**
 * 资金帐户响应Dto
 */
@ApiModel(value = "QueryAccRespDto", description = "资金帐户响应Dto")
public class QueryAccRespDto extends BaseRespDto {

    @ApiModelProperty(name = "userType", value = "用户类型")
    private String userType;

    @ApiModelProperty(name = "userId", value = "用户id")
    private Long userId;

    @ApiModelProperty(name = "memberId", value = "会员id")
    private Long memberId;

    @ApiModelProperty(name = "accountType", value = "账户类型")
    private String accountType;

    /**
     * The matching entity field is changed by AccountApiImpl.modifyAccountStatus. That method
     * accepts only Constants.ACCOUNT_STATUS_ENABLED, ACCOUNT_STATUS_LOCK and
     * ACCOUNT_STATUS_FORBIDDEN and rejects anything else, null included, with PARAMETER_ERROR.
     * This DTO field itself is a free string.
     */
    @ApiModelProperty(name = "status", value = "状态(ENABLED、LOCK、FORBIDDEN)")
    private String status;

    @ApiModelProperty(name = "nickName", value = "昵称")
    private String nickName;

    @ApiModelProperty(name = "mobile", value = "手机号")
    private String mobile;

    @ApiModelProperty(name = "email", value = "邮箱")
    private String email;

    @ApiModelProperty(name = "memberNo", value = "会员编号")
    private String memberNo;

    @ApiModelProperty(name = "customerNo", value = "客户编号")
    private String customerNo;

    /**
     * Spendable amount, kept apart from frozenAmount. Both start at zero when createAccount opens
     * an account, and BigDecimal keeps them exact.
     */
    @ApiModelProperty(name = "balance", value = "可用余额")
    private BigDecimal balance;

    /**
     * Reported on its own beside balance. Nothing in this class sums or compares the two, so any
     * total must be worked out by the reader.
     */
    @ApiModelProperty(name = "frozenAmount", value = "冻结金额")
    private BigDecimal frozenAmount;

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

    public BigDecimal getFrozenAmount() {
        return frozenAmount;
    }

    public void setFrozenAmount(BigDecimal frozenAmount) {
        this.frozenAmount = frozenAmount;
    }
}
