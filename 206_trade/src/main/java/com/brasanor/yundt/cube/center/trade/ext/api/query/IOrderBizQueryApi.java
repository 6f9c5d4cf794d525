/*
 * Declares a Spring Cloud OpenFeign client for the trade center's order business queries under
 * /v1/biz/order. The service name comes from a property with a fixed fallback, and the url
 * property defaults to empty, so the client is resolved by service name unless a url is
 * configured. Every call returns a RestResponse wrapper. Most list, page and count queries take a
 * single filter string, and the detail lookups key on tradeNo.
 */
package com.brasanor.yundt.cube.center.trade.ext.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderQueryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderCountTobRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDetailRespDto;
import com.brasanor.yundt.cube.center.trade.ext.api.dto.response.CountItemSalesRespDto;
import com.brasanor.yundt.cube.center.trade.ext.api.dto.response.OrderBizRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 订单查询 服务类
 * </p>
 *
 */
@Api(tags = "交易中心:定制订单服务")
@FeignClient(name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/biz/order", url = "${yundt.cube.center.trade.api:}")
public interface IOrderBizQueryApi {

    @GetMapping(value = "")
    @ApiOperation(value = "我的订单", notes = "我的订单")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "tenantId", value = "租户id ", dataType = "Long", paramType = "query"),
            @ApiImplicitParam(name = "instanceId", value = "实例id ", dataType = "Long", paramType = "query"),
            @ApiImplicitParam(name = "userSrc", value = "用户来源（自定义，给什么到时候就用什么查）", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "userId", value = "用户id ", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "bizStatus", value = "业务状态 ", dataType = "string", paramType = "query")
    })
    RestResponse<List<OrderBizRespDto>> queryList(@NotNull(message = "tenantId is not null") @RequestParam("tenantId") Long tenantId, @RequestParam(value = "instanceId", required = false) Long instanceId, @RequestParam(value = "userSrc", required = false) String userSrc, @RequestParam(value = "userId", required = false) String userId, @RequestParam(value = "bizStatus", required = false) String bizStatus);

    /**
     * Fetches one order by the trade number in the path; the two-argument overload further down
     * adds an attrs segment that asks for extra sections.
     */
    @GetMapping(value = "/{tradeNo}/detail")
    @ApiOperation(value = "查询订单详情", notes = "查询订单详情")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "tradeNo", value = "交易号", dataType = "string", paramType = "path")
    })
    RestResponse<OrderDetailRespDto> getOrderDetail(@PathVariable(value = "tradeNo") String tradeNo);

    /**
     * Returns every match unpaged, so the size of the result depends only on the filter; the
     * filter param is required and, per the notes, must carry the tenant id.
     */
    @GetMapping("/all/order")
    @ApiOperation(value = "查询订单(过滤器查询)", notes = "查询订单(过滤器查询):注租户id必填")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "filter", value = "过滤条件 ", dataType = "String", paramType = "query")
    })
    RestResponse<List<OrderBizRespDto>> queryAllList(@RequestParam(name = "filter") String filter);

    /**
     * Paged form of the filter query: pageNum defaults to 1 and pageSize to 10, so omitting both
     * asks for the first page of ten orders.
     */
    @GetMapping("/page")
    @ApiOperation(value = "查询订单(过滤器查询)", notes = "查询订单(过滤器查询):注租户id必填")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "filter", value = "过滤条件 ", dataType = "String", paramType = "query")
    })
    RestResponse<PageInfo<OrderBizRespDto>> queryByPage(@RequestParam(name = "filter") String filter,
                                                        @RequestParam(name = "pageNum", defaultValue = "1") Integer pageNum,
                                                        @RequestParam(name = "pageSize", defaultValue = "10") Integer pageSize);

    /**
     * Shares the /page path with queryByPage and is told apart only by the HTTP method; the
     * criteria travel as an OrderQueryReqDto request body rather than a filter string, with the
     * same defaults of pageNum 1 and pageSize 10.
     */
    @PostMapping("/page")
    @ApiOperation(value = "查询订单(过滤器查询)", notes = "查询订单(过滤器查询):注租户id必填")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "filter", value = "过滤条件 ", dataType = "String", paramType = "query")
    })
    RestResponse<PageInfo<OrderBizRespDto>> queryByPageOnPost(@RequestBody OrderQueryReqDto request,
                                                        @RequestParam(name = "pageNum", defaultValue = "1") Integer pageNum,
                                                        @RequestParam(name = "pageSize", defaultValue = "10") Integer pageSize);

    /**
     * Takes the same request body as queryByPageOnPost but no paging values, and returns the
     * counts in an OrderCountTobRespDto for the merchant back-office order list.
     */
    @PostMapping("/page/num")
    @ApiOperation(value = "queryByPageOnPost", notes = "商家后台-订单列表-订单数量统计")
    RestResponse<OrderCountTobRespDto> queryByPageOnPostCount(@RequestBody OrderQueryReqDto request);

    /**
     * Replaces pageNum with a maxOrderId parameter that defaults to 0 when omitted, alongside
     * pageSize 10; how that id bounds each batch is decided by the server.
     */
    @GetMapping("/queryExportByPage")
    @ApiOperation(value = "导出订单(过滤器查询)", notes = "导出订单(过滤器查询):注租户id必填")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "filter", value = "过滤条件 ", dataType = "String", paramType = "query")
    })
    RestResponse<List<OrderBizRespDto>> queryExportByPage(@RequestParam(name = "filter") String filter,
                                                          @RequestParam(name = "maxOrderId", defaultValue = "0") Long maxOrderId,
                                                          @RequestParam(name = "pageSize", defaultValue = "10") Integer pageSize);


    @ApiOperation(value = "统计商品销量", notes = "统计下单的商品")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "filter", value = "过滤条件： CountItemSalesReDto", dataType = "String", paramType = "query")
    })
    @GetMapping("/count/item-sale")
    RestResponse<List<CountItemSalesRespDto>> countItemSales(@RequestParam(name = "filter") String filter);


    /**
     * Uses the same filter shape as countItemSales on a /user sub-path, but counts purchases per
     * customer; the notes limit it to the B side.
     */
    @ApiOperation(value = "统计用户的商品购买数(B端专有,用户指的是客户)", notes = "统计用户的商品购买数(B端专有,用户指的是客户)")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "filter", value = "过滤条件： CountItemSalesReDto", dataType = "String", paramType = "query")
    })
    @GetMapping("/count/item-sale/user")
    RestResponse<List<CountItemSalesRespDto>> countItemSalesForUser(@RequestParam(name = "filter") String filter);


    /**
     * Overloads getOrderDetail with an attrs path segment of comma-separated OrderQueryEnum names,
     * for example ITEM,ADDRESS to add item lines and the delivery address. The notes say only
     * basic order info comes back when no attributes are given. OrderQueryEnum.getOrderQueryEnum
     * matches names exactly, so the tokens must be upper case.
     */
    @GetMapping(value = "/{tradeNo}/detail/{attrs}")
    @ApiOperation(value = "查询订单详情", notes = "查询订单详情,根据属性返回订单其他信息, 不传默认查询订单基本信息")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "tradeNo", value = "交易号", dataType = "string", paramType = "path"),
            @ApiImplicitParam(name = "attrs", value = "附加属性见OrderQueryEnum, 多个逗号隔开", dataType = "string", paramType = "path")
    })
    RestResponse<OrderDetailRespDto> getOrderDetail(@PathVariable(value = "tradeNo") String tradeNo, @PathVariable(value = "attrs") String attrs);
}
