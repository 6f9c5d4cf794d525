/*
 * Works out the discount for a bundle promotion when the engine evaluates one activity's
 * condition. execute loads the bundle rule and picks the cart items tied to this activity.
 * matchCombination then checks that every rule item is present. The discount is applied either as
 * one fixed bundle price or as per-item bundle prices. On a match, execute writes the amounts into
 * the shared EngineParams and records the activity id. clearCombinationActivity is separate: it
 * prunes the activity id list before evaluation, so bundle activities that no cart item references
 * are not evaluated.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.combination.condition;

import com.alibaba.fastjson.JSON;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.combination.model.ComItemDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.combination.model.CombinationRule;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProBizException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProExceptionCode;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.DiscountAmount;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.ItemVo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.Param;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.TemplateDefine;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.utils.CalcUtil;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActivityService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ConditionTemplate;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.compress.utils.Lists;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @Description 优惠套装条件
 */
public class CombinationCondition extends ConditionTemplate {

    private static Logger logger = LoggerFactory.getLogger(CombinationCondition.class);


    /**
     * Key used both to find the condition's Param in the template definition and to read this
     * activity's raw rule from activityParams.
     */
    private static final String PARAMS_NAME = "CombinationCondition.rule";


    @Resource
    private IActivityService activityService;


    @Override
    public <T extends EngineParams> boolean execute(TemplateDefine define, ConditionRespDto conditionRespDto, T params, Map<String, ?> activityParams) {
        boolean meet = false;
        logger.info("优惠套装活动execute:{}", JSON.toJSONString(params));
        Param param = define.getParam(PARAMS_NAME);
        // A missing Param means the template is misconfigured, so the call fails with an exception
        // instead of returning false.
        if (null == param) {
            throw new ProBizException(ProExceptionCode.ENGINE_CONFIG_ERR.format(new String[]{"优惠套装活动条件未配置"}));
        }
        CombinationRule combinationRule = converter(activityParams.get(PARAMS_NAME), param, define.getLoadClass());
        List<ComItemDto> comItemDtos = combinationRule.getComRuleContent().getCombinationItems();
        // Only items flagged as bundled (flag 1) whose bundle activity id matches the activity
        // being evaluated count toward this bundle.
        List<ItemVo> combinationItems = params.getItems().stream().filter(itemVo -> itemVo.getIsCombinedPackage() == 1)
                .filter(itemVo -> itemVo.getCombinedPackageActivityId() == params.getActivityId()).collect(Collectors.toList());
        boolean isCheck = matchCombination(comItemDtos, combinationItems);
        logger.info("参与活动:{},规则和商品匹配结果:{}", params.getActivityId(), isCheck);
        logger.info("优惠套装规则信息:{},优惠套装匹配商品:{}", JSON.toJSONString(combinationRule), JSON.toJSONString(combinationItems));
        // Returning here leaves params untouched, so a partial bundle gets no discount.
        if (!isCheck) {
            return false;
        }
        if (CollectionUtils.isNotEmpty(combinationItems)) {
            BigDecimal discountAmountNum = BigDecimal.ZERO;
            // A threshold type of 0 selects the fixed bundle-price mode; any other value selects
            // per-item bundle prices.
            if (combinationRule.getThresholdType() == 0) { //一口价优惠
                // get() cannot fail here, because matchCombination already returned false for an
                // empty rule list.
                ComItemDto comItemDto = comItemDtos.stream().findFirst().get();
                ItemVo item = combinationItems.stream().filter(vo -> vo.getItemId().equals(comItemDto.getItemId().toString())).findFirst().orElse(null);
                if (Objects.nonNull(item)) {
                    // The number of bundle sets is the first rule item's cart quantity divided by
                    // its required quantity, e.g. 4 bought / 2 required = 2 sets.
                    BigDecimal num = new BigDecimal(item.getNum()).divide(new BigDecimal(comItemDto.getCombinationNum()), MathContext.DECIMAL128);
                    // Example: A at 30 x 2 plus B at 20 x 2 gives 100. With a bundle total of 40
                    // and 2 sets, the bundle price is 80 and the discount is 20.
                    BigDecimal originalAmount = combinationItems.stream().map(itemVo -> itemVo.getOrigPrice().multiply(new BigDecimal(itemVo.getNum()))).reduce(BigDecimal.ZERO, BigDecimal::add);
                    BigDecimal combinationPrice = combinationRule.getComRuleContent().getTotalPrice().multiply(num);
                    discountAmountNum = originalAmount.subtract(combinationPrice);
                    logger.info("计算优惠金额前:{}", params.getTotalDiscountAmount());
                    // The discount is added to the running total shared with other activities, and
                    // stored per activity under its id as a string.
                    params.setTotalDiscountAmount(params.getTotalDiscountAmount().add(discountAmountNum));
                    logger.info("计算优惠金额后:{}", params.getTotalDiscountAmount());
                    params.getActivityDiscountMap().put(String.valueOf(params.getActivityId()), discountAmountNum);
                    // The activity's discount is passed to CalcUtil together with the matched
                    // items, which presumably spreads it across them.
                    CalcUtil.calculateDiscount(params.getActivityId(), combinationItems, discountAmountNum, null, null);
                }else {
                    logger.info("一口价匹配参数失败：{}",comItemDto);
                }
            } else {    //单品价
                logger.info("单品价参数:{}",JSON.toJSONString(combinationItems));
                for (ItemVo item : combinationItems) {
                    // Rule items are matched to cart items by comparing the rule item id's string
                    // form with the cart item id.
                    ComItemDto comItemDto = comItemDtos.stream().filter(i -> i.getItemId().toString().equals(item.getItemId())).findFirst().orElse(null);
                    if (Objects.nonNull(comItemDto)){
                        logger.info("优惠套装单品价[{}]参数,商品名称:{},修改前价格:{}", params.getActivityId(), comItemDto.getItemName(), JSON.toJSONString(item));
                        BigDecimal discountPrice = comItemDto.getCombinationPrice();    //套装价
                        // Example: quantity 3, current price 50, bundle price 40 gives a discount
                        // of 3 x 10 = 30. This is computed before the price is overwritten on the
                        // next lines.
                        BigDecimal skuDiscountAmount = BigDecimal.valueOf(item.getNum()).multiply(item.getPrice().subtract(comItemDto.getCombinationPrice()));    //商品优惠金额
                        item.setDiscountPrice(discountPrice);   //订单标注实际成交价
                        // The item price is replaced with the bundle price, so any later
                        // calculation on this item starts from the bundle price.
                        item.setPrice(discountPrice);   //价格改为套装价
                        params.setTotalDiscountAmount(params.getTotalDiscountAmount().add(skuDiscountAmount));
                        discountAmountNum = discountAmountNum.add(skuDiscountAmount);    //该活动优惠金额
                        //商品：活动优惠金额
                        DiscountAmount discountAmount = new DiscountAmount();
                        discountAmount.setActivityId(conditionRespDto.getActivityId());
                        discountAmount.setAmount(skuDiscountAmount);
                        // Each item also keeps its own discount line. Its activity id is taken
                        // from conditionRespDto, not from params.
                        item.getActivityDiscountAmount().add(discountAmount);
                    }else {
                        logger.info("单品价匹配参数失败：{}",item);
                    }
                }
                // The activity's entry holds the sum of its per-item discounts. This can be zero
                // if no cart item matched a rule item.
                params.getActivityDiscountMap().put(String.valueOf(params.getActivityId()), discountAmountNum);
            }
            meet = true;
        }

        if (meet) {
            // The id is appended to an existing non-empty list; otherwise a new single-element
            // list replaces the field.
            if (CollectionUtils.isNotEmpty(params.getCombinationActivityIds())) {
                params.getCombinationActivityIds().add(params.getActivityId());
            } else {
                List<Long> activityIds = Lists.newArrayList();
                activityIds.add(params.getActivityId());
                params.setCombinationActivityIds(activityIds);
            }
        }
        return meet;
    }


