/*
 * Decides whether a full-reduction or full-discount activity applies to the engine context's items
 * and, when it does, adds the activity's discount to the context. execute converts the rule from
 * the activity parameters and has isMeetThreshold test the first tier, which is the lowest one for
 * stair rules; that step also drops lines from groups that fail. It then runs calculate once over
 * the whole order, or once per item/SKU/shop group. calculate picks the tiers that apply and caps
 * the amount at what the lines' original prices still allow. It adds the result to the context's
 * running total and passes it to CalcUtil with the lines. execute records the change in that total
 * as this activity's share in the context's activity discount map.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.fullreduction.condition;

import com.alibaba.fastjson.JSON;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProBizException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProExceptionCode;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.fullreduction.model.FullDecContent;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.fullreduction.model.FullDecRule;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.ItemVo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.Param;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.TemplateDefine;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.utils.CalcUtil;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ConditionTemplate;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.fullreduction.enums.DiscountRule;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.fullreduction.enums.PromotionMethod;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.fullreduction.enums.PromotionType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.fullreduction.enums.UnitEnum;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.math.BigDecimal;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>满减类促销条件</p>
 */
public class FullReduceCondition extends ConditionTemplate {

    private static Logger logger = LoggerFactory.getLogger(FullReduceCondition.class);

    /**
     * 满足条件的参数名
     */
    private static final String PARAMS_NAME = "FullReduceCondition.rule";

    @Override
    public <T extends EngineParams> boolean execute(final TemplateDefine define, final ConditionRespDto conditionRespDto, T params, Map<String, ?> activityParams) {
        // The parameter only has to be declared on the template; the rule value itself is read
        // from the activity parameters under the same key.
        final Param param = define.getParam(PARAMS_NAME);
        //满减满折条件参数判空
        if (null == param) {
            throw new ProBizException(ProExceptionCode.ENGINE_CONFIG_ERR.format("满减满折条件未配置"));
        }
        //获得满减满折条件参数
        FullDecRule fullDecRule = converter(activityParams.get(PARAMS_NAME), param, define.getLoadClass());
        // An empty tier list is a configuration error, not a non-match, because both
        // isMeetThreshold and calculate read the first tier.
        if (CollectionUtils.isEmpty(fullDecRule.getPromotionContents())) {
            throw new ProBizException(ProExceptionCode.ENGINE_CONFIG_ERR.format("促销条件内容未配置"));
        }
        //如果是阶梯规则，阈值从小到大排序
        if (fullDecRule.getPromotionCondition().equals(DiscountRule.STAIR.getType())) {
            // Ascending order makes isMeetThreshold, which checks only the first tier, test the
            // smallest threshold. Tiers 200 and 100 become 100, 200, so an order of 150 passes.
            fullDecRule.getPromotionContents().sort(Comparator.comparing(FullDecContent::getThreshold, BigDecimal::compareTo));
        }
        //判断是否满足条件
        boolean meetThreshold = isMeetThreshold(params, fullDecRule);
        // When no group meets the threshold, the context items are left as they were and no
        // discount is recorded.
        if (!meetThreshold) {
            return false;
        }

        //如果是阶梯规则，阈值从大到小排序,优先匹配大的阈值计算优惠
        if (fullDecRule.getPromotionCondition().equals(DiscountRule.STAIR.getType())) {
            // This re-sort matters when the tier logic is 2: calculate then stops at the first
            // tier it meets, which is now the highest one.
            fullDecRule.getPromotionContents().sort(Comparator.comparing(FullDecContent::getThreshold, (a, b) -> b.compareTo(a)));
        }

        logger.info("满减规则:{}", JSON.toJSONString(fullDecRule));
        //获得总优惠
        BigDecimal tempDiscountAmount = params.getTotalDiscountAmount();
        //满减整单,将所有商品纳入满减来匹配门槛及优惠
        if (fullDecRule.getPromotionMethod().equals(PromotionMethod.ORDER.getType())) {
            logger.info("满减整单:{}", JSON.toJSONString(params.getItems()));
            // For order-wide rules all remaining lines form one pool, so thresholds and the
            // discount cap use sums across every line.
            calculate(params.getItems(), fullDecRule, params);
        }
        //满减单品，每个商品单独匹配门槛及优惠
        else {
            logger.info("满减单品:{}", JSON.toJSONString(params.getItems()));
            // Groups use the same key as isMeetThreshold, so groups that failed there have already
            // been removed from the items.
            for (List<ItemVo> group : params.getItems().stream().collect(Collectors.groupingBy(
                    itemVo -> itemVo.getItemId() + "_" + itemVo.getSkuId() + "_" + itemVo.getShopId())).values()) {
                // Per item: lines sharing item, SKU and shop IDs are measured against the tiers
                // together, as in isMeetThreshold, and share their discount.
                calculate(group, fullDecRule, params);
            }
        }
        //最新总优惠
        BigDecimal totalDiscountAmount = params.getTotalDiscountAmount();
        //本活动优惠额度

        BigDecimal activityDiscount = totalDiscountAmount.subtract(tempDiscountAmount);
        // The activity's share is how much the context total grew across the calculate calls. For
        // example, 50 before and 80 after records 30 under the activity ID as text.
        params.getActivityDiscountMap().put(String.valueOf(params.getActivityId()), activityDiscount);
        return meetThreshold;
    }

