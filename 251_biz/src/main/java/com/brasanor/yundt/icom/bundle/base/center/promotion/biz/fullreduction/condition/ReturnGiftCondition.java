/*
 * Evaluates a promotion condition that grants gifts or return points once an order, or each item,
 * reaches a configured amount or quantity threshold. execute reads a ReturnGiftRule from the
 * activity parameters. It sorts the tiers ascending so isMeetThreshold can test the smallest
 * threshold, then descending so calculate tries the largest tier first. calculate runs once over
 * all items for order-level rules and once per item otherwise, and hands gifts to
 * addSelfAndGiftItems or addGiftItems. Those merge gifts into params.getGifts() and tally per
 * shop+SKU counts in one map shared across the whole execute call, which is then attached to
 * params as an ActivityGiftNum.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.fullreduction.condition;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProBizException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProExceptionCode;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.fullreduction.model.ActivityGiftNum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.fullreduction.model.GiftItem;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.fullreduction.model.ReturnGiftContent;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.fullreduction.model.ReturnGiftRule;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.ItemVo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.Param;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.TemplateDefine;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.ProportionUtil;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ConditionTemplate;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.fullreduction.enums.DiscountRule;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.fullreduction.enums.PromotionMethod;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.fullreduction.enums.UnitEnum;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;

public class ReturnGiftCondition extends ConditionTemplate {

    /**
     * Key used both to find the template parameter definition and to read the configured rule from
     * activityParams.
     */
    private static final String PARAMS_NAME = "ReturnGiftCondition.rule";
    /**
     * presentType value that grants items, either the buyer's own items or the tier's listed
     * gifts.
     */
    private static final Integer GIFT_TYPE = 1;
    /**
     * presentType value that grants return points instead of items.
     */
    private static final Integer RETURN_TYPE = 2;

    /**
     * Returns false without touching params when no group reaches the lowest threshold. Otherwise
     * it may remove non-qualifying items from params.getItems(), adds gifts or points, and returns
     * true. Throws ENGINE_CONFIG_ERR when the parameter definition or the rule's contents are
     * missing.
     */
    @Override
    public <T extends EngineParams> boolean execute(TemplateDefine define, ConditionRespDto conditionRespDto, T params, Map<String, ?> activityParams) {
        Param param = define.getParam(PARAMS_NAME);
        if (null == param) {
            throw new ProBizException(ProExceptionCode.ENGINE_CONFIG_ERR.format("满赠满返条件未配置"));
        }
        // converter turns the raw activity value into the class given by define.getLoadClass(),
        // and the cast requires that class to be ReturnGiftRule.
        ReturnGiftRule returnGiftRule = (ReturnGiftRule) converter(activityParams.get(PARAMS_NAME), param, define.getLoadClass());

        // 满赠满返内容为空，配置异常
        if (CollectionUtils.isEmpty(returnGiftRule.getPromotionContents())) {
            throw new ProBizException(ProExceptionCode.ENGINE_CONFIG_ERR.format("促销条件内容未配置"));
        }

        // 判断购买商品赠品是否存在
        if (CollectionUtils.isNotEmpty(params.getGifts())) {
            for (ItemVo itemVo : params.getGifts()) {
                boolean contain = false;
                if (CollectionUtils.isNotEmpty(returnGiftRule.getPromotionContents().get(0).getGiftItems())) {
                    for (GiftItem giftItem : returnGiftRule.getPromotionContents().get(0).getGiftItems()) {
                        if (itemVo.getShopId().equals(giftItem.getShopId().toString()) && itemVo.getItemId().equals(giftItem.getItemId().toString()) && itemVo.getSkuId().equals(giftItem.getSkuId().toString())) {
                            contain = true;
                        }
                    }
                }
            }
        }

        // 阶梯按阈值升序排序
        if (returnGiftRule.getPromotionCondition().equals(DiscountRule.STAIR.getType())) {
            // Ascending order puts the smallest threshold at index 0, which isMeetThreshold reads
            // as the entry tier. For non-stair rules, index 0 is simply the first configured tier.
            returnGiftRule.getPromotionContents().sort(Comparator.comparing(ReturnGiftContent::getThreshold, BigDecimal::compareTo));
        }
        boolean meetThreshold = isMeetThreshold(params, returnGiftRule);
        if (!meetThreshold) {
            return false;
        }
        // 倒排序
        if (returnGiftRule.getPromotionCondition().equals(DiscountRule.STAIR.getType())) {
            // Descending order makes calculate try the highest tier first. With logic 2, a spend
            // of 2500 against tiers 1000 and 2000 gets only the 2000 tier.
            returnGiftRule.getPromotionContents().sort(Comparator.comparing(ReturnGiftContent::getThreshold, (a, b) -> b.compareTo(a)));
        }

        ActivityGiftNum activityGiftNum = new ActivityGiftNum();
        activityGiftNum.setActivityId(params.getActivityId());
        // Filled in place by every calculate call below, and activityGiftNum holds this same map.
        Map<String, Integer> activityGiftNumRelationMap = Maps.newHashMap();
        activityGiftNum.setActivityGiftNumRelationMap(activityGiftNumRelationMap);

        // 订单级别参与
        if (returnGiftRule.getPromotionMethod().equals(PromotionMethod.ORDER.getType())) {
            // Order level: a single evaluation over the combined amount or quantity of all items
            // that are left.
            calculate(params.getItems(), returnGiftRule, params, activityGiftNumRelationMap);
        } else {
            // 商品级别参与
            for (ItemVo item : params.getItems()) {
                // Item level: each remaining item line is wrapped in a one-element list, so only
                // its own price×num or num is compared with each tier.
                calculate(Lists.newArrayList(item), returnGiftRule, params, activityGiftNumRelationMap);
            }
        }
        // 促销赠品数量
        params.getActivityGiftNumList().add(activityGiftNum);
        return true;
    }

    /**
     * Walks the tiers in the list's current order, comparing either total price×num or total num
     * (chosen by each tier's unit) with the tier threshold. STAIR grants the tier's fixed gifts or
     * points. EACH_FULL multiplies them by how many whole thresholds fit. logic is read from the
     * first tier only.
     */
    public <T extends EngineParams> void calculate(List<ItemVo> items, ReturnGiftRule returnGiftRule, T params, Map<String, Integer> activityGiftNumRelationMap) {
        // 总金额
        BigDecimal totalAmount = items.stream().map(itemVo -> itemVo.getPrice().multiply(BigDecimal.valueOf(itemVo.getNum()))).reduce(BigDecimal.ZERO, BigDecimal::add);
        // 总件数
        BigDecimal totalItemNum = BigDecimal.valueOf(items.stream().mapToInt(ItemVo::getNum).sum());
        // 已折扣金额
        BigDecimal discountAmount = BigDecimal.ZERO;
        Integer logic = returnGiftRule.getPromotionContents().get(0).getLogic();

        for (ReturnGiftContent promotionContent : returnGiftRule.getPromotionContents()) {
            BigDecimal targetValue;
            if (promotionContent.getUnit().equals(UnitEnum.MONEY.getType())) {
                // 金额
                targetValue = totalAmount;
            } else {
                targetValue = totalItemNum;
            }
            // 未达到当前层阈值则跳过
            if (targetValue.compareTo(promotionContent.getThreshold()) <= -1) {
                continue;
            }
            if (DiscountRule.STAIR.getType().equals(returnGiftRule.getPromotionCondition())) {
                // 赠品
                if (GIFT_TYPE.equals(returnGiftRule.getPresentType())) {
                    List<GiftItem> giftItems = promotionContent.getGiftItems();
                    // With selfItem set, each purchased item is itself added as a gift with the
                    // tier's giftNum as its quantity.
                    if (promotionContent.getSelfItem()) {
                        // 赠自己
                        addSelfAndGiftItems(params, giftItems, items, promotionContent.getGiftNum(), activityGiftNumRelationMap);
                    } else {
                        addGiftItems(params, giftItems, items, activityGiftNumRelationMap);
                    }
                } else if (RETURN_TYPE.equals(returnGiftRule.getPresentType())) {
                    // 返赠
                    BigDecimal returnPoints = promotionContent.getPoints();
                    // 设置返还积分
                    ProportionUtil.setPoint2Context(params, returnPoints);
                    ProportionUtil.avgDisPoints(params, totalAmount, returnPoints);
                }
            } else if (DiscountRule.EACH_FULL.getType().equals(returnGiftRule.getPromotionCondition())) {
                // Counts whole thresholds reached: 2500 / 1000 is 2.50 with DOWN rounding, and
                // intValue drops the fraction, giving 2.
                int length = targetValue.divide(promotionContent.getThreshold(), 2, RoundingMode.DOWN).intValue();

                // 赠品
                if (GIFT_TYPE.equals(returnGiftRule.getPresentType())) {
                    List<GiftItem> srcGiftItems = promotionContent.getGiftItems();
                    // 复制下一个
                    List<GiftItem> giftItems = Lists.newArrayList();
                    // The scaled quantities below are written into this new list, not into
                    // srcGiftItems.
                    CubeBeanUtils.copyCollection(giftItems, srcGiftItems, GiftItem.class);

                    if (CollectionUtils.isNotEmpty(giftItems)) {
                        giftItems.forEach(giftItem -> {
                            // Each gift's quantity becomes num × length, capped by totalGiftNum
                            // when that is set. For example, num 1 and length 3 with cap 2 gives
                            // 2, while a null cap gives 3.
                            if (Objects.nonNull(giftItem.getTotalGiftNum()) && giftItem.getNum() * length > giftItem.getTotalGiftNum()) {
                                giftItem.setNum(giftItem.getTotalGiftNum());
                            } else {
                                giftItem.setNum(giftItem.getNum() * length);
                            }
                        });
                    }

                    if (promotionContent.getSelfItem()) {
                        // 赠自己
                        Long selfNum;
                        // Same cap rule for the self-gift quantity: giftNum 2 and length 3 with
                        // cap 5 gives 5, and 6 without a cap.
                        if (Objects.nonNull(promotionContent.getTotalGiftNum()) && promotionContent.getGiftNum() * length > promotionContent.getTotalGiftNum()) {
                            selfNum = promotionContent.getTotalGiftNum();
                        } else {
                            selfNum = promotionContent.getGiftNum() * length;
                        }
                        addSelfAndGiftItems(params, giftItems, items, selfNum, activityGiftNumRelationMap);
                    } else {
                        addGiftItems(params, giftItems, items, activityGiftNumRelationMap);
                    }
                } else if (RETURN_TYPE.equals(returnGiftRule.getPresentType())) {
                    // 返赠
                    BigDecimal returnPoints = promotionContent.getPoints().multiply(BigDecimal.valueOf(length));
                    // 设置返还积分
                    ProportionUtil.setPoint2Context(params, returnPoints);
                    ProportionUtil.avgDisPoints(params, totalAmount, returnPoints);
                }
            }
            // 如果配置的是只参与一跟
            if (logic == 2) {
                return;
            }
        }
    }

    /**
     * 把自己和赠品放进满赠列表 提供发券、积分、等营销动作查看
     *
     * @param params                     计算参数
     * @param giftItems                  赠品
     * @param items                      被赠品
     * @param selfNum                    赠自己的数量
     * @param activityGiftNumRelationMap 赠品数量对应关系
     * @param <T>                        t
     */
    private <T extends EngineParams> void addSelfAndGiftItems(T params, List<GiftItem> giftItems, List<ItemVo> items, Long selfNum, Map<String, Integer> activityGiftNumRelationMap) {
        // Starts from the existing gifts list, or a new one when it is null. The map indexes only
        // entries present at this point, keyed by shopId+skuId; where two entries share a key, the
        // first is kept.
        List<ItemVo> giftItemVos = params.getGifts();
        if (null == giftItemVos) {
            giftItemVos = Lists.newArrayList();
        }
        Map<String, ItemVo> itemVoMap = giftItemVos.stream().collect(Collectors.toMap(itemVo -> itemVo.getShopId() + itemVo.getSkuId(), e -> e, (e1, e2) -> e1));

        // 赠品
        if (CollectionUtils.isNotEmpty(giftItems)) {
            for (GiftItem giftItem : giftItems) {
                // The key joins shopId and skuId with no separator, the same form used by the
                // index and by the relation map.
                ItemVo vo = itemVoMap.get(giftItem.getShopId() + giftItem.getSkuId().toString());
                if (null == vo) {
                    // 赠品为新增商品
                    vo = new ItemVo();
                    vo.setItemId(giftItem.getItemId().toString());
                    // A new gift line takes the configured gift quantity narrowed with intValue.
                    vo.setNum(giftItem.getNum().intValue());
                    vo.setShopId(giftItem.getShopId().toString());
                    vo.setSkuId(giftItem.getSkuId().toString());

                    giftItemVos.add(vo);
                } else {
                    // 赠品为存量商品
                    vo.setNum(vo.getNum() + giftItem.getNum().intValue());
                }
                // 记录 N换赠品对应的商品ID
                vo.getGiftSkuList().addAll(items.stream().map(ItemVo::getSkuId).collect(Collectors.toList()));

                // 赠品数量对应关系 企业级主要用 方便出仓单分摊金额
                Integer itemNum = activityGiftNumRelationMap.get(giftItem.getShopId() + giftItem.getSkuId().toString());
                // Running count per shop+SKU across every tier and item handled in this execute
                // call. Two tiers that each give 1 of the same SKU leave 2.
                itemNum = Optional.ofNullable(itemNum).orElse(0) + giftItem.getNum().intValue();
                activityGiftNumRelationMap.put(giftItem.getShopId() + giftItem.getSkuId().toString(), itemNum);
            }
        }

        // 自己
            for (ItemVo item : items) {
                // Looks up self items only among entries that existed before this call, because
                // entries created above are appended to the list but not put into itemVoMap.
                ItemVo vo = itemVoMap.get(item.getShopId() + item.getSkuId());
                if (null == vo) {
                    vo = new ItemVo();
                    vo.setItemId(item.getItemId());
                    // selfNum must be non-null here; it is either the tier giftNum or the capped
                    // multiple.
                    vo.setNum(selfNum.intValue());
                    vo.setShopId(item.getShopId());
                    vo.setSkuId(item.getSkuId());
                    giftItemVos.add(vo);
                } else {
                    vo.setNum(vo.getNum() + selfNum.intValue());
                }
                // A self gift records its own SKU as the item that earned it.
                vo.getGiftSkuList().add(vo.getSkuId());

                // 赠品数量对应关系 企业级主要用 方便出仓单分摊金额
                Integer itemNum = activityGiftNumRelationMap.get(item.getShopId() + item.getSkuId());
                itemNum = Optional.ofNullable(itemNum).orElse(0) + selfNum.intValue();
                activityGiftNumRelationMap.put(item.getShopId() + item.getSkuId(), itemNum);
            }
        // Writing the list back makes a freshly created list become the gifts of params.
        params.setGifts(giftItemVos);
    }

    /**
     * 把赠品放进满赠列表 提供发券、积分、等营销动作查看
     *
     * @param params                     计算参数
     * @param giftItems                  赠品
     * @param items                      被赠品
     * @param activityGiftNumRelationMap 赠品数量对应关系
     * @param <T>
     */
    private <T extends EngineParams> void addGiftItems(T params, List<GiftItem> giftItems, List<ItemVo> items, Map<String, Integer> activityGiftNumRelationMap) {
        // Same merge as addSelfAndGiftItems, but the purchased items themselves are not added as
        // gifts.
        List<ItemVo> giftItemVos = params.getGifts();
        if (null == giftItemVos) {
            giftItemVos = Lists.newArrayList();
        }
        Map<String, ItemVo> itemVoMap = giftItemVos.stream().collect(Collectors.toMap(itemVo -> itemVo.getShopId() + itemVo.getSkuId(), e -> e, (e1, e2) -> e1));

        // 赠品
        if (CollectionUtils.isNotEmpty(giftItems)) {
            for (GiftItem giftItem : giftItems) {
                // Looks up by the shopId+skuId string; a miss creates a new gift line and a hit
                // adds to the existing quantity.
                ItemVo vo = itemVoMap.get(giftItem.getShopId() + giftItem.getSkuId().toString());
                if (null == vo) {
                    // 赠品为新增商品
                    vo = new ItemVo();
                    vo.setItemId(giftItem.getItemId().toString());
                    vo.setNum(giftItem.getNum().intValue());
                    vo.setShopId(giftItem.getShopId().toString());
                    vo.setSkuId(giftItem.getSkuId().toString());

                    giftItemVos.add(vo);
                } else {
                    // 赠品为存量商品
                    vo.setNum(vo.getNum() + giftItem.getNum().intValue());
                }
                // 记录 N换赠品对应的商品ID
                vo.getGiftSkuList().addAll(items.stream().map(ItemVo::getSkuId).collect(Collectors.toList()));

                // 赠品数量对应关系 企业级主要用 方便出仓单分摊金额
                Integer itemNum = activityGiftNumRelationMap.get(giftItem.getShopId() + giftItem.getSkuId().toString());
                // Adds this gift's quantity to the per shop+SKU total kept for the whole activity.
                itemNum = Optional.ofNullable(itemNum).orElse(0) + giftItem.getNum().intValue();
                activityGiftNumRelationMap.put(giftItem.getShopId() + giftItem.getSkuId().toString(), itemNum);
            }
        }
        // Stores the merged list on params so later tiers and items see these gifts.
        params.setGifts(giftItemVos);
    }

    /**
     * 判断商品是否满足一个条件 如一个商品满1000可以送，2000可以换加购，满足其中一个也可以参与营销
     * 200 500 满300享多少优惠
     * 如果有满足条件的商品，就把不满足条件的商品从参与列表中移除
     *
     * @param params
     * @param returnGiftRule
     * @return
     */
    private <T extends EngineParams> boolean isMeetThreshold(T params, ReturnGiftRule returnGiftRule) {
        // 最小值那一层
        ReturnGiftContent content = returnGiftRule.getPromotionContents().get(0);
        // 总金额
        BigDecimal targetValue = BigDecimal.ZERO;

        // Groups to test: for order-level rules, one group under a null key (HashMap accepts it).
        // Otherwise there is one group per itemId+skuId+shopId, so lines of the same SKU are
        // summed.
        Map<String, List<ItemVo>> itemMap = Maps.newHashMap();
        // 订单级别 不分商品算总价
        if (PromotionMethod.ORDER.getType().equals(returnGiftRule.getPromotionMethod())) {
            // The whole item list is compared as one total, so either all items stay or the method
            // returns false.
            itemMap.put(null, params.getItems());
        } else {
            // 商品级别参与
            itemMap = params.getItems().stream().collect(Collectors.groupingBy(itemVo -> {
                return itemVo.getItemId() + itemVo.getSkuId() + itemVo.getShopId();
            }));
        }

        // 不满足阈值的商品
        boolean meet = false;
        // Collects items of groups below the lowest threshold. They are removed only when at least
        // one other group qualifies.
        List<ItemVo> removeItems = Lists.newArrayList();
        for (Map.Entry<String, List<ItemVo>> entry : itemMap.entrySet()) {
            List<ItemVo> itemVos = itemMap.get(entry.getKey());
            // The lowest tier's unit decides whether price×num or num is compared.
            if (UnitEnum.MONEY.getType().equals(content.getUnit())) {
                BigDecimal totalAmount = itemVos.stream().map(itemVo -> {
                    // 总金额
                    return itemVo.getPrice().multiply(BigDecimal.valueOf(itemVo.getNum()));
                }).reduce(BigDecimal.ZERO, BigDecimal::add);
                targetValue = totalAmount;
            } else {
                Integer totalItemNum = itemVos.stream().mapToInt(ItemVo::getNum).sum();
                targetValue = BigDecimal.valueOf(totalItemNum);
            }

            // Tiers start at 300, group A totals 500 and group B totals 200: meet becomes true and
            // B's items are queued for removal. If both groups are below 300, the method returns
            // false and params stays unchanged.
            if (targetValue.compareTo(content.getThreshold()) > -1) {
                meet = true;
            } else {
                removeItems.addAll(itemVos);
            }
        }
        if (meet) {
            // Removal matches by the same itemId+skuId+shopId key, so every line sharing a key
            // with a failed group leaves params.getItems().
            params.getItems().removeIf(itemVo -> removeItems.stream().anyMatch(removeItem -> {
                String removeKey = removeItem.getItemId() + removeItem.getSkuId() + removeItem.getShopId();
                String itemKey = itemVo.getItemId() + itemVo.getSkuId() + itemVo.getShopId();
                return removeKey.equals(itemKey);
            }));
        }
        // true means at least one group reached the lowest threshold, and execute continues to
        // calculate.
        return meet;
    }
}
