/*
 * Carries the filters and sort order for a query of item sales statistics over a period, extending
 * BaseReqDto with period type, seller, shop type, shop, item name, time range and sorting. It
 * holds no logic; the time strings are stored as sent and their format is not checked here.
 */
package com.brasanor.yundt.module.item.api.dto.request;

import com.brasanor.yundt.cube.center.item.api.base.dto.request.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @description 统计信息查询req
 */
@ApiModel(value = "ItemSaleStatisticsReqDto", description = "商品统计信息查询请求对象")
public class ItemSaleStatisticsReqDto extends BaseReqDto {

	/**
	 * 时间类型
	 */
	@ApiModelProperty(name = "timeType", value = "统计时间类型：日-day，周-week，月-month，季-season，自定义-customize", required=true)
	private String timeType;

	/**
	 * 商家id
	 */
	@ApiModelProperty(name = "sellerId", value = "商家ID")
	private Long sellerId;

	/**
	 * 店铺类型
	 */
	@ApiModelProperty(name = "shopType", value = "店铺类型：1 自营；2 POP店；不传则查全部")
	private Integer shopType;

	/**
	 * 店铺id
	 */
	@ApiModelProperty(name = "shopId", value = "店铺id")
	private Long shopId;

	/**
	 * 商品名称
	 */
	@ApiModelProperty(name = "itemName", value = "商品名称（模糊匹配）")
	private String itemName;

	/**
	 * 开始时间
	 */
	@ApiModelProperty(name = "startTime", required=true, value = "开始时间，格式：\n"
			+ " 日:开始时间yyyy-MM-dd)  结束时间(yyyy-MM-dd)\t\t开始和结束时间给同一天,计算时取开始时间\n"
			+ " 周:开始时间yyyy-MM-dd)  结束时间(yyyy-MM-dd)\t\t开始时间取周一的日期,结束时间取当周周日的日期,计算时取开始时间\n"
			+ " 月:开始时间(yyyy-MM) \t结束时间(yyyy-MM) \t\t开始和结束时间给同一月\n"
			+ " 季:开始时间、结束时间\t取值20191、20192、20193、20194,开始和结束时间给同一季,计算时取开始时间\n"
			+ " 自定义:开始时间(yyyy-MM-dd)  结束时间(yyyy-MM-dd)")
	private String startTime;

	/**
	 * Read under the same rules as startTime, chosen by timeType: for day both values name the
	 * same day, for week the Monday and the Sunday of one week, for month the same yyyy-MM, for
	 * season the same year-plus-quarter value ending in 1 to 4; for day, week and season the start
	 * value is the one used in calculation.
	 */
	@ApiModelProperty(name = "endTime", required=true, value = "结束时间，格式：\n"
			+ " 日:开始时间yyyy-MM-dd)  结束时间(yyyy-MM-dd)\t\t开始和结束时间给同一天,计算时取开始时间\n"
			+ " 周:开始时间yyyy-MM-dd)  结束时间(yyyy-MM-dd)\t\t开始时间取周一的日期,结束时间取当周周日的日期,计算时取开始时间\n"
			+ " 月:开始时间(yyyy-MM) \t结束时间(yyyy-MM) \t\t开始和结束时间给同一月\n"
			+ " 季:开始时间、结束时间\t取值20191、20192、20193、20194,开始和结束时间给同一季,计算时取开始时间\n"
			+ " 自定义:开始时间(yyyy-MM-dd)  结束时间(yyyy-MM-dd)")
	private String endTime;


	/**
	 * 统计数据排序字段
	 */
	@ApiModelProperty(name = "sortField", value = "排序字段(pv:访问量,add_cart_cust_cnt:加购人数,paid_item_num：支付商品件数(销量),paid_amt:支付金额,succ_refund_item_num:成功退货/退款商品件数(退款件数),visit_order_conv_rate:浏览下单转化率(下单转化率),order_pay_conv_rate:下单支付转化率,visit_pay_conv_rate:支付转化率,refund_rate:退款率,succ_refund_amt:成功退款金额)")
	private String sortField;

	/**
	 * 排序方式
	 */
	@ApiModelProperty(name = "sortMethod", value = "排序方式(1:升序,2:降序)")
	private Integer sortMethod;

	/**
	 * Expected values are day, week, month, season or customize, and the value decides how
	 * startTime and endTime are read; it is marked required only in the API documentation, since
	 * no validation constraint enforces it.
	 */
	public String getTimeType() {
		return timeType;
	}

	public void setTimeType(String timeType) {
		this.timeType = timeType;
	}

	public Long getSellerId() {
		return sellerId;
	}

	public void setSellerId(Long sellerId) {
		this.sellerId = sellerId;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	/**
	 * Matched fuzzily against item names rather than exactly, so a partial name selects every item
	 * containing it.
	 */
	public String getItemName() {
		return itemName;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	/**
	 * Expects one of the listed column keys, for example paid_amt for payment amount or
	 * refund_rate for refund rate; the string is not checked against that list here.
	 */
	public String getSortField() {
		return sortField;
	}

	public void setSortField(String sortField) {
		this.sortField = sortField;
	}

	/**
	 * Code 1 sorts ascending, 2 descending.
	 */
	public Integer getSortMethod() {
		return sortMethod;
	}

	public void setSortMethod(Integer sortMethod) {
		this.sortMethod = sortMethod;
	}

	/**
	 * Code 1 selects self-operated shops and 2 POP shops; null leaves shop type unfiltered so all
	 * shops are counted.
	 */
	public Integer getShopType() {
		return shopType;
	}

	public void setShopType(Integer shopType) {
		this.shopType = shopType;
	}

	public Long getShopId() {
		return shopId;
	}

	public void setShopId(Long shopId) {
		this.shopId = shopId;
	}
}
