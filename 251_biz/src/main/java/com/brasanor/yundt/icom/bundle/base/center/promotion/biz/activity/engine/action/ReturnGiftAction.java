/*
 * Reads a map of gift id to quantity from the returnGift extends attribute and checks the summed
 * quantity against giftStock before the per-gift stock step runs. An absent or empty map returns
 * false, and a total above giftStock throws STOCK_EMPTY. In all other cases execute returns true.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.action;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActionTemplateRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProBizException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProExceptionCode;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ActionTemplate;
import com.google.common.collect.Maps;

import java.util.Map;

import org.apache.commons.collections.MapUtils;

public class ReturnGiftAction extends ActionTemplate {

    @Override
    public <T extends EngineParams> boolean execute(ActionTemplateRespDto actionTemplateRespDto, ActionRespDto actionRespDto, T param, Map<String, ?> map) {
        Map<Long, Integer> gifts = (Map) MapUtils.getObject(param.getExtendsAttribute(), "returnGift");
        // Unlike the coupon actions, an empty gift map yields false rather than true.
        if (MapUtils.isEmpty(gifts)) {
            return false;
        }
        // The map is non-empty here, so reduce always yields a value and get cannot fail; e.g.
        // {A=2, B=3} sums to 5.
        Integer totalNum = gifts.values().stream().reduce(Integer::sum).get();
        Integer giftStock = 666;
        // The check applies to the total across all gifts, not to each gift separately.
        if (totalNum > giftStock) {
            throw new ProBizException(ProExceptionCode.STOCK_EMPTY);
        }
        Map<Long, Integer> stockRecord = Maps.newHashMap();
        boolean done = gifts.entrySet().stream().anyMatch(entry -> !reduceStock(stockRecord, entry.getKey(), entry.getValue()));
        if (!done && MapUtils.isNotEmpty(stockRecord)) {
            stockRecord.forEach((giftId, num)->{
                //todo 日志记录 扣减赠品库存失败丢失的赠品数量 商品id和数量
            });
        }
        return true;
    }


    private boolean reduceStock(Map<Long, Integer> stockRecord, Long key, Integer value) {
        //todo 扣减库存 剩余扣减数量 记录下来
        return true;
    }
}
