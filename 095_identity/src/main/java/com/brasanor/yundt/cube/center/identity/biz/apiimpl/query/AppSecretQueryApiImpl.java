/*
 * Serves read-only app secret queries. It loads entities through the secret service, copies them
 * into response DTOs and wraps them in a RestResponse. findById maps one entity and findList maps
 * a filtered list; neither adds logic beyond the mapping.
 */
package com.brasanor.yundt.cube.center.identity.biz.apiimpl.query;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.identity.api.dto.response.AppSecretRespDto;
import com.brasanor.yundt.cube.center.identity.api.query.IAppSecretQueryApi;
import com.brasanor.yundt.cube.center.identity.biz.service.IAppSecretService;
import com.brasanor.yundt.cube.center.identity.dao.eo.AppSecretEo;
import com.google.common.collect.Lists;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("appSecretQueryApi")
public class AppSecretQueryApiImpl implements IAppSecretQueryApi {

    @Autowired
    private IAppSecretService secretService;

    @Override
    public RestResponse<AppSecretRespDto> findById(Long id) {
        // The entity goes to the copy helper exactly as the service returns it, with no check
        // here, so the result for an unknown id depends on the service and DtoHelper.
        AppSecretEo appSecretEo = secretService.findById(id);
        AppSecretRespDto appSecretRespDto = new AppSecretRespDto();
        DtoHelper.eo2Dto(appSecretEo, appSecretRespDto);
        return new RestResponse<>(appSecretRespDto);
    }

    @Override
    public RestResponse<List<AppSecretRespDto>> findList(String filter) {
        List<AppSecretEo> eoList = secretService.findList(filter);
        List<AppSecretRespDto> dtoList = Lists.newArrayList();
        // The helper fills dtoList in place, building one AppSecretRespDto per entity from the
        // class passed in.
        DtoHelper.eoList2DtoList(eoList, dtoList, AppSecretRespDto.class);
        return new RestResponse<>(dtoList);
    }
}
