/*
 * Reads user-centred data: user info for a bgCode, a user's organization id package, and the
 * current organization id for a customer.
 */
package com.brasanor.yundt.module.customer.api.user;

import com.brasanor.yundt.module.customer.api.dto.response.UserInfoRespDto;
import com.brasanor.yundt.module.customer.api.user.dto.response.OrganizationPackageDto;

public interface IUserService {

    UserInfoRespDto queryUserInfo(Long userId, Integer bgCode);
    
    OrganizationPackageDto showOrgIds(Long userId);

	Long getCurrentUserOrgId(Long custId);
    
}
