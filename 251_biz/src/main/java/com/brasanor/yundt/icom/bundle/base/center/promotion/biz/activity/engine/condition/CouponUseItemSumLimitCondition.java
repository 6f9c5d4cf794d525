/*
 * Requires a minimum quantity on each order line that carries a positive coupon ID. The threshold
 * comes from the template's configured parameter, and a missing Param is a configuration error.
 * Any such line below the threshold throws a ProBizException; lines with a coupon ID of 0 or less
 * are not checked.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.condition;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProBizException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProExceptionCode;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.Param;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.TemplateDefine;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ConditionTemplate;

import java.util.Map;

public class CouponUseItemSumLimitCondition extends ConditionTemplate {

    private static final String ITEM_SUM_LIMIT = "CouponUseItemSumLimitCondition.limit";

    @Override
    public <T extends EngineParams> boolean execute(TemplateDefine templateDefine, ConditionRespDto conditionRespDto, T context, Map<String, ?> configMap) {
        Param param = templateDefine.getParam(ITEM_SUM_LIMIT);
        if (param == null) {
            throw new ProBizException(ProExceptionCode.ENGINE_CONFIG_ERR.format("数量限制阀值未配置"));
        }
        int limit = converter(configMap.get(ITEM_SUM_LIMIT), param, templateDefine.getLoadClass());
        context.getItems().forEach(itemVo -> {
            if (itemVo.getCouponId() > 0) {
                // The limit applies per line, not per order. With a limit of 2, a line of quantity
                // 1 fails even if another line for the same coupon has 5.
                if (limit > itemVo.getNum()) {
                    throw new ProBizException(ProExceptionCode.PARAMETER_ERROR.format("优惠券" + itemVo.getCouponId() + "不满足" + limit + "件商品限制"));
                }
            }
        });
        return true;
    }
}
