/*
 * Implements the delivery order command and query interfaces as one Spring component. Every method
 * throws BizException stating the inventory center service is not enabled, whether it creates,
 * modifies by id or number, queries, pages or generates. None of the methods reads its arguments.
 */
package com.brasanor.yundt.cube.center.inventory.api.fallback;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.IDeliveryOrderApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.DeliveryOrderCreateReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.DeliveryOrderUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.DeliveryOrderQueryRespDto;
import com.brasanor.yundt.cube.center.inventory.api.query.IDeliveryOrderQueryApi;
import com.github.pagehelper.PageInfo;

import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Component
public class DeliveryOrderFallBack implements IDeliveryOrderApi, IDeliveryOrderQueryApi {
    @Override
    public RestResponse<Long> addDeliveryOrder(@RequestBody DeliveryOrderCreateReqDto deliveryOrderCreateReqDto){
        throw new BizException("未开启库存中心服务");
    }

    /**
     * Both modify methods, keyed by id here and by deliveryOrderNo below, fail before touching the
     * update DTO.
     */
    @Override
    public RestResponse<Void> modifyDeliveryOrderById(@PathVariable("id")Long id, @RequestBody DeliveryOrderUpdateReqDto deliveryOrderUpdateReqDto){
        throw new BizException("未开启库存中心服务");
    }

    @Override
    public RestResponse<Void> modifyDeliveryOrderByDeliveryOrderNo(@PathVariable("deliveryOrderNo")String deliveryOrderNo, @RequestBody DeliveryOrderUpdateReqDto deliveryOrderUpdateReqDto){
        throw new BizException("未开启库存中心服务");
    }

    /**
     * The status path variable is a String and is not validated, so any value, including an
     * unknown status, leads to the same exception.
     */
    @Override
    public RestResponse<Void> modifyDeliveryOrderStatusByOrderNo(@PathVariable("orderNo")String orderNo, @PathVariable("status")String status){
        throw new BizException("未开启库存中心服务");
    }

    /**
     * Lookups by id and by delivery order number, plain or with detail, all throw the same way;
     * none returns an empty response for a missing order.
     */
    @Override
    public RestResponse<DeliveryOrderQueryRespDto> queryById(@PathVariable("id")Long id){
        throw new BizException("未开启库存中心服务");
    }

    @Override
    public RestResponse<DeliveryOrderQueryRespDto> queryDetailById(@PathVariable("id")Long id){
        throw new BizException("未开启库存中心服务");
    }

    @Override
    public RestResponse<DeliveryOrderQueryRespDto> queryByDeliveryOrderNo(@PathVariable("deliveryOrderNo")String deliveryOrderNo){
        throw new BizException("未开启库存中心服务");
    }

    @Override
    public RestResponse<DeliveryOrderQueryRespDto> queryDetailByDeliveryOrderNo(@PathVariable("deliveryOrderNo")String deliveryOrderNo){
        throw new BizException("未开启库存中心服务");
    }

    /**
     * The pageNum default of 1 and pageSize default of 10 are declared but never applied, because
     * the method throws immediately.
     */
    @Override
    public RestResponse<PageInfo<DeliveryOrderQueryRespDto>> queryDeliveryOrder(@RequestParam("filter") String filter,
                                                      @RequestParam(value = "pageNum", required = false, defaultValue = "1") final Integer pageNum,
                                                      @RequestParam(value = "pageSize", required = false, defaultValue = "10") final Integer pageSize){
        throw new BizException("未开启库存中心服务");
    }

    /**
     * This takes the same paging parameters as queryDeliveryOrder and fails unconditionally in the
     * same way.
     */
    @Override
    public RestResponse<PageInfo<DeliveryOrderQueryRespDto>> queryDeliveryOrderDetail(@RequestParam("filter") String filter,
                                                                       @RequestParam(value = "pageNum", required = false, defaultValue = "1") final Integer pageNum,
                                                                       @RequestParam(value = "pageSize", required = false, defaultValue = "10") final Integer pageSize){
        throw new BizException("未开启库存中心服务");
    }

    /**
     * deliveryOrderJson is taken as a raw String and never parsed, so malformed JSON still yields
     * the not-enabled BizException rather than a parse error.
     */
    @Override
    public RestResponse<Void> generateDelivery(@RequestBody String  deliveryOrderJson) {
        throw new BizException("未开启库存中心服务");
    }
}
