/*
 * Collects optional filters for listing evaluation records: who evaluated, which order, item, shop
 * or subject, a time window, the level value, the review status, and a set of 0/1 flags. Every
 * field is a nullable wrapper with no validation constraint, so an unset filter stays null and can
 * be told apart from 0. The class has no behaviour beyond its accessors, and unlike the request
 * DTOs beside it, it does not extend RequestDto.
 */
package com.brasanor.yundt.cube.center.eval.api.dto.request;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * 评价记录列表查询参数
 */
public class EvalRecordQueryDto {

	/**
	 * Narrows the query to a single record; there is no null or range check here.
	 */
	@ApiModelProperty(name = "id", value = "主键ID")
	private Long id;

	/**
	 * 评价用户ID
	 */
	@ApiModelProperty(name = "userId", value = "用户ID")
	private Long userId;

	/**
	 * 评价主体商品订单号
	 */
	@ApiModelProperty(name = "evalOrderId", value = "评价主体商品订单号")
	private String evalOrderId;

	/**
	 * 评价主体名称
	 */
	@ApiModelProperty(name = "evalSubName", value = "评价主体名称")
	private String evalSubName;

	/**
	 * startTime and endTime bound the time window, but nothing here checks that both are set or
	 * that start comes before end.
	 */
	@ApiModelProperty(name = "startTime", value = "筛选开始时间")
	private Date startTime;

	/**
	 * Like startTime, this is stored as the caller's Date reference, not a copy.
	 */
	@ApiModelProperty(name = "endTime", value = "筛选结束时间")
	private Date endTime;

	/**
	 * 评价主体商品编码
	 */
	@ApiModelProperty(name = "evalItemCode", value = "评价主体商品编码")
	private String evalItemCode;

	/**
	 * 评价商品ID，评价主体是商品时使用
	 */
	@ApiModelProperty(name = "evalItemId", value = "评价商品ID，评价主体是商品时使用")
	private Long evalItemId;

	/**
	 * 评价商品店铺ID，评价主体是商品时使用
	 */
	@ApiModelProperty(name = "evalShopId", value = "评价商品店铺ID，评价主体是商品时使用")
	private Long evalShopId;

	/**
	 * 评价等级值
	 */
	@ApiModelProperty(name = "evalLevelValue", value = "评价等级值")
	private Integer evalLevelValue;

	/**
	 * 评价状态，0表示未审核，1表示审核通过，2表示审核不通过，3表示未评价，4表示已评价（包括未审核，审核通过，审核不通过）
	 */
	@ApiModelProperty(name = "evalStatus", value = "评价状态，0表示未审核，1表示审核通过，2表示审核不通过，3表示未评价，4表示已评价（包括未审核，审核通过，审核不通过）")
	private Integer evalStatus;

	/**
	 * 有图评价，0表示不是，1表示是
	 */
	@ApiModelProperty(name = "mediaEval", value = "有图评价，0表示不是，1表示是")
	private Integer mediaEval;

	/**
	 * 加精评价，0表示不是，1表示是
	 */
	@ApiModelProperty(name = "bestEval", value = "加精评价，0表示不是，1表示是")
	private Integer bestEval;

	/**
	 * 五星评价，0表示不是，1表示是
	 */
	@ApiModelProperty(name = "fullLevel", value = "五星评价，0表示不是，1表示是")
	private Integer fullLevel;

	/**
	 * 是否置顶，0表示未置顶，1表示置顶
	 */
	@ApiModelProperty(name = "placeTop", value = "是否置顶，0表示未置顶，1表示置顶")
	private Integer placeTop;

	/**
	 * 是否隐藏，0表示显示，1表示隐藏
	 */
	@ApiModelProperty(name = "hidden", value = "是否隐藏，0表示显示，1表示隐藏")
	private Integer hidden;

	/**
	 * 是否是默认评价，0表示不是，1表示是
	 */
	@ApiModelProperty(name = "defaultEval", value = "是否是默认评价，0表示不是，1表示是")
	private Integer defaultEval;

	/**
	 * 是不是后台管理端查询列表，0表示不是，1表示是
	 */
	@ApiModelProperty(name = "confFilter", value = "是不是后台管理端查询列表，0表示不是，1表示是")
	private Integer confFilter;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public String getEvalOrderId() {
		return evalOrderId;
	}

	/**
	 * The order number is a String, while the item and shop ids are Long.
	 */
	public void setEvalOrderId(String evalOrderId) {
		this.evalOrderId = evalOrderId;
	}

	public String getEvalSubName() {
		return evalSubName;
	}

	public void setEvalSubName(String evalSubName) {
		this.evalSubName = evalSubName;
	}

	public Date getStartTime() {
		return startTime;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public String getEvalItemCode() {
		return evalItemCode;
	}

	public void setEvalItemCode(String evalItemCode) {
		this.evalItemCode = evalItemCode;
	}

	public Long getEvalItemId() {
		return evalItemId;
	}

	public void setEvalItemId(Long evalItemId) {
		this.evalItemId = evalItemId;
	}

	public Long getEvalShopId() {
		return evalShopId;
	}

	public void setEvalShopId(Long evalShopId) {
		this.evalShopId = evalShopId;
	}

	public Integer getEvalLevelValue() {
		return evalLevelValue;
	}

	public void setEvalLevelValue(Integer evalLevelValue) {
		this.evalLevelValue = evalLevelValue;
	}

	public Integer getEvalStatus() {
		return evalStatus;
	}

	/**
	 * Per the field's description, 4 is a grouping value covering 0, 1 and 2 rather than a single
	 * state, and 3 selects records not yet evaluated; the setter accepts any integer.
	 */
	public void setEvalStatus(Integer evalStatus) {
		this.evalStatus = evalStatus;
	}

	public Integer getMediaEval() {
		return mediaEval;
	}

	/**
	 * Like the other 0/1 flags, this is an Integer so it can stay null when unset; values other
	 * than 0 and 1 are not rejected here.
	 */
	public void setMediaEval(Integer mediaEval) {
		this.mediaEval = mediaEval;
	}

	public Integer getBestEval() {
		return bestEval;
	}

	public void setBestEval(Integer bestEval) {
		this.bestEval = bestEval;
	}

	public Integer getFullLevel() {
		return fullLevel;
	}

	/**
	 * fullLevel is a separate flag from evalLevelValue; both can be set at once, and nothing here
	 * keeps them consistent.
	 */
	public void setFullLevel(Integer fullLevel) {
		this.fullLevel = fullLevel;
	}

	public Integer getPlaceTop() {
		return placeTop;
	}

	public void setPlaceTop(Integer placeTop) {
		this.placeTop = placeTop;
	}

	public Integer getHidden() {
		return hidden;
	}

	public void setHidden(Integer hidden) {
		this.hidden = hidden;
	}

	public Integer getDefaultEval() {
		return defaultEval;
	}

	public void setDefaultEval(Integer defaultEval) {
		this.defaultEval = defaultEval;
	}

	public Integer getConfFilter() {
		return confFilter;
	}

	/**
	 * Like every setter in this class, this stores the value as given, with no check that it is 0
	 * or 1.
	 */
	public void setConfFilter(Integer confFilter) {
		this.confFilter = confFilter;
	}

}
