/*
 * Applies spend-threshold coupons to an order and adds their discounts to the context's running
 * total discount amount. It first decides which items each coupon covers. Without explicit coupon
 * IDs in the context, items are grouped by the coupon ID each item carries; with explicit IDs,
 * every coupon covers all items. For each coupon, match checks the coupon and returns a discount
 * from ProportionUtil.avgDisCounts, which execute adds to the total. The first failed check throws
 * and stops the remaining coupons.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.condition;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums.CouponType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProBizException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProExceptionCode;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.ItemVo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.TemplateDefine;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.ProportionUtil;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.coupon.service.ICouponService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ConditionTemplate;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 用户使用满金额减条件
 */
public class CouponUseAmountLimitCondition extends ConditionTemplate {

    @Autowired
    private ICouponService couponService;
    
    @Override
    public <T extends EngineParams> boolean execute(TemplateDefine define, ConditionRespDto conditionRespDto, T context, Map<String, ?> configParams) {

        // Maps each coupon ID to the item IDs that carry it.
        Map<Long,List<String>> couponItems=new  HashMap<Long,List<String>>(context.getItems().size());

        if(CollectionUtils.isEmpty(context.getCouponIds())){
            context.getItems().forEach(itemVo->{
                // Items with no coupon, or with coupon ID 0, take part in no coupon here.
                if(itemVo.getCouponId()==null || itemVo.getCouponId()==0L){
                    return;
                }
                List<String> items = couponItems.get(itemVo.getCouponId());
                // isEmpty also covers the null returned for an absent key, so the first item seen
                // for a coupon creates that coupon's list.
                if(CollectionUtils.isEmpty(items)){
                    items = new LinkedList<>();
                    couponItems.put(itemVo.getCouponId(),items);
                }
                items.add(itemVo.getItemId());
            });

               couponItems.keySet().forEach(couponId->{
                   // Items are matched back by item ID, so an item that shares an item ID with a
                   // couponed item is included even if it carries no coupon itself.
                   List<ItemVo> matchItem = context.getItems().stream().filter(itemVo ->{
                       return couponItems.get(couponId).stream().anyMatch(itemId -> itemVo.getItemId().equals(itemId));
                   }).collect(Collectors.toList());
                   context.setTotalDiscountAmount(context.getTotalDiscountAmount().add(match(couponId,matchItem,context)));
               });

        }else{
            // Each explicit coupon is matched against the full item list, so their discounts
            // accumulate over the same items.
            context.getCouponIds().forEach(couponId->{
                List<ItemVo> matchItem = context.getItems();
                context.setTotalDiscountAmount(context.getTotalDiscountAmount().add(match(couponId,matchItem,context)));
            });
        }

        return true;
    }

    /**
     * Returns the discount one coupon gives over the given items. It throws if the coupon is
     * missing, outside its validity window, or above the items' spend.
     */
    private BigDecimal match(Long couponId,List<ItemVo> matchItem,EngineParams context){
  
        CouponRespDto coupon = couponService.getCouponDetail(couponId);
        
        if(null==coupon){
            throw new ProBizException(ProExceptionCode.PARAMETER_ERROR.format("优惠券不存在"));
        }

        // Usable from the effective time through the invalid time, both instants included.
        if(System.currentTimeMillis() < coupon.getEffectiveTime().getTime() ){
            throw new ProBizException(ProExceptionCode.PARAMETER_ERROR.format("优惠券暂时不可用"));
        }
        if(   System.currentTimeMillis() > coupon.getInvalidTime().getTime()){
            throw new ProBizException(ProExceptionCode.PARAMETER_ERROR.format("优惠券已过期"));
        }
               
        

        // Each discount price is rounded up to 6 decimals, multiplied by quantity and summed as a
        // double; for example, 9.99 × 2 plus 30 × 1 gives 49.98.
        double sumPrice = matchItem.parallelStream().mapToDouble(vo -> (vo.getDiscountPrice().setScale(6, BigDecimal.ROUND_CEILING).doubleValue()) * vo.getNum()).sum();

        // The coupon amount is a minimum spend: a sum of 49.98 against an amount of 50 is refused,
        // while an equal sum passes.
        if (coupon.getAmount().compareTo(BigDecimal.valueOf(sumPrice)) > 0) {
            throw new ProBizException(ProExceptionCode.PARAMETER_ERROR.format("优惠券："+coupon.getCouponCode()+"不满足金额条件"));
        }
        
        BigDecimal temp = null;
        // For CASH coupons the coupon value itself is spread over the items. Any other type uses
        // sum minus value × sum, so a sum of 200 with a value of 0.8 gives 200 − 160 = 40.
        if(coupon.getCouponType().equals(CouponType.CASH.getKey())){
             temp = ProportionUtil.avgDisCounts(matchItem, coupon.getCouponValue(), context.getScale(), context.getRoundModel());
        }else{
             BigDecimal t = BigDecimal.valueOf(sumPrice);
             temp = ProportionUtil.avgDisCounts(matchItem, t.subtract(coupon.getCouponValue().multiply(t)), context.getScale(), context.getRoundModel());
        }
        return temp;
    }



}
