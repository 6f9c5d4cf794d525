/*
 * Serves the admin-side member API through two calls that delegate to other services.
 * registerByManage copies three fields of the request into a MemberReqDto and passes it to
 * IMemberApi.bind together with the request's instance and user ids; bind's response is returned
 * unchanged. queryMemberIdByPhone asks IMemberInfoExtQueryApi for the member detail by phone and
 * keeps only its id. Every other method throws a 10001 MemberException from notServed, and the
 * class keeps no state of its own.
 */
package com.brasanor.yundt.cube.biz.member.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.basis.IMemberInfoBestoreApi;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.request.MemberExtCreateReqDto;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.response.MemberInfoDetailRespDto;
import com.brasanor.yundt.cube.biz.member.api.basis.query.IMemberInfoExtQueryApi;
import com.brasanor.yundt.cube.center.member.api.basis.IMemberApi;
import com.brasanor.yundt.cube.center.member.api.common.dto.request.MemberReqDto;
import com.brasanor.yundt.cube.center.member.api.common.exception.MemberException;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 会员(管理端): a member added from the list page is the user's member of the model (created with its
 * points account, or updated); a member id is found by its user's phone (none: no data). Only the
 * calls this program makes are served.
 */
@Service
public class MemberInfoBestoreApiImpl implements IMemberInfoBestoreApi {

    /**
     * Center-side member API that registerByManage delegates to. Whatever id or error bind
     * produces reaches the caller untouched.
     */
    @Resource
    private IMemberApi memberApi;
    /**
     * Detail query used only for the phone lookup. It resolves the phone and the member, so this
     * class never calls the user center itself.
     */
    @Resource
    private IMemberInfoExtQueryApi memberInfoExtQueryApi;

    @Override
    public RestResponse<Long> registerByManage(MemberExtCreateReqDto reqDto) {
        // Only model id, name and tenant id are copied into the member DTO. Any other request
        // field is not passed on, so bind sees it as unset.
        MemberReqDto member = new MemberReqDto();
        member.setModelId(reqDto.getMemberModelId());
        member.setName(reqDto.getName());
        member.setTenantId(reqDto.getTenantId());
        // Instance id and user id travel as separate arguments rather than inside the member DTO.
        // The returned response, with the member id bind puts in it, is handed back as is.
        return memberApi.bind(reqDto.getInstanceId(), reqDto.getUserId(), member);
    }

    @Override
    public RestResponse<Long> queryMemberIdByPhone(String phone) {
        // A null detail gives a response whose data is null rather than an error, so callers must
        // check the data to tell "no member" from a found id.
        MemberInfoDetailRespDto detail = memberInfoExtQueryApi.queryMemberInfoDetailByPhone(phone).getData();
        return new RestResponse<>(detail == null ? null : detail.getId());
    }

    @Override
    public com.brasanor.rest.RestResponse<java.lang.Long> register(com.brasanor.yundt.cube.biz.member.api.basis.dto.request.MemberInfoBestoreCreateReqDto arg0) {
        // Plain registration fails with the 10001 error. Within this class, members can be created
        // only through registerByManage.
        throw notServed("register");
    }

    @Override
    public com.brasanor.rest.RestResponse<java.lang.Integer> repairCancel(java.util.List<java.lang.Long> arg0) {
        throw notServed("repairCancel");
    }

    /**
     * Registration with binding is refused the same way, so no member is created or bound here.
     */
    @Override
    public com.brasanor.rest.RestResponse<com.brasanor.yundt.cube.biz.member.api.basis.dto.response.MemberRegisterRespDto> registerBind(com.brasanor.yundt.cube.biz.member.api.basis.dto.request.MemberInfoBestoreCreateReqDto arg0) {
        throw notServed("registerBind");
    }

    /**
     * Cancelling a member is not done by this class; the call fails before reading either
     * argument.
     */
    @Override
    public com.brasanor.rest.RestResponse<java.lang.Void> cancel(java.lang.Long arg0, java.lang.String arg1) {
        throw notServed("cancel");
    }

    @Override
    public com.brasanor.rest.RestResponse<com.brasanor.yundt.cube.biz.member.api.basis.dto.response.MemberInfoBestoreRespDto> find(java.lang.Long arg0, java.lang.String arg1, java.lang.String arg2, java.lang.String arg3, java.lang.String arg4, java.lang.String arg5, java.lang.String arg6) {
        throw notServed("find");
    }

    /**
     * Login through this API always fails with 10001, whatever the six arguments are.
     */
    @Override
    public com.brasanor.rest.RestResponse<com.brasanor.yundt.cube.biz.member.api.dto.response.MemberLoginRespDto> memberLogin(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2, java.lang.String arg3, java.lang.Integer arg4, java.lang.Long arg5) {
        throw notServed("memberLogin");
    }

