/*
 * Binds one row of an imported spreadsheet of customer billing-period settings to fields, matching
 * easypoi @Excel header names to columns. Every header starts with an asterisk, but nothing here
 * checks whether a cell is present.
 */
package com.brasanor.yundt.cube.center.credit.biz.account.vo;

import cn.afterturn.easypoi.excel.annotation.Excel;

public class AccountCustomerConfigVo {
    
	
	@Excel(name = "* 客户名称")
	private String customerName;
	
	@Excel(name = "* 客户编码")
	private String customerCode;
	
	@Excel(name = "* 账期名称")
    private String modelName;
	
    /**
     * Both period times are kept as raw strings. The example format shown in the header is not
     * parsed or validated in this class, so converting to a date and checking start against end
     * falls to whoever reads the row.
     */
    @Excel(name = "* 账期生效时间(示例：2021/6/1)")
    private String effectStarttime;
    
    @Excel(name = "* 账期结束时间(示例：2021/6/2)")
    private String effectEndtime;
    
    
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

	public String getModelName() {
		return modelName;
	}

	public void setModelName(String modelName) {
		this.modelName = modelName;
	}

	public String getEffectStarttime() {
		return effectStarttime;
	}

	public void setEffectStarttime(String effectStarttime) {
		this.effectStarttime = effectStarttime;
	}

	public String getEffectEndtime() {
		return effectEndtime;
	}

	public void setEffectEndtime(String effectEndtime) {
		this.effectEndtime = effectEndtime;
	}
    
  
}
