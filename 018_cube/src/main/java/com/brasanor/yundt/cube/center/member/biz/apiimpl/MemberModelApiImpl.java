/*
 * Persists a new member model built from a request and answers the model's id, while every other
 * operation of the interface throws a MemberException with code "10001". The request's instance id
 * list is stored twice: joined with commas, and as its first element alone. A null status is
 * replaced by MemberConstants.STATUS_NORMAL before the insert.
 */
package com.brasanor.yundt.cube.center.member.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.member.api.basis.IMemberModelApi;
import com.brasanor.yundt.cube.center.member.api.basis.dto.request.MemberModelReqDto;
import com.brasanor.yundt.cube.center.member.api.common.exception.MemberException;
import com.brasanor.yundt.cube.center.member.api.constants.MemberConstants;
import com.brasanor.yundt.cube.center.member.dao.eo.MemberModelEo;
import com.brasanor.yundt.cube.center.member.dao.mapper.MemberModelMapper;

import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 会员体系: creates models (table me_member_model); the instance ids are kept comma separated.
 * Only the calls this program makes are served.
 */
@Service
public class MemberModelApiImpl implements IMemberModelApi {

    @Resource
    private MemberModelMapper memberModelMapper;

    @Override
    public RestResponse<Long> create(MemberModelReqDto reqDto) {
        MemberModelEo eo = new MemberModelEo();
        eo.setName(reqDto.getName());
        eo.setRemark(reqDto.getRemark());
        // The request's status is used when given; only null falls back to the normal status.
        eo.setStatus(reqDto.getStatus() == null ? MemberConstants.STATUS_NORMAL : reqDto.getStatus());
        eo.setUniqueType(reqDto.getUniqueType());
        eo.setCreateableMemberCount(reqDto.getCreateableMemberCount());
        eo.setLevelValidTime(reqDto.getLevelValidTime());
        eo.setTenantId(reqDto.getTenantId());
        // Example: instance ids [7, 9] are stored as instanceIds "7,9" and instanceId 7. A null or
        // empty list leaves both fields unset.
        if (reqDto.getInstanceIds() != null && !reqDto.getInstanceIds().isEmpty()) {
            eo.setInstanceIds(reqDto.getInstanceIds().stream().map(String::valueOf).collect(Collectors.joining(",")));
            eo.setInstanceId(reqDto.getInstanceIds().get(0));
        }
        // The id is read from the entity after the insert, so the answer carries whatever id the
        // insert left on it.
        memberModelMapper.insert(eo);
        return new RestResponse<>(eo.getId());
    }

    @Override
    public com.brasanor.rest.RestResponse<java.lang.Void> delete(java.lang.Long arg0) {
        // This method does no work: it throws before reading its argument, so a null id makes no
        // difference.
        throw notServed("delete");
    }

    @Override
    public com.brasanor.rest.RestResponse<java.lang.Void> updateMemberModel(java.lang.Long arg0, com.brasanor.yundt.cube.center.member.api.basis.dto.request.MemberModelReqDto arg1) {
        throw notServed("updateMemberModel");
    }

    @Override
    public com.brasanor.rest.RestResponse<java.lang.Long> addMemberModelConfig(com.brasanor.yundt.cube.center.member.api.basis.dto.request.MemberModelConfigCreateReqDto arg0) {
        throw notServed("addMemberModelConfig");
    }

    @Override
    public com.brasanor.rest.RestResponse<java.lang.Long> updateMemberModelConfig(java.lang.Long arg0, com.brasanor.yundt.cube.center.member.api.basis.dto.request.MemberModelConfigModifyReqDto arg1) {
        throw notServed("updateMemberModelConfig");
    }

    @Override
    public com.brasanor.rest.RestResponse<java.lang.Void> removeMemberModelConfig(java.util.List<java.lang.Long> arg0) {
        throw notServed("removeMemberModelConfig");
    }
    /**
     * Returns the exception instead of throwing it, so callers can write "throw notServed(...)"
     * and the compiler accepts methods with a return type that have no return statement.
     */
    private static MemberException notServed(String method) {
        return new MemberException("10001", "IMemberModelApi." + method + " is not served in this program");
    }
}
