package com.brasanor.yundt.imkt.bundle.eventpool.center.member.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.imkt.bundle.eventpool.center.member.api.dto.request.EventLogQueryReqDto;
import com.brasanor.yundt.imkt.bundle.eventpool.center.member.api.dto.response.EventLogRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * @title 事件池记录查询接口
 */
@Api(tags = "会员中心：事件池记录api")
@FeignClient(name= "${yundt.cube.center.member.api.name:yundt-cube-center-member}", url="${yundt.cube.center.member.api:}", path = "/v1/eventLog", contextId = "com-brasanor-yundt-cube-biz-member-api-loyalty-IEventLogQueryApi")
public interface IEventLogQueryApi {

    /**
     * 事件池记录分页列表
     *
     * @param reqDto
     * @return
     */
    @PostMapping("/queryByPage")
    @ApiOperation(value = "事件池记录分页列表", notes = "事件池记录分页列表")
    RestResponse<PageInfo<EventLogRespDto>> queryByPage(@RequestBody EventLogQueryReqDto reqDto);

    /**
     * 清理一个月前的记录
     *
     * @return
     */
    @PostMapping("/cleanEventLog")
    @ApiOperation(value = "清理一个月前的记录", notes = "清理前一个月前的记录")
    RestResponse<Void> cleanEventLog();
}
