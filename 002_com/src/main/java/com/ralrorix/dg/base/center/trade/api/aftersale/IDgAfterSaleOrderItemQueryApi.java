/*
 * Declares an OpenFeign client that reads after-sale application items from the trade center, on
 * the same base path as the item write client but with its own contextId. Items can be looked up
 * by item id, by one after-sale order id, by a list of order ids, by after-sale order number, or
 * page by page through a filter DTO. Every result comes wrapped in a RestResponse.
 */
package com.ralrorix.dg.base.center.trade.api.aftersale;

import com.brasanor.rest.RestResponse;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.trade.dto.aftersale.DgAfterSaleOrderItemReqDto;
import com.ralrorix.dg.base.center.trade.dto.aftersale.DgAfterSaleOrderItemRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @Name IDgAfterSaleOrderItemQueryApi
 * @Description 内部销售售后申请商品表
 */
@FeignClient(name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/dg/aftersaleorder/item", url = "${yundt.cube.center.trade.api:}", contextId = "com-brasanor-yundt-cube-center-trade-api-query-IAfterSaleOrderItemQueryApi")
@Api(tags = "内部销售售后申请商品表服务")
public interface IDgAfterSaleOrderItemQueryApi {

    /**
     * Returns a single item, while the other GET routes add a fixed segment before their variable
     * so they do not collide with this /{id} route.
     */
    @ApiOperation(value = "根据id查询内部销售售后申请商品表",notes = "根据id查询内部销售售后申请商品表")
    @GetMapping("/{id}")
    RestResponse<DgAfterSaleOrderItemRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * One after-sale order id can match several items, so the result is a list.
     */
    @ApiOperation(value = "根据售后单id查询内部销售售后申请商品表",notes = "根据售后单id查询内部销售售后申请商品表")
    @GetMapping("/list/orderSale/{afterSaleOrderId}")
    RestResponse<List<DgAfterSaleOrderItemRespDto>> queryByAfterSaleOrderId(@PathVariable(value = "afterSaleOrderId") Long afterSaleOrderId);

    /**
     * The id list goes in the JSON body of a POST rather than in the URL, so the list length does
     * not affect the path.
     */
    @ApiOperation(value = "根据售后单ids查询内部销售售后申请商品表",notes = "根据售后单ids查询内部销售售后申请商品表")
    @PostMapping("/queryByIdList")
    RestResponse<List<DgAfterSaleOrderItemRespDto>> queryByAfterSaleOrderIds(@RequestBody List<Long> afterSaleOrderIds);

    /**
     * pageNum and pageSize may be left out and are declared with defaults of 1 and 10; the filter
     * DTO is the same type used by the add and modify calls.
     */
    @ApiOperation(value = "内部销售售后申请商品表分页数据",notes = "根据filter查询条件查询内部销售售后申请商品表数据，filter=AfterSaleOrderItemReqDto")
    @PostMapping("/page")
    RestResponse<PageInfo<DgAfterSaleOrderItemRespDto>> queryByPage(@RequestBody DgAfterSaleOrderItemReqDto dto,
                                                              @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                              @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * Looks items up by order number rather than id; itemType is optional and is sent as a query
     * parameter alongside the number in the path.
     */
    @ApiOperation(value = "内部销售售后单查询列表",notes = "内部销售售后单查询列表")
    @GetMapping(value = "/list/aftersale/{afterSaleOrderNo}")
    RestResponse<List<DgAfterSaleOrderItemRespDto>> queryByAfterSale(@PathVariable(value = "afterSaleOrderNo") String afterSaleOrderNo,@RequestParam(value = "itemType", required = false) String itemType);

}
