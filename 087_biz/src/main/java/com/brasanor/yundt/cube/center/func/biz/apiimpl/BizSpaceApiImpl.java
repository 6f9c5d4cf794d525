/*
 * Handles business-space lifecycle and configuration calls: adding, modifying and removing spaces,
 * setting space configuration and configuration values, and adding a space-to-app-instance
 * relation. Each method forwards to the injected space service. The two add methods wrap the
 * service result (a String for spaces, a Long for the relation) in a new RestResponse, and the
 * rest return the shared void response.
 */
package com.brasanor.yundt.cube.center.func.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.func.api.IBizSpaceApi;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizSpaceAppInstanceRelationReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizSpaceConfigReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizSpaceConfigValueReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizSpaceCreateReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizSpaceModifyReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizSpaceReqDto;
import com.brasanor.yundt.cube.center.func.biz.service.IBizSpaceService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("bizSpaceApi")
public class BizSpaceApiImpl implements IBizSpaceApi {

    @Resource
    private IBizSpaceService bizSpaceService;

    @Override
    public RestResponse<String> addBizSpace(BizSpaceCreateReqDto bizSpaceCreateReqDto) {
        return new RestResponse<>(bizSpaceService.addBizSpace(bizSpaceCreateReqDto));
    }

    @Override
    public RestResponse<Void> modifyBizSpace(BizSpaceModifyReqDto bizSpaceModifyReqDto) {
        bizSpaceService.modifyBizSpace(bizSpaceModifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeBizSpace(BizSpaceReqDto bizSpaceReqDto) {
        bizSpaceService.removeBizSpace(bizSpaceReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> setBizSpaceConfig(BizSpaceConfigReqDto bizSpaceConfigReqDto) {
        bizSpaceService.setBizSpaceConfig(bizSpaceConfigReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> setBizSpaceConfigValue(String code, List<BizSpaceConfigValueReqDto> bizSpaceConfigValueReqDtoList) {
        // The code travels separately from the list of value DTOs; both reach the service
        // unchanged.
        bizSpaceService.setBizSpaceConfigValue(code, bizSpaceConfigValueReqDtoList);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Long> addBizSpaceAppInstanceRelation(BizSpaceAppInstanceRelationReqDto addReqDto) {
        // The Long returned by the service becomes the response payload.
        return new RestResponse<>(bizSpaceService.addBizSpaceAppInstanceRelation(addReqDto));
    }
}
