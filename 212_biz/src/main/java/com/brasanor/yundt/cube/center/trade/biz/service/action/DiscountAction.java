/*
 * Spends the customer's gift balance on the order's gift and material lines by setting
 * discountAmount on them. judge lets start run unless the DISCOUNT entry is explicitly false.
 * start records the deduction type and keeps lines with gift flag 0 whose subtype is gift or
 * material. It computes a usable balance from the account balance plus info.addAmount, which
 * GiveAction sets. ALL_DEDUCT templates discount only whole lines through allDeduction, while the
 * others spread a capped amount over the lines in proportion to their value.
 */
package com.brasanor.yundt.cube.center.trade.biz.service.action;

import com.brasanor.yundt.cube.center.item.api.base.constants.SubTypeEnum;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.constant.GiftConfigTypeEnum;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.BalanceDetailRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.GiftConfigBaseRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.GiftInfoRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.TradeItemRespDto;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;

public class DiscountAction extends AbstractAction {

    @Override
    public boolean judge(ActionContext actionContext) {
        // An absent DISCOUNT entry counts as true; only an explicit false skips the step.
        return Objects.nonNull(actionContext.getContentData(ActionContext.DISCOUNT, Boolean.class)) ? actionContext.getContentData(ActionContext.DISCOUNT, Boolean.class) : Boolean.TRUE;
    }

    @Override
    protected void start(ActionContext actionContext) {
        GiftConfigBaseRespDto base = getConfigBase(actionContext);
        BalanceDetailRespDto account = getAccount(actionContext);
        GiftInfoRespDto info = getInfo(actionContext);
        boolean all = Objects.equals(GiftConfigTypeEnum.ALL_DEDUCT, base.getGiftConfigTypeEnum());
        // Set before any check, so the type is recorded even when nothing is deducted.
        info.setDeductionType(all);
        List<TradeItemRespDto> item = getItem(actionContext);
        // 最终可以使用的对象
        List<TradeItemRespDto> list = Lists.newArrayList();
        // 过滤出赠品和物料类商品
        List<TradeItemRespDto> giftItemList = item.stream()
                .filter(e -> Integer.valueOf(0).equals(e.getGift()))
                .filter(x -> Objects.equals(SubTypeEnum.GIFT.getType(), x.getSubType()) || Objects.equals(SubTypeEnum.MATERIEL.getType(), x.getSubType()))
                .collect(Collectors.toList());
        // With no qualifying line, list, deductionAmount and unableAmount are left unchanged.
        if (CollectionUtils.isNotEmpty(giftItemList)) {
            // Sum of net line values; both the cap and the proportional shares are measured
            // against it.
            BigDecimal totalPrice = giftItemList.stream().map(f -> getTotalPrice(f)).reduce(BigDecimal.ZERO, BigDecimal::add);

            // 现在可用的赠品余额
            BigDecimal nowUsableBalance = Objects.nonNull(account.getUsableBalance()) ? account.getUsableBalance().add(info.getAddAmount()) : info.getAddAmount();
            // Computing the usable balance above needs a non-null info.addAmount. The empty branch
            // still falls through, setting an empty info.list and recomputing unableAmount.
            if (nowUsableBalance.compareTo(BigDecimal.ZERO) <= 0 || BigDecimal.ZERO.compareTo(totalPrice) >= 0) {
                // 没有可用余额或没有可抵扣的金额，不做抵扣
            } else if (all) {
                // 全部抵扣
                allDeduction(info, list, giftItemList, totalPrice, nowUsableBalance);
            } else {
                // 可以部分抵扣
                BigDecimal tempUsableBalance = nowUsableBalance.compareTo(totalPrice) > 0 ? totalPrice : nowUsableBalance;
                // The largest line takes the rounding remainder, so the shares add up exactly to
                // the cap, which is the smaller of balance and total. Each other line gets cap ×
                // its value / total, rounded half-down to cents. Example: with a cap of 1.00 and
                // lines of 2, 3 and 4, the smaller lines get 0.22 and 0.33, and the largest gets
                // 1.00 − 0.55 = 0.45.
                TradeItemRespDto tradeItemRespDto = giftItemList.stream().max(Comparator.comparing(e -> getTotalPrice(e))).get();
                // Lines are told apart by this composite key, not by object identity. Another line
                // with the same key as the largest gets no share and is left out of list.
                String maxKey = tradeItemRespDto.getItemSerial() + "#" + tradeItemRespDto.getIfExchange() + "#" + tradeItemRespDto.getExchangeActivityId() + "#" + tradeItemRespDto.getIsCombinedPackage() + "#" + tradeItemRespDto.getCombinedPackageActivityId();
                BigDecimal sumDiscountAmount = BigDecimal.ZERO;
                for (TradeItemRespDto itemRespDto : giftItemList) {
                    String targetKey = itemRespDto.getItemSerial() + "#" + itemRespDto.getIfExchange() + "#" + itemRespDto.getExchangeActivityId() + "#" + itemRespDto.getIsCombinedPackage() + "#" + itemRespDto.getCombinedPackageActivityId();
                    if (!Objects.equals(maxKey, targetKey)) {
                        itemRespDto.setDiscountAmount(tempUsableBalance.multiply(getTotalPrice(itemRespDto)).divide(totalPrice, 2, BigDecimal.ROUND_HALF_DOWN));
                        sumDiscountAmount = sumDiscountAmount.add(itemRespDto.getDiscountAmount());
                        list.add(itemRespDto);
                    }
                }
                tradeItemRespDto.setDiscountAmount(tempUsableBalance.subtract(sumDiscountAmount));
                info.setDeductionAmount(tempUsableBalance);
                list.add(tradeItemRespDto);
            }
            info.setList(list);
            // Earned amount not spent in this order: 8.00 earned and 5.00 deducted leaves 3.00.
            // When deductions meet or exceed the earnings, it is zero.
            if (info.getAddAmount().compareTo(info.getDeductionAmount()) > 0) {
                info.setUnableAmount(info.getAddAmount().subtract(info.getDeductionAmount()));
            } else {
                info.setUnableAmount(BigDecimal.ZERO);
            }
        }
    }

