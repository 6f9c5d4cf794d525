/*
 * Builds a MemberInfoDetailRespDto from a member record plus that member's points account. Lookups
 * by member id go through MemberPointsService.getMember. Lookups by user id go through byUser,
 * which passes an example MemberEo with only userId set to findMember. The phone lookup first
 * resolves the phone to a user through IUserQueryApi and then reuses the user-id path. detail
 * copies the member's fields and, when findAccount returns an account, adds figures from
 * PointsAccountQueryApiImpl.stat; unserved methods throw a 10001 MemberException.
 */
package com.brasanor.yundt.cube.biz.member.biz.apiimpl;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.response.MemberInfoDetailRespDto;
import com.brasanor.yundt.cube.biz.member.api.basis.query.IMemberInfoExtQueryApi;
import com.brasanor.yundt.cube.center.member.api.common.exception.MemberException;
import com.brasanor.yundt.cube.center.member.biz.service.MemberPointsService;
import com.brasanor.yundt.cube.center.member.dao.eo.MemberEo;
import com.brasanor.yundt.cube.center.member.dao.eo.PointsAccountEo;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;
import com.brasanor.yundt.cube.center.user.api.query.IUserQueryApi;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * 会员详情查询: a member's detail (with its points figures) by member id, by user id or by the user's
 * phone; a user with no member answers no data. Only the calls this program makes are served.
 */
@Service
public class MemberInfoExtQueryApiImpl implements IMemberInfoExtQueryApi {

    /**
     * Supplies member records by id or by example, and the points account of a member.
     */
    @Resource
    private MemberPointsService memberPointsService;

    /**
     * Used only by the phone lookup, to turn a phone number into a user id.
     */
    @Resource
    private IUserQueryApi userQueryApi;

    @Override
    public RestResponse<MemberInfoDetailRespDto> queryMemberInfoDetail(Long memberId) {
        // The member is passed straight to detail, which dereferences it at once, so this path
        // needs getMember to return a member.
        return new RestResponse<>(detail(memberPointsService.getMember(memberId)));
    }

    @Override
    public RestResponse<MemberInfoDetailRespDto> queryMemberInfoDetailByUserId(Long userId) {
        // A null member, from either a null user id or no match, becomes a response with null data
        // rather than an error.
        MemberEo member = byUser(userId);
        return new RestResponse<>(member == null ? null : detail(member));
    }

    @Override
    public RestResponse<Long> queryMemberIdByUserId(Long userId) {
        MemberEo member = byUser(userId);
        return new RestResponse<>(member == null ? null : member.getId());
    }

    /**
     * Shared by both user-id queries, so they find members the same way.
     */
    private MemberEo byUser(Long userId) {
        MemberEo example = new MemberEo();
        example.setUserId(userId);
        // The null check happens before the query, so a null user id returns null without calling
        // findMember.
        return userId == null ? null : memberPointsService.findMember(example);
    }

    private MemberInfoDetailRespDto detail(MemberEo member) {
        MemberInfoDetailRespDto dto = new MemberInfoDetailRespDto();
        dto.setId(member.getId());
        // The model id is written to both memberModelId and modeId, so a caller reading either
        // field gets the same value.
        dto.setMemberModelId(member.getModelId());
        dto.setModeId(member.getModelId());
        dto.setMemberLevelDefineId(member.getMemberLevelDefineId());
        dto.setLevelName(member.getLevelName());
        dto.setInstanceId(member.getInstanceId());
        dto.setTenantId(member.getTenantId());
        dto.setUserId(member.getUserId());
        dto.setName(member.getName());
        dto.setStatus(member.getStatus());
        dto.setGrowthValue(member.getGrowthValue());
        dto.setActivateTime(member.getActivateTime());
        dto.setCreateTime(member.getCreateTime());
        dto.setUpdateTime(member.getUpdateTime());
        dto.setDr(member.getDr());
        // A second lookup for each call, by member id. With no account, the points part of the
        // response stays unset rather than being zeroed.
        PointsAccountEo account = memberPointsService.findAccount(member.getId());
        if (account != null) {
            // Reuses the static stat of PointsAccountQueryApiImpl to turn the account into the
            // points figures.
            dto.setPointsStatExtRespDto(PointsAccountQueryApiImpl.stat(account));
        }
        return dto;
    }

