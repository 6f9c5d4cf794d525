/*
 * Declares cargo storage share tasks. One call submits a task built from a CargoStorageShareDto
 * and reports success as a boolean. The others read tasks back, either by page or by id.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service;

import com.brasanor.yundt.cube.center.inventory.api.dto.CargoStorageShareDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.CargoStorageShareTaskReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.CargoStorageShareTaskRespDto;
import com.github.pagehelper.PageInfo;

public interface IAsynCargoStorageShareService {

    /**
     * The boolean is the only result, and no task id comes back, so callers look a task up later
     * through queryByPage.
     */
    boolean asynCreateShareTask(CargoStorageShareDto cargoStorageShareDto);

    PageInfo<CargoStorageShareTaskRespDto> queryByPage(CargoStorageShareTaskReqDto reqDto, Integer pageNum, Integer pageSize);

    /**
     * 根据Id查询一条
     * @param id
     * @return
     */
    CargoStorageShareTaskRespDto queryById(Long id);

}
