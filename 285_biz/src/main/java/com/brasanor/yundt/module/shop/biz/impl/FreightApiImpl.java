/*
 * Forwards freight template deletion and state changes to the distributed freight template API.
 * Each call checks the remote response with RestResponseHelper.checkOrThrow before returning.
 */
package com.brasanor.yundt.module.shop.biz.impl;

import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shop.api.query.IFreightTemplateDistributeApi;
import com.brasanor.yundt.module.shop.api.IFreightApi;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("freightApi")
public class FreightApiImpl implements IFreightApi {

    @Autowired
    private IFreightTemplateDistributeApi freightTemplateDistributeApi;

    @Override
    public void deleteFreightTemplateById(Long templateId) {
        RestResponse<Void> delete = freightTemplateDistributeApi.delete(templateId);
        RestResponseHelper.checkOrThrow(delete);
    }

    @Override
    public void modifyTemplateStateById(Long templateId, Byte state) {
        // The state byte is passed through to enable unchanged, whatever its value.
        RestResponse<Void> enable = freightTemplateDistributeApi.enable(templateId, state);
        RestResponseHelper.checkOrThrow(enable);
    }

}
