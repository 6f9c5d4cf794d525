/*
 * Holds the outcome of checking that a company's org code and company name are unique. It carries
 * the response DTO, the set of clashing names or codes, and the ids of the organizations involved.
 * It is a plain holder: nothing is checked or derived here.
 */
package com.brasanor.yundt.cube.center.user.biz.vo;

import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAdvOpRespDto;

import java.util.Set;

/**
 * 公司机构码与公司名称唯一性校验的结果
 */
public class OrgValidCompanyVo {

    /**
     * Response DTO of the check; this class only stores and returns it.
     */
    private OrgAdvOpRespDto orgAdvOpRespDto;

    /**
     * 同一机构码（名称）对应的公司名称（机构码）
     */
    private Set<String> signSet;

    /**
     * 这些组织的id
     */
    private Set<Long> orgIdSet;

    public OrgValidCompanyVo() {
    }

    /**
     * Keeps the passed sets by reference, not as copies, so later changes by the caller show
     * through the getters.
     */
    public OrgValidCompanyVo(OrgAdvOpRespDto orgAdvOpRespDto, Set<String> signSet, Set<Long> orgIdSet) {
        this.orgAdvOpRespDto = orgAdvOpRespDto;
        this.signSet = signSet;
        this.orgIdSet = orgIdSet;
    }

    public OrgAdvOpRespDto getOrgAdvOpRespDto() {
        return orgAdvOpRespDto;
    }

    public void setOrgAdvOpRespDto(OrgAdvOpRespDto orgAdvOpRespDto) {
        this.orgAdvOpRespDto = orgAdvOpRespDto;
    }

    public Set<String> getSignSet() {
        return signSet;
    }

    public void setSignSet(Set<String> signSet) {
        this.signSet = signSet;
    }

    public Set<Long> getOrgIdSet() {
        return orgIdSet;
    }

    public void setOrgIdSet(Set<Long> orgIdSet) {
        this.orgIdSet = orgIdSet;
    }
}
