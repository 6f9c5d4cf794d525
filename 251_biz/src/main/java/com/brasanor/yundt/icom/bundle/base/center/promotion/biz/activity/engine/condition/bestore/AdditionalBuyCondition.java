/*
 * Add-on purchase condition. When the order meets a tier's amount threshold and contains that
 * tier's main item, part of that item's quantity moves into a gift line priced at the add-on
 * price. The gift line is stored under the context's additionalBuy attribute. execute sorts the
 * tiers by limitAmount descending, computes totals once and runs every tier through
 * switchPromotionCategory with one shared Stair. As a result, at most one stair tier applies, but
 * every matching full tier does. Only full and stair are accepted; equal and each-full throw.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.condition.bestore;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProBizException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProExceptionCode;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.ItemVo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.TemplateDefine;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.condition.bestore.enums.DiscountType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.condition.bestore.enums.PromotionCategory;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.condition.bestore.enums.Stair;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.condition.bestore.vo.AdditionalBuyConditionVo;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

import org.apache.commons.collections.MapUtils;

/**
 * @description: 加价购
 */
public class AdditionalBuyCondition extends AbstractConditionTemplate<AdditionalBuyConditionVo> {

	private static final String CONDITION = "AdditionalBuyCondition.condition";
	private static final String TYPE = "AdditionalBuyCondition.type";


	/**
	 * @Description: 加价购
	 * @Param templateDefine: 模板
	 * @Param conditionRespDto: 参加条件
	 * @Param context: 合并上下文信息
	 * @Param configParams: 配置信息
	 */
	@Override
	public <T extends EngineParams> boolean execute(TemplateDefine templateDefine, ConditionRespDto conditionRespDto,
	                                                T context,
	                                                Map<String, ?> configParams) {
		// 条件vo　
		List<AdditionalBuyConditionVo> conditionVos = sort(this.<List<AdditionalBuyConditionVo>>getParam(CONDITION, templateDefine, configParams, "加价购配置未配置"));
		// 优惠类型
		Integer discountTypeInt = this.getParam(TYPE, templateDefine, configParams, "促销类别未配置");
		DiscountType discountType = DiscountType.getByType(discountTypeInt);
		// Totals are taken once before the loop, so quantities reduced by handleDiscount do not
		// change the thresholds that later tiers are tested against.
		BigDecimal itemTotalAmt = getItemTotalAmt(context.getItems()); // 商品 总价
		Integer itemTotalNum = getItemTotalNum(context.getItems());
		// A fresh Stair for each execute call keeps a stair hit on one order from blocking the
		// next order.
		Stair stair = Stair.newStair();
		boolean result = false;
		for (AdditionalBuyConditionVo conditionVo : conditionVos) {
			PromotionCategory promotionCategory = PromotionCategory.getByType(conditionVo.getCondition());
			// The non-short-circuit | evaluates every tier even after one has matched. With ||,
			// later tiers and their gifts would be skipped.
			result = result | this.switchPromotionCategory(promotionCategory,
					stair, context, itemTotalAmt,
					itemTotalNum, discountType, conditionVo);
		}
		if (!result) {
			throw new ProBizException(ProExceptionCode.PARAMETER_ERROR.format("不满足参与活动条件"));
		}
		return result;
	}


	@Override
	public <T extends EngineParams> void handleDiscount(T context, BigDecimal itemTotalAmt, DiscountType discountType,
	                                                    AdditionalBuyConditionVo conditionConfig) {
		Integer buyNum = conditionConfig.getBuyNum();
		BigDecimal addPrice = conditionConfig.getAddPrice();
		String itemId = conditionConfig.getItemId();
		// Only the first line with the configured itemId is split. stair checks that such a line
		// exists before calling here, so the final throw is not reached from that path.
		Optional<ItemVo> optional = context.getItems().stream().filter(item -> Objects.equals(item.getItemId(), itemId)).findFirst();
		if (optional.isPresent()) {
			ItemVo itemVo = optional.get();
			ItemVo gift = new ItemVo();
			CubeBeanUtils.copyProperties(gift, itemVo, "couponId");
			gift.setDiscountPrice(addPrice);
			gift.setExtendsAttribute(itemVo.getExtendsAttribute());
			// Example: with 5 in the line and buyNum 2, the line keeps 3 and the gift gets 2. With
			// 2 or fewer, the line drops to 0 and the gift keeps the num it got from the copy.
			if (itemVo.getNum() > buyNum) {
				itemVo.setNum(itemVo.getNum() - buyNum);
				gift.setNum(buyNum);
			} else {
				itemVo.setNum(0);
			}
			Map<String, Object> extendsAttribute = context.getExtendsAttribute();
			// Gifts from several matching tiers accumulate in one list. A new list is used when
			// none is stored yet, and it is written back so the attribute exists afterwards.
			List<ItemVo> sourceItemVos = (List<ItemVo>) MapUtils.getObject(extendsAttribute, "additionalBuy",
					Lists.newArrayList());
			sourceItemVos.add(gift);
			context.addExtAttribute("additionalBuy", sourceItemVos);
			return;
		}
		throw new ProBizException(ProExceptionCode.PARAMETER_ERROR.format("商品没有参加加价购活动"));
	}


	/**
	 * @description: 阶梯加价购
	 * @Param context:
	 * @Param itemTotalAmt:
	 * @Param discountType:
	 * @Param conditionConfig:
	 * @return: boolean
	 */
	@Override
	public <T extends EngineParams> boolean stair(T context, BigDecimal itemTotalAmt, Integer itemTotalNum, DiscountType discountType, AdditionalBuyConditionVo conditionConfig) {
		// Unlike the base stair, the threshold here is always the order amount, inclusive,
		// whatever priceType says. The main item must also be in the order.
		if (itemTotalAmt.compareTo(conditionConfig.getLimitAmount()) >= 0) {
			// 判断主商品是否存在
			boolean isExist = context.getItems().stream().anyMatch(itemVo -> Objects.equals(itemVo.getItemId(), conditionConfig.getItemId()));
			if (isExist) {
				this.handleDiscount(context, itemTotalAmt, discountType, conditionConfig);
				return true;
			}
		}
		return false;
	}


	/**
	 * @description: 满加价购
	 * @Param context:
	 * @Param itemTotalAmt:
	 * @Param discountType:
	 * @Param conditionConfig:
	 * @return: boolean
	 */
	@Override
	public <T extends EngineParams> boolean full(T context, BigDecimal itemTotalAmt, Integer itemTotalNum, DiscountType discountType, AdditionalBuyConditionVo conditionConfig) {
		// Full behaves exactly like stair; only the Stair gate in switchPromotionCategory tells
		// them apart.
		return this.stair(context, itemTotalAmt, itemTotalNum, discountType, conditionConfig);
	}

	@Override
	public <T extends EngineParams> boolean eachFull(T context, BigDecimal itemTotalAmt, Integer itemTotalNum, DiscountType discountType, AdditionalBuyConditionVo conditionConfig) {
		throw new ProBizException("加价购不能含有\"每满\"条件");
	}

	@Override
	public <T extends EngineParams> boolean equal(T context, BigDecimal itemTotalAmt, Integer itemTotalNum, DiscountType discountType, AdditionalBuyConditionVo conditionConfig) {
		throw new ProBizException("加价购不能含有\"等于\"条件");
	}
}
