/*
 * Declares audit record operations: add one or many, modify, remove by one id or a list, and query
 * by page, filter list, id or ids. Two lookups take a RelateTypeEnum plus one relate id or many.
 * The many-id form returns a Map keyed by Long, so callers can resolve several related objects in
 * one call.
 */
package com.brasanor.yundt.cube.center.price.biz.service;

import com.brasanor.yundt.cube.center.price.api.constants.RelateTypeEnum;
import com.brasanor.yundt.cube.center.price.api.dto.request.AuditAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.AuditModifyReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.AuditQueryReqDto;
import com.brasanor.yundt.cube.center.price.dto.response.AuditRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Map;

/**
 * CUBE - 审核表服务类
 */
public interface IAuditService {

    Long addAudit(AuditAddReqDto addReqDto);

    List<Long> batchAudit(List<AuditAddReqDto> addReqDtoList);

    void modifyAudit(AuditModifyReqDto modifyReqDto);

    void removeAuditById(Long id);

    /**
     * Takes a List<Long>, whereas removeAuditById takes a single id.
     */
    void removeAuditByIds(List<Long> ids);

    /**
     * Paging values are boxed Integers, and the PageHelper PageInfo result holds the rows plus
     * totals.
     */
    PageInfo<AuditRespDto> queryByPage(AuditQueryReqDto queryReqDto, Integer pageNum, Integer pageSize);

    List<AuditRespDto> queryByList(AuditQueryReqDto queryReqDto);

    AuditRespDto queryById(Long id);

    /**
     * This is the multi-id form of queryById and returns a list rather than a single DTO.
     */
    List<AuditRespDto> queryByIds(List<Long> ids);

    /**
     * 获取一条审核记录
     */
    AuditRespDto getAuditLastOne(RelateTypeEnum relateType, Long relateId);

    /**
     * 获取审核记录
     */
    Map<Long, AuditRespDto> getAuditLastOneMap(RelateTypeEnum relateType, List<Long> relateIds);

}
