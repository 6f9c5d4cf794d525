package com.brasanor.yundt.cube.center.inventory.biz.service;

import com.brasanor.yundt.cube.center.inventory.api.dto.request.CargoCreateReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.CargoUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.CargoRespDto;
import com.brasanor.yundt.cube.center.inventory.dao.eo.CargoEo;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * Cargo maintenance. Removal by id or by code is logical, as the method docs say. Lookups go by
 * id, by code, or by a list of either.
 */
public interface ICargoService {

    /**
     * 新增货品
     * @param cargoCreateReqDto
     * @return
     */
    Long addCargo(CargoCreateReqDto cargoCreateReqDto);

    /**
     * 编辑货品
     * @param cargoCreateReqDto
     */
    void modifyCargo(CargoUpdateReqDto cargoCreateReqDto);

    /**
     * 逻辑删除
     * @param id
     */
    void removeById(Long id);

    /**
     * 逻辑删除
     * @param code
     */
    void removeByCode(String code);

    /**
     * 根据仓库ID和货ID查询一条库存
     * @param id
     * @return
     */
    CargoRespDto getById(Long id,Long warehouseId, Long ownerId);

    /**
     * Plain lookup by cargo id. Unlike the three-argument overload, it has no warehouse or owner
     * filter.
     */
    CargoRespDto getById(Long id);

    /**
     * Batch form of getById(Long): one call returns a list for all the given ids.
     */
    List<CargoRespDto> getByIds(List<Long> ids);

    /**
     * 根据货品编号获取
     * @param code
     * @return
     */
    CargoRespDto getByCode(String code);

    /**
     * 根据货品编号集合获取货品列表
     * @param codes
     * @return
     */
    List<CargoRespDto> listByCodes(List<String> codes);

    /**
     * 分页查询货品信息
     * @return
     */
    PageInfo<CargoRespDto> queryByPage(String code, Integer pageNum, Integer pageSize);

    /**
     * 查询全部货品
     * @return
     */
    List<CargoRespDto> queryByList(String name);

    /**
     * 获取货品信息
     * @return
     */
    List<CargoEo> queryByCargoEo(CargoEo cargoEo);

}