    /**
     * 计算本活动优惠,保存至context中
     *
     * @param items       活动商品列表
     * @param fullDecRule 满减规则
     * @param params      引擎上下文
     * @param <T>         上下文泛型
     */
    public <T extends EngineParams> void calculate(List<ItemVo> items, FullDecRule fullDecRule, T params) {
        //计算商品总价
        BigDecimal totalAmount = items.stream().map(itemVo -> itemVo.getPrice().multiply(BigDecimal.valueOf(itemVo.getNum())))
                .reduce(BigDecimal.ZERO, BigDecimal::add);

        //计算原商品总价，计算总优惠时最多优惠原商品总价
        BigDecimal origTotalAmount = items.stream().map(itemVo -> itemVo.getOrigPrice().multiply(BigDecimal.valueOf(itemVo.getNum())))
                .reduce(BigDecimal.ZERO, BigDecimal::add);

        //商品总数量
        BigDecimal totalItemNum = BigDecimal.valueOf(items.stream().mapToInt(ItemVo::getNum).sum());
        //总优惠
        BigDecimal discountAmount = BigDecimal.ZERO;

        //是否是按单逐级优惠（满足一条优惠条件后不再匹配后续条件）
        Integer logic = fullDecRule.getPromotionContents().get(0).getLogic();

        // Tiers are visited in list order. A money tier compares against the summed current price;
        // any other unit compares against the summed quantity.
        for (FullDecContent promotionContent : fullDecRule.getPromotionContents()) {
            //目标值（总金额或总数量）
            BigDecimal targetValue;
            //按钱计算
            if (promotionContent.getUnit().equals(UnitEnum.MONEY.getType())) {
                targetValue = totalAmount;
            }
            //按件计算
            else {
                targetValue = totalItemNum;
            }
            //不满足满减门槛，直接下一条规则
            if (targetValue.compareTo(promotionContent.getThreshold()) <= -1) {
                continue;
            }

            //优惠金额
            BigDecimal discount;
            //是否是满折
            boolean fullFold = false;
            //满折=总金额*折扣率
            if (fullDecRule.getPromotionType().equals(PromotionType.FULL_DISCOUNT.getType())) {
                // The discount field is read as tenths kept. A total of 200 with discount 8 gives
                // 200 - 160 = 40, divided at the context's scale and rounding mode.
                discount = totalAmount.subtract(totalAmount.multiply(promotionContent.getDiscount()).divide(BigDecimal.TEN, params.getScale(), params.getRoundModel()));
                fullFold = true;
            } else {
                // Full reduction takes the tier's discount as a fixed amount.
                discount = promotionContent.getDiscount();
            }
            //阶梯满减
            if (DiscountRule.STAIR.getType().equals(fullDecRule.getPromotionCondition())) {
                // Stair rules add every tier met unless logic stops the loop. Tiers 200→30 and
                // 100→10 with a total of 250 give 40, or 30 when logic is 2.
                discountAmount = discountAmount.add(discount);
            }
            //按份数满减
            else if (DiscountRule.EACH_FULL.getType().equals(fullDecRule.getPromotionCondition())) {
                //满折
                if (fullFold) {
                    discountAmount = discountAmount.add(discount);
                }
                //满减，按满足门槛的份数计算
                else {
                    // Counts whole multiples of the threshold: 250 against 100 divides to 2.50 and
                    // truncates to 2, so a discount of 20 gives 40. This assigns rather than adds,
                    // so a later tier that is met replaces the amount.
                    int length = targetValue.divide(promotionContent.getThreshold(), 2, BigDecimal.ROUND_DOWN).intValue();
                    discountAmount = discount.multiply(BigDecimal.valueOf(length));
                }
            }
            //如果是按单逐级优惠，则满足条件后退出
            if (logic == 2) {
                // logic comes from the first tier only and governs the whole loop.
                break;
            }
        }
        // Nothing is written when no tier was met, or when the rule is neither stair nor
        // each-full, since then neither branch adds anything.
        if (discountAmount.compareTo(BigDecimal.ZERO) == 1) {
            //已优惠金额
            BigDecimal totalDiscounted = items.stream().map(itemVo -> itemVo.getTotoalDiscountAmount()).reduce(BigDecimal.ZERO, BigDecimal::add);
            //当前可优惠金额
            BigDecimal residue = origTotalAmount.subtract(totalDiscounted);
            //比较优惠金额，若大于当前可优惠金额，更新为当前可优惠金额
            if (discountAmount.compareTo(residue) == 1) {
                // The cap is the original-price total minus the discount these lines already
                // carry. An original total of 100 with 70 already discounted limits a 40 discount
                // to 30.
                discountAmount = residue;
            }
            //累加总优惠
            params.setTotalDiscountAmount(params.getTotalDiscountAmount().add(discountAmount));
            //均摊优惠
            CalcUtil.calculateDiscount(params.getActivityId(), items, discountAmount, null, null);
        }
    }

