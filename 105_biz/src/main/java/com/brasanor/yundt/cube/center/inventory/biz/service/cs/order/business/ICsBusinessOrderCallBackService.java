package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.business;

import com.brasanor.tcbj.center.openapi.common.wms.request.WmsStockEntryOrderReqDto;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsStockOutOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.external.wms.CsBasicsReceiveReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOrderBusinessCallBackContext;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsInOutMatchRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsInOutResultDetailRespDto;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.BaseOrderBaseContext;

import java.util.List;

/**
 * 通用处理业务单据回调接口
 */
public interface ICsBusinessOrderCallBackService {

    /**
     * 获取策略
     * @return
     */
    String getStrategy();

    /**
     * Every callback takes the same CsOrderBusinessCallBackContext. Each returns a boxed Boolean,
     * so a caller that unboxes it needs the implementation never to return null.
     */
    Boolean deliveryReceiveNoticeOrderCallBack(CsOrderBusinessCallBackContext callBackContext);

    /**
     * This takes the same shared context as the other callbacks. An implementation reads what it
     * needs from that context rather than from separate arguments.
     */
    Boolean inOutNoticeOrderCallBack(CsOrderBusinessCallBackContext callBackContext);

    /**
     * Result-order callbacks receive the same context type as notice-order callbacks. The context
     * must carry whatever the chosen strategy reads for either kind of order.
     */
    Boolean inOutResultOrderCallBack(CsOrderBusinessCallBackContext callBackContext);

    /**
     * This has the same signature as the other callbacks. Implementations are told apart only by
     * getStrategy, not by their parameters.
     */
    Boolean deliveryReceiveResultOrderCallBack(CsOrderBusinessCallBackContext callBackContext);

    /**
     * This uses the shared callback context and returns a boxed Boolean like the other callbacks.
     */
    Boolean relieveOverchargeCallBack(CsOrderBusinessCallBackContext callBackContext);

    /**
     * The parameters and return type match relieveOverchargeCallBack, so both implementations must
     * read their input from the shared context.
     */
    Boolean overchargeAdjustCallBack(CsOrderBusinessCallBackContext callBackContext);

    /**
     * The cancel path also goes through the shared context and returns a boxed Boolean, so callers
     * must allow for null in the same way as for the other callbacks.
     */
    Boolean wmsCancel(CsOrderBusinessCallBackContext callBackContext);

    /**
     * <p>
     *  发货到WMS(出库到物流系统)
     * </p>
     *
     * @param inOutNoticeOrderEo  出入库单
     */
    Boolean sendWms(InOutNoticeOrderEo inOutNoticeOrderEo);

    /**
     * 封装 wms 参数
     * @param wmsStockOutOrderReqDto
     */
    void getContactsInfo(WmsStockOutOrderReqDto wmsStockOutOrderReqDto);

    /**
     * 封装 wms 参数
     * @param wmsStockEntryOrderReqDto
     */
    void getContactsInfo(WmsStockEntryOrderReqDto wmsStockEntryOrderReqDto);

    /**
     * 实际收货合并明细
     * @param csInspectionCsExtendReqDto
     */
    void groupByCargoCodeBatch(CsBasicsReceiveReqDto csInspectionCsExtendReqDto);

    /**
     * <p>
     * 匹配明细
     * </p>
     *
     * @param noticeOrder
     * @param noticeDetailList
     * @param csInspectionExtendDto
     * @return {@link CsInOutMatchRespDto }
     */
    CsInOutMatchRespDto matchDetail(InOutNoticeOrderEo noticeOrder, List<InOutNoticeOrderDetailEo> noticeDetailList, CsBasicsReceiveReqDto csInspectionExtendDto);

    /**
     * <p>
     * 入库成本并且生成入库流水
     * </p>
     *
     * @param matchResp
     * @param inOutNoticeOrder
     */
    void inInventoryDeal(CsInOutMatchRespDto matchResp, InOutNoticeOrderEo inOutNoticeOrder,boolean logicDifferenceFlag);

    /**
     * <p>
     * 出库成本并且生成出库流水
     * </p>
     *
     * @param matchResp
     * @param inOutNoticeOrder
     * @param logicDifferenceFlag
     * @param orderCallbackScene
     */
    void outInventoryDeal(CsInOutMatchRespDto matchResp, InOutNoticeOrderEo inOutNoticeOrder, boolean logicDifferenceFlag, Integer orderCallbackScene);

    /**
     * <p>
     * 创建收发货结果单
     * </p>
     *  @param csInspectionExtendDto
     * @param receiveNoticeOrder
     * @param receiveNoticeOrderDetailList
     * @param inOutResultOrderEo
     */
    void generateReceiveResultOrderInfo(CsBasicsReceiveReqDto csInspectionExtendDto, ReceiveDeliveryNoticeOrderEo receiveNoticeOrder, List<ReceiveDeliveryNoticeOrderDetailEo> receiveNoticeOrderDetailList, InOutResultOrderEo inOutResultOrderEo, Boolean logicDifferenceFlag);

    /**
     * 更细通知单实际数量
     * @param resultDetailList
     * @param noticeDetailList
     * @param receiveNoticeOrderDetailList
     * 三个参数只会出现一个
     */
    void updateNoticeOrderInfo(List<CsInOutResultDetailRespDto> resultDetailList, List<InOutNoticeOrderDetailEo> noticeDetailList, List<ReceiveDeliveryNoticeOrderDetailEo> receiveNoticeOrderDetailList);

    /**
     * 更新通知单状态
     * @param inOutNoticeOrder
     * @param context
     */
    void updateNoticeStatus(InOutNoticeOrderEo inOutNoticeOrder, ReceiveDeliveryNoticeOrderEo receiveNoticeOrder, List<InOutNoticeOrderDetailEo> noticeDetailList, CsOrderBusinessCallBackContext context);

    /**
     * 更新结果单状态
     * @param flag  true：逻辑单 false：物理单
     * @param inOutResultOrderEo
     */
    void updateResultStatus(boolean flag, InOutResultOrderEo inOutResultOrderEo,String packageType);

    /**
     * 更新结果单根据主单
     * @param orderNo
     */
    void updateMainOrderStatus(String orderNo, boolean autoClose);

    /**
     * @description 获取当前结果单，并发送
     * @param callBackContext
     */
    void pushResultOrder(CsOrderBusinessCallBackContext callBackContext);

    /**
     * @description 关单
     * @param orderNo
     */
    void closeOrderStatus(String orderNo);

    /**
     * 前置逻辑处理
     * @param context
     */
    void beforeNotice(BaseOrderBaseContext context);
}
