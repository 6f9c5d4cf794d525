/*
 * Declares warehouse supply imports: a customer-supply import returning a result DTO, and
 * split-warehouse imports taking either an upload or raw bytes with tenant and log ids for an
 * @Async run.
 */
package com.brasanor.yundt.module.inventory.biz.service;

import com.brasanor.yundt.cube.center.inventory.api.dto.response.BizImportRespDto;

import org.springframework.scheduling.annotation.Async;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.multipart.MultipartFile;

public interface IWarehouseSupplyDetailExtService {

    BizImportRespDto importCusetomerSupplyDetail(@RequestParam("file") MultipartFile file);

    /**
     * Declared as java.lang.Void, so null is the only value a caller can receive.
     */
    Void importSplitWarehouse(@RequestParam("file") MultipartFile file);

    /**
     * 根据Excel内容异步导入
     *
     * @param fileBytes Excel文件内容
     * @param fileName 文件名
     * @param processLogId 处理日志ID
     * @param tenantId 租户ID
     */
    @Async
    void importSplitWarehouseByExcelAsyn(byte[] fileBytes, String fileName, Long processLogId, Long tenantId);
}
