package com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory;

import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsLogicInventoryTotalEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryPageQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLogicInventoryTotalBatchQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsLogicInventoryTotalRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>
 * 逻辑仓库存总仓表
 * 服务类
 * </p>
 *
 */
public interface ICsLogicInventoryTotalQueryService {

    /**
     * 通过主键查询逻辑仓库存总仓详情
     *
     * @param logicInventoryTotalId
     * @return
     */
    CsLogicInventoryTotalEo selectByPrimaryKey(Long logicInventoryTotalId);

    /**
     * 批量查询仓库库存
     *
     * @param batchQueryDto
     * @return
     */
    List<CsLogicInventoryTotalRespDto> queryWarehouseInventory(CsLogicInventoryTotalBatchQueryDto batchQueryDto);

    /**
     * 分页条件查询仓库库存数据
     *
     * @param logicInventoryTotalQueryDto
     * @return
     */
    PageInfo<CsLogicInventoryTotalRespDto> queryWarehouseInventoryPageInfo(CsInventoryPageQueryReqDto logicInventoryTotalQueryDto);

}
