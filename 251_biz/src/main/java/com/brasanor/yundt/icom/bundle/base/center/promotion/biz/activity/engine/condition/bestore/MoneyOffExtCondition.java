/*
 * Evaluates tiered money-off rules, either fixed reductions or folds, against the context's items
 * and adds the resulting discount to the context's running total. execute reads the discount type
 * and the condition list, sorts the conditions, totals the items' amount and count, and passes
 * each condition to switchPromotionCategory according to its category. eachFull and equal reject
 * the FULL_FOLD type, and eachFull multiplies the discount by the number of times the limit is
 * reached. handleDiscount turns the discount value into an amount and adds it to the total, and
 * execute throws when no condition applied.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.condition.bestore;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProBizException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProExceptionCode;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.TemplateDefine;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.ProportionUtil;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.condition.bestore.enums.DiscountType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.condition.bestore.enums.PromotionCategory;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.condition.bestore.enums.Stair;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.condition.bestore.vo.MoneyOffConditionVo;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * @description 扩展满减的参数
 */
public class MoneyOffExtCondition extends AbstractConditionTemplate<MoneyOffConditionVo> {

    /**
     * Config key for the list of tier conditions; TYPE below is the key for the discount type
     * code.
     */
    private static final String CONDITION = "MoneyOffExtCondition.condition";


    private static final String TYPE = "MoneyOffExtCondition.type";

    @Override
    public <T extends EngineParams> boolean execute(TemplateDefine templateDefine, ConditionRespDto conditionRespDto, T context, Map<String, ?> configParams) {

        Integer discountTypeInt = getParam(TYPE, templateDefine, configParams, "折扣类型未配置");

        // The type code is mapped to the enum that eachFull, equal and handleDiscount later
        // compare or switch on.
        DiscountType discountType = DiscountType.getByType(discountTypeInt);

        List<MoneyOffConditionVo> conditionVos = sort(getParam(CONDITION, templateDefine, configParams, "折扣条件未配置"));

        BigDecimal itemTotalAmt = getItemTotalAmt(context.getItems());
        Integer itemTotalNum = getItemTotalNum(context.getItems());

        Stair stair = Stair.newStair();
        boolean result = false;

        for (MoneyOffConditionVo condition : conditionVos) {
            PromotionCategory promotionCategory = PromotionCategory.getByType(condition.getCondition());
            if (promotionCategory == null) {
                throw new ProBizException(ProExceptionCode.ENGINE_CONFIG_ERR.format("促销类别未配置"));
            }
            // The compound |= always evaluates the call, so every condition is processed even
            // after an earlier one matched; result stays true once any condition has applied.
            result |= switchPromotionCategory(promotionCategory, stair, context, itemTotalAmt, itemTotalNum, discountType, condition);
        }
        // A config whose conditions all fail is reported as an exception rather than a false
        // return, so execute never returns false.
        if (!result) {
            throw new ProBizException(ProExceptionCode.PARAMETER_ERROR.format("不满足参与活动条件"));
        }
        return result;
    }

    @Override
    public <T extends EngineParams> boolean eachFull(T context, BigDecimal itemTotalAmt, Integer itemTotalNum, DiscountType discountType, MoneyOffConditionVo conditionVo) {
        if (discountType.getType().equals(DiscountType.FULL_FOLD.getType())) {
            throw new ProBizException(ProExceptionCode.PARAMETER_ERROR.format("满折不能含有\"每满\"条件"));
        }

        // A non-positive total or limit skips the tier, which also keeps the division below from
        // dividing by zero.
        if (itemTotalAmt.compareTo(BigDecimal.ZERO) > 0 && conditionVo.getLimitAmount().compareTo(BigDecimal.ZERO) > 0) {
            // Example: a total of 250 with a limit of 100 gives 250/100 rounded down to 2, so a
            // configured discount of 20 becomes 40.
            int discountCount = itemTotalAmt.divide(conditionVo.getLimitAmount(), 0, BigDecimal.ROUND_DOWN).intValue();
            if (discountCount > 0) {
                BigDecimal disCountValue = conditionVo.getDiscountValue().multiply(new BigDecimal(discountCount));
                // The scaled value is written back onto the condition object itself, which
                // afterwards no longer holds the configured per-step value.
                conditionVo.setDiscountValue(disCountValue);
                //真实优惠金额 = 优惠设置金额*优惠的总次数
               handleDiscount(context, itemTotalAmt, discountType, conditionVo);
               return true;
            }
        }
        return false;
    }

    @Override
    public <T extends EngineParams> boolean equal(T context, BigDecimal itemTotalAmt, Integer itemTotalNum, DiscountType discountType, MoneyOffConditionVo conditionVo) {
        if (discountType.getType().equals(DiscountType.FULL_FOLD.getType())) {
            throw new ProBizException(ProExceptionCode.PARAMETER_ERROR.format("满折不能含有\"等于\"条件"));
        }
        return super.equal(context, itemTotalAmt, itemTotalNum, discountType, conditionVo);
    }


    @Override
    public <T extends EngineParams> void  handleDiscount (T context, BigDecimal itemTotalAmt, DiscountType discountType, MoneyOffConditionVo conditionVo){
        BigDecimal distinctPrice;
        switch (discountType) {
            // Example: a total of 200 and a discount value of 90 at scale 2 give 200*90/100 =
            // 180.00, and this amount rather than the discount value is what goes to
            // ProportionUtil.
            case FULL_FOLD:
                //满折
                BigDecimal foldPrice = itemTotalAmt.multiply(conditionVo.getDiscountValue()).divide(new BigDecimal(100), context.getScale(), context.getRoundModel());
                //真是的优惠金额
                distinctPrice = ProportionUtil.avgDisCounts(context.getItems(), foldPrice, context.getScale(), context.getRoundModel());
                break;
            // The configured value is passed unchanged as the amount to spread over the items.
            case FULL_REDUCTION:
                //满减
                distinctPrice = ProportionUtil.avgDisCounts(context.getItems(), conditionVo.getDiscountValue(), context.getScale(), context.getRoundModel());
                break;
            default:
                throw new ProBizException(ProExceptionCode.ENGINE_CONFIG_ERR.format("折扣类型有误"));
        }
        // The amount returned by ProportionUtil is added to the context total, so each applied
        // condition accumulates onto it.
        context.setTotalDiscountAmount(context.getTotalDiscountAmount().add(distinctPrice));
    }

}
