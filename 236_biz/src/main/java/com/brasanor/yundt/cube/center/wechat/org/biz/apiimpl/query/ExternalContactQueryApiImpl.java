/*
 * Serves four external-contact and group-chat queries, each passing its request DTO straight to
 * the employee service and wrapping the result in a RestResponse. The follow-user query returns a
 * list of employee DTOs. The other three return the service's String result as it stands, so
 * callers must interpret that string themselves. No state is held beyond the service reference.
 */
package com.brasanor.yundt.cube.center.wechat.org.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.wechat.org.api.dto.request.ExternalContactReqDto;
import com.brasanor.yundt.cube.center.wechat.org.api.dto.request.FollowUserReqDto;
import com.brasanor.yundt.cube.center.wechat.org.api.dto.request.GroupChatDetailReqDto;
import com.brasanor.yundt.cube.center.wechat.org.api.dto.request.GroupChatReqDto;
import com.brasanor.yundt.cube.center.wechat.org.api.dto.response.WeChatEmployeeRespDto;
import com.brasanor.yundt.cube.center.wechat.org.api.query.IExternalContactQueryApi;
import com.brasanor.yundt.cube.center.wechat.org.biz.service.IWeChatEmployeeService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ExternalContactQueryApiImpl implements IExternalContactQueryApi {
    /**
     * This is the only dependency, and every method here forwards to it, so a change to its
     * contract changes all four endpoints at once.
     */
    @Resource
    private IWeChatEmployeeService weChatEmployeeService;


    @Override
    public RestResponse<List<WeChatEmployeeRespDto>> queryFollowUserList(FollowUserReqDto dto){
        return new RestResponse<>(weChatEmployeeService.queryFollowUserList(dto));
    }

    @Override
    public RestResponse<String> getExternalContactByUser(ExternalContactReqDto dto){
        return new RestResponse<>(weChatEmployeeService.getExternalContactByUser(dto));
    }

    @Override
    public RestResponse<String> getGroupChatList(GroupChatReqDto dto){
        return new RestResponse<>(weChatEmployeeService.getGroupChatList(dto));
    }

    @Override
    public RestResponse<String> getGroupChatDetail(GroupChatDetailReqDto dto){
        return new RestResponse<>(weChatEmployeeService.getGroupChatDetail(dto));
    }
}
