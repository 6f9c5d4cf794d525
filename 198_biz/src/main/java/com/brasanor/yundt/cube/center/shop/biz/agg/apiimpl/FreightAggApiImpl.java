/*
 * Forwards freight template deletion and state changes to the injected distribute API, runs each
 * downstream response through RestResponseHelper.checkOrThrow, then returns the shared
 * RestResponse.VOID instead of that response.
 */
package com.brasanor.yundt.cube.center.shop.biz.agg.apiimpl;

import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shop.api.agg.IFreightAggApi;
import com.brasanor.yundt.cube.center.shop.api.query.IFreightTemplateDistributeApi;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 运费模板接口API
 */
@Service("freightAggApi")
public class FreightAggApiImpl implements IFreightAggApi {

    @Autowired
    private IFreightTemplateDistributeApi freightTemplateDistributeApi;

    @Override
    public RestResponse<Void> deleteFreightTemplateById(Long templateId) {
        RestResponse<Void> delete = freightTemplateDistributeApi.delete(templateId);
        // The downstream response is only checked, never returned.
        RestResponseHelper.checkOrThrow(delete);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> modifyTemplateStateById(Long templateId, Byte state) {
        // The state byte is passed through unchanged; no range or null check happens here.
        RestResponse<Void> enable = freightTemplateDistributeApi.enable(templateId, state);
        RestResponseHelper.checkOrThrow(enable);
        return RestResponse.VOID;
    }

}
