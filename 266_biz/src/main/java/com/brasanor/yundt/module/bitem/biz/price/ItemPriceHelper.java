/*
 * Price calculations over policy-price DTOs, with no remote calls and no shared state. Per SKU,
 * every method applies the same order: the ladder (tiered) price first, then the time-limited
 * discount price, then the configured price. getActualPolicyPrice and getDefaultMatchPrice pick
 * the tier that contains a quantity, and getMinPolicyPrice and getMaxPolicyPrice give one SKU's
 * range. The item-level methods reduce a list of SKUs to a single lowest or highest price; the
 * minimum uses isSkuPolicyPriceExist to skip SKUs with no price source.
 */
package com.brasanor.yundt.module.bitem.biz.price;

import cn.hutool.core.collection.CollUtil;

import com.brasanor.yundt.cube.center.price.api.dto.response.ItemPolicyPriceRespDto;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Component;

/**
 * @Description: 商品价格相关操作
 */
@Component
public class ItemPriceHelper {

    /**
     * @description:获取政策价
     */
    public BigDecimal getActualPolicyPrice(ItemPolicyPriceRespDto policyDto, Integer num) {
        // A missing quantity is an error here, whereas getDefaultMatchPrice prices it as 1.
        if (num == null) {
            throw new RuntimeException("invalid num");
        }
        if (policyDto == null) {
            return null;
        }
        BigDecimal acutualPrice = null;
        //如果有阶梯价，则获取数量所在范围的阶梯单价
        if (policyDto.getHasLadderPrice() && policyDto.getLadderPrices() != null && !policyDto.getLadderPrices().isEmpty()) {
            for (ItemPolicyPriceRespDto.LadderPrice ladderPrice : policyDto.getLadderPrices()) {
                // Tier bounds are inclusive at both ends; a null lower bound becomes -1 and a null
                // upper bound becomes Integer.MAX_VALUE, so an open tier covers every quantity on
                // that side. Example: with tiers 1–9 at 10 and 10–open at 8, num 12 gives 8 and
                // num 9 gives 10.
                Integer lower = ladderPrice.getLower() == null ? -1 : ladderPrice.getLower();
                Integer upper = ladderPrice.getUpper() == null ? Integer.MAX_VALUE : ladderPrice.getUpper();
                if (num.compareTo(lower) >= 0 && num.compareTo(upper) <= 0) {
                    // The first matching tier wins, so list order decides between overlapping
                    // tiers; a matching tier with a null price leaves the result null, and the
                    // discount price is tried next.
                    acutualPrice = ladderPrice.getPrice();
                    break;
                }
            }
        }
        //都没有则取限时折扣价
        if (acutualPrice == null && policyDto.getHasDiscountPrice()) {
            acutualPrice = policyDto.getDiscountPrice();
        }
        //都没有这里的price就是后台的配置价格
        if (acutualPrice == null) {
            // The configured price is the last resort and may itself be null, in which case null
            // is returned.
            acutualPrice = policyDto.getPrice();
        }
        return acutualPrice;
    }

    /**
     * 获取sku对应的价格
     * 先阶梯价，后折扣价，最后一口价；数量为空或0时按1计算
     */
    public BigDecimal getDefaultMatchPrice(ItemPolicyPriceRespDto policyDto, Integer num) {
        // A null or zero quantity is priced as one unit; negative quantities are not adjusted.
        if (num == null || num == 0) {
            num = 1;
        }
        if (policyDto == null) {
            return null;
        }
        BigDecimal acutualPrice = null;
        //如果有阶梯价，则获取数量所在范围的阶梯单价
        if (policyDto.getHasLadderPrice() && policyDto.getLadderPrices() != null && !policyDto.getLadderPrices().isEmpty()) {
            for (ItemPolicyPriceRespDto.LadderPrice ladderPrice : policyDto.getLadderPrices()) {
                Integer lower = ladderPrice.getLower() == null ? -1 : ladderPrice.getLower();
                Integer upper = ladderPrice.getUpper() == null ? Integer.MAX_VALUE : ladderPrice.getUpper();
                // Same inclusive tier match and fallback order as getActualPolicyPrice.
                if (num.compareTo(lower) >= 0 && num.compareTo(upper) <= 0) {
                    acutualPrice = ladderPrice.getPrice();
                    break;
                }
            }
        }
        //都没有则取限时折扣价
        if (acutualPrice == null && policyDto.getHasDiscountPrice()) {
            acutualPrice = policyDto.getDiscountPrice();
        }
        //都没有这里的price就是后台的配置价格
        if (acutualPrice == null) {
            acutualPrice = policyDto.getPrice();
        }
        return acutualPrice;
    }


