/*
 * Evaluates an exchange promotion condition inside the promotion engine. It reads the activity's
 * exchange rule and totals the non-exchange items in the cart by amount and by piece count. It
 * then finds the highest stair tier, or the each-full multiple, that the cart reaches. execute
 * converts and orders the rule, then calculate runs the tier search and may read the customer's
 * exchange balance account. calculate reprices exchange items through setExchangePrice, and
 * clearExchangeItem decides whether to zero them; only kept items get their savings recorded by
 * setDiscountTotalAmount. All results land in the shared params object: item prices, discount
 * totals, the per-activity discount map and an ExchangeActivityRespDto appended to its list.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.exchange.condition;

import com.alibaba.fastjson.JSON;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ExchangeActivityRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProBizException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProExceptionCode;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.response.ExchangeBalanceAccountRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.model.ExcItemDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.model.ExcRuleContentDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.model.ExchangeRule;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.DiscountAmount;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.ItemVo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.Param;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.TemplateDefine;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActivityService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ConditionTemplate;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.exchange.account.service.IExchangeBalanceAccountService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.fullreduction.enums.DiscountRule;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.fullreduction.enums.UnitEnum;
import com.google.common.collect.Maps;

import java.math.BigDecimal;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * A condition template plugged into the engine; calculate is public and takes a rule that is
 * already converted, so it can run without the definition lookup done in execute.
 */
public class ExchangeCondition extends ConditionTemplate {
    private static Logger logger = LoggerFactory.getLogger(ExchangeCondition.class);

    /**
     * The same key finds the Param describing the rule class in the template definition and the
     * raw rule value in activityParams, so both lookups depend on this one name.
     */
    private static final String PARAMS_NAME = "ExchangeCondition.rule";

    /**
     * Reads the customer's exchange balance account; consulted only when the request opts in and
     * the activity enables the account.
     */
    @Autowired
    private IExchangeBalanceAccountService exchangeBalanceAccountService;
    /**
     * Loads the activity so calculate can check whether its balance account is enabled.
     */
    @Autowired
    private IActivityService activityService;

    @Override
    public <T extends EngineParams> boolean execute(TemplateDefine define, ConditionRespDto conditionRespDto, T params, Map<String, ?> activityParams) {
        logger.info("换购活动execute:{}", JSON.toJSONString(params));
        Param param = define.getParam(PARAMS_NAME);

        // A missing rule definition is a configuration error, so evaluation aborts instead of
        // running without a rule.
        if (null == param) {
            throw new ProBizException(ProExceptionCode.ENGINE_CONFIG_ERR.format("换购活动条件未配置"));
        }

        // converter, inherited from ConditionTemplate, builds the class named by the definition
        // and the cast assumes it is ExchangeRule; stair contents are then sorted by descending
        // threshold so that calculate's first met tier is the largest one reached.
        ExchangeRule exchangeRule = (ExchangeRule) converter(activityParams.get(PARAMS_NAME), param, define.getLoadClass());

        // 阶梯 / 每满
        if (exchangeRule.getPromotionCondition().equals(DiscountRule.STAIR.getType())) {
            //对阶梯方案中的阶梯从大到小排序
            exchangeRule.getExcRuleContents().sort(Comparator.comparing(ExcRuleContentDto::getThreshold, (a, b) -> b.compareTo(a)));
        } else if (exchangeRule.getPromotionCondition().equals(DiscountRule.EACH_FULL.getType())){
        }

        // 计算换购活动阶梯，总折扣或者每满，按照配置的阶梯计算出已满足的阶梯和折扣、换购门槛等信息。
        calculate(params.getItems(), exchangeRule, params, conditionRespDto.getActivityId());
        // Returns true whenever nothing throws; the real outcome travels in the response DTO that
        // calculate appends to params, and calculate's own return value is dropped here.
        return true;
    }

