/*
 * Answers two organization lookups, detail info by a list of organization ids and organizations by
 * a list of names, by forwarding each list unchanged to the injected organization info extension
 * service and wrapping its result in a RestResponse.
 */
package com.brasanor.yundt.cube.center.user.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrganizationInfoExtDto;
import com.brasanor.yundt.cube.center.user.api.query.IOrgInfoExtQueryApi;
import com.brasanor.yundt.cube.center.user.biz.service.IOrgInfoExtService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class OrgInfoExtQueryApiImpl implements IOrgInfoExtQueryApi {
    @Resource private IOrgInfoExtService orgInfoExtService;

    @Override
    public RestResponse<List<OrganizationInfoExtDto>> queryOrgInfoByOrgId(List<Long> orgIdList) {
        return new RestResponse(orgInfoExtService.queryOrgInfoByOrgId(orgIdList));
    }

    @Override
    public RestResponse<List<OrganizationDto>> getOrgByNameList(List<String> nameList) {
        // Duplicate or empty name lists are not filtered here.
        return new RestResponse<>(orgInfoExtService.getOrgByNameList(nameList));
    }

}
