/*
 * Declares organization operations that take request DTOs: a query by credit criteria that returns
 * advanced organization info, and a modify that returns an Integer. It also declares a
 * save-or-update and a delete of organization info, each returning a Long.
 */
package com.brasanor.yundt.cube.center.user.biz.service;

import com.brasanor.yundt.cube.center.user.api.dto.request.ModifyOrganizationInfoReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.ModifyOrganizationReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.QueryOrgByCreditReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAdvInfoRespDto;

import java.util.List;

/**
 * <p>
 * OrganizationThreeService
 * </p>
 */
public interface IOrganizationThreeService {

    List<OrgAdvInfoRespDto> queryOrgByCredit(QueryOrgByCreditReqDto reqDto);

    Integer modify(ModifyOrganizationReqDto reqDto);

    Long saveOrUpdateOrgInfo(ModifyOrganizationInfoReqDto modifyOrganizationInfoReqDto);

    Long deleteOrgInfo(ModifyOrganizationInfoReqDto modifyOrganizationInfoReqDto);
}
