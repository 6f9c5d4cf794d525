/*
 * Serves the time-discount activity API by forwarding to the injected time-discount service: add
 * passes the DTO through and returns the service's Long id, and getDetail fetches the same DTO
 * type by id, each wrapped in a RestResponse.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.ITimeDiscountActivityAggApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.timediscount.TimeDiscountActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.ITimeDiscountActivity;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("timeDiscountActivityAggApiImpl")
public class TimeDiscountActivityAggApiImpl implements ITimeDiscountActivityAggApi {

    @Resource
    private ITimeDiscountActivity timeDiscountActivity;

    @Override
    public RestResponse<Long> add(TimeDiscountActivityDto timeDiscountActivityDto) {
        // Creation is not validated here; unlike the exchange add, the parameter has no @Valid
        // marker.
        return new RestResponse<>(timeDiscountActivity.add(timeDiscountActivityDto));
    }

    @Override
    public RestResponse<TimeDiscountActivityDto> getDetail(Long id) {
        return new RestResponse<>(timeDiscountActivity.getDetail(id));
    }

}
