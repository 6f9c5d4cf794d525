package com.brasanor.yundt.cube.center.inventory.biz.service.inventory;

import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.AdjustmentInventoryAuditReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.AdjustmentInventoryAuditRespDto;
import com.github.pagehelper.PageInfo;

/**
 * <p>
 * 调整单审核表 服务类
 * </p>
 *
 */
public interface IAdjustmentInventoryAuditService{

    /**
     * 新建
     * @param adjustmentInventoryAuditReqDto
     * @return 返回 标准输出实体
     */
    public Long addAdjustmentInventoryAudit(AdjustmentInventoryAuditReqDto adjustmentInventoryAuditReqDto);
    /**
     * 修改
     * @param adjustmentInventoryAuditReqDto
     */
    public void modifyAdjustmentInventoryAudit(AdjustmentInventoryAuditReqDto adjustmentInventoryAuditReqDto);

    /**
     * 作废标识
     * @param ids
     * @param utid
     */
    public void removeAdjustmentInventoryAudit(String ids, Long utid);

    /**
     *  详情
     * @param id
     * @return 返回 标准输出实体
     */
    public AdjustmentInventoryAuditRespDto queryById(Long id);

    /**
     * 分页查询
     * @param keyword
     * @param pageNum
     * @param pageSize
     * @return 返回 标准输出实体
     */
    public PageInfo<AdjustmentInventoryAuditRespDto> queryByPage(String keyword, Integer pageNum, Integer pageSize);
}
