/*
 * Engine condition that drops an activity from an order when its stock cannot cover the ordered
 * quantities. It reads the stock type from configuration and the activity's item list from the
 * activity item service. It then checks each ordered item that matches an activity item by shop
 * and SKU against that item's activity stock. Under PREEMPT, items whose activity stock is -1 are
 * gathered and checked against branch stock instead. Every failing path clears the handle-activity
 * flag on the params before returning false.
 */
package com.brasanor.yundt.icom.bundle.b2b.center.promotion.biz.activity.engine.condition;

import com.brasanor.cube.enhance.CubeResource;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityItemRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.ItemVo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.TemplateDefine;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActivityItemService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ConditionTemplate;
import com.brasanor.yundt.icom.bundle.base.center.promotion.conf.param.ActivityStockTypeParam;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * Description: 活动库存不够剔除活动处理, 校验库存用
 * </p>
 *
 */
public class ActivityStockCondition extends ConditionTemplate {
    private static Logger logger = LoggerFactory.getLogger(ActivityStockCondition.class);

    @Resource
    private IActivityItemService activityItemService;

    @CubeResource
    private ActivityStockTypeParam activityStockTypeParam;

    @Override
    public <T extends EngineParams> boolean execute(TemplateDefine define, ConditionRespDto conditionRespDto, T param, Map<String, ?> activityParams) {
        // The check runs only when the params ask for it; otherwise the activity passes untouched.
        if (!param.getActivityStockFlag()) {
            return true;
        }
        Integer stockType = activityStockTypeParam.getValue();
        logger.info("活动id={}，剔除活动库存不足的活动处理，读取配置项={}", param.getActivityId(), stockType);
        List<ItemVo> items = param.getItems();

        List<ActivityItemRespDto> activityItemRespDtos = activityItemService.queryActivityItems(param.getActivityId(), null);
        // With no activity items configured, SHARE passes outright, and every other stock type
        // falls back to checking branch stock for all ordered items.
        if (CollectionUtils.isEmpty(activityItemRespDtos)) {
            if (ActivityStockTypeParam.SHARE.equals(stockType)) {
                return true;
            }
            boolean flag = activityItemService.validateBranchItemStock(items);
            if (!flag) {
                param.setHandleActivityFlag(false);
            }
            return flag;
        }

        // Keys are shopId_skuId, so shop 12 and SKU 900 give "12_900"; when order lines are
        // duplicated, the first entry is kept.
        Map<String, ItemVo> itemNumMap = items.stream().collect(Collectors.toMap(o -> o.getShopId() + "_" + o.getSkuId(), o -> o, (o1, o2) -> o1));
        List<ItemVo> needItems = new ArrayList<>();
        for (ActivityItemRespDto itemRespDto : activityItemRespDtos) {
            ItemVo itemVo = itemNumMap.get(itemRespDto.getShopId() + "_" + itemRespDto.getSkuId());
            if (Objects.isNull(itemVo)) {
                continue;
            }
            // Under PREEMPT, an activity stock of -1 defers the item to the branch stock check
            // after the loop; -1 then skips the quantity check below for every stock type.
            if (ActivityStockTypeParam.PREEMPT.equals(stockType) && itemRespDto.getActivityStock() != null && itemRespDto.getActivityStock() == -1) {
                needItems.add(itemVo);
            }
            if (itemRespDto.getActivityStock() != null && itemRespDto.getActivityStock() == -1) {
                continue;
            }
            if (itemRespDto.getActivityStock() != null && itemRespDto.getActivityStock() > 0) {
                // Example: an activity stock of 5 and an ordered quantity of 7 fails here,
                // recording 5 against the activity id in the item's lack map.
                if (itemVo.getNum() > itemRespDto.getActivityStock()) {
                    param.setHandleActivityFlag(false);
                    itemVo.getLackRemainingStockMap().put(param.getActivityId(), itemRespDto.getActivityStock());
                    return false;
                }
            } else {
                param.setHandleActivityFlag(false);
                return false;
            }
        }
        if (ActivityStockTypeParam.PREEMPT.equals(stockType) && CollectionUtils.isNotEmpty(needItems)) {
            boolean flag = activityItemService.validateBranchItemStock(needItems);
            if (!flag) {
                param.setHandleActivityFlag(false);
            }
            return flag;
        }
        return true;
    }

}
