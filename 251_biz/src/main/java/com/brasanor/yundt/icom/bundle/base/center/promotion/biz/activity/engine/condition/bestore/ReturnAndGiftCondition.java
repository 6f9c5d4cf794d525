/*
 * Applies "spend X, get a return or gift" rules to an order: execute totals the items' amount
 * (preferring the apportioned "payAmt") and count, then passes each sorted condition with the
 * configured discount type to the base class's switchPromotionCategory. eachFull counts how many
 * whole thresholds were reached and scales the return quantity before calling handleDiscount,
 * which sends FULL_RETURN to handleReturn (points or coupons) and FULL_GIFT to handleGift (gift
 * items or free postage). Rewards are summed into maps in the context's extends attributes, and
 * returned points are also spread over the items by avgDisPoints. Equal conditions are rejected.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.condition.bestore;

import com.brasanor.util.SpringBeanUtil;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.constants.enums.ObjectType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.constants.enums.PromotionUnit;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.constants.enums.ReturnType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.response.PresentDetailRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProBizException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProExceptionCode;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.ItemVo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.TemplateDefine;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.utils.MapUtils;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.ProportionUtil;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.condition.bestore.enums.DiscountType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.condition.bestore.enums.PromotionCategory;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.condition.bestore.enums.Stair;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.condition.bestore.vo.ReturnAndGiftConditionVo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.promotion.service.query.IPresentQueryService;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.collections.CollectionUtils;

/**
 * <p>
 * Description: 满返满赠 优惠
 * </p>
 *
 */
public class ReturnAndGiftCondition extends AbstractConditionTemplate<ReturnAndGiftConditionVo> {

    private static final String CONDITION = "ReturnAndGiftCondition.condition";
    private static final String TYPE = "ReturnAndGiftCondition.type";

    @Override
    public <T extends EngineParams> boolean execute(TemplateDefine templateDefine, ConditionRespDto conditionRespDto, T context, Map<String, ?> configParams) {
        // 阶梯配置
        // 转化为具体类型列表
        List<ReturnAndGiftConditionVo> conditionVos = sort(this.getParam(CONDITION, templateDefine, configParams, "返赠配置未配置"));
        // 获取促销类别信息
        Integer discountTypeInt = this.getParam(TYPE, templateDefine, configParams, "促销类别未配置");
        // Integer code from config mapped to a DiscountType; handleDiscount later throws if it is
        // neither FULL_RETURN nor FULL_GIFT.
        DiscountType discountType = DiscountType.getByType(discountTypeInt);
        // 获取所有总金额
        BigDecimal itemTotalAmt = context.getItems().stream().map(itemVo -> {
            // 分摊的金额
            BigDecimal payAmt = MapUtils.getBigDecimal(itemVo.getExtendsAttribute(), "payAmt");
            // Without "payAmt" the line total is price (rounded up to 6 decimals) times quantity,
            // and the item's discount price is not touched here.
            if (payAmt == null) {
                // 没有分摊金额时按原价计算
                return itemVo.getPrice().setScale(6, BigDecimal.ROUND_CEILING).multiply(BigDecimal.valueOf(itemVo.getNum()));
            }
            // With "payAmt" the unit discount price is derived from it, rounded up at 6 decimals:
            // payAmt 10 over 3 units gives 3.333334. The payAmt itself, not discountPrice times
            // quantity, is what is added to the total.
            BigDecimal disPrice = payAmt.divide(new BigDecimal(itemVo.getNum()), 6, BigDecimal.ROUND_CEILING);
            itemVo.setDiscountPrice(disPrice);
            // 将优惠后的金额直接当做总金额
            return payAmt;
        }).reduce(BigDecimal.ZERO, BigDecimal::add);
        Integer itemTotalNum = getItemTotalNum(context.getItems());
        // One Stair instance is shared by every condition in this loop and handed to
        // switchPromotionCategory each time.
        Stair stair = Stair.newStair();
        boolean result = false;
        for (ReturnAndGiftConditionVo conditionVo : conditionVos) {
            // 规则类型枚举 切换不同操作
            PromotionCategory promotionCategory = PromotionCategory.getByType(conditionVo.getCondition());
            // |= keeps evaluating later conditions after a match, so every qualifying condition
            // contributes its reward.
            result |= this.switchPromotionCategory(promotionCategory, stair, context, itemTotalAmt, itemTotalNum, discountType, conditionVo);
        }
        if (!result) {
            throw new ProBizException(ProExceptionCode.PARAMETER_ERROR.format("不满足参与活动条件"));
        }
        return result;
    }

