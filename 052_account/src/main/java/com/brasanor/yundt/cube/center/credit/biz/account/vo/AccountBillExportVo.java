/*
 * Carries one bill row for spreadsheet export through easypoi's @Excel annotations, with Swagger
 * metadata on the same fields. Only annotated fields become columns, so billNo, status,
 * expireStatus and operateTime travel with the row but are not exported as cells. The two numeric
 * codes are the source for the exported status columns: getStatusName and getExpireStatusName turn
 * each code into its enum description on every call and store that text in the matching name
 * field. A caller can therefore set just the codes and leave the names null, provided the names
 * are read through their getters.
 */
package com.brasanor.yundt.cube.center.credit.biz.account.vo;

import cn.afterturn.easypoi.excel.annotation.Excel;
import cn.hutool.core.util.ObjectUtil;

import com.brasanor.yundt.cube.center.credit.api.account.constant.ExpireStatusEnum;
import com.brasanor.yundt.cube.center.credit.api.account.constant.OrderStatusEnum;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class AccountBillExportVo implements Serializable{
    //账单号
    private String billNo;
    
    @Excel(name = "订单号")
    @ApiModelProperty(name = "orderNo", value = "订单号")
    private String orderNo;

    //起算日期
    @Excel(name = "起算日期", format="yyyy-MM-dd")
    @ApiModelProperty(name = "statementDate", value = "起算日期")
    private Date statementDate;

    //到期日期
    @Excel(name = "到期日期", format="yyyy-MM-dd")
    @ApiModelProperty(name = "lastPayBackTime", value = "到期日期")
    private Date lastPayBackTime;
    
    //账单金额
    @Excel(name = "账单金额")
    @ApiModelProperty(name = "billAmount", value = "账单金额")
    private BigDecimal billAmount;
    
    @Excel(name = "已还款")
    @ApiModelProperty(name = "alreadyRepaidAmount", value = "已还款")
    private BigDecimal alreadyRepaidAmount;
    
    @Excel(name = "待还款")
    @ApiModelProperty(name = "notYetAmount", value = "待还款")
    private BigDecimal notYetAmount;
    
    //还款状态  0 - 已还款 1 - 未还款  2 - 部分还款
   
    private Integer status; 
    
    /**
     * Filled by getStatusName from status; text given to setStatusName survives only while status
     * is null or matches no OrderStatusEnum code.
     */
    @Excel(name = "还款状态")
    @ApiModelProperty(name = "status", value = "0 - 已还款 1 - 未还款  2 - 部分还款")
    private String statusName;
    
    //逾期状态 0 - 未逾期 1 - 已逾期
    
    private Integer expireStatus;
    
    /**
     * Filled by getExpireStatusName from expireStatus, with the same rule: a set value stays only
     * while the code is null or unmatched.
     */
    @Excel(name = "逾期状态")
    @ApiModelProperty(name = "expireStatusName", value = "0 - 未逾期 1 - 已逾期")
    private String expireStatusName;
    
   
    //客户名称
    @Excel(name = "客户名称")
    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    //客户编码
    @Excel(name = "客户编码")
    @ApiModelProperty(name = "customerCode", value = "客户编码")
    private String customerCode;

    @Excel(name = "最近操作人")
    @ApiModelProperty(name = "payBackPerson", value = "最近操作人")
    private String payBackPerson;

    /**
     * Unlike the date-only columns above, this column keeps the time of day.
     */
    @Excel(name = "操作时间", format="yyyy-MM-dd HH:mm:ss")
    @ApiModelProperty(name = "payBackTime", value = "操作时间")
    private Date payBackTime;
    
    private Date operateTime;

    
    
    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

 
    public Date getStatementDate() {
        return statementDate;
    }

    public void setStatementDate(Date statementDate) {
        this.statementDate = statementDate;
    }


    public BigDecimal getBillAmount() {
        return billAmount;
    }

    public void setBillAmount(BigDecimal billAmount) {
        this.billAmount = billAmount;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

   

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getStatusName() {
        // For an Integer, hutool's isNotEmpty amounts to a null check, so a null status skips the
        // lookup and returns the stored name unchanged.
        if(ObjectUtil.isNotEmpty(this.status)) {
            OrderStatusEnum statusEnum = OrderStatusEnum.getByCode(status);
            // A code with no matching constant leaves statusName as it was rather than clearing
            // it.
            if (ObjectUtil.isNotEmpty(statusEnum)) {
                // This getter writes the field, so the result can go stale. For example, after
                // setStatus(0) and one call here, a later setStatus(null) still returns the name
                // derived from 0.
                this.statusName = statusEnum.getDesc();
            }
        }
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getPayBackPerson() {
        return payBackPerson;
    }

    public void setPayBackPerson(String payBackPerson) {
        this.payBackPerson = payBackPerson;
    }

    public Date getPayBackTime() {
        return payBackTime;
    }

    public void setPayBackTime(Date payBackTime) {
        this.payBackTime = payBackTime;
    }

    public Date getLastPayBackTime() {
        return lastPayBackTime;
    }

    public void setLastPayBackTime(Date lastPayBackTime) {
        this.lastPayBackTime = lastPayBackTime;
    }

    public Date getOperateTime() {
        return operateTime;
    }

    public void setOperateTime(Date operateTime) {
        this.operateTime = operateTime;
    }

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public BigDecimal getAlreadyRepaidAmount() {
		return alreadyRepaidAmount;
	}

	public void setAlreadyRepaidAmount(BigDecimal alreadyRepaidAmount) {
		this.alreadyRepaidAmount = alreadyRepaidAmount;
	}

	public BigDecimal getNotYetAmount() {
		return notYetAmount;
	}

	public void setNotYetAmount(BigDecimal notYetAmount) {
		this.notYetAmount = notYetAmount;
	}

	public Integer getExpireStatus() {
		return expireStatus;
	}

	public void setExpireStatus(Integer expireStatus) {
		this.expireStatus = expireStatus;
	}

	public String getExpireStatusName() {
		// Same flow as getStatusName, driven by expireStatus and ExpireStatusEnum. A null or
		// unmatched code returns whatever expireStatusName already holds.
		if(ObjectUtil.isNotEmpty(this.expireStatus)) {
			ExpireStatusEnum statusEnum = ExpireStatusEnum.getByCode(expireStatus);
			if (ObjectUtil.isNotEmpty(statusEnum)) {
				// The description is written back into the field, so it stays there even if
				// expireStatus is later set to null.
				this.expireStatusName = statusEnum.getDesc();
			}
		}
		return expireStatusName;
	}

	public void setExpireStatusName(String expireStatusName) {
		this.expireStatusName = expireStatusName;
	}

}
