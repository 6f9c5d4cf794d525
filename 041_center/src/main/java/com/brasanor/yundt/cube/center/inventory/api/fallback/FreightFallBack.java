/*
 * Stands in for the freight query API: both the customer and operator queries ignore their filter
 * string and throw a BizException with the shared not-enabled message.
 */
package com.brasanor.yundt.cube.center.inventory.api.fallback;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shipping.api.dto.response.FreightForCustomerRespDto;
import com.brasanor.yundt.cube.center.shipping.api.dto.response.FreightForOperatorRespDto;
import com.brasanor.yundt.cube.center.shipping.api.query.IFreightQueryApi;

import java.util.List;

import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @description: 物流中心
 **/
@Component
public class FreightFallBack implements IFreightQueryApi {

    /**
     * Throws rather than returning an empty list, so callers never see zero freight options from
     * this component.
     */
    @Override
    public RestResponse<List<FreightForCustomerRespDto>> queryByCustomer(@RequestParam("filter") String filter) {
        throw new BizException(FallBackContant.FALL_BACK_ERR);
    }

    @Override
    public RestResponse<FreightForOperatorRespDto> queryByOperator(@RequestParam("filter") String filter) {
        throw new BizException(FallBackContant.FALL_BACK_ERR);
    }
}
