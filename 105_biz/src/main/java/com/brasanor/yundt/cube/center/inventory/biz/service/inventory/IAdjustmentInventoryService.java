package com.brasanor.yundt.cube.center.inventory.biz.service.inventory;

import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.AdjustmentInventoryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.AdjustmentInventoryRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.adjustmentInventoryStatusCountRespDto;
import com.github.pagehelper.PageInfo;

/**
 * <p>
 * 库存调整单 服务类
 * </p>
 *
 */
public interface IAdjustmentInventoryService{

    /**
     * 新建
     * @param adjustmentInventoryReqDto
     * @return 返回 标准输出实体
     */
    public Long addAdjustmentInventory(AdjustmentInventoryReqDto adjustmentInventoryReqDto);
    /**
     * 修改
     * @param adjustmentInventoryReqDto
     */
    public void modifyAdjustmentInventory(AdjustmentInventoryReqDto adjustmentInventoryReqDto);

    /**
     * 作废标识
     * @param adjustmentNo
     * @param status
     */
    public void removeAdjustmentInventory(String adjustmentNo, Long status);

    /**
     *  详情
     * @param id
     * @return 返回 标准输出实体
     */
    public AdjustmentInventoryRespDto queryById(Long id);

    /**
     * 分页查询
     * @param keyword
     * @param pageNum
     * @param pageSize
     * @return 返回 标准输出实体
     */
    public PageInfo<AdjustmentInventoryRespDto> queryByPage(String keyword, Integer pageNum, Integer pageSize);

    /**
     * 根据状态查询数量
     * @param type
     * @return 返回 标准输出实体
     */
    adjustmentInventoryStatusCountRespDto adjustmentInventoryStatusCount(String type);

    /**
     * 根据库存调整编号查询
     * @param adjustmentNo
     * @return
     */
    AdjustmentInventoryRespDto queryByAdjustmentNo(String adjustmentNo);
}
