package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.pcp;

import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out.CsOutPlannedOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out.CsOutPlannedOrderPageQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.out.CsOutPlannedOrderDetailRespDto;
import com.github.pagehelper.PageInfo;

/**
 * <p>出库计划订单明细表 查询服务定义</p>
 *
 */
public interface ICsOutPlannedOrderDetailQueryService {

    /**
     * 根据主键得到出库计划订单明细表表数据
     *
     * @param id
     * @return 出库计划订单明细表
     */
    public CsOutPlannedOrderDetailEo selectByPrimaryKey(Long id);


    /**
     * 根据出库计划订单号 分页查询出库计划订单明细项.
     *
     * @param queryDto
     * @return 详情分页信息.
     */
    PageInfo<CsOutPlannedOrderDetailRespDto> queryItemDetailPageInfo(CsOutPlannedOrderPageQueryDto queryDto);
}
