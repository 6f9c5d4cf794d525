/*
 * Passes external-order requests to IExtlOrderService for a single add, an update keyed by trade
 * number and a batch add. The @Valid and @NotNull parameter annotations declare bean-validation
 * constraints on these inputs.
 */
package com.brasanor.yundt.cube.center.trade.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.IExtlOrderApi;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ExtlOrderModifyReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ExtlOrderReqDto;
import com.brasanor.yundt.cube.center.trade.biz.service.IExtlOrderService;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 外部订单 API实现
 * </p>
 */
@Service("extlOrderImpl")
public class ExtlOrderApiImpl implements IExtlOrderApi {

    @Resource
    private IExtlOrderService extlOrderService;

    @Override
    public RestResponse<Long> addExtlOrder(@Valid ExtlOrderReqDto dto) {
        // The id returned by the service is wrapped as the payload.
        Long id = extlOrderService.add(dto);
        return new RestResponse<Long>(id);
    }

    @Override
    public RestResponse<Long> updateExtlOrder(@NotNull(message = "tradeNo不能为空") String tradeNo,@Valid ExtlOrderModifyReqDto dto) {
        // The path tradeNo overwrites any value in the DTO, so the update targets the order named
        // in the path.
        dto.setTradeNo(tradeNo);
        extlOrderService.modify(dto);
        return new RestResponse<Long>();
    }

    @Override
    public RestResponse<Void> addBatchExtlOrder(@Valid List<ExtlOrderReqDto> list) {
        // The whole list goes to the service in a single call; how one failing item affects the
        // rest is up to the service.
        extlOrderService.addBatch(list);
        return new RestResponse<>();
    }
}
