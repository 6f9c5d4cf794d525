package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.pcp;

import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.in.CsInPlannedOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsInPlannedOrderDetailQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsInPlannedOrderPageQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.in.CsInPlannedOrderDetailRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>入库计划订单明细表 查询服务定义</p>
 *
 */
public interface ICsInPlannedOrderDetailQueryService {

    /**
     * 根据主键得到入库计划订单明细表表数据
     *
     * @param id
     * @return 入库计划订单明细表
     */
    public CsInPlannedOrderDetailEo selectByPrimaryKey(Long id);

    /**
     * 根据入库计划订单号 查询入库计划订单明细项.
     *
     * @param orderNo
     * @return 入库计划订单明细项详情.
     */
    List<CsInPlannedOrderDetailRespDto> queryItemDetailByOrderNo(String orderNo);


    /**
     * 根据入库计划订单号 分页查询入库计划订单明细项.
     *
     * @param queryDto
     * @return 分页数据详情.
     */
    PageInfo<CsInPlannedOrderDetailRespDto> queryItemDetailPageInfo(CsInPlannedOrderPageQueryDto queryDto);

    /**
     * 直接释放查询
     *
     * @param releaseQueryDto
     * @return
     */
    List<CsInPlannedOrderDetailRespDto> releaseQueryList(CsInPlannedOrderDetailQueryDto releaseQueryDto);
}
