/*
 * Applies time-limited discount prices to an order's items and records how much this activity
 * saved. It first drops exchange and combined-package items from the order. Then, for each
 * remaining item and each configured price with the same sku, it sets the new unit price, adds any
 * positive saving to the running total and logs a per-item discount entry. The activity's share is
 * the total afterwards minus the total before, stored under the activity id.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.timediscount.condition;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.PromotionMethodEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.DiscountAmount;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.ItemVo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.Param;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.TemplateDefine;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.timediscount.model.TimePromotionPrice;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ConditionTemplate;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * 限时折扣价适配条件
 */
public class PromotionPriceCondition extends ConditionTemplate {
    /**
     * Key for both the param definition and the raw price list in the activity params.
     */
    private static final String PARAMS_NAME = "PromotionPriceCondition.prices";

    @Override
    public <T extends EngineParams> boolean execute(TemplateDefine define, ConditionRespDto conditionRespDto,
                                                    T params, Map<String, ?> activityParams) {
        Param param = define.getParam(PARAMS_NAME);
        List<TimePromotionPrice> promotionPrices =
                converter(activityParams.get(PARAMS_NAME), param, define.getLoadClass());
        // Snapshot of the total before this activity, so that only this activity's own savings are
        // measured at the end.
        BigDecimal tempDiscountAmount = params.getTotalDiscountAmount();

        // 兑换商品不参加
        params.getItems().removeIf(itemVo1 -> itemVo1.getExchange() == 1);
        // 组合套餐商品不参加
        params.getItems().removeIf(itemVo1 -> itemVo1.getIsCombinedPackage() == 1);

        for (ItemVo itemVo : params.getItems()) {
            for (TimePromotionPrice promotionPrice : promotionPrices) {
                // Prices match on sku id alone, and shop and item id are not compared.
                if (promotionPrice.getSkuId().toString().equals(itemVo.getSkuId())) {
                    BigDecimal discountPrice;
                    BigDecimal skuDiscountAmount;

                    // A DISCOUNT rule computes price × discount / 10 at the engine's scale and
                    // rounding. Price 100 with discount 8.5 gives 85, so 2 units save 2 × 15 = 30.
                    // Any other method uses the configured price directly, so price 100 with a
                    // fixed 70 saves 2 × 30 = 60.
                    if (PromotionMethodEnum.DISCOUNT.getCode().equals(promotionPrice.getPromotionMethod())) {
                        // 打折的情况
                        discountPrice = itemVo.getPrice().multiply(promotionPrice.getDiscount()).divide(BigDecimal.TEN, params.getScale(), params.getRoundModel());
                        skuDiscountAmount = BigDecimal.valueOf(itemVo.getNum()).multiply(itemVo.getPrice().subtract(discountPrice));
                    } else {
                        // 固定价格的情况
                        discountPrice = promotionPrice.getPrice();
                        skuDiscountAmount = BigDecimal.valueOf(itemVo.getNum()).multiply(itemVo.getPrice().subtract(promotionPrice.getPrice()));
                    }

                    // 给商品设置折后价，并将折后价作为商品新的单价
                    itemVo.setDiscountPrice(discountPrice);
                    // The unit price is overwritten, so a second matching entry for the same sku
                    // starts from the already discounted price.
                    itemVo.setPrice(discountPrice);

                    // Only a positive saving raises the total, but the per-item entry below
                    // records the amount even when it is zero or negative.
                    if (BigDecimal.ZERO.compareTo(skuDiscountAmount) < 0) {
                        params.setTotalDiscountAmount(params.getTotalDiscountAmount().add(skuDiscountAmount));
                    }

                    DiscountAmount discountAmount = new DiscountAmount();
                    discountAmount.setActivityId(conditionRespDto.getActivityId());
                    discountAmount.setAmount(skuDiscountAmount);
                    itemVo.getActivityDiscountAmount().add(discountAmount);
                }
            }
        }

        // 只计算当前活动的优惠金额
        BigDecimal totalDiscountAmount = params.getTotalDiscountAmount();

        // For example, a total of 40 before and 100 after stores 60 for this activity.
        BigDecimal activityDiscount = totalDiscountAmount.subtract(tempDiscountAmount);

        params.getActivityDiscountMap().put(String.valueOf(params.getActivityId()), activityDiscount);
        // Always reports the condition as met, even when no item matched a price.
        return true;
    }

}
