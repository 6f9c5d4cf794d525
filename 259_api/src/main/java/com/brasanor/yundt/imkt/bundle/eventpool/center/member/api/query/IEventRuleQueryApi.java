package com.brasanor.yundt.imkt.bundle.eventpool.center.member.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.imkt.bundle.eventpool.center.member.api.dto.request.EventRuleQueryReqDto;
import com.brasanor.yundt.imkt.bundle.eventpool.center.member.api.dto.response.EventRuleDetailRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;

/**
 * @title 事件池规则查询接口
 */
@Api(tags = "会员中心：事件池规则查询接口api")
@FeignClient(name= "${yundt.cube.center.member.api.name:yundt-cube-center-member}", url="${yundt.cube.center.member.api:}", path = "/v1/eventRule", contextId = "com-brasanor-yundt-cube-biz-member-api-loyalty-IEventRuleQueryApi")
public interface IEventRuleQueryApi {

    /**
     * 查询规则详情
     *
     * @param id
     * @return
     */
    @GetMapping("{id}")
    @ApiOperation(value = "查询规则详情", notes = "查询规则详情")
    RestResponse<EventRuleDetailRespDto> detail(@PathVariable("id") Long id);

    /**
     * 查询规则分页
     *
     * @param reqDto
     * @return
     */
    @GetMapping
    @ApiOperation(value = "查询规则分页", notes = "查询规则分页")
    RestResponse<PageInfo<EventRuleDetailRespDto>> page(@SpringQueryMap EventRuleQueryReqDto reqDto);

    /**
     * 查询事件列表
     *
     * @param reqDto
     * @return
     */
    @GetMapping("list")
    @ApiOperation(value = "查询事件列表", notes = "查询事件列表")
    RestResponse<List<EventRuleDetailRespDto>> list(@SpringQueryMap EventRuleQueryReqDto reqDto);
}
