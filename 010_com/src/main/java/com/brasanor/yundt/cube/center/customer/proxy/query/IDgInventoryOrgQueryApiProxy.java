/*
 * Declares the inventory-organisation queries that callers reach through a proxy layer: a filtered
 * list query, a batch lookup of enterprises by code with their inventory-organisation relations,
 * and a lookup by enterprise ID, each wrapped in a RestResponse.
 */
package com.brasanor.yundt.cube.center.customer.proxy.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.dto.request.DgEnterpriseInventoryOrgRelationQueryReqDto;
import com.brasanor.yundt.cube.center.customer.dto.response.DgEnterpriseInventoryOrgRelationRespDto;
import com.brasanor.yundt.cube.center.customer.dto.response.DgEnterpriseRespDto;
import com.brasanor.yundt.cube.center.customer.dto.response.DgInventoryOrgRelationRespDto;

import java.util.List;

/**
 * Implemented by DgInventoryOrgQueryApiProxyImpl, which ProxyQueryConfiguration registers only
 * when no other bean of this type exists.
 */
public interface IDgInventoryOrgQueryApiProxy {

    /**
     * 库存组织列表查询
     */
    RestResponse<List<DgInventoryOrgRelationRespDto>> queryList(DgEnterpriseInventoryOrgRelationQueryReqDto reqDto);

    /**
     * 根据企业编码查询企业信息（含库存组织信息）
     *
     * @param enterpriseCodes 企业编码集合
     */
    RestResponse<List<DgEnterpriseRespDto>> queryEnterpriseWithInventoryOrgRelationsByEnterpriseCodes(List<String> enterpriseCodes);

    /**
     * 根据企业ID查询企业组织关联信息
     *
     * @param enterpriseId 企业ID
     */
    RestResponse<DgEnterpriseInventoryOrgRelationRespDto> queryEnterpriseInventoryOrgRelationByEnterpriseId(Long enterpriseId);
}
