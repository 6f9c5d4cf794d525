/*
 * Answers member lookups by delegating to MemberPointsService. Lookups by id go through getMember,
 * which throws when the id is null or the member is missing or deleted. Lookups by instance and
 * user, or by model and user, fill an example entity and go through findMember, which yields the
 * lowest-id live match or null. Every found member becomes a MemberRespDto through toDto, and the
 * points account is added only when the items array contains
 * MemberConstants.MEMBER_POINTS_ACCOUNT. The remaining interface methods throw a MemberException
 * with code "10001".
 */
package com.brasanor.yundt.cube.center.member.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.member.api.basis.query.IMemberQueryApi;
import com.brasanor.yundt.cube.center.member.api.common.dto.response.MemberRespDto;
import com.brasanor.yundt.cube.center.member.api.common.exception.MemberException;
import com.brasanor.yundt.cube.center.member.api.constants.MemberConstants;
import com.brasanor.yundt.cube.center.member.biz.service.MemberPointsService;
import com.brasanor.yundt.cube.center.member.dao.eo.MemberEo;

import java.util.Arrays;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 会员查询: a member by id or by user (with its points account when the items name "account").
 * A lookup by user that finds no member answers no data. Only the calls this program makes are served.
 */
@Service
public class MemberQueryApiImpl implements IMemberQueryApi {

    /**
     * The single dependency; each served lookup, and the account attachment, runs through this
     * service.
     */
    @Resource
    private MemberPointsService memberPointsService;

    @Override
    public RestResponse<MemberRespDto> queryById(Long id) {
        // Passes false, so no account query runs. A missing or deleted member ends in
        // MEMBER_NOT_EXIST rather than an empty answer.
        return new RestResponse<>(memberPointsService.toDto(memberPointsService.getMember(id), false));
    }

    @Override
    public RestResponse<MemberRespDto> queryMemberAndItemsById(Long id, String[] items) {
        // Same member lookup as queryById; the items decide whether a second query fetches the
        // points account.
        return new RestResponse<>(memberPointsService.toDto(memberPointsService.getMember(id), withAccount(items)));
    }

    @Override
    public RestResponse<MemberRespDto> queryMemberAndItemsByUserId(Long instanceId, Long userId, String[] items) {
        // Only instanceId and userId are set here. findMember adds dr 0 and ordering by id, so
        // when two live members share the user and instance, the one with the lower id is
        // returned.
        MemberEo example = new MemberEo();
        example.setInstanceId(instanceId);
        example.setUserId(userId);
        MemberEo member = memberPointsService.findMember(example);
        // No match gives a response whose data is null, not an exception. This differs from the
        // by-id lookups, which throw.
        return new RestResponse<>(member == null ? null : memberPointsService.toDto(member, withAccount(items)));
    }

    @Override
    public RestResponse<MemberRespDto> queryMemberByModelIdAndUserId(Long modelId, Long userId) {
        // Filters by model instead of instance. The account is never attached here, whatever the
        // member holds.
        MemberEo example = new MemberEo();
        example.setModelId(modelId);
        example.setUserId(userId);
        MemberEo member = memberPointsService.findMember(example);
        // No match again answers null data.
        return new RestResponse<>(member == null ? null : memberPointsService.toDto(member, false));
    }

    /**
     * Decides whether toDto loads the points account.
     */
    private static boolean withAccount(String[] items) {
        // A null array gives false. The match uses String.equals on whole entries, so case and
        // surrounding spaces must agree with the constant.
        return items != null && Arrays.asList(items).contains(MemberConstants.MEMBER_POINTS_ACCOUNT);
    }

    /**
     * Paged example search is not served: it throws the 10001 MemberException before the page
     * arguments are read.
     */
    @Override
    public com.brasanor.rest.RestResponse<com.github.pagehelper.PageInfo<com.brasanor.yundt.cube.center.member.api.common.dto.response.MemberRespDto>> queryByExample(java.lang.String arg0, java.lang.Integer arg1, java.lang.Integer arg2, java.lang.String arg3) {
        throw notServed("queryByExample");
    }

    @Override
    public com.brasanor.rest.RestResponse<com.brasanor.yundt.cube.center.member.api.common.dto.response.MemberRespDto> queryMemberAndItemsAndVarById(com.brasanor.yundt.cube.center.member.api.basis.dto.request.MemberInfoQueryItemReqDto arg0) {
        throw notServed("queryMemberAndItemsAndVarById");
    }

    @Override
    public com.brasanor.rest.RestResponse<java.util.List<com.brasanor.yundt.cube.center.member.api.common.dto.response.MemberRespDto>> queryMemberAndItemsByUserIdBatch(java.lang.Long arg0, java.lang.Long[] arg1, java.lang.String[] arg2) {
        throw notServed("queryMemberAndItemsByUserIdBatch");
    }

    @Override
    public com.brasanor.rest.RestResponse<com.github.pagehelper.PageInfo<com.brasanor.yundt.cube.center.member.api.common.dto.response.MemberRespDto>> queryByPage(java.lang.String arg0, java.lang.Integer arg1, java.lang.Integer arg2) {
        throw notServed("queryByPage");
    }

    /**
     * Address lookups, by id or by id and member, are not served.
     */
    @Override
    public com.brasanor.rest.RestResponse<com.brasanor.yundt.cube.center.member.api.common.dto.response.AddressRespDto> queryAddressById(java.lang.Long arg0) {
        throw notServed("queryAddressById");
    }

    @Override
    public com.brasanor.rest.RestResponse<com.brasanor.yundt.cube.center.member.api.common.dto.response.AddressRespDto> queryAddressByIdAndMemberId(java.lang.Long arg0, java.lang.Long arg1) {
        throw notServed("queryAddressByIdAndMemberId");
    }

