/*
 * Applies stored-value ("recharge") gift rules: execute reads the recharge amount from the
 * context's extends attributes, loads the gift config, the sorted condition list and the return
 * type, and hands each condition to the base class's switchPromotionCategory. The eachFull and
 * full hooks check the amount against a condition's threshold and then call handleDiscount, which
 * adds to deposit, coupon or point totals kept in the context's extends attributes. Those totals
 * are summed across calls, so several matching conditions add up rather than overwrite. Stair and
 * equal conditions are rejected with an exception.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.condition.bestore;

import com.brasanor.util.SpringBeanUtil;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.constants.enums.ObjectType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.constants.enums.ReturnType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.response.PresentDetailRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProBizException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProExceptionCode;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.TemplateDefine;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.condition.bestore.enums.DiscountType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.condition.bestore.enums.PromotionCategory;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.condition.bestore.enums.Stair;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.condition.bestore.vo.RechargeGiftConditionVo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.condition.bestore.vo.RechargeGiftConfigVo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.promotion.service.query.IPresentQueryService;
import com.google.common.collect.Maps;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;

/**
 * <p>
 * Description: 储值赠礼 优惠
 * </p>
 *
 */
public class RechargeGiftCondition extends AbstractConditionTemplate<RechargeGiftConditionVo> {

    /**
     * Keys under which getParam looks up the condition list, the shared config and the return-type
     * name.
     */
    private static final String CONDITION = "RechargeGiftCondition.condition";
    private static final String CONFIG = "RechargeGiftCondition.config";
    private static final String TYPE = "RechargeGiftCondition.type";

    @SuppressWarnings("all")
    @Override
    public <T extends EngineParams> boolean execute(TemplateDefine templateDefine, ConditionRespDto conditionRespDto, T context, Map<String, ?> configParams) {
        // The recharge amount is supplied through the context's extends attribute "rechargeAmt"
        // rather than computed from items, and is used as the amount for every condition.
        BigDecimal amount = (BigDecimal) MapUtils.getObject(context.getExtendsAttribute(), "rechargeAmt");
        RechargeGiftConfigVo configVo = this.getParam(CONFIG, templateDefine, configParams, "储值配置未配置");
        List<RechargeGiftConditionVo> conditionVos = sort(this.getParam(CONDITION, templateDefine, configParams, "储值赠礼条件未配置"));
        String returnTypeStr = this.getParam(TYPE, templateDefine, configParams, "返还类型未配置");
        // Enum valueOf throws IllegalArgumentException if the configured name matches no
        // ReturnType constant.
        ReturnType returnType = ReturnType.valueOf(returnTypeStr);
        boolean result = false;
        for (RechargeGiftConditionVo condition : conditionVos) {
            // 让优惠明细中有活动配置
            condition.setRechargeGiftConfigVo(configVo);
            // The hooks only receive the condition object, so the return type (read by
            // handleDiscount) and the config (whose eachFull limit is read by eachFull) must be
            // set on it before dispatch.
            condition.setReturnType(returnType);
            // 根据规则类型枚举 切换不同操作
            PromotionCategory promotionCategory = PromotionCategory.getByType(condition.getCondition());
            if (promotionCategory == null) {
                throw new ProBizException(ProExceptionCode.ENGINE_CONFIG_ERR.format("类别未配置"));
            }
            // The non-short-circuit |= still evaluates every condition after one matches, so all
            // qualifying conditions add their rewards. Each condition gets a fresh Stair, and item
            // count and discount type are passed as null because recharge rules do not use them.
            result |= this.switchPromotionCategory(promotionCategory, Stair.newStair(), context, amount, null, null, condition);
        }
        // When at least one condition matched, the config is published under its simple class
        // name; when none matched, the whole call fails instead of returning false.
        if (result) {
            // 通用属性
            context.getExtendsAttribute().put(RechargeGiftConfigVo.class.getSimpleName(), configVo);
            return result;
        }
        throw new ProBizException(ProExceptionCode.PARAMETER_ERROR.format("不满足参与活动条件"));
    }

