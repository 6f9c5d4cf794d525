package com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory;

import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsLogicInventoryTotalEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryPageQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLogicInventoryTotalBatchQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryTotalQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLogicInventoryTotalQueryDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.LogicSupplyInventoryVo;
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


    /**
     * 按逻辑仓库编码分页查询逻辑汇总库存（不传仓库编码时查询全部）
     */
    PageInfo<CsLogicInventoryTotalRespDto> queryByLogicWarehouseCodePage(CsInventoryTotalQueryReqDto queryReqDto, Integer pageNum, Integer pageSize);

    /**
     * 同上，页码、每页条数取自查询参数
     */
    PageInfo<CsLogicInventoryTotalRespDto> queryByLogicWarehouseCodePage(CsInventoryTotalQueryReqDto queryReqDto);

    /**
     * 分页查询可用库存大于0的逻辑汇总库存
     */
    PageInfo<CsLogicInventoryTotalRespDto> queryAvailableGtZeroByPage(CsLogicInventoryTotalQueryDto queryDto);

    /**
     * 按仓库编码、货品编码查询逻辑汇总库存（不分页）
     */
    List<CsLogicInventoryTotalRespDto> queryListByParam(CsLogicInventoryTotalQueryDto queryDto);

    /**
     * 按多组仓库编码、货品编码查询逻辑汇总库存
     */
    List<CsLogicInventoryTotalRespDto> queryByList(List<CsLogicInventoryTotalQueryDto> queryDtoList);

    /**
     * 按仓库、货品汇总可供应数量：总库存 - (占用 - 分配)，按货品合计
     */
    List<LogicSupplyInventoryVo> queryLogicSupplyInventory(List<String> warehouseCodes, List<String> cargoCodes);

    /**
     * 查询逻辑汇总库存，每条以“从0变为当前值”的库存变动日志发送MQ
     */
    void queryAndSendChangeLog(CsInventoryTotalQueryReqDto queryReqDto);
}
