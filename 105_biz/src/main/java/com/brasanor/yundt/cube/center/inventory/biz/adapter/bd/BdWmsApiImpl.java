/*
 * Handles warehouse (WMS) callbacks for the bd variant of WmsApiImpl, registered as bean
 * "bd_WmsApi". Inbound and outbound send-backs are reshaped into CsBasicsReceiveReqDto and handed
 * to csBdWmsExternalService. A WMS cancel is settled locally: cancelOrderInfo (no receive result
 * order yet) or endOrderInfo (one exists) updates the planned order, the notice and the receive
 * notice together with their details. cancelInventoryInfo then releases future-in stock from a
 * hook that runs only after that transaction commits. Push-state handling covers two steps:
 * pushStatusPostback records what the connector reports for a notice, and heavyPushWms flags
 * failed notices as PUSHING and resends them on a private thread pool.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.bd;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsInSendBackReqDto;
import com.brasanor.yundt.cube.center.inventory.biz.adapter.WmsApiImpl;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.CsBasicsExternalStrategyUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.ICsBasicsExternalService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.pcp.ICsPcpExternalQimenTestOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.order.in.CsInPlannedOrderDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.order.in.CsInPlannedOrderDetailDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.in.CsInPlannedOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.in.CsInPlannedOrderEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.external.wms.CsBasicsCancelReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.external.wms.CsBasicsReceiveReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.external.wms.CsWmsBasicsDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOrderBusinessCallBackContext;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOutNoticeOrderPushStatusPostbackReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsPlannedCancelReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsWmsCancelReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsWmsInSendBackDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsWmsInSendBackReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out.CsWmsOutSendBackDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out.CsWmsOutSendBackReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsQimenOrderTestReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsInOutResultDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsInOutResultRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsBasicsExternalStrategyEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPlannedOrderStatusEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPlannedOrderTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.bd.CsOutNoticePushStatusEnum;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutNoticeOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryNoticeOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryResultOrderDomain;
import com.ralrorix.dg.base.center.inventory.dto.calc.ReleaseFutureInDto;
import com.ralrorix.dg.base.center.inventory.dto.calc.base.CalcDetailDto;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryResultOrderEo;
import com.ralrorix.dg.base.center.inventory.service.baseorder.constants.BaseOrderStatusEnum;
import com.ralrorix.dg.base.center.inventory.service.calc.ICalcInventoryService;
import com.ralrorix.dg.base.commons.enums.YesNoEnum;
import com.ralrorix.dg.base.commons.utils.decimal.BigDecimalUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionSynchronization;
import org.springframework.transaction.support.TransactionSynchronizationManager;

/**
 * WmsApi对接层
 *
 */
@Service("bd_WmsApi")
public class BdWmsApiImpl extends WmsApiImpl {
    private static final Logger log= LoggerFactory.getLogger(BdWmsApiImpl.class);

    private static Logger logger = LoggerFactory.getLogger(BdWmsApiImpl.class);

    /**
     * Substring searched for in a connector postback message; when found, pushStatusPostback
     * treats the document as already present in WMS and does not copy the reported status.
     */
    private final String ALREADY_EXIST = "已存在";


    @Autowired
    private IInOutNoticeOrderDomain inOutNoticeOrderDomain;

    @Autowired
    private IInOutNoticeOrderDetailDomain inOutNoticeOrderDetailDomain;

    @Autowired
    private IReceiveDeliveryNoticeOrderDomain receiveDeliveryNoticeOrderDomain;

    @Autowired
    private IReceiveDeliveryResultOrderDomain receiveDeliveryResultOrderDomain;

    @Autowired
    private IReceiveDeliveryNoticeOrderDetailDomain receiveDeliveryNoticeOrderDetailDomain;

    @Autowired
    private CsInPlannedOrderDas inPlannedOrderDas;

    @Autowired
    private CsInPlannedOrderDetailDas csInPlannedOrderDetailDas;

    /**
     * Picked by bean name; each hand-off to the external side in this class (receive in, receive
     * out, cancel, package material result push) goes through this one service.
     */
    @Resource(name = "csBdWmsExternalService")
    private ICsBasicsExternalService csBdWmsExternalService;

    /**
     * releaseFutureIn on this service is the only inventory change made in this class, and it is
     * reached only from cancelInventoryInfo.
     */
    @Resource
    private ICalcInventoryService calcInventoryService;

    @Resource
    private IInOutResultOrderDomain inOutResultOrderDomain;

    @Resource
    private IInOutResultOrderDetailDomain inOutResultOrderDetailDomain;

    /**
     * Used only by heavyPushWms, whose pool threads each call sendOrderInfoToQimen for one
     * document number.
     */
    @Resource
    private ICsPcpExternalQimenTestOrderService csPcpExternalQimenTestOrderService;

    /**
     * Takes no action and returns null rather than a RestResponse.
     */
    public RestResponse<Void> appendLogistics(CsWmsOutSendBackReqDto csWmsInSendBackReqDto) {
        return null;
    }

