/*
 * Each lookup first asks proxy() for an overriding proxy. Only when that proxy is absent, or
 * answers null, does the remote call run, with its response passed through
 * RestResponseHelper.extractData.
 */
package com.ralrorix.dg.base.center.inventory.proxy.data.impl;

import com.brasanor.yundt.cube.center.data.api.dto.DictDto;
import com.ralrorix.dg.base.center.basicdata.api.IPcpDictApi;
import com.ralrorix.dg.base.center.data.DataDictDto;
import com.ralrorix.dg.base.center.inventory.proxy.data.IPcpDictApiProxy;
import com.ralrorix.dg.base.commons.utils.RestResponseHelper;
import com.ralrorix.dg.base.framework.core.api.proxy.AbstractApiProxyImpl;

import java.util.Optional;

import javax.annotation.Resource;

/**
 * 数据字典-代理实现: another proxy bean takes the call over, else the api answers. Dictionary
 * entries are read from the data center's dictionary, where they are kept.
 */
public class PcpDictApiProxyImpl extends AbstractApiProxyImpl<IPcpDictApi, IPcpDictApiProxy> implements IPcpDictApiProxy {

    @Resource
    private IPcpDictApi api;

    /**
     * A second client, the data center's own IPcpDictApi, used only by queryByGroupCodeAndCode;
     * basicDataInfo goes through api() instead.
     */
    @Resource
    private com.brasanor.yundt.cube.center.data.api.IPcpDictApi dictApi;

    @Override
    public IPcpDictApi api() {
        // Prefers the client the base class supplies and falls back to the injected field when
        // that is null.
        return Optional.ofNullable(super.api()).orElse(api);
    }

    @Override
    public DictDto queryByGroupCodeAndCode(String groupCode, String code) {
        // Because map drops a null result, a proxy that answers null still leads to the remote
        // call in orElseGet.
        return Optional.ofNullable(proxy())
                .map(proxy -> proxy.queryByGroupCodeAndCode(groupCode, code))
                .orElseGet(() -> RestResponseHelper.extractData(dictApi.queryByGroupCodeAndCode(groupCode, code)));
    }

    @Override
    public DataDictDto basicDataInfo(String businessType) {
        return Optional.ofNullable(proxy())
                .map(proxy -> proxy.basicDataInfo(businessType))
                .orElseGet(() -> RestResponseHelper.extractData(api().basicDataInfo(businessType)));
    }
}
