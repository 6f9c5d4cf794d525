package com.brasanor.yundt.module.customer.api.user;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.response.UserAccessRespDto;

/**
 * 功能描述: 获取访问信息
 */
public interface IAccessExtService {
    /**
     * 获取访问信息
     *
     * @param accessId  userId或employeeId
     * @param accessType 访问类型
     * @return 访问信息
     */
    RestResponse<UserAccessRespDto> queryUserAccess( Long accessId, Long accessType);

}
