/*
 * Declares a Feign client for cargo lookups under /v2/cargo on the inventory service: by id, by
 * code, by a list of codes, and by a filter either paged or as a full list. The paged and list
 * calls take the filter as one JSON string query parameter rather than a typed object, so callers
 * must serialize the CargoQueryReqDto fields themselves. When fallbacks are enabled, CargoFallBack
 * answers failed calls.
 */
package com.brasanor.yundt.cube.center.inventory.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.CargoRespDto;
import com.brasanor.yundt.cube.center.inventory.api.fallback.CargoFallBack;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "库存中心：货品查询服务")
@FeignClient(name = "${brasanor.yundt.cube_base-center-inventory_api.name:base-center-inventory}",url = "${brasanor.yundt.cube_base-center-inventory_api:}",
        path = "/v2/cargo", fallback = CargoFallBack.class)
public interface ICargoQueryApi {

    /**
     * The id fills the path segment. filter is an optional query parameter and may be left null.
     */
    @ApiOperation(value = "根据货品id查询货品详情", notes = "filter，未启用")
    @GetMapping(value = "/{id}")
    public RestResponse<CargoRespDto> queryById(@NotNull(message = "货品id不能为空") @PathVariable("id") Long id,
                                                @RequestParam(name = "filter", required = false) String filter);

    /**
     * Mirrors queryById but is keyed by cargo code in the path, with the same optional filter.
     */
    @ApiOperation(value = "根据货品code查询货品详情", notes = "filter，未启用")
    @GetMapping(value = "/code/{code}")
    public RestResponse<CargoRespDto> queryByCode(@NotNull(message = "货品code不能为空") @PathVariable("code") String code,
                                                @RequestParam(name = "filter", required = false) String filter);

    /**
     * Codes go as a JSON array in the body, and a single call returns all matched cargo entries.
     */
    @ApiOperation(value = "批量查询货品信息", notes = "批量查询货品信息")
    @PostMapping(value = "/listByCodes")
    RestResponse<List<CargoRespDto>> listByCodes(@RequestBody List<String> codes);

    /**
     * filter is required here and must be JSON with CargoQueryReqDto fields, e.g.
     * {"groupId":1,"tenantId":2}. pageNum and pageSize default to 1 and 10, so pageNum 3 returns
     * entries 21 to 30.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "获取货品分页列表", notes = "filter为CargoQueryReqDto对应的JSON字符串 \t\n filter:货品查询条件封装对象JSON {\n" +
            "    \"groupId\": 0,\n" +
            "    \"unit\": \"string\",\n" +
            "    \"checkConfigId\": 0,\n" +
            "    \"packageSplitId\": 0,\n" +
            "    \"instanceId\": 0,\n" +
            "    \"tenantId\": 0\n" +
            "} \t\n pageNum:指定页码 \t\n pageSize:指定每页返回的对象个数")
    RestResponse<PageInfo<CargoRespDto>> queryByPage(@RequestParam("filter") String filter,
                                                     @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                     @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);


    /**
     * Accepts the same JSON filter as queryByPage but returns every match unpaged. The mapping
     * declares JSON as the response type.
     */
    @GetMapping(value = "/list", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "获取货品列表", notes = "filter为CargoQueryReqDto对应的JSON字符串 \t\n filter:货品查询条件封装对象JSON{\n" +
            "    \"groupId\": 0,\n" +
            "    \"unit\": \"string\",\n" +
            "    \"checkConfigId\": 0,\n" +
            "    \"packageSplitId\": 0,\n" +
            "    \"instanceId\": 0,\n" +
            "    \"tenantId\": 0\n" +
            "}")
    RestResponse<List<CargoRespDto>> queryByList(@RequestParam("filter") String filter);
}
