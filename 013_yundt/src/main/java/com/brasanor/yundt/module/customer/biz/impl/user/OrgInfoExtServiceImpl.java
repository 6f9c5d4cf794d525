/*
 * Organization company info for the customer module. Writes go unchanged to the user center's
 * IOrgInfoExtApi.addOrUpd. Reads go to IOrgInfoExtQueryApi, which answers several organization ids
 * in one call. Responses come back as received, so callers see the remote status directly.
 */
package com.brasanor.yundt.module.customer.biz.impl.user;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.IOrgInfoExtApi;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrganizationInfoExtDto;
import com.brasanor.yundt.cube.center.user.api.query.IOrgInfoExtQueryApi;
import com.brasanor.yundt.module.customer.api.user.IOrgInfoExtService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 组织公司信息：交给用户中心的组织扩展信息服务
 */
@Service
public class OrgInfoExtServiceImpl implements IOrgInfoExtService {

    @Resource
    private IOrgInfoExtApi orgInfoExtApi;

    @Resource
    private IOrgInfoExtQueryApi orgInfoExtQueryApi;

    @Override
    public RestResponse<Long> addOrUpd(OrganizationInfoExtDto organizationInfo) {
        // One call covers both adding and updating; no branch here chooses between them, so the
        // user center decides.
        return orgInfoExtApi.addOrUpd(organizationInfo);
    }

    @Override
    public RestResponse<List<OrganizationInfoExtDto>> queryOrgInfoByOrgId(List<Long> orgIds) {
        return orgInfoExtQueryApi.queryOrgInfoByOrgId(orgIds);
    }
}
