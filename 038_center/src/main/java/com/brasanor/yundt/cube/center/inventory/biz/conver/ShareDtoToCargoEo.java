/*
 * Copies the name, code, bar code, art number and customer number of a storage share DTO into a
 * new CargoEo, leaving its other fields unset.
 */
package com.brasanor.yundt.cube.center.inventory.biz.conver;

import com.brasanor.yundt.cube.center.inventory.api.dto.CargoStorageShareDto;
import com.brasanor.yundt.cube.center.inventory.dao.eo.CargoEo;

public class ShareDtoToCargoEo {

    /**
     * A null dto throws NullPointerException at the first getter.
     */
    public static CargoEo DtoToCargoEo(CargoStorageShareDto dto){
        CargoEo cargoEo = new CargoEo();
        cargoEo.setName(dto.getCargoName());
        cargoEo.setCode(dto.getCargoCode());
        cargoEo.setBarCode(dto.getBarCode());
        cargoEo.setArtNo(dto.getArtNo());
        cargoEo.setCustomerNo(dto.getCustomerNo());
        return cargoEo;
    }

}
