/*
 * Adapts audit operations to the IAuditApi contract by forwarding each request to IAuditService.
 * It returns either the service's id results or RestResponse.VOID, and batch add returns the id
 * list the service gives back.
 */
package com.brasanor.yundt.cube.center.price.biz.apiimpl;

import cn.hutool.core.util.StrUtil;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.IAuditApi;
import com.brasanor.yundt.cube.center.price.api.dto.request.AuditAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.AuditModifyReqDto;
import com.brasanor.yundt.cube.center.price.biz.service.IAuditService;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 审核表Api接口类实现
 * </p>
 *
 */
@Service("auditApi")
public class AuditApiImpl implements IAuditApi {

    @Resource
    private IAuditService auditService;

    @Override
    public RestResponse<Long> addAudit(AuditAddReqDto reqDto) {
        return new RestResponse<>(auditService.addAudit(reqDto));
    }

    @Override
    public RestResponse<List<Long>> batchAudit(List<AuditAddReqDto> reqDtoList) {
        return new RestResponse<>(auditService.batchAudit(reqDtoList));
    }

    @Override
    public RestResponse<Void> modifyAudit(AuditModifyReqDto reqDto) {
        auditService.modifyAudit(reqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeAuditById(Long id) {
        auditService.removeAuditById(id);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeAuditByIds(String ids) {
        // Splits the comma-separated ids, parses each piece with Long.valueOf and drops duplicates
        // while keeping first-seen order, so "3,5,3" becomes [3, 5]. A non-numeric piece makes
        // Long.valueOf throw NumberFormatException before the service is called, so nothing is
        // removed.
        List<Long> idList = Arrays.stream(StrUtil.splitToArray(ids, ","))
                .map(id -> Long.valueOf(id))
                .distinct()
                .collect(Collectors.toList());
        auditService.removeAuditByIds(idList);
        return RestResponse.VOID;
    }

}
