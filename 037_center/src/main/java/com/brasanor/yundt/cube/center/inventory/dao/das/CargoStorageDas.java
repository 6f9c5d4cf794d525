/*
 * Repository for CargoStorageEo stock rows keyed by Long, located by warehouse plus cargo ID or
 * code. Each method reaches CargoStorageMapper through one private cast helper and hands its
 * arguments over unchanged, so the SQL that decides how stock figures move lives in the mapper.
 * Only notExistCargoIds does work here, taking the IDs the mapper reports as present away from the
 * input list.
 */
package com.brasanor.yundt.cube.center.inventory.dao.das;

import com.brasanor.yundt.cube.center.inventory.api.dto.StockChangeDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.storage.UpdateStorageSynNumReqDto;
import com.brasanor.yundt.cube.center.inventory.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.CargoStorageEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.CargoStorageMapper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class CargoStorageDas extends AbstractBaseDas<CargoStorageEo, Long> {

    /**
     * Every method goes through this cast, so the bound mapper must be a CargoStorageMapper or
     * every call throws ClassCastException.
     */
    private CargoStorageMapper cargoStorageMapper() {
        return (CargoStorageMapper) this.getMapper();
    }

    /**
     * The entity list and the ID list are passed together to one mapper statement; how they pair
     * up is set by that statement.
     */
    public void updateList(List<CargoStorageEo> UpdateDtos, List<Long> ids) {
        this.cargoStorageMapper().updateList(UpdateDtos, ids);
    }

    public void updateListByid(List<CargoStorageEo> UpdateDtos) {
        this.cargoStorageMapper().updateListByid(UpdateDtos);
    }

    public CargoStorageEo selectByIds(Long warehouseId, Long cargoId){
         return this.cargoStorageMapper().selectByIds(warehouseId, cargoId);
    }

    /**
     * Preempt comes before available in the argument list; keep that order when calling.
     */
    public void addAvailablePreempt(Long warehouseId, String cargoCode, BigDecimal preempt, BigDecimal available){
        this.cargoStorageMapper().addAvailablePreempt(warehouseId, cargoCode, preempt, available);
    }

    /**
     * Forwards to the mapper's changeBalancePreempt, with balance ahead of preempt.
     */
    public void changeCargoStorageNum(Long warehouseId, String cargoCode, BigDecimal balance, BigDecimal preempt){
        this.cargoStorageMapper().changeBalancePreempt(warehouseId, cargoCode, balance, preempt);
    }

    /**
     * Returns the cargo IDs that the mapper does not report as present in the given warehouse.
     */
    public List<Long> notExistCargoIds(Long warehouseId, List<Long> cargoIds){
        // Working on a copy leaves the caller's list unchanged; removeAll drops every match, so
        // for input [1, 2, 2, 3] with 2 found the result is [1, 3].
        List<Long> arrayList = new ArrayList<>(cargoIds);
        arrayList.removeAll(this.cargoStorageMapper().existByCargoId(warehouseId, cargoIds));
        return arrayList;
    }

    /**
     * Returns the mapper's int result as is.
     */
    public int incrStock(List<StockChangeDto.StockChangeItemDto> list) {
        return this.cargoStorageMapper().incrStock(list);
    }

    /**
     * Same item list type as incrStock, but sent to the mapper's override statement rather than
     * its increment one.
     */
    public int overrideStock(List<StockChangeDto.StockChangeItemDto> list) {
        return this.cargoStorageMapper().overrideStock(list);
    }

    public void updateStorageSynNum(List<UpdateStorageSynNumReqDto> synStorageUpdateNumReqDtoList) {
        this.cargoStorageMapper().updateStorageSynNum(synStorageUpdateNumReqDtoList);
    }
}
