/*
 * Forwards user and user-organization RPC calls to IUserExpandService. addUser returns the
 * service's Long result wrapped in a RestResponse, and the two update calls return the shared
 * RestResponse.VOID.
 */
package com.brasanor.yundt.cube.center.user.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.IUserOrgExpandApi;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.UserOrgRelationReqDto;
import com.brasanor.yundt.cube.center.user.biz.service.IUserExpandService;
import com.brasanor.yundt.cube.center.user.biz.service.IUserOrganizationService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 用户信息对外RPC实现
 *
 */
@Service
public class UserOrgExpandApiImpl implements IUserOrgExpandApi {

    @Resource
    private IUserOrganizationService userOrganizationService;

    /**
     * Every endpoint in this class calls this service.
     */
    @Resource
    private IUserExpandService userExpandService;

    /**
     * 更新或者新增用户组织信息
     */
    @Override
    public RestResponse<Void> addOrUpdateUserOrgInfo(UserOrgRelationReqDto userOrgRelationReqDto){
        // Insert-or-update is decided by the service; this layer returns VOID whichever path was
        // taken, and a service exception propagates.
        userExpandService.addOrUpdateUserOrgInfo(userOrgRelationReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Long> addUser(UserDto userDto) {
        return new RestResponse<>(userExpandService.addUser(userDto));
    }

    @Override
    public RestResponse<Void> modUser(UserDto userDto){
        userExpandService.modUser(userDto);
        return RestResponse.VOID;
    }

}
