/*
 * Carries one row of a reconciliation spreadsheet: easypoi binds each column whose header equals
 * an @Excel name to that field through the setters below.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import cn.afterturn.easypoi.excel.annotation.Excel;

import io.swagger.annotations.ApiModel;

import java.math.BigDecimal;

import javax.validation.constraints.NotBlank;

@ApiModel(value = "ReconciliationExcelDto", description = "excel方式导入对账数据")
public class ReconciliationExcelDto{

	@Excel(name = "商户订单号")
	@NotBlank(message = "商户订单号不能为空")
	private String merchantOrderNo;

	@Excel(name = "支付渠道(支付宝、微信、京东、苏宁易购、拼多多)")
	@NotBlank(message = "支付渠道不能为空")
	private String channelName;

	/**
	 * The two amount columns carry no constraint, so null is accepted for them here.
	 */
	@Excel(name = "支付金额")
	private BigDecimal channelActualPrice;

	@Excel(name = "支出金额")
	private BigDecimal channelPaidPrice;

    public String getMerchantOrderNo() {
        return merchantOrderNo;
    }
    public void setMerchantOrderNo(String merchantOrderNo) {
        this.merchantOrderNo = merchantOrderNo;
    }
    public String getChannelName() {
        return channelName;
    }
    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }
    public BigDecimal getChannelActualPrice() {
        return channelActualPrice;
    }
    public void setChannelActualPrice(BigDecimal channelActualPrice) {
        this.channelActualPrice = channelActualPrice;
    }
    public BigDecimal getChannelPaidPrice() {
        return channelPaidPrice;
    }
    public void setChannelPaidPrice(BigDecimal channelPaidPrice) {
        this.channelPaidPrice = channelPaidPrice;
    }
    	
}
