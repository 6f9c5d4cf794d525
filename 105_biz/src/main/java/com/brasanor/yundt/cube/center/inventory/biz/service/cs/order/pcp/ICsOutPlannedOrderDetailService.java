package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.pcp;

import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out.CsOutPlannedOrderDetailAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out.CsOutPlannedOrderDetailUpdateReqDto;

/**
 * <p>出库计划订单明细表 服务定义</p>
 *
 */
public interface ICsOutPlannedOrderDetailService {

    /**
     * 新增出库计划订单明细表
     *
     * @param addReqDto
     * @return
     */
    public Long add(CsOutPlannedOrderDetailAddReqDto addReqDto);

    /**
     * 修改出库计划订单明细表
     *
     * @param id
     * @param updateReqDto 要修改的实体对象
     * @return null
     */
    public void update(Long id, CsOutPlannedOrderDetailUpdateReqDto updateReqDto);

    /**
     * 根据id删除出库计划订单明细表
     *
     * @param id 主键id
     * @return null
     */
    public void delete(Long id);
}
