package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.pcp;

import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.in.CsInPlannedOrderEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOrderBusinessCallBackContext;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsInPlannedOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsInPlannedOrderAuditReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsInPlannedOrderClosedReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsInPlannedOrderGenerateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsInPlannedOrderUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsInPlannedOverchargeAdjustReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsInPlannedRelieveOverchargeReqDto;

/**
 * <p>入库计划订单表 服务定义</p>
 *
 */
public interface ICsInPlannedOrderService {

    /**
     * 新增入库计划订单表
     *
     * @param addReqDto
     * @return
     */
    public Long add(CsInPlannedOrderAddReqDto addReqDto);

    /**
     * 修改入库计划订单表
     *
     * @param id
     * @param updateReqDto 要修改的实体对象
     * @return null
     */
    public void update(Long id, CsInPlannedOrderUpdateReqDto updateReqDto);

    /**
     * 根据id删除入库计划订单表
     *
     * @param id 主键id
     * @return null
     */
    public void delete(Long id);

    /**
     * 入库计划订单生成.
     *
     * @param generateReqDto 入参.
     * @return 入库计划单号.
     */
    public Long generatePlannedOrder(CsInPlannedOrderGenerateReqDto generateReqDto);

    /**
     * 入库单计划单 审核.
     *
     * @param auditReqDto 入参：审核对象.
     */
    public void auditPlannedOrder(CsInPlannedOrderAuditReqDto auditReqDto);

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
    public Long editPlannedOrder(CsInPlannedOrderGenerateReqDto edoReqDto);

    /**
     * 根据订单单号 向奇门 提交计划单
     *
     * @param orderNo
     */
    public void submitByOrderNo(String orderNo);

    /**
     * 根据单据号 仓储中心入库结果单-单据 释放超发 计划单
     *
     * @param reqDto * @return
     */
    public void relieveOverchargeByOrderDocumentNo(CsInPlannedRelieveOverchargeReqDto reqDto);

    /**
     * 根据单据号 仓储中心入库结果单-单据 超发调整
     *
     * @param ciPoUpdateReqDto * @return
     */
    void overchargeAdjust(CsInPlannedOverchargeAdjustReqDto ciPoUpdateReqDto);

    /**
     * 根据入库单 和采购单号更新可用库存
     * @param cpo 入库单
     * @param documentNo 采购单号
     * @param csOrderBusinessCallBackContext 上下文
     */
    void updateInventoryFoyPlannedOrder(CsInPlannedOrderEo cpo, String documentNo,
                                        CsOrderBusinessCallBackContext csOrderBusinessCallBackContext);

    /**
     * 根据id关闭入库计划单
     */
    public void closedOrder(CsInPlannedOrderClosedReqDto closedReqDto);

}
