/*
 * Picks one price from a price-policy response: a matching ladder tier first, then the discount
 * price, then the base price.
 */
package com.brasanor.yundt.cube.center.trade.biz.service.price;

import com.brasanor.yundt.cube.center.price.api.dto.response.ItemPolicyPriceRespDto;

import java.math.BigDecimal;

import org.springframework.stereotype.Component;

@Component
public class SkuPriceHelper {

    /**
     * 通用取价,首先判断阶梯定价,其次折扣定价,最后取原价
     *
     * @param policyDto
     * @param num       阶梯匹配数量
     */
    public BigDecimal getDefaultMatchPrice(ItemPolicyPriceRespDto policyDto, Integer num) {
        if (num == null) {
            // A missing quantity is priced as a single unit.
            num = 1;
        }
        BigDecimal acutualPrice = null;
        if (policyDto.getHasLadderPrice() && policyDto.getLadderPrices() != null
                && !policyDto.getLadderPrices().isEmpty()) {
            for (ItemPolicyPriceRespDto.LadderPrice ladderPrice : policyDto.getLadderPrices()) {
                // A missing lower bound becomes -1 and a missing upper bound becomes
                // Integer.MAX_VALUE, and both ends are inclusive. The first matching tier in list
                // order wins. With tiers [1,10] at 9.5 and [11,open] at 9.0, quantity 12 gets 9.0
                // and quantity 1 gets 9.5.
                Integer lower = ladderPrice.getLower() == null ? -1 : ladderPrice.getLower();
                Integer upper = ladderPrice.getUpper() == null ? Integer.MAX_VALUE : ladderPrice.getUpper();
                if (num >= lower && num <= upper) {
                    acutualPrice = ladderPrice.getPrice();
                    break;
                }
            }
        }
        // The discount price applies only if no tier matched or the matching tier had a null
        // price.
        if (acutualPrice == null && policyDto.getHasDiscountPrice()) {
            acutualPrice = policyDto.getDiscountPrice();
        }
        if (acutualPrice == null) {
            // The base price is the last fallback and may itself be null; callers such as
            // PriceCenterSkuPriceServiceImpl filter that case out.
            acutualPrice = policyDto.getPrice();
        }
        return acutualPrice;
    }
}