    /**
     * 判断活动是否满足规则
     *
     * @param params      引擎上下文
     * @param fullDecRule 满减规则
     * @param <T>         上下文泛型
     * @return
     */
    private <T extends EngineParams> boolean isMeetThreshold(T params, FullDecRule fullDecRule) {
        //如果需要多层判断，取第一层
        FullDecContent content = fullDecRule.getPromotionContents().get(0);

        // Only the first tier's unit and threshold are checked here; higher tiers are left to
        // calculate.
        BigDecimal targetValue = BigDecimal.ZERO;
        //活动商品Map，key默认为null
        Map<String, List<ItemVo>> itemMap = Maps.newHashMap();
        //如果是整单活动，所有商品都合并计算
        if (PromotionMethod.ORDER.getType().equals(fullDecRule.getPromotionMethod())) {
            // The null key stands for the whole order as one group.
            itemMap.put(null, params.getItems());
        }
        //如果是多单品活动，每个商品单独计算
        else {
            // Per-item rules group lines by item, SKU and shop, so several lines of the same SKU
            // and shop are counted together.
            itemMap = params.getItems().stream().collect(
                    Collectors.groupingBy(itemVo -> {
                        return itemVo.getItemId() + "_" + itemVo.getSkuId() + "_" + itemVo.getShopId();
                    }));
        }

        //是否满足阈值
        boolean meet = false;
        //不满足阈值的商品会被过滤
        List<ItemVo> removeItems = Lists.newArrayList();
        for (Map.Entry<String, List<ItemVo>> entry : itemMap.entrySet()) {
            List<ItemVo> itemVos = itemMap.get(entry.getKey());
            //按钱计算
            if (UnitEnum.MONEY.getType().equals(content.getUnit())) {
                BigDecimal totalAmount = itemVos.stream().map(itemVo -> {
                    return itemVo.getPrice().multiply(BigDecimal.valueOf(itemVo.getNum()));
                }).reduce(BigDecimal.ZERO, BigDecimal::add);
                targetValue = totalAmount;
            }
            //按件计算
            else {
                Integer totalItemNum = itemVos.stream().mapToInt(ItemVo::getNum).sum();
                targetValue = BigDecimal.valueOf(totalItemNum);
            }

            //不达标，跳过
            if (targetValue.compareTo(content.getThreshold()) <= -1) {
                // A failing group's lines are collected here but removed only if some other group
                // passes.
                removeItems.addAll(itemVos);
            }
            //满足条件
            else {
                meet = true;
            }
        }

        // Lines whose concatenated item, SKU and shop IDs equal those of a collected line are
        // removed from the context before calculate runs.
        if (meet) {
            //过滤掉不满足阈值的满减商品
            params.getItems().removeIf(itemVo -> removeItems.stream().anyMatch(removeItem -> {
                String removeKey = removeItem.getItemId() + removeItem.getSkuId() + removeItem.getShopId();
                String itemKey = itemVo.getItemId() + itemVo.getSkuId() + itemVo.getShopId();
                return removeKey.equals(itemKey);
            }));
        }

        return meet;
    }


}
