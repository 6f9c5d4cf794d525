/*
 * Feign client for after-sales queries on the trade service: exchange and return records, their
 * details, return item lines, per-status return counts, and two yes/no checks on an order. Most
 * list endpoints take a required filter query parameter holding a JSON object, as the operation
 * notes show, plus pageNum and pageSize defaulting to 1 and 10. Detail lookups take a key in the
 * path plus the same kind of filter. One return-list variant posts the filter string as the
 * request body, and the count endpoint posts a typed ReturnQueryReqDto, so callers must pick the
 * matching HTTP method.
 */
package com.brasanor.yundt.cube.center.trade.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ReturnQueryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ExchangeDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ExchangeRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.RefundRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ReturnDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ReturnOmniItemRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ReturnRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.order.ReturnOrderStatusCountRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Every mapping below is relative to /v1/afterSales. The service name and url resolve from the
 * same properties as the other trade clients, with an empty url meaning lookup by name.
 */
@Api(tags = "交易中心:" )
@FeignClient(name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/afterSales", url = "${yundt.cube.center.trade.api:}")
public interface IAfterSalesQueryApi {


    /**
     * 查询换货记录
     *
     * @param filter   换货记录查询条件封装对象JSON
     * @param pageNum  页码
     * @param pageSize 页记录数
     * @return 分页结果
     */
    @GetMapping("/exchange/page")
    @ApiOperation(value = "查询换货记录", notes = "查询换货记录 \t\n filter:换货记录查询条件封装对象JSON{\n" +
            "    \"tradeNo\": \"string\",\n" +
            "    \"exchangeNo\": \"string\",\n" +
            "    \"instanceId\": 0,\n" +
            "    \"tenantId\": 0\n" +
            "}")
    RestResponse<PageInfo<ExchangeRespDto>> queryExchangeByPage(@RequestParam(value = "filter") String filter, @RequestParam(value = "pageNum", defaultValue = "1") Integer pageNum,
                                                                @RequestParam(value = "pageSize", defaultValue = "10") Integer pageSize);


    @GetMapping(value = {"/exchange/tradeNo/{tradeNo}"})
    @ApiOperation(value = "查询换货明细", notes = "查询换货明细 \t\n filter:换货明细记录查询条件封装对象JSON{\n" +
            "    \"instanceId\": 0,\n" +
            "    \"tenantId\": 0\n" +
            "}")
    @ApiImplicitParams({
            // Describes the path variable for the Swagger docs only; Feign builds the request from
            // @PathVariable, not from this annotation.
            @ApiImplicitParam(name = "tradeNo", value = "交易流水号 ", dataType = "String", paramType = "path")
    })
    RestResponse<ExchangeDetailRespDto> queryExchangeDetail(@PathVariable(value = "tradeNo") String tradeNo, @RequestParam(value = "filter") String filter);


    /**
     * 查询退货记录
     *
     * @param filter   退货记录查询条件封装对象JSON
     * @param pageNum  页码
     * @param pageSize 页记录数
     * @return 分页结果
     */
    @GetMapping("/return/page")
    @ApiOperation(value = "查询退货记录", notes = "查询退货记录 \t\n filter:退货记录查询条件封装对象JSON{\n" +
            "    \"tradeNo\": \"string\",\n" +
            "    \"returnNo\": \"string\",\n" +
            "    \"instanceId\": 0,\n" +
            "    \"tenantId\": 0\n" +
            "}")
    RestResponse<PageInfo<ReturnRespDto>> queryReturnByPage(@RequestParam(value = "filter") String filter, @RequestParam(value = "pageNum",
            defaultValue = "1") Integer pageNum, @RequestParam(value = "pageSize", defaultValue = "10") Integer pageSize);


    /**
     * 查询退货记录
     *
     * @param filter   退货记录查询条件封装对象JSON
     * @return 分页结果
     */
    @PostMapping("/new/return/page")
    @ApiOperation(value = "查询退货记录", notes = "查询退货记录 \t\n filter:退货记录查询条件封装对象JSON{\n" +
            "    \"tradeNo\": \"string\",\n" +
            "    \"returnNo\": \"string\",\n" +
            "    \"instanceId\": 0,\n" +
            "    \"tenantId\": 0\n" +
            "}")
    RestResponse<PageInfo<ReturnRespDto>> queryPostReturnByPage(@RequestBody String filter);

    /**
     * 退货单各状态数量
     *
     * @param returnQueryReqDto 退货单查询条件
     * @return 各状态的退货单数量
     */
    @PostMapping("/return/count")
    RestResponse<ReturnOrderStatusCountRespDto> countReturnOrder(@RequestBody ReturnQueryReqDto returnQueryReqDto);


    /**
     * 查询退货记录详情
     *
     * @param filter   退货记录查询条件封装对象JSON
     * @param pageNum  页码
     * @param pageSize 页记录数
     * @return 分页结果
     */
    @GetMapping("/returnDetail/page")
    @ApiOperation(value = "查询退货记录详情", notes = "查询退货记录详情 \t\n filter:退货记录查询条件封装对象JSON{\n" +
            "    \"tradeNo\": \"string\",\n" +
            "    \"instanceId\": 0,\n" +
            "    \"tenantId\": 0\n" +
            "}")
    RestResponse<PageInfo<RefundRespDto>> queryReturnDetailByPage(@RequestParam(value = "filter") String filter,
                                                                  @RequestParam(value = "pageNum",defaultValue = "1") Integer pageNum,
                                                                  @RequestParam(value = "pageSize", defaultValue = "10") Integer pageSize);


    /**
     * 查询售后商品明细
     *
     * @param filter   售后商品明细查询条件封装对象JSON
     * @param pageNum  页码
     * @param pageSize 页记录数
     * @return 分页结果
     */
    @GetMapping("/return-item/page")
    @ApiOperation(value = "查询售后商品明细", notes = "查询售后商品明细 \t\n filter:售后商品明细查询条件封装对象JSON{\n" +
            "    \"deliveryNo\": \"string\",\n" +
            "    \"returnNo\": \"string\",\n" +
            "    \"instanceId\": 0,\n" +
            "    \"tenantId\": 0\n" +
            "}")
    RestResponse<PageInfo<ReturnOmniItemRespDto>> queryReturnItemByPage(@RequestParam(value = "filter") String filter,
                                                                    @RequestParam(value = "pageNum",defaultValue = "1") Integer pageNum,
                                                                    @RequestParam(value = "pageSize", defaultValue = "10") Integer pageSize);


    /**
     * Follows the same pattern as the exchange detail but is keyed by the return number in the
     * path. The filter again holds only instanceId and tenantId and is required.
     */
    @GetMapping(value = {"/return/returnNo/{returnNo}"})
    @ApiOperation(value = "查询退货明细", notes = "查询退货明细 \t\n filter:退货明细记录查询条件封装对象JSON{\n" +
            "    \"instanceId\": 0,\n" +
            "    \"tenantId\": 0\n" +
            "}")
    @ApiImplicitParams({
            // Documentation-only metadata for the returnNo path variable shown in the API docs.
            @ApiImplicitParam(name = "returnNo", value = "售后单号", dataType = "String", paramType = "path")
    })
    RestResponse<ReturnDetailRespDto> queryReturnDetail(@PathVariable(value = "returnNo") String returnNo, @RequestParam(value = "filter") String filter);

    /**
     * 判断订单售后是否收到赠品
     * @param tradeNo
     * @return
     */
    @GetMapping(value = "/return/received-gift")
    @ApiOperation(value = "判断订单售后是否收到赠品", notes = "根据订单号判断订单售后是否已收到赠品")
    RestResponse<Boolean> isReceivedGift(@RequestParam(value = "orderTradeNo") String tradeNo);
    /**
     * 检查订单是否退款完成
     * @param orderNo
     * @return
     */
    @GetMapping(value = {"/checkOrderReturnFinish/{orderNo}"})
    @ApiOperation(value = "检查订单是否退款完成", notes = "检查订单是否退款完成")
    RestResponse<Boolean> checkOrderReturnFinish(@PathVariable(value = "orderNo") String orderNo);
}