    /**
     * Maps a WMS inbound send-back onto CsBasicsReceiveReqDto and hands it to receiveIn. Because
     * rollbackFor is Exception, checked as well as unchecked exceptions thrown within the call
     * roll the transaction back.
     */
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<String> inSendBack(CsWmsInSendBackReqDto csWmsInSendBackReqDto) {
        logger.info("inSendBack==>wms入库回传,csWmsInSendBackReqDto:{}", LogUtils.buildLogContent(csWmsInSendBackReqDto));
        // 1、检查参数
        AssertUtil.isTrue(null != csWmsInSendBackReqDto, "参数不能为空");
        // A missing inTime is replaced with the current time on the request object itself, so the
        // value read into setInOutTime below is never null.
        Date inTime = csWmsInSendBackReqDto.getInTime();
        if (null == inTime) {
            csWmsInSendBackReqDto.setInTime(new Date());
        }
        // 2、组装入库回传数据
        CsBasicsReceiveReqDto csBasicsReceiveReqDto = new CsBasicsReceiveReqDto();
        csBasicsReceiveReqDto.setPlatformOrderNo(csWmsInSendBackReqDto.getPlatformOrderNo());
        // The in notice number goes into the direction-neutral inOutNoticeOrderNo field, the same
        // field outSendBack fills with the out notice number.
        csBasicsReceiveReqDto.setInOutNoticeOrderNo(csWmsInSendBackReqDto.getInNoticeOrderNo());
        csBasicsReceiveReqDto.setInOutTime(csWmsInSendBackReqDto.getInTime());
        csBasicsReceiveReqDto.setWmsOrderNo(csWmsInSendBackReqDto.getWmsOrderNo());

        List<CsWmsBasicsDetailReqDto> detailReqDtoList = Lists.newArrayList();
        List<CsWmsInSendBackDetailReqDto> inDetailList = csWmsInSendBackReqDto.getDetailReqDtoList();
        // The inbound path has no package material list, so the item list alone must hold entries;
        // a null or empty list fails here before anything is sent.
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(inDetailList), "商品明细参数不能为空");
        // Each detail is copied field by field; produceTime is carried but snCodes are not, the
        // reverse of detailReqDtoListInfo, which outSendBack uses.
        for (CsWmsInSendBackDetailReqDto csWmsInSendBackDetailReqDto : inDetailList) {
            CsWmsBasicsDetailReqDto csWmsBasicsDetailReqDto = new CsWmsBasicsDetailReqDto();
            csWmsBasicsDetailReqDto.setBatch(csWmsInSendBackDetailReqDto.getBatch());
            csWmsBasicsDetailReqDto.setQuantity(csWmsInSendBackDetailReqDto.getQuantity());
            csWmsBasicsDetailReqDto.setSkuCode(csWmsInSendBackDetailReqDto.getSkuCode());
            csWmsBasicsDetailReqDto.setWarehouseCode(csWmsInSendBackDetailReqDto.getWarehouseCode());
            csWmsBasicsDetailReqDto.setProduceTime(csWmsInSendBackDetailReqDto.getProduceTime());
            csWmsBasicsDetailReqDto.setTradeOrderItemId(csWmsInSendBackDetailReqDto.getTradeOrderItemId());
            detailReqDtoList.add(csWmsBasicsDetailReqDto);
        }
        csBasicsReceiveReqDto.setDetailReqDtoList(detailReqDtoList);
        csBasicsReceiveReqDto.setTotalVolume(csWmsInSendBackReqDto.getTotalVolume());
        csBasicsReceiveReqDto.setTotalWeight(csWmsInSendBackReqDto.getTotalWeight());
        // 3、调用收货入库--待后续优化
        csBdWmsExternalService.receiveIn(csBasicsReceiveReqDto);
        return RestResponse.SUCCEED;
    }

    /**
     * Maps a WMS outbound send-back, including shipping info, carton and merge counts, and a
     * separate package material list, onto the same CsBasicsReceiveReqDto and hands it to
     * receiveOut.
     */
    public RestResponse<String> outSendBack(CsWmsOutSendBackReqDto csWmsOutSendBackReqDto) {
        logger.info("outSendBack==>wms出库回传,csWmsOutSendBackReqDto:{}", LogUtils.buildLogContent(csWmsOutSendBackReqDto));
        // 1、检查参数
        AssertUtil.isTrue(null != csWmsOutSendBackReqDto, "参数不能为空");
        // Defaults outTime to now on the request, as inSendBack does for inTime.
        Date outTime = csWmsOutSendBackReqDto.getOutTime();
        if (null == outTime) {
            csWmsOutSendBackReqDto.setOutTime(new Date());
        }
        // 2、组装出库回传数据
        CsBasicsReceiveReqDto csBasicsReceiveReqDto = new CsBasicsReceiveReqDto();
        csBasicsReceiveReqDto.setPlatformOrderNo(csWmsOutSendBackReqDto.getPlatformOrderNo());
        csBasicsReceiveReqDto.setInOutNoticeOrderNo(csWmsOutSendBackReqDto.getOutNoticeOrderNo());
        csBasicsReceiveReqDto.setInOutTime(csWmsOutSendBackReqDto.getOutTime());
        csBasicsReceiveReqDto.setWmsOrderNo(csWmsOutSendBackReqDto.getWmsOrderNo());
        csBasicsReceiveReqDto.setEstimatedTime(csWmsOutSendBackReqDto.getEstimatedTime());
        csBasicsReceiveReqDto.setMergeQuantity(csWmsOutSendBackReqDto.getMergeQuantity());
        csBasicsReceiveReqDto.setTotalCartons(csWmsOutSendBackReqDto.getTotalCartons());
        csBasicsReceiveReqDto.setShippingInfoReqDtoList(csWmsOutSendBackReqDto.getShippingInfoReqDtoList());

        List<CsWmsOutSendBackDetailReqDto> outDetailList = csWmsOutSendBackReqDto.getDetailReqDtoList();
        //包材
        List<CsWmsOutSendBackDetailReqDto> packingMaterialsOutDetailList = csWmsOutSendBackReqDto.getPackageMaterialDetailReqDtoList();
        // At least one of the two lists must hold entries. A request carrying only package
        // materials passes, and detailReqDtoListInfo then returns an empty list for the missing
        // goods list, so both DTO lists are set to non-null values.
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(outDetailList) || CollectionUtils.isNotEmpty(packingMaterialsOutDetailList), "商品明细参数不能为空");
        List<CsWmsBasicsDetailReqDto> detailReqDtoList = detailReqDtoListInfo(outDetailList);
        csBasicsReceiveReqDto.setDetailReqDtoList(detailReqDtoList);
        List<CsWmsBasicsDetailReqDto> packingMaterialsDetailReqDtoList = detailReqDtoListInfo(packingMaterialsOutDetailList);
        csBasicsReceiveReqDto.setPackageMaterialDetailReqDtoList(packingMaterialsDetailReqDtoList);
        // Unlike inSendBack, a header-level warehouse code is passed as well as the per-detail
        // warehouse codes.
        csBasicsReceiveReqDto.setWarehouseCode(csWmsOutSendBackReqDto.getWarehouseCode());
        csBasicsReceiveReqDto.setTotalVolume(csWmsOutSendBackReqDto.getTotalVolume());
        csBasicsReceiveReqDto.setTotalWeight(csWmsOutSendBackReqDto.getTotalWeight());
        // 3、调用发货出库--待后续优化
        csBdWmsExternalService.receiveOut(csBasicsReceiveReqDto);
        return RestResponse.SUCCEED;
    }
    /**
     * Cancels a notice at WMS request. It checks the notice, updates the planned, notice and
     * receive notice orders in this transaction, and releases future-in inventory only after the
     * transaction commits.
     */
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<String> cancel(CsWmsCancelReqDto csWmsCancelReqDto) {
        logger.info("cancel==>wms取消单据,csWmsCancelReqDto:{}", LogUtils.buildLogContent(csWmsCancelReqDto));
        // 1、检查参数
        checkParams(csWmsCancelReqDto);
        // 2、查询入/出库通知单信息
        QueryWrapper<InOutNoticeOrderEo> queryWrapper = new QueryWrapper<>();
        // Only rows whose dr equals YesNoEnum.NO are considered; selectOne expects at most one
        // such row for the document number and fails if more match.
        queryWrapper.eq("document_no", csWmsCancelReqDto.getNoticeOrderNo());
        queryWrapper.eq("dr", YesNoEnum.NO.getValue());
        final InOutNoticeOrderEo csInNoticeOrderEo = inOutNoticeOrderDomain.getMapper().selectOne(queryWrapper);
        AssertUtil.isTrue(null != csInNoticeOrderEo, "查询不到入库通知单信息");
        // Both the in and the out cancelled codes are rejected, so a notice of either direction
        // that is already cancelled cannot be cancelled twice.
        AssertUtil.isTrue(!BaseOrderStatusEnum.INO_CANCEL.getCode().equals(csInNoticeOrderEo.getOrderStatus())
                && !BaseOrderStatusEnum.ONO_CANCEL.getCode().equals(csInNoticeOrderEo.getOrderStatus()), "已取消单据无法再次取消");
        //3、查询是否有收货结果单
        QueryWrapper<ReceiveDeliveryResultOrderEo> csReceiveResultOrderEoQueryWrapper = new QueryWrapper<>();
        // Result orders are matched by the notice's relevanceNo, which is also the planned order
        // number used below, not by the notice number itself.
        csReceiveResultOrderEoQueryWrapper.eq("relevance_no", csInNoticeOrderEo.getRelevanceNo());
        csReceiveResultOrderEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        List<ReceiveDeliveryResultOrderEo> csReceiveResultOrderEoList = receiveDeliveryResultOrderDomain.getMapper().selectList(csReceiveResultOrderEoQueryWrapper);
        String orderType = null;
        // When a receive result order exists for that number, endOrderInfo sets the plan to
        // FINISH; otherwise cancelOrderInfo sets it to CANCEL. Both branches cancel the notice and
        // receive notice and return the planned order type.
        if (CollectionUtils.isNotEmpty(csReceiveResultOrderEoList)) {
            //提前结束
            orderType = endOrderInfo(csWmsCancelReqDto, csInNoticeOrderEo);
        } else {
            //取消单据信息
            orderType = cancelOrderInfo(csWmsCancelReqDto, csInNoticeOrderEo);
        }
        // A second, final copy is needed because orderType is assigned in two branches and so
        // cannot be captured by the anonymous class below.
        String finalOrderType = orderType;
        // 事务提交后再释放库存
        TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronization() {
            public void afterCommit() {
                logger.info("开始更新库存:{}", LogUtils.buildLogContent(csInNoticeOrderEo));
                cancelInventoryInfo(csWmsCancelReqDto, csInNoticeOrderEo, finalOrderType);
            }
        });
        return RestResponse.SUCCEED;
    }

    @Transactional(rollbackFor = Exception.class)
    public RestResponse<String> cancelRetreat(CsWmsCancelReqDto csWmsCancelReqDto) {
        // Delegates entirely to csWmsService, a member inherited from WmsApiImpl, inside this
        // method's transaction.
        csWmsService.cancelRetreat(csWmsCancelReqDto);
        return RestResponse.SUCCEED;
    }

    /**
     * Logs that the sample customer has no such business and returns null.
     */
    public RestResponse<String> plannedOrderExposedCancel(CsPlannedCancelReqDto plannedCancelReqDto) {
        logger.info("示例客户无此业务");
        return null;
    }

    /**
     * Behaves like plannedOrderExposedCancel: logs the same message and returns null.
     */
    public RestResponse<String> retreatExposedCancel(CsPlannedCancelReqDto plannedCancelReqDto) {
        logger.info("示例客户无此业务");
        return null;
    }

    /**
     * Applies a connector's report on pushing a notice to WMS; every path returns TRUE, including
     * when no notice matches or nothing is changed.
     */
    public RestResponse<Boolean> pushStatusPostback(CsOutNoticeOrderPushStatusPostbackReqDto outNoticeOrderPushStatusPostbackReqDto) {
        logger.info("pushStatusPostback==>连接器回写单据推送WMS的状态,outNoticeOrderPushStatusPostbackReqDto:{}", LogUtils.buildLogContent(outNoticeOrderPushStatusPostbackReqDto));
        // 1、查询出库通知单信息
        String documentNo = outNoticeOrderPushStatusPostbackReqDto.getDocumentNo();
        QueryWrapper<InOutNoticeOrderEo> InOutNoticeOrderEoQueryWrapper = new QueryWrapper<>();
        InOutNoticeOrderEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        InOutNoticeOrderEoQueryWrapper.eq("document_no", documentNo);
        List<InOutNoticeOrderEo> InOutNoticeOrderEoList = inOutNoticeOrderDomain.getMapper().selectList(InOutNoticeOrderEoQueryWrapper);
        logger.info("pushStatusPostback==>连接器回写单据推送WMS的状态,InOutNoticeOrderEoList:{}", LogUtils.buildLogContent(InOutNoticeOrderEoList));
        // A missing notice is not an error: the connector gets TRUE and nothing is written.
        if (CollectionUtils.isEmpty(InOutNoticeOrderEoList)) {
            return new RestResponse<>(Boolean.TRUE);
        }
        // 2、判断单据推送状态是否一致
        InOutNoticeOrderEo InOutNoticeOrderEo = InOutNoticeOrderEoList.get(0);
        String pushStatus = InOutNoticeOrderEo.getPushStatus();
        // Only notices still WAITING or PUSHING are updated; any other status, for example
        // SUCCESS, is left untouched, so a late postback cannot overwrite it.
        if (!CsOutNoticePushStatusEnum.WAITING.getCode().equals(pushStatus) && !CsOutNoticePushStatusEnum.PUSHING.getCode().equals(pushStatus)) {
            return new RestResponse<>(Boolean.TRUE);
        }
        // 3、更新推送状态
        String postbackInfo = outNoticeOrderPushStatusPostbackReqDto.getPostbackInfo();
        // A message containing ALREADY_EXIST means WMS already holds the document. A PUSHING
        // notice is set to SUCCESS with that status's description as its message, while a WAITING
        // one is left as it is; the reported pushStatus is ignored in this branch.
        if (StringUtils.isNotBlank(postbackInfo) && postbackInfo.contains(ALREADY_EXIST)) {
            logger.info("pushStatusPostback==>连接器回写单据推送WMS的状态,单据已存在,不需要改状态:{}", postbackInfo);
            if (CsOutNoticePushStatusEnum.PUSHING.getCode().equals(pushStatus)) {
                // The wrapper still holds the dr and document_no conditions; clear() drops them so
                // the update below is keyed by id alone.
                InOutNoticeOrderEoQueryWrapper.clear();
                InOutNoticeOrderEo.setPushStatus(CsOutNoticePushStatusEnum.SUCCESS.getCode());
                InOutNoticeOrderEo.setPushMsg(CsOutNoticePushStatusEnum.SUCCESS.getDesc());
                InOutNoticeOrderEoQueryWrapper.eq("id", InOutNoticeOrderEo.getId());
                inOutNoticeOrderDomain.getMapper().update(InOutNoticeOrderEo, InOutNoticeOrderEoQueryWrapper);
            }
            return new RestResponse<>(Boolean.TRUE);
        }
        // Otherwise the connector's pushStatus and postbackInfo are copied onto the notice as they
        // arrive, whatever status they report.
        InOutNoticeOrderEoQueryWrapper.clear();
        InOutNoticeOrderEo.setPushStatus(outNoticeOrderPushStatusPostbackReqDto.getPushStatus());
        InOutNoticeOrderEo.setPushMsg(outNoticeOrderPushStatusPostbackReqDto.getPostbackInfo());
        InOutNoticeOrderEoQueryWrapper.eq("id", InOutNoticeOrderEo.getId());
        // An update with an entity writes the entity's non-null fields, so the columns loaded by
        // the select are written back with their read values alongside the new push fields.
        inOutNoticeOrderDomain.getMapper().update(InOutNoticeOrderEo, InOutNoticeOrderEoQueryWrapper);
        return new RestResponse<>(Boolean.TRUE);
    }

    /**
     * Re-pushes notices to WMS in three steps: all found notices are validated, then flagged
     * PUSHING in one update, then sent one by one on executorService. Numbers that match no row
     * are dropped without error as long as at least one matches.
     */
    public RestResponse<Void> heavyPushWms(List<String> documentNos) {
        logger.info("重推出入库通知单创建到wms单号：{}", JSON.toJSONString(documentNos));
        // A null or empty list is rejected before any query runs.
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(documentNos), "参数有误");
        QueryWrapper<InOutNoticeOrderEo> queryWrapper = new QueryWrapper<>();
        queryWrapper.in("document_no", documentNos);
        queryWrapper.eq("dr", 0);
        List<InOutNoticeOrderEo> eoList = this.inOutNoticeOrderDomain.getMapper().selectList(queryWrapper);
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(eoList), "查询不到相关通知单信息");
        // Violations are collected across all rows before asserting, so one error message names
        // every offending number. Example: A is FAIL and waiting-out, B is SUCCESS;
        // abnormalDocumentNos becomes [B], the first assertion fails, and nothing is updated or
        // sent.
        List<String> abnormalDocumentNos = new ArrayList<>(documentNos.size());
        List<String> invalidStatusDocumentNos = new ArrayList<>(documentNos.size());
        List<Long> ids = new ArrayList<>(documentNos.size());
        eoList.stream().forEach(e -> {
            // A notice must be in push status FAIL; anything else, including PUSHING, lands in
            // abnormalDocumentNos.
            if (!CsOutNoticePushStatusEnum.FAIL.getCode().equals(e.getPushStatus())) {
                abnormalDocumentNos.add(e.getDocumentNo());
            }
            // 非待出/入库状态不能重推到wms
            if (!BaseOrderStatusEnum.ONO_WAIT_OUT.getCode().equals(e.getOrderStatus()) && !BaseOrderStatusEnum.INO_WAIT_IN.getCode().equals(e.getOrderStatus())) {
                invalidStatusDocumentNos.add(e.getDocumentNo());
            }
            ids.add(e.getId());
        });
        // Push status is checked before order status, so when both lists are non-empty only the
        // push status error is reported.
        AssertUtil.isTrue(CollectionUtils.isEmpty(abnormalDocumentNos), String.format("单号：%s 非推送失败状态不能重推到wms", JSON.toJSONString(abnormalDocumentNos)));
        AssertUtil.isTrue(CollectionUtils.isEmpty(invalidStatusDocumentNos), String.format("单号：%s 非待出/入库状态不能重推到wms", JSON.toJSONString(invalidStatusDocumentNos)));
        // 设置为推送中
        UpdateWrapper<InOutNoticeOrderEo> updateWrapper = new UpdateWrapper<>();
        updateWrapper.in("id", ids);
        updateWrapper.eq("dr", 0);
        // The entity carries only pushStatus, so with the non-null update strategy no other column
        // of the matched rows changes.
        InOutNoticeOrderEo noticeOrderEo = new InOutNoticeOrderEo();
        noticeOrderEo.setPushStatus(CsOutNoticePushStatusEnum.PUSHING.getCode());
        this.inOutNoticeOrderDomain.getMapper().update(noticeOrderEo,updateWrapper);
        logger.info("已更新推送状态为推送中");
        // This loops over the rows found, so only numbers that were checked and set to pushing
        // are submitted.
        for (InOutNoticeOrderEo eo : eoList) {
            String documentNo = eo.getDocumentNo();
            CsQimenOrderTestReqDto csQimenOrderTestReqDto = new CsQimenOrderTestReqDto();
            csQimenOrderTestReqDto.setDocumentNo(documentNo);
            logger.info("多线程重推通知单发送mq到连接器通知单单号：{}",documentNo);
            // Each send runs as a FutureTask on the pool, and the request returns once all tasks
            // are submitted, without waiting for the sends to finish.
            FutureTask<Boolean> futureTask = new FutureTask<>(() ->  csPcpExternalQimenTestOrderService.sendOrderInfoToQimen(csQimenOrderTestReqDto));
            executorService.execute(futureTask);
        }
        logger.info("多线程重推通知单发送mq完成");
        return RestResponse.VOID;
    }
    /**
     * Instance-level pool shared by all heavyPushWms calls: two core threads, up to ten threads,
     * extra idle threads ending after one minute, and a fair queue of five. When ten threads are
     * busy and five tasks are waiting, CallerRunsPolicy runs the next send on the calling request
     * thread, slowing that request instead of rejecting the task. Field initializers run at
     * construction, so the field's position after heavyPushWms does not matter.
     */
    private final ExecutorService executorService = new ThreadPoolExecutor(2, 10,
            1, TimeUnit.MINUTES,
            new ArrayBlockingQueue<>(5, true), Executors.defaultThreadFactory(),
            new ThreadPoolExecutor.CallerRunsPolicy());
    /**
     * Forwards a WMS-initiated cancel to the external cancel service with only the notice and
     * platform numbers; unlike cancel, no local order or inventory is changed here.
     */
    public RestResponse<String> cancelInstruct(CsWmsCancelReqDto csWmsCancelReqDto) {
        logger.info("cancelInstruct==>WMS发起的取消,csWmsCancelReqDto:{}", LogUtils.buildLogContent(csWmsCancelReqDto));
        // 1、检查参数
        checkParams(csWmsCancelReqDto);
        //2、直接转发给连接器取消接口
        CsBasicsCancelReqDto basicsCancelReqDto = new CsBasicsCancelReqDto();
        basicsCancelReqDto.setNoticeOrderNo(csWmsCancelReqDto.getNoticeOrderNo());
        basicsCancelReqDto.setPlatformOrderNo(csWmsCancelReqDto.getPlatformOrderNo());
        csBdWmsExternalService.cancel(basicsCancelReqDto);
        return RestResponse.SUCCEED;
    }

    /**
     * 检查参数
     *
     * @param csWmsCancelReqDto
     */
    private void checkParams(CsWmsCancelReqDto csWmsCancelReqDto) {
        // Shared by cancel and cancelInstruct; a blank or whitespace-only notice number fails just
        // as a null one does.
        AssertUtil.isTrue(null != csWmsCancelReqDto, "参数不能为空");
        String inNoticeOrderNo = csWmsCancelReqDto.getNoticeOrderNo();
        AssertUtil.isTrue(StringUtils.isNotBlank(inNoticeOrderNo), "出入库通知单单号不能为空");
    }


    /**
     * 取消库存
     *
     * @param csWmsCancelReqDto
     * @param csInNoticeOrderEo
     * @param orderType
     */
    @Transactional(rollbackFor = Exception.class)
    public void cancelInventoryInfo(CsWmsCancelReqDto csWmsCancelReqDto, InOutNoticeOrderEo csInNoticeOrderEo, String orderType) {
        // 2、查询入/出库通知单明细信息
        QueryWrapper<InOutNoticeOrderDetailEo> csInNoticeOrderDetailEoQueryWrapper = new QueryWrapper<>();
        // Runs from cancel's afterCommit hook. Details are read by this notice's document_no, so
        // the cancelQuantity values come from rows already committed by cancelOrderInfo or
        // endOrderInfo. A failed assertion here throws after the cancel has been committed.
        csInNoticeOrderDetailEoQueryWrapper.eq("document_no", csInNoticeOrderEo.getDocumentNo());
        csInNoticeOrderDetailEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        final List<InOutNoticeOrderDetailEo> csInNoticeOrderDetailEoList = inOutNoticeOrderDetailDomain.getMapper().selectList(csInNoticeOrderDetailEoQueryWrapper);
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(csInNoticeOrderDetailEoList), "查询不到商品明细信息");
        // 3、查询收货通知单信息
        QueryWrapper<ReceiveDeliveryNoticeOrderEo> csReceiveNoticeOrderEoQueryWrapper = new QueryWrapper<>();
        // The receive notice is reached through the notice's preOrderNo; its
        // receiveLogicWarehouseCode is the warehouse applied to every detail line.
        csReceiveNoticeOrderEoQueryWrapper.eq("document_no", csInNoticeOrderEo.getPreOrderNo());
        csReceiveNoticeOrderEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        final ReceiveDeliveryNoticeOrderEo csReceiveNoticeOrderEo = receiveDeliveryNoticeOrderDomain.getMapper().selectOne(csReceiveNoticeOrderEoQueryWrapper);
        AssertUtil.isTrue(null != csReceiveNoticeOrderEo, "查询不到收货通知单信息");
        // 4、更新库存数据（取消）
        ReleaseFutureInDto releaseFutureInParam = new ReleaseFutureInDto();
        // The source number is the plan number (relevanceNo), and the notice's businessType fills
        // both sourceType and businessType.
        releaseFutureInParam.setSourceNo(csInNoticeOrderEo.getRelevanceNo());
        releaseFutureInParam.setSourceType(csInNoticeOrderEo.getBusinessType());
        releaseFutureInParam.setBusinessType(csInNoticeOrderEo.getBusinessType());
        releaseFutureInParam.setExternalOrderNo(csInNoticeOrderEo.getExternalOrderNo());
        List<CalcDetailDto> detailParams = Lists.newArrayList();
        boolean noneBatch = true;
        for (InOutNoticeOrderDetailEo csInNoticeOrderDetailEo : csInNoticeOrderDetailEoList) {
            CalcDetailDto detailParam = new CalcDetailDto();
            // abs makes the released amount positive whatever sign is stored. Example:
            // planQuantity 10 and doneQuantity 4 gave cancelQuantity 6, so 6 of future-in stock is
            // released for that SKU and batch.
            BigDecimal futureInNum = BigDecimalUtils.abs(csInNoticeOrderDetailEo.getCancelQuantity());
            detailParam.setNum(futureInNum);
            detailParam.setSkuCode(csInNoticeOrderDetailEo.getSkuCode());
            String warehouseCode = csReceiveNoticeOrderEo.getReceiveLogicWarehouseCode();
            detailParam.setLogicWarehouseCode(warehouseCode);
            detailParam.setBatch(csInNoticeOrderDetailEo.getBatch());
            detailParams.add(detailParam);
            // This flag stays true only while every detail has an empty batch.
            noneBatch = noneBatch && StringUtils.isEmpty(csInNoticeOrderDetailEo.getBatch());
        }
        releaseFutureInParam.setNoneBatch(noneBatch);
        releaseFutureInParam.setDetails(detailParams);
        // 5、更新库存，解除占用--待后续优化
        calcInventoryService.releaseFutureIn(releaseFutureInParam);
        // For PRODUCTION plans the same request object is reused: its details lose their batch and
        // releaseFutureIn runs a second time, releasing the same quantities without a batch. Other
        // order types get only the batch-level call.
        if (CsPlannedOrderTypeEnum.PRODUCTION.getCode().equals(orderType)) {
            releaseFutureInParam.getDetails().forEach(e -> {
                e.setBatch(null);
            });
            calcInventoryService.releaseFutureIn(releaseFutureInParam);
        }
    }

    /**
     * Sends package material result orders to the external side one document number at a time;
     * numbers with no result order or no detail lines are skipped without error.
     */
    @Override
    public RestResponse<Void> packageMaterialOutResultToSap(List<String> packageMaterialOutResultDocumentNos) {
        logger.info("推送包材出库结果单到sap（后门接口）入参：{}", JSON.toJSONString(packageMaterialOutResultDocumentNos));
        CsBasicsExternalStrategyUtils.getBasicsOrderOperateService(CsBasicsExternalStrategyEnum.WMS.getCode());
        for (String documentNo : packageMaterialOutResultDocumentNos) {
            // 1、查询出入库结果单信息
            List<InOutResultOrderEo> outResultOrderEos = inOutResultOrderDomain.queryByDocumentNo(documentNo);
            logger.info("根据出入库结果单号：{}查询出入库结果单信息:{}", documentNo, JSON.toJSONString(outResultOrderEos));
            if (CollectionUtils.isEmpty(outResultOrderEos)) {
                continue;
            }
            // Only the first result order found for the number is used.
            InOutResultOrderEo outResultOrderEo = outResultOrderEos.get(0);
            // 2、查询出入库结果单商品明细信息
            List<InOutResultOrderDetailEo> detailEos = inOutResultOrderDetailDomain.queryByDocumentNo(documentNo);
            logger.info("根据出入库结果单号：{}查询出入库结果单明细信息:{}", documentNo, JSON.toJSONString(detailEos));
            if (CollectionUtils.isEmpty(detailEos)) {
                continue;
            }
            // 3、转换为出入库结果单返回对象--适配旧代码
            CsInOutResultRespDto csInOutResultRespDto = new CsInOutResultRespDto();
            // The response DTO is filled from the result row, and the details are copied into
            // CsInOutResultDetailRespDto, giving pushPackageMaterialDeliveryResultOrderMsg the DTO
            // shape it takes.
            CubeBeanUtils.copyProperties(csInOutResultRespDto, outResultOrderEo);
            List<CsInOutResultDetailRespDto> inOutResultDetailRespDtoList = new ArrayList<>();
            CubeBeanUtils.copyCollection(inOutResultDetailRespDtoList, detailEos, CsInOutResultDetailRespDto.class);
            csInOutResultRespDto.setInOutResultDetailRespDtoList(inOutResultDetailRespDtoList);
            // 4、发送出入库结果单到sap
            CsOrderBusinessCallBackContext callBackContext = new CsOrderBusinessCallBackContext();
            callBackContext.setCsInOutResultRespDto(csInOutResultRespDto);
            callBackContext.setOutResultOrderId(outResultOrderEo.getId());
            // inFlag is true only when orderType equals exactly "in"; any other value, including
            // null, gives false.
            callBackContext.setInFlag("in".equals(outResultOrderEo.getOrderType()));
            csBdWmsExternalService.pushPackageMaterialDeliveryResultOrderMsg(callBackContext);
        }
        return RestResponse.VOID;
    }

    /**
     * Takes no action and returns null.
     */
    public RestResponse<String> noticeTransferConsignment(WmsInSendBackReqDto wmsInSendBackReqDto) {
        return null;
    }

    /**
     * Like noticeTransferConsignment, returns null without acting.
     */
    public RestResponse<String> confirmTransferConsignment(WmsInSendBackReqDto wmsInSendBackReqDto) {
        return null;
    }

    /**
     * 取消单据
     *
     * @param csWmsCancelReqDto
     * @param csInNoticeOrderEo
     */
    private String cancelOrderInfo(CsWmsCancelReqDto csWmsCancelReqDto, InOutNoticeOrderEo csInNoticeOrderEo) {
        // Runs inside cancel's transaction when no receive result order exists. The planned order
        // must exist and be PURCHASE, OUTSOURCE or PRODUCTION, otherwise the assertion aborts the
        // whole cancel.
        logger.info("cancelOrderInfo==>取消单据操作,csWmsCancelReqDto:{},csInNoticeOrderEo:{}", LogUtils.buildLogContent(csWmsCancelReqDto),
                LogUtils.buildLogContent(csInNoticeOrderEo));
        String plannedOrderNo = csInNoticeOrderEo.getRelevanceNo();
        // 1、只能取消采购单/委外单/生产入库单
        CsInPlannedOrderEo csInPlannedOrderEo = inPlannedOrderDas.filter()
                .eq("order_no", plannedOrderNo)
                .one();
        AssertUtil.isTrue(null != csInPlannedOrderEo, "查询不到计划单据信息");
        String orderType = csInPlannedOrderEo.getOrderType();
        AssertUtil.isTrue(CsPlannedOrderTypeEnum.PURCHASE.getCode().equals(orderType)
                        || CsPlannedOrderTypeEnum.OUTSOURCE.getCode().equals(orderType)
                        || CsPlannedOrderTypeEnum.PRODUCTION.getCode().equals(orderType),
                "非采购/委外类型单据不允许WMS发起取消");
        // 2、操作计划单、计划单明细
        csInPlannedOrderEo.setOrderStatus(CsPlannedOrderStatusEnum.CANCEL.getCode());
        inPlannedOrderDas.updateSelective(csInPlannedOrderEo);
        List<CsInPlannedOrderDetailEo> csInPlannedOrderDetailEoList = csInPlannedOrderDetailDas.filter()
                .eq("order_no", plannedOrderNo)
                .list();
        if (CollectionUtils.isNotEmpty(csInPlannedOrderDetailEoList)) {
            csInPlannedOrderDetailEoList.forEach(detailEo -> {
                // Each plan detail is closed out: nothing is left waiting, and the unfilled
                // remainder becomes the cancel quantity. Example: plan 10 and done 4 give wait 0
                // and cancel 6.
                detailEo.setWaitQuantity(BigDecimal.ZERO);
                detailEo.setCancelQuantity(detailEo.getPlanQuantity().subtract(detailEo.getDoneQuantity()));
                csInPlannedOrderDetailDas.updateSelective(detailEo);
            });
        }
        // 3、操作入库通知单、入库通知单明细
        csInNoticeOrderEo.setOrderStatus(BaseOrderStatusEnum.INO_CANCEL.getCode());
        inOutNoticeOrderDomain.updateSelective(csInNoticeOrderEo);
        // Notice details are selected by relevance_no, so every notice detail tied to this plan
        // number gets the same wait and cancel values, not only the details of the notice being
        // cancelled.
        List<InOutNoticeOrderDetailEo> csOutNoticeOrderDetailEoList = inOutNoticeOrderDetailDomain.filter()
                .eq("relevance_no", plannedOrderNo)
                .list();
        if (CollectionUtils.isNotEmpty(csOutNoticeOrderDetailEoList)) {
            csOutNoticeOrderDetailEoList.forEach(detailEo -> {
                detailEo.setWaitQuantity(BigDecimal.ZERO);
                detailEo.setCancelQuantity(detailEo.getPlanQuantity().subtract(detailEo.getDoneQuantity()));
                inOutNoticeOrderDetailDomain.updateSelective(detailEo);
            });
        }
        // 4、操作收货通知单、收货通知单明细
        ReceiveDeliveryNoticeOrderEo csReceiveNoticeOrderEo = receiveDeliveryNoticeOrderDomain.filter()
                .eq("document_no", csInNoticeOrderEo.getPreOrderNo())
                .one();
        // The receive notice found through preOrderNo must exist. Its status becomes RNO_CANCEL,
        // and its details, selected by the same document number, are closed out like the plan
        // details.
        AssertUtil.isTrue(null != csReceiveNoticeOrderEo, "查询不到收货通知单信息");
        csReceiveNoticeOrderEo.setOrderStatus(BaseOrderStatusEnum.RNO_CANCEL.getCode());
        receiveDeliveryNoticeOrderDomain.updateSelective(csReceiveNoticeOrderEo);
        List<ReceiveDeliveryNoticeOrderDetailEo> csDeliveryNoticeOrderDetailEoList = receiveDeliveryNoticeOrderDetailDomain.filter()
                .eq("document_no", csInNoticeOrderEo.getPreOrderNo())
                .list();
        if (CollectionUtils.isNotEmpty(csDeliveryNoticeOrderDetailEoList)) {
            csDeliveryNoticeOrderDetailEoList.forEach(detailEo -> {
                detailEo.setWaitQuantity(BigDecimal.ZERO);
                detailEo.setCancelQuantity(detailEo.getPlanQuantity().subtract(detailEo.getDoneQuantity()));
                receiveDeliveryNoticeOrderDetailDomain.updateSelective(detailEo);
            });
        }
        // Returned to cancel, which passes it to cancelInventoryInfo after commit.
        return orderType;
    }

    /**
     * 商品明细参数
     *
     * @param outDetailList
     * @return
     */
    private List<CsWmsBasicsDetailReqDto> detailReqDtoListInfo(List<CsWmsOutSendBackDetailReqDto> outDetailList) {
        // Shared by the goods and package material lists of outSendBack; a null or empty input
        // gives an empty, non-null list.
        List<CsWmsBasicsDetailReqDto> detailReqDtoList = Lists.newArrayList();
        if (CollectionUtils.isEmpty(outDetailList)) {
            return detailReqDtoList;
        }
        for (CsWmsOutSendBackDetailReqDto csWmsOutSendBackDetailReqDto : outDetailList) {
            CsWmsBasicsDetailReqDto csWmsBasicsDetailReqDto = new CsWmsBasicsDetailReqDto();
            csWmsBasicsDetailReqDto.setBatch(csWmsOutSendBackDetailReqDto.getBatch());
            csWmsBasicsDetailReqDto.setQuantity(csWmsOutSendBackDetailReqDto.getQuantity());
            csWmsBasicsDetailReqDto.setSkuCode(csWmsOutSendBackDetailReqDto.getSkuCode());
            csWmsBasicsDetailReqDto.setWarehouseCode(csWmsOutSendBackDetailReqDto.getWarehouseCode());
            // snCodes are copied but produceTime is not, the reverse of the inline mapping in
            // inSendBack.
            csWmsBasicsDetailReqDto.setSnCodes(csWmsOutSendBackDetailReqDto.getSnCodes());
            csWmsBasicsDetailReqDto.setTradeOrderItemId(csWmsOutSendBackDetailReqDto.getTradeOrderItemId());
            detailReqDtoList.add(csWmsBasicsDetailReqDto);
        }
        return detailReqDtoList;
    }

    /**
     * 单据完结
     *
     * @param csWmsCancelReqDto
     * @param csInNoticeOrderEo
     */
    private String endOrderInfo(CsWmsCancelReqDto csWmsCancelReqDto, InOutNoticeOrderEo csInNoticeOrderEo) {
        // Runs inside cancel's transaction when receive result orders exist. It applies the same
        // checks and updates as cancelOrderInfo, except that the planned order becomes FINISH
        // rather than CANCEL; the notice and receive notice still become INO_CANCEL and
        // RNO_CANCEL.
        logger.info("endOrderInfo==>单据操作,csWmsCancelReqDto:{},csInNoticeOrderEo:{}", LogUtils.buildLogContent(csWmsCancelReqDto),
                LogUtils.buildLogContent(csInNoticeOrderEo));
        String plannedOrderNo = csInNoticeOrderEo.getRelevanceNo();
        // 1、只能取消采购单/委外单/生产入库单
        CsInPlannedOrderEo csInPlannedOrderEo = inPlannedOrderDas.filter()
                .eq("order_no", plannedOrderNo)
                .one();
        AssertUtil.isTrue(null != csInPlannedOrderEo, "查询不到计划单据信息");
        String orderType = csInPlannedOrderEo.getOrderType();
        AssertUtil.isTrue(CsPlannedOrderTypeEnum.PURCHASE.getCode().equals(orderType)
                        || CsPlannedOrderTypeEnum.OUTSOURCE.getCode().equals(orderType)
                        || CsPlannedOrderTypeEnum.PRODUCTION.getCode().equals(orderType),
                "非采购/委外类型单据不允许WMS发起取消");
        // 2、操作计划单、计划单明细
        csInPlannedOrderEo.setOrderStatus(CsPlannedOrderStatusEnum.FINISH.getCode());//提前结束
        inPlannedOrderDas.updateSelective(csInPlannedOrderEo);
        List<CsInPlannedOrderDetailEo> csInPlannedOrderDetailEoList = csInPlannedOrderDetailDas.filter()
                .eq("order_no", plannedOrderNo)
                .list();
        if (CollectionUtils.isNotEmpty(csInPlannedOrderDetailEoList)) {
            csInPlannedOrderDetailEoList.forEach(detailEo -> {
                detailEo.setWaitQuantity(BigDecimal.ZERO);
                // Remainders are computed as in cancelOrderInfo: plan 10 with 7 done leaves cancel
                // 3 and wait 0.
                detailEo.setCancelQuantity(detailEo.getPlanQuantity().subtract(detailEo.getDoneQuantity()));
                csInPlannedOrderDetailDas.updateSelective(detailEo);
            });
        }
        // 3、操作入库通知单、入库通知单明细
        csInNoticeOrderEo.setOrderStatus(BaseOrderStatusEnum.INO_CANCEL.getCode());
        // The notice gets the same cancelled code cancelOrderInfo sets, so cancel's repeat-cancel
        // check rejects a later call on it either way.
        inOutNoticeOrderDomain.updateSelective(csInNoticeOrderEo);
        List<InOutNoticeOrderDetailEo> csOutNoticeOrderDetailEoList = inOutNoticeOrderDetailDomain.filter()
                .eq("relevance_no", plannedOrderNo)
                .list();
        if (CollectionUtils.isNotEmpty(csOutNoticeOrderDetailEoList)) {
            csOutNoticeOrderDetailEoList.forEach(detailEo -> {
                detailEo.setWaitQuantity(BigDecimal.ZERO);
                detailEo.setCancelQuantity(detailEo.getPlanQuantity().subtract(detailEo.getDoneQuantity()));
                inOutNoticeOrderDetailDomain.updateSelective(detailEo);
            });
        }
        // 4、操作收货通知单、收货通知单明细
        ReceiveDeliveryNoticeOrderEo csReceiveNoticeOrderEo = receiveDeliveryNoticeOrderDomain.filter()
                .eq("document_no", csInNoticeOrderEo.getPreOrderNo())
                .one();
        AssertUtil.isTrue(null != csReceiveNoticeOrderEo, "查询不到收货通知单信息");
        csReceiveNoticeOrderEo.setOrderStatus(BaseOrderStatusEnum.RNO_CANCEL.getCode());
        receiveDeliveryNoticeOrderDomain.updateSelective(csReceiveNoticeOrderEo);
        List<ReceiveDeliveryNoticeOrderDetailEo> csDeliveryNoticeOrderDetailEoList = receiveDeliveryNoticeOrderDetailDomain.filter()
                .eq("document_no", csInNoticeOrderEo.getPreOrderNo())
                .list();
        if (CollectionUtils.isNotEmpty(csDeliveryNoticeOrderDetailEoList)) {
            csDeliveryNoticeOrderDetailEoList.forEach(detailEo -> {
                detailEo.setWaitQuantity(BigDecimal.ZERO);
                detailEo.setCancelQuantity(detailEo.getPlanQuantity().subtract(detailEo.getDoneQuantity()));
                receiveDeliveryNoticeOrderDetailDomain.updateSelective(detailEo);
            });
        }
        // cancelInventoryInfo uses this type to decide whether to run the second, batchless
        // release for PRODUCTION plans.
        return orderType;
    }
}
