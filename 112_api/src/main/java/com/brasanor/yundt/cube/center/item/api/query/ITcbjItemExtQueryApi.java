/*
 * Declares an OpenFeign client for item definition extension queries at /v1/item/ext, resolved by
 * service name or by the configured url like the other item center clients. Every method is a POST
 * with a JSON body. That body is a list of item codes, a shelf filter DTO, or a batch detail
 * request.
 */
package com.brasanor.yundt.cube.center.item.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemDetailRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemDetailBatchReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ShelfExtReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Api(tags = "商品中心：商品定义扩展服务")
@FeignClient(name = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", path = "/v1/item/ext", url = "${yundt.cube.center.item.api:}", contextId = "com-brasanor-yundt-cube-center-item-api-query-IItemExtQueryApi")
public interface ITcbjItemExtQueryApi {

    /**
     * The codes go as a bare JSON array body, and each match comes back as an ItemRespDto.
     */
    @PostMapping("/queryByCodes")
    @ApiOperation(value = "根据商品编号集合查询商品信息", notes = "根据商品编号集合查询商品信息")
    RestResponse<List<ItemRespDto>> queryByCodes(@RequestBody List<String> itemCodes);

    @PostMapping("/shelf/list")
    @ApiOperation(value = "查询商品上架列表", notes = "查询商品上架列表")
    RestResponse<List<ItemShelfRespDto>> queryItemShelf(@RequestBody ShelfExtReqDto reqDto);

    /**
     * The notes define the accepted field values: sku, attributes, medias and task choose which
     * parts of each detail are filled, namely SKU, attributes, media and scheduled tasks. When
     * dirId is set, the shelf data for that directory is returned; otherwise the shelf data
     * matching the given item ids is returned.
     */
    @PostMapping("/queryItemDetailByItemIds")
    @ApiOperation(value = "根据商品ID查询商品详情", notes = "根据商品ID查询商品详情,field 显示项：sku,attributes,medias,task表示查询SKU,商品属性,多媒体,定时任务。\n" +
            "dirId传值表明查询该目录的上架数据，不传则查询商品ID的对应的上架数据。")
    RestResponse<List<ItemDetailRespDto>> queryItemDetailByItemIds(@RequestBody ItemDetailBatchReqDto reqDto);
}
