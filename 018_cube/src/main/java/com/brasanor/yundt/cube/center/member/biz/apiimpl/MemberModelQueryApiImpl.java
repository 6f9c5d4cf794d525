/*
 * Reads member models through MemberModelMapper and turns each entity into a MemberModelRespDto
 * with toDto. queryById rejects a row that is missing or whose dr is 1. queryList parses a JSON
 * example into an entity used as a filter, then forces dr 0 and ordering by id. toDto splits the
 * comma-separated instance ids back into a list of Long. Every other method throws a
 * MemberException with code "10001".
 */
package com.brasanor.yundt.cube.center.member.biz.apiimpl;

import com.alibaba.fastjson.JSON;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.member.api.basis.dto.response.MemberModelRespDto;
import com.brasanor.yundt.cube.center.member.api.basis.query.IMemberModelQueryApi;
import com.brasanor.yundt.cube.center.member.api.common.exception.MemberException;
import com.brasanor.yundt.cube.center.member.api.common.exception.MemberExceptionCode;
import com.brasanor.yundt.cube.center.member.dao.eo.MemberModelEo;
import com.brasanor.yundt.cube.center.member.dao.mapper.MemberModelMapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * 会员体系查询: by id, and the list of the live models that match an example (JSON of the model's fields).
 */
@Service
public class MemberModelQueryApiImpl implements IMemberModelQueryApi {

    @Resource
    private MemberModelMapper memberModelMapper;

    @Override
    public RestResponse<MemberModelRespDto> queryById(Long id) {
        MemberModelEo eo = memberModelMapper.selectById(id);
        // dr 1 marks a deleted row, and it is reported the same way as a missing one; a null dr
        // counts as live.
        if (eo == null || Integer.valueOf(1).equals(eo.getDr())) {
            throw new MemberException(MemberExceptionCode.MEMBER_MODEL_NOT_EXIST);
        }
        return new RestResponse<>(toDto(eo));
    }

    @Override
    public RestResponse<List<MemberModelRespDto>> queryList(String example) {
        MemberModelEo eo;
        try {
            // A null, empty or whitespace-only example becomes an empty entity, so only the forced
            // fields below filter. Any runtime failure from fastjson is reported as
            // EXAMPLE_PARSE_FAIL.
            eo = StringUtils.isBlank(example) ? new MemberModelEo() : JSON.parseObject(example, MemberModelEo.class);
        } catch (RuntimeException e) {
            throw new MemberException(MemberExceptionCode.EXAMPLE_PARSE_FAIL);
        }
        // These two fields are set after parsing, so they replace any dr or orderBy the example
        // carried: deleted rows never appear and the list comes back in id order.
        eo.setDr(0);
        eo.setOrderBy("id");
        List<MemberModelRespDto> list = new ArrayList<>();
        for (MemberModelEo found : memberModelMapper.findList(eo)) {
            list.add(toDto(found));
        }
        return new RestResponse<>(list);
    }

    /**
     * Copies the scalar fields one by one; only instanceIds needs converting.
     */
    private static MemberModelRespDto toDto(MemberModelEo eo) {
        MemberModelRespDto dto = new MemberModelRespDto();
        dto.setId(eo.getId());
        dto.setName(eo.getName());
        dto.setRemark(eo.getRemark());
        dto.setStatus(eo.getStatus());
        dto.setCreateTime(eo.getCreateTime());
        dto.setCreateableMemberCount(eo.getCreateableMemberCount());
        dto.setLevelValidTime(eo.getLevelValidTime());
        // Example: "7,9" becomes [7, 9]. A blank value leaves instanceIds unset, and any part that
        // is not a number makes Long.valueOf throw NumberFormatException.
        if (StringUtils.isNotBlank(eo.getInstanceIds())) {
            dto.setInstanceIds(Arrays.stream(eo.getInstanceIds().split(",")).map(Long::valueOf).collect(Collectors.toList()));
        }
        return dto;
    }

    @Override
    public com.brasanor.rest.RestResponse<com.brasanor.yundt.cube.center.member.api.basis.dto.response.MemberModelRespDto> queryMemberModelAndItemsById(java.lang.Long arg0, java.lang.String[] arg1) {
        // Throws before reading its arguments, like the other unserved methods below.
        throw notServed("queryMemberModelAndItemsById");
    }

    @Override
    public com.brasanor.rest.RestResponse<com.github.pagehelper.PageInfo<com.brasanor.yundt.cube.center.member.api.basis.dto.response.MemberModelRespDto>> queryPage(java.lang.String arg0, java.lang.Integer arg1, java.lang.Integer arg2) {
        throw notServed("queryPage");
    }

    @Override
    public com.brasanor.rest.RestResponse<com.brasanor.yundt.cube.center.member.api.basis.dto.response.MemberModelConfigRespDto> queryMemberModelConfigById(java.lang.Long arg0) {
        throw notServed("queryMemberModelConfigById");
    }

    @Override
    public com.brasanor.rest.RestResponse<com.github.pagehelper.PageInfo<com.brasanor.yundt.cube.center.member.api.basis.dto.response.MemberModelConfigRespDto>> queryMemberModelConfigByPage(java.lang.String arg0, java.lang.Integer arg1, java.lang.Integer arg2) {
        throw notServed("queryMemberModelConfigByPage");
    }
    /**
     * Builds the exception for unserved methods; callers throw it, and the message names this
     * interface and the method.
     */
    private static MemberException notServed(String method) {
        return new MemberException("10001", "IMemberModelQueryApi." + method + " is not served in this program");
    }
}
