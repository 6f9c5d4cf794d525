/*
 * Exposes three department operations as remote API methods. Each method hands its request DTO
 * unchanged to the injected department service and wraps that service's return value in a
 * RestResponse. No state is kept here, so validation and error handling come from the service.
 */
package com.brasanor.yundt.cube.center.wechat.org.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.wechat.org.api.IWeChatOrganizationApi;
import com.brasanor.yundt.cube.center.wechat.org.api.dto.request.OrgAndEmployeeReqDto;
import com.brasanor.yundt.cube.center.wechat.org.api.dto.request.SyncDepartmentDto;
import com.brasanor.yundt.cube.center.wechat.org.api.dto.response.OrgAndEmployeeRespDto;
import com.brasanor.yundt.cube.center.wechat.org.biz.service.IWeChatDepartmentService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class WeChatOrganizationApiImpl implements IWeChatOrganizationApi {

    @Resource
    private IWeChatDepartmentService weChatDepartmentService;

    @Override
    public RestResponse<Long> syncDepartment(SyncDepartmentDto syncDto) {
        return new RestResponse<>(weChatDepartmentService.syncDepartment(syncDto));
    }

    @Override
    public RestResponse<Long> syncDepartmentToBoc(SyncDepartmentDto syncDto) {
        // The channel-account event listener calls this same service method for ADD and UPDATE
        // events, so both paths share one sync routine.
        return new RestResponse<>(weChatDepartmentService.syncDepartmentToBoc(syncDto));
    }

    @Override
    public RestResponse<OrgAndEmployeeRespDto> queryOrgAndEmployee(OrgAndEmployeeReqDto reqDto) {
        return new RestResponse<>(weChatDepartmentService.queryOrgAndEmployee(reqDto));
    }
}
