/*
 * Reprices each ordered item at its activity price and adds the saving to the params' total
 * discount. Each item's SKU is looked up within the current activity, and the first match supplies
 * the price. An item with no match aborts the whole check with a BizException. Items are changed
 * in place, so anything reading them later sees the activity price as the item price.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.crowdordering.condition;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityItemQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityItemRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.ItemVo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.TemplateDefine;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActivityItemService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ConditionTemplate;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CountActivityDiscountCondition extends ConditionTemplate {
    private static final Logger logger = LoggerFactory.getLogger(CountActivityDiscountCondition.class);

    @Resource
    IActivityItemService activityItemService;

    @Override
    public <T extends EngineParams> boolean execute(TemplateDefine define, ConditionRespDto conditionRespDto, T params, Map<String, ?> configParams) {
        // Every item must belong to the activity. One unmatched item throws, even if the others
        // matched.
        for (ItemVo itemVo : params.getItems()) {
            ActivityItemQueryReqDto activityItemQueryReqDto = new ActivityItemQueryReqDto();
            activityItemQueryReqDto.setSkuId(Long.valueOf(itemVo.getSkuId()));
            activityItemQueryReqDto.setActivityId(params.getActivityId());
            List<ActivityItemRespDto> activityItemRespDtos = activityItemService.queryActivityItem(activityItemQueryReqDto);
            if (CollectionUtils.isNotEmpty(activityItemRespDtos)) {
                // When several records match the SKU, only the first returned one is used.
                ActivityItemRespDto activityItemRespDto = activityItemRespDtos.get(0);
                //每件优惠价格
                itemVo.setDiscountPrice(activityItemRespDto.getActivityPrice());
                //优惠总价
                itemVo.setDiscountTotalPrice(activityItemRespDto.getActivityPrice().multiply(new BigDecimal(itemVo.getNum())));
                //优惠金额
                BigDecimal skuDiscountAmount = (new BigDecimal(itemVo.getNum())).multiply(itemVo.getPrice().subtract(activityItemRespDto.getActivityPrice()));
                // The saving above is computed from the old price before this overwrite; if the
                // order were swapped the saving would always be zero. Example: price 100, activity
                // price 80 and num 2 give a total of 160 and a saving of 40.
                itemVo.setPrice(activityItemRespDto.getActivityPrice());
                // Only a positive saving is added. If the activity price is above the original
                // price, the item is still repriced but the total discount stays as it was. The
                // total discount must be non-null when a saving is added.
                if (BigDecimal.ZERO.compareTo(skuDiscountAmount) < 0) {
                    params.setTotalDiscountAmount(params.getTotalDiscountAmount().add(skuDiscountAmount));
                }
            } else {
               throw new BizException("该活动无此商品");
            }
        }
        return true;
    }
}
