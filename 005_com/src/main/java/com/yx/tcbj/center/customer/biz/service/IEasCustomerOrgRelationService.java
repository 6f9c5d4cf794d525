/*
 * CRUD contract for EAS customer-organisation-tenant relations, plus paged filtered queries and a
 * batch sync; removal takes ids as one string together with an instanceId, and adding returns the
 * new record's id.
 */
package com.yx.tcbj.center.customer.biz.service;

import com.brasanor.yundt.cube.center.customer.api.dto.request.EasCustomerOrgRelationReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.EasCustomerOrgRelationRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>EAS客户组织租户关系服务接口</p>
 */
public interface IEasCustomerOrgRelationService {

    Long addEasCustomerOrgRelation(EasCustomerOrgRelationReqDto addReqDto);

    void modifyEasCustomerOrgRelation(EasCustomerOrgRelationReqDto modifyReqDto);

    void removeEasCustomerOrgRelation(String ids, Long instanceId);

    EasCustomerOrgRelationRespDto queryById(Long id);

    PageInfo<EasCustomerOrgRelationRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize);

    void syncEasCustomerOrgRelation(List<EasCustomerOrgRelationReqDto> reqDtoList);
}
