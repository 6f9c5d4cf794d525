package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.pcp;

import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out.CsOutPlannedOrderEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out.CsOutPlannedOrderPageQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.out.CsOutPlannedOrderDetailQueryInfoRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.out.CsOutPlannedOrderRespDto;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsOutResultOrderDetailRespDto;

import java.util.List;

/**
 * <p>出库计划订单表 查询服务定义</p>
 *
 */
public interface ICsOutPlannedOrderQueryService {

    /**
     * 根据主键得到出库计划订单表表数据
     *
     * @param id
     * @return 出库计划订单表
     */
    public CsOutPlannedOrderEo selectByPrimaryKey(Long id);


    /**
     * 根据订单号 出库计划订单单据EO，及相关单据详情EO列表.
     *
     * @param queryDto 入参：查询对象.
     * @return 出库计划订单基本信息.
     */
    public PageInfo<CsOutPlannedOrderRespDto> queryByPage(CsOutPlannedOrderPageQueryDto queryDto);

    /**
     * 根据订单号 查询出库计划订单基本信息.
     *
     * @param orderNo 入参：订单号.
     * @return 出库计划订单基本信息.
     */
    public CsOutPlannedOrderDetailQueryInfoRespDto queryDetailByOrderNo(String orderNo);


    /**
     * 查询是否有超出或者差异调整
     *
     * @param documentNo
     * @return
     */
    List<CsOutResultOrderDetailRespDto> queryDifferenceDetailByDocumentNo(String documentNo);

    /**
     * 根据计划单id查询
     *
     * @param ids
     * @return
     */
    List<CsOutPlannedOrderRespDto> queryByIds(List<Long> ids);

    /**
     * 根据条件查询计划单和明细
     *
     * @param reqDto
     * @return
     */
    List<CsOutPlannedOrderRespDto> queryList(CsOutPlannedOrderPageQueryDto reqDto);

}
