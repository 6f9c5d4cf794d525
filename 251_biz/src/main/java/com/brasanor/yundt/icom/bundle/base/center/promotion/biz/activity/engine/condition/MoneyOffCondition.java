/*
 * Finds the spend tiers an order total reaches and adds their discounts to the context's total
 * discount amount. Each tier is a "threshold;value" string. A value containing "%" is a
 * percentage, and any other value is a fixed amount. Tiers are tried from the highest threshold
 * down. The stair flag decides whether only the first reached tier applies or every reached tier
 * adds its discount.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.condition;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProBizException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProExceptionCode;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.Param;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.TemplateDefine;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.ProportionUtil;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ConditionTemplate;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * 满金额减 阶梯命中条件
 */
public class MoneyOffCondition extends ConditionTemplate {

    private static final String MONEY_OFF = "MoneyOffCondition.moneyOff";

    public static final String STAIR = "MoneyOffCondition.stair";

    @Override
    public <T extends EngineParams> boolean execute(TemplateDefine templateDefine, ConditionRespDto conditionRespDto, T context, Map<String, ?> configParams) {
        boolean result = false;
        Param param = templateDefine.getParam(MONEY_OFF);
        if (null == param) {
            throw new ProBizException(ProExceptionCode.ENGINE_CONFIG_ERR.format("满金额减条件未配置"));
        }
        List<String> moneyOff = converter(configParams.get(MONEY_OFF), param, templateDefine.getLoadClass());
        param = templateDefine.getParam(STAIR);
        if (null == param) {
            throw new ProBizException(ProExceptionCode.ENGINE_CONFIG_ERR.format("是否允许阶梯命中未配置"));
        }
        boolean stair = converter(configParams.get(STAIR), param, templateDefine.getLoadClass());

        // Sorts on the integer before ";" in descending order, so "200;…" is tried before "100;…".
        // Each threshold must parse as an integer.
        moneyOff.sort((str1, str2) -> {
            String t1 = str1.split(";")[0];
            String t2 = str2.split(";")[0];

            return -new Integer(t1).compareTo(new Integer(t2));
        });

        for (String money : moneyOff) {
            // The total is each item's price rounded up to 6 decimals, times its quantity, summed
            // as a double. It is computed afresh for every tier.
            double totalNum = context.getItems().stream().mapToDouble(itemVo -> itemVo.getPrice().setScale(6, BigDecimal.ROUND_CEILING).doubleValue() * itemVo.getNum()).sum();
            String limitMoney = money.split(";")[0];
            boolean type = money.split(";")[1].contains("%");
            if (totalNum >= Integer.parseInt(limitMoney)) {
                String value = money.split(";")[1].replace("%", "");

                // A percentage tier adds total − total × value / 100. For example, a total of 250
                // with "200;90%" gives 250 − 225 = 25, while a fixed tier such as "100;10" adds
                // 10.
                if (type) {
                    BigDecimal t = new BigDecimal(totalNum);
                    context.setTotalDiscountAmount((context.getTotalDiscountAmount()).add(ProportionUtil.avgDisCounts(context.getItems(), t.subtract(t.multiply(new BigDecimal(value)).divide(new BigDecimal(100), context.getScale(), context.getRoundModel())), context.getScale(), context.getRoundModel())));
                } else {
                    context.setTotalDiscountAmount((context.getTotalDiscountAmount()).add(ProportionUtil.avgDisCounts(context.getItems(), new BigDecimal(value), context.getScale(), context.getRoundModel())));
                }
                // Without stair, the first reached tier is the only one applied and the method
                // returns true. With stair, every reached tier adds its discount (25 + 10 = 35 for
                // a total of 250), and result stays false.
                if (!stair) {
                    result = true;
                    break;
                }
            }
        }

        return result;

    }
}
