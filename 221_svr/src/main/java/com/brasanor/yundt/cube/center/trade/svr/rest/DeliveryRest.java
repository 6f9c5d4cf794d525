/*
 * Exposes order-delivery reads and one write under /v1/delivery. Each call is forwarded unchanged
 * to one of two injected services, and that service's RestResponse is returned as is. Lookups go
 * to the bean named orderDeliveryQueryApiImpl, and only reCreateDelivery goes to
 * orderDeliveryApiImpl. The controller holds no state besides these two references, so paging and
 * filter interpretation happen in the services.
 */
package com.brasanor.yundt.cube.center.trade.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.IOrderDeliveryApi;
import com.brasanor.yundt.cube.center.trade.api.dto.response.DeliveryItemRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.LogisticsTrackRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDeliveryDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDeliveryRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.IOrderDeliveryQueryApi;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderDeliveryEo;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/v1/delivery")
public class DeliveryRest implements IOrderDeliveryQueryApi, IOrderDeliveryApi {

    /**
     * The bean is injected by name because this controller is itself a bean implementing
     * IOrderDeliveryQueryApi, so the name decides which implementation receives the forwarded
     * queries. If no bean carries that name, injection fails when the context starts.
     */
    @Resource(name = "orderDeliveryQueryApiImpl")
    private IOrderDeliveryQueryApi orderDeliveryQueryApi;

    /**
     * The command side uses the same by-name injection, and reCreateDelivery is its only caller in
     * this class.
     */
    @Resource(name = "orderDeliveryApiImpl")
    private IOrderDeliveryApi orderDeliveryApi;


    /**
     * filter is a required query parameter, so Spring rejects a request without it before the
     * service runs. pageNum and pageSize default to 1 and 10 when absent, so "?filter=x" asks for
     * page 1 with 10 rows.
     */
    @Override
    public RestResponse<PageInfo<OrderDeliveryRespDto>> queryByPage(@RequestParam(name = "filter") String filter,
                                                                    @RequestParam(name = "pageNum", defaultValue = "1") Integer pageNum,
                                                                    @RequestParam(name = "pageSize", defaultValue = "10") Integer pageSize){
        return orderDeliveryQueryApi.queryByPage(filter, pageNum, pageSize);
    }

    /**
     * Paging works as in queryByPage, but the criteria arrive as a JSON body bound onto the
     * OrderDeliveryEo entity instead of as a filter string.
     */
    @Override
    public RestResponse<PageInfo<OrderDeliveryRespDto>> queryByPageOnPost(@RequestBody OrderDeliveryEo orderDeliveryEo,
                                                                          @RequestParam(name = "pageNum", defaultValue = "1") Integer pageNum,
                                                                          @RequestParam(name = "pageSize", defaultValue = "10") Integer pageSize){
        return orderDeliveryQueryApi.queryByPageOnPost(orderDeliveryEo,pageNum, pageSize);
    }

    /**
     * tradeNo is bound from the URI template variable named tradeNo, not from the query string.
     */
    @Override
    public RestResponse<OrderDeliveryDetailRespDto> queryDetail(@PathVariable(value = "tradeNo") String tradeNo){
        return orderDeliveryQueryApi.queryDetail(tradeNo);
    }


    @Override
    public RestResponse<Integer> count(String filter) {
        return orderDeliveryQueryApi.count(filter);
    }

    @Override
    public RestResponse<Set<String>> queryDeliveryItemSupplierSerialNoReply(String filter){
        return orderDeliveryQueryApi.queryDeliveryItemSupplierSerialNoReply(filter);
    }

    @Override
    public RestResponse<Set<String>> queryDeliveryItemSkuSerialNoReply(String filter){
        return orderDeliveryQueryApi.queryDeliveryItemSkuSerialNoReply(filter);
    }

    @Override
    public RestResponse<Integer> sumItemSkuSerial(String filter) {
        return orderDeliveryQueryApi.sumItemSkuSerial(filter);
    }

    @Override
    public RestResponse<Set<String>> queryDeliveryDelivererIdNoReply(String filter){
        return orderDeliveryQueryApi.queryDeliveryDelivererIdNoReply(filter);
    }

    @Override
    public RestResponse<LogisticsTrackRespDto> queryLogisticsTrack(String tradeNo) {
        return orderDeliveryQueryApi.queryLogisticsTrack(tradeNo);
    }

    @Override
    public RestResponse<PageInfo<OrderDeliveryDetailRespDto>> queryDetailByPage(String filter, Integer pageNum, Integer pageSize) {
        return orderDeliveryQueryApi.queryDetailByPage(filter, pageNum, pageSize);
    }

    @Override
    public RestResponse<OrderDeliveryRespDto> queryOrderByDeliveryNo(@PathVariable(value = "deliveryNo") String deliveryNo) {
        return orderDeliveryQueryApi.queryOrderByDeliveryNo(deliveryNo);
    }

    /**
     * deliveryNo may be omitted and then reaches the service as null, while customerId is
     * required. A request without customerId fails binding and never reaches the service.
     */
    @Override
    public RestResponse<List<DeliveryItemRespDto>> queryDeliveryItemForCanService(@RequestParam(name = "deliveryNo",required = false) String deliveryNo,
                                                                                 @RequestParam("customerId") String customerId) {
        return orderDeliveryQueryApi.queryDeliveryItemForCanService(deliveryNo,customerId);
    }

    /**
     * Both parameters are optional, so either or both can arrive as null. They are forwarded as
     * given, and that case is left to the service.
     */
    @Override
    public RestResponse<Map<String,Boolean>> queryCanServiceFlag(@RequestParam(name = "orderNos",required = false) String orderNos,
                                                                 @RequestParam(name = "deliveryNos",required = false) String deliveryNos) {
        return orderDeliveryQueryApi.queryCanServiceFlag(orderNos, deliveryNos);
    }

    /**
     * This POST variant carries order numbers as a list instead of the single orderNos string, and
     * deliveryNos is passed through unchanged.
     */
    @Override
    public RestResponse<Map<String, Boolean>> queryCanServiceFlagOnPost(List<String> orderNoList, String deliveryNos) {
        return orderDeliveryQueryApi.queryCanServiceFlagOnPost(orderNoList, deliveryNos);
    }

    /**
     * This is the only method here that goes through orderDeliveryApi instead of the query bean.
     */
    @Override
    public RestResponse<Void> reCreateDelivery(String orderNo) {
         return orderDeliveryApi.reCreateDelivery(orderNo);
    }
}
