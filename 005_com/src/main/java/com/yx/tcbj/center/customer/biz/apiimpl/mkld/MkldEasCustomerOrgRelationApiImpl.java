/*
 * Exposes add, modify, remove and sync of EAS customer-organisation relations as the bean
 * mkld_IEasCustomerOrgRelationApi, overriding those four methods of its abstract base. Each call
 * is passed unchanged to one relation service, whose bean name is built from the project property.
 * Only the add call returns data: the Long that the service gives back, wrapped in a new
 * RestResponse. The other three reply with the shared VOID response once the service returns.
 */
package com.yx.tcbj.center.customer.biz.apiimpl.mkld;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EasCustomerOrgRelationReqDto;
import com.yx.tcbj.center.customer.biz.apiimpl.adapter.AbstractEasCustomerOrgRelationApiImpl;
import com.yx.tcbj.center.customer.biz.service.IEasCustomerOrgRelationService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * EasCustomerOrgRelation应用实现
 * </p>
 */
@Service("mkld_IEasCustomerOrgRelationApi")
public class MkldEasCustomerOrgRelationApiImpl extends AbstractEasCustomerOrgRelationApiImpl {

    /**
     * The bean name is built from the ralrorix.dg.base.project property, so the configured project
     * decides which relation service runs.
     */
    @Resource(name = "${ralrorix.dg.base.project}_IEasCustomerOrgRelationService")
    private IEasCustomerOrgRelationService easCustomerOrgRelationService;

    @Override
    public RestResponse<Long> addEasCustomerOrgRelation(EasCustomerOrgRelationReqDto addReqDto) {
        return new RestResponse<>(easCustomerOrgRelationService.addEasCustomerOrgRelation(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyEasCustomerOrgRelation(EasCustomerOrgRelationReqDto modifyReqDto) {
        easCustomerOrgRelationService.modifyEasCustomerOrgRelation(modifyReqDto);
        return RestResponse.VOID;
    }

    /**
     * This method does not split or check ids, so the string and instanceId reach the service
     * exactly as received.
     */
    @Override
    public RestResponse<Void> removeEasCustomerOrgRelation(String ids, Long instanceId) {
        easCustomerOrgRelationService.removeEasCustomerOrgRelation(ids, instanceId);
        return RestResponse.VOID;
    }
    /**
     * The whole list goes to the service in one call, and nothing here filters out a null or empty
     * list first.
     */
    @Override
    public RestResponse<Void> syncEasCustomerOrgRelation(List<EasCustomerOrgRelationReqDto> reqDtoList) {
        easCustomerOrgRelationService.syncEasCustomerOrgRelation(reqDtoList);
        return RestResponse.VOID;
    }
}
