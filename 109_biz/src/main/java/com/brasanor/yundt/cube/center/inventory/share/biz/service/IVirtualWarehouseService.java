package com.brasanor.yundt.cube.center.inventory.share.biz.service;

import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsLogicWarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.VirtualWarehouseListReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.VirtualWarehousePageReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.VirtualWarehouseReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.VirtualWarehouseRespDto;
import com.github.pagehelper.PageInfo;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * 虚拟仓
 *
 *
 */

public interface IVirtualWarehouseService {


    /**
     * 新增
     *
     * @param virtualWarehouseReqDto
     * @return
     */
    Long addVirtualWarehouse(VirtualWarehouseReqDto virtualWarehouseReqDto);

    /**
     * 编辑
     *
     * @param virtualWarehouseReqDto
     */
    void modifyVirtualWarehouse(VirtualWarehouseReqDto virtualWarehouseReqDto);

    /**
     * 删除
     *
     * @param ids
     */
    void removeVirtualWarehouse(String ids,Long instanceId);

    /**
     * 根据ID 查询
     * @param id
     * @return
     */
    VirtualWarehouseRespDto queryById(Long id);

    /**
     * 根据编码查询
     * @param warehouseCode
     * @return
     */
    VirtualWarehouseRespDto queryByCode(String warehouseCode);

    /**
     * 按条件查询集合
     * @param reqDto
     * @return
     */
    List<VirtualWarehouseRespDto> queryByList(VirtualWarehouseListReqDto reqDto);

    /**
     * 分页查询虚拟仓
     * @param reqDto
     * @return
     */
    PageInfo<VirtualWarehouseRespDto> queryByPage(VirtualWarehousePageReqDto reqDto);

    /**
     * 批量修正虚拟仓的业务单元
     * @param reqDto
     */
    void batchUpdateVirtualWarehouseGroup(VirtualWarehouseReqDto reqDto);

    /**
     * 查询逻辑仓
     * @param virtualWarehouseCode
     * @return
     */
    List<CsLogicWarehouseRespDto> queryLogicWarehouse(String virtualWarehouseCode);

    /**
     * 根据仓库核心编码查询仓库信息
     * @param virtualWarehouseCodes
     * @return
     */
    Map<String, VirtualWarehouseRespDto> queryByCodes(Collection<String> virtualWarehouseCodes);
}
