package com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory;

import com.brasanor.yundt.cube.center.inventory.dto.request.cs.basics.CsInventoryBasicsQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryPageQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.log.CsActivityInventoryLogPageQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.log.CsInventoryLogPageQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.basics.CsInventoryBasicsQueryRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsInventoryPageQueryRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.log.CsActivityInventoryLogRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.log.CsInventoryLogRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryBatchQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryQueryPreemptVerifyReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryWarehouseQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsInventoryBatchQueryRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsInventoryQueryPreemptVerifyRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsInventoryWarehouseQueryRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>
 * 商品库存
 * 对外方法服务类
 * </p>
 *
 */
public interface ICsInventoryExposedQueryService {

/************************************************************** 查询 ************************************************************/

    /**
     * 分页查询商品库存
     *
     * @param queryDto
     * @return
     */
    PageInfo<CsInventoryPageQueryRespDto> queryInventoryPage(CsInventoryPageQueryReqDto queryDto);

    /**
     * 根据流水ID查询交易商品库存出入库日志数据
     *
     * @param inventoryLogPageQueryDto
     * @return
     */
    PageInfo<CsInventoryLogRespDto> queryInventoryLogPage(CsInventoryLogPageQueryReqDto inventoryLogPageQueryDto);

    /**
     * 根据条件查询活动库存变更日志
     *
     * @param inventoryLogPageQueryReqDto
     * @return
     */
    PageInfo<CsActivityInventoryLogRespDto> queryActivityInventoryLogPage(CsActivityInventoryLogPageQueryReqDto inventoryLogPageQueryReqDto);

    /**
     * 查询商品库存
     * cargoNoList 或者 cargoNo
     *
     * @param inventoryQueryDto
     * @return
     */
    List<CsInventoryBasicsQueryRespDto> queryCommonInventory(CsInventoryBasicsQueryReqDto inventoryQueryDto);

    /**
     * 库存批次信息查询（逻辑仓库存，每个批次一条）
     */
    List<CsInventoryBatchQueryRespDto> queryBatchInfo(CsInventoryBatchQueryReqDto batchQueryReqDto);

    /**
     * 根据选定批次等信息，查询有库存的逻辑仓（每个仓库一条）
     */
    List<CsInventoryWarehouseQueryRespDto> queryWarehouseInfo(CsInventoryWarehouseQueryReqDto warehouseQueryReqDto);

    /**
     * 查询渠道仓、逻辑仓、物理仓是否有有效的库存预占记录
     */
    CsInventoryQueryPreemptVerifyRespDto queryPreemptVerify(CsInventoryQueryPreemptVerifyReqDto preemptVerifyReqDto);
}
