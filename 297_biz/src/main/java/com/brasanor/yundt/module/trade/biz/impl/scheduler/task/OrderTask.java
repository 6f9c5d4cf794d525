/*
 * Runs two batch jobs over the tenant's orders, each fetching pages of up to 1000 by an id cursor
 * until getMaxId finds no entries. autoComplete reads a day count from configuration, defaulting
 * to 7 when it is absent or unreadable. It then selects fully delivered orders placed before now
 * minus that many days and confirms each one. autoCancel selects unpaid orders awaiting audit and
 * cancels those whose payment window has elapsed. Both jobs handle each order in its own try
 * block, so a failing order is logged and the batch moves on.
 */
package com.brasanor.yundt.module.trade.biz.impl.scheduler.task;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.utils.bean.ObjectHelper;
import com.brasanor.eo.SqlFilter;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.module.api.IConfig;
import com.brasanor.module.bo.ConfigItem;
import com.brasanor.yundt.cube.center.trade.api.constants.DefaultValue;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderQueryReqDto;
import com.brasanor.yundt.cube.center.trade.api.query.IAfterSalesQueryApi;
import com.brasanor.yundt.cube.center.trade.ext.api.dto.response.OrderBizRespDto;
import com.brasanor.yundt.cube.center.trade.ext.api.query.IOrderBizQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.trade.api.IOrderService;
import com.brasanor.yundt.module.trade.api.ITradeService;
import com.brasanor.yundt.module.trade.api.enums.OrderTradeStatusEnum;
import com.brasanor.yundt.module.trade.api.enums.PayStatusEnum;
import com.brasanor.yundt.module.trade.biz.ICommonService;
import com.brasanor.yundt.module.trade.biz.util.PageInfoUtil;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 订单定时任务
 *
 */
@Component
public class OrderTask {

    private static Logger logger = LoggerFactory.getLogger(OrderTask.class);

    @Resource
    private IOrderBizQueryApi orderBizQueryApi;
    @Resource
    private ITradeService tradeService;
    @Resource
    private IContext context;
    @Resource
    private IOrderService orderService;
    @Resource(name = "yundt.module.trade")
    private IConfig config;
    @Resource
    private ICacheService cacheService;
    @Resource
    private IAfterSalesQueryApi afterSalesQueryApi;

    @Resource
    private ICommonService commonService;


    /**
     * Returns the id of the page's last entry as the next cursor, or null when PageInfoUtil
     * reports the page empty; the callers' do-while loops stop on that null.
     */
    private Long getMaxId(PageInfo<OrderBizRespDto> pageInfo) {
        if (PageInfoUtil.isNotEmpty(pageInfo)) {
            int size = pageInfo.getList().size();
            return pageInfo.getList().get(size - 1).getId();
        }
        return null;
    }

    public void autoComplete() {
        // A missing, blank-valued or non-numeric setting comes back as null here and is replaced
        // by the default in checkDay.
        Integer days = getInteger("trade", "com.brasanor.yundt.module.trade.order.autoCompleteTime");
        days = checkDay(days, null, "【tob商城订单自动完成时间未配置，默认7天】",
                "tob商城订单自动完成时间{}天");

        // Passing null for value leaves the return flag unset on the query.
        this.queryAndComplete(days, null, null, null);
    }

    /**
     * 检查天数
     *
     * @param days
     * @param value
     * @param message
     * @param log
     * @return
     */
    private Integer checkDay(Integer days, String value, String message, String log) {
        // Only a null count gets a default: 7 days, or 15 when value is the auto-complete-return
        // key; a configured 0 or negative number passes through unchanged.
        if (null == days) {
            days = 7;
            if (StringUtils.isNotEmpty(value) && "com.brasanor.yundt.module.trade.order.autoCompleteReturnTime".equals(value)) {
                days = 15;
            }

            logger.info(message);
        }
        logger.info(log, days);
        return days;
    }

    /**
     * 查询订单，并完成
     *
     * @param days
     * @param startTime
     * @param endTime
     * @param value
     */
    private void queryAndComplete(Integer days, Date startTime, Date endTime, Integer value) {
        // 查询订单时间为当前时间减规定天数前这段时间的订单
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // Cutoff is now minus days, e.g. days 7 at noon on the 10th gives noon on the 3rd; only
        // orders placed up to that point qualify.
        calendar.add(Calendar.DATE, -days);
        Date autoCompleteTime = calendar.getTime();

        // 查询超过自动完成时间，且已全部发货的订单
        OrderQueryReqDto orderQueryReqDto = new OrderQueryReqDto();
        orderQueryReqDto.setInstanceId(this.context.instanceId());
        orderQueryReqDto.setTenantId(this.context.tenantId());
        orderQueryReqDto.setIsReturn(value);
        orderQueryReqDto.setOrderTradeStatus("ALL_DELIVERY"); // 订单发货状态
        orderQueryReqDto.setIsContainItem(DefaultValue.NO); // 不含明细
        orderQueryReqDto.setEndTime(autoCompleteTime); // 下单时间，结束为
        orderQueryReqDto.setDataType(3);
        // The cursor starts at Long.MAX_VALUE so the first lt("id") filter admits every id; after
        // each page it moves to that page's last id.
        Long maxId = Long.MAX_VALUE;

        Long totalNum = 0L;

        do {
            // The filter list is rebuilt on each pass so only the current cursor applies.
            List<SqlFilter> sqlFilters = Lists.newArrayList(SqlFilter.lt("id", maxId));
            orderQueryReqDto.setSqlFilterList(sqlFilters);
            logger.info("订单定时任务，查询订单列表入参：{}", JSON.toJSONString(orderQueryReqDto));
            String filter = ObjectHelper.bean2Json(orderQueryReqDto);
            PageInfo<OrderBizRespDto> pageInfo = orderBizQueryApi.queryByPage(filter, 1, 1000).getData();
            logger.info("订单定时任务，查询订单列表返回数据：{}", JSON.toJSONString(pageInfo));

            // 调用完成订单接口
            complete(pageInfo.getList(), days);
            maxId = getMaxId(pageInfo);

            // Counts every order scanned, including ones whose confirmation failed.
            totalNum += pageInfo.getList().size();
        } while (maxId != null);

        logger.info("本次扫描订单总数：{}", totalNum);
    }


