/*
 * Adapts the add, modify, remove and sync operations on EAS customer-org relations to RestResponse
 * by delegating each call to the relation service that matches the deployed project. Methods that
 * return void give back the shared RestResponse.VOID constant. Methods that return a value wrap
 * that value in a new RestResponse. Nothing is validated here, so null or empty arguments go
 * through unchanged.
 */
package com.yx.tcbj.center.customer.biz.apiimpl.tcbj.small;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EasCustomerOrgRelationReqDto;
import com.yx.tcbj.center.customer.biz.apiimpl.adapter.AbstractEasCustomerOrgRelationApiImpl;
import com.yx.tcbj.center.customer.biz.service.IEasCustomerOrgRelationService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("tcbj_small_IEasCustomerOrgRelationApi")
public class TcbjSmallEasCustomerOrgRelationApiImpl extends AbstractEasCustomerOrgRelationApiImpl {

    /**
     * Resolved by a name built from ralrorix.dg.base.project, so a different project wires a
     * different service.
     */
    @Resource(name="${ralrorix.dg.base.project}_IEasCustomerOrgRelationService")
    private IEasCustomerOrgRelationService easCustomerOrgRelationService;



    /**
     * Wraps the Long returned by the service, which may be null, in a new response.
     */
    @Override
    public RestResponse<Long> addEasCustomerOrgRelation(EasCustomerOrgRelationReqDto addReqDto) {
        return new RestResponse<>(easCustomerOrgRelationService.addEasCustomerOrgRelation(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyEasCustomerOrgRelation(EasCustomerOrgRelationReqDto modifyReqDto){
        easCustomerOrgRelationService.modifyEasCustomerOrgRelation(modifyReqDto);
        return RestResponse.VOID;
    }

    /**
     * Passes ids on as one String. How it is split and how instanceId scopes the removal are left
     * to the service.
     */
    @Override
    public RestResponse<Void> removeEasCustomerOrgRelation(String ids, Long instanceId){
        easCustomerOrgRelationService.removeEasCustomerOrgRelation(ids, instanceId);
        return RestResponse.VOID;
    }

    /**
     * The whole list goes to the service in a single call, with no per-item handling or filtering
     * at this layer.
     */
    @Override
    public RestResponse<Void> syncEasCustomerOrgRelation(List<EasCustomerOrgRelationReqDto> reqDtoList) {
        easCustomerOrgRelationService.syncEasCustomerOrgRelation(reqDtoList);
        return RestResponse.VOID;
    }



}
