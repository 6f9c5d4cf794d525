/*
 * Serves the business operation log under /v1/optLog in the same way as the attachment controller.
 * Each method passes its arguments unchanged to either an injected write service for add, modify
 * and remove or a query service for reads, and returns that service's RestResponse as it is.
 * Nothing is cached, checked or transformed here.
 */
package com.brasanor.yundt.cube.center.trade.svr.rest.tob;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.OptLogReqDto;
import com.brasanor.yundt.cube.center.trade.api.tob.IOptLogApi;
import com.brasanor.yundt.cube.center.trade.api.tob.query.IOptLogQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 业务操作日志表
 * </p>
 *
 */
@RestController
@RequestMapping("/v1/optLog")
public class OptLogRest implements IOptLogApi, IOptLogQueryApi {

    /**
     * Receives the three write calls.
     */
    @Resource
    private IOptLogApi boOptLogApi;

    @Resource
    private IOptLogQueryApi boOptLogQueryApi;

    @Override
    public RestResponse<Long> addBoOptLog(@RequestBody OptLogReqDto boOptLogDto) {
        return boOptLogApi.addBoOptLog(boOptLogDto);
    }

    @Override
    public RestResponse<Void> modifyBoOptLog(@RequestBody OptLogReqDto boOptLogDto) {
        return boOptLogApi.modifyBoOptLog(boOptLogDto);
    }

    /**
     * As with attachments, ids is passed on as a single unparsed string.
     */
    @Override
    public RestResponse<Void> removeBoOptLog(@PathVariable("ids") String ids) {
        return boOptLogApi.removeBoOptLog(ids);
    }

    @Override
    public RestResponse<OptLogReqDto> queryById(@PathVariable("id") Long id) {
        return boOptLogQueryApi.queryById(id);
    }

    @Override
    public RestResponse<List<OptLogReqDto>> queryByIds(List<Long> boOptLogIds) {
        return boOptLogQueryApi.queryByIds(boOptLogIds);
    }

    @Override
    public RestResponse<PageInfo<OptLogReqDto>> queryByPage(@SpringQueryMap OptLogReqDto boOptLogPageReqDto,
            Integer pageNum, Integer pageSize) {
        return boOptLogQueryApi.queryByPage(boOptLogPageReqDto, pageNum, pageSize);
    }

    /**
     * Both business number and business type are forwarded as given, so a null for either reaches
     * the query service.
     */
    @Override
    public RestResponse<List<OptLogReqDto>> queryByNoAndType(String bizNo, String bizType) {
        return boOptLogQueryApi.queryByNoAndType(bizNo, bizType);
    }
}
