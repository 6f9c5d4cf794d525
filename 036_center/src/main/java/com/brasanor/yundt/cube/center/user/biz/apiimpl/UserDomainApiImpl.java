/*
 * Spring service bean userDomainApi that implements the user-domain API by forwarding add, modify
 * and remove requests to IUserDomainService and wrapping the results in RestResponse. Adding
 * returns the new id from the service; modify and remove return VOID.
 */
package com.brasanor.yundt.cube.center.user.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.IUserDomainApi;
import com.brasanor.yundt.cube.center.user.api.dto.request.UserDomainAddReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.UserDomainModifyReqDto;
import com.brasanor.yundt.cube.center.user.biz.service.IUserDomainService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("userDomainApi")
public class UserDomainApiImpl implements IUserDomainApi {

    @Resource
    private IUserDomainService userDomainService;

    @Override
    public RestResponse<Long> addUserDomain(UserDomainAddReqDto reqDto) {
        return new RestResponse<Long>(userDomainService.addUserDomain(reqDto));
    }

    @Override
    public RestResponse<Void> modifyUserDomain(UserDomainModifyReqDto reqDto) {
        userDomainService.modifyUserDomain(reqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeUserDomain(String ids) {
        // The ids string is passed through unparsed; splitting it is left to the service.
        userDomainService.removeUserDomain(ids);
        return RestResponse.VOID;
    }
}
