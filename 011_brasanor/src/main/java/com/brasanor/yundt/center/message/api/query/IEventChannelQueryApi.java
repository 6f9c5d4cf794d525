/*
 * Declares a Feign client for event-channel reads under /v1/eventChannel: one lookup by path id
 * and one paged list driven by an optional filter string. It targets the same property-driven
 * service as the other message-center clients. Its own contextId lets several clients share that
 * service name without their Spring beans clashing. Results come wrapped in RestResponse, and the
 * list call carries a PageInfo of EventChannelRespDto.
 */
package com.brasanor.yundt.center.message.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.center.message.api.dto.response.EventChannelRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>事件渠道查询ApI服务，定义查询方法操作</p>
 *
 */
@Api(tags = {"消息中心：事件渠道查询服务"})
@FeignClient(contextId = "com-brasanor-yundt-center-message-api-query-IEventChannelQueryApi", name = "${yundt.cube.center.message.api.name:yundt-cube-center-message}", path = "/v1/eventChannel", url = "${yundt.cube.center.message.api:}")
public interface IEventChannelQueryApi {
    /**
     *
     * 根据事件渠道ID查询事件渠道信息
     *
     * @return RestResponse<EventChannelRespDto>
     */
    @ApiOperation(value = "根据事件渠道ID查询事件渠道信息", notes = "根据事件渠道ID查询事件渠道信息")
    @ApiImplicitParam(name = "id", value = "事件渠道ID", dataType = "Long", paramType = "path", required = true)
    @GetMapping(value = "/{id}", produces = {"application/json"})
    public RestResponse<EventChannelRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 事件渠道分页查询
     *
     * @param filter,pageNum,pageSize
     * @return RestResponse<PageInfo<EventChannelRespDto>>
     */
    @ApiOperation(value = "事件渠道分页查询", notes = "事件渠道分页查询")
    @GetMapping(value = "/list", produces = {"application/json"})
    @ApiImplicitParams({
            // The filter is documented as matching EventChannelEo but is sent as a single optional
            // string. pageNum and pageSize must be supplied on every call.
            @ApiImplicitParam(name = "filter", value = "过滤条件, 对应的对象为：EventChannelEo", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "int", paramType = "query", required = true),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "int", paramType = "query", required = true)
    })
    public RestResponse<PageInfo<EventChannelRespDto>> queryByPage(@RequestParam(name = "filter", required = false) String filter,
                                                                   @RequestParam("pageNum") Integer pageNum,
                                                                   @RequestParam("pageSize") Integer pageSize);
}
