/*
 * Serves member binding and cancelling on the member and member-model tables, using
 * MemberPointsService for member lookups and for opening points accounts. bind checks the model,
 * then looks for the user's member of that model. It either inserts a new member and opens its
 * account in one transaction, or updates the found member with the request's fields. cancel writes
 * the disabled status onto an existing member. All other interface methods throw a MemberException
 * with code 10001 that names the method.
 */
package com.brasanor.yundt.cube.center.member.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.member.api.basis.IMemberApi;
import com.brasanor.yundt.cube.center.member.api.common.dto.request.MemberReqDto;
import com.brasanor.yundt.cube.center.member.api.common.exception.MemberException;
import com.brasanor.yundt.cube.center.member.api.common.exception.MemberExceptionCode;
import com.brasanor.yundt.cube.center.member.api.constants.MemberConstants;
import com.brasanor.yundt.cube.center.member.biz.service.MemberPointsService;
import com.brasanor.yundt.cube.center.member.dao.eo.MemberEo;
import com.brasanor.yundt.cube.center.member.dao.eo.MemberModelEo;
import com.brasanor.yundt.cube.center.member.dao.mapper.MemberMapper;
import com.brasanor.yundt.cube.center.member.dao.mapper.MemberModelMapper;

import java.util.Date;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 会员: binds a user to a member of a model (creating the member and its points account, or
 * updating the user's member of that model; a bind without an instance takes the model's first
 * instance) and cancels members (status disabled). Only the calls this program makes
 * are served.
 */
@Service
public class MemberApiImpl implements IMemberApi {

    /**
     * Writes members: insert on the first bind, and updateSelective on a rebind and on cancel.
     */
    @Resource
    private MemberMapper memberMapper;
    @Resource
    private MemberModelMapper memberModelMapper;
    /**
     * Shared by bind and cancel for member lookups; bind also opens the points account through it.
     */
    @Resource
    private MemberPointsService memberPointsService;

    /**
     * rollbackFor = Exception.class makes checked exceptions roll back too, not only runtime ones.
     * The rollback applies when bind is called through the Spring proxy, not from inside this
     * class.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<Long> bind(Long instanceId, Long userId, MemberReqDto reqDto) {
        // A null model id skips the query and ends in the same exception as an unknown model.
        MemberModelEo model = reqDto.getModelId() == null ? null : memberModelMapper.selectById(reqDto.getModelId());
        // A model whose dr is 1 counts as absent too; any other dr value, null included, passes.
        if (model == null || Integer.valueOf(1).equals(model.getDr())) {
            throw new MemberException(MemberExceptionCode.MEMBER_MODEL_NOT_EXIST);
        }
        MemberEo example = new MemberEo();
        example.setModelId(reqDto.getModelId());
        example.setUserId(userId);
        // When findMember returns a member for this model and user, bind updates that member
        // instead of adding one.
        MemberEo member = memberPointsService.findMember(example);
        boolean created = member == null;
        // Activate time, instance and tenant are set only here, so an existing member keeps the
        // ones it was created with.
        if (created) {
            member = new MemberEo();
            member.setModelId(reqDto.getModelId());
            member.setUserId(userId);
            member.setActivateTime(reqDto.getActivateTime() == null ? new Date() : reqDto.getActivateTime());
            // Example: instanceId null with model instance 5 gives a member of instance 5, while
            // an explicit instance 9 wins over the model's.
            member.setInstanceId(instanceId == null ? model.getInstanceId() : instanceId);
            // The tenant comes from the request when given, else from the model.
            member.setTenantId(reqDto.getTenantId() == null ? model.getTenantId() : reqDto.getTenantId());
        }
        // These fields are copied from the request on every bind, for new and found members alike.
        member.setUserSource(reqDto.getUserSource());
        member.setName(reqDto.getName());
        member.setLevelName(reqDto.getLevelName());
        // Without a status the member becomes STATUS_NORMAL, so rebinding a cancelled member
        // without one makes it normal again.
        member.setStatus(reqDto.getStatus() == null ? Integer.valueOf(MemberConstants.STATUS_NORMAL) : reqDto.getStatus());
        // growthValue is a primitive int, so a request that omits it sets 0.
        member.setGrowthValue(reqDto.getGrowthValue());
        if (created) {
            // The member is inserted before openAccount is called with it, so the account is
            // opened for a row already written in this transaction; if openAccount throws, the
            // insert is rolled back.
            memberMapper.insert(member);
            memberPointsService.openAccount(member);
        } else {
            // A found member only gets this update; no new account is opened for it.
            memberMapper.updateSelective(member);
        }
        // For a found member this is its existing id.
        return new RestResponse<>(member.getId());
    }

    @Override
    public RestResponse<Void> cancel(Long memberId) {
        MemberEo member = memberPointsService.getMember(memberId);
        // Only id and status are set on this entity; the loaded member supplies just its id.
        MemberEo update = new MemberEo();
        update.setId(member.getId());
        update.setStatus(MemberConstants.STATUS_DISABLE);
        memberMapper.updateSelective(update);
        return RestResponse.VOID;
    }

    /**
     * Each method from here on is not served: it throws a MemberException with code 10001 naming
     * the interface and the method.
     */
    @Override
    public com.brasanor.rest.RestResponse<com.brasanor.yundt.cube.center.member.api.basis.dto.response.ImportMemberResultDto> batchBind(java.lang.Long arg0, java.util.List<com.brasanor.yundt.cube.center.member.api.common.dto.request.MemberReqDto> arg1) {
        throw notServed("batchBind");
    }

