/*
 * Serves price-business approval records under /v1/audit as a pass-through layer. Single and batch
 * creation, modification and removal go to the IAuditApi delegate. Paged, list, by-id and by-ids
 * reads go to the IAuditQueryApi delegate. No parameter is checked or converted here, and every
 * result is the delegate's RestResponse as returned.
 */
package com.brasanor.yundt.cube.center.price.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.IAuditApi;
import com.brasanor.yundt.cube.center.price.api.dto.request.AuditAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.AuditModifyReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.AuditQueryReqDto;
import com.brasanor.yundt.cube.center.price.dto.response.AuditRespDto;
import com.brasanor.yundt.cube.center.price.api.query.IAuditQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 价格业务审批 Rest 实现类
 * </p>

 */
@RestController
@RequestMapping(value = {"/v1/audit"})
public class AuditRest implements IAuditApi, IAuditQueryApi {
    // Receives all write calls and is injected by field name first, then by type.
    @Resource
    private IAuditApi auditApi;

    @Resource
    private IAuditQueryApi auditQueryApi;


    @Override
    public RestResponse<Long> addAudit(AuditAddReqDto reqDto) {
        return auditApi.addAudit(reqDto);
    }

    // Hands the whole list to the delegate in one call and returns its list of ids.
    @Override
    public RestResponse<List<Long>> batchAudit(List<AuditAddReqDto> reqDtoList) {
        return auditApi.batchAudit(reqDtoList);
    }

    @Override
    public RestResponse<Void> modifyAudit(AuditModifyReqDto reqDto) {
        return auditApi.modifyAudit(reqDto);
    }

    @Override
    public RestResponse<Void> removeAuditById(Long id) {
        return auditApi.removeAuditById(id);
    }

    // Unlike removeAuditById, this takes the ids as one string and hands it on unparsed.
    @Override
    public RestResponse<Void> removeAuditByIds(String ids) {
        return auditApi.removeAuditByIds(ids);
    }

    @Override
    public RestResponse<PageInfo<AuditRespDto>> queryByPage(AuditQueryReqDto reqDto, Integer pageNum, Integer pageSize) {
        return auditQueryApi.queryByPage(reqDto, pageNum, pageSize);
    }

    // Uses the same filter as queryByPage but has no page arguments, so the delegate decides how
    // many rows come back.
    @Override
    public RestResponse<List<AuditRespDto>> queryByList(AuditQueryReqDto reqDto) {
        return auditQueryApi.queryByList(reqDto);
    }

    @Override
    public RestResponse<AuditRespDto> queryById(Long id) {
        return auditQueryApi.queryById(id);
    }

    @Override
    public RestResponse<List<AuditRespDto>> queryByIds(List<Long> ids) {
        return auditQueryApi.queryByIds(ids);
    }
}