    /**
     * 过滤参与优惠套装单品购买的商品活动
     *
     * @param params
     * @param <T>
     */
    public <T extends EngineParams> void clearCombinationActivity(T params) {
        // Activity details are loaded for every id currently in params, so the template id of each
        // one can be checked.
        List<ActivityRespDto> activitys = activityService.queryActivityListByIds(params.getActivityIds());
        List<Long> allCombinationIds = activitys.stream().filter(activity1 -> activity1.getActivityTemplateId().equals(ActivityType.COMBINATION_ACTIVITY.getId())).map(ActivityRespDto::getId).collect(Collectors.toList());
        List<Long> itemCombinationIds = params.getItems().stream().map(ItemVo::getCombinedPackageActivityId).filter(Objects::nonNull).collect(Collectors.toList());
        List<Long> activityIds = Lists.newArrayList();
        for (ActivityRespDto activity : activitys) {
            // A bundle activity that no cart item names as its bundle activity is dropped. All
            // other activities are kept, in query order.
            if (allCombinationIds.contains(activity.getId()) && !itemCombinationIds.contains(activity.getId())) {
                continue;
            }
            activityIds.add(activity.getId());
        }
        logger.info("过滤掉单买的优惠套装商品：{}", activityIds);
        // The list is rebuilt from the query result, so any id the query did not return is also
        // removed.
        params.setActivityIds(activityIds);
    }

    /**
     * 是否满足优惠套装所设置的商品
     *
     * @param comItemDtos
     * @param combinationItems
     * @return
     */
    public Boolean matchCombination(List<ComItemDto> comItemDtos, List<ItemVo> combinationItems) {
        // An empty rule or an empty matched-item list never counts as a match.
        if (CollectionUtils.isEmpty(comItemDtos) || CollectionUtils.isEmpty(combinationItems)) {
            return false;
        }
        // Only presence is checked: every rule item must appear among the items. Quantities are
        // not compared, and extra cart items are allowed.
        for (ComItemDto comItemDto : comItemDtos) {
            boolean isCheck = false;
            for (ItemVo itemVo : combinationItems) {
                if (comItemDto.getItemId().toString().equals(itemVo.getItemId())) {
                    isCheck = true;
                }
            }
            if (!isCheck) {
                return false;
            }
        }
        return true;
    }
}
