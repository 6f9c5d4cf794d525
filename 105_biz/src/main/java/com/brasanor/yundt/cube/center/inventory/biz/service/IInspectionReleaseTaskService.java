/*
 * Contract for inspection release tasks. Besides CRUD and queries, it declares creation of a task
 * from an inspection release number and creation of task items from a task entity plus source and
 * target LogicInventoryEo lists. It also declares running a task by its String number and running
 * one item against outbound notice order details. The rest react to transfer events by transfer
 * number (ending, error on cancel, cancelling other outbound or the transfer, moving items to in
 * transit) or to an outbound completion callback. Several methods take dao entities rather than
 * DTOs.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service;

import com.brasanor.yundt.cube.center.inventory.api.dto.request.InspectionReleaseTaskReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.InspectionReleaseTaskRespDto;
import com.brasanor.yundt.cube.center.inventory.dao.eo.InspectionReleaseTaskEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.InspectionReleaseTaskItemEo;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsDeliveryReceiveResultRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.OutNoticeOrderDetailRespVo;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.inventory.eo.LogicInventoryEo;

import java.util.List;

public interface IInspectionReleaseTaskService {

    Long addInspectionReleaseTask(InspectionReleaseTaskReqDto reqDto);

    void modifyInspectionReleaseTask(InspectionReleaseTaskReqDto reqDto);

    void removeInspectionReleaseTask(String ids,Long id);

    InspectionReleaseTaskRespDto queryById(Long id);

    PageInfo<InspectionReleaseTaskRespDto> queryByPage(String queryParam, Integer pageNum, Integer pageSize);

    List<InspectionReleaseTaskRespDto> queryList(InspectionReleaseTaskReqDto queryReqDto);

    /**
     * 根据检验放行单号生成任务单
     *
     * @param inspectionNo
     */
    String createTaskByInspectionReleaseNo(String inspectionNo);

    /**
     * Source and target inventory lists share the type List<LogicInventoryEo>, so swapping them
     * still compiles; source comes first.
     */
    void createTaskItemByTask(InspectionReleaseTaskEo taskEo, List<LogicInventoryEo> sourceCsvoInventoryResp,
                              List<LogicInventoryEo> targetInventoryResp);

    /**
     * Takes the task number as a String, the same type createTaskByInspectionReleaseNo returns.
     */
    void doTask(String taskNo);

    void doTaskItem(InspectionReleaseTaskItemEo taskItemEo, List<OutNoticeOrderDetailRespVo> orderDetails);

    /**
     * This and the following transfer methods are all keyed by the transfer order number only.
     */
    void endByTransferOrderNo(String transferNo);

    void errorByTransferCancel(String transferNo);

    /**
     * 取消其他出库
     *
     * @param transferNo
     */
    void cancelOtherOut(String transferNo);

    /**
     * 取消调拨
     *
     * @param transferNo
     */
    void cancelTransfer(String transferNo);

    /**
     * 出库完成回调
     *
     * @param stockReq
     */
    void outStockCall(CsDeliveryReceiveResultRespDto stockReq);

    /**
     * 调拨单对应任务明细变更为在途
     *
     * @param transferNo
     */
    void changeIntransitTaskItem(String transferNo);
}
