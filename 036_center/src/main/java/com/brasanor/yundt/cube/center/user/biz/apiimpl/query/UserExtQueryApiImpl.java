/*
 * Lists and looks up users on top of IUserExtService, and mostly works by shaping arguments.
 * findUserList pulls a domain out of a JSON filter. The DTO form of findMgmtUserList picks a
 * domain from two places and fills in a missing instance id from IContext. The other methods
 * forward their arguments as they are and wrap the service result in a RestResponse.
 */
package com.brasanor.yundt.cube.center.user.biz.apiimpl.query;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;
import com.brasanor.yundt.cube.center.user.api.dto.UserRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.UserMgmtDetailDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.UserQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.query.IUserExtQueryApi;
import com.brasanor.yundt.cube.center.user.biz.service.IUserExtService;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

@Component("userExtQueryApi")
public class UserExtQueryApiImpl implements IUserExtQueryApi {

    @Resource
    private IUserExtService userExtService;
    @Resource
    private IContext context;

    @Override
    public RestResponse<PageInfo<Map<String, Object>>> findUserList(Long orgId, String userName,
                                                                    Integer status, String phone,
                                                                    String realName, String userType,
                                                                    String filter, Integer pageNum,
                                                                    Integer pageSize) {
        // domain stays null, and the service gets null, in any of these cases: the filter is null,
        // empty or only whitespace; the parsed object has no domain key; or the value under that
        // key is null.
        String domain = null;
        if (StringUtils.isNotBlank(filter)) {
            // Only the domain key is read, and any other keys in the filter are ignored. A value
            // that is not a String is converted with toString, so {"domain":7} yields "7".
            JSONObject jsonObject = JSONObject.parseObject(filter);
            if (jsonObject.get("domain") != null) {
                domain = jsonObject.get("domain").toString();
            }
        }

        return new RestResponse(userExtService.findUserList(orgId, userName, status, phone, realName, userType, domain, pageNum, pageSize));
    }

    @Override
    public RestResponse<PageInfo<Map<String, Object>>> findUserInfoList(Long orgId, String userName, Integer status,
                                                                        String phone, String realName, String userType, String filter, Integer pageNum, Integer pageSize) {
        // Unlike findUserList, this method passes the whole filter string on and leaves any
        // parsing to the service.
        return new RestResponse<>(this.userExtService.findUserInfoList(orgId, userName, status, phone, realName, userType, filter, pageNum, pageSize));
    }

    @Override
    public RestResponse<PageInfo<Map<String, Object>>> findMgmtUserList(String userName, Integer status,
                                                                        String realName, Long orgId, String orgName, String position, Long instanceId,
                                                                        Integer pageNum, Integer pageSize) {
        // domain is passed as null and instanceId as given, with no fallback to the context.
        // Compare the DTO overload below.
        return new RestResponse<>(this.userExtService.findUserInfoList(userName, status, realName, orgId, orgName, position, null, instanceId, pageNum, pageSize));
    }

    @Override
    public RestResponse<PageInfo<Map<String, Object>>> findMgmtUserList(UserMgmtDetailDto userMgmtDetailDto,
                                                                        Integer pageNum, Integer pageSize) {
        // A non-blank domain field wins. Only when it is null, empty or whitespace is the domain
        // entry of extFields used, cast to String. For example, a domain of "" with extFields
        // {domain: "shop"} gives "shop".
        String domain = userMgmtDetailDto.getDomain();
        if (StringUtils.isBlank(domain) && null != userMgmtDetailDto.getExtFields() && null != userMgmtDetailDto.getExtFields().get("domain")) {
            domain = (String) userMgmtDetailDto.getExtFields().get("domain");
        }
        // A null instanceId in the DTO falls back to the instance id of the current context.
        Long instanceId = userMgmtDetailDto.getInstanceId() == null ? this.context.instanceId() : userMgmtDetailDto.getInstanceId();
        return new RestResponse<>(this.userExtService.findUserInfoList(userMgmtDetailDto.getUserName(), userMgmtDetailDto.getStatus(),
                userMgmtDetailDto.getRealName(), userMgmtDetailDto.getOrgId(), userMgmtDetailDto.getOrgName(),
                userMgmtDetailDto.getPosition(), domain, instanceId, pageNum, pageSize));
    }

    /**
     * This overload and queryUserByIdIgnoreDr below both call
     * userExtService.queryUserByIdIgnoreDr(id, res), so the same arguments give the same result.
     */
    @Override
    public RestResponse<UserDto> queryUserByUserNames(Long id, String[] res) {
        return new RestResponse<>(userExtService.queryUserByIdIgnoreDr(id, res));
    }

    @Override
    public RestResponse<List<UserRespDto>> queryUserByUserNames(UserQueryReqDto userQueryReqDto) {
        return new RestResponse<>(this.userExtService.queryUserByUserNames(userQueryReqDto));
    }

    @Override
    public RestResponse<UserDto> queryUserByIdIgnoreDr(Long id, String[] res) {
        return new RestResponse<>(userExtService.queryUserByIdIgnoreDr(id, res));
    }
}
