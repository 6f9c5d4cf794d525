/*
 * Response for one entry in a rebate account's history. It records the account and user, the
 * amount changed, a balance snapshot, the kind of change, the linked document and rebate order, an
 * expiry time, a merchant name and a remark. All fields are plain values set through setters, and
 * nothing is computed here. In particular, balanceSnapshot is stored as given and is never derived
 * from changeAmount.
 */
package com.brasanor.yundt.cube.center.rebate.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

@ApiModel(value = "RebateDetailRespDto", description = "RebateDetail响应对象")
public class RebateDetailRespDto extends BaseRespDto {

    @ApiModelProperty("返利账户编码")
    private String rebateAccountNo;

    @ApiModelProperty("用户id")
    private Long userId;

    @ApiModelProperty("用户名称")
    private String userName;

    @ApiModelProperty("用户类型（CUSTOMER:tob客户、USER:用户、MEMBER:会员）")
    private String userType;

    @ApiModelProperty("变动金额")
    private BigDecimal changeAmount;

    @ApiModelProperty("余额快照")
    private BigDecimal balanceSnapshot;

    @ApiModelProperty("类型（1:订单返利、2:手工返利、3:订单抵扣、4:订单退款、5:过期失效）")
    private String type;

    @ApiModelProperty("关联单据号")
    private String businessNo;

    @ApiModelProperty("返利单id")
    private Long rebateOrderId;

    @ApiModelProperty("过期时间")
    private Date expiredTime;

    @ApiModelProperty("商家名称")
    private String merchantName;
    
    @ApiModelProperty("备注")
    private String remark;

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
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

    public BigDecimal getChangeAmount() {
        return changeAmount;
    }

    public void setChangeAmount(BigDecimal changeAmount) {
        this.changeAmount = changeAmount;
    }

    public BigDecimal getBalanceSnapshot() {
        return balanceSnapshot;
    }

    public void setBalanceSnapshot(BigDecimal balanceSnapshot) {
        this.balanceSnapshot = balanceSnapshot;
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
