/*
 * Describes one row of a credit listing that is both returned through the API and written to a
 * spreadsheet. Lombok's @Data generates the accessors, equals, hashCode and toString, and easypoi
 * reads each @Excel annotation to build one column.
 */
package com.brasanor.yundt.cube.center.credit.api.dto.response;

import cn.afterturn.easypoi.excel.annotation.Excel;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

@ApiModel(value = "CreditArchivesListDto" , description = "信用账户流水表Eo对象")
@Data
public class CreditArchivesListDto extends BaseRespDto{
	
	@ApiModelProperty(name = "id" , value = "主键")
	private Long id;
	
	@ApiModelProperty(name = "customerCode" , value = "客户编码")
	@Excel(name = "客户编码", orderNum = "1", width = 18)
	private String customerCode;
	
	@ApiModelProperty(name = "customerName" , value = "客户名称")
	@Excel(name = "客户名称", orderNum = "2", width = 35)
	private String customerName;
	
	@ApiModelProperty(name = "accountNo" , value = "信用账户")
	@Excel(name = "信用账户", orderNum = "3", width = 18)
	private String accountNo;
	
	/**
	 * Export columns follow orderNum, not declaration order: saleModel (4) sits between accountNo
	 * (3) and totalCreditLimit (5), and all four BigDecimal columns share type 10.
	 */
	@ApiModelProperty(name = "totalCreditLimit" , value = "总信用额度")
	@Excel(name = "总信用额度", orderNum = "5", width = 18, type = 10)
	private BigDecimal totalCreditLimit;
	
	@ApiModelProperty(name = "totalAvailableBalance" , value = "总可用余额")
	@Excel(name = "总可用余额", orderNum = "6", width = 18, type = 10)
	private BigDecimal totalAvailableBalance;
	
	@ApiModelProperty(name = "saleModel" , value = "销售模式")
	@Excel(name = "销售模式", orderNum = "4", width = 18)
	private String saleModel;
	
	@ApiModelProperty(name = "collectionLimit" , value = "客户回款额度")
	@Excel(name = "回款额度", orderNum = "7", width = 18, type = 10)
	private BigDecimal collectionLimit;

	@ApiModelProperty(name = "expenseOffsetReceivable" , value = "费用冲应收额")
	@Excel(name = "费用冲应收额", orderNum = "8", width = 18, type = 10)
	private BigDecimal expenseOffsetReceivable;
	
	/**
	 * The pattern writes hours as 0–23 (HH) with seconds, and the column width of 30 leaves room
	 * for that string.
	 */
	@ApiModelProperty(name = "createTime" , value = "创建时间")
	@Excel(name = "创建时间", orderNum = "9", width = 30, format="yyyy-MM-dd HH:mm:ss")
	private Date createTime;

}
