/*
 * Declares a Spring Cloud OpenFeign client whose methods each become an HTTP call to the item
 * center service under /v1/itemExtend, with the server's result wrapped in RestResponse. Callers
 * get the proxy by injection. The interface holds no state, and its calls need no particular
 * order. Requests cover lookups by id, filtered and paged listings, and batch queries that post an
 * ItemDataQueryReqDto or a list of codes. Two methods share both the name queryByPage and the path
 * /page, and are told apart only by GET versus POST and their parameters.
 */
package com.brasanor.yundt.cube.center.item.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemDataQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemExtendReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemInfoSkuReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.PcpItemQueryDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemBaseUnitQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemDataQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemExtendRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemInfoSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.OmsItemDetailDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.OmsItemRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The service name falls back to yundt-cube-center-item when the property is unset, and url
 * defaults to empty, so the target is resolved by that name rather than a fixed address; contextId
 * keeps this client's configuration apart from other clients of the same service.
 */
@Api(tags = "商品扩展参数表服务")
@FeignClient(contextId = "com-yx-tcbj-center-api-query-IItemExtendQueryApi", value = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", path = "/v1/itemExtend", url = "${yundt.cube.center.item.api:}")
public interface IItemExtendQueryApi {

    @GetMapping(value = "/{id}"  )
    @ApiOperation(value="根据id查询商品扩展参数表",notes = "根据id查询商品扩展参数表")
    RestResponse<ItemExtendRespDto> queryById(@PathVariable(value = "id") Long id);

    @PostMapping(value = "/queryParam" )
    @ApiOperation(value="商品扩展参数表数据", notes = "根据filter查询条件查询商品扩展参数表数据，filter=ItemExtendReqDto")
    RestResponse<List<ItemExtendRespDto>> queryParam(@RequestBody ItemExtendReqDto reqDto);

    /**
     * filter travels as one query-string value that the notes describe as an ItemExtendReqDto;
     * when pageNum or pageSize is left out the server sees 1 and 10, so a call with only filter
     * asks for the first ten rows.
     */
    @GetMapping(value = "/page"  )
    @ApiOperation(value="商品扩展参数表分页数据", notes = "根据filter查询条件查询商品扩展参数表数据，filter=ItemExtendReqDto")
    RestResponse<PageInfo<ItemExtendRespDto>> queryByPage(@RequestParam(value = "filter") String filter, @RequestParam(value = "pageNum",required = false, defaultValue = "1") Integer pageNum,@RequestParam(value = "pageSize",required = false, defaultValue = "10") Integer pageSize);

    /**
     * Overload of the GET listing on the same /page path but sent as POST with the query as a JSON
     * body, and it returns pages of OmsItemRespDto rather than ItemExtendRespDto.
     */
    @PostMapping(value = "/page", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "分页查询", notes = "分页查询")
    RestResponse<PageInfo<OmsItemRespDto>> queryByPage(@Validated @RequestBody PcpItemQueryDto queryDto);

    @GetMapping(value = "/detail/{id}")
    @ApiOperation(value = "根据id查询商品参数表", notes = "根据id查询商品参数表")
    RestResponse<OmsItemDetailDto> queryItemDetailById(@PathVariable(value = "id") Long id);

    @PostMapping(value = "/queryItemDetailByCode")
    @ApiOperation(value = "根据queryReqDto查询商品参数表", notes = "根据queryReqDto查询商品参数表")
    RestResponse<List<OmsItemDetailDto>> queryItemDetailByCode(@Validated @RequestBody ItemDataQueryReqDto queryReqDto);

    @PostMapping(value = "/queryItemData", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "查询商品", notes = "查询商品")
    RestResponse<List<ItemDataQueryRespDto>> queryItemData(@Validated @RequestBody ItemDataQueryReqDto dto);

    @PostMapping(value = "/queryBaseUnitByLongCodes", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "queryBaseUnitByLongCodes", notes = "批量查询商品基本单位")
    RestResponse<List<ItemBaseUnitQueryRespDto>> queryBaseUnitByLongCodes(@RequestBody ItemDataQueryReqDto itemReq);

    @PostMapping(value = "/queryItemSkuByCode", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "查询商品规格", notes = "查询商品规格")
    RestResponse<ItemInfoSkuRespDto> queryItemSkuByCode(@Validated @RequestBody ItemInfoSkuReqDto dto);

    /**
     * The method name differs from its path: calls go to /queryItemDataByItemCodes, posting the
     * codes as a bare JSON array of strings.
     */
    @PostMapping(value = "/queryItemDataByItemCodes", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "查询商品-报表", notes = "查询商品-报表")
    RestResponse<List<ItemDataQueryRespDto>> querySimpleItemDataForReportByItemCodes(@Validated @RequestBody List<String> itemCodes);

    @PostMapping(value = "/queryItemDataByCode", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "查询商品", notes = "查询商品")
    RestResponse<List<ItemDataQueryRespDto>> queryItemDataByCode(@Validated @RequestBody ItemDataQueryReqDto dto);
}
