/*
 * Serves audit data reads by asking IAuditDataService for entity objects and turning them into
 * AuditDataRespDto instances inside a RestResponse. Single-key and list reads convert here with
 * DtoHelper, while the paged read receives a PageInfo that the service has already converted and
 * passes it straight through.
 */
package com.brasanor.yundt.cube.center.shop.biz.apiimpl.query;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shop.api.dto.request.AuditQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.AuditDataRespDto;
import com.brasanor.yundt.cube.center.shop.api.query.IAuditDataQueryApi;
import com.brasanor.yundt.cube.center.shop.biz.service.IAuditDataService;
import com.brasanor.yundt.cube.center.shop.dao.eo.AuditDataEo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("auditDataQueryApi")
public class AuditDataQueryApiImpl implements IAuditDataQueryApi {

    @Autowired
    IAuditDataService iAuditDataService;

    @Override
    public RestResponse<AuditDataRespDto> queryAuditDataByKey(Long id) {
        AuditDataEo auditDataEo = iAuditDataService.queryAuditDataByKey(id);
        AuditDataRespDto auditDataRespDto = new AuditDataRespDto();
        // A fresh DTO is created on every call and filled from the entity's properties by
        // DtoHelper before it is wrapped.
        DtoHelper.eo2Dto(auditDataEo, auditDataRespDto);
        return new RestResponse<AuditDataRespDto>(auditDataRespDto);
    }

    @Override
    public RestResponse<List<AuditDataRespDto>> queryList(AuditQueryReqDto auditQueryReqDto) {
        List<AuditDataEo> auditDataEos = iAuditDataService.queryList(auditQueryReqDto);
        List<AuditDataRespDto> auditDataRespDtos = new ArrayList<>();
        // Both branches return the same list object, so a null or empty service result yields an
        // empty list in the response rather than null; only a non-empty result is converted entry
        // by entry.
        if (CollectionUtils.isNotEmpty(auditDataEos)) {
            auditDataRespDtos = Lists.newArrayList();
            DtoHelper.eoList2DtoList(auditDataEos, auditDataRespDtos, AuditDataRespDto.class);
            return new RestResponse<>(auditDataRespDtos);
        } else {
            return new RestResponse<List<AuditDataRespDto>>(auditDataRespDtos);
        }
    }

    @Override
    public RestResponse<PageInfo<AuditDataRespDto>> queryPage(AuditQueryReqDto auditQueryReqDto) {
        PageInfo<AuditDataRespDto> pageInfo = iAuditDataService.queryPage(auditQueryReqDto);
        // No conversion is done at this layer, because the service already returns DTO-typed page
        // content.
        return new RestResponse(pageInfo);
    }
}