    @Override
    public com.brasanor.rest.RestResponse<java.lang.String> addCard(java.lang.Long arg0) {
        throw notServed("addCard");
    }

    @Override
    public com.brasanor.rest.RestResponse<java.lang.String> addCardByCardNo(java.lang.Long arg0, java.lang.String arg1) {
        throw notServed("addCardByCardNo");
    }

    @Override
    public com.brasanor.rest.RestResponse<java.lang.Void> refreshAccountPoint(java.lang.Long arg0) {
        throw notServed("refreshAccountPoint");
    }

    @Override
    public com.brasanor.rest.RestResponse<java.lang.Long> addMemberInfo(java.lang.Long arg0, com.brasanor.yundt.cube.center.member.api.common.dto.request.MemberInfoReqDto arg1) {
        throw notServed("addMemberInfo");
    }

    @Override
    public com.brasanor.rest.RestResponse<java.lang.Long> addMemberInfoWithoutMemberId(java.lang.String arg0, com.brasanor.yundt.cube.center.member.api.common.dto.request.MemberInfoReqDto arg1) {
        throw notServed("addMemberInfoWithoutMemberId");
    }

    @Override
    public com.brasanor.rest.RestResponse<java.lang.Void> updateMemberInfo(java.lang.Long arg0, com.brasanor.yundt.cube.center.member.api.common.dto.request.MemberInfoReqDto arg1) {
        throw notServed("updateMemberInfo");
    }

    @Override
    public com.brasanor.rest.RestResponse<java.lang.Void> deleteMemberInfo(java.lang.Long arg0) {
        throw notServed("deleteMemberInfo");
    }

    @Override
    public com.brasanor.rest.RestResponse<java.lang.Void> batchCreate(java.util.List<com.brasanor.yundt.cube.center.member.api.common.dto.request.MemberReqDto> arg0) {
        throw notServed("batchCreate");
    }

    @Override
    public com.brasanor.rest.RestResponse<com.brasanor.yundt.cube.center.member.api.basis.dto.response.ImportMemberResultDto> batchImport(java.util.List<com.brasanor.yundt.cube.center.member.api.common.dto.request.MemberReqDto> arg0) {
        throw notServed("batchImport");
    }

    @Override
    public com.brasanor.rest.RestResponse<java.lang.Long> potentialCustomer2Member(com.brasanor.yundt.cube.center.member.api.common.dto.request.MemberReqDto arg0) {
        throw notServed("potentialCustomer2Member");
    }

    @Override
    public com.brasanor.rest.RestResponse<java.lang.Long> addAddress(java.lang.Long arg0, com.brasanor.yundt.cube.center.member.api.common.dto.request.AddressReqDto arg1) {
        throw notServed("addAddress");
    }

