/*
 * Checks a purchase-limit rule for a group-buying activity: it refuses the order when any item
 * would push the user past that item's configured limit. It reads the per-item limits from the
 * activity parameters, counts what the user has already joined through ICacheGroupService, and
 * adds the quantities in the current order. It returns false at the first item over its limit and
 * true otherwise; an empty item list or a missing template parameter throws.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.crowdordering.condition;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.crowdordering.model.ItemPurchaseLimit;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProBizException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProExceptionCode;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.ItemVo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.Param;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.TemplateDefine;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.crowdordering.service.ICacheGroupService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ConditionTemplate;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;

/**
 * 限购条件
 *
 */
public class PurchaseQuantityLimitCondition extends ConditionTemplate {
    /**
     * Key that names both the template parameter definition and the entry in activityParams
     * holding the limit list.
     */
    private static final String CONFIG_PARAM_KEY_ITEMS = "PurchaseQuantityLimitCondition.items";

    @Resource
    private ICacheGroupService cacheGroupService    ;


    @Override
    public <T extends EngineParams> boolean execute(TemplateDefine define, ConditionRespDto conditionRespDto, T params, Map<String, ?> activityParams) {

        List<ItemVo> items = params.getItems();
        if (CollectionUtils.isEmpty(items)) {
            throw new BizException("商品列表不能为空");
        }


        Param param = define.getParam(CONFIG_PARAM_KEY_ITEMS);
        if(null==param){
            throw new ProBizException(ProExceptionCode.ENGINE_CONFIG_ERR.format(new String[]{"适用限购未配置"}));
        }

        // The converter turns the raw activity parameter into ItemPurchaseLimit objects, guided by
        // the parameter definition and the template's load class.
        List<ItemPurchaseLimit> purchaseLimits = this.converter(activityParams.get(CONFIG_PARAM_KEY_ITEMS), param, define.getLoadClass());

        // Keys are the item id text followed by the shop id, with no separator; if two limits
        // share a key, the first one wins.
        Map<String, Integer> limitQuantityMap = purchaseLimits.stream().collect(Collectors.toMap(key-> key.getItemId().toString()+key.getShopId(), ItemPurchaseLimit::getLimitQuantity,(e1, e2) ->e1));

        // Groups the order lines by item id alone, so lines for the same item from different shops
        // fall into one group.
        Map<String, List<ItemVo>> listMap = items.stream().collect(Collectors.groupingBy(ItemVo::getItemId));

        for (ItemVo itemVo : items) {

            // Quantity this user has already joined for this item and shop in the activity.
            Long joinNum = cacheGroupService.getJoinNum(params.getActivityId(), params.getUserId(), itemVo.getItemId(), Long.valueOf(itemVo.getShopId()));

            // Uses the same item-id-plus-shop-id key; an item with no configured limit gets null
            // here and is not checked.
            Integer limitNum = limitQuantityMap.get(itemVo.getItemId() + itemVo.getShopId());

            if (joinNum == null) {
                joinNum = 0L;
            }

            if (joinNum != null && limitNum != null) {
                List<ItemVo> itemVos = listMap.get(itemVo.getItemId());

                // Sums the quantities of every order line with this item id, whatever its shop.
                Long itemBuyNum = 0L;
                for (ItemVo item : itemVos) {
                    itemBuyNum += item.getNum();
                }
                // For example, 3 already joined plus order lines of 1 and 2 gives 6, which is over
                // a limit of 5, so the order fails; a total of exactly 5 passes.
                if (joinNum + itemBuyNum > limitNum) {
                    return false;
                }
            }
        }
        return true;
    }

}