    @Override
    public <T extends EngineParams> boolean eachFull(T context, BigDecimal itemTotalAmt, Integer itemTotalNum, DiscountType discountType, ReturnAndGiftConditionVo conditionConfig) {
        if (conditionConfig.getLimitAmount().compareTo(BigDecimal.ZERO) > 0) {
            int discountCount = 0;
            // PIECE-priced rules count thresholds by item quantity; any other price type counts by
            // amount. Either way a zero total leaves discountCount at 0.
            if (Objects.equals(conditionConfig.getPriceType(), PromotionUnit.PIECE.getType())) {
                if (itemTotalNum > 0) {
                    // Rounding mode 1 is ROUND_DOWN: 7 pieces with a threshold of 3 give 2.
                    discountCount = BigDecimal.valueOf(itemTotalNum).divide(conditionConfig.getLimitAmount(), 0, 1).intValue();
                }
            } else {
                // 类型为元，正常计算
                if (itemTotalAmt.compareTo(BigDecimal.ZERO) > 0) {
                    discountCount = itemTotalAmt.divide(conditionConfig.getLimitAmount(), 0, 1).intValue();
                }
            }
            if (discountCount > 0) {
                // The return quantity is multiplied in place on the condition object (5 per
                // threshold times 2 gives 10), and handleReturn or handleGift then reads this
                // scaled value.
                conditionConfig.setReturnNum(conditionConfig.getReturnNum() * discountCount);
                handleDiscount(context, itemTotalAmt, discountType, conditionConfig);
                return true;
            }
        }
        return false;
    }

    @Override
    public <T extends EngineParams> void handleDiscount(T context, BigDecimal itemTotalAmt, DiscountType discountType, ReturnAndGiftConditionVo conditionConfig) {
        switch (discountType) {
            case FULL_RETURN:
                handleReturn(context, itemTotalAmt, conditionConfig);
                break;
            case FULL_GIFT:
                handleGift(context, itemTotalAmt, conditionConfig);
                break;
            default:
                throw new ProBizException(ProExceptionCode.ENGINE_CONFIG_ERR.format("折扣类型有误"));
        }
    }

