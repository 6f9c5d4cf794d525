/*
 * Forwards the relation lookup to the override proxy when proxy() gives one, else to the remote
 * query api, whose response is passed through RestResponseHelper.extractData.
 */
package com.ralrorix.dg.base.center.inventory.proxy.transform.impl;

import com.ralrorix.dg.base.center.inventory.proxy.transform.ITrLogisticsMappingRelationQueryApiProxy;
import com.ralrorix.dg.base.center.transform.ITrLogisticsMappingRelationQueryApi;
import com.ralrorix.dg.base.center.transform.TrLogisticsMappingRelationReqDto;
import com.ralrorix.dg.base.center.transform.TrLogisticsMappingRelationRespDto;
import com.ralrorix.dg.base.commons.utils.RestResponseHelper;
import com.ralrorix.dg.base.framework.core.api.proxy.AbstractApiProxyImpl;

import java.util.Optional;

import javax.annotation.Resource;

/**
 * 物流映射关系查询-代理实现: another proxy bean takes the call over, else the api answers.
 */
public class TrLogisticsMappingRelationQueryApiProxyImpl
        extends AbstractApiProxyImpl<ITrLogisticsMappingRelationQueryApi, ITrLogisticsMappingRelationQueryApiProxy>
        implements ITrLogisticsMappingRelationQueryApiProxy {

    /**
     * Fallback client, used by api() only when the base class supplies none.
     */
    @Resource
    private ITrLogisticsMappingRelationQueryApi api;

    @Override
    public ITrLogisticsMappingRelationQueryApi api() {
        return Optional.ofNullable(super.api()).orElse(api);
    }

    @Override
    public TrLogisticsMappingRelationRespDto queryByRelationReqDtoSiteMatching(TrLogisticsMappingRelationReqDto reqDto) {
        // map turns a null proxy answer into an empty Optional, so a proxy that returns null still
        // triggers the remote call. The request dto goes to either path unchanged.
        return Optional.ofNullable(proxy())
                .map(proxy -> proxy.queryByRelationReqDtoSiteMatching(reqDto))
                .orElseGet(() -> RestResponseHelper.extractData(api().queryByRelationReqDtoSiteMatching(reqDto)));
    }
}
