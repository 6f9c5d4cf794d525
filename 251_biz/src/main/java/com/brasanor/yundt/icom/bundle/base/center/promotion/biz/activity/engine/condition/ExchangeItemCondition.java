/*
 * Checks an order against a coupon's list of exchangeable items and marks extract-category
 * coupons. Each order item must match a configured entry by shop ID and SKU ID and must not exceed
 * that entry's exchange quantity; otherwise a ProBizException is thrown. After every item passes,
 * one coupon is loaded. If its template's category equals the EXTRACT category, "exchangeCoupon"
 * is set to true in the params' extended attributes. With no exchange items configured, nothing is
 * checked or marked.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.condition;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.ExchangeItemDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums.CouponCategoryEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponExtRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProBizException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProExceptionCode;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.ItemVo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.Param;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.TemplateDefine;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.query.ICouponExtQueryService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ConditionTemplate;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;

/**
 * 兑换商品
 */
public class ExchangeItemCondition extends ConditionTemplate {

    /**
     * Public key naming both the Param and the configured exchange item list.
     */
    public static final String CONFIG_PARAM_KEY_ITEMS = "ExchangeItemCondition.items";

    @Resource
    private ICouponExtQueryService couponExtQueryService;

    @Override
    public <T extends EngineParams> boolean execute(TemplateDefine define, ConditionRespDto conditionRespDto, T params, Map<String, ?> activityParams) {

        Param param = define.getParam(CONFIG_PARAM_KEY_ITEMS);
        List<ExchangeItemDto> exchangeItems = converter(activityParams.get(CONFIG_PARAM_KEY_ITEMS), param, define.getLoadClass());

        if (CollectionUtils.isNotEmpty(exchangeItems)) {
            for (ItemVo itemVo : params.getItems()) {
                boolean contains = false;

                for (ExchangeItemDto itemDto : exchangeItems) {
                    // The entry's shop and SKU IDs are turned into strings to compare with the
                    // item's IDs. For example, an entry with shop 12 and SKU 345 matches an item
                    // whose IDs are "12" and "345".
                    if (itemVo.getShopId().equals(itemDto.getShopId().toString()) && itemVo.getSkuId().equals(itemDto.getSkuId().toString())) {
                        // The bound is inclusive: an exchange number of 2 accepts a quantity of 2
                        // and rejects 3.
                        if (itemVo.getNum() > itemDto.getExchangeNum().intValue()) {
                            throw new ProBizException(ProExceptionCode.PARAMETER_ERROR.format("兑换商品数量超过限制，无法使用优惠券"));
                        }
                        contains = true;
                    }
                }

                // An item matching no entry rejects the whole order, so every ordered item has to
                // be exchangeable.
                if (!contains) {
                    throw new ProBizException(ProExceptionCode.PARAMETER_ERROR.format("兑换商品不符合，无法使用优惠券"));
                }
            }

            // Only the first coupon ID of the first activity coupon decides the mark.
            CouponExtRespDto coupon = couponExtQueryService.queryById(params.getActivityCouponList().get(0).getCouponIds().get(0));
            if (null != coupon && null != coupon.getCouponTemplate()) {
                if (CouponCategoryEnum.EXTRACT.getCategory().equals(coupon.getCouponTemplate().getCouponCategory())) {
                    params.getExtendsAttribute().put("exchangeCoupon", true);
                }
            }

        }

        return true;
    }
}