    @SuppressWarnings("unchecked")
    private <T extends EngineParams> void handleReturn(T context, BigDecimal itemTotalAmt, ReturnAndGiftConditionVo conditionConfig) {
        ReturnType returnType = conditionConfig.getReturnType();
        switch (returnType) {
            // Points are written to the context through ProportionUtil and then apportioned item
            // by item using the same order total.
            case POINT: {
                // 得到需要返还的积分
                BigDecimal returnPoints = BigDecimal.valueOf(conditionConfig.getReturnNum());
                // 通用属性
                ProportionUtil.setPoint2Context(context, returnPoints);
                // 执行商品返还积分的均摊
                avgDisPoints(context.getItems(), itemTotalAmt, returnPoints);
                break;
            }
            case COUPON: {
                Long couponGroup = conditionConfig.getObjGroupId();
                Map<String, Object> extendsAttribute = context.getExtendsAttribute();
                // 查询返赠券组详情
                PresentDetailRespDto present = SpringBeanUtil.getBean(IPresentQueryService.class).queryDetailById(couponGroup);
                if (present != null && CollectionUtils.isNotEmpty(present.getPresentList())) {
                    Map<String, Integer> couponMap = Maps.newHashMap();
                    present.getPresentList().forEach(coupon -> {
                        // 表示选择单个返赠券
                        if (conditionConfig.getObjectType().equals(ObjectType.SINGLE)) {
                            // SINGLE gives every coupon in the group the condition's return
                            // quantity; otherwise each coupon keeps its own count from the group.
                            couponMap.put(coupon.getCode(), (int) conditionConfig.getReturnNum());
                        } else {
                            // 表示选择多个返赠券
                            couponMap.put(coupon.getCode(), coupon.getNum());
                        }
                    });
                    // Merged with coupons already stored by earlier conditions, summing counts for
                    // equal codes, then put back so the key exists even when it started empty.
                    Map<String, Integer> sourceCoupons = (Map<String, Integer>) MapUtils.getObject(extendsAttribute, "returnCoupon", new HashMap<String, Integer>(1));
                    Map<String, Integer> result = Stream.concat(couponMap.entrySet().stream(), sourceCoupons.entrySet().stream()).collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue, Integer::sum));
                    sourceCoupons.putAll(result);
                    extendsAttribute.put("returnCoupon", sourceCoupons);
                }
                break;
            }
            default:
                throw new ProBizException(ProExceptionCode.ENGINE_CONFIG_ERR.format("折扣类型有误"));
        }
    }


    @SuppressWarnings("unchecked")
    private <T extends EngineParams> void handleGift(T context, BigDecimal itemTotalAmt, ReturnAndGiftConditionVo conditionConfig) {
        ReturnType returnType = conditionConfig.getReturnType();
        switch (returnType) {
            case ITEM:
                // 储存符合条件的item code 的map
                Map<String, Integer> giftMap = Maps.newHashMap();
                Long giftGroupId = conditionConfig.getObjGroupId();
                // 获得满足条件的商品code 为key
                Map<String, Integer> itemMap = Maps.newHashMap();
                // 商品code 列表
                List<String> itemCodeList = Lists.newArrayList();
                // 查询满赠的赠品组详情
                PresentDetailRespDto present = SpringBeanUtil.getBean(IPresentQueryService.class).queryDetailById(giftGroupId);
                // itemMap holds the group's gift codes with their group quantities; itemCodeList
                // holds the same codes for membership checks.
                if (present != null && CollectionUtils.isNotEmpty(present.getPresentList())) {
                    present.getPresentList().forEach(item -> {
                        itemMap.put(item.getCode(), item.getNum());
                        itemCodeList.add(item.getCode());
                    });
                }
                if (MapUtils.isNotEmpty(itemMap)) {
                    // 表示选择单个赠品
                    if (conditionConfig.getObjectType().equals(ObjectType.SINGLE)) {
                        itemMap.forEach((item, num) -> {
                            giftMap.put(item, (int) conditionConfig.getReturnNum());
                        });
                    } else if (!conditionConfig.isRandom()) {
                        // 表示选择多个赠品并非随机
                        // 需要获取用户下单的赠品信息
                        if (CollectionUtils.isEmpty(context.getGifts())) {
                            return;
                        }
                        List<ItemVo> giftVos = context.getGifts();
                        // Only the first chosen gift that belongs to this group is granted, at the
                        // group's quantity. It is removed from the context's gift list so a later
                        // condition cannot grant it again; the immediate break means iteration
                        // does not resume after the removal, which would otherwise risk a
                        // ConcurrentModificationException.
                        for (ItemVo itemVo : giftVos) {
                            String giftCode = itemVo.getItemId();
                            if (checkChoiceGiftIds(itemCodeList, giftCode)) {
                                giftMap.put(giftCode, itemMap.get(giftCode));
                                giftVos.remove(itemVo);
                                break;
                            }
                        }
                    } else {
                        // 表示选择多个赠品并且随机,业务逻辑直接随机
                        Map<String, Integer> randomMap = random(itemMap);
                        giftMap.putAll(randomMap);
                    }

                }
                // 通用属性
                Map<String, Object> extendsAttribute = context.getExtendsAttribute();
                // 将参与营销活动的赠品组做进去
                Map<String, Integer> sourceGifts = (Map<String, Integer>) MapUtils.getObject(extendsAttribute, "returnGift", new HashMap<String, Integer>(1));
                Map<String, Integer> result = Stream.concat(giftMap.entrySet().stream(), sourceGifts.entrySet().stream()).collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue, Integer::sum));
                sourceGifts.putAll(result);
                extendsAttribute.put("returnGift", sourceGifts);
                break;
            case POSTAGE:
                BigDecimal freight = context.getFreight();
                // Free postage moves the whole positive freight into the total freight discount
                // and zeroes the freight, so applying it a second time adds nothing.
                if (freight != null && freight.compareTo(BigDecimal.ZERO) > 0) {
                    context.setTotalDiscountFreight(context.getTotalDiscountFreight().add(freight));
                    context.setFreight(BigDecimal.ZERO);
                }

                break;
            default:
                throw new ProBizException(ProExceptionCode.ENGINE_CONFIG_ERR.format("返赠类型有误"));
        }
    }

    private boolean checkChoiceGiftIds(List<String> giftCodes, String choiceGiftCode) {
        return giftCodes.contains(choiceGiftCode);
    }

    private Map<String, Integer> random(Map<String, Integer> itemMap) {
        List<String> keys = new ArrayList<>(itemMap.keySet());
        Random random = new Random();
        // The caller only reaches this with a non-empty map, so nextInt gets a positive bound.
        String key = keys.get(random.nextInt(keys.size()));
        Map<String, Integer> resultMap = Maps.newHashMap();
        resultMap.put(key, itemMap.get(key));
        return resultMap;
    }


    @Override
    public <T extends EngineParams> boolean equal(T context, BigDecimal itemTotalAmt, Integer itemTotalNum, DiscountType discountType, ReturnAndGiftConditionVo conditionConfig) {
        throw new ProBizException(ProExceptionCode.PARAMETER_ERROR.format("满返满赠不能含有\"等于\"条件"));
    }

    /**
     * Splits totalDiscountAmt points across items in proportion to each item's paid amount; every
     * item but the last gets a whole number rounded down, and the last gets the remainder so the
     * shares add up exactly to the total.
     */
    private <T extends EngineParams> void avgDisPoints(List<ItemVo> itemVos, BigDecimal totalItemAmt, BigDecimal totalDiscountAmt) {
        BigDecimal hasCalculate = BigDecimal.ZERO;
        for (int i = 0; i < itemVos.size(); i++) {
            ItemVo currItem = itemVos.get(i);
            BigDecimal payAmt = MapUtils.getBigDecimal(currItem.getExtendsAttribute(), "payAmt");
            BigDecimal currItemPayAmt;
            if (payAmt == null) {
                // 如果没有分摊金额，则使用折扣价
                currItemPayAmt = currItem.getDiscountPrice().multiply(BigDecimal.valueOf(currItem.getNum()));
            } else {
                currItemPayAmt = payAmt;
            }
            // Share rounded up at 6 decimals: with items of 100 and 200 out of 300 and 10 points,
            // the first share 0.333334 gives 3 points and the last item gets 10 - 3 = 7.
            BigDecimal percentage = currItemPayAmt.divide(totalItemAmt, 6, BigDecimal.ROUND_CEILING);
            if (i == itemVos.size() - 1) {
                // 最后一个直接用减
                BigDecimal currItemDiscountAmt = totalDiscountAmt.subtract(hasCalculate);
                ProportionUtil.setPoint2extendsAttribute(currItem, currItemDiscountAmt);
            } else {
                BigDecimal currItemDiscountAmt = percentage.multiply(totalDiscountAmt).setScale(0, BigDecimal.ROUND_DOWN);
                hasCalculate = hasCalculate.add(currItemDiscountAmt);
                ProportionUtil.setPoint2extendsAttribute(currItem, currItemDiscountAmt);
            }
        }
    }
}
