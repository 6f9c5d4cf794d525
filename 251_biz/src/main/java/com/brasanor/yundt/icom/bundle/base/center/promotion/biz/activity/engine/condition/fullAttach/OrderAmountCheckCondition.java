/*
 * Checks a full-gift activity's minimum order amount. execute converts the configured threshold to
 * BigDecimal and sums the discount price of every cart item, with no activity membership filter
 * and no remote lookup. It throws a business exception when the sum is lower and otherwise returns
 * true.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.condition.fullAttach;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProBizException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProExceptionCode;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.ItemVo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.Param;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.TemplateDefine;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ConditionTemplate;

import java.math.BigDecimal;
import java.util.Map;

/**
 * @Description 满赠活动订单金额校验条件
 */
public class OrderAmountCheckCondition extends ConditionTemplate {

    private static final String ORDER_AMOUNT = "OrderAmountCheckCondition.orderAmount";

    @Override
    public <T extends EngineParams> boolean execute(TemplateDefine templateDefine,
                                                    ConditionRespDto conditionRespDto, T context,
                                                    Map<String, ?> configParams) {
        // A missing parameter definition is reported as an engine configuration error.
        Param amountParam = templateDefine.getParam(OrderAmountCheckCondition.ORDER_AMOUNT);
        if (null == amountParam) {
            throw new ProBizException(ProExceptionCode.ENGINE_CONFIG_ERR.format("满赠活动：订单金额校验条件未配置"));
        }
        String orderAmountStr = converter(configParams.get(OrderAmountCheckCondition.ORDER_AMOUNT), amountParam, templateDefine.getLoadClass());
        // A non-decimal configured value makes the BigDecimal constructor throw
        // NumberFormatException.
        BigDecimal orderAmount = new BigDecimal(orderAmountStr);
        // 校验订单金额
        BigDecimal totalItemAmount = new BigDecimal(0);
        for (ItemVo itemVo : context.getItems()) {
            totalItemAmount = totalItemAmount.add(itemVo.getDiscountPrice());
        }
        // Example: threshold 200 with discount prices 150 and 50 sums to 200 and passes.
        if (totalItemAmount.compareTo(orderAmount) < 0) {
            throw new BizException("订单金额未满足条件，无法参与该活动");
        }
        return true;
    }
}
