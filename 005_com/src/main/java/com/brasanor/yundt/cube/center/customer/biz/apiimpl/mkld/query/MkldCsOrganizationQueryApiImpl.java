/*
 * Answers organization queries as the mkld_ICsOrganizationQueryApi bean. The work is done by the
 * organization service picked through configuration. Each override is a single pass-through: the
 * argument goes in unchanged and the service result comes back inside a RestResponse, with no
 * validation, caching or error mapping added. These four overrides replace the matching
 * implementations inherited from the abstract base class.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.mkld.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.OrganizationAdvTreeReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CsOrganizationRespDto;
import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractCsOrganizationQueryApiImpl;
import com.brasanor.yundt.cube.center.customer.biz.service.ICsOrganizationService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 会员组织表 查询服务实现类
 * </p>
 */
@Service("mkld_ICsOrganizationQueryApi")
public class MkldCsOrganizationQueryApiImpl extends AbstractCsOrganizationQueryApiImpl {

    /**
     * Resolved through the ralrorix.dg.base.project property; startup injection fails if no
     * ICsOrganizationService bean has that name.
     */
    @Resource(name = "${ralrorix.dg.base.project}_ICsOrganizationService")
    private ICsOrganizationService csOrganizationService;

    @Override
    public RestResponse<CsOrganizationRespDto> queryById(Long id) {
        return new RestResponse<>(csOrganizationService.queryById(id));
    }

    /**
     * The whole tree request object is handed over, so the shape of the tree depends only on its
     * fields and the service.
     */
    @Override
    public RestResponse<CsOrganizationRespDto> queryTree(OrganizationAdvTreeReqDto orgAdvTreeReqDto) {
        return new RestResponse<>(csOrganizationService.queryTree(orgAdvTreeReqDto));
    }

    /**
     * Paging arguments reach the service untouched, with no default for null values.
     */
    @Override
    public RestResponse<PageInfo<CsOrganizationRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(csOrganizationService.queryByPage(filter, pageNum, pageSize));
    }

    /**
     * An empty or null code list is not screened here and is passed on as received.
     */
    @Override
    public RestResponse<List<CsOrganizationRespDto>> queryListByOrgCode(List<String> orgCodeList) {
        return new RestResponse<>(csOrganizationService.queryListByOrgCode(orgCodeList));
    }
}
