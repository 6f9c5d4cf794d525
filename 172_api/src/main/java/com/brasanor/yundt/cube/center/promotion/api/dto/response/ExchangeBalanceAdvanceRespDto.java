/*
 * Response object describing one advance of exchange quota to a customer under an activity: the
 * advance number and amount, when the quota is granted and returned, whether it must be returned,
 * and its status code. Lombok's @Data generates the accessors, equals, hashCode and toString, and
 * the Swagger annotations describe each field in the API docs. Integer fields hold codes rather
 * than enums: sendBack uses 0 or 1, status uses 1 to 4, and advanceMode uses 0 for scheduled and 1
 * for immediate granting.
 */
package com.brasanor.yundt.cube.center.promotion.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 预支额度Eo对象
 */
@Data
@ApiModel(value="ExchangeBalanceAdvanceRespDto", description = "预支额度Eo对象")
public class ExchangeBalanceAdvanceRespDto extends BaseRespDto {
    
	/**
	 * Primary key of this advance record; the other id fields link it to its exchange quota
	 * account, activity, customer and organization.
	 */
	@ApiModelProperty(name = "id", value = "主键ID")
	private Long id;

	/** 换购额度账户id **/
	@ApiModelProperty(name = "exchangeAccountId", value = "换购额度账户id")
	private Long exchangeAccountId;

	/** 活动id **/
	@ApiModelProperty(name = "activityId", value = "活动id")
	private Long activityId;

	/** 客户id **/
	@ApiModelProperty(name = "customerId", value = "客户id")
	private Long customerId;

	/** 客户编号 **/
	@ApiModelProperty(name = "customerCode", value = "客户编号")
	private String customerCode;

	/** 客户名称 **/
	@ApiModelProperty(name = "customerName", value = "客户名称")
	private String customerName;

	/** 预支时间 **/
	@ApiModelProperty(name = "advanceTime", value = "预支时间")
	private Date advanceTime;

	/** 预支单号 **/
	@ApiModelProperty(name = "advanceNo", value = "预支单号")
	private String advanceNo;

	/** 预支额度(元) **/
	@ApiModelProperty(name = "advanceAmount", value = "预支额度(元)")
	private BigDecimal advanceAmount;

	/** 额度发放时间 **/
	@ApiModelProperty(name = "advanceGrantTime", value = "额度发放时间")
	private Date advanceGrantTime;

	/** 是否需要归还（0：否，1：是）YesOrNoEnum **/
	@ApiModelProperty(name = "sendBack", value = "是否需要归还（0：否，1：是）YesOrNoEnum")
	private Integer sendBack;

	/** 额度归还时间(元) **/
	@ApiModelProperty(name = "advanceSendBackTime", value = "额度归还时间(元)")
	private Date advanceSendBackTime;

	/** 状态（1:待发放、2:待归还、3:已归还、4:无需归还 ExchangeAdvanceStatusEnum) **/
	@ApiModelProperty(name = "status", value = "状态（1:待发放、2:待归还、3:已归还、4:无需归还 ExchangeAdvanceStatusEnum)")
	private Integer status;

	/** 额度发放时间 **/
	@ApiModelProperty(name = "advanceMode", value = "额度发放时间 0：定时发放， 1：立即发放")
	private Integer advanceMode;

	/** 组织id **/
	@ApiModelProperty(name = "organizationId", value = "组织id")
	private Long organizationId;


}