    /**
     * Searches the tiers in list order and stops at the first one reached, filling one response
     * DTO and repricing this activity's exchange items. Returns meet, which is also forced true by
     * a positive account balance.
     */
    public <T extends EngineParams> boolean calculate(List<ItemVo> items, ExchangeRule exchangeRule, T params, Long activityId) {

        // A null activity simply leaves the balance account switched off.
        ActivityRespDto activityRespDto = activityService.queryById(params.getActivityId());

        // These defaults describe the no-account case: not inited, flag 0 and zero balance, so a
        // missing account can never force meet later.
        boolean inited = false;
        Integer ifBlanceAccount = 0;
        BigDecimal accountAvailableBalance = BigDecimal.ZERO;
        // All three must hold: the request opts in, the activity exists and its ifBalanceAccount
        // is exactly 1.
        if (params.isUseExchangeAccount() && activityRespDto != null && Integer.valueOf(1).equals(activityRespDto.getIfBalanceAccount())) {
            ifBlanceAccount = activityRespDto.getIfBalanceAccount();
            ExchangeBalanceAccountRespDto accountRespDto = exchangeBalanceAccountService.queryByActivityIdAndCustomerId(params.getActivityId(), params.getUserId());
            // With no account row yet, inited stays false and the balance stays zero.
            if (accountRespDto != null) {
                inited = true;
                accountAvailableBalance = accountRespDto.getAvailableBalance();
            }
        }

        boolean meet = false;
        ExchangeActivityRespDto exchangeActivityRespDto = new ExchangeActivityRespDto();
        exchangeActivityRespDto.setActivityId(activityId);
        // 非换购商品的总金额及总件数
        BigDecimal totalAmount = sum(items, UnitEnum.MONEY);
        // Exchange items are left out of both totals, so they cannot help reach their own
        // threshold.
        BigDecimal totalItemNum = sum(items, UnitEnum.PIECE);

        // Each unmet tier overwrites these; with descending stair order the last write is the
        // smallest threshold still above the cart. E.g. tiers 300, 200, 100 and a total of 150:
        // 300 and 200 are unmet, so next becomes 200, then 100 is met.
        BigDecimal nextDiscount = null;
        BigDecimal nextThreshold = null;
        Integer nextDiscountUnit = null;
        Integer nextDiscountScale = null;
        ExcRuleContentDto meetRuleContent = null;
        // An empty content list leaves meet false and meetRuleContent null.
        for (int i = 0; i < exchangeRule.getExcRuleContents().size(); i++) {
            ExcRuleContentDto excRuleContent = exchangeRule.getExcRuleContents().get(i);
            logger.info("换购活动规则：{}", JSON.toJSONString(excRuleContent));

            // 配置了换购商品的阶梯先记为匹配规则
            if (CollectionUtils.isNotEmpty(excRuleContent.getExchangeItems())) {
                // This runs before the threshold test, so when no tier is met the last content
                // visited that has exchange items stays chosen, and its items are still repriced
                // before clearExchangeItem decides whether to zero them.
                meetRuleContent = excRuleContent;
            }

            BigDecimal targetValue;
            // The tier's unit picks which total is compared with its threshold: the amount for the
            // money unit, the piece count for any other unit.
            if (excRuleContent.getUnit().equals(UnitEnum.MONEY.getType())) {
                targetValue = totalAmount;
            } else {
                targetValue = totalItemNum;
            }

            // This is the base that calculateDiscount scales: for each-full with discount scale 1
            // it is the number of whole thresholds reached, otherwise a plain amount or count
            // total.
            BigDecimal discountTargetValue;
            // 每满以当前阶梯的门槛值整除
            if (DiscountRule.EACH_FULL.getType().equals(exchangeRule.getPromotionCondition())) {
                if (UnitEnum.PIECE.getType().equals(excRuleContent.getUnit())) {
                    // 如果每满按折扣则去总件数 / 当前阶梯门槛  再乘以 此阶梯应打折的额度
                    if (Integer.valueOf(1).equals(excRuleContent.getDiscountScale())) {
                        // Rounded down to whole steps: 7 pieces with a threshold of 3 give 2.
                        discountTargetValue = totalItemNum.divide(excRuleContent.getThreshold(), 0, BigDecimal.ROUND_DOWN);
                    } else {
                        // For any scale other than 1 the amount total is the base, even on a piece
                        // tier.
                        discountTargetValue = totalAmount;
                    }
                } else {
                    // 如果每满按折扣则 总金额 / 当前阶梯门槛  再乘以 此阶梯应打折的额度
                    if (Integer.valueOf(1).equals(excRuleContent.getDiscountScale())) {
                        // E.g. an amount of 250 with a threshold of 100 gives 2 steps.
                        discountTargetValue = totalAmount.divide(excRuleContent.getThreshold(), 0, BigDecimal.ROUND_DOWN);
                    } else {
                        discountTargetValue = totalAmount;
                    }
                }
            } else {
                // 阶梯的折扣单位为金额时取总金额计算，否则取总件数计算
                if (UnitEnum.MONEY.getType().equals(excRuleContent.getDiscountUnit())) {
                    discountTargetValue = totalAmount;
                } else {
                    discountTargetValue = totalItemNum;
                }
            }

            // Written on every pass, so the response keeps the unit and target of the met tier, or
            // of the last tier in the list when none is met.
            exchangeActivityRespDto.setUnit(excRuleContent.getUnit());
            exchangeActivityRespDto.setTargetValue(targetValue);

            // Only a value strictly below the threshold counts as unmet; reaching it exactly is
            // met.
            if (targetValue.compareTo(excRuleContent.getThreshold()) <= -1) {
                // 下一等级折扣
                nextDiscountUnit = excRuleContent.getDiscountUnit();
                // Flag 1 asks for the discount of a single step rather than the multiplied amount.
                nextDiscount = calculateDiscount(exchangeRule.getPromotionCondition(), excRuleContent, discountTargetValue, 1);
                logger.info("不满足计算下一阶梯赠送额度：{}", JSON.toJSONString(nextDiscount));
                nextThreshold = excRuleContent.getThreshold();
                nextDiscountScale = excRuleContent.getDiscountScale();
            } else {
                BigDecimal threshold = excRuleContent.getThreshold();
                // Flag 2 makes each-full scale-1 discounts grow with the number of steps reached.
                BigDecimal discount = calculateDiscount(exchangeRule.getPromotionCondition(), excRuleContent, discountTargetValue, 2);
                // 每满设置下一阶门槛
                if (DiscountRule.EACH_FULL.getType().equals(exchangeRule.getPromotionCondition())) {
                    nextDiscountUnit = excRuleContent.getDiscountUnit();
                    nextDiscount = calculateDiscount(exchangeRule.getPromotionCondition(), excRuleContent, discountTargetValue, 1);
                    logger.info("满足计算下一阶梯赠送额度：{}", JSON.toJSONString(nextDiscount));
                    // The next threshold is the following whole multiple: a total of 250 with
                    // threshold 100 gives (2+1)*100 = 300, while the met threshold below becomes
                    // 2*100 = 200.
                    nextThreshold = targetValue.divide(excRuleContent.getThreshold(), 0, BigDecimal.ROUND_DOWN)
                            .add(BigDecimal.ONE)
                            .multiply(excRuleContent.getThreshold());
                    // 满足阶梯设置为购买档时，取购买档的门槛值，
                    threshold = targetValue.divide(excRuleContent.getThreshold(), 0, BigDecimal.ROUND_DOWN)
                            .multiply(excRuleContent.getThreshold());
                    nextDiscountScale = excRuleContent.getDiscountScale();
                }

                exchangeActivityRespDto.setDiscountUnit(excRuleContent.getDiscountUnit());
                exchangeActivityRespDto.setDiscount(discount);
                exchangeActivityRespDto.setThreshold(threshold);
                meetRuleContent = excRuleContent;
                meet = true;
                // Leaving at the first met tier means only one tier ever applies.
                break;
            }
        }

        // 可用余额大于0视为换购价格有效
        if (BigDecimal.ZERO.compareTo(accountAvailableBalance) < 0) {
            // This forces meet even when no tier was reached; clearExchangeItem then keeps the
            // exchange items only if their total fits within the balance.
            meet = true;
        }
        exchangeActivityRespDto.setPromotionCondition(exchangeRule.getPromotionCondition());
        exchangeActivityRespDto.setThresholdType(exchangeRule.getThresholdType());
        exchangeActivityRespDto.setNextDiscountUnit(nextDiscountUnit);
        exchangeActivityRespDto.setNextDiscount(nextDiscount);
        exchangeActivityRespDto.setNextThreshold(nextThreshold);
        exchangeActivityRespDto.setNexDiscountScale(nextDiscountScale);
        exchangeActivityRespDto.setAccountAvailableBalance(accountAvailableBalance);
        exchangeActivityRespDto.setInited(inited);
        exchangeActivityRespDto.setIfBalanceAccount(ifBlanceAccount);

        // Prices are written before the clear decision because clearExchangeItem measures items by
        // the exchange price set here; when items are cleared, the returned savings map is not
        // used.
        Map<String, BigDecimal> discountAmountMap = setExchangePrice(meetRuleContent, params, exchangeRule.getThresholdType(), meet);
        logger.info("设置换购商品价格结束：{}", JSON.toJSONString(params));

        // 不满足条件或已换购额度超出可用额度时清除换购商品
        Integer isClearExchangeItem = clearExchangeItem(exchangeActivityRespDto, params, meet);

        exchangeActivityRespDto.setClearExchangeItem(isClearExchangeItem);

        // 未清除换购商品时才设置其活动优惠总价
        if (Integer.valueOf(0).equals(isClearExchangeItem)) {
            setDiscountTotalAmount(params, discountAmountMap);
        }
        // One response is appended for each evaluation, whether or not the condition was met.
        params.getExchangeActivityRespDtos().add(exchangeActivityRespDto);
        return meet;
    }

