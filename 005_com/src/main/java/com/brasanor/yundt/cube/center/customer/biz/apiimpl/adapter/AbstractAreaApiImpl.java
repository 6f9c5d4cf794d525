/*
 * Gives IAreaApi default bodies that read no arguments and hold no state, so a subclass overrides
 * only the operations it handles.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.IAreaApi;
import com.brasanor.yundt.cube.center.customer.api.dto.request.AreaReqDto;

/**
 * <p>区域 API 适配类</p>
 *
 */
public abstract class AbstractAreaApiImpl implements IAreaApi {

    @Override
    public RestResponse<Long> addArea(AreaReqDto addReqDto) {
        // Yields null, not a response wrapper.
        return null;
    }

    @Override
    public RestResponse<Void> modifyArea(AreaReqDto modifyReqDto) {
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeArea(String ids, Long instanceId) {
        return RestResponse.VOID;
    }

}
