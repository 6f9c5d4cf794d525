/*
 * Rolls back activity stock when an order's participation in an activity is cancelled. It loads
 * the order's join-log records and returns the item count of each record not yet cancelled to the
 * activity's item stock for that record's SKU and shop. It then marks as cancelled only the
 * records whose stock return succeeded. execute returns true in every case, including when the
 * order has no join records or every increase fails.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.action;

import com.alibaba.fastjson.JSON;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActionTemplateRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ConstantsStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.ActivityItemTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.service.IActivityJoinLogExtService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActivityItemRuleService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ActionTemplate;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ActivityJoinLogEo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ReturnCancelJoinActivityStockAction extends ActionTemplate {

    private static final Logger logger = LoggerFactory.getLogger(ReturnCancelJoinActivityStockAction.class);

    @Resource
    private IActivityJoinLogExtService activityJoinLogExtService;

    @Resource
    private IActivityItemRuleService activityItemRuleService;

    @Override
    public <T extends EngineParams> boolean execute(ActionTemplateRespDto actionTemplateRespDto, ActionRespDto actionRespDto, T param, Map<String, ?> map) {
        logger.info("订单号{}，活动id={},取消参与回滚库存", param.getOrderCode(), param.getActivityId());
        // 取消的参与记录
        List<ActivityJoinLogEo> activityJoinLogEos = activityJoinLogExtService.getByOrderCode(param.getOrderCode());
        if (CollectionUtils.isNotEmpty(activityJoinLogEos)) {
            // 修改参与日志记录为已取消
            List<ActivityJoinLogEo> successList = new ArrayList<>();
            for (ActivityJoinLogEo activityJoinLogEo : activityJoinLogEos) {
               // Records already in CANCEL status are skipped, so a repeated cancellation does not
               // add their stock back a second time.
               if (!activityJoinLogEo.getStatus().equals(ConstantsStatusEnum.CANCEL.getStatus())) {
                   try {
                       // Stock is increased by the record's item number for this activity and the
                       // record's SKU and shop, as ITEM type.
                       activityItemRuleService.increase(param.getActivityId(), Long.valueOf(activityJoinLogEo.getSkuId()), Long.valueOf(activityJoinLogEo.getShopId()),
                               activityJoinLogEo.getItemNum(), ActivityItemTypeEnum.ITEM, "取消参与活动回滚活动库存");
                       // A record is collected only after its increase succeeds. One that throws
                       // is logged and left uncancelled, which keeps its status in line with the
                       // stock that was not returned.
                       successList.add(activityJoinLogEo);
                   } catch (Exception e) {
                       logger.info("订单号{}取消活动新增活动库存失败",param.getOrderCode(), e);
                   }
               }
            }
            if (CollectionUtils.isNotEmpty(successList)) {
                logger.info("订单号{}，活动id={},取消参与活动回滚库存商品列表{}", param.getOrderCode(), param.getActivityId(), JSON.toJSONString(activityJoinLogEos));
                List<Long> cancelIds = successList.stream().map(activityJoinLogEo -> activityJoinLogEo.getId()).collect(Collectors.toList());
                // Cancellation is a single batch call over the ids of the records whose stock came
                // back, and it is skipped when none succeeded.
                activityJoinLogExtService.cancel(cancelIds);
            }
       }
       return true;
    }
}
