/*
 * Bundles three independent stock queries into one request: a cargo storage query, a per-branch
 * item storage query and a batch query of remaining promotion stock. It extends RequestDto so it
 * can travel through the same request plumbing as other DTOs. Each part is a nullable slot with
 * its own getter and setter, and nothing here requires any or all of them to be set.
 */
package com.brasanor.yundt.module.trade.api.dto.request;

import com.brasanor.dto.RequestDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.CargoStorageQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStorageBranchQueryReqDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.request.RemainingStockBatchReqDto;

public class StorageQueryReqDto extends RequestDto {
    /**
     * Query against the inventory center's cargo storage.
     */
    private CargoStorageQueryReqDto cargoStorageQueryReqDto;
    /**
     * Query against item storage per branch in the item center.
     */
    private ItemStorageBranchQueryReqDto itemStorageBranchQueryReqDto;
    /**
     * Batch lookup of remaining stock for promotion activities.
     */
    private RemainingStockBatchReqDto remainingStockBatchReqDto;

    public ItemStorageBranchQueryReqDto getItemStorageBranchQueryReqDto() {
        return itemStorageBranchQueryReqDto;
    }

    public void setItemStorageBranchQueryReqDto(ItemStorageBranchQueryReqDto itemStorageBranchQueryReqDto) {
        this.itemStorageBranchQueryReqDto = itemStorageBranchQueryReqDto;
    }

    public RemainingStockBatchReqDto getRemainingStockBatchReqDto() {
        return remainingStockBatchReqDto;
    }

    public void setRemainingStockBatchReqDto(RemainingStockBatchReqDto remainingStockBatchReqDto) {
        this.remainingStockBatchReqDto = remainingStockBatchReqDto;
    }

    public CargoStorageQueryReqDto getCargoStorageQueryReqDto() {
        return cargoStorageQueryReqDto;
    }

    public void setCargoStorageQueryReqDto(CargoStorageQueryReqDto cargoStorageQueryReqDto) {
        this.cargoStorageQueryReqDto = cargoStorageQueryReqDto;
    }
}
