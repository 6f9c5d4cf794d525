/*
 * Maps IDP queries under /v1/idp and forwards each call, arguments unchanged, to the bean named
 * idpQueryApi.
 */
package com.brasanor.yundt.cube.center.identity.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.identity.api.dto.response.IDPUserRespDto;
import com.brasanor.yundt.cube.center.identity.api.query.IDPQueryApi;

import javax.annotation.Resource;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller
@RequestMapping(value = "/v1/idp")
public class IDPRest implements IDPQueryApi{

    /**
     * Injected by the explicit bean name, not by type.
     */
    @Resource(name = "idpQueryApi")
    IDPQueryApi idpQueryApi;

    @Override
    public RestResponse<String> QueryByTenantId(Long tenantId) {
        return idpQueryApi.QueryByTenantId(tenantId);
    }

    /**
     * authorization and tenantId pass through as given; this class reads neither.
     */
    @Override
    public RestResponse<IDPUserRespDto> queryUserByToken(String authorization, Long tenantId) {
        return idpQueryApi.queryUserByToken(authorization,tenantId);
    }
}
