package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.pcp;

import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsInPlannedOrderDetailAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsInPlannedOrderDetailUpdateReqDto;

/**
 * <p>入库计划订单明细表 服务定义</p>
 *
 */
public interface ICsInPlannedOrderDetailService {

    /**
     * 新增入库计划订单明细表
     *
     * @param addReqDto
     * @return
     */
    public Long add(CsInPlannedOrderDetailAddReqDto addReqDto);

    /**
     * 修改入库计划订单明细表
     *
     * @param id
     * @param updateReqDto 要修改的实体对象
     * @return null
     */
    public void update(Long id, CsInPlannedOrderDetailUpdateReqDto updateReqDto);

    /**
     * 根据id删除入库计划订单明细表
     *
     * @param id 主键id
     * @return null
     */
    public void delete(Long id);
}
