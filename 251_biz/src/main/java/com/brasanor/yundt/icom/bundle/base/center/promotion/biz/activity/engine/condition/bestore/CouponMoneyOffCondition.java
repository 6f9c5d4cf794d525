/*
 * Decides whether a coupon's minimum-spend and maximum-discount rules are met for the current
 * order, as one condition in the promotion engine. execute reads the coupon category and the rule
 * object from the activity parameters, totals price times quantity over the coupon's items, and
 * passes the total to judgeMoneyOffCondition. A failed check is thrown as ProBizException rather
 * than returned, so callers only ever see true. parseParams separately pulls the same rule object
 * out of a JSON string stored under the CONDNTION key.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.condition.bestore;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums.CouponCategoryEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponMoneyOffDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProBizException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProExceptionCode;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.ActivityCoupon;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.Param;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.TemplateDefine;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ConditionTemplate;

import java.math.BigDecimal;
import java.util.Map;
import java.util.Optional;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CouponMoneyOffCondition extends ConditionTemplate  {
	
	private static Logger logger = LoggerFactory.getLogger(CouponMoneyOffCondition.class);
	
	/**
	 * 活动条件参数
	 */
	public static final String CONDNTION = "CouponMoneyOffCondition.condition";
	/**
	 * 优惠券类型
	 */
	public static final String TYPE = "CouponMoneyOffCondition.type";


	/**
	 * Both keys must be defined in the template before any value is read. A coupon with no items
	 * gives the same rejection as a failed amount check.
	 */
	@Override
	public <T extends EngineParams> boolean execute(TemplateDefine define, ConditionRespDto conditionRespDto, T params, Map<String, ?> activityParams) {

		logger.info("优惠券入参：{}", JSON.toJSONString(params));
		// 引擎参数定义
		Param typeParam = define.getParam(TYPE);
		Param conditionParam = define.getParam(CONDNTION);
		// A missing definition is a configuration error and is raised before any order data is
		// looked at.
		if (null == typeParam || null == conditionParam) {
			throw new ProBizException(ProExceptionCode.ENGINE_CONFIG_ERR.format("优惠券满减满折条件未配置"));
		}
		// 优惠券分类
		Integer catalogType = converter(activityParams.get(TYPE), typeParam, define.getLoadClass());
		// 优惠券满减满折条件
		CouponMoneyOffDto moneyOffConditionVo = converter(activityParams.get(CONDNTION), conditionParam, define.getLoadClass());
		// Stays false when no coupon is found for the activity or it has no items, which leads to
		// the exception below.
		boolean result = false;
		//获取活动优惠券信息
		ActivityCoupon activityCoupon  = params.getCouponByActivityId(params.getActivityId());
		// Each item adds price × num, so items of 20 × 3 and 15 × 2 give an order amount of 90.
		if (null != activityCoupon && CollectionUtils.isNotEmpty(activityCoupon.getItems())) {
			//订单活动商品总金额
			BigDecimal orderAmount = activityCoupon.getItems()
					.stream()
					.map(itemVo -> itemVo.getPrice().multiply(new BigDecimal(itemVo.getNum()))).reduce(BigDecimal.ZERO, BigDecimal::add);
			result = judgeMoneyOffCondition(orderAmount,catalogType,moneyOffConditionVo);
		}
		// A false result is turned into an exception, so the return below is reached only with
		// true.
		if(!result){
			// 抛出异常
			throw new ProBizException(ProExceptionCode.ENGINE_CONFIG_ERR.format("优惠券不满足使用金额条件"));
		}
		return result;
	}

	/**
	 * 优惠券满减满折条件比较
	 * @param orderAmount 订单金额
	 * @param couponMoneyOffDto 优惠券规则
	 * @return 是否符合使用条件
	 */
	public static boolean judgeMoneyOffCondition(BigDecimal orderAmount,Integer catalogType,CouponMoneyOffDto couponMoneyOffDto) {
		// Both inputs are required. The category may be null, in which case the configured value
		// is used as a fixed amount.
		if(orderAmount == null){
			throw new ProBizException(ProExceptionCode.ENGINE_CONFIG_ERR.format("下单未传递订单金额进行优惠券判断"));
		}
		if(couponMoneyOffDto == null){
			throw new ProBizException(ProExceptionCode.ENGINE_CONFIG_ERR.format("优惠券模板尚未配置优惠金额信息"));
		}
		BigDecimal discountValue = couponMoneyOffDto.getDiscountValue();
		// For a discount-rate coupon the configured value is a ratio, turned here into a money
		// amount. An order of 200 with a value of 0.1 gives 20. For any other category the value
		// is already the money off.
		if(CouponCategoryEnum.DISCOUNT.getCategory().equals(catalogType) && discountValue != null){
			discountValue = orderAmount.multiply(couponMoneyOffDto.getDiscountValue());
		}
		// Reached with null only when the rule has no discount value, whatever the category.
		Optional.ofNullable(discountValue).orElseThrow(()->new ProBizException(ProExceptionCode.ENGINE_CONFIG_ERR.format("满减，满折券折扣金额不能为空")));

		// With no minimum spend and no cap, any order passes.
		boolean result = false;
		//无使用金额|最大优惠金额
		if(couponMoneyOffDto.getLimitAmount() == null && couponMoneyOffDto.getMaxDiscountValue() == null) {
			result = true;
		}else {
			//最小使用金额和最大优惠金额都有设置
			if(couponMoneyOffDto.getLimitAmount() != null && couponMoneyOffDto.getMaxDiscountValue() != null) {
				// Needs both rules to hold. For example, with order 200, limit 100, cap 30 and
				// discount 20, it passes, but a cap of 15 fails.
				if(orderAmount.compareTo(couponMoneyOffDto.getLimitAmount())>=0 && couponMoneyOffDto.getMaxDiscountValue().compareTo(discountValue)>=0) {
					result = true;
				}
			//只有最小使用金额，无最大优惠金额
			}else if(couponMoneyOffDto.getLimitAmount() != null) {
				// Only the minimum spend applies, and an amount equal to the limit passes.
				if(orderAmount.compareTo(couponMoneyOffDto.getLimitAmount())>=0) {
					result = true;
				}else {
					result = false;
				}
			//只有最大优惠金额，无最小使用金额
			}else if(couponMoneyOffDto.getMaxDiscountValue() != null) {
				// Only the cap applies: the computed discount may equal but not exceed it.
				if(couponMoneyOffDto.getMaxDiscountValue().compareTo(discountValue)>=0) {
					result = true;
				}else {
					result = false;
				}
			}
		}
		return result;
	}

	/**
	 * 解析优惠券满减满折条件入参配置
	 * @param conditionParams 优惠券满减满折条件入参配置内容
	 * @return 优惠券满减满折条件入参配置对象
	 */
	public static CouponMoneyOffDto parseParams(String conditionParams) {
		// Empty or null input returns null without parsing. A malformed non-empty string makes
		// fastjson throw.
		if(StringUtils.isNotEmpty(conditionParams)) {
			JSONObject jsonObject = JSON.parseObject(conditionParams);
			// The rule object is nested under the CONDNTION key, not at the top level of the JSON.
			if(jsonObject.containsKey(CouponMoneyOffCondition.CONDNTION)) {
				return jsonObject.getObject(CouponMoneyOffCondition.CONDNTION,CouponMoneyOffDto.class);
			}
		}
		return null;
	}
}
