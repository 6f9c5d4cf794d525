/*
 * Computes the discount given by the coupons attached to the current activity and adds it to the
 * running total on the engine params. It records this activity's share in the activity discount
 * map. Coupon details come from the coupon ext query API, and each coupon template's category
 * selects a fixed-amount or a rate-based calculation through CalcUtil. The method returns true on
 * every path, so it works as a calculation step rather than a gate.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.condition;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums.CouponCategoryEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponExtRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.service.query.ICouponExtQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.ActivityCoupon;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.ItemVo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.TemplateDefine;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.utils.CalcUtil;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ConditionTemplate;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;

public class CouponDiscountCondition extends ConditionTemplate {


    /**
     * Remote query API that loads each coupon's template with its category, value and range.
     */
    @Autowired
    private ICouponExtQueryApi iCouponExtQueryApi;

    @Override
    public <T extends EngineParams> boolean execute(TemplateDefine templateDefine, ConditionRespDto conditionRespDto,
                                                    T params, Map<String, ?> activityParams) {

        // Without a coupon bound to this activity, no discount is added and nothing is written to
        // the map.
        ActivityCoupon activityCoupon = params.getCouponByActivityId(params.getActivityId());
        if (activityCoupon != null) {
            List<Long> couponIds = activityCoupon.getCouponIds();
            //查询优惠券优惠整单金额
            RestResponse<List<CouponExtRespDto>> restResponse = iCouponExtQueryApi.queryByIds(couponIds);
            List<ItemVo> itemVos = activityCoupon.getItems();
            //若优惠券没有指定商品。则以购物车全部商品进行优惠券计算
            if (CollectionUtils.isEmpty(itemVos)) {
                itemVos = params.getItems();
            }
            List<CouponExtRespDto> list = restResponse.getData();
            // Snapshot of the running total before this activity's coupons; the difference after
            // the loop is this activity's own share.
            BigDecimal tempDiscountAmount = params.getTotalDiscountAmount();
            // A coupon whose category matches neither branch is skipped and adds nothing.
            for (CouponExtRespDto couponExtRespDto : list) {
                //满减券
                if (CouponCategoryEnum.QUOTA_CASH.getCategory().equals(couponExtRespDto.getCouponTemplate().getCouponCategory())) {
                    // Full-reduction coupons pass the coupon value as the amount argument and null
                    // as the rate, with the range as a string.
                    BigDecimal cutAmount = CalcUtil.calculateDiscount(params.getActivityId(), itemVos, couponExtRespDto.getCouponTemplate().getCouponValue(), null
                            , String.valueOf(couponExtRespDto.getCouponTemplate().getCouponRange()));
                    // The total is accumulated directly on params, so several coupons of one
                    // activity add up.
                    params.setTotalDiscountAmount(cutAmount.add(params.getTotalDiscountAmount()));
                }
                //折扣券
                if (CouponCategoryEnum.DISCOUNT.getCategory().equals(couponExtRespDto.getCouponTemplate().getCouponCategory())) {
                    // Discount coupons swap the roles: a null amount and the coupon value as the
                    // rate.
                    BigDecimal cutAmount = CalcUtil.calculateDiscount(params.getActivityId(), itemVos, null, couponExtRespDto.getCouponTemplate().getCouponValue()
                            , String.valueOf(couponExtRespDto.getCouponTemplate().getCouponRange()));
                    params.setTotalDiscountAmount(cutAmount.add(params.getTotalDiscountAmount()));
                }
            }
            BigDecimal totalDiscountAmount = params.getTotalDiscountAmount();
            // Example: with a total of 10 before and coupons adding 15 and 5, the total becomes 30
            // and 20 is stored under the activity id's string form.
            BigDecimal activityDiscount = totalDiscountAmount.subtract(tempDiscountAmount);
            params.getActivityDiscountMap().put(String.valueOf(params.getActivityId()), activityDiscount);
        }
        return true;
    }


}
