/*
 * Exposes user-organization queries: a user's organizations page by page, users under one
 * organization with a user name, user-organization links for a list of user names, and a paged
 * user search. Each method forwards its arguments to either the user organization service or the
 * user expand service and wraps the result in a RestResponse; none reads or changes shared state.
 */
package com.brasanor.yundt.cube.center.user.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.tcbj.UserDtoExtDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.UserOrgizationRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.UserRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.tcbj.UserRespExtDto;
import com.brasanor.yundt.cube.center.user.api.query.IUserOrgExpandQueryApi;
import com.brasanor.yundt.cube.center.user.biz.service.IUserExpandService;
import com.brasanor.yundt.cube.center.user.biz.service.IUserOrganizationService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class UserOrgExpandQueryApiImpl implements IUserOrgExpandQueryApi {
    @Resource private IUserOrganizationService userOrganizationService;
    @Resource private IUserExpandService userExpandService;
    @Override
    public RestResponse<PageInfo<OrganizationDto>> queryUserOrgPage(Long userId,Integer pageNum,Integer pageSize) {
        // Delegates to queryUserOrgRelation with pageNum and pageSize unchanged; this class
        // applies no paging defaults, so null or zero values reach the service as given.
        return new RestResponse(userOrganizationService.queryUserOrgRelation(userId,pageNum,pageSize));
    }

    @Override
    public RestResponse<List<UserRespDto>> queryUserByOrgIdList(Long orgId, String userName) {
        // Both orgId and userName are forwarded as given, including null.
        return new RestResponse(userExpandService.queryUserByOrgIdList(orgId,userName));
    }

    @Override
    public RestResponse<List<UserOrgizationRespDto>> queryUserOrgByUserName(List<String> userNameList) {
        return new RestResponse(userExpandService.queryUserOrgByUserName(userNameList));
    }

    @Override
    public RestResponse<PageInfo<UserRespExtDto>> queryUserPage(UserDtoExtDto userDto) {
        return new RestResponse(userExpandService.queryUserPage(userDto));
    }
}
