/*
 * Carries one repayment ledger entry for a bill: the bill it belongs to, a serial number, the
 * amount repaid, when the money was repaid, a remark, and who recorded it and when. It is a
 * getter/setter holder on top of BaseRespDto, and each setter stores the value unchanged.
 */
package com.brasanor.yundt.cube.center.credit.api.account.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * 账单还款流水表Dto对象
 * </p>
 *
 */
@ApiModel(value = "AccountBillRecordRespDto",description = "账单还款流水表Eo对象")
public class AccountBillRecordRespDto extends BaseRespDto
{	
	@ApiModelProperty(name="id",value="")
    private Long id;
	
	@ApiModelProperty(name="billNo",value="账单号")
    private String billNo;
	
	/**
	 * The serial number of this repayment. It is separate from billNo, so one bill can be matched
	 * to several entries by billNo.
	 */
	@ApiModelProperty(name="serialNo",value="流水号")
    private String serialNo;
	
	/**
	 * The amount repaid in this single entry. Any summing across entries for a bill happens
	 * outside this class.
	 */
	@ApiModelProperty(name="returnAmount",value="还款金额")
    private BigDecimal returnAmount;
	
	/**
	 * When the money was actually repaid. operateTime records when the entry was entered, and the
	 * two can differ.
	 */
	@ApiModelProperty(name="returnTime",value="实际还款时间")
    private java.util.Date returnTime;
	
	@ApiModelProperty(name="remark",value="备注")
    private String remark;
	
	/**
	 * The operator who entered the repayment, held as free text.
	 */
	@ApiModelProperty(name="operatePerson",value="还款操作人")
    private String operatePerson;
	
	@ApiModelProperty(name="operateTime",value="操作时间")
    private java.util.Date operateTime;

    public void setId(Long id){
        this.id = id;
    }
    public Long getId(){
        return id;
    }
    public void setBillNo(String billNo){
        this.billNo = billNo;
    }
    public String getBillNo(){
        return billNo;
    }
    public void setSerialNo(String serialNo){
        this.serialNo = serialNo;
    }
    public String getSerialNo(){
        return serialNo;
    }
    public void setReturnAmount(BigDecimal returnAmount){
        this.returnAmount = returnAmount;
    }
    public BigDecimal getReturnAmount(){
        return returnAmount;
    }
    public void setReturnTime(Date returnTime){
        this.returnTime = returnTime;
    }
    public Date getReturnTime(){
        return returnTime;
    }
    public void setRemark(String remark){
        this.remark = remark;
    }
    public String getRemark(){
        return remark;
    }
    public void setOperatePerson(String operatePerson){
        this.operatePerson = operatePerson;
    }
    public String getOperatePerson(){
        return operatePerson;
    }
    public void setOperateTime(Date operateTime){
        this.operateTime = operateTime;
    }
    public Date getOperateTime(){
        return operateTime;
    }
}
