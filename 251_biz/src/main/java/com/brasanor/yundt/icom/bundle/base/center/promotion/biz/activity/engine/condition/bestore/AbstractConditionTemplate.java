/*
 * Shared base for promotion condition templates that take a condition config type P. The subclass
 * shown reads its settings with getParam, orders its tier configs with sort and computes order
 * totals with getItemTotalAmt and getItemTotalNum. It then hands each config to
 * switchPromotionCategory, which dispatches to equal, full, eachFull or stair. Those checks
 * compare either the item count or the order amount against the config's limitAmount, and on a
 * match they call the subclass's handleDiscount. A Stair object shared across one evaluation lets
 * at most one stair tier apply.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.condition.bestore;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProBizException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProExceptionCode;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.ItemVo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.Param;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.TemplateDefine;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.condition.bestore.enums.DiscountType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.condition.bestore.enums.PromotionCategory;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.condition.bestore.enums.Stair;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.condition.bestore.service.IPromotionCategoryService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.condition.bestore.vo.ConditionBaseVo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ConditionTemplate;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

public abstract class AbstractConditionTemplate<P extends ConditionBaseVo> extends ConditionTemplate implements
		IPromotionCategoryService<P> {


	protected <T> T getParam(String valueName, TemplateDefine define, Map<String, ?> configParams) {
		return this.getParam(valueName, define, configParams, "条件未配置");
	}

	/**
	 * Throws only when the template defines no parameter of this name. A defined parameter whose
	 * config value is absent still goes to converter, and the caller's target type fixes T.
	 */
	protected <T> T getParam(String valueName, TemplateDefine define, Map<String, ?> configParams, String msg) {
		Param param = define.getParam(valueName);
		if (null == param) {
			throw new ProBizException(ProExceptionCode.ENGINE_CONFIG_ERR.format(msg));
		}
		return converter(configParams.get(valueName), param, define.getLoadClass());
	}

	/**
	 * @Description:  根据不同条件调用不同计算方式
	 * @Param promotionCategory:
	 * @Param stair:
	 * @Param context:
	 * @Param itemTotalAmt: 订单商品总金额
	 * @Param itemTotalNum: 订单商品总数量
	 * @Param discountType: 优惠类型
	 * @Param conditionConfig:
	 * @return: boolean
	 */
	<T extends EngineParams> boolean switchPromotionCategory(PromotionCategory promotionCategory,
	                                                         Stair stair, T context, BigDecimal itemTotalAmt,
	                                                         Integer itemTotalNum, DiscountType discountType,
	                                                         P conditionConfig) {
		boolean result = false;
		// Any category other than these four is a configuration error and throws.
		switch (promotionCategory) {
			// EQUAL, FULL and EACH_FULL are not gated by the Stair flag, so each matching config
			// of those kinds is applied.
			case EQUAL:
				// 等于
				result = this.equal(context, itemTotalAmt, itemTotalNum, discountType, conditionConfig);
				break;
			case FULL:
				// 满
				result = this.full(context, itemTotalAmt, itemTotalNum, discountType, conditionConfig);
				break;
			case EACH_FULL:
				// 每满
				result = this.eachFull(context, itemTotalAmt, itemTotalNum, discountType, conditionConfig);
				break;
			// Stair tiers are tried in list order only until one hits. Example: with tiers sorted
			// 300, 200, 100 and an amount of 250, tier 300 fails, tier 200 hits and sets the flag,
			// and tier 100 is skipped.
			case STAIR:
				if (!stair.isHit()) {
					result = this.stair(context, itemTotalAmt, itemTotalNum, discountType, conditionConfig);
					if (result) {
						stair.setHit(true);
					}
				}
				break;
			default:
				throw new ProBizException(ProExceptionCode.ENGINE_CONFIG_ERR.format("无此促销条件"));
		}
		return result;
	}

	/**
	 * @Description: 排序
	 * @Param conditionList:
	 */
	<M extends ConditionBaseVo> List<M> sort(List<M> conditionList) {
		// Descending limitAmount puts the highest tier first for the Stair gate. Every limitAmount
		// must be non-null, because the natural-order comparator throws on null. A new list is
		// returned and the input list is left unchanged.
		Comparator<M> limitAmountComparator = Comparator.comparing(ConditionBaseVo::getLimitAmount);
		return conditionList.stream().sorted(limitAmountComparator.reversed()).collect(Collectors.toList());
	}


	/**
	 * @param itemVos
	 * @Description: 计算整单总价
	 * @return: java.math.BigDecimal
	 */
	BigDecimal getItemTotalAmt(List<ItemVo> itemVos) {

		// Each price is rounded up to six decimals before it is multiplied by the quantity, e.g.
		// price 1.2345671 × 3 becomes 1.234568 × 3 = 3.703704. An empty list yields zero.
		return itemVos.stream()
				.map(itemVo -> itemVo.getPrice().setScale(6, RoundingMode.CEILING).multiply(BigDecimal.valueOf(itemVo.getNum())))
				.reduce(BigDecimal.ZERO, BigDecimal::add);
	}

	Integer getItemTotalNum(List<ItemVo> itemVos) {
		return itemVos.stream().mapToInt(ItemVo::getNum).sum();
	}

	/**
	 * @param keys:
	 * @param value:
	 * @Description: list 转 map
	 * @return: java.util.Map<java.lang.Long, java.lang.Integer>
	 */
	Map<Long, Integer> list2Map(List<Long> keys, Integer value) {

		// Every key maps to the same value, and a duplicate key makes Collectors.toMap throw
		// IllegalStateException.
		return keys.stream().collect(Collectors.toMap(k -> k, v -> value));
	}

	/**
	 * @param context:   上下文
	 * @param discountType: 优惠类型
	 * @Description: 处理活动优惠
	 * @return: void
	 */
	abstract <T extends EngineParams> void handleDiscount(T context, BigDecimal itemTotalAmt, DiscountType discountType,
	                                                      P conditionConfig);

	/**
	 * @param context:
	 * @param itemTotalAmt:
	 * @param discountType:
	 * @param conditionConfig:
	 * @Description: 每满
	 * @return: boolean
	 */
	@Override
	public <T extends EngineParams> boolean eachFull(T context, BigDecimal itemTotalAmt, Integer itemTotalNum,
	                                                 DiscountType discountType, P conditionConfig) {
		// The default rejects each-full configs, so a subclass that supports them must override
		// this.
		throw new ProBizException(ProExceptionCode.PARAMETER_ERROR.format("不能含有\"每满\"条件"));
	}

	@Override
	public <T extends EngineParams> boolean stair(T context, BigDecimal itemTotalAmt, Integer itemTotalNum,
	                                              DiscountType discountType, P conditionConfig) {
		// priceType 2 compares the item count against limitAmount; any other value, including
		// null, compares the order amount. The test is inclusive: 3 items against a limit of 3
		// qualifies, and handleDiscount runs before true is returned.
		if (Objects.equals(conditionConfig.getPriceType(), 2)) {
			if ((BigDecimal.valueOf(itemTotalNum)).compareTo(conditionConfig.getLimitAmount()) >= 0) {
				handleDiscount(context, itemTotalAmt, discountType, conditionConfig);
				return true;
			}
		} else {
			if (itemTotalAmt.compareTo(conditionConfig.getLimitAmount()) >= 0) {
				handleDiscount(context, itemTotalAmt, discountType, conditionConfig);
				return true;
			}
		}
		return false;
	}

	/**
	 * The test is identical to stair's; the two differ only in that switchPromotionCategory gates
	 * stair with the Stair flag.
	 */
	@Override
	public <T extends EngineParams> boolean full(T context, BigDecimal itemTotalAmt, Integer itemTotalNum,
	                                             DiscountType discountType, P conditionConfig) {
		if (Objects.equals(conditionConfig.getPriceType(), 2)) {
			if ((BigDecimal.valueOf(itemTotalNum)).compareTo(conditionConfig.getLimitAmount()) >= 0) {
				handleDiscount(context, itemTotalAmt, discountType, conditionConfig);
				return true;
			}
		} else {
			if (itemTotalAmt.compareTo(conditionConfig.getLimitAmount()) >= 0) {
				handleDiscount(context, itemTotalAmt, discountType, conditionConfig);
				return true;
			}
		}
		return false;
	}

	@Override
	public <T extends EngineParams> boolean equal(T context, BigDecimal itemTotalAmt, Integer itemTotalNum, DiscountType discountType, P conditionConfig) {
		// The match is exact via compareTo, so scale is ignored: 100.00 matches a limit of 100,
		// while 100.01 does not.
		if (Objects.equals(conditionConfig.getPriceType(), 2)) {
			if ((BigDecimal.valueOf(itemTotalNum)).compareTo(conditionConfig.getLimitAmount()) == 0) {
				handleDiscount(context, itemTotalAmt, discountType, conditionConfig);
				return true;
			}
		} else {
			if (itemTotalAmt.compareTo(conditionConfig.getLimitAmount()) == 0) {
				handleDiscount(context, itemTotalAmt, discountType, conditionConfig);
				return true;
			}
		}
		return false;
	}


}
