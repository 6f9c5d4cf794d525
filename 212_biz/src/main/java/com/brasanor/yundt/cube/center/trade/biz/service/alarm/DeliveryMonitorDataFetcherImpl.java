/*
 * Turns delivery records into alarm monitoring data. fetch takes the tenant and instance from the
 * request's alarm rule and uses them with an update_time window as the query. It reads one page of
 * matching deliveries and maps each to a BaseMonitorData keyed by delivery number. Each item
 * carries the variables deliveryStatus and overtime.
 */
package com.brasanor.yundt.cube.center.trade.biz.service.alarm;

import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.alarm.api.IMonitorDataFetcher;
import com.brasanor.yundt.cube.alarm.api.domain.BaseMonitorData;
import com.brasanor.yundt.cube.alarm.api.dto.req.MonitorDataFetchReqDto;
import com.brasanor.yundt.cube.alarm.domain.AlarmRule;
import com.brasanor.yundt.cube.center.trade.api.utils.SqlFilterBuilder;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderDeliveryDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderDeliveryEo;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

@Component
public class DeliveryMonitorDataFetcherImpl implements IMonitorDataFetcher {

    @Resource
    private OrderDeliveryDas orderDeliveryDas;

    @Override
    public List<BaseMonitorData> fetch(MonitorDataFetchReqDto reqDto) {
        // 获取响应的告警规则
        AlarmRule alarmRule = reqDto.getAlarmRule();

        // The entity doubles as the query: the tenant and instance fields narrow the select, and
        // the SQL filters are attached to it below.
        OrderDeliveryEo orderDeliveryEo = new OrderDeliveryEo();
        orderDeliveryEo.setTenantId(alarmRule.getTenantId());
        orderDeliveryEo.setInstanceId(alarmRule.getInstanceId());
        // 当天
        String startUpdateTime = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd 00:00:00"));
        // 1分钟前
        String endUpdateTime = LocalDateTime.now().plusMinutes(-1).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:00"));

        // The window runs from midnight today to the start of the previous minute. At 14:37:25
        // that is 00:00:00 to 14:36:00. At 00:00:30 the end is 23:59:00 of the day before, which
        // lies before the start, so no rows match.
        List<SqlFilter> sqlFilterList = SqlFilterBuilder.create(OrderDeliveryEo.class)
                .ge("update_time", startUpdateTime)
                .le("update_time", endUpdateTime)
                .filters();
        orderDeliveryEo.setSqlFilters(sqlFilterList);
        // Only page 1 with size 5000 is read, so matching rows past the first 5000 are not
        // returned.
        List<OrderDeliveryEo> orderDeliveryEoList =
                orderDeliveryDas.selectList(orderDeliveryEo, 1, 5000);

        return orderDeliveryEoList.stream().map(e-> convertToBaseMonitorData(e)).collect(Collectors.toList());
    }

    private BaseMonitorData convertToBaseMonitorData(OrderDeliveryEo e) {
        Map<String, Object> vars = new HashMap<>();
        BaseMonitorData baseMonitorData = new BaseMonitorData(e.getDeliveryNo(), vars);
        vars.put("deliveryStatus", e.getDeliveryStatus());
        // overtime is whole minutes since the record's last update, measured at conversion time.
        vars.put("overtime", getCurrentDiffTime(e.getUpdateTime()));
        return baseMonitorData;
    }

    /**
     * Integer division truncates. An update 150 seconds ago gives 150/60 = 2.
     */
    private long getCurrentDiffTime(Date date) {
        long currentTime = System.currentTimeMillis(); //当前时间
        long updateTime = date.getTime();
        long diff = (currentTime - updateTime)/1000/60;//时间差，单位：分
        return diff;
    }
}