    @Override
    public com.brasanor.rest.RestResponse<java.lang.String> verifyUserInfoByType(java.lang.String arg0, java.lang.String arg1) {
        throw notServed("verifyUserInfoByType");
    }

    @Override
    public com.brasanor.rest.RestResponse<com.brasanor.yundt.cube.biz.member.api.basis.dto.response.MemberCodeRespDto> queryMemberCode(java.lang.Long arg0, java.lang.String arg1, java.lang.String arg2, java.lang.String arg3, java.lang.Integer arg4, java.lang.String arg5) {
        throw notServed("queryMemberCode");
    }

    @Override
    public com.brasanor.rest.RestResponse<com.brasanor.yundt.cube.biz.member.api.basis.dto.response.MemberContactInfoRespDto> queryMemberContactInfo(java.lang.Long arg0) {
        throw notServed("queryMemberContactInfo");
    }

    @Override
    public com.brasanor.rest.RestResponse<java.util.List<com.brasanor.yundt.cube.biz.member.api.basis.dto.response.MemberContactInfoRespDto>> batchQueryMemberContactInfo(java.util.List<java.lang.Long> arg0) {
        throw notServed("batchQueryMemberContactInfo");
    }

    /**
     * Lookups by member number fail here. The only member-id resolution this class offers is by
     * phone, through queryMemberIdByPhone.
     */
    @Override
    public com.brasanor.rest.RestResponse<com.brasanor.yundt.cube.biz.member.api.basis.dto.response.standard.MemberRespDto> queryMemberByMemberNo(java.lang.String arg0) {
        throw notServed("queryMemberByMemberNo");
    }

    @Override
    public com.brasanor.rest.RestResponse<java.util.List<com.brasanor.yundt.cube.biz.member.api.basis.dto.response.standard.MemberRespDto>> queryMembersByMemberNo(java.util.List<java.lang.String> arg0) {
        throw notServed("queryMembersByMemberNo");
    }

    @Override
    public com.brasanor.rest.RestResponse<java.lang.Void> memberUpdate(java.lang.String arg0, java.lang.String arg1, java.lang.Long arg2, com.brasanor.yundt.cube.biz.member.api.basis.dto.request.MemberUpdateReqDto arg3) {
        throw notServed("memberUpdate");
    }

    /**
     * Two overloads share the name createBirthdaySchedule and report the same method name in the
     * error. The message alone therefore does not show which overload was called.
     */
    @Override
    public com.brasanor.rest.RestResponse<java.lang.Void> createBirthdaySchedule(com.brasanor.yundt.cube.biz.member.api.basis.dto.request.ExecuteTimeDto arg0) {
        throw notServed("createBirthdaySchedule");
    }

    @Override
    public com.brasanor.rest.RestResponse<java.lang.Void> createBirthdaySchedule(com.brasanor.yundt.cube.biz.member.api.basis.dto.request.DavinciExecuteTimeDto arg0) {
        throw notServed("createBirthdaySchedule");
    }

    @Override
    public com.brasanor.rest.RestResponse<java.lang.Void> modifyMemberByMemberNoOrCardNo(com.brasanor.yundt.cube.biz.member.api.basis.dto.request.MemberModifyReqDto arg0) {
        throw notServed("modifyMemberByMemberNoOrCardNo");
    }

    /**
     * Password changes fail with 10001, and none of the arguments is checked or stored.
     */
    @Override
    public com.brasanor.rest.RestResponse<java.lang.Void> modifyPassword(java.lang.Long arg0, java.lang.String arg1, java.lang.String arg2, java.lang.String arg3, java.lang.String arg4, java.lang.Long arg5) {
        throw notServed("modifyPassword");
    }

    @Override
    public com.brasanor.rest.RestResponse<java.util.Collection<com.brasanor.yundt.cube.biz.member.api.basis.dto.response.MemberInfo4MarketingRespDto>> batchQueryMemberInfo4MarketingByMemberIds(java.util.List<java.lang.Long> arg0) {
        throw notServed("batchQueryMemberInfo4MarketingByMemberIds");
    }

    /**
     * queryMemberInfo4Marketing is overloaded as well, and both forms give an identical error
     * message.
     */
    @Override
    public com.brasanor.rest.RestResponse<com.brasanor.yundt.cube.biz.member.api.basis.dto.response.MemberInfo4MarketingRespDto> queryMemberInfo4Marketing(java.lang.Long arg0) {
        throw notServed("queryMemberInfo4Marketing");
    }

    @Override
    public com.brasanor.rest.RestResponse<com.brasanor.yundt.cube.biz.member.api.basis.dto.response.MemberInfo4MarketingRespDto> queryMemberInfo4Marketing(java.lang.Long arg0, java.util.List<java.lang.String> arg1, java.util.List<java.lang.Integer> arg2) {
        throw notServed("queryMemberInfo4Marketing");
    }

