/*
 * Serves order shipping-address lookups under /v1/orderAddress. It passes a set of order numbers
 * unchanged to the injected query bean and returns that bean's list of simple address records.
 */
package com.brasanor.yundt.cube.center.trade.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderAddressSimpleRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.IOrderAddressQueryApi;

import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 订单收货地址Rest提供
 *
 */
@RestController
@RequestMapping("/v1/orderAddress")
public class OrderAddressRest implements IOrderAddressQueryApi {

    /**
     * Autowired by type, with the field name breaking a tie between candidates. It must resolve to
     * a bean other than this controller, which implements the same interface.
     */
    @Autowired
    private IOrderAddressQueryApi orderAddressQueryApi;

    @Override
    public RestResponse<List<OrderAddressSimpleRespDto>> queryByOrderNos(Set<String> orderNoSet) {
        return orderAddressQueryApi.queryByOrderNos(orderNoSet);
    }
}
