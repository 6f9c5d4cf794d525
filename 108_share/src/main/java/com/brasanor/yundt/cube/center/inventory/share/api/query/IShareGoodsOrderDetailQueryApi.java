/*
 * Declares a Spring Cloud OpenFeign client; a proxy built from it sends read-only HTTP GET calls
 * for share goods order detail records to the service under the path prefix
 * /v1/shareGoodsOrderDetail. The service name comes from a property with a built-in default, and
 * the url property defaults to empty. The contextId keeps this client's bean apart from the other
 * clients that share the same service name. Records can be fetched by id, as a page of results, or
 * as a full list for one order number, each wrapped in a RestResponse. For the page call, pageNum
 * defaults to 1 and pageSize to 10 when they are left out.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.ShareGoodsOrderDetailRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 分货单商品明细表 查询API
 * </p>
 *
 */
@Api(tags = "分货单商品明细表服务")
@FeignClient(name = "${cis.yundt.cube.center.inventory.share.api.name:cis-yundt-cube-center-inventory-share}", url = "${cis.yundt.cube.center.inventory.share.api:}", path = "/v1/shareGoodsOrderDetail", contextId = "com-brasanor-yundt-cube-center-inventory-share-api-query-IShareGoodsOrderDetailQueryApi")
public interface IShareGoodsOrderDetailQueryApi {

    /**
     * 根据id查询分货单商品明细表信息
     *
     * @param id
     * @return
     */
    @GetMapping(value = "/{id}", produces = "application/json")
    @ApiOperation(value = "根据id查询分货单商品明细表", notes = "根据id查询分货单商品明细表")
    RestResponse<ShareGoodsOrderDetailRespDto> queryById(@PathVariable("id") Long id);


    /**
     * 查询分货单商品明细表分页数据
     *
     * @param filter
     * @param pageNum
     * @param pageSize
     * @return com.brasanor.rest.RestResponse<com.github.pagehelper.PageInfo < com.brasanor.yundt.cube.center.inventory.share.api.dto.response.ShareGoodsOrderDetailRespDto>>
     */
    @GetMapping(value = "/page", produces = "application/json")
    @ApiOperation(value = "分货单商品明细表分页数据", notes = "根据filter查询条件查询分货单商品明细表数据，filter=ShareGoodsOrderDetailReqDto")
    RestResponse<PageInfo<ShareGoodsOrderDetailRespDto>> queryByPage(@RequestParam(name = "filter") String filter,
                                                                     @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                     @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    @GetMapping(value = "/list", produces = "application/json")
    @ApiOperation(value = "分货单商品明细表列表数据", notes = "分货单商品明细表列表数据")
    RestResponse<List<ShareGoodsOrderDetailRespDto>> queryByList(@RequestParam(name = "orderNo") String orderNo);
}
