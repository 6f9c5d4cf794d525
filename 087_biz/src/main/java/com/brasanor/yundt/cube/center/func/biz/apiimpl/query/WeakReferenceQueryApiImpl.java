/*
 * Answers the data-center IWeakReferenceQueryApi contract for bundle-loaded queries with this
 * module's IAppBundleService: the request is forwarded unchanged and the service's
 * BundleLoadedRespDto is returned inside a RestResponse, so all lookup logic and handling of
 * missing bundles lives in the service.
 */
package com.brasanor.yundt.cube.center.func.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.api.dto.request.BundleLoadedQueryReqDto;
import com.brasanor.yundt.cube.center.data.api.dto.response.BundleLoadedRespDto;
import com.brasanor.yundt.cube.center.data.api.query.IWeakReferenceQueryApi;
import com.brasanor.yundt.cube.center.func.biz.service.IAppBundleService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("weakReferenceQueryApi")
public class WeakReferenceQueryApiImpl implements IWeakReferenceQueryApi {

    @Resource
    private IAppBundleService appBundleService;

    @Override
    public RestResponse<BundleLoadedRespDto> queryBundleLoadedInfo(BundleLoadedQueryReqDto bundleLoadedQueryReqDto) {
        return new RestResponse<>(appBundleService.queryBundleLoadedInfo(bundleLoadedQueryReqDto));
    }
}
