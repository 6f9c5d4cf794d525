/*
 * Answers auto-audit lookups by id and by page through IInventoryAutoAuditService. Both queries
 * wrap the service result without validating arguments, so null ids or page values reach the
 * service.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.IInventoryAutoAuditQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.inventory.IInventoryAutoAuditService;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.InventoryAutoAuditReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.InventoryAutoAuditRespDto;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class InventoryAutoAuditQueryApiImpl implements IInventoryAutoAuditQueryApi {

    private static final Logger log = LoggerFactory.getLogger(InventoryAutoAuditQueryApiImpl.class);

    @Resource
    protected IInventoryAutoAuditService inventoryAutoAuditService;

    @Override
    public RestResponse<InventoryAutoAuditRespDto> queryById(Long id) {
        // A null or non-positive id is not rejected here, unlike the planned-order query adapters.
        return new RestResponse<>(inventoryAutoAuditService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<InventoryAutoAuditRespDto>> queryByPage(InventoryAutoAuditReqDto queryDto, Integer pageNum, Integer pageSize) {
        // The filter DTO and the paging numbers are passed separately and unchanged. Paging
        // defaults, if any, come from the service.
        return new RestResponse<>(inventoryAutoAuditService.queryByPage(queryDto, pageNum, pageSize));
    }
}
