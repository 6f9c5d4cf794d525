/*
 * Bundles three stock write requests into one RequestDto: a cargo storage creation that can also
 * carry serial-to-batch mappings, a batch item storage request and a batch activity stock request.
 * An integer audit type travels with them. All four fields are nullable, and the class does not
 * check how they relate to one another.
 */
package com.brasanor.yundt.module.trade.api.dto.request;

import com.brasanor.dto.RequestDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.BatchItemStorageReqDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.request.BatchActivityStockReqDto;

public class StorageReqDto extends RequestDto {
    /**
     * Typed as the extended creation DTO so callers can attach the cargo serial to batch number
     * map along with the base inventory fields.
     */
    private ToBCargoStorageCreateReqDto cargoStorageCreateReqDto;
    private BatchItemStorageReqDto batchItemStorageReqDto;
    private BatchActivityStockReqDto batchActivityStockReqDto;
    /**
     * Passed through as a raw Integer with no range check; its values are interpreted by whatever
     * consumes this request.
     */
    private Integer auditType;

    public ToBCargoStorageCreateReqDto getCargoStorageCreateReqDto() {
        return cargoStorageCreateReqDto;
    }

    public void setCargoStorageCreateReqDto(ToBCargoStorageCreateReqDto cargoStorageCreateReqDto) {
        this.cargoStorageCreateReqDto = cargoStorageCreateReqDto;
    }

    public BatchItemStorageReqDto getBatchItemStorageReqDto() {
        return batchItemStorageReqDto;
    }

    public void setBatchItemStorageReqDto(BatchItemStorageReqDto batchItemStorageReqDto) {
        this.batchItemStorageReqDto = batchItemStorageReqDto;
    }

    public BatchActivityStockReqDto getBatchActivityStockReqDto() {
        return batchActivityStockReqDto;
    }

    public void setBatchActivityStockReqDto(BatchActivityStockReqDto batchActivityStockReqDto) {
        this.batchActivityStockReqDto = batchActivityStockReqDto;
    }

    public Integer getAuditType() {
        return auditType;
    }

    public void setAuditType(Integer auditType) {
        this.auditType = auditType;
    }
}
