/*
 * Response holding an event-marketing theme together with its coupon templates, using plain fields
 * with hand-written accessors and no validation.
 */
package com.brasanor.yundt.module.marketing.api.dto.response;

import com.brasanor.yundt.module.marketing.api.common.CouponTemplateTobDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 事件营销响应类型
 *
 */
@ApiModel(value = "EventMarketingExtRespDto",description = "创建事件营销DTO")
public class EventMarketingExtRespDto {

	@ApiModelProperty(name = "theme", value = "主题")
	private String theme;

	/**
	 * 成功返回回参dto
	 */
	@ApiModelProperty(name = "couponTemplates", value = "优惠券列表")
	private List<CouponTemplateTobDto> couponTemplateTobDtos;

	public String getTheme() {
		return theme;
	}

	public void setTheme(String theme) {
		this.theme = theme;
	}

	/**
	 * The accessor pair is named couponTemplates rather than after the field, so getter-based
	 * serialization exposes the list as couponTemplates, which matches the annotation name.
	 */
	public List<CouponTemplateTobDto> getCouponTemplates() {
		return couponTemplateTobDtos;
	}

	public void setCouponTemplates(List<CouponTemplateTobDto> couponTemplateTobDtos) {
		this.couponTemplateTobDtos = couponTemplateTobDtos;
	}
}
