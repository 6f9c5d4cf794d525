/*
 * Reads and sets the audit value held by the injected OrderConfig bean under /v1/order/config.
 * Both endpoints use GET, and a value set through one endpoint is returned by the next read of the
 * same bean.
 */
package com.brasanor.yundt.cube.center.trade.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.ext.order.split.OrderConfig;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 后台订单支持配置【审核或拆单】
 */
@RestController
@RequestMapping("/v1/order/config")
public class OrderConfigRest {

    @Resource
    private OrderConfig config;

    /**
     * 获取配置 - 审核或拆单
     *
     * @return 当前审核配置值
     */
    @GetMapping("")
    public RestResponse<Integer> getConfig() {
        return new RestResponse<>(this.config.getAudit());
    }

    /**
     * 设置配置 - 审核或拆单
     *
     * @param audit 审核配置值
     */
    @GetMapping("/setAudit/{audit}")
    public RestResponse<Void> addOrder(@PathVariable(value = "audit") Integer audit) {
        // The path value is stored as given, and the reply is an empty RestResponse with no data.
        config.setAudit(audit);
        return new RestResponse<>();
    }

}
