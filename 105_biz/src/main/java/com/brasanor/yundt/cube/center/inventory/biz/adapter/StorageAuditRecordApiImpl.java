/*
 * A thin adapter for storage audit record operations. Each method forwards its arguments to
 * csStorageAuditRecordService and wraps the result in a RestResponse. The modify and remove
 * methods return RestResponse.VOID once the service call returns. No argument checks are made
 * here, so checks on ids, filters and paging values rest with the service.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.inventory.ICsStorageAuditRecordApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.inventory.ICsStorageAuditRecordService;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsStorageAuditRecordReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.CsStorageAuditRecordRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * 入库信息审核记录 服务实现类
 * </p>
 *
 */
    public abstract class StorageAuditRecordApiImpl implements ICsStorageAuditRecordApi {

    private static final Logger log = LoggerFactory.getLogger(StorageAuditRecordApiImpl.class);

    /**
     * Package-private, unlike the protected service fields of the sibling adapters. Subclasses
     * outside this package cannot reach it.
     */
    @Resource
    ICsStorageAuditRecordService csStorageAuditRecordService;

    @Override
    public RestResponse<Long> addCsStorageAuditRecord(CsStorageAuditRecordReqDto addReqDto) {
        return new RestResponse<>(csStorageAuditRecordService.addCsStorageAuditRecord(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyCsStorageAuditRecord(CsStorageAuditRecordReqDto modifyReqDto) {
        csStorageAuditRecordService.modifyCsStorageAuditRecord(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeCsStorageAuditRecord(String ids, Long instanceId) {
        // ids arrives as a single String together with instanceId, and both go to the service
        // unchanged.
        csStorageAuditRecordService.removeCsStorageAuditRecord(ids, instanceId);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<CsStorageAuditRecordRespDto> queryById(Long id) {
        return new RestResponse<>(csStorageAuditRecordService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<CsStorageAuditRecordRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // filter, pageNum and pageSize are forwarded as given, including null values.
        return new RestResponse<>(csStorageAuditRecordService.queryByPage(filter, pageNum, pageSize));
    }

    @Override
    public RestResponse<List<CsStorageAuditRecordRespDto>> queryListByOrderSrcNo(String orderSrcNo) {
        return new RestResponse<>(csStorageAuditRecordService.queryListByOrderSrcNo(orderSrcNo));
    }
}
