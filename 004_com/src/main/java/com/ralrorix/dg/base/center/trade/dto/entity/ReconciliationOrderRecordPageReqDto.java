/*
 * Carries a paged request for reconciliation order records. It repeats the fourteen fields of
 * ReconciliationOrderRecordDto with the same names and types, on top of whatever BasePageDto
 * supplies. Lombok generates accessors, a no-argument constructor and an all-arguments
 * constructor, and the all-arguments constructor covers only the fields declared here.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * 对账订单记录表
 * 分页查询Dto对象
 * </p>
 *
 */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "ReconciliationOrderRecordPageReqDto", description = "分页查询对象")
public class ReconciliationOrderRecordPageReqDto extends BasePageDto {

	/**
	 * Field names match ReconciliationOrderRecordDto one for one, and a field added to either
	 * class is not added to the other automatically.
	 */
	@ApiModelProperty(name = "shopCode", value = "店铺编码")
	private String shopCode;

	@ApiModelProperty(name = "channelCode", value = "对账渠道编码")
	private String channelCode;

	@ApiModelProperty(name = "merchantOrderNo", value = "商户订单号")
	private String merchantOrderNo;

	@ApiModelProperty(name = "channelName", value = "对账渠道名称")
	private String channelName;

	/**
	 * Integer rather than int, so a request can leave the order type null, distinct from every
	 * numeric value.
	 */
	@ApiModelProperty(name = "orderType", value = "订单类型")
	private Integer orderType;

	@ApiModelProperty(name = "shopName", value = "店铺名称")
	private String shopName;

	@ApiModelProperty(name = "channelSellPrice", value = "渠道销售金额")
	private BigDecimal channelSellPrice;

	@ApiModelProperty(name = "channelPayPrice", value = "渠道应付金额")
	private BigDecimal channelPayPrice;

	@ApiModelProperty(name = "channelActualPrice", value = "渠道支付金额")
	private BigDecimal channelActualPrice;

	@ApiModelProperty(name = "channelPaidPrice", value = "渠道支出金额")
	private BigDecimal channelPaidPrice;

	@ApiModelProperty(name = "channelFee", value = "渠道服务费")
	private BigDecimal channelFee;

	/**
	 * The generated getter returns the stored Date itself, so changing the returned object also
	 * changes this request.
	 */
	@ApiModelProperty(name = "payTime", value = "支付时间")
	private Date payTime;

	@ApiModelProperty(name = "pullTime", value = "拉取时间")
	private Date pullTime;

	@ApiModelProperty(name = "remark", value = "备注")
	private String remark;

}
