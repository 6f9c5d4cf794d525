/*
 * Serves the full-reduction activity API by forwarding to the injected full-reduction service: add
 * returns the Long id the service produces and getDetail returns the activity as the same DTO type
 * used for creation, each wrapped in a RestResponse.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.IFullReductionActivityAggApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.fullreduction.FullReductionActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.IFullReductionActivity;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("fullReductionActivityAggApiImpl")
public class FullReductionActivityAggApiImpl implements IFullReductionActivityAggApi {

    @Resource
    private IFullReductionActivity fullReductionActivity;

    @Override
    public RestResponse<Long> add(FullReductionActivityDto fullReductionActivityDto) {
        return new RestResponse<>(fullReductionActivity.add(fullReductionActivityDto));
    }

    @Override
    public RestResponse<FullReductionActivityDto> getDetail(Long id) {
        // There is no null check on the id here; how a null or unknown id is handled is up to the
        // service.
        return new RestResponse<>(fullReductionActivity.getDetail(id));
    }

}
