/*
 * Extends the inventory center's cargo storage creation request with a map from cargo serial
 * number to batch number, so batch information can be sent alongside the inherited fields.
 */
package com.brasanor.yundt.module.trade.api.dto.request;

import com.brasanor.yundt.cube.center.inventory.api.dto.request.CargoStorageCreateReqDto;

import java.util.HashMap;

/**
 * 扩展cargoStorageDto新增入参
 */
public class ToBCargoStorageCreateReqDto extends CargoStorageCreateReqDto {

    /**
     * hashMap<String (cargoSerialNo),String (batchNo)>
     */
    private HashMap<String, String> cargoSerialAndBatchs;

    public HashMap<String, String> getCargoSerialAndBatchs() {
        return cargoSerialAndBatchs;
    }

    /**
     * Stores the given map reference directly, so later changes to that map by the caller show up
     * in this DTO.
     */
    public void setCargoSerialAndBatchs(HashMap<String, String> cargoSerialAndBatchs) {
        this.cargoSerialAndBatchs = cargoSerialAndBatchs;
    }
}
