/*
 * Narrows the context's item list to the items an activity applies to, and fails when none remain.
 * Two parameters are required: a type and an item collection. A non-empty collection keeps only
 * items whose item ID is listed; an empty one falls back to filtering on each item's "itemType"
 * extended attribute according to the type. The list is changed in place, so any later reader of
 * the same context sees only the kept items.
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
import java.util.Objects;

import org.apache.commons.collections.CollectionUtils;

public class DiscountItemsCondition extends ConditionTemplate {

    private static final String CONFIG_PARAM_KEY_ITEMS = "DiscountItemsCondition.items";

    private static final String CONFIG_PARAM_KEY_TYPE = "DiscountItemsCondition.type";

    @Override
    public <T extends EngineParams> boolean execute(TemplateDefine define, ConditionRespDto conditionRespDto, T context, Map<String, ?> configParams) {
        Param param = define.getParam(CONFIG_PARAM_KEY_TYPE);
        if (null == param) {
            throw new ProBizException(ProExceptionCode.ENGINE_CONFIG_ERR.format("商品类别未配置"));
        }
        int type = converter(configParams.get(CONFIG_PARAM_KEY_TYPE), param, define.getLoadClass());

        param = define.getParam(CONFIG_PARAM_KEY_ITEMS);
        if (null == param) {
            throw new ProBizException(ProExceptionCode.ENGINE_CONFIG_ERR.format("商品条件未配置"));
        }
        Collection<String> items = converter(configParams.get(CONFIG_PARAM_KEY_ITEMS), param, define.getLoadClass());

        if (CollectionUtils.isEmpty(items)) {
            // Type 1 keeps items whose itemType is "Z002", and type 2 keeps items whose itemType
            // is "Z001". Any other type value removes nothing.
            if (type == 1) {
                context.getItems().removeIf(item -> !Objects.equals("Z002", item.getExtendsAttribute().get("itemType")));
            } else if (type == 2) {
                context.getItems().removeIf(item -> !Objects.equals("Z001", item.getExtendsAttribute().get("itemType")));
            }
        } else {
            // Items are kept by equality of item ID; the order of the configured collection and
            // any duplicates in it make no difference.
            context.getItems().removeIf(itemVo -> items.stream().noneMatch(it -> Objects.equals(itemVo.getItemId(), it)));
        }

        // Emptiness is checked after filtering, so an order with no item in scope is refused.
        if (CollectionUtils.isEmpty(context.getItems())) {
            throw new ProBizException(ProExceptionCode.PARAMETER_ERROR.format("不能参加当前活动"));
        }
        return true;
    }
}
