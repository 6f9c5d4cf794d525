/*
 * Declares an OpenFeign client for the MQ increment log at /v1/mq/increment/log. It has two read
 * methods over the log, plus two GET triggers that pull outbound or inbound orders for a named
 * channel. The trigger methods return RestResponse<Void>, so the caller learns only the outcome
 * and not the pulled data.
 */
package com.brasanor.yundt.cube.center.inventory.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.response.MqIncrementLogRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "mq增量日志服务")
@FeignClient(name = "${mj.center.inventory.name:yundt-cube-center-inventory}", contextId = "com-mj-center-inventory-api-query-IMqIncrementLogQueryApi", path = "/v1/mq/increment/log", url = "${brasanor.yundt.cube.center.inventory:}")
public interface IMqIncrementLogQueryApi {

    @ApiOperation(value = "根据id查询mq增量日志", notes = "根据id查询mq增量日志")
    @GetMapping(value = "/{id}")
    RestResponse<MqIncrementLogRespDto> queryById(@PathVariable("id") Long id);

    /**
     * filter is a serialized MqIncrementLogReqDto string; page 1 and size 10 apply when those
     * arguments are omitted.
     */
    @ApiOperation(value = "mq增量日志分页数据", notes = "根据filter查询条件查询mq增量日志数据，filter=MqIncrementLogReqDto")
    @GetMapping(value = "/page")
    RestResponse<PageInfo<MqIncrementLogRespDto>> queryByPage(@RequestParam(value = "filter") String filter, @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);
    /**
     * channel is required, and the accepted codes are those listed in the annotation; this list
     * has one more code than the list for queryIn.
     */
    @ApiOperation(value = "拉取出库单", notes = "拉取出库单")
    @ApiImplicitParam(name = "channel", value = "渠道名称:顺丰:shungfeng京东:jingdong菜鸟:cainiao嘉里:jiali京东单转换:jingdongOrder", dataType = "String")
    @GetMapping(value = "/queryOut")
     RestResponse<Void> queryOut(@RequestParam("channel") String channel);
    /**
     * Same call shape as queryOut, but for inbound orders.
     */
    @ApiOperation(value = "拉取入库单", notes = "拉取入库单")
    @ApiImplicitParam(name = "channel", value = "渠道名称:顺丰:shungfeng京东:jingdong菜鸟:cainiao嘉里:jiali", dataType = "String")
    @GetMapping(value = "/queryIn")
    RestResponse<Void> queryIn(@RequestParam("channel") String channel);
}
