package com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory;

import com.brasanor.yundt.cube.center.inventory.dto.request.cs.basics.CsInventoryBasicsQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryPageQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.log.CsActivityInventoryLogPageQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.log.CsInventoryLogPageQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.basics.CsInventoryBasicsQueryRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsInventoryPageQueryRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.log.CsActivityInventoryLogRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.log.CsInventoryLogRespDto;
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
}
