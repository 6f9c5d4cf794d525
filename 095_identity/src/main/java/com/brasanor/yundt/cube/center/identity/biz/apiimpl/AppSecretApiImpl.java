/*
 * Exposes app secret create, delete and modify as the appSecretApi bean. Each call goes unchanged
 * to the injected secret service, and what comes back is wrapped in a RestResponse.
 */
package com.brasanor.yundt.cube.center.identity.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.identity.api.IAppSecretApi;
import com.brasanor.yundt.cube.center.identity.api.dto.request.AppSecretReqDto;
import com.brasanor.yundt.cube.center.identity.biz.service.IAppSecretService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("appSecretApi")
public class AppSecretApiImpl implements IAppSecretApi {

    @Autowired
    private IAppSecretService secretService;

    @Override
    public RestResponse<Long> create(AppSecretReqDto appSecretReqDto) {
        // The Long value that save returns becomes the response body.
        return new RestResponse(secretService.save(appSecretReqDto));
    }

    @Override
    public RestResponse<Void> delete(Long id) {
        // Delete and modify return the shared SUCCESS response only after the service call
        // finishes; a service exception propagates first.
        secretService.deleteById(id);
        return RestResponse.SUCCESS;
    }

    @Override
    public RestResponse<Void> modify(Long id, AppSecretReqDto appSecretReqDto) {
        secretService.modify(id, appSecretReqDto);
        return RestResponse.SUCCESS;
    }
}
