/*
 * Declares the remote query contract for delivery records in the trade center, with every method
 * mapped to an HTTP endpoint under /v1/delivery. Callers get paged delivery lists (filtered by a
 * JSON string or a request body), single records by trade or delivery number, counts and sums,
 * de-duplicated value sets, a logistics track and after-sale eligibility flags. The interface
 * holds no state, so the methods can be called in any order and each call is its own request.
 * Every result comes back wrapped in RestResponse, and the paged methods fall back to page 1 with
 * 10 rows when the caller leaves the paging values out.
 */
package com.brasanor.yundt.cube.center.trade.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.response.DeliveryItemRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.LogisticsTrackRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDeliveryDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDeliveryRespDto;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderDeliveryEo;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "交易中心:发货记录查询")
@FeignClient(
        name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}",
        path = "/v1/delivery",
        url = "${yundt.cube.center.trade.api:}")
public interface IOrderDeliveryQueryApi {
    /**
     * 分页查询 发货记录
     *
     * @param filter 筛选条件:发货记录查询条件封装对象JSON{
     *               "tradeNo": "string",
     *               "deliveryNo": "string",
     *               "instanceId": 0,
     *               "tenantId": 0
     * }
     * @return PageInfo<OrderDeliveryRespDto>
     */
    @GetMapping("/page")
    @ApiOperation(value = "查询发货记录", notes = "查询发货记录 \t\n filter:发货记录查询条件封装对象JSON{\n" +
            "    \"tradeNo\": \"string\",\n" +
            "    \"deliveryNo\": \"string\",\n" +
            "    \"instanceId\": 0,\n" +
            "    \"tenantId\": 0\n" +
            "}")
    RestResponse<PageInfo<OrderDeliveryRespDto>> queryByPage(@RequestParam("filter") String filter, @RequestParam(name = "pageNum", defaultValue = "1") Integer pageNum,
                                                                                             @RequestParam(name = "pageSize", defaultValue = "10") Integer pageSize);

    /**
     * This uses the same /page path as the GET variant but sends the filter as a JSON body bound
     * to OrderDeliveryEo instead of a JSON string in the query. The paging values stay query
     * parameters with the same defaults of 1 and 10, so a call with only a body returns the first
     * 10 rows.
     */
    @PostMapping("/page")
    @ApiOperation(value = "查询发货记录", notes = "查询发货记录")
    RestResponse<PageInfo<OrderDeliveryRespDto>> queryByPageOnPost(@RequestBody OrderDeliveryEo orderDeliveryEo, @RequestParam(name = "pageNum", defaultValue = "1") Integer pageNum,
                                                                   @RequestParam(name = "pageSize", defaultValue = "10") Integer pageSize);


    /**
     * 通过交易流水号查询 发货记录
     *
     * @param tradeNo 交易流水号
     * @return OrderDeliveryDetailRespDto
     */
    @GetMapping("/tradeNo/{tradeNo}")
    @ApiOperation(value = "查询发货记录", notes = "查询发货记录 \t\n filter:发货记录查询条件封装对象JSON{\n" +
            "    \"instanceId\": 0,\n" +
            "    \"tenantId\": 0\n" +
            "}")
    @ApiImplicitParams({
            // This is Swagger metadata only; the actual binding comes from the @PathVariable
            // below. A Spring path variable is required by default, so the URL cannot omit the
            // trade number.
            @ApiImplicitParam(name = "tradeNo", value = "交易流水号 ", dataType = "String", paramType = "path")
    })
    RestResponse<OrderDeliveryDetailRespDto> queryDetail(@PathVariable("tradeNo") String tradeNo);


    /**
     * sum发货记录明细数量
     *
     * @param filter 筛选条件:发货记录查询条件封装对象JSON
     * @return Integer
     */
    @GetMapping("/delivery-item-sku-serial/sum")
    @ApiOperation(value = "查询发货记录", notes = "查询发货记录 \t\n filter:发货记录查询条件封装对象JSON")
    RestResponse<Integer> sumItemSkuSerial(@RequestParam("filter") String filter);

    /**
     * 获取发货记录总数量
     * @param filter 筛选条件:发货记录查询条件封装对象JSON
     * @return Integer
     */
    @GetMapping("/count")
    @ApiOperation(value = "查询发货记录", notes = "查询发货记录 \t\n filter:发货记录查询条件封装对象JSON")
    RestResponse<Integer> count(@RequestParam("filter") String filter);
    /**
     * 根据条件查询发货单明细供应商编号列表（去重）
     *
     * @param filter 筛选条件:筛选对象JSON
     * @return Set<String>
     */
    @GetMapping("/delivery-item-supplier-serial/no-reply")
    @ApiOperation(value = "根据条件查询发货单明细供应商编号列表（去重）", notes = "根据条件查询发货单明细应商编号列表（去重）")
    RestResponse<Set<String>> queryDeliveryItemSupplierSerialNoReply(@RequestParam(name = "filter") String filter);

    /**
     * 根据条件查询发货明细Sku列表（去重）
     *
     * @param filter 筛选条件:筛选对象JSON
     * @return Set<String>
     */
    @GetMapping("/delivery-item-sku-serial/no-reply")
    @ApiOperation(value = "根据条件查询发货单明细Sku列表（去重）", notes = "根据条件查询发货单明细Sku列表（去重）")
    RestResponse<Set<String>> queryDeliveryItemSkuSerialNoReply(@RequestParam(name = "filter") String filter);