    /**
     * Applies the savings that setExchangePrice computed: each matching exchange item of this
     * activity gets a DiscountAmount, params' total discount is added to, and the activity's sum
     * is stored under its id. Keys must follow setExchangePrice's activityId#itemId format or
     * nothing matches.
     */
    private <T extends EngineParams> void setDiscountTotalAmount(T params, Map<String, BigDecimal> discountAmountMap) {
        BigDecimal discountAmountNum = BigDecimal.ZERO;
        for (ItemVo item : params.getItems()) {
            // 此活动商品
            if (Integer.valueOf(1).equals(item.getExchange()) && Objects.equals(params.getActivityId(), item.getExchangeActivityId())) {
                String key = params.getActivityId() + "#" + item.getItemId();
                if (discountAmountMap.containsKey(key)) {
                    BigDecimal skuDiscountAmount = discountAmountMap.get(key);
                    DiscountAmount discountAmount = new DiscountAmount();
                    discountAmount.setActivityId(params.getActivityId());
                    discountAmount.setAmount(skuDiscountAmount);
                    item.getActivityDiscountAmount().add(discountAmount);

                    // The params total is added to rather than replaced, while the local sum holds
                    // only this activity's share.
                    params.setTotalDiscountAmount(params.getTotalDiscountAmount().add(skuDiscountAmount));
                    discountAmountNum = discountAmountNum.add(skuDiscountAmount);
                }
            }
        }
        // Written even when no item matched, which records zero for the activity.
        params.getActivityDiscountMap().put(String.valueOf(params.getActivityId()), discountAmountNum);
    }