    /**
     * Each line is either discounted by its full net value or not at all. If the balance covers
     * the total, every line is taken. Otherwise it looks for the largest sum of line values that
     * does not exceed the balance, using a table indexed by cents, and marks the lines that make
     * up that sum. Unselected lines still go into list with discountAmount untouched.
     */
    private void allDeduction(GiftInfoRespDto info, List<TradeItemRespDto> list, List<TradeItemRespDto> giftItemList, BigDecimal totalPrice, BigDecimal nowUsableBalance) {
        // 全部抵扣
        if (nowUsableBalance.compareTo(totalPrice) >= 0) {
            for (TradeItemRespDto tradeItemRespDto : giftItemList) {
                tradeItemRespDto.setDiscountAmount(getTotalPrice(tradeItemRespDto));
                list.add(tradeItemRespDto);
            }
            info.setDeductionAmount(totalPrice);
        } else {
            BigDecimal maxDeductionAmount = BigDecimal.ZERO;
            // Shortcut for when the first line alone uses the balance exactly. That line and any
            // line with the same key are discounted, and no table is built.
            if (getTotalPrice(giftItemList.get(0)).compareTo(nowUsableBalance) == 0) {
                TradeItemRespDto tradeItemRespDto = giftItemList.get(0);
                String maxKey = tradeItemRespDto.getItemSerial() + "#" + tradeItemRespDto.getIfExchange() + "#" + tradeItemRespDto.getExchangeActivityId() + "#" + tradeItemRespDto.getIsCombinedPackage() + "#" + tradeItemRespDto.getCombinedPackageActivityId();
                giftItemList.forEach(e -> {
                    String targetKey = e.getItemSerial() + "#" + e.getIfExchange() + "#" + e.getExchangeActivityId() + "#" + e.getIsCombinedPackage() + "#" + e.getCombinedPackageActivityId();
                    if (Objects.equals(maxKey, targetKey)) {
                        e.setDiscountAmount(getTotalPrice(e));
                    }
                    list.add(e);
                });
                maxDeductionAmount = getTotalPrice(giftItemList.get(0));
            } else {
                // 动态规划求不超过可用余额的最大抵扣金额，再回溯找出对应的商品
                // dp[i][j] 表示前 i 个商品中组合出金额 j 的结果
                int maxIndex = 0;
                // Columns are indexed by an amount in cents. Each row has balance cents + 1
                // cells; a balance of 100.50 gives 10051.
                BigDecimal[][] dp = new BigDecimal[giftItemList.size()][nowUsableBalance.movePointRight(2).intValue() + 1];
                // Each cell holds the sum equal to its column, or null when that sum is
                // unreachable. Row 0 knows only the empty sum and, if it is below the balance, the
                // first line's value.
                dp[0][0] = BigDecimal.ZERO;
                if (getTotalPrice(giftItemList.get(0)).compareTo(nowUsableBalance) < 0) {
                    dp[0][getTotalPrice(giftItemList.get(0)).movePointRight(2).intValue()] = getTotalPrice(giftItemList.get(0));
                    maxDeductionAmount = getTotalPrice(giftItemList.get(0));
                }
                // Row i copies every reachable sum from row i−1 and also marks that sum plus line
                // i when it stays within the balance. maxIndex keeps the row where the best sum
                // first appeared, which is where the walk back starts.
                for (int i = 1; i < giftItemList.size(); i++) {
                    for (int j = 0; j < nowUsableBalance.movePointRight(2).intValue(); j++) {
                        if (Objects.nonNull(dp[i - 1][j])) {
                            dp[i][j] = dp[i - 1][j];
                            BigDecimal policyPrice = getTotalPrice(giftItemList.get(i)).add(dp[i - 1][j]);
                            if (policyPrice.compareTo(nowUsableBalance) <= 0) {
                                dp[i][policyPrice.movePointRight(2).intValue()] = policyPrice;
                                if (policyPrice.compareTo(maxDeductionAmount) > 0) {
                                    maxDeductionAmount = policyPrice;
                                    maxIndex = i;
                                }
                            }
                        }
                    }
                }
                // Keys of the chosen lines; because matching is by key, duplicates of a chosen
                // line are discounted too.
                Set<String> resItemSet = new HashSet<>();
                BigDecimal remainingAmount = maxDeductionAmount;
                // Walk back taking line i when row i−1 holds exactly remainingAmount minus its total. Any
                // leftover goes to line 0. With lines 30, 50, 40 and balance 75, the best sum is
                // 70: line 2 is taken (70 − 40 = 30 is in row 1), then line 0 covers the last 30.
                for (int i = maxIndex; i > 0; i--) {
                    if (remainingAmount.compareTo(getTotalPrice(giftItemList.get(i))) >= 0 && Objects.nonNull(dp[i - 1][remainingAmount.subtract(getTotalPrice(giftItemList.get(i))).movePointRight(2).intValue()]) &&
                            dp[i - 1][remainingAmount.subtract(getTotalPrice(giftItemList.get(i))).movePointRight(2).intValue()].add(getTotalPrice(giftItemList.get(i))).compareTo(remainingAmount) == 0) {
                        TradeItemRespDto tradeItemRespDto = giftItemList.get(i);
                        resItemSet.add(tradeItemRespDto.getItemSerial() + "#" + tradeItemRespDto.getIfExchange() + "#" + tradeItemRespDto.getExchangeActivityId() + "#" + tradeItemRespDto.getIsCombinedPackage() + "#" + tradeItemRespDto.getCombinedPackageActivityId());
                        remainingAmount = remainingAmount.subtract(getTotalPrice(giftItemList.get(i)));
                    }
                }
                if (remainingAmount.compareTo(BigDecimal.ZERO) > 0) {
                    TradeItemRespDto tradeItemRespDto = giftItemList.get(0);
                    resItemSet.add(tradeItemRespDto.getItemSerial() + "#" + tradeItemRespDto.getIfExchange() + "#" + tradeItemRespDto.getExchangeActivityId() + "#" + tradeItemRespDto.getIsCombinedPackage() + "#" + tradeItemRespDto.getCombinedPackageActivityId());
                }
                giftItemList.forEach(e -> {
                    if (resItemSet.contains(e.getItemSerial() + "#" + e.getIfExchange() + "#" + e.getExchangeActivityId() + "#" + e.getIsCombinedPackage() + "#" + e.getCombinedPackageActivityId())) {
                        e.setDiscountAmount(getTotalPrice(e));
                    }
                    list.add(e);
                });
            }
            // The reported deduction is the best sum found, which never exceeds the usable
            // balance.
            info.setDeductionAmount(maxDeductionAmount);
        }
    }
}
