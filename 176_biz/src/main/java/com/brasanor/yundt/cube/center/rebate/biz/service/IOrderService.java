package com.brasanor.yundt.cube.center.rebate.biz.service;

import com.brasanor.yundt.cube.center.rebate.api.dto.OrderDetailVO;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.BalanceNegativeReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.OrderAddReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.OrderAdjustmentReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.OrderAuditReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.OrderModifyReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.OrderQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.RebateOrderCountReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.OrderImportRespDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.OrderRespDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.RebateOrderCountRespDto;
import com.brasanor.yundt.cube.center.rebate.dao.eo.OrderEo;
import com.brasanor.yundt.cube.center.rebate.dao.eo.PreSettlementEo;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.springframework.web.multipart.MultipartFile;

/**
 * 返利原始订单
 *
 */
public interface IOrderService {

    /**
     * 新增
     * @param orderAddReqDto
     * @return
     */
    Long addOrder(OrderAddReqDto orderAddReqDto);

    /**
     * 修改
     * @param orderModifyReqDto
     */
    void modifyOrder(OrderModifyReqDto orderModifyReqDto);

    /**
     * 删除
     * @param ids 主键id集合
     */
    void removeOrder(List<Long> ids);

    /**
     * 根据id查询
     * @param id
     * @return
     */
    OrderRespDto queryOrderById(Long id);

    /**
     * 分页查询
     * @param queryReqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<OrderRespDto> queryOrderByPage(OrderQueryReqDto queryReqDto, Integer pageNum, Integer pageSize);

    /**
     * 返利性质订单审核
     * @param orderAuditReqDto
     */
    void auditRebateOrder(OrderAuditReqDto orderAuditReqDto);

    /**
     * 下发返利
     * @param orderNo
     */
    void issueRebate(String orderNo);

    /**
     * 根据ID查询订单明细
     * @param id
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<OrderDetailVO> queryOrderDetailById(Long id, Integer pageNum, Integer pageSize);

    /**
     * 生成负返利
     * @param existPreSettlementEo
     * @param settlementReqDto
     * @return
     */
    OrderEo genNegativeOrder(PreSettlementEo existPreSettlementEo, BalanceNegativeReqDto settlementReqDto);

    /**
     * 返利原始订单导入
     * @param file
     * @return
     */
    OrderImportRespDto importOrder(MultipartFile file);

    /**
     * 手工调整
     * @param reqDto
     */
    void manualAdjustment(OrderAdjustmentReqDto reqDto);

    /**
     * 统计订单数量
     * @param reqDto
     * @return
     */
    RebateOrderCountRespDto queryOrderCount(RebateOrderCountReqDto reqDto);

}
