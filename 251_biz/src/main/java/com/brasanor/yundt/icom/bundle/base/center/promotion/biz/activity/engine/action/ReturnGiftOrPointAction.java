/*
 * Engine action that credits bonus points to the member when a buy-and-gift activity returns
 * points instead of gifts. It reads the amount from the engine params' extended attributes and
 * calls the points trade API to raise the member's balance. It then logs the trade number it gets
 * back, and returns true whenever no exception is thrown.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.action;

import com.brasanor.yundt.cube.center.member.api.common.dto.request.PointsTradeInfoReqDto;
import com.brasanor.yundt.cube.center.member.api.point.IPointsTradeApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActionTemplateRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActivityItemService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ActionTemplate;

import java.math.BigDecimal;
import java.util.Map;

import org.apache.commons.collections.MapUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * <p>
 * 返还积分或赠品
 * </p>
 * 
 */
public class ReturnGiftOrPointAction extends ActionTemplate {
	private static final Logger logger = LoggerFactory.getLogger(ReturnCouponAction.class);
	
	@Autowired
	private IPointsTradeApi pointsTradeApi;
	@Autowired
	private IActivityItemService activityItemService;
	@Override
	public <T extends EngineParams> boolean execute(ActionTemplateRespDto actionTemplateRespDto, ActionRespDto actionRespDto, T params, Map<String, ?> activityParams) {
		// The returnPoints value must be a BigDecimal or absent; any other type fails this cast
		// with ClassCastException.
		BigDecimal point = (BigDecimal) MapUtils.getObject(params.getExtendsAttribute(), "returnPoints");
		// Points are credited only when no gift list is set; when gifts are present, this action
		// does nothing.
		if(null==params.getGifts()) {//只返一种(积分或者赠品)
			if(null != point) {
				PointsTradeInfoReqDto pointsTradeInfoReqDto=  new PointsTradeInfoReqDto();
				pointsTradeInfoReqDto.setMemberId(params.getUserId());
				// intValue drops the fraction, so a returnPoints of 12.8 credits 12 points.
				pointsTradeInfoReqDto.setPoints(point.intValue());
				pointsTradeInfoReqDto.setTradeSource("小程序");
				pointsTradeInfoReqDto.setRemark("满赠活动赠送积分");
				String tradeNo = pointsTradeApi.increase(pointsTradeInfoReqDto).getData() ;
				logger.info("满赠满返活动返积分成功，对应的tradeNo:{}，memberId：{}",tradeNo,params.getUserId());
			}
		}
		return true;
	}
}
