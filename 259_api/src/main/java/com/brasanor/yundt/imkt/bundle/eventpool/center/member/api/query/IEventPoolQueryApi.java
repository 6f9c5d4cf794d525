package com.brasanor.yundt.imkt.bundle.eventpool.center.member.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.imkt.bundle.eventpool.center.member.api.dto.request.EventQueryReqDto;
import com.brasanor.yundt.imkt.bundle.eventpool.center.member.api.dto.response.EventDetailRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @title 事件池查询接口
 */
@Api(tags = "会员中心：事件池查询接口api")
@FeignClient(name= "${yundt.cube.center.member.api.name:yundt-cube-center-member}", url="${yundt.cube.center.member.api:}", path = "/v1/eventPool", contextId = "com-brasanor-yundt-cube-biz-member-api-loyalty-IEventPoolQueryApi")
public interface IEventPoolQueryApi {
    /**
     * 查询事件详情
     *
     * @param id
     * @return
     */
    @GetMapping("{id}")
    @ApiOperation(value = "查询事件详情", notes = "查询事件详情")
    RestResponse<EventDetailRespDto> detail(@PathVariable("id") Long id);

    /**
     * 根据code查询事件详情
     *
     * @param eventCode
     * @return
     */
    @GetMapping("code/{code}")
    @ApiOperation(value = "查询事件详情", notes = "查询事件详情")
    RestResponse<EventDetailRespDto> getByCode(@PathVariable("code") String eventCode);

    /**
     * 查询事件分页
     *
     * @param reqDto
     * @return
     */
    @GetMapping
    @ApiOperation(value = "查询事件分页", notes = "查询事件分页")
    RestResponse<PageInfo<EventDetailRespDto>> page(@SpringQueryMap EventQueryReqDto reqDto);
    /**
     * 类型查询事件列表
     *
     * @param type
     * @return
     */
    @GetMapping("list")
    @ApiOperation(value = "类型查询事件列表", notes = "类型查询事件列表")
    RestResponse<List<EventDetailRespDto>> list(@RequestParam("type") Integer type);
    /**
     * 类型查询 所有事件
     *
     * @param type
     * @return
     */
    @GetMapping("listAll")
    @ApiOperation(value = "类型查询事件全列表", notes = "类型查询事件全列表")
    RestResponse<List<EventDetailRespDto>> listAll(@RequestParam("type") Integer type);
}
