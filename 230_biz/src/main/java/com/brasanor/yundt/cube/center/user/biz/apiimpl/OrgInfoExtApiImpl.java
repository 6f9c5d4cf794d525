/*
 * Single-endpoint RPC adapter: addOrUpd hands the OrganizationInfoExtDto to IOrgInfoExtService and
 * wraps the returned Long in a new RestResponse, adding no logic of its own.
 */
package com.brasanor.yundt.cube.center.user.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.IOrgInfoExtApi;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrganizationInfoExtDto;
import com.brasanor.yundt.cube.center.user.biz.service.IOrgInfoExtService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class OrgInfoExtApiImpl implements IOrgInfoExtApi {

    @Resource
    private IOrgInfoExtService orgInfoExtService;
    @Override
    public RestResponse<Long> addOrUpd(OrganizationInfoExtDto organizationInfoReqDto) {
        return new RestResponse<>(orgInfoExtService.addOrUpd(organizationInfoReqDto));
    }
}