    /**
     * 读取整数配置项，未配置或读取失败时返回null
     *
     * @param group
     * @param key
     * @return
     */
    private Integer getInteger(String group, String key) {
        Integer days = null;
        try {
            ConfigItem configItem = config.fetchOne(group, key);
            logger.info("自动完成获取时间配置：{}", JSON.toJSONString(configItem));
            if (null != configItem && null != configItem.getValue()) {
                // Integer.valueOf throws on a non-numeric or blank value; the catch below turns
                // that into a null result.
                days = Integer.valueOf(configItem.getValue());
            }
        } catch (Exception e) {
            logger.error("查询配置项失败", e);
        }
        return days;
    }

    /**
     * 调用自动完成接口
     *
     * @param orderList
     * @param days
     */
    private void complete(List<OrderBizRespDto> orderList, int days) {
        // Each order is confirmed separately; an exception is logged with its trade number and the
        // remaining orders still run.
        for (OrderBizRespDto order : orderList) {
            try{
                // 调用自动完成接口
                orderService.updateOrderDeliveryStatus(order.getTradeNo(), "CONFIRM");
                logger.info("【订单：{}，自动完成】", order.getTradeNo());
            }catch (Exception e){
                logger.error("【订单自动完成异常：tradeNo={}】", order.getTradeNo(), e);
            }
        }
    }

    /**
     * 定时任务，超时未付款，自动取消
     */
    public void autoCancel() {
        // 查询待审核且未支付的订单
        OrderQueryReqDto orderQueryReqDto = new OrderQueryReqDto();
        orderQueryReqDto.setInstanceId(this.context.instanceId());
        orderQueryReqDto.setTenantId(this.context.tenantId());
        orderQueryReqDto.setOrderTradeStatus(OrderTradeStatusEnum.WAIT_CS_AUDIT.getCode());
        orderQueryReqDto.setIsContainItem(DefaultValue.NO); // 不含明细

        // The cursor starts at 0 so gt("id") admits every id, then advances to the last id of each
        // page; the WAIT_PAY filter is re-added on every pass.
        Long maxId = 0L;
        Long totalNum = 0L;

        do {
            List<SqlFilter> sqlFilters = Lists.newArrayList();
            sqlFilters.add(SqlFilter.gt("id", maxId));
            sqlFilters.add(SqlFilter.eq("payStatus",PayStatusEnum.WAIT_PAY.getCode()));

            orderQueryReqDto.setSqlFilterList(sqlFilters);

            String filter = ObjectHelper.bean2Json(orderQueryReqDto);
            PageInfo<OrderBizRespDto> pageInfo = orderBizQueryApi.queryByPage(filter, 1, 1000).getData();
            // 调用取消订单接口
            cancel(pageInfo.getList());

            maxId = getMaxId(pageInfo);

            totalNum += pageInfo.getList().size();

        } while (maxId != null);

        logger.info("本次扫描订单总数：{}", totalNum);
    }


    /**
     * 超过支付有效期的订单调用自动取消接口
     *
     * @param orderList
     */
    private void cancel(List<OrderBizRespDto> orderList) {
        for (OrderBizRespDto order : orderList) {
            try{
                // 计算剩余支付时间（毫秒）
                Date current = new Date();
                Long payEffectMillis = 0L;
                if(null == order.getCloseTime()){
                    Integer payEffectiveTime = commonService.getEffectiveTime();
                    payEffectMillis = (order.getPlaceTime().getTime() - current.getTime()) +payEffectiveTime * 60 * 1000;
                } else {
                    payEffectMillis = order.getCloseTime().getTime() - current.getTime();
                }

                // Only orders at or past the deadline are cancelled; the rest are left alone and
                // remain for a later run.
                if(payEffectMillis <= 0){
                    orderService.autoCancelOrder(order.getOrderNo());
                    logger.info("【订单：{}，自动取消】", order.getOrderNo());
                }
            }catch (Exception e){
                // Failures are logged with the order number so the rest of the page is still
                // processed.
                logger.error("【订单自动取消异常：tradeNo={}】", order.getOrderNo(), e);
            }
        }
    }
}
