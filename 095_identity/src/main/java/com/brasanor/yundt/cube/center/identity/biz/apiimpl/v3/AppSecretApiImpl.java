/*
 * Creates, deletes and modifies app secrets by forwarding each request to the secret service.
 * create returns the id that save produces, while delete and modify return the shared success
 * response.
 */
package com.brasanor.yundt.cube.center.identity.biz.apiimpl.v3;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.identity.api.dto.request.AppSecretReqDto;
import com.brasanor.yundt.cube.center.identity.api.v3.IAppSecretApi;
import com.brasanor.yundt.cube.center.identity.biz.service.IAppSecretService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("appSecretApi-v3")
public class AppSecretApiImpl implements IAppSecretApi {

    @Autowired
    private IAppSecretService secretService;

    @Override
    public RestResponse<Long> create(AppSecretReqDto appSecretReqDto) {
        return new RestResponse<>(secretService.save(appSecretReqDto));
    }

    @Override
    public RestResponse<Void> delete(Long id) {
        secretService.deleteById(id);
        return RestResponse.SUCCESS;
    }

    @Override
    public RestResponse<Void> modify(AppSecretReqDto appSecretReqDto) {
        // The id is read from the DTO and passed separately, so a DTO without an id reaches the
        // service with a null id.
        secretService.modify(appSecretReqDto.getId(), appSecretReqDto);
        return RestResponse.SUCCESS;
    }
}
