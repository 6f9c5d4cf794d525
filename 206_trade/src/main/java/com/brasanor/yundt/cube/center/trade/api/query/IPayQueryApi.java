/*
 * Declares an OpenFeign client for payment record reads under /v1/pay, a prefix it shares with the
 * payment-type query client in this package. Records can be looked up by trade number, by order
 * number, or by a filter string holding the JSON criteria shown in the operation notes. The two
 * paged calls have identical parameters and reply types and differ only in path. /page resolves to
 * /v1/pay/page, while /pay/page resolves to /v1/pay/pay/page.
 */
package com.brasanor.yundt.cube.center.trade.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.response.PayRecordRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 支付查询接口
 *
 */
@Api(tags="交易中心:支付服务")
@FeignClient(
        name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}",
        path = "/v1/pay",
        url = "${yundt.cube.center.trade.api:}"
)
public interface IPayQueryApi {
    /**
     * 根据交易流水号查询支付订单
     *
     * @param tradeNo 交易流水号
     * @return
     */
    @GetMapping(value = "/tradeNo/{tradeNo}")
    @ApiImplicitParams({
            // tradeNo fills the path, so T1 gives GET /v1/pay/tradeNo/T1. The required flag on
            // this annotation only affects the generated API documentation, not the request Feign
            // builds.
            @ApiImplicitParam(name = "tradeNo", value = "交易流水号 ", dataType = "String", paramType = "path", required = true)
    })
    @ApiOperation(value="根据交易流水号查询支付订单", notes="根据交易流水号查询支付订单")
    RestResponse<PayRecordRespDto> queryPayRecordByTradeNo(@PathVariable("tradeNo") String tradeNo);

    /**
     * 查询支付订单
     *
     * @param filter   支付订单查询条件
     * @param pageNum  页码
     * @param pageSize 页大小
     * @return
     */
    @GetMapping(value = "/page")
    @ApiOperation(value="查询支付订单", notes="查询支付订单 \t\n" +
            " filter:支付订单查询条件封装对象JSON" + "{\n" +
            "    \"tradeNo\": \"string\",\n" +
            "    \"payNo\": \"string\",\n" +
            "    \"instanceId\": 0,\n" +
            "    \"tenantId\": 0\n" +
            "}")
    RestResponse<PageInfo<PayRecordRespDto>> queryByPage(@RequestParam(name = "filter") String filter,
                                                         @RequestParam(name = "pageNum", defaultValue = "1") Integer pageNum,
                                                         @RequestParam(name = "pageSize", defaultValue = "10") Integer pageSize);

    /**
     * 查询支付订单
     *
     * @param filter   支付订单查询条件
     * @param pageNum  页码
     * @param pageSize 页大小
     * @return
     */
    @GetMapping(value = "/pay/page")
    @ApiOperation(value = "查询支付订单", notes = "查询支付订单 \t\n" +
            " filter:支付订单查询条件封装对象JSON" + "{\n" +
            "    \"tradeNo\": \"string\",\n" +
            "    \"payNo\": \"string\",\n" +
            "    \"instanceId\": 0,\n" +
            "    \"tenantId\": 0\n" +
            "}")
    RestResponse<PageInfo<PayRecordRespDto>> queryPayByPage(@RequestParam(name = "filter") String filter,
                                                         @RequestParam(name = "pageNum", defaultValue = "1") Integer pageNum,
                                                         @RequestParam(name = "pageSize", defaultValue = "10") Integer pageSize);


    /**
     * orderNo goes into the path, while the tradeType argument is sent as the filter query
     * parameter. Order A1 with type X therefore becomes GET /v1/pay/list/A1?filter=X, and the
     * matching payment records come back as a list.
     */
    @GetMapping(value = "/list/{orderNo}")
    RestResponse<List<PayRecordRespDto>> queryPayRecordByOrderNo(@PathVariable("orderNo") String orderNo, @RequestParam(name = "filter") String tradeType);



}
