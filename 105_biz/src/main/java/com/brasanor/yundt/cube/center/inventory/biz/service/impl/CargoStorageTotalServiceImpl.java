/*
 * Creates, updates, logically deletes and reads cargo storage total records. Request DTOs become
 * entities through DtoHelper, are passed to the data-access object, and are turned back into
 * response DTOs. Removal takes a comma-separated id string and deletes each id inside one
 * transaction. The paged query parses a JSON filter into a request DTO, uses its fields as the
 * probe, and rebuilds the page with DTOs in place of entities.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.ICargoStorageTotalService;
import com.brasanor.yundt.cube.center.inventory.dao.das.CargoStorageTotalDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.CargoStorageTotalEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.CargoStorageTotalReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.CargoStorageTotalRespDto;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class CargoStorageTotalServiceImpl implements ICargoStorageTotalService {

    @Resource
    private CargoStorageTotalDas cargoStorageTotalDas;

    @Override
    public Long addCargoStorageTotal(CargoStorageTotalReqDto addReqDto) {
        CargoStorageTotalEo cargoStorageTotalEo = new CargoStorageTotalEo();
        // The DTO's fields are copied onto the new entity, and the entity's id is returned after
        // the insert.
        DtoHelper.dto2Eo(addReqDto, cargoStorageTotalEo);
        cargoStorageTotalDas.insert(cargoStorageTotalEo);
        return cargoStorageTotalEo.getId();
    }

    @Override
    public void modifyCargoStorageTotal(CargoStorageTotalReqDto modifyReqDto) {
        CargoStorageTotalEo cargoStorageTotalEo = new CargoStorageTotalEo();
        DtoHelper.dto2Eo(modifyReqDto, cargoStorageTotalEo);
        // The record to change is found by the id carried in the DTO; this method does not check
        // it.
        cargoStorageTotalDas.updateSelective(cargoStorageTotalEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeCargoStorageTotal(String ids, Long instanceId) {
        // For "3,7," split drops the trailing empty piece and deletes 3 then 7. For "3, 7" or "",
        // Long.valueOf throws NumberFormatException, and rollbackFor = Exception.class undoes the
        // deletes already made in this call.
        String[] removeIds = ids.split(",");
        for(String id : removeIds){
            cargoStorageTotalDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public CargoStorageTotalRespDto queryById(Long id) {
        CargoStorageTotalEo cargoStorageTotalEo = cargoStorageTotalDas.selectByPrimaryKey(id);
        CargoStorageTotalRespDto cargoStorageTotalRespDto = new CargoStorageTotalRespDto();
        // The result is always a new DTO filled from whatever the primary-key lookup returned.
        DtoHelper.eo2Dto(cargoStorageTotalEo, cargoStorageTotalRespDto);
        return cargoStorageTotalRespDto;
    }

    @Override
    public PageInfo<CargoStorageTotalRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        CargoStorageTotalReqDto cargoStorageTotalReqDto = JSON.parseObject(filter, CargoStorageTotalReqDto.class);
        CargoStorageTotalEo cargoStorageTotalEo = new CargoStorageTotalEo();
        DtoHelper.dto2Eo(cargoStorageTotalReqDto, cargoStorageTotalEo);
        PageInfo<CargoStorageTotalEo> eoPageInfo = cargoStorageTotalDas.selectPage(cargoStorageTotalEo, pageNum, pageSize);
        PageInfo<CargoStorageTotalRespDto> dtoPageInfo = new PageInfo<>();
        // All paging fields except list and navigatepageNums are copied, target first; those two
        // stay at the new PageInfo's defaults until the list is set below.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, new String[]{"list", "navigatepageNums"});
        List<CargoStorageTotalRespDto> dtoList = new ArrayList<>();
        // The entities of the page are converted in order into new response DTOs.
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, CargoStorageTotalRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

}
