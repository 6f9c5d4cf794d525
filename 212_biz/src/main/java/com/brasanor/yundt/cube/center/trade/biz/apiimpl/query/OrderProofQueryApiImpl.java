/*
 * Fetches order proof records either by proof code or by order number. In both cases a filter
 * string goes along with the key, and the service result is wrapped in a RestResponse.
 */
package com.brasanor.yundt.cube.center.trade.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderProofRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.IOrderProofQueryApi;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderProofService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("orderProofQueryApiImpl")
public class OrderProofQueryApiImpl implements IOrderProofQueryApi {

    @Autowired
    IOrderProofService orderProofService;

    @Override
    public RestResponse<OrderProofRespDto> queryOrderProofByCode(String code, String filter) {
        // A code lookup returns a single DTO, while an order-number lookup returns a list, since
        // one order can have several proofs.
        return new RestResponse<>(orderProofService.queryOrderProofByCode(code, filter));
    }

    @Override
    public RestResponse<List<OrderProofRespDto>> queryOrderProofByOrderNo(String orderNo, String filter) {
        return new RestResponse<>(orderProofService.queryOrderProofByOrderNo(orderNo, filter));
    }
}
