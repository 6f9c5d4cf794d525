/*
 * Response record describing one application under a merchant: its code, name and enable status,
 * three order-handling switches, a sort value and a memo. Every field is private and exposed
 * through a paired getter and setter with no checks, so a value comes back exactly as it was set.
 */
package com.brasanor.yundt.cube.center.payment.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "AppRespDto", description = "应用Dto")
public class AppRespDto extends BaseRespDto {
	/**
	 * 商户编码
	 */
	@ApiModelProperty("商户编码")
	private String storeCode;

	/**
	 * 应用编码
	 */
	@ApiModelProperty("应用编码")
	private String code;

	/**
	 * 应用名称
	 */
	@ApiModelProperty("应用名称")
	private String name;

	/**
	 * U启用 D禁用
	 */
	@ApiModelProperty(" U启用 D禁用")
	private String status;

	/**
	 * 是否处理失败订单 0不关闭 1关闭 默认0
	 */
	@ApiModelProperty("是否处理失败订单 0不关闭 1关闭 默认0")
	private Integer isCloseOrder;

	/**
	 * 是否允许同个订单重复提交 1允许 0不允许
	 */
	@ApiModelProperty(" 是否允许同个订单重复提交 1允许 0不允许")
	private Integer isAllowResubmit;

	/**
	 * 是否需要关闭渠道订单 1关闭 0不关闭
	 */
	@ApiModelProperty("是否需要关闭渠道订单 1关闭 0不关闭")
	private Integer isAutoClosePtOrder;

	/**
	 * 排序
	 */
	@ApiModelProperty("排序")
	private Integer sort;

	/**
	 * 备注
	 */
	@ApiModelProperty("备注")
	private String memo;

	public String getStoreCode() {
		return storeCode;
	}

	public void setStoreCode(String storeCode) {
		this.storeCode = storeCode;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getStatus() {
		return status;
	}

	/**
	 * The value is not checked; the documented codes are the single letters U and D, unlike the
	 * ENABLED and DISABLED words used by the partner configuration record.
	 */
	public void setStatus(String status) {
		this.status = status;
	}

	public Integer getIsCloseOrder() {
		return isCloseOrder;
	}

	/**
	 * The three order switches are Integer flags rather than booleans, so a caller can see 0, 1 or
	 * null; null means the field was never filled, and the 0 default documented for this one is
	 * not applied here.
	 */
	public void setIsCloseOrder(Integer isCloseOrder) {
		this.isCloseOrder = isCloseOrder;
	}

	public Integer getIsAllowResubmit() {
		return isAllowResubmit;
	}

	public void setIsAllowResubmit(Integer isAllowResubmit) {
		this.isAllowResubmit = isAllowResubmit;
	}

	public Integer getIsAutoClosePtOrder() {
		return isAutoClosePtOrder;
	}

	public void setIsAutoClosePtOrder(Integer isAutoClosePtOrder) {
		this.isAutoClosePtOrder = isAutoClosePtOrder;
	}

	public Integer getSort() {
		return sort;
	}

	public void setSort(Integer sort) {
		this.sort = sort;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}
}
