/*
 * Supplies an abstract ICsOrganizationQueryApi base with no injected service, whose id lookup,
 * tree query, paged query and org-code list query all return null. A concrete subclass is needed
 * to use it and can override any of these. One left as is hands callers null instead of a
 * RestResponse.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.OrganizationAdvTreeReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CsOrganizationRespDto;
import com.brasanor.yundt.cube.center.customer.api.query.ICsOrganizationQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

public abstract class AbstractCsOrganizationQueryApiImpl implements ICsOrganizationQueryApi {

    @Override
    public RestResponse<CsOrganizationRespDto> queryById(Long id) {
        return null;
    }

    @Override
    public RestResponse<CsOrganizationRespDto> queryTree(OrganizationAdvTreeReqDto orgAdvTreeReqDto) {
        return null;
    }

    @Override
    public RestResponse<PageInfo<CsOrganizationRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return null;
    }

    @Override
    public RestResponse<List<CsOrganizationRespDto>> queryListByOrgCode(List<String> orgCodeList) {
        return null;
    }
}