    /**
     * 计算赠送额度
     */
    private BigDecimal calculateDiscount(Integer promotionCondition, ExcRuleContentDto excRuleContent, BigDecimal discountTargetValue, Integer nextDiscount) {
        logger.info("计算赠送额度：{},规则：{}，目标金额：{}，是否是计算下一阶梯金额：{}", JSON.toJSONString(promotionCondition), JSON.toJSONString(excRuleContent), JSON.toJSONString(discountTargetValue), JSON.toJSONString(nextDiscount));
        BigDecimal discount = BigDecimal.ZERO;

        // Stair with scale 1 returns the configured discount unchanged; other scales take a
        // percentage of the target rounded half up to cents, e.g. 250 at 10 gives 25.00. Each-full
        // with scale 1 returns the per-step discount for flag 1 and steps times discount for flag
        // 2, e.g. 2 steps at 5 give 10.
        if (DiscountRule.STAIR.getType().equals(promotionCondition)) {
            if (Integer.valueOf(1).equals(excRuleContent.getDiscountScale())) {
                discount = excRuleContent.getDiscount();
            } else {
                discount = discountTargetValue.multiply(excRuleContent.getDiscount()).divide(BigDecimal.valueOf(100L), 2, BigDecimal.ROUND_HALF_UP);
            }

        } else {
            if (Integer.valueOf(1).equals(excRuleContent.getDiscountScale())) {
                discount = excRuleContent.getDiscount();
                if (Integer.valueOf(2).equals(nextDiscount)) {
                    discount = discountTargetValue.multiply(excRuleContent.getDiscount());
                }
            } else {
                discount = discountTargetValue.multiply(excRuleContent.getDiscount()).divide(BigDecimal.valueOf(100L), 2, BigDecimal.ROUND_HALF_UP);
            }
        }
        return discount;
    }


