package com.brasanor.yundt.cube.center.trade.biz.util;

import com.brasanor.yundt.cube.center.trade.ext.api.constants.CouponRangeEnum;
import com.brasanor.yundt.cube.center.trade.ext.api.dto.request.CalcItemVo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums.CouponCategoryEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponMoneyOffDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponTemplateExtRespDto;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

/**
 * One coupon's discount over its items.
 */
public class CouponCalcUtil {

    /**
     * The discount (a 满折券 takes the items' total times (1 - discountValue), at most maxDiscountValue; the
     * others discountValue, else the template's couponValue; never more than the total) is shared over the
     * items by their itemTotalAmount, the last item taking the rest; each share is added to the item's shop
     * (SELLER coupon) or platform discount, and discountPrice is the item's price after its share.
     */
    public static void calculate(List<CalcItemVo> items, CouponTemplateExtRespDto template) {
        BigDecimal total = items.stream().map(CalcItemVo::getItemTotalAmount).reduce(BigDecimal.ZERO, BigDecimal::add);
        CouponMoneyOffDto moneyOff = template.getCouponMoneyOffDto();
        BigDecimal discount = moneyOff == null || moneyOff.getDiscountValue() == null ? template.getCouponValue() : moneyOff.getDiscountValue();
        if (CouponCategoryEnum.DISCOUNT.getCategory().equals(template.getCouponCategory()) && discount != null) {
            discount = total.subtract(total.multiply(discount));
            if (moneyOff != null && moneyOff.getMaxDiscountValue() != null) {
                discount = discount.min(moneyOff.getMaxDiscountValue());
            }
        }
        discount = discount == null ? BigDecimal.ZERO : discount.min(total).setScale(2, RoundingMode.HALF_UP);
        boolean seller = CouponRangeEnum.SELLER.getKey().equals(template.getCouponRange());
        BigDecimal rest = discount;
        for (int i = 0; i < items.size(); i++) {
            CalcItemVo item = items.get(i);
            BigDecimal share = i == items.size() - 1 || total.signum() == 0 ? rest
                    : discount.multiply(item.getItemTotalAmount()).divide(total, 2, RoundingMode.HALF_UP);
            rest = rest.subtract(share);
            if (seller) {
                item.setShopDiscountAmount(add(item.getShopDiscountAmount(), share));
            } else {
                item.setPlatformDiscountAmount(add(item.getPlatformDiscountAmount(), share));
            }
            item.setDiscountPrice(item.getItemTotalAmount().subtract(share)
                    .divide(BigDecimal.valueOf(item.getNum()), 2, RoundingMode.HALF_UP));
        }
    }

    private static BigDecimal add(BigDecimal amount, BigDecimal share) {
        return amount == null ? share : amount.add(share);
    }
}
