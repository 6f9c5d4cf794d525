/*
 * Queries organizations by their codes, preferring a delegate proxy from the base class and
 * falling back to the injected API when no delegate answers.
 */
package com.brasanor.yundt.cube.center.user.proxy.impl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.IDgOrganizationApi;
import com.brasanor.yundt.cube.center.user.dto.OrganizationDto;
import com.brasanor.yundt.cube.center.user.proxy.IDgOrganizationApiProxy;
import com.ralrorix.dg.base.framework.core.api.proxy.AbstractApiProxyImpl;

import java.util.List;
import java.util.Optional;

import javax.annotation.Resource;

/**
 * 组织接口代理
 */
public class DgOrganizationApiProxyImpl extends AbstractApiProxyImpl<IDgOrganizationApi, IDgOrganizationApiProxy> implements IDgOrganizationApiProxy {

    @Resource
    private IDgOrganizationApi api;

    @Override
    public IDgOrganizationApi api() {
        // When the base class getter returns null, the injected field is used instead.
        return Optional.ofNullable(super.api()).orElse(api);
    }


    @Override
    public RestResponse<List<OrganizationDto>> queryOrgListByCode(List<String> codeList) {
        // Either a null proxy() or a null result from it falls through to a direct api() call with
        // the same code list.
        return Optional.ofNullable(proxy()).flatMap(proxy -> Optional.ofNullable(proxy.queryOrgListByCode(codeList))).orElseGet(() -> api().queryOrgListByCode(codeList));
    }
}
