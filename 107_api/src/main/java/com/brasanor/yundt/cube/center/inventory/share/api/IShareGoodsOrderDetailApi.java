/*
 * Spring Cloud OpenFeign client for the share goods order detail endpoints under
 * /v1/shareGoodsOrderDetail. Each method becomes an HTTP request, and its result comes back
 * wrapped in a RestResponse. The service name comes from a property with a built-in default. The
 * url property defaults to empty, in which case Feign locates the service by name instead of a
 * fixed address. Create and modify share the empty path and differ only by HTTP verb.
 */
package com.brasanor.yundt.cube.center.inventory.share.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.ShareGoodsOrderDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.ShareGoodsOrderDetailRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * contextId keeps this client's bean and settings separate from the other clients, which is needed
 * because every client in these files names the same service.
 */
@Api(tags = "分货单商品明细表服务")
@FeignClient(name = "${cis.yundt.cube.center.inventory.share.api.name:cis-yundt-cube-center-inventory-share}", url = "${cis.yundt.cube.center.inventory.share.api:}", path = "/v1/shareGoodsOrderDetail", contextId = "com-brasanor-yundt-cube-center-inventory-share-api-IShareGoodsOrderDetailApi")
public interface IShareGoodsOrderDetailApi {

    @PostMapping(value = "", produces = "application/json")
    @ApiOperation(value = "新增分货单商品明细表", notes = "新增分货单商品明细表")
    RestResponse<Long> addShareGoodsOrderDetail(@RequestBody ShareGoodsOrderDetailReqDto shareGoodsOrderDetailReqDto);

    @PutMapping(value = "", produces = "application/json")
    @ApiOperation(value = "修改分货单商品明细表", notes = "修改分货单商品明细表")
    RestResponse<Void> modifyShareGoodsOrderDetail(@RequestBody ShareGoodsOrderDetailReqDto shareGoodsOrderDetailReqDto);


    /**
     * The ids arrive as one path segment string, and the server decides how to split it.
     * instanceId is a required query parameter.
     */
    @DeleteMapping(value = "/{ids}", produces = "application/json")
    @ApiOperation(value = "删除分货单商品明细表", notes = "删除分货单商品明细表")
    RestResponse<Void> removeShareGoodsOrderDetail(@PathVariable("ids") String idStr, @RequestParam("instanceId") Long instanceId);

    /**
     * Spring matches the literal /page and /list paths ahead of this {id} template, so those GET
     * requests are never read as an id.
     */
    @GetMapping(value = "/{id}", produces = "application/json")
    @ApiOperation(value = "根据id查询分货单商品明细表", notes = "根据id查询分货单商品明细表")
    RestResponse<ShareGoodsOrderDetailRespDto> queryById(@PathVariable("id") Long id);

    /**
     * filter carries a serialized ShareGoodsOrderDetailReqDto as a query string value. When
     * pageNum and pageSize are absent they become 1 and 10, so a request that sends only filter
     * returns the first ten rows.
     */
    @GetMapping(value = "/page", produces = "application/json")
    @ApiOperation(value = "分货单商品明细表分页数据", notes = "根据filter查询条件查询分货单商品明细表数据，filter=ShareGoodsOrderDetailReqDto")
    RestResponse<PageInfo<ShareGoodsOrderDetailRespDto>> queryByPage(@RequestParam("filter") String filter,
                                                                     @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                     @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * orderNo is a required query parameter, and the matching rows come back as a plain list with
     * no paging metadata.
     */
    @GetMapping(value = "/list", produces = "application/json")
    @ApiOperation(value = "分货单商品明细表列表数据", notes = "分货单商品明细表列表数据")
    RestResponse<List<ShareGoodsOrderDetailRespDto>> queryByList(@RequestParam("orderNo") String orderNo);
}
