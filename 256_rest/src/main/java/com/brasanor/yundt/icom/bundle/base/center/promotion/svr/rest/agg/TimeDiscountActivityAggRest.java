/*
 * Exposes time-discount activity creation and detail lookup under /v1/marketing/time-discount.
 * Each request goes unchanged to a named implementation of the same interface, and its
 * RestResponse comes back as is.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.svr.rest.agg;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.ITimeDiscountActivityAggApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.timediscount.TimeDiscountActivityDto;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/v1/marketing/time-discount")
public class TimeDiscountActivityAggRest implements ITimeDiscountActivityAggApi {

    /**
     * Bound by bean name because this controller is itself an ITimeDiscountActivityAggApi bean, so
     * injecting by type alone would face several candidates, including this one.
     */
    @Resource(name = "timeDiscountActivityAggApiImpl")
    private ITimeDiscountActivityAggApi timeDiscountActivityAggApi;

    @Override
    public RestResponse<Long> add(@Valid @RequestBody TimeDiscountActivityDto timeDiscountActivityDto) {
        return this.timeDiscountActivityAggApi.add(timeDiscountActivityDto);
    }

    @Override
    public RestResponse<TimeDiscountActivityDto> getDetail(@PathVariable(value = "id") Long id) {
        return this.timeDiscountActivityAggApi.getDetail(id);
    }
}
