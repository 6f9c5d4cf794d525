/*
 * Declares a Spring Cloud OpenFeign client that turns Java calls into HTTP requests against the
 * item resource of the inventory service under /v1/csItem. Every result comes back wrapped in
 * RestResponse. Items can be looked up by primary key, by one shared query DTO in paged or unpaged
 * form, or by lists of code strings. A separate call takes a shop inventory request and returns
 * paged storage totals.
 */
package com.brasanor.yundt.cube.center.inventory.api.cs.item;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.CargoStorageTotalReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.item.CsItemQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.CargoStorageTotalRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.item.CsItemRespDto;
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

/**
 * The service name comes from a property with a default value. The url property defaults to empty,
 * and in that case OpenFeign resolves the target by the service name rather than by a fixed
 * address.
 */
@Api(tags = "CsItem接口")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}",
        path = "/v1/csItem",
        url = "${yundt.cube.center.inventory.api:}")
public interface ICsItemQueryApi {

    /**
     * This is a GET with the id in the path. The explicit name binds the parameter to the {id}
     * placeholder.
     */
    @GetMapping(value = "/{id}/queryByPrimaryKey", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据id查询信息", notes = "根据id查询信息 ")
    RestResponse<CsItemRespDto> queryByPrimaryKey(@PathVariable("id") Long id);

    /**
     * This call takes the same CsItemQueryDto and returns the same paged type as
     * queryPageByCondition. Only the endpoint path separates the two.
     */
    @PostMapping(value = "/page", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "分页查询", notes = "分页查询")
    RestResponse<PageInfo<CsItemRespDto>> queryByPage(@Validated @RequestBody CsItemQueryDto queryDto);

    @PostMapping(value = "/queryPageByCondition", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "分页查询", notes = "分页查询")
    RestResponse<PageInfo<CsItemRespDto>> queryPageByCondition(@Validated @RequestBody CsItemQueryDto queryDto);

    /**
     * This call uses the same query DTO as the paged calls but returns a plain List, so the
     * response carries no page count or total.
     */
    @PostMapping(value = "/queryByParam", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "参数查询", notes = "参数查询")
    RestResponse<List<CsItemRespDto>> queryByParam(@Validated @RequestBody CsItemQueryDto queryDto);

    /**
     * The codes go in the body as a bare JSON array of strings, not wrapped in a DTO.
     */
    @PostMapping(value = "/queryItemByItemCodes", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "批量查询商品主数据根据商品code集合", notes = "批量查询商品主数据根据商品code集合")
    RestResponse<List<CsItemRespDto>> queryItemByItemCodes(@Validated @RequestBody List<String> itemCodes);

    /**
     * This call has the same shape and the same operation description as queryItemByItemCodes.
     * Only its own path and the long-code list tell the two apart.
     */
    @PostMapping(value = "/queryItemByItemLongCodes", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "批量查询商品主数据根据商品code集合", notes = "批量查询商品主数据根据商品code集合")
    RestResponse<List<CsItemRespDto>> queryItemByItemLongCodes(@Validated @RequestBody List<String> itemLongCodes);

    /**
     * All criteria travel inside CargoStorageTotalReqDto. The response pages
     * CargoStorageTotalRespDto rather than item DTOs.
     */
    @PostMapping(value = "/queryItemInventoryByShopId", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据店铺ID获取商品库存", notes = "根据店铺ID获取商品库存")
    RestResponse<PageInfo<CargoStorageTotalRespDto>> queryItemInventoryByShopId(@Validated @RequestBody CargoStorageTotalReqDto reqDto);

}