    @Override
    public com.brasanor.rest.RestResponse<com.brasanor.yundt.cube.biz.member.api.basis.dto.response.MemberInfoDetailRespDto> queryMemberDetailByPhoneOrMemberNo(java.lang.String arg0) {
        // Only the plain phone lookup further down is served. This phone-or-member-number form
        // fails with 10001.
        throw notServed("queryMemberDetailByPhoneOrMemberNo");
    }

    @Override
    public com.brasanor.rest.RestResponse<com.brasanor.yundt.cube.biz.member.api.basis.dto.response.MemberInfoDetailRespDto> queryMemberInfoDetailBySelectType(java.lang.String arg0, java.lang.Integer arg1, java.lang.String arg2, java.lang.String arg3) {
        throw notServed("queryMemberInfoDetailBySelectType");
    }

    @Override
    public com.brasanor.rest.RestResponse<java.util.List<com.brasanor.yundt.cube.biz.member.api.basis.dto.response.MemberInfoDetailRespDto>> batchQueryMemberInfoDetail(java.util.List<java.lang.Long> arg0) {
        // Batch detail by member ids is not served. Callers needing several members must call
        // queryMemberInfoDetail once per id.
        throw notServed("batchQueryMemberInfoDetail");
    }

    /**
     * Detail by member number, with or without cycle money, and by customer number, fails with
     * 10001.
     */
    @Override
    public com.brasanor.rest.RestResponse<com.brasanor.yundt.cube.biz.member.api.basis.dto.response.MemberInfoDetailRespDto> queryMemberInfoDetailByMemberNo(java.lang.String arg0) {
        throw notServed("queryMemberInfoDetailByMemberNo");
    }

    @Override
    public com.brasanor.rest.RestResponse<com.brasanor.yundt.cube.biz.member.api.basis.dto.response.MemberInfoDetailRespDto> queryMemberInfoDetailByPhoneWithCycleMoney(java.lang.String arg0) {
        throw notServed("queryMemberInfoDetailByPhoneWithCycleMoney");
    }

    @Override
    public com.brasanor.rest.RestResponse<com.brasanor.yundt.cube.biz.member.api.basis.dto.response.MemberInfoDetailRespDto> queryMemberInfoDetailByMemberNoWithCycleMoney(java.lang.String arg0) {
        throw notServed("queryMemberInfoDetailByMemberNoWithCycleMoney");
    }

    @Override
    public com.brasanor.rest.RestResponse<com.brasanor.yundt.cube.biz.member.api.basis.dto.response.MemberInfoDetailRespDto> queryMemberInfoDetailByCustomerNo(java.lang.String arg0) {
        throw notServed("queryMemberInfoDetailByCustomerNo");
    }

    @Override
    public com.brasanor.rest.RestResponse<java.util.List<com.brasanor.yundt.cube.biz.member.api.basis.dto.response.MemberInfoDetailRespDto>> batchQueryMemberInfoDetailByMemberNos(java.util.List<java.lang.String> arg0) {
        throw notServed("batchQueryMemberInfoDetailByMemberNos");
    }

    @Override
    public com.brasanor.rest.RestResponse<java.util.List<com.brasanor.yundt.cube.biz.member.api.basis.dto.response.MemberInfoDetailRespDto>> batchQueryMemberInfoDetailByMemberNosByPost(com.brasanor.yundt.cube.biz.member.api.basis.dto.request.QueryMemberByNoReqDto arg0) {
        throw notServed("batchQueryMemberInfoDetailByMemberNosByPost");
    }