    /**
     * 获取sku的政策价最小值
     * 政策价中的一口价，和阶梯价最小值
     */
    public BigDecimal getMinPolicyPrice(ItemPolicyPriceRespDto policyDto) {
        BigDecimal skuMinPrce = null; //默认价格
        if (policyDto == null) {
            return null;
        }
        //如果有阶梯价，则获取阶梯价中最小的价格
        if (policyDto.getHasLadderPrice() && CollectionUtils.isNotEmpty(policyDto.getLadderPrices())) {
            // Tiers with a null price are dropped before taking the minimum; if every price is
            // null the result is null, and because the method returns here the discount and
            // configured prices are not consulted.
            skuMinPrce = policyDto.getLadderPrices().stream()
                    .filter(e -> e.getPrice() != null)
                    .map(ladderPrice -> ladderPrice.getPrice())
                    .min(BigDecimal::compareTo)
                    .orElse(null);
            return skuMinPrce;
        }
        //都没有则取限时折扣价
        if (policyDto.getHasDiscountPrice()) {
            // Returned whenever the discount flag is set, even if the discount price is null.
            return policyDto.getDiscountPrice();
        }
        //都没有这里的price就是后台的配置价格
        if (policyDto.getPrice() != null) {
            return policyDto.getPrice();
        }
        // Reached only when no price source applies, so the result is null.
        return skuMinPrce;
    }

    /**
     * 获取sku的政策价最大值
     * 政策价中的一口价，和阶梯价 最大值
     */
    public BigDecimal getMaxPolicyPrice(ItemPolicyPriceRespDto policyDto) {
        BigDecimal skuMaxPrce = null; //默认价格
        if (policyDto == null) {
            return null;
        }
        //如果有阶梯价，则获取阶梯价中最大的价格
        if (policyDto.getHasLadderPrice() && CollectionUtils.isNotEmpty(policyDto.getLadderPrices())) {
            // Mirror of the minimum case: null tier prices are dropped, and an all-null ladder
            // yields null without falling back.
            skuMaxPrce = policyDto.getLadderPrices().stream()
                    .filter(e -> e.getPrice() != null)
                    .map(ladderPrice -> ladderPrice.getPrice())
                    .max(BigDecimal::compareTo)
                    .orElse(null);
            return skuMaxPrce;
        }
        //都没有则取限时折扣价
        if (policyDto.getHasDiscountPrice()) {
            // As in the minimum case, the discount flag alone decides, so a null discount price
            // can be returned.
            return policyDto.getDiscountPrice();
        }
        //都没有这里的price就是后台的配置价格
        if (policyDto.getPrice() != null) {
            return policyDto.getPrice();
        }
        return skuMaxPrce;
    }

    /**
     * 判断政策价中的一口价、折扣价和阶梯价是否存在
     */
    public boolean isSkuPolicyPriceExist(ItemPolicyPriceRespDto itemPolicyPriceRespDto) {
        boolean res = true;
        if (itemPolicyPriceRespDto == null) {
            return false;
        }
        // Ladder and discount are judged by their flags only, so a SKU flagged with an empty
        // ladder list or a null discount price still counts as having a price.
        if (!itemPolicyPriceRespDto.getHasLadderPrice() && !itemPolicyPriceRespDto.getHasDiscountPrice() && itemPolicyPriceRespDto.getPrice() == null) {
            res = false;
        }
        return res;
    }


