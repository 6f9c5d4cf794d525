/*
 * Declares audit record operations: creating a record either from a business id, type, result and
 * remark or from an entity; lookup by key or by example entity; modification; removal; and list or
 * paged queries driven by AuditQueryReqDto.
 */
package com.brasanor.yundt.cube.center.shop.biz.service;

import com.brasanor.yundt.cube.center.shop.api.dto.request.AuditQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.AuditDataRespDto;
import com.brasanor.yundt.cube.center.shop.dao.eo.AuditDataEo;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * @description : 审核
 */
public interface IAuditDataService {

    Long addAuditData(Long bizId, String bizType, String auditResult, String auditRemark);

    Long saveAuditData(AuditDataEo auditData);

    boolean removeById(Long auditId);

    AuditDataEo queryAuditDataByKey(Long auditId);

    boolean modifyAuditData(AuditDataEo auditData);

    List<AuditDataEo> queryList(AuditQueryReqDto auditQueryReqDto);

    PageInfo<AuditDataRespDto> queryPage(AuditQueryReqDto auditQueryReqDto);

    AuditDataEo queryAuditData(AuditDataEo query);
}