    @Override
    public com.brasanor.rest.RestResponse<java.lang.Void> updateAddress(java.lang.Long arg0, com.brasanor.yundt.cube.center.member.api.common.dto.request.AddressReqDto arg1) {
        throw notServed("updateAddress");
    }

    /**
     * Both updateAddress overloads report the same name, so the message does not tell which one
     * was called. The same holds for deleteAddress, updateBillInfo, deleteBillInfo,
     * updateContactsInfo and deleteContactsInfo.
     */
    @Override
    public com.brasanor.rest.RestResponse<java.lang.Void> updateAddress(java.lang.Long arg0, java.lang.Long arg1, com.brasanor.yundt.cube.center.member.api.common.dto.request.AddressReqDto arg2) {
        throw notServed("updateAddress");
    }

    @Override
    public com.brasanor.rest.RestResponse<java.lang.Void> deleteAddress(java.lang.Long arg0) {
        throw notServed("deleteAddress");
    }

    @Override
    public com.brasanor.rest.RestResponse<java.lang.Void> deleteAddress(java.lang.Long arg0, java.lang.Long arg1) {
        throw notServed("deleteAddress");
    }

    @Override
    public com.brasanor.rest.RestResponse<java.lang.Long> addBillInfo(java.lang.Long arg0, com.brasanor.yundt.cube.center.member.api.common.dto.request.BillInfoReqDto arg1) {
        throw notServed("addBillInfo");
    }

    @Override
    public com.brasanor.rest.RestResponse<java.lang.Long> updateBillInfo(java.lang.Long arg0, com.brasanor.yundt.cube.center.member.api.common.dto.request.BillInfoReqDto arg1) {
        throw notServed("updateBillInfo");
    }

    @Override
    public com.brasanor.rest.RestResponse<java.lang.Long> updateBillInfo(java.lang.Long arg0, java.lang.Long arg1, com.brasanor.yundt.cube.center.member.api.common.dto.request.BillInfoReqDto arg2) {
        throw notServed("updateBillInfo");
    }

    @Override
    public com.brasanor.rest.RestResponse<java.lang.Void> deleteBillInfo(java.lang.Long arg0) {
        throw notServed("deleteBillInfo");
    }

    @Override
    public com.brasanor.rest.RestResponse<java.lang.Void> deleteBillInfo(java.lang.Long arg0, java.lang.Long arg1) {
        throw notServed("deleteBillInfo");
    }

    @Override
    public com.brasanor.rest.RestResponse<java.lang.Long> addContactsInfo(java.lang.Long arg0, com.brasanor.yundt.cube.center.member.api.common.dto.request.ContactsInfoReqDto arg1) {
        throw notServed("addContactsInfo");
    }

    @Override
    public com.brasanor.rest.RestResponse<java.lang.Long> updateContactsInfo(java.lang.Long arg0, com.brasanor.yundt.cube.center.member.api.common.dto.request.ContactsInfoReqDto arg1) {
        throw notServed("updateContactsInfo");
    }

    @Override
    public com.brasanor.rest.RestResponse<java.lang.Long> updateContactsInfo(java.lang.Long arg0, java.lang.Long arg1, com.brasanor.yundt.cube.center.member.api.common.dto.request.ContactsInfoReqDto arg2) {
        throw notServed("updateContactsInfo");
    }

    @Override
    public com.brasanor.rest.RestResponse<java.lang.Long> deleteContactsInfo(java.lang.Long arg0) {
        throw notServed("deleteContactsInfo");
    }

    @Override
    public com.brasanor.rest.RestResponse<java.lang.Long> deleteContactsInfo(java.lang.Long arg0, java.lang.Long arg1) {
        throw notServed("deleteContactsInfo");
    }

    @Override
    public com.brasanor.rest.RestResponse<java.lang.Long> modifyMemberCardStatusByCardNo(java.lang.String arg0, java.lang.Integer arg1) {
        throw notServed("modifyMemberCardStatusByCardNo");
    }
    /**
     * Returns the exception rather than throwing it, so each stub can end with throw
     * notServed(...) and still satisfy its return type.
     */
    private static MemberException notServed(String method) {
        return new MemberException("10001", "IMemberApi." + method + " is not served in this program");
    }
}
