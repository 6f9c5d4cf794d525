/*
 * Exposes operations on order comparison differences: add, modify, confirm checks, record check
 * remarks and remove. Each one delegates to the injected diff service and wraps its result in a
 * RestResponse. No state beyond the service reference is kept, and no call order is enforced here.
 */
package com.brasanor.yundt.cube.center.trade.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.IOrderCompareDiffApi;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderCompareDiffReqDto;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderCompareDiffService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class OrderCompareDiffApiImpl implements IOrderCompareDiffApi {

    @Resource
    private IOrderCompareDiffService orderCompareDiffService;

    @Override
    public RestResponse<Long> addOrderCompareDiff(OrderCompareDiffReqDto addReqDto) {
        // The Long returned by the service becomes the response payload.
        return new RestResponse<Long>(this.orderCompareDiffService.addOrderCompareDiff(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyOrderCompareDiff(OrderCompareDiffReqDto modifyReqDto) {
        this.orderCompareDiffService.modifyOrderCompareDiff(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> checkConfirm(List<Long> ids) {
        // The id list is passed on without null or empty checks here, so handling of such input
        // rests with the service.
        this.orderCompareDiffService.checkConfirm(ids);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> checkRemark(OrderCompareDiffReqDto modifyReqDto) {
        // Takes the same request DTO as modification but routes it to the service's remark
        // operation instead.
        this.orderCompareDiffService.checkRemark(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeOrderCompareDiff(String ids, Long instanceId) {
        this.orderCompareDiffService.removeOrderCompareDiff(ids, instanceId);
        return RestResponse.VOID;
    }

}
