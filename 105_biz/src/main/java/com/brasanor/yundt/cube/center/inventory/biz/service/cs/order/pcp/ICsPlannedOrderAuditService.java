package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.pcp;

import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsPlannedOrderAuditAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsPlannedOrderAuditUpdateReqDto;

/**
 * <p>出入库计划单审核表 服务定义</p>
 *
 */
public interface ICsPlannedOrderAuditService {

    /**
     * 新增出入库计划单审核表
     *
     * @param addReqDto
     * @return
     */
    public Long add(CsPlannedOrderAuditAddReqDto addReqDto);

    /**
     * 修改出入库计划单审核表
     *
     * @param id
     * @param updateReqDto 要修改的实体对象
     * @return null
     */
    public void update(Long id, CsPlannedOrderAuditUpdateReqDto updateReqDto);

    /**
     * 根据id删除出入库计划单审核表
     *
     * @param id 主键id
     * @return null
     */
    public void delete(Long id);
}
