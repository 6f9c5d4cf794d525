/*
 * Exposes pre-settlement add, modify and remove as direct service calls. It also offers
 * genRebateOrder, which reshapes a request into a PreSettlementEo before asking the service to
 * generate a user's rebate order.
 */
package com.brasanor.yundt.cube.center.rebate.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.IPreSettlementApi;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.PreSettlementReqDto;
import com.brasanor.yundt.cube.center.rebate.biz.service.IPreSettlementService;
import com.brasanor.yundt.cube.center.rebate.dao.eo.PreSettlementEo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("preSettlementApi")
public class PreSettlementApiImpl implements IPreSettlementApi {

    @Resource
    private IPreSettlementService preSettlementService;

    @Override
    public RestResponse<Long> addPreSettlement(PreSettlementReqDto addReqDto) {
        return new RestResponse<>(preSettlementService.addPreSettlement(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyPreSettlement(PreSettlementReqDto modifyReqDto) {
        preSettlementService.modifyPreSettlement(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removePreSettlement(String ids, Long instanceId) {
        preSettlementService.removePreSettlement(ids,instanceId);
        return RestResponse.VOID;
    }

    /**
     * Only policyId, userId and curSettleDate are copied into a fresh PreSettlementEo, and every
     * other field of the request is ignored. A null request throws NullPointerException on the
     * first getter.
     */
    @Override
    public RestResponse<Void> genRebateOrder(PreSettlementReqDto preSettlementReqDto){
        PreSettlementEo policyUser = new PreSettlementEo();
        policyUser.setPolicyId(preSettlementReqDto.getPolicyId());
        policyUser.setUserId(preSettlementReqDto.getUserId());
        policyUser.setCurSettleDate(preSettlementReqDto.getCurSettleDate());

        // Any result from genUserRebateOrder is discarded, and the caller gets RestResponse.VOID.
        preSettlementService.genUserRebateOrder(policyUser);
        return RestResponse.VOID;
    }
}
