/*
 * Declares the service contract for store modification records: create returning a Long id,
 * update, remove, single and paged lookup, and an unpaged list query filtered by a request dto.
 */
package com.brasanor.yundt.cube.center.customer.biz.service;

import com.brasanor.yundt.cube.center.customer.api.dto.request.StoreModifyRecordReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.StoreModifyRecordRespDto;
import com.github.pagehelper.PageInfo;
import java.util.List;

/**
 * 药店变更记录服务
 */
public interface IStoreModifyRecordService {
    Long addStoreModifyRecord(StoreModifyRecordReqDto addReqDto);
    void modifyStoreModifyRecord(StoreModifyRecordReqDto modifyReqDto);
    void removeStoreModifyRecord(String ids, Long instanceId);
    StoreModifyRecordRespDto queryById(Long id);
    PageInfo<StoreModifyRecordRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize);
    /**
     * Uses the same dto type as create and update as its filter, and returns every match with no
     * paging.
     */
    List<StoreModifyRecordRespDto> queryList(StoreModifyRecordReqDto storeModifyRecordReqDto);
}
