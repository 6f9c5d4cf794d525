/*
 * Spreads an order-level discount or point total across line items in proportion to each item's
 * price times quantity. avgDisCounts lowers each item's discountPrice by its share, clamping at
 * zero, and returns how much was absorbed. avgDisPoints hands out whole points, with the last item
 * taking the remainder, and adds them to each item's returnPoints.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.ItemVo;
import com.google.common.collect.Maps;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.apache.commons.collections.MapUtils;

public class ProportionUtil {

    /**
     * 平均分摊
     * @param matchItem
     * @param sumPrice
     */
    public static BigDecimal avgDisCounts(List<ItemVo> matchItem, BigDecimal sumPrice, int scale, int roundModel) {

        // 多线程保持统一
        AtomicReference<BigDecimal> bg = new AtomicReference<>(sumPrice);
        // 计算总价
        BigDecimal totalSum = new BigDecimal(matchItem.parallelStream()
                .mapToDouble(itemVo -> itemVo.getDiscountPrice().setScale(scale, roundModel).doubleValue() * itemVo.getNum()).sum());

        // 重新分摊价格
        BigDecimal Residue = matchItem.stream().map(itemVo -> {
            // Example: sumPrice 10 with items priced 30 and 20, quantity 1 each, gives totalSum
            // 50, so the shares are 6 and 4 and the new prices 24 and 16.
            BigDecimal lastSum = sumPrice.multiply(itemVo.getDiscountPrice().multiply(new BigDecimal(itemVo.getNum()))).divide(totalSum, scale, roundModel);
            BigDecimal distinctPrice = itemVo.getDiscountPrice().subtract(lastSum.divide(new BigDecimal(itemVo.getNum()), scale, roundModel)).setScale(scale, roundModel);
            // Any per-unit shortfall from a price clamped at zero is multiplied by quantity and
            // subtracted from bg, so bg ends as sumPrice minus the discount that could not be
            // applied.
            bg.getAndAccumulate(setDistinctPrice(itemVo, distinctPrice), (a, b) -> a.subtract(b.multiply(BigDecimal.valueOf(itemVo.getNum()))));
            return lastSum;
        }).reduce(BigDecimal::add).get();

        // 理论误差
        ItemVo last = matchItem.get(matchItem.size() - 1);

        // 分摊合计不等于sumPrice时应该调整
        if(Residue.compareTo(sumPrice) != 0){
            // 最理论应该再次调整最后一个商品的amt价格的误差 来使其达到完美的划分
            setDistinctPrice(last, last.getDiscountPrice().subtract(sumPrice.subtract(Residue).divide(new BigDecimal(last.getNum()), scale, roundModel)).setScale(scale, roundModel));
        }
        return bg.get();

    }

    /**
     * Sets the price to distinct, or to zero when distinct is zero or negative; in that case it
     * returns the per-unit shortfall (2 for -2), otherwise zero.
     */
    private static BigDecimal setDistinctPrice(ItemVo itemVo, BigDecimal distinct){
        if(distinct.compareTo(BigDecimal.ZERO) <= 0){
            itemVo.setDiscountPrice(BigDecimal.ZERO);
            return  distinct.negate();
        }
        itemVo.setDiscountPrice(distinct);
        return  BigDecimal.ZERO;
    }

    /**
     * 将totalDiscountAmt平均分摊到每个商品上，没有小数点
     *@param context
     * @param totalItemAmt  context 中包含券的商品分摊到每个商品上的总金额
     * @param totalDiscountAmt 需要平均分摊的积分总和
     */
    public static <T extends EngineParams> void avgDisPoints(T context, BigDecimal totalItemAmt, BigDecimal totalDiscountAmt) {
        List<ItemVo> itemVos = context.getItems();
        BigDecimal hasCalculate = BigDecimal.ZERO;
        for (int i = 0; i < itemVos.size(); i++) {
            ItemVo currItem = itemVos.get(i);
            // The item's share of totalItemAmt, rounded up to six decimals.
            BigDecimal percentage = currItem.getDiscountPrice().multiply(BigDecimal.valueOf(currItem.getNum())).divide(totalItemAmt,6, BigDecimal.ROUND_CEILING);
            if (i == itemVos.size() - 1) {
                // The last item takes whatever is left, so the shares always total
                // totalDiscountAmt; for example, 10 points over amounts 33, 33 and 34 gives 3, 3
                // and 4.
                BigDecimal currItemDiscountAmt = totalDiscountAmt.subtract(hasCalculate);
                setPoint2extendsAttribute(currItem,  currItemDiscountAmt);
            } else {
                // Earlier items are truncated to whole points.
                BigDecimal currItemDiscountAmt = percentage.multiply(totalDiscountAmt).setScale(0, BigDecimal.ROUND_DOWN);
                hasCalculate = hasCalculate.add(currItemDiscountAmt);
                setPoint2extendsAttribute(currItem,  currItemDiscountAmt);
            }
        }
    }

    public static void setPoint2extendsAttribute(ItemVo itemVo,  BigDecimal points) {
        Map<String , Object> extendsAttribute = itemVo.getExtendsAttribute();
        // A null or empty map is replaced by a new one; otherwise points are added to any existing
        // returnPoints, which must be a BigDecimal.
        if (MapUtils.isEmpty(extendsAttribute)) {
            Map<String , Object> newMap = Maps.newHashMap();
            newMap.put("returnPoints", points);
            itemVo.setExtendsAttribute(newMap);
        } else {
            BigDecimal sourcePoints = (BigDecimal) MapUtils.getObject(extendsAttribute, "returnPoints", BigDecimal.ZERO);
            extendsAttribute.put("returnPoints", sourcePoints.add(points));
        }
    }

    public static void setPoint2Context(EngineParams context, BigDecimal totalPoints) {
        // Unlike the item variant, this needs the context map to exist already and only adds to
        // its returnPoints.
        Map<String , Object> extendsAttribute = context.getExtendsAttribute();
        BigDecimal sourcePoints = (BigDecimal) MapUtils.getObject(extendsAttribute, "returnPoints", BigDecimal.ZERO);
        extendsAttribute.put("returnPoints", sourcePoints.add(totalPoints));
    }

}
