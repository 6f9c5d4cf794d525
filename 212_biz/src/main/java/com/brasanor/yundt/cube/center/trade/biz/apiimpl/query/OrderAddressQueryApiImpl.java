/*
 * Looks up simplified shipping addresses for a batch of orders. The set of order numbers goes
 * unchanged to the injected service, and the list it returns is wrapped in a RestResponse.
 */
package com.brasanor.yundt.cube.center.trade.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderAddressSimpleRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.IOrderAddressQueryApi;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderAddressService;

import java.util.List;
import java.util.Set;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("orderAddressQueryApiImpl")
public class OrderAddressQueryApiImpl implements IOrderAddressQueryApi {
    @Resource
    private IOrderAddressService orderAddressService;

    @Override
    public RestResponse<List<OrderAddressSimpleRespDto>> queryByOrderNos(Set<String> orderNoSet) {
        // Using a Set means each order number is passed at most once.
        return new RestResponse<>(orderAddressService.queryByOrderNos(orderNoSet));
    }
}
