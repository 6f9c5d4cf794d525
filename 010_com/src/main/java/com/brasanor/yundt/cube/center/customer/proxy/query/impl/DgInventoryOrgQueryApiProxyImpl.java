/*
 * Answers each inventory-organisation query by first asking an optional delegate from proxy(), and
 * calls the underlying query API when that delegate is absent or returns null. The API itself
 * comes from api(), which prefers the superclass's value and falls back to the injected field. All
 * three query methods follow the same pattern and share no mutable state.
 */
package com.brasanor.yundt.cube.center.customer.proxy.query.impl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.query.IDgInventoryOrgQueryApi;
import com.brasanor.yundt.cube.center.customer.dto.request.DgEnterpriseInventoryOrgRelationQueryReqDto;
import com.brasanor.yundt.cube.center.customer.dto.response.DgEnterpriseInventoryOrgRelationRespDto;
import com.brasanor.yundt.cube.center.customer.dto.response.DgEnterpriseRespDto;
import com.brasanor.yundt.cube.center.customer.dto.response.DgInventoryOrgRelationRespDto;
import com.brasanor.yundt.cube.center.customer.proxy.query.IDgInventoryOrgQueryApiProxy;
import com.ralrorix.dg.base.framework.core.api.proxy.AbstractApiProxyImpl;

import java.util.List;
import java.util.Optional;

import javax.annotation.Resource;

public class DgInventoryOrgQueryApiProxyImpl extends AbstractApiProxyImpl<IDgInventoryOrgQueryApi, IDgInventoryOrgQueryApiProxy> implements IDgInventoryOrgQueryApiProxy {

    /**
     * Fallback API instance, used by api() only when super.api() returns null.
     */
    @Resource
    private IDgInventoryOrgQueryApi api;

    @Override
    public IDgInventoryOrgQueryApi api() {
        return Optional.ofNullable(super.api()).orElse(api);
    }

    @Override
    public RestResponse<List<DgInventoryOrgRelationRespDto>> queryList(DgEnterpriseInventoryOrgRelationQueryReqDto reqDto) {
        // orElseGet keeps the API call lazy, so api() is not touched when the delegate returns a
        // response; when proxy() is null or the delegate returns null, the call goes to
        // api().queryList(reqDto).
        return Optional.ofNullable(proxy()).flatMap(proxy -> Optional.ofNullable(proxy.queryList(reqDto))).orElseGet(() -> api().queryList(reqDto));
    }

    @Override
    public RestResponse<List<DgEnterpriseRespDto>> queryEnterpriseWithInventoryOrgRelationsByEnterpriseCodes(List<String> enterpriseCodes) {
        return Optional.ofNullable(proxy()).flatMap(proxy -> Optional.ofNullable(proxy.queryEnterpriseWithInventoryOrgRelationsByEnterpriseCodes(enterpriseCodes))).orElseGet(() -> api().queryEnterpriseWithInventoryOrgRelationsByEnterpriseCodes(enterpriseCodes));
    }

    @Override
    public RestResponse<DgEnterpriseInventoryOrgRelationRespDto> queryEnterpriseInventoryOrgRelationByEnterpriseId(Long enterpriseId) {
        return Optional.ofNullable(proxy()).flatMap(proxy -> Optional.ofNullable(proxy.queryEnterpriseInventoryOrgRelationByEnterpriseId(enterpriseId))).orElseGet(() -> api().queryEnterpriseInventoryOrgRelationByEnterpriseId(enterpriseId));
    }
}
