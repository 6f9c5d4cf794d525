package com.brasanor.yundt.cube.center.trade.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderAuditEo;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 订单审核 Mapper 接口
 * </p>
 */
public interface OrderAuditMapper extends BaseMapper<OrderAuditEo> {

    /**
     * 根据订单号和审核类型查询最新的一条记录
     *
     * @param auditType
     * @param orderNo
     */
    public OrderAuditEo queryNewestByOrderNoAndAuditType(@Param("orderNo") String orderNo, @Param("auditType") Integer auditType);

}
