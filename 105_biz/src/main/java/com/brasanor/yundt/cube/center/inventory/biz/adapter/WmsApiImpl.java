/*
 * Declares the WMS-facing API over ICsWmsService, ICsOutResultOrderQueryService and ILockService,
 * each held in a protected field that subclasses can reach. The class is abstract, so a concrete
 * bean subclass supplies the registered service.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter;

import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.external.wms.ICsWmsApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.wms.ICsWmsService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsOutResultOrderQueryService;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public abstract class WmsApiImpl implements ICsWmsApi {
    private static final Logger log = LoggerFactory.getLogger(WmsApiImpl.class);

    @Autowired
    protected ICsWmsService csWmsService;

    @Resource
    protected ICsOutResultOrderQueryService csOutResultOrderQueryService;

    @Autowired
    protected ILockService lockService;

    @Override
    public RestResponse<Void> packageMaterialOutResultToSap(List<String> packageMaterialOutResultDocumentNos) {
        return null;
    }
}
