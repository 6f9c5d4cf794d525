/*
 * Handles full-reduction order activities under /v1/marketing/full/reduction: it creates one from
 * a validated JSON body and reads one by path id. Both calls go straight to the bean named
 * fullReductionActivityAggApiImpl, whose response is returned as is.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.svr.rest.agg;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.IFullReductionActivityAggApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.fullreduction.FullReductionActivityDto;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 满减订单活动控制层
 */
@RestController
@RequestMapping(value = "/v1/marketing/full/reduction")
public class FullReductionActivityAggRest implements IFullReductionActivityAggApi {

    /**
     * Chosen by name because this controller is also an IFullReductionActivityAggApi bean, so a
     * match by type alone is ambiguous.
     */
    @Resource(name = "fullReductionActivityAggApiImpl")
    private IFullReductionActivityAggApi fullReductionActivityAggApi;


	@Override
	public RestResponse<Long> add(@Valid @RequestBody FullReductionActivityDto fullReductionActivityDto) {
		return 	fullReductionActivityAggApi.add(fullReductionActivityDto);
	}

	@Override
	public RestResponse<FullReductionActivityDto> getDetail(@PathVariable(value = "id") Long id) {
		// The detail call returns the same DTO type that creation accepts.
		return 	fullReductionActivityAggApi.getDetail(id);

	}
}
