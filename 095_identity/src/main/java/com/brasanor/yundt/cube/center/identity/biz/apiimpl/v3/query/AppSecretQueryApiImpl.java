/*
 * Serves app secret lookups by passing each call to the secret service and copying the returned
 * entities into response DTOs wrapped in a RestResponse. findById maps one record. findList passes
 * the filter string through unchanged and maps the whole result list.
 */
package com.brasanor.yundt.cube.center.identity.biz.apiimpl.v3.query;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.identity.api.dto.response.AppSecretRespDto;
import com.brasanor.yundt.cube.center.identity.api.v3.query.IAppSecretQueryApi;
import com.brasanor.yundt.cube.center.identity.biz.service.IAppSecretService;
import com.brasanor.yundt.cube.center.identity.dao.eo.AppSecretEo;
import com.google.common.collect.Lists;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 密钥 服务实现
 * </p>
 */
@Service("appSecretQueryApi-v3")
public class AppSecretQueryApiImpl implements IAppSecretQueryApi {
    @Autowired
    private IAppSecretService secretService;

    @Override
    public RestResponse<AppSecretRespDto> findById(Long id) {
        // There is no null check here. The result goes straight to eo2Dto, so how a missing id is
        // handled depends on the service and DtoHelper.
        AppSecretEo appSecretEo = secretService.findById(id);
        AppSecretRespDto appSecretRespDto = new AppSecretRespDto();
        DtoHelper.eo2Dto(appSecretEo, appSecretRespDto);
        return new RestResponse<>(appSecretRespDto);
    }

    @Override
    public RestResponse<List<AppSecretRespDto>> findList(String filter) {
        List<AppSecretEo> eoList = secretService.findList(filter);
        // The target list starts empty and eoList2DtoList fills it, given AppSecretRespDto.class
        // as the element type.
        List<AppSecretRespDto> dtoList = Lists.newArrayList();
        DtoHelper.eoList2DtoList(eoList, dtoList, AppSecretRespDto.class);
        return new RestResponse<>(dtoList);
    }
}
