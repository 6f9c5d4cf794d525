/*
 * Returns response property permission data by calling list4Holder on the API property permission
 * service and wrapping the RespPermissionRespDto in a RestResponse.
 */
package com.brasanor.yundt.cube.center.func.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.api.IRespPropPermissionQueryApi;
import com.brasanor.yundt.cube.center.data.dto.RespPermissionRespDto;
import com.brasanor.yundt.cube.center.data.dto.RespPropPermissionReqDto;
import com.brasanor.yundt.cube.center.func.biz.service.IApiPropPermissionService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @Description: 响应结果属性列表查询
 **/
@Service("respPropPermissionQueryApiImpl")
public class RespPropPermissionQueryApiImpl implements IRespPropPermissionQueryApi {
    /**
     * Injected by type; the bean itself is registered as respPropPermissionQueryApiImpl, so
     * name-based lookups must use that exact name.
     */
    @Autowired
    private IApiPropPermissionService apiPropPermissionService;

    @Override
    public RestResponse<RespPermissionRespDto> list(RespPropPermissionReqDto respPropPermissionReqDto) {
        return new RestResponse<>(this.apiPropPermissionService.list4Holder(respPropPermissionReqDto));
    }
}