    @Override
    public com.brasanor.rest.RestResponse<com.brasanor.yundt.cube.biz.member.api.basis.dto.response.MemberInfoDetailRespDto> queryMemberInfoDetailByPhone(java.lang.String arg0) {
        // Stays null when the phone is blank or the user center has no user for it.
        UserDto user = null;
        // Only BizException is caught, so an unknown phone ends up the same as a blank one, a null
        // user and then no data, while any other exception still propagates.
        try {
            // A blank phone never reaches the user center. queryByPhone gets null as its second
            // argument.
            user = StringUtils.isBlank(arg0) ? null : userQueryApi.queryByPhone(arg0, null).getData();
        } catch (BizException e) {
            // 手机号无对应用户
        }
        // Reuses the user-id path, where a null user id short-circuits in byUser and the response
        // carries null data.
        return queryMemberInfoDetailByUserId(user == null ? null : user.getId());
    }

    @Override
    public com.brasanor.rest.RestResponse<java.util.List<java.lang.String>> batchMemberNoQueryPhoneByPhones(java.util.List<java.lang.String> arg0) {
        throw notServed("batchMemberNoQueryPhoneByPhones");
    }

    @Override
    public com.brasanor.rest.RestResponse<java.util.List<com.brasanor.yundt.cube.biz.member.api.basis.dto.response.MemberInfoDetailRespDto>> batchQueryPhoneByPhones(java.util.List<java.lang.String> arg0) {
        throw notServed("batchQueryPhoneByPhones");
    }

    @Override
    public com.brasanor.rest.RestResponse<com.brasanor.yundt.cube.biz.member.api.basis.dto.response.AppletMemberSummaryRespDto> queryMemberInfoForApplet(java.lang.Long arg0) {
        throw notServed("queryMemberInfoForApplet");
    }

    @Override
    public com.brasanor.rest.RestResponse<java.util.List<java.lang.String>> batchMemberIdQueryByMemberNos(java.util.List<java.lang.String> arg0) {
        throw notServed("batchMemberIdQueryByMemberNos");
    }

    @Override
    public com.brasanor.rest.RestResponse<com.github.pagehelper.PageInfo<com.brasanor.yundt.cube.biz.member.api.basis.dto.response.MemberDetailNormalRespDto>> queryMemberDetailByPage(com.brasanor.yundt.cube.biz.member.api.basis.dto.request.MemberNormalReqDto arg0, java.lang.Integer arg1, java.lang.Integer arg2) {
        throw notServed("queryMemberDetailByPage");
    }

    /**
     * Phone lookups that return lists fail here. A single phone's detail is served only by
     * queryMemberInfoDetailByPhone.
     */
    @Override
    public com.brasanor.rest.RestResponse<java.util.List<com.brasanor.yundt.cube.center.member.api.common.dto.request.MemberInfoReqDto>> queryByMobile(java.lang.String arg0) {
        throw notServed("queryByMobile");
    }

    @Override
    public com.brasanor.rest.RestResponse<java.util.List<com.brasanor.yundt.cube.center.member.api.common.dto.response.MemberInfoRespDto>> queryByMobiles(java.util.List<java.lang.String> arg0) {
        throw notServed("queryByMobiles");
    }

    @Override
    public com.brasanor.rest.RestResponse<java.util.List<com.brasanor.yundt.cube.center.member.api.common.dto.request.MemberInfoReqDto>> queryByMemberIds(java.util.List<java.lang.Long> arg0) {
        throw notServed("queryByMemberIds");
    }

    @Override
    public com.brasanor.rest.RestResponse<com.brasanor.yundt.cube.biz.member.api.basis.dto.response.MemberInfoBestoreRespDto> queryMemberInfo(java.lang.String arg0) {
        throw notServed("queryMemberInfo");
    }
    /**
     * Same 10001 code as the other API classes in this package, with the interface name in the
     * message.
     */
    private static MemberException notServed(String method) {
        return new MemberException("10001", "IMemberInfoExtQueryApi." + method + " is not served in this program");
    }
}
