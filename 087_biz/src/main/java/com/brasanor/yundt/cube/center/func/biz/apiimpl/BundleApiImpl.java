/*
 * Exposes bundle add, modify and remove calls as a Spring bean, each delegating to the injected
 * bundle service. Adding returns the service's Long result inside a new RestResponse. Modify and
 * remove reply with the shared void response once the service call returns without throwing.
 */
package com.brasanor.yundt.cube.center.func.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.func.api.IBundleApi;
import com.brasanor.yundt.cube.center.func.api.dto.request.BundleCreateReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BundleModifyReqDto;
import com.brasanor.yundt.cube.center.func.biz.service.IBundleService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("bundleApi")
public class BundleApiImpl implements IBundleApi {

    @Resource
    private IBundleService bundleService;

    @Override
    public RestResponse<Long> addBundle(BundleCreateReqDto addReqDto) {
        return new RestResponse<>(bundleService.addBundle(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyBundle(BundleModifyReqDto modifyReqDto) {
    	bundleService.modifyBundle(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeBundle(String code) {
    	// Removal is keyed by the code string alone.
    	bundleService.removeBundle(code);
        return RestResponse.VOID;
    }
}