    /**
     * 判断是否清除换购商品：未满足条件或已换购额度超出可用额度加赠送额度时清除换购商品价格。
     */
    private <T extends EngineParams> Integer clearExchangeItem(ExchangeActivityRespDto exchangeActivityRespDto, T params, boolean meet) {
        logger.info("clearExchangeItem入参，exchangeActivityRespDto对象：{},换购商品信息：{}, 是否匹配：{}", JSON.toJSONString(exchangeActivityRespDto), JSON.toJSONString(params.getItems()), meet);
        // 1. 清除换购商品，0.不清除换购商品。
        Integer isClear = 1;
        // Without meet the items are always cleared.
        if (meet) {
            BigDecimal exchangeItemTarget = BigDecimal.ZERO;
            // When the next discount unit is 1, the used quota is exchange price times quantity,
            // with a null price counted as zero; any other value counts pieces, including null,
            // which happens when a stair rule meets the first tier it visits.
            if (Integer.valueOf(1).equals(exchangeActivityRespDto.getNextDiscountUnit())) {
                exchangeItemTarget = params.getItems().stream().filter(itemVo -> Integer.valueOf(1).equals(itemVo.getExchange()) && Objects.equals(params.getActivityId(), itemVo.getExchangeActivityId())).map(e -> Optional.ofNullable(e.getExchangePrice()).orElse(BigDecimal.ZERO).multiply(BigDecimal.valueOf(e.getNum()))).reduce(BigDecimal.ZERO, BigDecimal::add);

            } else {
                exchangeItemTarget = params.getItems().stream().filter(itemVo -> Integer.valueOf(1).equals(itemVo.getExchange()) && Objects.equals(params.getActivityId(), itemVo.getExchangeActivityId())).map(ItemVo::getNum).filter(Objects::nonNull).map(BigDecimal::valueOf).reduce(BigDecimal::add).orElse(BigDecimal.ZERO);
            }
            logger.info("已换购商品额度：{}", exchangeItemTarget);
            // The allowance is the account balance plus the met tier's discount, which is null
            // when no tier was met. E.g. balance 0, discount 2 and three exchange pieces give 3 >
            // 2, so the items are cleared.
            BigDecimal totalAvailableBalance = exchangeActivityRespDto.getAccountAvailableBalance().add(Optional.ofNullable(exchangeActivityRespDto.getDiscount()).orElse(BigDecimal.ZERO));
            // A quota exactly equal to the allowance is still kept.
            if (exchangeItemTarget.compareTo(totalAvailableBalance) <= 0) {
                isClear = 0;
            }
        }

        logger.info("是否清除换购商品：{}", isClear);

        // Clearing zeroes all three prices and flags each of this activity's exchange items; the
        // caller then skips the discount totals.
        if ( Integer.valueOf(1).equals(isClear) ){
            for (ItemVo e : params.getItems()) {
                if (Integer.valueOf(1).equals(e.getExchange()) && Objects.equals(params.getActivityId(), e.getExchangeActivityId())) {
                    e.setPrice(BigDecimal.ZERO);
                    e.setExchangePrice(BigDecimal.ZERO);
                    e.setDiscountPrice(BigDecimal.ZERO);
                    e.setClearExchangeItem(1);
                }
            }
        }
        logger.info("清除换购商品后换购价格：{}", JSON.toJSONString(params.getItems()));
        return isClear;
    }

