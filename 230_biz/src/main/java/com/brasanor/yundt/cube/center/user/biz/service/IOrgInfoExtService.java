/*
 * Declares organization extension-info operations: a lookup by organization ids, a single
 * add-or-update that returns a Long, and a lookup of organizations by a list of names.
 */
package com.brasanor.yundt.cube.center.user.biz.service;

import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrganizationInfoExtDto;

import java.util.List;

/**
 * <p>买家秀 组织机构扩展信息业务接口</p>
 *
 */
public interface IOrgInfoExtService {
    List<OrganizationInfoExtDto> queryOrgInfoByOrgId(List<Long> ids);

    Long addOrUpd(OrganizationInfoExtDto organizationInfoExtDto);

    List<OrganizationDto> getOrgByNameList(List<String> names);
}
