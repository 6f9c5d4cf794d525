/*
 * Declares a Feign client for reading label-to-item link records from the trade center under
 * /v1/dg/orderLabelItem. It offers lookup by record id, a paged lookup driven by a JSON filter
 * string, and lookups by one order id or by several. Every read method returns its data inside a
 * RestResponse.
 */
package com.ralrorix.dg.base.center.trade.api.order;

import com.brasanor.rest.RestResponse;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.trade.dto.orderresp.DgOrderLabelItemRespDto;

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
 * OrderLabelItem 查询接口
 *
 */
@FeignClient(name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/dg/orderLabelItem", url = "${yundt.cube.center.trade.api:}", contextId = "com-brasanor-yundt-cube-center-trade-api-query-IOrderLabelItemQueryApi")
@Api(tags = "订单标识商品关联表服务")
public interface IDgOrderLabelItemQueryApi {

    /**
     * GET on the prefix plus the id, so id 9 is requested as /v1/dg/orderLabelItem/9.
     */
    @GetMapping(path = "/{id}")
    @ApiOperation(value = "根据id查询订单标识商品关联表", notes = "根据id查询订单标识商品关联表")
    RestResponse<DgOrderLabelItemRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * The filter is a JSON string the caller must build, sent with the paging values in the query
     * string of a GET. Feign URL-encodes it, so a large filter lengthens the URL. The defaultValue
     * settings declare page 1 of size 10 when paging is absent. The literal page segment shares
     * the prefix with the id pattern above.
     */
    @GetMapping(path = "/page")
    @ApiOperation(value = "订单标识商品关联表分页数据", notes = "根据filter查询条件查询订单标识商品关联表数据，filter=OrderLabelItemReqDto")
    RestResponse<PageInfo<DgOrderLabelItemRespDto>> queryByPage(@RequestParam("filter") String filterJson, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 根据订单ids查询标识商品关联数据
     *
     * @param orderIds 订单ids
     * @return 标识商品关联数据列表
     */
    @PostMapping("/queryByOrderIds")
    @ApiOperation(value = "订单标识商品关联表数据", notes = "订单标识商品关联表数据")
    RestResponse<List<DgOrderLabelItemRespDto>> queryByOrderIds(@RequestBody List<Long> orderIds);

    /**
     * 根据订单id查询标识商品关联数据
     *
     * @param orderId 订单id
     * @return 标识商品关联数据列表
     */
    @GetMapping(path = "/queryByOrderId/{orderId}")
    @ApiOperation(value = "根据订单ID查询订单标识商品关联表数据", notes = "根据订单ID查询订单标识商品关联表数据")
    RestResponse<List<DgOrderLabelItemRespDto>> queryByOrderId(@PathVariable(value = "orderId") Long orderId);

}
