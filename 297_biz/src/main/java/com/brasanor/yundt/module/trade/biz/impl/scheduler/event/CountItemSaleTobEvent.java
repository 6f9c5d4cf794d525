/*
 * Scheduled event that records item sales for the last fifteen minutes. It parses the message
 * content into a sales-count request, overwrites the request's time window, and passes it to the
 * order service. Prototype scope makes the container build a new instance for each lookup.
 */
package com.brasanor.yundt.module.trade.biz.impl.scheduler.event;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.utils.bean.ObjectHelper;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;
import com.brasanor.yundt.cube.center.trade.ext.api.dto.request.CountItemSalesReqDto;
import com.brasanor.yundt.module.trade.api.IOrderService;

import java.util.Date;
import java.util.UUID;

import javax.annotation.Resource;

import org.apache.commons.lang.time.DateUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component("countItemSaleTobEvent")
@Scope("prototype")
public class CountItemSaleTobEvent  extends SingleTupleScheduleEvent {
    private static Logger logger = LoggerFactory.getLogger(CountItemSaleTobEvent.class);

    @Resource
    private IOrderService orderService;

    @Override
    public void before(TaskMsg taskMsg) {

    }

    @Override
    public boolean execute(TaskMsg taskMsg) {
        // A fresh request id is put into the logging MDC for each execution. It is a UUID with its
        // dashes removed, so it is 32 hex characters.
        MDC.put("yes.req.requestId", UUID.randomUUID().toString().replace("-", ""));
        logger.info("==========>统计商品销量");
        // Only the time window is replaced below; every other field comes from the task message
        // content.
        CountItemSalesReqDto countItemSalesReqDto = ObjectHelper.Json2Bean(taskMsg.getContent(),CountItemSalesReqDto.class);

        // 统计最近 15 分钟
        Date timeEnd = new Date();
        // Start and end come from two separate clock reads. For example, an end of 10:00:00.000
        // may pair with a start of 09:45:00.002, so the window is at most fifteen minutes long.
        Date timeStart = DateUtils.addMinutes(new Date(), -15);
        countItemSalesReqDto.setTimeEnd(timeEnd);
        countItemSalesReqDto.setTimeStart(timeStart);
        logger.info("统计商品销量入参：{}",JSON.toJSONString(countItemSalesReqDto));
        orderService.saveItemSaleCount(countItemSalesReqDto);
        // Returns true whenever saveItemSaleCount returns normally; an exception from it
        // propagates out of execute.
        return true;
    }

    public static void main(String[] args) {
        Date date = DateUtils.addMinutes(new Date(), 15);
        System.out.println(date.toLocaleString());
    }

    @Override
    public void after(TaskMsg taskMsg) {

    }
}
