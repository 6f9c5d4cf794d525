/*
 * Exposes business-ID create, modify and remove calls, plus two space-related calls, idSpace and
 * idSpaceConfigs. Each method forwards its arguments unchanged to the injected ID service.
 * addBizId returns the service's Long result wrapped in a new RestResponse, and every other method
 * replies with the shared void response.
 */
package com.brasanor.yundt.cube.center.func.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.func.api.IBizIdApi;
import com.brasanor.yundt.cube.center.func.api.dto.request.bizid.BizIdCreateReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.bizid.BizIdModifyReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.bizid.SpaceIdConfigsReqDto;
import com.brasanor.yundt.cube.center.func.biz.service.IBizIdService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("bizIdApi")
public class BizIdApiImpl implements IBizIdApi {

    @Resource
    private IBizIdService bizIdService;

    @Override
    public RestResponse<Long> addBizId(BizIdCreateReqDto addReqDto) {
        return new RestResponse<>(bizIdService.addBizId(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyBizId(BizIdModifyReqDto modifyReqDto) {
        bizIdService.modifyBizId(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeBizId(Long tenantId, List<String> codes) {
        // tenantId and the code list are passed as given; how an empty list or a null tenant is
        // treated is left to the service.
        bizIdService.removeBizId(tenantId, codes);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> idSpace(Integer type, Long tenantId, String idCode, List<String> spaceCodes) {
        // All four values are forwarded positionally, with no checks at this layer.
        bizIdService.idSpace(type, tenantId, idCode, spaceCodes);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> idSpaceConfigs(SpaceIdConfigsReqDto reqDto) {
        bizIdService.idSpaceConfigs(reqDto);
        return RestResponse.VOID;
    }
}
