/*
 * Declares a Feign client for the item service's unit-conversion resource under one base path.
 * Lookups go by numeric id, by one code in the path, or by a posted list of codes. Paging is
 * offered both as a GET taking a serialized filter string and as a POST taking a typed request
 * body, and every reply comes wrapped in RestResponse.
 */
package com.brasanor.yundt.cube.center.item.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemInfoSkuReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemUnitConversionQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemInfoSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemUnitConversionRespDto;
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

@FeignClient(value = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", url = "${yundt.cube.center.item.api:}", path = "/v1/itemUnitConversion")
@Api(tags="商品规格换算表服务")
public interface IItemUnitConversionQueryApi {

    /**
     * A GET to /page matches the literal /page mapping rather than this template, since Spring
     * prefers literal segments over variables, so "page" is never parsed as an id.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询商品规格换算表", notes = "根据id查询商品规格换算表")
    RestResponse<ItemUnitConversionRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * When pageNum or pageSize is null, the Feign client drops it from the query string and the
     * server applies its defaults, so a call with only filter gets page 1 with 10 rows; filter is
     * required and travels as one string.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "商品规格换算表分页数据", notes = "根据filter查询条件查询商品规格换算表数据，filter=ItemUnitConversionReqDto")
    RestResponse<PageInfo<ItemUnitConversionRespDto>> queryByPage(
            @RequestParam(value = "filter") String filter,
            @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * Shares the /page path with the GET overload above; only the HTTP method decides which
     * handler runs, and here the criteria arrive as a JSON body instead of a query string.
     */
    @PostMapping(value = "/page")
    @ApiOperation(value = "商品规格换算表分页数据", notes = "根据filter查询条件查询商品规格换算表数据，filter=ItemUnitConversionReqDto")
    RestResponse<PageInfo<ItemUnitConversionRespDto>> queryByPage(@RequestBody ItemUnitConversionQueryReqDto queryReqDto);


    @GetMapping(value = "/itemUnit/{id}")
    @ApiOperation(value = "根据id查询商品规格换算表", notes = "根据id查询商品规格换算表")
    RestResponse<List<ItemUnitConversionRespDto>> queryItemUnitById(@PathVariable(value = "id") Long id);

    @GetMapping(value = "/goodsUnit/{code}")
    @ApiOperation(value = "根据id查询商品规格换算表", notes = "根据id查询商品规格换算表")
    RestResponse<List<ItemUnitConversionRespDto>> queryItemUnitByCode(@PathVariable(value = "code") String code);

    /**
     * The codes are sent as a JSON array in the body; the client does not check for an empty list,
     * so the call is made regardless.
     */
    @PostMapping(value = "/goodsUnitList")
    @ApiOperation(value = "根据商品编码查询", notes = "根据id查询商品规格换算表")
    RestResponse<List<ItemUnitConversionRespDto>> queryItemUnitByCodeList(@RequestBody List<String> code);

    @PostMapping(value = "/queryItemSkuByCode",produces = "application/json")
    @ApiOperation(value = "查询商品规格",notes = "查询商品规格")
    RestResponse<ItemInfoSkuRespDto> queryItemSkuByCode(@Validated @RequestBody ItemInfoSkuReqDto reqDto);
}
