/*
 * Declares an OpenFeign client for item version data under /v1/item/b2b, reaching the same item
 * service through the shared name and URL properties with its own contextId.
 */
package com.brasanor.yundt.cube.center.item.api.base.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemChangeApplyDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemVersionRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 功能描述: <br>
 * <p>商品中心：版本服务</p>
 */
@Api(tags = {"商品中心：版本服务"})
@FeignClient(name = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", path = "/v1/item/b2b", url = "${yundt.cube.center.item.api:}", contextId = "com-brasanor-yundt-cube-center-item-api-b2b-query-IItemVersionQueryApi")
public interface IItemVersionQueryApi {

    // The filter query parameter carries an ItemVersionReqDto as a JSON string, and the reply
    // lists the matching versions.
    @GetMapping(value = "/list")
    @ApiOperation(value = "根据条件查询版本内容", notes = "根据条件查询商品版本内容filter=ItemVersionReqDto")
    RestResponse<List<ItemVersionRespDto>> queryItemVersion(@RequestParam(value = "filter") String filter);

    // For item 5, the request goes to /v1/item/b2b/5/snapshot and returns the snapshot as an
    // ItemChangeApplyDto, not a version DTO.
    @GetMapping(value = "/{itemId}/snapshot")
    @ApiOperation(value = "根据商品id查询商品快照信息")
    RestResponse<ItemChangeApplyDto> queryItemSnapshotByItemId(@PathVariable(value = "itemId") Long itemId);

}
