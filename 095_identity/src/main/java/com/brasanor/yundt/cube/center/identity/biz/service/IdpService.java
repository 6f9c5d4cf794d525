/*
 * Looks up an idp id by tenant, returned as a String, and a user by access token plus a Long idp
 * id.
 */
package com.brasanor.yundt.cube.center.identity.biz.service;

import com.brasanor.yundt.cube.center.identity.api.dto.response.IDPUserRespDto;

public interface IdpService {

    /**
     * 根据租户id查询idp_id
     * @param tenantId
     * @return
     */
    String QueryByTenantId(Long tenantId);

    IDPUserRespDto queryUserByToken(String accessToken, Long idpId);
}
