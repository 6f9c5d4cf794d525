/*
 * Consumes order status change messages, keeps only the order's non-combination activities and
 * hands the order to activityExtService.handleOrderStatusChangeMessage. A cache key built from the
 * order code and trade status acts as a lock, so concurrent consumers of the same order and status
 * do not process it together. While the message is handled, the thread is renamed with the order
 * code. The old name is restored on every return path. A failure returns ERROR for redelivery,
 * while a lost lock or an order with no remaining activities returns SUCCESS without handling.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.mq;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.OrderStatusChangeOrderDetailDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.BizActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.service.IActivityExtService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActivityService;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @title: 订单状态改变的监听
 * @description: 提供对接的订单状态的同步
 */
@Component
@MQDesc(tag = "ORDER_STATUS_CHANGE_TAG", msgType = "publish")
public class OrderStatusChangeProcessor implements IMessageProcessor<OrderStatusChangeOrderDetailDto> {


    private static final Logger logger = LoggerFactory.getLogger(OrderStatusChangeProcessor.class);

    @Resource
    private ICacheService cacheService;

    @Resource
    private IActivityExtService activityExtService;

    @Autowired
    private IActivityService activityService;

    @Override
    public MessageResponse process(OrderStatusChangeOrderDetailDto orderStatusChangeOrderDetailDto) {
        String oldName = Thread.currentThread().getName();
        Thread.currentThread().setName("OrderStatusChangeProcessor_Thread" + orderStatusChangeOrderDetailDto.getOrderCode());
        logger.info("收到订单号={},状态={}，变更消息={}", orderStatusChangeOrderDetailDto.getOrderCode(), orderStatusChangeOrderDetailDto.getOrderTradeStatus(), JSON.toJSONString(orderStatusChangeOrderDetailDto));
        // Order code and status are joined with no separator, so order "A1" with status "2" gives
        // the key order_change_status:A12.
        String key = "order_change_status:" + orderStatusChangeOrderDetailDto.getOrderCode() + orderStatusChangeOrderDetailDto.getOrderTradeStatus();
        boolean add = cacheService.add(key, 60);
        // When add returns false, another consumer holds the key for this order and status. This
        // delivery is then acknowledged with SUCCESS without being handled.
        if (add) {
            try {
                //过滤出普通活动
                List<Long> activityIds = orderStatusChangeOrderDetailDto.getActivitys().stream().map(OrderStatusChangeOrderDetailDto.OrderActivityInfoReqDto::getActivityId).distinct().collect(Collectors.toList());
                List<ActivityRespDto> activityRespDtos = activityService.queryByIds(activityIds);
                // Activities whose template id equals the combination activity type id are left
                // out. If queryByIds returns the same id twice, the merge keeps the first.
                Map<Long, ActivityRespDto> activityMap = activityRespDtos.stream().filter(e -> !Objects.equals(Long.valueOf(BizActivityType.COMBINATION_ACTIVITY.getId()),e.getActivityTemplateId())).collect(Collectors.toMap(ActivityRespDto::getId, e -> e, (e1, e2) -> e1));
                // An order activity entry survives only if its id is in the map. Ids that belong
                // to combination activities and ids that queryByIds did not return are both
                // dropped.
                List<OrderStatusChangeOrderDetailDto.OrderActivityInfoReqDto> activits = orderStatusChangeOrderDetailDto.getActivitys().stream().filter(e -> activityMap.containsKey(e.getActivityId())).collect(Collectors.toList());
                logger.info("过滤套装后活动信息：{}",activits);
                if (CollectionUtils.isNotEmpty(activits)){
                    orderStatusChangeOrderDetailDto.setActivitys(activits);
                    activityExtService.handleOrderStatusChangeMessage(orderStatusChangeOrderDetailDto);
                }
            } catch (Exception e) {
                logger.error("处理订单号{},消息失败", orderStatusChangeOrderDetailDto.getOrderCode(), e);
                // A failure is logged and reported as an error, so the message is redelivered.
                return MessageResponse.ERROR;
            } finally {
                //处理完后进行删除，避免多个消费者不同线程之间处理
                cacheService.delCache(key);
                Thread.currentThread().setName(oldName);
            }
        }
        // Needed for the path where the lock was not acquired. After the finally block it sets the
        // same name again.
        Thread.currentThread().setName(oldName);
        return MessageResponse.SUCCESS;
    }

}
