/*
 * Registers the area API as bean mkld_IAreaApi; each of its three overrides passes its arguments
 * straight to the AbstractAreaApiImpl method of the same name and returns that result unchanged.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.mkld;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.AreaReqDto;
import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractAreaApiImpl;

import org.springframework.stereotype.Service;

@Service("mkld_IAreaApi")
public class MkldAreaApiImpl extends AbstractAreaApiImpl {

    /**
     * These overrides add no logic, so any change to the base class methods shows up directly in
     * this bean.
     */
    @Override
    public RestResponse<Long> addArea(AreaReqDto addReqDto) {
        return super.addArea(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyArea(AreaReqDto modifyReqDto) {
        return super.modifyArea(modifyReqDto);
    }

    @Override
    public RestResponse<Void> removeArea(String ids, Long instanceId) {
        return super.removeArea(ids, instanceId);
    }


}
