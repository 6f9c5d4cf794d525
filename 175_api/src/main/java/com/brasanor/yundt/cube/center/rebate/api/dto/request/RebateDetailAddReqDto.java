/*
 * Request body for adding one rebate ledger entry to a user's rebate account: the account and
 * user, the amount changed, the entry type, a related document number and an expiry time, all held
 * as plain properties.
 */
package com.brasanor.yundt.cube.center.rebate.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

@ApiModel(value = "RebateDetailAddReqDto", description = "RebateDetail添加请求对象")
public class RebateDetailAddReqDto extends RequestDto{

    @ApiModelProperty("返利账户编码")
    private String rebateAccountNo;

    @ApiModelProperty("用户id")
    private Long userId;

    @ApiModelProperty("用户名称")
    private String userName;

    @ApiModelProperty("用户类型（CUSTOMER:tob客户、USER:用户、MEMBER:会员）")
    private String userType;

    /**
     * No sign or scale rule is applied here; whatever BigDecimal the caller sets is stored
     * unchanged.
     */
    @ApiModelProperty("变动金额")
    private BigDecimal changeAmount;

    /**
     * The type codes are carried as text, so a caller sends "2" rather than the number 2. The
     * class does not restrict the value to the listed codes.
     */
    @ApiModelProperty("类型（1:订单返利、2:手工返利、3:订单抵扣、4:订单退款、5:过期失效）")
    private String type;

    @ApiModelProperty("关联单据号")
    private String businessNo;

    /**
     * Stored and returned by reference; because a Date is mutable, edits made through the getter
     * change this request.
     */
    @ApiModelProperty("过期时间")
    private Date expiredTime;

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

    public BigDecimal getChangeAmount() {
        return changeAmount;
    }

    public void setChangeAmount(BigDecimal changeAmount) {
        this.changeAmount = changeAmount;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBusinessNo() {
        return businessNo;
    }

    public void setBusinessNo(String businessNo) {
        this.businessNo = businessNo;
    }

    public Date getExpiredTime() {
        return expiredTime;
    }

    public void setExpiredTime(Date expiredTime) {
        this.expiredTime = expiredTime;
    }
}