    /**
     * 根据条件查询发货人列表（去重）
     *
     * @param filter 筛选条件:筛选对象JSON
     * @return Set<String>
     */
    @GetMapping("/deliverer-id/no-reply")
    @ApiOperation(value = "根据条件查询发货人id列表（去重）", notes = "根据条件查询发货人id列表（去重）")
    RestResponse<Set<String>> queryDeliveryDelivererIdNoReply(@RequestParam(name = "filter") String filter);

    /**
     * 查询物流轨迹
     *
     * @param tradeNo 交易号
     * @return LogisticsTrackRespDto
     */
    @GetMapping("/queryLogisticsTrack/{tradeNo}")
    @ApiOperation(value = "查询物流轨迹", notes = "查询物流轨迹")
    @ApiImplicitParams({
            // Marking the path parameter as required here only changes the Swagger docs. The call
            // itself already needs tradeNo because it is part of the URL path.
            @ApiImplicitParam(name = "tradeNo", value = "交易号", dataType = "String", paramType = "path", required = true)
    })
    RestResponse<LogisticsTrackRespDto> queryLogisticsTrack(@PathVariable("tradeNo") String tradeNo);

    /**
     * 查询发货记录明细
     * @param filter 筛选条件:发货记录查询条件封装对象JSON
     * @param pageNum 当前页
     * @param pageSize 每页条数
     * @return PageInfo<OrderDeliveryDetailRespDto>
     */
    @GetMapping("/detail/page")
    @ApiOperation(value = "查询发货记录", notes = "查询发货记录 \t\n filter:发货记录查询条件封装对象JSON{\n" +
            "    \"tradeNo\": \"string\",\n" +
            "    \"deliveryNo\": \"string\",\n" +
            "    \"instanceId\": 0,\n" +
            "    \"tenantId\": 0\n" +
            "}")
    RestResponse<PageInfo<OrderDeliveryDetailRespDto>> queryDetailByPage(@RequestParam("filter") String filter, @RequestParam(name = "pageNum", defaultValue = "1") Integer pageNum,
                                                                         @RequestParam(name = "pageSize", defaultValue = "10") Integer pageSize);

    /**
     * This looks up a single record by delivery number and returns the plain OrderDeliveryRespDto.
     * By contrast, queryDetail looks up by trade number and returns OrderDeliveryDetailRespDto.
     */
    @GetMapping("/deliveryNo/{deliveryNo}")
    @ApiOperation(value = "查询发货记录", notes = "查询发货记录")
    @ApiImplicitParams({
            // This documents deliveryNo as a path segment for Swagger; the value is bound by the
            // @PathVariable on the method parameter.
            @ApiImplicitParam(name = "deliveryNo", value = "发货流水号 ", dataType = "String", paramType = "path")
    })
    RestResponse<OrderDeliveryRespDto> queryOrderByDeliveryNo(@PathVariable("deliveryNo") String deliveryNo);

    /**
     * 查询可售后的发货商品明细
     *
     * @param deliveryNo 发货流水号
     * @param customerId 客户id
     * @return List<DeliveryItemRespDto>
     */
    @GetMapping("/delivery-item/can-service")
    @ApiOperation(value = "查询可售后的发货商品明细", notes = "查询可售后的发货商品明细")
    @ApiImplicitParams({
            // deliveryNo is optional because the method binds it with required=false, so a caller
            // may omit it and pass only the customer. customerId has no such flag and must always
            // be present. It travels as a String query parameter whatever type the docs state.
            @ApiImplicitParam(name = "deliveryNo", value = "发货流水号 ", dataType = "String", paramType = "query"),
            @ApiImplicitParam(name = "customerId", value = "客户id ", dataType = "Long", paramType = "query", required = true)
    })
    RestResponse<List<DeliveryItemRespDto>> queryDeliveryItemForCanService(@RequestParam(name = "deliveryNo", required = false) String deliveryNo, @RequestParam("customerId") String customerId);

    /**
     * 查询该订单或该发货单可申请售后的标识
     * @param orderNos 订单流水号集合
     * @param deliveryNos 发货流水号集合
     * @return Map<String, Boolean>
     */
    @GetMapping("/flag/can-service")
    @ApiOperation(value = "查询该订单或该发货单可申请售后的标识", notes = "查询该订单或该发货单可申请售后的标识")
    @ApiImplicitParams({
            // Both parameters are optional and each is a single query string, so a caller can ask
            // by order numbers, by delivery numbers, or both. The returned map is keyed by String;
            // how its keys are chosen is not defined by this interface.
            @ApiImplicitParam(name = "orderNos", value = "订单流水号集合 ", dataType = "String", paramType = "query"),
            @ApiImplicitParam(name = "deliveryNos", value = "发货流水号集合 ", dataType = "String", paramType = "query")
    })
    RestResponse<Map<String,Boolean>> queryCanServiceFlag(@RequestParam(name = "orderNos",required = false) String orderNos, @RequestParam(name = "deliveryNos",required = false)  String deliveryNos);

    @PostMapping("/flag/can-service")
    @ApiOperation(value = "查询该订单或该发货单可申请售后的标识", notes = "查询该订单或该发货单可申请售后的标识")
    @ApiImplicitParams({
            // These annotations describe parameters for Swagger only; how orderNos is actually
            // sent is decided by the @RequestBody on the method parameter.
            @ApiImplicitParam(name = "orderNos", value = "订单流水号集合 ", dataType = "List", paramType = "query"),
            @ApiImplicitParam(name = "deliveryNos", value = "发货流水号集合 ", dataType = "String", paramType = "query")
    })
    RestResponse<Map<String,Boolean>> queryCanServiceFlagOnPost(@RequestBody List<String> orderNos, @RequestParam(name = "deliveryNos",required = false)  String deliveryNos);

}
