package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.pcp;

import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.other.CsPlannedOrderAuditEo;

/**
 * <p>出入库计划单审核表 查询服务定义</p>
 *
 */
public interface ICsPlannedOrderAuditQueryService {

    /**
     * 根据主键得到出入库计划单审核表表数据
     *
     * @param id
     * @return 出入库计划单审核表
     */
    public CsPlannedOrderAuditEo selectByPrimaryKey(Long id);

}
