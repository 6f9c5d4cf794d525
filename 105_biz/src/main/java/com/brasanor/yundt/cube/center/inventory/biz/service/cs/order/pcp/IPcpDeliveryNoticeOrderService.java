package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.pcp;

import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsDeliveryNoticeOrderAddReqDto;

/**
 * <p>收货通知单-单据表 服务定义</p>
 *
 */
public interface IPcpDeliveryNoticeOrderService {

    /**
     * 新增收货通知单-单据表
     *
     * @param addReqDto
     * @return
     */
    Long add(CsDeliveryNoticeOrderAddReqDto addReqDto);

    /**
     * 只更新 收货通知单 单据状态
     *
     * @param plannedNo,   入库计划单单号
     * @param documentStatus 单据状态
     */
    void onlyUpdateDocumentStatus(String plannedNo, String documentStatus);

    /**
     * 只更新 收货通知单 单据状态
     *
     * @param deliveryNoticeNoId 收货通知单主键id
     * @param documentStatus 单据状态
     */
    void onlyUpdateDocumentStatusById(Long deliveryNoticeNoId, String documentStatus);

    /**
     * 更新 收货通知单 单据状态,只更新，不检查状态
     *
     * @param plannedNo,   入库计划单单号
     * @param documentStatus 单据状态
     */
    void onlyUpdateDocumentStatusUnCheck(String plannedNo, String documentStatus);

    /**
     * 更新 收货通知单 单据状态,只更新，不检查状态；与上一个接口不同点是，本接口根据 (计划单单号 + 单据来源：TOTAL) 更新，上个接口没有单据来源 条件
     *
     * @param plannedNo   入库计划单单号
     * @param sourceTotal 单据状态来源：TOTAL = 指定“同样状态”的中台与入库计划单是总分关系的数据的枚举
     */
    void onlyUpdateDocumentStatusUnCheckTotal(String plannedNo, String sourceTotal);
}
