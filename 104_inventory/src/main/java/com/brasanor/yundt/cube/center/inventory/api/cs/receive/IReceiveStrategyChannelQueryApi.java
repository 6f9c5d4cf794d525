/*
 * Declares a Feign client for reading receive strategy channels. It targets the same service and
 * base path as the channel write client, with its own contextId so the two do not collide.
 */
package com.brasanor.yundt.cube.center.inventory.api.cs.receive;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.receive.ReceiveStrategyChannelRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 收货策略适用渠道读接口
 *
 */
@Api(tags = "收货策略适用渠道服务")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:cis-yundt-cube-center-inventory}", path = "/v1/csReceiveStrategyChannel",
        contextId = "com-brasanor-yundt-cube-center-inventory-api-query-IReceiveStrategyChannelQueryApi", url = "${yundt.cube.center.inventory.api:}")
public interface IReceiveStrategyChannelQueryApi {

    /**
     * Spring MVC ranks the literal /page above this pattern, so a page request is not read as an
     * id.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询收货策略适用渠道", notes = "根据id查询收货策略适用渠道")
    RestResponse<ReceiveStrategyChannelRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * filter is a string query parameter, which the notes describe as a
     * ReceiveStrategyChannelReqDto. When pageNum or pageSize is left out, an endpoint bound by
     * these annotations uses 1 and 10. For example, pageNum 3 with the default size covers records
     * 21 to 30.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "收货策略适用渠道分页数据", notes = "根据filter查询条件查询收货策略适用渠道数据，filter=ReceiveStrategyChannelReqDto")
    RestResponse<PageInfo<ReceiveStrategyChannelRespDto>> queryByPage(@RequestParam(value = "filter") String filter,
                                                                      @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                      @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
