/*
 * Purchase-limit condition: for each item in the request it adds the quantity being bought to how
 * often the user already joined this activity for that coupon and item. It rejects the request
 * when the sum exceeds the configured limit. The earlier count comes from the injected join-log
 * service, with one query per item.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.condition;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProBizException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProExceptionCode;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.Param;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.TemplateDefine;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActivityJoinLogService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ConditionTemplate;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * <p>Title : CouponBuyLimitCondition </p>
 * <p>Description : 优惠券限购</p>
 */
public class CouponBuyLimitCondition extends ConditionTemplate {


    @Autowired
    private IActivityJoinLogService activityJoinLogService;

    /**
     * Key for both the limit's Param definition and its raw value in configParams.
     */
    public static final String BUT_LIMIT = "CouponBuyLimitCondition.limit";

    @Override
    public <T extends EngineParams> boolean execute(TemplateDefine templateDefine, ConditionRespDto conditionRespDto,
                                                    T context, Map<String, ?> configParams) {
        Param param = templateDefine.getParam(BUT_LIMIT);
        // A missing definition is treated as an engine configuration error, not as no limit.
        if (null == param) {
            throw new ProBizException(ProExceptionCode.ENGINE_CONFIG_ERR.format("购买限额数量未配置"));
        }
        // The cast and unboxing require the converter to yield a non-null Integer.
        int limit = (Integer) converter(configParams.get(BUT_LIMIT), param,templateDefine.getLoadClass());
        // 已参与次数加本次数量不能超过限额
        context.getItems().forEach(itemVo -> {
            long time = activityJoinLogService.queryJoinTime(context.getActivityId(), context.getUserId(),
                    itemVo.getCouponId(), itemVo.getItemId());
            // Only a strictly greater sum fails: with limit 5 and 3 earlier joins, buying 2 gives
            // 5 and passes, while buying 3 gives 6 and throws with the item id. The first failing
            // item ends the loop.
            if (time + itemVo.getNum() > limit) {
                throw new ProBizException(ProExceptionCode.PARAMETER_ERROR.format("商品" + itemVo.getItemId() + "已超过购买上限"));
            }
        });

        return true;
    }
}
