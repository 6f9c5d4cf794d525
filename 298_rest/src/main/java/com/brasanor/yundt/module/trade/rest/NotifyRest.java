/*
 * Receives payment-center callbacks and hands each one to IOrderService.handleNotify as a
 * PayOrderNotifyRequest. The main handler collects every request parameter into a map sorted by
 * name, fills the bean from that map together with the order id from the path, and logs the parsed
 * result. It then forwards the bean. A second endpoint takes the notification already built as a
 * JSON body and skips both parsing and logging. Both handlers reply with the plain text SUCCESS
 * only if handleNotify returns without throwing.
 */
package com.brasanor.yundt.module.trade.rest;

import com.alibaba.fastjson.JSON;
import com.brasanor.yundt.cube.center.payment.dto.notify.PayOrderNotifyRequest;
import com.brasanor.yundt.module.trade.api.IOrderService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Enumeration;
import java.util.Map;
import java.util.TreeMap;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 *  支付回调控制器
 *
 */

@Api(tags = "交易: 支付回调管理")
@RestController
@RequestMapping("/v1/pay")
public class NotifyRest {

    private static final Logger logger = LoggerFactory.getLogger(NotifyRest.class);

    /**
     * Plain-text body sent back to the payment center once a notification has been handled.
     */
    private static final String NOTIFY_SUCCESS = "SUCCESS";

    @Autowired
    private IOrderService orderService;

    @ApiOperation(value = "处理支付中心的通知(支付)", notes = "处理支付中心的通知（支付）")
    @RequestMapping("notify/{storeOrderId}")
    public String handleRechargeNotify(@PathVariable("storeOrderId") String storeOrderId, HttpServletRequest request) {
        // TreeMap keeps parameter names in sorted order, and getParameter returns only the first
        // value of a repeated parameter, so each name maps to exactly one string.
        Map<String, String> paramsMap = new TreeMap<>();
        //解析通知参数
        Enumeration<String> enu = request.getParameterNames();
        while (enu.hasMoreElements()) {
            String paraName = enu.nextElement();
            paramsMap.put(paraName, request.getParameter(paraName));
        }
        PayOrderNotifyRequest notify = new PayOrderNotifyRequest();
        // The order id comes from the URL path, and map2Bean then fills the rest of the bean from
        // the collected parameters.
        notify.setStoreOrderId(storeOrderId);
        notify.map2Bean(paramsMap);
        logger.info("收到支付通知{},解析结果为{}", storeOrderId, JSON.toJSONString(notify));
        orderService.handleNotify(notify);
        return NOTIFY_SUCCESS;
    }

    /**
     * Takes the notification as a JSON body. Because the mapping has no method restriction, it
     * answers any HTTP verb.
     */
    @ApiOperation(value = "处理支付中心的通知(支付)", notes = "处理支付中心的通知（支付）")
    @RequestMapping("test")
    public String test(@RequestBody PayOrderNotifyRequest notify) {
        orderService.handleNotify(notify);
        return NOTIFY_SUCCESS;
    }

}