    /**
     * Bill information lookups, single and paged, are not served.
     */
    @Override
    public com.brasanor.rest.RestResponse<com.brasanor.yundt.cube.center.member.api.common.dto.response.BillInfoRespDto> queryBillInfoById(java.lang.Long arg0) {
        throw notServed("queryBillInfoById");
    }

    @Override
    public com.brasanor.rest.RestResponse<com.brasanor.yundt.cube.center.member.api.common.dto.response.BillInfoRespDto> queryBillInfoByIdAndMemberId(java.lang.Long arg0, java.lang.Long arg1) {
        throw notServed("queryBillInfoByIdAndMemberId");
    }

    /**
     * Contact lookups, single and paged, are not served.
     */
    @Override
    public com.brasanor.rest.RestResponse<com.brasanor.yundt.cube.center.member.api.common.dto.response.ContactsInfoRespDto> queryContactById(java.lang.Long arg0) {
        throw notServed("queryContactById");
    }

    @Override
    public com.brasanor.rest.RestResponse<com.brasanor.yundt.cube.center.member.api.common.dto.response.ContactsInfoRespDto> queryContactByIdAndMemberId(java.lang.Long arg0, java.lang.Long arg1) {
        throw notServed("queryContactByIdAndMemberId");
    }

    @Override
    public com.brasanor.rest.RestResponse<com.github.pagehelper.PageInfo<com.brasanor.yundt.cube.center.member.api.common.dto.response.ContactsInfoRespDto>> queryContactByPage(java.lang.String arg0, java.lang.Integer arg1, java.lang.Integer arg2) {
        throw notServed("queryContactByPage");
    }

    @Override
    public com.brasanor.rest.RestResponse<com.github.pagehelper.PageInfo<com.brasanor.yundt.cube.center.member.api.common.dto.response.BillInfoRespDto>> queryBillInfoByPage(java.lang.String arg0, java.lang.Integer arg1, java.lang.Integer arg2) {
        throw notServed("queryBillInfoByPage");
    }

    /**
     * Member information lookups by id, ids, business codes or page are not served.
     */
    @Override
    public com.brasanor.rest.RestResponse<com.brasanor.yundt.cube.center.member.api.common.dto.response.MemberInfoRespDto> queryMemberInfoByMemberInfoId(java.lang.Long arg0, java.lang.String[] arg1) {
        throw notServed("queryMemberInfoByMemberInfoId");
    }

    @Override
    public com.brasanor.rest.RestResponse<java.util.List<com.brasanor.yundt.cube.center.member.api.common.dto.response.MemberInfoRespDto>> queryMemberInfoByMemberInfoIds(java.lang.String arg0, java.lang.String[] arg1) {
        throw notServed("queryMemberInfoByMemberInfoIds");
    }

    @Override
    public com.brasanor.rest.RestResponse<java.util.List<com.brasanor.yundt.cube.center.member.api.common.dto.response.MemberInfoRespDto>> queryMemberInfoByBusinessCodes(java.lang.String arg0, java.lang.String arg1) {
        throw notServed("queryMemberInfoByBusinessCodes");
    }

    @Override
    public com.brasanor.rest.RestResponse<com.github.pagehelper.PageInfo<com.brasanor.yundt.cube.center.member.api.common.dto.response.MemberInfoRespDto>> queryMemberInfoByPage(java.lang.String arg0, java.lang.Integer arg1, java.lang.Integer arg2) {
        throw notServed("queryMemberInfoByPage");
    }

    @Override
    public com.brasanor.rest.RestResponse<com.github.pagehelper.PageInfo<com.brasanor.yundt.cube.center.member.api.common.dto.response.MemberInfoRespDto>> queryNoOrgByPage(java.lang.String arg0, java.lang.Integer arg1, java.lang.Integer arg2) {
        throw notServed("queryNoOrgByPage");
    }

    /**
     * The eleven filter arguments are never read, because the method throws at once.
     */
    @Override
    public com.brasanor.rest.RestResponse<com.github.pagehelper.PageInfo<java.util.Map<java.lang.String, java.lang.Object>>> findMemberInfoList(java.lang.Long arg0, java.lang.String arg1, java.lang.Integer arg2, java.lang.String arg3, java.lang.String arg4, java.lang.Integer arg5, java.lang.Long arg6, java.lang.String arg7, java.lang.String arg8, java.lang.Integer arg9, java.lang.Integer arg10) {
        throw notServed("findMemberInfoList");
    }

    /**
     * Member card lookups by id, card number or page are not served.
     */
    @Override
    public com.brasanor.rest.RestResponse<com.brasanor.yundt.cube.center.member.api.common.dto.response.MemberCardRespDto> queryMemberCardById(java.lang.Long arg0) {
        throw notServed("queryMemberCardById");
    }

    @Override
    public com.brasanor.rest.RestResponse<com.brasanor.yundt.cube.center.member.api.common.dto.response.MemberCardRespDto> queryMemberCardByCardNo(java.lang.String arg0) {
        throw notServed("queryMemberCardByCardNo");
    }

    @Override
    public com.brasanor.rest.RestResponse<com.github.pagehelper.PageInfo<com.brasanor.yundt.cube.center.member.api.common.dto.response.MemberCardRespDto>> queryMemberCardByPage(java.lang.String arg0, java.lang.Integer arg1, java.lang.Integer arg2) {
        throw notServed("queryMemberCardByPage");
    }
    /**
     * Returned, not thrown, so each stub can be written as "throw notServed(...)" whatever its
     * return type.
     */
    private static MemberException notServed(String method) {
        return new MemberException("10001", "IMemberQueryApi." + method + " is not served in this program");
    }
}
