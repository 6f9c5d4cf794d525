/*
 * Declares a Spring Cloud OpenFeign client for the trade service's shopping-cart endpoints under
 * /v1/trolley. OpenFeign generates the implementation, so each method call becomes an HTTP request
 * to the service named by the first property, or to the URL given by the second property. The
 * methods create a cart, add, modify and remove single items, and add or remove items in batches.
 * Each result is wrapped in RestResponse. The Swagger annotations only document the endpoints and
 * do not change the requests sent.
 */
package com.brasanor.yundt.cube.center.trade.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.TrolleyItemModReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.TrolleyItemReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.TrolleyReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.TrolleyItemRepDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/***
 * @Description: 购物车
 */
@FeignClient(name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/trolley", url = "${yundt.cube.center.trade.api:}")
@Api(tags = "交易中心:购物车服务")
public interface ITrolleyApi {

    /**
     * 增加购物车
     *
     * @param trolley 购物车
     * @return RestResponse<Long>
     */
    @PostMapping(value = "")
    @ApiOperation(value = "增加购物车", notes = "增加购物车")
    @ApiImplicitParams({
            // The cart is sent as the JSON request body, and @Valid marks it for bean validation.
            // The Long in the response is the value the service returns for the new cart.
            @ApiImplicitParam(name = "trolley", value = "购物车实体", dataType = "TrolleyReqDto", paramType = "body", required = true)
    })
    RestResponse<Long> addTrolley(@Valid @RequestBody TrolleyReqDto trolley);

    /**
     * 往购物车添加商品
     *
     * @param trolleyItem 商品项
     * @return RestResponse<TrolleyItemRepDto>
     */
    @PostMapping(value = "/item")
    @ApiOperation(value = "往购物车添加商品", notes = "加入购物车(如果购物车存在该商品，数量增加)")
    @ApiImplicitParams({
            // Per the operation notes, adding an item that is already in the cart increases its
            // quantity instead of creating a second line. The response carries the resulting item
            // as a TrolleyItemRepDto.
            @ApiImplicitParam(
                    name = "trolleyItem",
                    value = "商品项",
                    dataType = "TrolleyItemReqDto",
                    paramType = "body",
                    required = true
            )
    })
    RestResponse<TrolleyItemRepDto> addTrolleyItem(@Valid @RequestBody TrolleyItemReqDto trolleyItem);

    /**
     * 修改购物车商品项
     *
     * @param trolleyItem 修改对象
     * @return RestResponse<Void>
     */
    @PutMapping(value = "/item")
    @ApiOperation(value = "修改购物车商品项", notes = "修改购物车商品项")
    @ApiImplicitParams({
            // Unlike the add methods, this parameter has no @Valid, so this declaration does not
            // ask for bean validation of the modification body.
            @ApiImplicitParam(name = "trolleyItem", value = "修改购物车商品项", dataType = "TrolleyItemModReqDto", paramType = "body", required = true)
    })
    RestResponse<Void> modifyTrolleyItem(@RequestBody TrolleyItemModReqDto trolleyItem);

    /**
     * 删除购物车商品项
     *
     * @param id 商品项 id
     * @return RestResponse<Void>
     */
    @DeleteMapping(value = "/item/{id}")
    @ApiOperation(value = "删除购物车商品", notes = "删除购物车商品")
    @ApiImplicitParams({
            // The explicit "id" in @PathVariable binds the argument to the {id} segment of the
            // path template, as Feign requires.
            @ApiImplicitParam(name = "id", value = "商品项id", dataType = "Long", paramType = "path", required = true)
    })
    RestResponse<Void> removeTrolleyItem(@PathVariable("id") Long id);


    /**
     * 批量加入购物车
     *
     * @param trolleyItemList 商品项
     * @return RestResponse<List<Long>>
     */
    @PostMapping(value = "/batch/item")
    @ApiOperation(value = "批量加入购物车", notes = "批量加入购物车(如果购物车存在该商品，数量增加)")
    @ApiImplicitParams({
            // The body is a JSON array of items, each marked for validation by @Valid on the list.
            // Per the notes, an item already in the cart gets its quantity increased.
            @ApiImplicitParam(
                    name = "trolleyItemList",
                    value = "商品项",
                    dataType = "TrolleyItemReqDto",
                    paramType = "body",
                    required = true
            )
    })
    RestResponse<List<Long>> batchAddTrolleyItem(@Valid @RequestBody List<TrolleyItemReqDto> trolleyItemList);


    /**
     * 批量移除购物车
     *
     * @param ids 商品项id
     * @return RestResponse<Void>
     */
    @PostMapping(value = "/batch/remove/item")
    @ApiOperation(value = "批量移除购物车", notes = "批量移除购物车(如果购物车存在该商品，数量增加)")
    RestResponse<Void> batchRemoveTrolleyItem(@Valid @RequestBody List<Long> ids);

}
