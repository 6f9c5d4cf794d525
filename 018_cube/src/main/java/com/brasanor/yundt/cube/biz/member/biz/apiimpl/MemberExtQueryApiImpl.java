/*
 * Answers two member lookups by going through the user id stored on the member.
 * MemberPointsService.getMember turns the member id into a member record. For the phone query,
 * IUserQueryApi then turns that record's user id into a user, whose phone and user name fill the
 * response. The other interface methods throw a MemberException with code 10001, built by
 * notServed.
 */
package com.brasanor.yundt.cube.biz.member.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.response.MemberPhoneRespDto;
import com.brasanor.yundt.cube.biz.member.api.basis.query.IMemberExtQueryApi;
import com.brasanor.yundt.cube.center.member.api.common.exception.MemberException;
import com.brasanor.yundt.cube.center.member.biz.service.MemberPointsService;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;
import com.brasanor.yundt.cube.center.user.api.query.IUserQueryApi;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 会员扩展查询: a member's user and that user's phone (user center). Only the calls this program
 * makes are served.
 */
@Service
public class MemberExtQueryApiImpl implements IMemberExtQueryApi {

    /**
     * Both served methods start from getMember and use its result directly, so they need it to
     * return a member for the given id.
     */
    @Resource
    private MemberPointsService memberPointsService;
    @Resource
    private IUserQueryApi userQueryApi;

    @Override
    public RestResponse<MemberPhoneRespDto> queryMemberByPhone(Long memberId) {
        // Chains member id to user id to user, passing null as the second argument of queryById.
        // When the user center returns no user data, the response still comes back, with phone and
        // user name left null.
        UserDto user = userQueryApi.queryById(memberPointsService.getMember(memberId).getUserId(), null).getData();
        MemberPhoneRespDto dto = new MemberPhoneRespDto();
        dto.setPhone(user == null ? null : user.getPhone());
        dto.setUserName(user == null ? null : user.getUserName());
        return new RestResponse<>(dto);
    }

    @Override
    public RestResponse<Long> queryUserIdByMemberId(Long memberId) {
        // Returns the user id stored on the member without calling the user center.
        return new RestResponse<>(memberPointsService.getMember(memberId).getUserId());
    }

    @Override
    public com.brasanor.rest.RestResponse<com.brasanor.yundt.cube.biz.member.api.basis.dto.response.MemberTianMaoRespDto> queryMemberId(java.lang.Long arg0) {
        throw notServed("queryMemberId");
    }

    @Override
    public com.brasanor.rest.RestResponse<java.util.List<com.brasanor.yundt.cube.center.member.api.common.dto.response.MemberRespDto>> queryByCondition(com.brasanor.yundt.cube.biz.member.api.basis.dto.request.MemberQueryReqDto arg0) {
        throw notServed("queryByCondition");
    }

    @Override
    public com.brasanor.rest.RestResponse<com.brasanor.yundt.cube.biz.member.api.basis.dto.response.MemberInfoBestoreRespDto> queryMemberInfoByMemberId(java.lang.Long arg0) {
        throw notServed("queryMemberInfoByMemberId");
    }

    @Override
    public com.brasanor.rest.RestResponse<java.util.Collection<com.brasanor.yundt.cube.biz.member.api.basis.dto.response.MemberInfo4MarketingRespDto>> batchQueryMemberOpenIdsByMemberIds(java.util.List<java.lang.Long> arg0) {
        throw notServed("batchQueryMemberOpenIdsByMemberIds");
    }

    /**
     * Returns the exception instead of throwing it, so each stub can write throw notServed(...)
     * and still compile where a return value is required. The message names the interface and the
     * method.
     */
    private static MemberException notServed(String method) {
        return new MemberException("10001", "IMemberExtQueryApi." + method + " is not served in this program");
    }
}
