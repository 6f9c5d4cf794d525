/*
 * Concrete Spring service offering add, modify and remove for dispatcher order detail lines. Each
 * call goes unchanged to IDispatcherOrderDetailService: add returns the new id, and the other two
 * return RestResponse.VOID once the service finishes without throwing.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.inventory.IDispatcherOrderDetailApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.IDispatcherOrderDetailService;
import com.ralrorix.dg.base.center.inventory.dto.request.DispatcherOrderDetailReqDto;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class DispatcherOrderDetailApiImpl implements IDispatcherOrderDetailApi {

    @Resource
    private IDispatcherOrderDetailService dispatcherOrderDetailService;

    @Override
    public RestResponse<Long> addDispatcherOrderDetail(DispatcherOrderDetailReqDto addReqDto) {
        return new RestResponse<>(dispatcherOrderDetailService.addDispatcherOrderDetail(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyDispatcherOrderDetail(DispatcherOrderDetailReqDto modifyReqDto) {
        dispatcherOrderDetailService.modifyDispatcherOrderDetail(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeDispatcherOrderDetail(String ids, Long instanceId) {
        // ids and instanceId pass straight through; splitting the ids string and any scoping by
        // instance happen in the service.
        dispatcherOrderDetailService.removeDispatcherOrderDetail(ids,instanceId);
        return RestResponse.VOID;
    }
}