    /**
     * 获取商品的sku政策价中的最小值
     * 计算规则：
     * 1）先获取sku的最小值
     * 2）后获取商品中最小的sku价格
     */
    public BigDecimal getItemSkuPolicyMinPrice(List<ItemPolicyPriceRespDto> itemSkuPrice) {
        BigDecimal minPrice = null;
        if (CollectionUtils.isNotEmpty(itemSkuPrice)) {
            minPrice = itemSkuPrice.stream()
                    .filter(e -> this.isSkuPolicyPriceExist(e))
                    .map(e -> {
                        // Unlike getMinPolicyPrice, a null tier price counts as zero and an empty
                        // ladder list yields zero. Example: a ladder priced 5 and null gives this
                        // SKU 0.
                        BigDecimal skuMinPrce = BigDecimal.ZERO;
                        //如果有阶梯价，则获取阶梯价中最小的价格
                        if (e.getHasLadderPrice() && e.getLadderPrices() != null) {
                            skuMinPrce = e.getLadderPrices().stream()
                                    .map(ladderPrice -> ladderPrice.getPrice() == null ? BigDecimal.ZERO : ladderPrice.getPrice())
                                    .min(BigDecimal::compareTo)
                                    .orElse(BigDecimal.ZERO);
                            return skuMinPrce;
                        }
                        //都没有则取限时折扣价
                        if (e.getHasDiscountPrice()) {
                            // A flagged but null discount price is passed on here and removed by
                            // the null filter below, so that SKU takes no part in the minimum.
                            return e.getDiscountPrice();
                        }
                        //都没有这里的price就是sku后台的配置价格
                        if (e.getPrice() != null) {
                            return e.getPrice();
                        }
                        // Reached when the ladder flag is set with a null list and neither the
                        // discount nor the configured price applies; the SKU then counts as zero.
                        return skuMinPrce;
                    })
                    .filter(p -> p != null)
                    .min(BigDecimal::compareTo)
                    .orElse(null);
        }
        return minPrice;
    }

    /**
     * 获取商品的sku政策价中的最大值
     * 计算规则：
     * 1）先获取sku的最大值
     * 2）获取商品中最大的sku价格
     */
    public BigDecimal getItemSkuPolicyMaxPrice(List<ItemPolicyPriceRespDto> itemSkuPriceList) {
        BigDecimal maxPrice = null;
        // A null or empty list gives null.
        if (CollUtil.isEmpty(itemSkuPriceList)) {
            return maxPrice;
        }
        for (ItemPolicyPriceRespDto itemSku : itemSkuPriceList) {
            // There is no isSkuPolicyPriceExist filter here: a SKU with no price source leaves
            // this null, and the comparison below skips it.
            BigDecimal skuMaxPrce = null;
            // Null tier prices count as zero and an empty ladder list gives zero, as in the
            // minimum method; because of the else-if chain, a flagged ladder hides any discount or
            // configured price.
            if (itemSku.getHasLadderPrice() && itemSku.getLadderPrices() != null) {
                skuMaxPrce = itemSku.getLadderPrices().stream()
                        .map(ladderPrice -> ladderPrice.getPrice() == null ? BigDecimal.ZERO : ladderPrice.getPrice())
                        .max(BigDecimal::compareTo)
                        .orElse(BigDecimal.ZERO);
            } else if (itemSku.getHasDiscountPrice()) {
                skuMaxPrce = itemSku.getDiscountPrice();
            } else if (itemSku.getPrice() != null) {
                skuMaxPrce = itemSku.getPrice();
            }
            // Keeps the running maximum of the non-null SKU prices, seeded by the first non-null
            // one. Example: SKU maxima null, 12 and 9 leave 12.
            if ((skuMaxPrce != null && maxPrice != null && skuMaxPrce.compareTo(maxPrice) > 0) || (skuMaxPrce != null && maxPrice == null)) {
                maxPrice = skuMaxPrce;
            }
        }
        return maxPrice;
    }

    /**
     * Manual check that prints the item minimum for a blank DTO plus one priced at zero, then
     * prints the blank DTO's maximum twice.
     */
    public static void main(String[] args) {
        ItemPriceHelper priceHelper = new ItemPriceHelper();
        List<ItemPolicyPriceRespDto> itemSkuPriceList = new ArrayList<>();
        ItemPolicyPriceRespDto dto1 = new ItemPolicyPriceRespDto();
        itemSkuPriceList.add(dto1);
        ItemPolicyPriceRespDto dto2 = new ItemPolicyPriceRespDto();
        dto2.setPrice(BigDecimal.ZERO);
        itemSkuPriceList.add(dto2);

        BigDecimal itemPrice = priceHelper.getItemSkuPolicyMinPrice(itemSkuPriceList);
        System.out.println(itemPrice);

        BigDecimal skuPrice = priceHelper.getMaxPolicyPrice(dto1);
        System.out.println(skuPrice);

        BigDecimal skuPrice1 = priceHelper.getMaxPolicyPrice(dto1);
        System.out.println(skuPrice1);

    }

}
