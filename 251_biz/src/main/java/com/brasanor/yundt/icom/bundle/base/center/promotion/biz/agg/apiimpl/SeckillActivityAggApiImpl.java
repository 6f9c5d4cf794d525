/*
 * Serves the seckill activity API by forwarding each call to the injected seckill service and
 * wrapping its result in a RestResponse; add yields the Long id the service returns and getDetail
 * yields a SeckillActivityDto by id.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.ISeckillActivityAggApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.seckill.SeckillActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.ISeckillActivity;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("seckillActivityAggApiImpl")
public class SeckillActivityAggApiImpl implements ISeckillActivityAggApi {

    @Resource
    private ISeckillActivity seckillActivity;

    @Override
    public RestResponse<Long> add(SeckillActivityDto seckillActivityDto) {
        return new RestResponse<>(seckillActivity.add(seckillActivityDto));
    }

    @Override
    public RestResponse<SeckillActivityDto> getDetail(Long id) {
        // A null id is passed to the service as is; this class adds no checks.
        return new RestResponse<>(seckillActivity.getDetail(id));
    }

}
