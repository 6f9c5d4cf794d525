/*
 * Declares a Feign client for instruction result records under /v1/directive/instructions/ext. It
 * supports lookup by id, a filtered page, and a fixed three-field condition query that returns
 * every matching record as an unpaged list.
 */
package com.brasanor.yundt.cube.center.inventory.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.response.DirectiveInstructionsExtRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 指令结果服务接口
 */
@Api(tags = "指令结果服务")
@FeignClient(name = "${mj.center.inventory.name:yundt-cube-center-inventory}", path = "/v1/directive/instructions/ext", contextId = "com-mj-center-inventory-api-query-IDirectiveInstructionsExtQueryApi", url = "${brasanor.yundt.cube.center.inventory:}")
public interface IDirectiveInstructionsExtQueryApi {

    /**
     * The id fills the {id} path segment.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询指令结果", notes = "根据id查询指令结果")
    RestResponse<DirectiveInstructionsExtRespDto> queryById(@PathVariable("id") Long id);

    /**
     * The filter is one required string. Paging falls back to page 1 and 10 rows when those
     * parameters are omitted.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "指令结果分页数据", notes = "根据filter查询条件查询指令结果数据，filter=DirectiveInstructionsExtReqDto")
    RestResponse<PageInfo<DirectiveInstructionsExtRespDto>> queryByPage(@RequestParam(name = "filter") String filter,
                                                            @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                            @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * All three parameters (channelName, status, inboundOutboundInstructions) are required, since
     * none is marked optional. The path segment is the capitalized "/Condition" exactly as
     * written, and matches are returned as a list with no paging.
     */
    @GetMapping(value = "/Condition")
    @ApiOperation(value ="指令结果集", notes = "根据渠道编码、状态、出入库指令查询指令结果")
    RestResponse<List<DirectiveInstructionsExtRespDto>> queryCondition(@RequestParam(name = "channelName") String channelName,
                                                                       @RequestParam(name = "status") Integer status,
                                                                       @RequestParam(name = "inboundOutboundInstructions") Integer inboundOutboundInstructions);
}
