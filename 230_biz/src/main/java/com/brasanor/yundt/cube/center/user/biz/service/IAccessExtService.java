package com.brasanor.yundt.cube.center.user.biz.service;

import com.brasanor.yundt.cube.center.user.api.dto.response.UserAccessRespDto;

/**
 * Resolves a user's permission ids for one application code and one organization.
 */
public interface IAccessExtService {
    /**
     * <p>查询用户拥有的权限id列表</p>
     *
     * @param userId 用户id
     * @param appCode 应用编码
     * @param organizationId 组织id
     * @return
     */
    UserAccessRespDto queryUserAccess(Long userId, String appCode, Long organizationId);
}
