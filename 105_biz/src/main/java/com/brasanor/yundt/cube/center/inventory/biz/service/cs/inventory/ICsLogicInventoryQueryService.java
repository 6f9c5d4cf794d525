package com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory;

import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsLogicInventoryEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLogicInventoryQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLogicInventoryQueryOtherBatchDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsLogicInventoryRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>
 * 逻辑仓表
 * 服务类
 * </p>
 *
 */
public interface ICsLogicInventoryQueryService {

    /**
     * 通过主键查询逻辑仓详情
     *
     * @param logicInventoryId
     * @return
     */
    CsLogicInventoryEo selectByPrimaryKey(Long logicInventoryId);

    /**
     * 分页查询逻辑仓
     *
     * @param queryDto
     * @return
     */
    PageInfo<CsLogicInventoryRespDto> queryByPage(CsLogicInventoryQueryDto queryDto);

    /**
     * 查询列表（非模糊参数）
     *
     * @param queryDto 查询参数，长编码对应库存的sku编码
     * @return 逻辑仓库存列表
     */
    List<CsLogicInventoryRespDto> queryInfoList(CsLogicInventoryQueryDto queryDto);

    /**
     * 根据条件查询列表
     */
    List<CsLogicInventoryRespDto> queryByParam(CsLogicInventoryQueryDto queryDto);

    /**
     * 分页查询可用库存大于0
     */
    PageInfo<CsLogicInventoryRespDto> queryAvailableGtZeroByPage(CsLogicInventoryQueryDto queryDto);

    /**
     * 分页查询除了入参的批次号的其他库存信息
     */
    PageInfo<CsLogicInventoryRespDto> queryOtherByBatch(CsLogicInventoryQueryOtherBatchDto queryDto);
}
