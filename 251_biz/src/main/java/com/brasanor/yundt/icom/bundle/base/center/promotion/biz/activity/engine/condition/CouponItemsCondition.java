/*
 * Item restriction for a coupon: it keeps in the request's item list only items whose id is in the
 * configured id collection, and fails when none remain. The list is changed in place on the shared
 * context.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.condition;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProBizException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProExceptionCode;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.Param;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.TemplateDefine;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ConditionTemplate;

import java.util.Collection;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;

/**
 * <p>Title : CouponItemsCondition </p>
 * <p>Description : 优惠券商品限制</p>
 */
public class CouponItemsCondition extends ConditionTemplate {

    public final static String CONFIG_PARAM_KEY_ITEMS = "CouponItemsCondition.items";

    @Override
    public <T extends EngineParams> boolean execute(TemplateDefine templateDefine, ConditionRespDto conditionRespDto, T context, Map<String, ?> configParams) {
        Param param = templateDefine.getParam(CONFIG_PARAM_KEY_ITEMS);
        if (null == param) {
            throw new ProBizException(ProExceptionCode.ENGINE_CONFIG_ERR.format("单品条件未配置"));
        }
        // Converted with the template's Param definition and cast unchecked to a collection of
        // item ids.
        Collection<Long> items = (Collection<Long>) converter(configParams.get(CONFIG_PARAM_KEY_ITEMS), param, templateDefine.getLoadClass());
        // Configured {101, 102} with request items 101 and 103 leaves only 101; ids are compared
        // with equals.
        context.getItems().removeIf(itemVo -> items.stream().noneMatch(item -> item.equals(itemVo.getItemId())));
        // A null or empty list after filtering makes the coupon unusable for this request.
        if (CollectionUtils.isEmpty(context.getItems())) {
            throw new ProBizException(ProExceptionCode.PARAMETER_ERROR.format("当前优惠券不可用"));
        }
        return true;
    }
}
