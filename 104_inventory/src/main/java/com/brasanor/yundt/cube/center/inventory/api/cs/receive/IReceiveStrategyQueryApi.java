/*
 * Declares a Feign client for reading receive strategies under the same base path as the write
 * client, separated from it by contextId. It offers two query styles. GET calls take an id, a code
 * or a filter string. POST calls take typed request DTOs as JSON bodies and return either a page
 * or a plain list.
 */
package com.brasanor.yundt.cube.center.inventory.api.cs.receive;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.receive.ReceiveStrategyPageQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.receive.ReceiveStrategyParamQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.receive.ReceiveStrategyDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.receive.ReceiveStrategyPageRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.receive.ReceiveStrategyRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 收货策略读接口
 *
 */
@Api(tags = "收货策略服务")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:cis-yundt-cube-center-inventory}", path = "/v1/csReceiveStrategy",
        contextId = "com-brasanor-yundt-cube-center-inventory-api-query-IReceiveStrategyQueryApi", url = "${yundt.cube.center.inventory.api:}")
public interface IReceiveStrategyQueryApi {

    /**
     * The detail lookup adds an extra segment after the code, and the literal /page outranks this
     * pattern, so neither clashes with this id route.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询收货策略", notes = "根据id查询收货策略")
    RestResponse<ReceiveStrategyRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * Pages with the same rules as the channel query: a filter string described as
     * ReceiveStrategyReqDto, and pageNum and pageSize defaulting to 1 and 10 when absent.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "收货策略分页数据", notes = "根据filter查询条件查询收货策略数据，filter=ReceiveStrategyReqDto")
    RestResponse<PageInfo<ReceiveStrategyRespDto>> queryByPage(@RequestParam(value = "filter") String filter,
                                                               @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                               @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);


    /**
     * Looks up by strategy code rather than numeric id and returns the detail DTO, not the plain
     * ReceiveStrategyRespDto.
     */
    @GetMapping(value = "/{strategyCode}/queryReceiveStrategyDetail")
    @ApiOperation(value = "根据收货策略编码查询收货策略详情", notes = "根据收货策略编码查询收货策略详情")
    RestResponse<ReceiveStrategyDetailRespDto> queryReceiveStrategyDetail(@PathVariable(value = "strategyCode") String strategyCode);

    @PostMapping(value = "/queryPage", produces = "application/json")
    @ApiOperation(value = "收货策略分页查询", notes = "收货策略分页查询")
    RestResponse<PageInfo<ReceiveStrategyPageRespDto>> queryPage(@Validated @RequestBody ReceiveStrategyPageQueryReqDto reqDto);

    /**
     * Returns the same row type as queryPage, but as a bare list with no page metadata.
     */
    @PostMapping(value = "/queryParam", produces = "application/json")
    @ApiOperation(value = "多条件查询", notes = "多条件查询")
    RestResponse<List<ReceiveStrategyPageRespDto>> queryParam(@RequestBody ReceiveStrategyParamQueryReqDto reqDto);

}
