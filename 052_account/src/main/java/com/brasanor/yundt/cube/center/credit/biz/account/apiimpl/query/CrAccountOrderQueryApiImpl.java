/*
 * Implements the account order query API by looking up one order through the order service by its
 * order number and wrapping the resulting DTO.
 */
package com.brasanor.yundt.cube.center.credit.biz.account.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.account.dto.response.CrAccountOrderRespDto;
import com.brasanor.yundt.cube.center.credit.api.account.query.ICrAccountOrderQueryApi;
import com.brasanor.yundt.cube.center.credit.biz.account.service.ICrAccountOrderService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("crAccountOrderQueryApi")
public class CrAccountOrderQueryApiImpl implements ICrAccountOrderQueryApi {
    @Resource
    private ICrAccountOrderService crAccountOrderService;

    @Override
    public RestResponse<CrAccountOrderRespDto> queryByOrderNo(String OrderNo) {
        // The order number reaches the service unchanged, and a null from the service is returned
        // as a null payload.
        return new RestResponse<>(crAccountOrderService.queryByOrderNo(OrderNo));
    }

}
