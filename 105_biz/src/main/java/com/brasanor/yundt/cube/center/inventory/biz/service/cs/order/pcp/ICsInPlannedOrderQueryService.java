package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.pcp;

import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.in.CsInPlannedOrderEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsInPlannedOrderPageQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsInPlannedOrderQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.in.CsInPlannedOrderDetailQueryInfoRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.in.CsInPlannedOrderRespDto;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsInResultOrderDetailRespDto;

import java.util.List;

/**
 * <p>入库计划订单表 查询服务定义</p>
 *
 */
public interface ICsInPlannedOrderQueryService {

    /**
     * 根据主键得到入库计划订单表表数据
     *
     * @param id
     * @return 入库计划订单表
     */
    public CsInPlannedOrderEo selectByPrimaryKey(Long id);

    /**
     * 根据订单号 入库计划订单单据EO，及相关单据详情EO列表.
     *
     * @param pageQuery 入参：查询对象.
     * @return 入库计划订单基本信息.
     */
    public PageInfo<CsInPlannedOrderRespDto> queryByPage(CsInPlannedOrderPageQueryDto pageQuery);

    /**
     * 根据订单号 查询入库计划订单基本信息.
     *
     * @param orderNo 入参：订单号.
     * @return 入库计划订单基本信息.
     */
    public CsInPlannedOrderDetailQueryInfoRespDto queryDetailByOrderNo(String orderNo);

    /**
     * 查询是否有超出或者差异调整
     *
     * @param documentNo,是业务系统订单类型+订单号
     * @return
     */
    List<CsInResultOrderDetailRespDto> queryOverchargeDetailByDocumentNo(String documentNo);

    /**
     * 根据ID查询相关状态信息
     *
     * @param ids
     * @return
     */
    List<CsInPlannedOrderRespDto> queryByIds(List<Long> ids);

    /**
     * 带条件查询计划单
     *
     * @param planedOrderQueryDto
     * @return
     */
    List<CsInPlannedOrderRespDto> queryList(CsInPlannedOrderQueryDto planedOrderQueryDto);
}