    /**
     * 设置换购商品价格
     */
    private <T extends EngineParams> Map<String, BigDecimal> setExchangePrice(ExcRuleContentDto excRuleContent, T params, Integer thresholdType, boolean meet) {

        logger.info("设置换购商品价格,是否清除商品,规则参数：{},商品参数：{}, 换购方式：{}, 是否满足：{}", JSON.toJSONString(excRuleContent), JSON.toJSONString(params.getItems()), thresholdType, meet);
        // 没有匹配的规则则不设置商品价格
        if (excRuleContent == null ) {
            // With no chosen content the prices stay untouched and any later
            // setDiscountTotalAmount records zero.
            return Maps.newHashMap();
        }

        Map<String, BigDecimal> discountAmountMap = Maps.newHashMap();

        // Keyed by the string form of skuId; when a SKU appears twice, the first entry wins.
        Map<String, ExcItemDto> exchangeItemMap = excRuleContent.getExchangeItems().stream().collect(Collectors.toMap(e -> e.getSkuId().toString(), e -> e, (e1, e2) -> e1));
        for (ItemVo e : params.getItems()) {
            // Only exchange items of this activity are repriced; every other item keeps its price.
            if (Integer.valueOf(1).equals(e.getExchange()) && Objects.equals(params.getActivityId(), e.getExchangeActivityId())) {
                BigDecimal oldPrice = e.getPrice();
                BigDecimal exchangePrice = e.getPrice();
                BigDecimal origExchangePrice = e.getPrice();
                // An exchange item whose SKU is absent from the rule keeps its own price, so its
                // savings come out as zero.
                if (exchangeItemMap.containsKey(e.getSkuId())) {
                    exchangePrice = exchangeItemMap.get(e.getSkuId()).getExchangePrice();
                    origExchangePrice = exchangePrice;
                    // 换购方式为0时实际价格置零
                    if (Integer.valueOf(0).equals(thresholdType)) {
                        exchangePrice = BigDecimal.ZERO;
                    }
                }
                // price and discountPrice carry the charged price, while exchangePrice keeps the
                // configured one that clearExchangeItem later sums.
                e.setPrice(exchangePrice);
                e.setDiscountPrice(exchangePrice);
                e.setExchangePrice(origExchangePrice);

                // Savings are quantity times the drop from the old price: 2 items going from 30 to
                // 10 give 40, and with thresholdType 0 the whole old price is saved.
                BigDecimal skuDiscountAmount = BigDecimal.valueOf(e.getNum()).multiply(oldPrice.subtract(exchangePrice));
                discountAmountMap.put(params.getActivityId() + "#" + e.getItemId(), skuDiscountAmount);
            }
            logger.info("设置换购商品价格：{}", JSON.toJSONString(e));
        }
        return discountAmountMap;
    }

    /**
     * Counts only items whose exchange flag is not 1: price times quantity for money, plain
     * quantity for pieces; any other unit returns zero.
     */
    private BigDecimal sum(List<ItemVo> itemVos, UnitEnum unitEnum) {
        BigDecimal sum = BigDecimal.ZERO;
        if (UnitEnum.MONEY.equals(unitEnum)) {
            sum = itemVos.stream().filter(itemVo-> !itemVo.getExchange().equals(Integer.valueOf(1))).map(itemVo -> itemVo.getPrice().multiply(BigDecimal.valueOf(itemVo.getNum()))).reduce(BigDecimal.ZERO, BigDecimal::add);
        } else if (UnitEnum.PIECE.equals(unitEnum)) {
            // Quantities are summed as int and only then turned into a BigDecimal.
            sum = BigDecimal.valueOf(itemVos.stream().filter(itemVo-> !itemVo.getExchange().equals(Integer.valueOf(1))).mapToInt(ItemVo::getNum).sum());
        }
        return sum;
    }

}
