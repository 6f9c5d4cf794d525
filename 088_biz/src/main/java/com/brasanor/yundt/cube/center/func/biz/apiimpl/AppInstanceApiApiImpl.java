/*
 * Offers a single operation that passes an application-instance interface request to
 * IAppInstanceApiService and replies with RestResponse.VOID, as bean "appInstanceApiApi".
 */
package com.brasanor.yundt.cube.center.func.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.func.api.IAppInstanceApiApi;
import com.brasanor.yundt.cube.center.func.api.dto.request.AppInstanceApiReqDto;
import com.brasanor.yundt.cube.center.func.biz.service.IAppInstanceApiService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("appInstanceApiApi")
public class AppInstanceApiApiImpl implements IAppInstanceApiApi {

    @Autowired
    private IAppInstanceApiService appInstanceApiService;

    @Override
    public RestResponse<Void> addAppInstanceApi(AppInstanceApiReqDto addReqDto) {
        this.appInstanceApiService.addAppInstanceApi(addReqDto);
        return RestResponse.VOID;
    }
}
