/*
 * Splits one activity's cut amount across a list of items in proportion to each item's price times
 * quantity, and records the result on each item. calculateDiscount fills in any missing
 * discountTotalPrice, then finds the amount to cut, either given directly or derived from a
 * discount rate. It caps that amount at what the items still cost and hands out shares through
 * countCutPrice. Each item gets a DiscountAmount entry tagged with the activity id and range, and
 * its discountTotalPrice is lowered by its share. The items are changed in place, and the applied
 * total is returned.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.utils;

import com.alibaba.fastjson.JSON;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.DiscountAmount;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.ItemVo;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CalcUtil {

    private static Logger logger = LoggerFactory.getLogger(CalcUtil.class);

    /**
     * Takes the item's share of totalAmount, cut down to 4 decimals, and applies it to cutPrice
     * rounded half-up to 2 decimals; with the sample items, 8.0 / 292.8 gives 0.0273, and 0.0273 *
     * 272.8 = 7.44744 becomes 7.45. A zero totalAmount makes divide throw ArithmeticException.
     */
    private static BigDecimal countCutPrice(ItemVo itemVo, BigDecimal totalAmount, BigDecimal cutPrice){
        BigDecimal skuTotalAmount = itemVo.getPrice().multiply(new BigDecimal(itemVo.getNum()));

        BigDecimal rate = skuTotalAmount.divide(totalAmount, 4, BigDecimal.ROUND_DOWN);

        return rate.multiply(cutPrice).setScale(2, RoundingMode.HALF_UP);
    }

    /**
     * Runs the split on two sample items priced 8.0 and 284.8 with a cut of 272.8, then prints the
     * changed items.
     */
    public static void main(String[] args) {
        List<ItemVo> itemVoList = JSON.parseArray("[{\"activityDiscountAmount\":[],\"activityList\":[\"1304868574228143220\"],\"clearExchangeItem\":0,\"combinedPackageActivityId\":\"1304868574228143220\",\"couponId\":0,\"discountPrice\":8.00,\"exchange\":0,\"extendsAttribute\":{},\"giftCost\":0.00,\"giftSkuList\":[],\"isCombinedPackage\":1,\"itemBrands\":[\"22655682049015873\"],\"itemCategory\":[\"1288630386802423099\"],\"itemId\":\"1288931280734513955\",\"lackRemainingStockMap\":{},\"num\":1,\"origPrice\":8.0,\"price\":8.0,\"sellerId\":\"0\",\"shopId\":\"1293978523072144418\",\"shopPointDeductRule\":-1,\"shopPointDeductRuleId\":\"0\",\"skuId\":\"1288931280754436901\",\"totoalDiscountAmount\":0},{\"activityDiscountAmount\":[],\"activityList\":[\"1304868574228143220\"],\"clearExchangeItem\":0,\"combinedPackageActivityId\":\"1304868574228143220\",\"couponId\":0,\"discountPrice\":284.80,\"exchange\":0,\"extendsAttribute\":{},\"giftCost\":0.00,\"giftSkuList\":[],\"isCombinedPackage\":1,\"itemBrands\":[\"22655682049015873\"],\"itemCategory\":[\"1288108784217113758\"],\"itemId\":\"1288931269102660305\",\"lackRemainingStockMap\":{},\"num\":1,\"origPrice\":284.8,\"price\":284.8,\"sellerId\":\"0\",\"shopId\":\"1293978523072144418\",\"shopPointDeductRule\":-1,\"shopPointDeductRuleId\":\"0\",\"skuId\":\"1288931269122583251\",\"totoalDiscountAmount\":0}]", ItemVo.class);
        calculateDiscount(1304868574228143220L, itemVoList, new BigDecimal("272.8"), null, null);
        System.out.println(JSON.toJSONString(itemVoList));
    }

    public static BigDecimal calculateDiscount(Long activityId, List<ItemVo> needDivideItemList, BigDecimal cutAmount, BigDecimal discount, String range){
        for (ItemVo itemVo : needDivideItemList) {
            // Fills a missing discountTotalPrice. Without discountPrice it takes price * num;
            // otherwise it takes discountPrice * num.
            if (itemVo.getDiscountTotalPrice() == null && itemVo.getDiscountPrice() == null) {
                itemVo.setDiscountTotalPrice(itemVo.getPrice().multiply(new BigDecimal(itemVo.getNum())));
            }
            if (itemVo.getDiscountTotalPrice() == null) {
                itemVo.setDiscountTotalPrice(itemVo.getDiscountPrice().multiply(new BigDecimal(itemVo.getNum())));
            }
        }
        // Shares are weighted by list price times quantity, not by the remaining
        // discountTotalPrice, so items already cut by earlier activities keep their original
        // weight.
        BigDecimal totalAmount = needDivideItemList.stream().map(itemVo -> itemVo.getPrice().multiply(new BigDecimal(itemVo.getNum()))).reduce(BigDecimal.ZERO, BigDecimal::add);

        // Sums what the items still cost after earlier activities; this is the most that can be
        // cut.
        BigDecimal beforeDiscountAmount = needDivideItemList.stream().map(itemVo -> itemVo.getDiscountTotalPrice()).reduce(BigDecimal.ZERO, BigDecimal::add);
        // Nothing left to discount, so the items are left untouched and zero is returned.
        if(beforeDiscountAmount.compareTo(BigDecimal.ZERO) <= 0){
            return BigDecimal.ZERO;
        }

        if(discount != null){
            // discount is on a scale of ten, so 8 means 80%: 8 / 10 = 0.8, the rate is 0.2, and
            // 292.8 * 0.2 cuts 58.56. A given discount replaces any cutAmount passed in.
            BigDecimal discountRate = BigDecimal.ONE.subtract(discount.divide(BigDecimal.TEN, 4, BigDecimal.ROUND_DOWN));
            cutAmount = totalAmount.multiply(discountRate);
        }
        // Either cutAmount or discount must be non-null, because the loop below dereferences
        // cutAmount; capping it here keeps the total cut from exceeding the items' remaining
        // total.
        if (cutAmount != null && beforeDiscountAmount.compareTo(cutAmount) < 0){
            cutAmount = beforeDiscountAmount;
        }

        BigDecimal totalDiscountAmount = BigDecimal.ZERO;
        for(int i = 0; i < needDivideItemList.size(); i++){
            ItemVo itemVo = needDivideItemList.get(i);
            BigDecimal itemCutTotalAmount;
            // 最后一个商品承担剩余金额，避免分摊误差
            if((needDivideItemList.size() - 1) == i){
                // With the sample items, the last one gets 272.8 - 7.45 = 265.35, so the shares
                // add up to exactly cutAmount.
                itemCutTotalAmount = cutAmount.subtract(totalDiscountAmount);
            }else{
                itemCutTotalAmount = countCutPrice(itemVo, totalAmount, cutAmount);
                totalDiscountAmount = totalDiscountAmount.add(itemCutTotalAmount);
            }

            DiscountAmount discountAmount = new DiscountAmount();
            discountAmount.setAmount(itemCutTotalAmount);
            discountAmount.setRange(range);
            discountAmount.setActivityId(activityId);
            // Each item's activityDiscountAmount list must already exist; getItemDiscountAmount
            // later reads these entries back by activity id.
            itemVo.getActivityDiscountAmount().add(discountAmount);

            itemVo.setDiscountTotalPrice(itemVo.getDiscountTotalPrice().subtract(discountAmount.getAmount()));
        }
        logger.info("活动id：{}，优惠金额:{}", activityId, cutAmount);
        return cutAmount;
    }

    /**
     * Returns the amount recorded for the activity on this item, or zero when there is no entry or
     * its amount is null.
     */
    private static BigDecimal getItemDiscountAmount(ItemVo itemVo, Long activityId){
        DiscountAmount discountAmount = itemVo.getDiscountAmountByActivityId(activityId);

        if( null != discountAmount && null != discountAmount.getAmount()){
            return discountAmount.getAmount();
        }
        return BigDecimal.ZERO;
    }

    /**
     * Gives one cent per unit, for example 3 becomes 0.03.
     */
    private BigDecimal getForMinAmount(int num){
        return BigDecimal.valueOf(num).multiply(BigDecimal.valueOf(0.01));
    }
}
