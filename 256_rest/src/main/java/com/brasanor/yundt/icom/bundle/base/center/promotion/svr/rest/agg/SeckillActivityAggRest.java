/*
 * Handles seckill marketing activities under /v1/marketing/seckill: a validated JSON body creates
 * one and a path id fetches one. Both calls are forwarded to the bean named
 * seckillActivityAggApiImpl, and its response is returned unchanged.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.svr.rest.agg;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.ISeckillActivityAggApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.seckill.SeckillActivityDto;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/v1/marketing/seckill")
public class SeckillActivityAggRest implements ISeckillActivityAggApi {
	
	/**
	 * Injected by name rather than type because this controller is itself an
	 * ISeckillActivityAggApi bean.
	 */
	@Resource(name = "seckillActivityAggApiImpl")
	private ISeckillActivityAggApi seckillActivityAggApi;
	
	
	@Override
	public RestResponse<Long> add(@Valid @RequestBody SeckillActivityDto seckillActivityDto) {
		return 	seckillActivityAggApi.add(seckillActivityDto);
	}
	@Override
	public RestResponse<SeckillActivityDto> getDetail(@PathVariable(value = "id") Long id) {
			// The detail call returns the same DTO type that add accepts.
			return 	seckillActivityAggApi.getDetail(id);

	}

}
