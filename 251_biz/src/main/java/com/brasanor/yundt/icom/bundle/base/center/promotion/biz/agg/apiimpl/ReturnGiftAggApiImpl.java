/*
 * Serves the return-gift activity API by forwarding to the injected return-gift service: add
 * returns the Long id the service produces and getDetail returns the activity by id as the same
 * DTO type, each wrapped in a RestResponse.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.IReturnGiftAggApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.returngift.ReturnGiftActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.IReturnGiftActivity;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("returnGiftAggApiImpl")
public class ReturnGiftAggApiImpl implements IReturnGiftAggApi {

    @Resource
    private IReturnGiftActivity returnGiftActivity;

    @Override
    public RestResponse<Long> add(ReturnGiftActivityDto returnGiftActivityDto) {
        // The DTO is forwarded without any validation here.
        return new RestResponse<>(returnGiftActivity.add(returnGiftActivityDto));
    }

    @Override
    public RestResponse<ReturnGiftActivityDto> getDetail(Long id) {
        return new RestResponse<>(returnGiftActivity.getDetail(id));
    }

}
