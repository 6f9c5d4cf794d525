/*
 * Handles application-instance housekeeping. The data-initialization status update goes to
 * IApplicationService, while setting and removing an instance's domain go to IUserDomainService.
 * Each method makes one service call, and only the status update returns a value, the Boolean from
 * the service.
 */
package com.brasanor.yundt.cube.center.user.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.IInstanceApi;
import com.brasanor.yundt.cube.center.user.api.dto.request.AppInstanceDomainRemoveDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.AppInstanceDomainReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.application.DataInstanceStatusUpdateReqDto;
import com.brasanor.yundt.cube.center.user.biz.service.IApplicationService;
import com.brasanor.yundt.cube.center.user.biz.service.IUserDomainService;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("instanceApi")
public class InstanceApiImpl implements IInstanceApi {
    @Autowired
    private IApplicationService applicationService;
    @Resource
    private IUserDomainService userDomainService;
    /**
     * 应用实例初始化状态修改
     */
    @Override
    public RestResponse<Boolean> modifyDataInitStatus(DataInstanceStatusUpdateReqDto updateInstance) {
        // The Boolean from the service is passed back as the response data.
        Boolean result = applicationService.modifyDataInitStatus(updateInstance);
        return new RestResponse<>(result);
    }

    /**
     * 设置实例域名
     */
    @Override
    public RestResponse<Void> setAppInstanceDomain(AppInstanceDomainReqDto appInstanceDomainReqDto) {
        // Returns VOID after the service call; the request DTO is forwarded unchanged.
        this.userDomainService.setAppInstanceDomain(appInstanceDomainReqDto);
        return RestResponse.VOID;
    }

    /**
     * 移除实例域名
     */
    @Override
    public RestResponse<Void> removeAppInstanceDomain(AppInstanceDomainRemoveDto appInstanceDomainRemoveDto) {
        // The removal request goes to the same domain service, and no result is returned.
        this.userDomainService.removeAppInstanceDomain(appInstanceDomainRemoveDto);
        return RestResponse.VOID;
    }


}
