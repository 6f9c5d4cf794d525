/*
 * Returns EntityDto records from IEoService, either paged by a filter or as a full list for one
 * app code and version, each wrapped in a RestResponse.
 */
package com.brasanor.yundt.cube.center.func.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.func.api.dto.request.EoQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.query.IEoQueryApi;
import com.brasanor.yundt.cube.center.func.biz.service.IEoService;
import com.brasanor.yundt.cube.meta.dto.request.EntityDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.stereotype.Service;

@Service("eoQueryApi")
public class EoQueryApiImpl implements IEoQueryApi {

    @Resource
    private IEoService eoService;

    @Override
    public RestResponse<PageInfo<EntityDto>> queryByPage(@Valid EoQueryReqDto eoReqDto, Integer pageNum, Integer pageSize) {
        // The body performs no validation of its own; the filter and page values go straight to
        // the service.
        return new RestResponse<PageInfo<EntityDto>>(this.eoService.queryByPage(eoReqDto, pageNum, pageSize));
    }

    @Override
    public RestResponse<List<EntityDto>> queryByAppCodeAndVersion(String appCode, String appVersion) {
        // Unlike the paged query, the list for an app code and version is not paged.
        return new RestResponse<>(eoService.queryByAppCodeAndVersion(appCode, appVersion));
    }
}
