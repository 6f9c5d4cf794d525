package com.brasanor.yundt.cube.center.inventory.biz.service.inventory;

import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.InventoryAutoAuditReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.InventoryAutoAuditRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>
 * 库存自动审核 服务类
 * </p>
 *
 */
public interface IInventoryAutoAuditService{

    /**
     * 新建
     * @param reqDto
     * @return 返回 标准输出实体
     */
    public Long addInventoryAutoAudit(InventoryAutoAuditReqDto reqDto);

    /**
     * 批量新增
     * @param reqDtoList
     * @return
     */
    Integer addInventoryAutoAuditBatch(List<InventoryAutoAuditReqDto> reqDtoList);

    /**
     * 修改
     * @param reqDto
     */
    public void modifyInventoryAutoAudit(InventoryAutoAuditReqDto reqDto);

    /**
     * 作废标识
     * @param ids
     */
    public void removeInventoryAutoAudit(String ids);

    /**
     *  详情
     * @param id
     * @return 返回 标准输出实体
     */
    public InventoryAutoAuditRespDto queryById(Long id);

    /**
     * 分页查询
     * @param queryDto
     * @param pageNum
     * @param pageSize
     * @return 返回 标准输出实体
     */
    public PageInfo<InventoryAutoAuditRespDto> queryByPage(InventoryAutoAuditReqDto queryDto, Integer pageNum, Integer pageSize);

}
