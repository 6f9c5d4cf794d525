/*
 * Declares role lookups scoped by organization id, each wrapped in RestResponse; queryUserAccess
 * also takes a second Long named accoutTypeColumn.
 */
package com.brasanor.yundt.module.customer.biz.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.response.UserAccessRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.vo.UserAccessVo;

public interface IRoleService {
    RestResponse<UserAccessVo> queryUserAccess(Long orgId, Long accoutTypeColumn);

    RestResponse<UserAccessRespDto> queryUserAccessResources(Long orgId);
}
