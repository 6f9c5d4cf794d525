/*
 * Exposes the EAS customer-organisation relation API by handing each add, modify, remove and sync
 * call straight to a service bean picked by project prefix, and wrapping the outcome in a
 * RestResponse. The only state is that one injected service, so calls need no order among
 * themselves.
 */
package com.yx.tcbj.center.customer.biz.apiimpl.tcbj;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EasCustomerOrgRelationReqDto;
import com.yx.tcbj.center.customer.biz.apiimpl.adapter.AbstractEasCustomerOrgRelationApiImpl;
import com.yx.tcbj.center.customer.biz.service.IEasCustomerOrgRelationService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * @description EAS客户机构关系 服务实现类
 */
@Service("tcbj_IEasCustomerOrgRelationApi")
public class TcbjEasCustomerOrgRelationApiImpl extends AbstractEasCustomerOrgRelationApiImpl {

    /**
     * The bean name is built from the ralrorix.dg.base.project property, so a missing property or
     * a missing bean with that prefixed name stops startup.
     */
    @Resource(name = "${ralrorix.dg.base.project}_IEasCustomerOrgRelationService")
    private IEasCustomerOrgRelationService easCustomerOrgRelationService;

    @Override
    public RestResponse<Long> addEasCustomerOrgRelation(EasCustomerOrgRelationReqDto addReqDto) {
        // The Long the service returns for the added relation becomes the response body.
        return new RestResponse<>(easCustomerOrgRelationService.addEasCustomerOrgRelation(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyEasCustomerOrgRelation(EasCustomerOrgRelationReqDto modifyReqDto) {
        easCustomerOrgRelationService.modifyEasCustomerOrgRelation(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeEasCustomerOrgRelation(String ids, Long instanceId) {
        easCustomerOrgRelationService.removeEasCustomerOrgRelation(ids, instanceId);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> syncEasCustomerOrgRelation(List<EasCustomerOrgRelationReqDto> reqDtoList) {
        easCustomerOrgRelationService.syncEasCustomerOrgRelation(reqDtoList);
        return RestResponse.VOID;
    }

}
