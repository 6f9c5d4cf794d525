package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

/**
 * <p>
 * 修改自动审核规则请求 DTO
 * </p>
 *
 */
@ApiModel(value = "ChangeStrategyAutoCheckRuleReqDto", description = "修改规则EO对象")
@Data
public class ChangeStrategyAutoCheckRuleReqDto extends StrategyAutoCheckRuleReqDto {
	
	/**
	 * 是否开启延时审核 
	 */
	@ApiModelProperty(name = "isDelayAudit", value = "是否开启延时审核 0-禁用 1-启用")
	private Integer isDelayAudit;
	
	/**
	 * 延时审核时间类型 
	 */
	@ApiModelProperty(name = "delayAuditType", value = "延时审核时间类型")
	private String delayAuditType;
	
	/**
	 * 延时审核时间
	 */
	@ApiModelProperty(name = "delayAuditValue", value = "延时审核时间")
	private BigDecimal delayAuditValue;
	
	/**
	 * 是否忽略商家备注 
	 */
	@ApiModelProperty(name = "isIgnoreRemarkAudit", value = "是否忽略商家备注")
	private Integer isIgnoreRemarkAudit;
	
	/**
	 * 是否指定金额区间 
	 */
	@ApiModelProperty(name = "isAmountRangeAudit", value = "是否指定金额区间 0-禁用 1-启用")
	private Integer isAmountRangeAudit;
	
	/**
	 * 金额最小值 
	 */
	@ApiModelProperty(name = "amountRangeMinimum", value = "金额最小值")
	private BigDecimal amountRangeMinimum;
	/**
	 * 金额最大值
	 */
	@ApiModelProperty(name = "amountRangeMaximum", value = "金额最大值")
	private BigDecimal amountRangeMaximum;
	
	/**
	 * 是否指定逻辑仓人工审核 
	 */
	@ApiModelProperty(name = "isLogicalWarehouseAudit", value = "是否指定逻辑仓人工审核 0-禁用 1-启用")
	private Integer isLogicalWarehouseAudit;
	
	/**
	 * 指定逻辑仓的编码集合 
	 */
	@ApiModelProperty(name = "logicalWarehouseCodeList", value = "指定逻辑仓的编码集合")
	private ChangeContentItemReqDto logicalWarehouseCodeList;

	/**
	 * 是否指定商品人工审核 
	 */
	@ApiModelProperty(name = "isGoodsAudit", value = "是否指定商品人工审核 0-禁用 1-启用")
	private Integer isGoodsAudit;
	
	/**
	 * 商品长编码集合 
	 */
	@ApiModelProperty(name = "goodsLongCodeList", value = "商品长编码集合")
	private ChangeContentItemReqDto goodsLongCodeList;

	/**
	 * 是否指定客户人工审核 
	 */
	@ApiModelProperty(name = "isCustomerAudit", value = "是否指定客户人工审核 0-禁用 1-启用")
	private Integer isCustomerAudit;
	
	/**
	 * 客户id集合 
	 */
	@ApiModelProperty(name = "customerCodeList", value = "客户id集合")
	private ChangeContentItemReqDto customerIdList;

	/**
	 * 是否指定区域人工审核 
	 */
	@ApiModelProperty(name = "isAreaAudit", value = "是否指定区域人工审核 0-禁用 1-启用")
	private Integer isAreaAudit;
	
	/**
	 * 区域编码集合 
	 */
	@ApiModelProperty(name = "areaOfAudit", value = "区域编码集合")
	private ChangeContentItemReqDto areaOfAudit;
	
	/**
	 * 适用渠道集合编码 
	 */
	@ApiModelProperty(name = "applyChannels", value = "适用渠道集合编码")
	private ChangeContentItemReqDto applyChannels;
	
}
