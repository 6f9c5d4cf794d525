/*
 * Base adapter for the dealer–EAS customer–region relation write API. No service is injected and
 * no argument is read: the add method answers null and the other three answer RestResponse.VOID,
 * so a concrete subclass overrides what it serves.
 */
package com.yx.tcbj.center.customer.biz.apiimpl.adapter;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.IEasCustomerOrgRelationApi;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EasCustomerOrgRelationReqDto;

import java.util.List;

/**
 * 经销商-EAS客户-电商大区关联关系API适配器
 */
public abstract class AbstractEasCustomerOrgRelationApiImpl implements IEasCustomerOrgRelationApi {

    /**
     * 新增经销商-EAS客户-电商大区关联关系
     * @param addReqDto 新增的数据
     * @return 新增记录的唯一编号
     */
    @Override
    public RestResponse<Long> addEasCustomerOrgRelation(EasCustomerOrgRelationReqDto addReqDto) {
        // Returns null rather than a RestResponse carrying the new record number.
        return null;
    }

    /**
     * 修改经销商-EAS客户-电商大区关联关系
     * @param modifyReqDto 修改的数据
     * @return
     */
    @Override
    public RestResponse<Void> modifyEasCustomerOrgRelation(EasCustomerOrgRelationReqDto modifyReqDto) {
        return RestResponse.VOID;
    }

    /**
     * 批量删除经销商-EAS客户-电商大区关联关系
     * @param ids 逗号分隔的唯一编号
     * @return
     */
    @Override
    public RestResponse<Void> removeEasCustomerOrgRelation(String ids,Long instanceId) {
        // Neither the comma-separated ids nor instanceId is read.
        return RestResponse.VOID;
    }

    /**
     * 批量新增/修改经销商-EAS客户-电商大区关联关系
     * @param reqDtoList 新增/修改的数据
     */
    @Override
    public RestResponse<Void> syncEasCustomerOrgRelation(List<EasCustomerOrgRelationReqDto> reqDtoList) {
        // The list is not read; an empty or null list gives the same VOID reply.
        return RestResponse.VOID;
    }
}
