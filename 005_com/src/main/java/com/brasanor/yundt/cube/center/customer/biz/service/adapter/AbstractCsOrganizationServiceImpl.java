/*
 * Gives ICsOrganizationService bodies that do no work: add and every query return null, and modify
 * and remove have empty bodies, so no organization data is read or written by this class. A
 * concrete subclass can override any of these methods. The remove method still carries a
 * rollback-on-any-exception transaction annotation, though its body makes no calls.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.adapter;

import com.brasanor.yundt.cube.center.customer.api.dto.request.CsOrganizationReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.OrganizationAdvTreeReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CsOrganizationRespDto;
import com.brasanor.yundt.cube.center.customer.biz.service.ICsOrganizationService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 组织表 服务实现类
 * </p>
 *
 */
public abstract class AbstractCsOrganizationServiceImpl implements ICsOrganizationService {

    @Override
    public Long addCsOrganization(CsOrganizationReqDto addReqDto) {
        return null;
    }

    @Override
    public void modifyCsOrganization(CsOrganizationReqDto modifyReqDto) {

    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeCsOrganization(String ids, Long instanceId) {

    }

    @Override
    public CsOrganizationRespDto queryById(Long id) {
        return null;
    }

    /**
     * The tree query ignores its request and returns null, like the other queries here.
     */
    @Override
    public CsOrganizationRespDto queryTree(OrganizationAdvTreeReqDto orgAdvTreeReqDto) {
        return null;
    }

    @Override
    public PageInfo<CsOrganizationRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return null;
    }

    @Override
    public List<CsOrganizationRespDto> queryListByOrgCode(List<String> orgCodeList) {
        return null;
    }
}