    @Override
    public com.brasanor.rest.RestResponse<java.lang.Void> modifyMemberPhoneStatus(java.lang.String arg0, java.lang.Integer arg1, java.lang.String arg2, java.lang.String arg3, java.lang.Long arg4) {
        throw notServed("modifyMemberPhoneStatus");
    }

    @Override
    public com.brasanor.rest.RestResponse<java.util.List<java.lang.String>> batchQueryMemberNoByMemberNos(java.util.List<java.lang.String> arg0) {
        throw notServed("batchQueryMemberNoByMemberNos");
    }

    /**
     * Freezing or reporting a member lost is refused. The account status stays as it was, because
     * nothing is read or written.
     */
    @Override
    public com.brasanor.rest.RestResponse<java.lang.Long> freezeOrLoseMember(java.lang.Long arg0, java.lang.String arg1, java.lang.Long arg2, java.lang.Integer arg3, java.lang.Long arg4, com.brasanor.yundt.cube.biz.member.api.basis.dto.request.MemberFreezeLoseReqDto arg5) {
        throw notServed("freezeOrLoseMember");
    }

    @Override
    public com.brasanor.rest.RestResponse<java.lang.Void> modifyMemberStatusByMemberId(java.lang.Long arg0, java.lang.String arg1, java.lang.Long arg2, java.lang.Integer arg3, com.brasanor.yundt.cube.biz.member.api.basis.dto.request.MemberFreezeLoseReqDto arg4) {
        throw notServed("modifyMemberStatusByMemberId");
    }

    @Override
    public com.brasanor.rest.RestResponse<java.util.List<com.brasanor.yundt.cube.biz.member.api.basis.dto.response.MemberBasicInfoRespDto>> queryMemberBasicInfos(java.util.List<java.lang.Long> arg0) {
        throw notServed("queryMemberBasicInfos");
    }

    @Override
    public com.brasanor.rest.RestResponse<com.brasanor.yundt.cube.biz.member.api.basis.dto.response.MemberBasicInfoRespDto> queryMemberBasic(java.lang.Long arg0) {
        throw notServed("queryMemberBasic");
    }

    /**
     * Neither a customer number nor a member number resolves to a member id here; both fail with
     * 10001.
     */
    @Override
    public com.brasanor.rest.RestResponse<java.lang.Long> queryMemberIdByCustomerNo(java.lang.String arg0) {
        throw notServed("queryMemberIdByCustomerNo");
    }

    @Override
    public com.brasanor.rest.RestResponse<java.lang.Long> queryMemberIdByMemberNo(java.lang.String arg0) {
        throw notServed("queryMemberIdByMemberNo");
    }

    @Override
    public com.brasanor.rest.RestResponse<com.brasanor.yundt.cube.biz.member.api.basis.dto.response.MemberIndexRespDto> queryMemberIndexByPhone(java.lang.String arg0) {
        throw notServed("queryMemberIndexByPhone");
    }

    @Override
    public com.brasanor.rest.RestResponse<java.lang.Void> modifyMemberRemark(java.lang.Long arg0, java.lang.String arg1) {
        throw notServed("modifyMemberRemark");
    }

    /**
     * Imports, including the external-system form below, are not handled by this class.
     */
    @Override
    public com.brasanor.rest.RestResponse<java.lang.Void> memberImport(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2, java.lang.Integer arg3, java.lang.Integer arg4, java.lang.String arg5, java.lang.Long arg6, java.lang.Long arg7) {
        throw notServed("memberImport");
    }

    /**
     * Declares throws Exception only because the interface does. The body throws MemberException,
     * which needs no declaration in the other stubs, just as they do.
     */
    @Override
    public com.brasanor.rest.RestResponse<java.lang.Void> memberImportForExternalSystem(java.lang.String arg0) throws java.lang.Exception {
        throw notServed("memberImportForExternalSystem");
    }

    /**
     * Binding a member from login is refused. Admin-side binding goes through registerByManage
     * instead.
     */
    @Override
    public com.brasanor.rest.RestResponse<java.lang.Long> bindMemberFromLogin(com.brasanor.yundt.cube.biz.member.api.basis.dto.request.MemberLoginBindReqDto arg0) {
        throw notServed("bindMemberFromLogin");
    }

    /**
     * Code 10001 is shared by every unserved method in these API classes. Only the message tells
     * them apart, and it is built as interface name, a dot, then the method name.
     */
    private static MemberException notServed(String method) {
        return new MemberException("10001", "IMemberInfoBestoreApi." + method + " is not served in this program");
    }
}
