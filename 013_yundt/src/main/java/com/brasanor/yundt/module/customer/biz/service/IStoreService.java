/*
 * Declares store writes, from a single request or an uploaded Excel file, and syncs store state to
 * customers singly or in batch.
 */
package com.brasanor.yundt.module.customer.biz.service;

import com.brasanor.rest.RestResponse;
import com.yx.tcbj.center.customer.api.dto.request.store.StoreReqDto;

import java.util.List;

import org.springframework.scheduling.annotation.Async;
import org.springframework.web.multipart.MultipartFile;

public interface IStoreService {

    RestResponse<Void> saveOrUpdateStore(StoreReqDto storeReqDto);

    RestResponse<Void> saveOrUpdateStoreByExcel(MultipartFile file);

    /**
     * When called through a Spring proxy with async support enabled, this returns at once and runs
     * on another thread. The caller sees neither completion nor exceptions.
     */
    @Async
    void processParentStoreInfo(StoreReqDto store);

    void syncStoreState2Customer(StoreReqDto storeReqDto);

    void syncStoreState2CustomerBatch(List<StoreReqDto> storeReqDto);
}