    @SuppressWarnings("Duplicates")
    @Override
    <T extends EngineParams> void handleDiscount(T context, BigDecimal itemTotalAmt, DiscountType discountType, RechargeGiftConditionVo conditionVo) {
        ReturnType returnType = conditionVo.getReturnType();
        Map<String, Object> extendsAttribute = context.getExtendsAttribute();
        switch (returnType) {
            case DEPOSIT: {
                // Deposit gifts accumulate: a missing "rechargeGiftAmt" starts at zero, and each
                // matching condition adds its num.
                BigDecimal rechargeGiftAmt = (BigDecimal) MapUtils.getObject(extendsAttribute, "rechargeGiftAmt", BigDecimal.ZERO);
                extendsAttribute.put("rechargeGiftAmt", rechargeGiftAmt.add(conditionVo.getNum()));
                break;
            }
            case COUPON: {
                Long couponGroup = conditionVo.getObjGroupId();
                PresentDetailRespDto present = SpringBeanUtil.getBean(IPresentQueryService.class).queryDetailById(couponGroup);
                if (present != null && CollectionUtils.isNotEmpty(present.getPresentList())) {
                    Map<String, Integer> couponMap = Maps.newHashMap();
                    present.getPresentList().forEach(coupon -> {
                        // SINGLE gives every coupon in the group the condition's num as its count;
                        // any other object type keeps each coupon's own count from the group.
                        if (conditionVo.getObjectType().equals(ObjectType.SINGLE)) {
                            couponMap.put(coupon.getCode(), conditionVo.getNum().intValue());
                        } else {
                            couponMap.put(coupon.getCode(), coupon.getNum());
                        }
                    });
                    // Coupon counts are merged with those already stored, summing duplicate codes:
                    // stored {A:1} plus new {A:2, B:1} gives {A:3, B:1}. Putting the map back
                    // makes sure the key exists when the default empty map was used.
                    Map<String, Integer> sourceCoupons = (Map<String, Integer>) MapUtils.getObject(extendsAttribute, "returnCoupon", new HashMap<String, Integer>(1));
                    Map<String, Integer> result = Stream.concat(couponMap.entrySet().stream(), sourceCoupons.entrySet().stream()).collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue, Integer::sum));
                    sourceCoupons.putAll(result);
                    extendsAttribute.put("returnCoupon", sourceCoupons);
                }
                break;
            }
            case POINT: {
                // Points accumulate in "returnPoints" the same way, starting from zero when
                // absent.
                BigDecimal oldValue = (BigDecimal) MapUtils.getObject(extendsAttribute, "returnPoints", BigDecimal.ZERO);
                extendsAttribute.put("returnPoints", conditionVo.getNum().add(oldValue));
                break;
            }
            default:
                throw new ProBizException(ProExceptionCode.ENGINE_CONFIG_ERR.format("返赠类型有误"));
        }
    }

    @Override
    public <T extends EngineParams> boolean eachFull(T context, BigDecimal itemTotalAmt, Integer itemTotalNum, DiscountType discountType, RechargeGiftConditionVo conditionConfig) {
        // Both the amount and the threshold must be positive, which also keeps the division below
        // from dividing by zero.
        if (itemTotalAmt.compareTo(BigDecimal.ZERO) > 0 && conditionConfig.getLimitAmount().compareTo(BigDecimal.ZERO) > 0) {
            // Rounding mode 1 is ROUND_DOWN, so the count is the number of whole thresholds
            // reached: 250 / 100 gives 2.
            int discountCount = itemTotalAmt.divide(conditionConfig.getLimitAmount(), 0, 1).intValue();
            if (discountCount > 0) {
                // Per-threshold num times the count, capped by the config's eachFull limit when
                // one is set: num 10 and count 2 give 20, and a limit of 15 lowers it to 15.
                // setNum overwrites the condition object, so handleDiscount reads the scaled
                // value.
                BigDecimal disCountValue = conditionConfig.getNum().multiply(new BigDecimal(discountCount));
                BigDecimal limit = conditionConfig.getRechargeGiftConfigVo().getEachFullLimit();
                if (limit != null && disCountValue.compareTo(limit) > 0) {
                    // 说明超出某些规则的限制，按最低的来算
                    conditionConfig.setNum(limit);
                } else {
                    conditionConfig.setNum(disCountValue);
                }
                handleDiscount(context, itemTotalAmt, discountType, conditionConfig);
                return true;
            }
        }

        return false;
    }

    @Override
    public <T extends EngineParams> boolean full(T context, BigDecimal itemTotalAmt, Integer itemTotalNum, DiscountType discountType, RechargeGiftConditionVo conditionConfig) {
        // 条件满足，设置赠品信息
        if (itemTotalAmt.compareTo(conditionConfig.getLimitAmount()) >= 0) {
            handleDiscount(context, itemTotalAmt, discountType, conditionConfig);
            return true;
        }

        return false;
    }

    @Override
    public <T extends EngineParams> boolean stair(T context, BigDecimal itemTotalAmt, Integer itemTotalNum, DiscountType discountType, RechargeGiftConditionVo conditionConfig) {
        throw new ProBizException(ProExceptionCode.PARAMETER_ERROR.format("储值赠礼不能含有\"阶梯\"条件"));
    }

    @Override
    public <T extends EngineParams> boolean equal(T context, BigDecimal itemTotalAmt, Integer itemTotalNum, DiscountType discountType, RechargeGiftConditionVo conditionConfig) {
        throw new ProBizException(ProExceptionCode.PARAMETER_ERROR.format("储值赠礼不能含有\"等于\"条件"));
    }
}
