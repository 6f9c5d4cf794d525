package com.brasanor.yundt.cube.center.inventory.biz.service.inventory;

import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.AdjustmentInventoryDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.AdjustmentInventoryDetailRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>
 * 调整单详情表 服务类
 * </p>
 *
 */
public interface IAdjustmentInventoryDetailService{

    /**
     * 新建
     * @param adjustmentInventoryDetailReqDto
     * @return 返回 标准输出实体
     */
    public Long addAdjustmentInventoryDetail(AdjustmentInventoryDetailReqDto adjustmentInventoryDetailReqDto);

    /**
     * 批量新建
     * @param adjustmentInventoryDetailReqDtoList
     */
    public void batchAddAdjustmentInventoryDetail(List<AdjustmentInventoryDetailReqDto> adjustmentInventoryDetailReqDtoList);
    /**
     * 修改
     * @param adjustmentInventoryDetailReqDto
     */
    public void modifyAdjustmentInventoryDetail(AdjustmentInventoryDetailReqDto adjustmentInventoryDetailReqDto);

    /**
     * 作废标识
     * @param ids
     * @param utid
     */
    public void removeAdjustmentInventoryDetail(String ids, Long utid);

    /**
     *  详情
     * @param id
     * @return 返回 标准输出实体
     */
    public AdjustmentInventoryDetailRespDto queryById(Long id);

    /**
     * 分页查询
     * @param keyword
     * @param pageNum
     * @param pageSize
     * @return 返回 标准输出实体
     */
    public PageInfo<AdjustmentInventoryDetailRespDto> queryByPage(String keyword, Integer pageNum, Integer pageSize);
}
