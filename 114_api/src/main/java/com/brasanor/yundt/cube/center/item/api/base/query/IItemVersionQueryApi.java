/*
 * Declares an OpenFeign client for item version data under /v1/item/b2b, returning a filtered list
 * of versions or the snapshot of one item. It reads its service name and address from the
 * yundt.cube.center.item.query properties, so it can be pointed at a different host than its
 * sibling clients.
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

@Api(tags = "商品中心：版本服务")
@FeignClient(name = "${yundt.cube.center.item.query.name:yundt-cube-center-item}", contextId = "com-brasanor-yundt-cube-center-item-api-b2b-query-IItemVersionQueryApi", url = "${yundt.cube.center.item.query:}", path = "/v1/item/b2b")
public interface IItemVersionQueryApi {

	@GetMapping(value = "/list")
	@ApiOperation(value = "根据条件查询版本内容", notes = "根据条件查询商品版本内容filter=ItemVersionReqDto")
    RestResponse<List<ItemVersionRespDto>> queryItemVersion(@RequestParam("filter") String filter);

    /**
     * The snapshot comes back typed as ItemChangeApplyDto rather than as a version DTO.
     */
    @GetMapping(value = "/{itemId}/snapshot")
	@ApiOperation("根据商品id查询商品快照信息")
    RestResponse<ItemChangeApplyDto> queryItemSnapshotByItemId(@PathVariable("itemId") Long itemId);

}
