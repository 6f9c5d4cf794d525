/*
 * Consumes TENANT-INIT messages and starts tenant initialization in the background. process casts
 * the message to TenantDto and captures the consumer thread's request attributes. It then runs
 * ITenantService.initTenant on CompletableFuture's default async pool with those attributes
 * installed. Success is reported at once, before initialization has run.
 */
package com.brasanor.yundt.cube.center.user.biz.processor;

import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.user.api.dto.TenantDto;
import com.brasanor.yundt.cube.center.user.biz.service.ITenantService;

import java.util.concurrent.CompletableFuture;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;

/**
 * 租户初始化处理
 */
@Component
@MQDesc(tag = "TENANT-INIT", msgType = "publish")
public class TenantInitProcessor implements IMessageProcessor {

    @Resource
    private ITenantService tenantService;

    @Override
    public MessageResponse process(Object message) {
        // A message of any other type fails here with ClassCastException.
        TenantDto tenantDto = (TenantDto) message;

        RequestAttributes attributes = RequestContextHolder.getRequestAttributes();

        // 异步初始化租户，并把当前请求上下文带到异步线程中
        CompletableFuture.runAsync(() -> {
            RequestContextHolder.setRequestAttributes(attributes);
            try {
                tenantService.initTenant(tenantDto);
            } finally {
                // Clearing in finally keeps the pooled worker thread from carrying this request's
                // attributes into unrelated tasks.
                RequestContextHolder.resetRequestAttributes();
            }
        });

        // The future is discarded, so an exception from initTenant does not change this response.
        return MessageResponse.SUCCESS;
    }
}
