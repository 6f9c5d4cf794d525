/*
 * Category restriction for a coupon: it narrows the request's item list in place to items sharing
 * at least one category id with the configured categories. It fails when none remain. Because the
 * context's own list is changed, later code reading the same context sees only the matching items.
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

import org.springframework.util.CollectionUtils;

/**
 * <p>Title : CouponCategoryCondition </p>
 * <p>Description : 活动商品品类限制</p>
 */
public class CouponCategoryCondition extends ConditionTemplate {

    /**
     * Key for both the Param definition and the raw configured category ids.
     */
    public final static String CONFIG_PARAM_KEY_CATEGORY = "CouponCategoryCondition.categories";

    @Override
    public <T extends EngineParams> boolean execute(TemplateDefine templateDefine, ConditionRespDto conditionRespDto,
                                                    T context, Map<String, ?> configParams) {
        Param param = templateDefine.getParam(CONFIG_PARAM_KEY_CATEGORY);
        if (null == param) {
            throw new ProBizException(ProExceptionCode.ENGINE_CONFIG_ERR.format("商品品类限制未配置"));
        }
        Collection<Long> categories = (Collection<Long>) converter(configParams.get(CONFIG_PARAM_KEY_CATEGORY), param, templateDefine.getLoadClass());

        // An item is dropped only if none of its category ids equals any configured id. With
        // configured {10, 20}, an item in categories [5, 20] stays and one in [5, 6] is removed.
        context.getItems().removeIf(itemVo -> {
        	return itemVo.getItemCategory().parallelStream()
                    .noneMatch(dirId -> categories.parallelStream()
                            .anyMatch(category -> category.equals(dirId)));
        });

        // Also fails when the request carried no items to begin with.
        if (CollectionUtils.isEmpty(context.getItems())) {
            throw new ProBizException(ProExceptionCode.PARAMETER_ERROR.format("品类券无对应的商品"));
        }

        return true;
    }
}
