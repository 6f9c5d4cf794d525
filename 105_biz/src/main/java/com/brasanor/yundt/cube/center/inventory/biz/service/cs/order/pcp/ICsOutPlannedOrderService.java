package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.pcp;

import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out.CsOutPlannedOrderEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out.CsOutPlannedDifferenceAdjustReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out.CsOutPlannedOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out.CsOutPlannedOrderAuditReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out.CsOutPlannedOrderGenerateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out.CsOutPlannedOrderUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out.CsOutPlannedRelieveDifferenceReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.out.CsOutPlannedOrderResultRespDto;

/**
 * <p>出库计划订单表 服务定义</p>
 *
 */
public interface ICsOutPlannedOrderService {

    /**
     * 新增出库计划订单表
     *
     * @param addReqDto
     * @return
     */
    public Long add(CsOutPlannedOrderAddReqDto addReqDto);

    /**
     * 修改出库计划订单表
     *
     * @param id
     * @param updateReqDto 要修改的实体对象
     * @return null
     */
    public void update(Long id, CsOutPlannedOrderUpdateReqDto updateReqDto);

    /**
     * 根据id删除出库计划订单表
     *
     * @param id 主键id
     * @return null
     */
    public void delete(Long id);

    /**
     * 出库计划订单生成.
     *
     * @param generateReqDto 入参.
     * @return 出库计划单号.
     */
    public Long generateRetreatOrder(CsOutPlannedOrderGenerateReqDto generateReqDto);

    /**
     * 出库计划订单 审核.
     *
     * @param auditReqDto 入参：审核对象.
     */
    public CsOutPlannedOrderResultRespDto auditRetreatOrder(CsOutPlannedOrderAuditReqDto auditReqDto);

    /**
     * 根据入库预计订单号 进行 关闭.
     *
     * @param orderNo 订单号.
     */
    public void cancelByOrderNo(String orderNo);

    /**
     * 根据单号对计划单 进行编辑.
     *
     * @param edoReqDto
     * @return
     */
    public Long editRetreatOrder(CsOutPlannedOrderGenerateReqDto edoReqDto);

    /**
     * 根据订单单号 向奇门 提交计划单
     *
     * @param orderNo
     */
    public void submitByOrderNo(String orderNo);

    /**
     * 根据单据号 仓储中心入库结果单-单据 差异单-处理差异.
     *
     * @param reqDto
     * @return
     */
    public void relieveDifferenceByOrderDocumentNo(CsOutPlannedRelieveDifferenceReqDto reqDto);

    /**
     * 根据单据号 仓储中心入库结果单-单据 差异单-调整差异.
     *
     * @param ciPoUpdateReqDto
     * @return
     */
    void differenceAdjust(CsOutPlannedDifferenceAdjustReqDto ciPoUpdateReqDto);

    /**
     * 根据出库计划单，出库单据号，调整标志更新相关库存项
     *
     * @param cpo 出库计划单
     * @param documentNo 出库单据号
     * @param flag true：差异为0 ， false 不是差异为0
     */
    void updateInventoryFoyOutPlannedOrder(CsOutPlannedOrderEo cpo, String documentNo, Boolean flag);

}
