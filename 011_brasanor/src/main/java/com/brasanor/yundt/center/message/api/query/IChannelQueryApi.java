/*
 * Declares a Spring Cloud OpenFeign client for the channel endpoints under /v1/channel; Feign
 * generates the implementation and turns each method into an HTTP GET. The target service name
 * comes from a property that defaults to yundt-cube-center-message. The url property defaults to
 * empty, and in that case Feign resolves the service by name. Every call returns a RestResponse
 * wrapper, and the paged calls carry a PageHelper PageInfo. Paging comes in two styles: /list
 * takes a single optional filter string, while /page expands the fields of ChannelQueryReqDto into
 * query parameters. The Swagger annotations only document the calls and do not change how requests
 * are built.
 */
package com.brasanor.yundt.center.message.api.query;

import com.brasanor.yundt.center.message.api.dto.response.ComBoxRespDto;
import java.util.List;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.center.message.api.dto.request.ChannelQueryReqDto;
import com.brasanor.yundt.center.message.api.dto.response.ChannelRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>通道查询ApI服务，定义查询方法操作</p>
 *
 */
@Api(tags = {"消息中心：通道查询服务"})
@FeignClient(contextId = "com-brasanor-yundt-center-message-api-query-IChannelQueryApi", name = "${yundt.cube.center.message.api.name:yundt-cube-center-message}", path = "/v1/channel", url = "${yundt.cube.center.message.api:}")
public interface IChannelQueryApi {

    /**
     * 根据通道ID查询通道信息
     * @param id
     * @return
     */
    @ApiOperation(value = "根据通道ID查询通道信息", notes = "根据通道ID查询通道信息")
    @ApiImplicitParam(name = "id", value = "通道ID", dataType = "Long", paramType = "path", required = true)
    @GetMapping(value = "/{id}", produces = { "application/json" })
    public RestResponse<ChannelRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 分布查询通道信息
     * @param filter
     * @param pageNum
     * @param pageSize
     * @return
     */
    @ApiOperation(value = "分布查询通道信息", notes = "分布查询通道信息")
    @GetMapping(value = "/list",  produces = {"application/json"})
    @ApiImplicitParams({
            // Only filter is optional here. pageNum and pageSize are marked required both in the
            // Swagger description and in their @RequestParam annotations. The documentation ties
            // the filter string to ChannelEo, but it travels as one plain query value.
            @ApiImplicitParam(name = "filter", value = "过滤条件对应的对象为：ChannelEo", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "int", paramType = "query", required = true),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "int", paramType = "query", required = true)
    })
    public RestResponse<PageInfo<ChannelRespDto>> queryByPage(@RequestParam(name = "filter", required = false) String filter,
                                                              @RequestParam("pageNum") Integer pageNum,
                                                              @RequestParam("pageSize") Integer pageSize);

    /**
     * 分页查询消息渠道列表
     * @param queryReqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    @ApiOperation(value = "分页查询消息渠道列表(boc0106迭代)", notes = "分页查询消息渠道列表")
    @GetMapping(value = "/page",  produces = {"application/json"})
    @ApiImplicitParams({
            // @SpringQueryMap flattens the properties of ChannelQueryReqDto into separate query
            // parameters. For that reason only pageNum and pageSize are described here, and they
            // are passed as their own required parameters.
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "int", paramType = "query", required = true),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "int", paramType = "query", required = true)
    })
    public RestResponse<PageInfo<ChannelRespDto>> queryPage(@SpringQueryMap ChannelQueryReqDto queryReqDto,
                                                            @RequestParam("pageNum") Integer pageNum,
                                                            @RequestParam("pageSize") Integer pageSize);

    // Unlike the other calls, this one is unpaged and declares no produces type. It returns the
    // whole list of ComBoxRespDto entries, typed with String and Integer, for the status value
    // passed as a query parameter.
    @GetMapping(value = "/combox/list")
    @ApiOperation(value = "渠道选择列表", notes = "渠道选择列表")
    RestResponse<List<ComBoxRespDto<String, Integer>>> selectComboxList(@RequestParam("status") Integer status);
}
