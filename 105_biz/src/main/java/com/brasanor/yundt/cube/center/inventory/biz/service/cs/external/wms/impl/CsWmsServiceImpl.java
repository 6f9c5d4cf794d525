package com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.wms.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.tcbj.center.openapi.common.qimen.dto.request.ReturnorderCreateRequestDto;
import com.brasanor.tcbj.center.openapi.common.wms.request.TransportConfirmInfoReqDto;
import com.brasanor.tcbj.center.openapi.common.wms.request.TransportOrderInfoReqDto;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsItemLine;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsReturnOrderCreateReqDto;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.ICsOutNoticeOrderApi;
import com.brasanor.yundt.cube.center.inventory.api.inventory.ICsTransferOrderApi;
import com.brasanor.yundt.cube.center.inventory.biz.mq.MqService;
import com.brasanor.yundt.cube.center.inventory.biz.service.IConsignmentOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.CsBasicsExternalStrategyUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.ICsBasicsExternalService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.wms.ICsWmsService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.pcp.ICsPcpExternalQimenTestOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.CodeGenerateUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.DateUtils;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.constant.SendBackBizTypeEnum;
import com.brasanor.yundt.cube.center.inventory.dao.das.ConsignmentOrderAddressDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.ConsignmentOrderDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.ConsignmentOrderDeliveryInfoDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.order.in.CsInPlannedOrderDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.order.in.CsInPlannedOrderDetailDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.order.out.CsOutPlannedOrderDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.order.out.CsOutPlannedOrderDetailDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.ConsignmentOrderAddressEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.ConsignmentOrderDeliveryInfoEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.ConsignmentOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsTransferOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.in.CsInPlannedOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.in.CsInPlannedOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out.CsOutPlannedOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out.CsOutPlannedOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.ConsignmentOrderAddressMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.ConsignmentOrderDeliveryInfoMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.ConsignmentOrderMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory.CsTransferOrderMapper;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsAuditReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsTransferOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.external.wms.CsBasicsCancelReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.external.wms.CsBasicsReceiveReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.external.wms.CsWmsBasicsDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOutNoticeOrderPushStatusPostbackReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsPlannedCancelReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsWmsCancelReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsWmsInSendBackDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsWmsInSendBackReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out.CsWmsOutSendBackDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out.CsWmsOutSendBackReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsQimenOrderTestReqDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsBasicsExternalStrategyEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsOtherStorageOrderEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPcpBusinessTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPlannedOrderStatusEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPlannedOrderTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsTransferOrderEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsValidFlagEnum;
import com.brasanor.yundt.cube.center.inventory.enums.bd.CsOutNoticePushStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.SaleOrderQueryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.SaleOrderRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.ISaleOrderQueryApi;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.center.enums.BaseOrderStatusEnum;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutNoticeOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IPhysicsWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryNoticeOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryResultOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IWarehouseAddressDomain;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsWmsShippingInfoReqDto;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.PhysicsWarehouseEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryResultOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.WarehouseAddressEo;
import com.ralrorix.dg.base.center.inventory.transcation.TransactionAfterService;
import com.ralrorix.dg.base.center.inventory.transcation.TransactionCallBackService;
import com.ralrorix.dg.base.commons.enums.YesNoEnum;
import com.ralrorix.dg.base.commons.helper.YesNoHelper;
import com.ralrorix.dg.base.commons.utils.AssertUtils;
import com.ralrorix.dg.base.commons.utils.RestResponseHelper;
import com.ralrorix.dg.base.commons.utils.decimal.BigDecimalUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.util.Strings;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * wms输出接口
 * </p>
 */
@Service("CsWmsServiceImpl")
public class CsWmsServiceImpl implements ICsWmsService {

    private static final Logger log = LoggerFactory.getLogger(CsWmsServiceImpl.class);

    /**
     * Text searched for inside a connector postback message in pushStatusPostback; a message
     * containing it is treated as "WMS already holds this document", which turns a pushing notice
     * into success instead of storing the message as a failure.
     */
    private static final String ALREADY_EXIST = "已存在";


    @Autowired
    IInOutNoticeOrderDomain inOutNoticeOrderDomain;

    @Autowired
    IInOutNoticeOrderDetailDomain inOutNoticeOrderDetailDomain;

    @Autowired
    IReceiveDeliveryNoticeOrderDomain receiveDeliveryNoticeOrderDomain;

    @Autowired
    IReceiveDeliveryNoticeOrderDetailDomain receiveDeliveryNoticeOrderDetailDomain;

    @Autowired
    IReceiveDeliveryResultOrderDomain receiveDeliveryResultOrderDomain;

    @Resource
    IInOutResultOrderDomain inOutResultOrderDomain;

    @Autowired
    IInOutResultOrderDetailDomain inOutResultOrderDetailDomain;

    @Resource
    private CsOutPlannedOrderDas outPlannedOrderDas;
    @Resource
    private CsOutPlannedOrderDetailDas outPlannedOrderDetailDas;

    @Autowired
    CsInPlannedOrderDas inPlannedOrderDas;

    @Autowired
    CsInPlannedOrderDetailDas csInPlannedOrderDetailDas;

    /**
     * Lock service; in this class only outSendBack takes a lock, keyed by OUT_INVENTORY_LOCK plus
     * the out-notice number, so two send-backs for the same notice cannot run receiveOut at the
     * same time.
     */
    @Autowired
    ILockService lockService;
    @Autowired
    TransactionAfterService transactionAfterService;

    @Autowired
    ICsPcpExternalQimenTestOrderService csPcpExternalQimenTestOrderService;

    @Autowired
    CodeGenerateUtil codeGenerateUtil;
    @Autowired
    IPhysicsWarehouseDomain physicsWarehouseDomain;
    @Autowired
    IWarehouseAddressDomain warehouseAddressDomain;
    @Autowired
    MqService mqService;
    @Autowired
    IConsignmentOrderService consignmentOrderService;

    @Resource
    ConsignmentOrderDas consignmentOrderDas;

    @Autowired
    ConsignmentOrderMapper consignmentOrderMapper;

    @Autowired
    ConsignmentOrderAddressMapper consignmentOrderAddressMapper;

    @Autowired
    ConsignmentOrderDeliveryInfoMapper consignmentOrderDeliveryInfoMapper;

    @Autowired
    ConsignmentOrderAddressDas consignmentOrderAddressDas;

    @Autowired
    ConsignmentOrderDeliveryInfoDas consignmentOrderDeliveryInfoDas;

    @Autowired
    ISaleOrderQueryApi saleOrderQueryApi;

    /**
     * Holds callbacks tied to the current transaction; lock release, the delayed consignment
     * message and the WMS transfer push in this class are all routed through it rather than
     * executed inline.
     */
    @Autowired
    TransactionCallBackService transactionCallBackService;
    @Autowired
    ICommonsMqService commonsMqService;

    @Autowired
    CsTransferOrderMapper csTransferOrderMapper;

    /**
     * The bean name is resolved from the ralrorix.dg.base.project property, so which
     * implementation is injected depends on configuration; it is used for the receive and delivery
     * steps of chained transfer orders.
     */
    @Resource(name = "${ralrorix.dg.base.project}_ICsOutNoticeOrderApi")
    ICsOutNoticeOrderApi csOutNoticeOrderApi;

    /**
     * Resolved by property-based bean name the same way; used only to approve the next transfer
     * order in doAllotSaleConfirmTransfer.
     */
    @Resource(name = "${ralrorix.dg.base.project}_TransferOrderApi")
    ICsTransferOrderApi csTransferOrderApi;

    /**
     * 入库锁，以通知单编号为键
     */
    protected static final String IN_INVENTORY_LOCK = "in_inventory_lock";

    /**
     * 出库锁，以通知单编号为键
     */
    protected static final String OUT_INVENTORY_LOCK = "out_inventory_lock";

    /**
     * 锁超时时间
     */
    protected static final int LOCK_TIME_OUT = 60;


    /**
     * Pool for the heavyPushWms sends: 2 core threads, at most 10, threads above core retire after
     * one idle minute, and a fair queue holding 5 tasks. With 20 tasks arriving while none finish,
     * tasks 1-2 start core threads, 3-7 wait in the queue, 8-15 start extra threads up to 10, and
     * 16-20 are run on the submitting thread under CallerRunsPolicy.
     */
    private final ExecutorService executorService =
            new ThreadPoolExecutor(2, 10, 1, TimeUnit.MINUTES,
                    new ArrayBlockingQueue<>(5,true), Executors.defaultThreadFactory(),
                    new ThreadPoolExecutor.CallerRunsPolicy());


    /**
     * Converts a WMS inbound confirmation into the shared CsBasicsReceiveReqDto and hands it to
     * the WMS strategy's receiveInWms. Unlike outSendBack it takes no lock, keeps zero-quantity
     * lines and never switches strategy by bizType; bizType is only passed through to the
     * strategy.
     */
    @Override
    public void inSendBack(CsWmsInSendBackReqDto csWmsInSendBackReqDto) {
        log.info("inSendBack==>wms入库回传,csWmsInSendBackReqDto:{}", LogUtils.buildLogContent(csWmsInSendBackReqDto));
        //参数校验
        AssertUtil.isTrue(null != csWmsInSendBackReqDto, "参数不能为空");
        //获取入库的服务
        ICsBasicsExternalService wmsExternalService = CsBasicsExternalStrategyUtils.getBasicsOrderOperateService(CsBasicsExternalStrategyEnum.WMS.getCode());
        //自定义收货参数
        CsBasicsReceiveReqDto csBasicsReceiveReqDto = new CsBasicsReceiveReqDto();
        // Header fields are copied one by one because the two request types name them differently,
        // for example getInNoticeOrderNo on the inbound request becomes inOutNoticeOrderNo on the
        // shared one.
        csBasicsReceiveReqDto.setEnableAdjustInTransit(csWmsInSendBackReqDto.getEnableAdjustInTransit());
        csBasicsReceiveReqDto.setPlatformOrderNo(csWmsInSendBackReqDto.getPlatformOrderNo());
        csBasicsReceiveReqDto.setInOutNoticeOrderNo(csWmsInSendBackReqDto.getInNoticeOrderNo());
        // A missing inbound time defaults to the moment this callback is processed, so a WMS
        // message without inTime still produces a dated receipt.
        csBasicsReceiveReqDto.setInOutTime(null == csWmsInSendBackReqDto.getInTime() ? new Date() : csWmsInSendBackReqDto.getInTime());
        csBasicsReceiveReqDto.setWmsOrderNo(csWmsInSendBackReqDto.getWmsOrderNo());
        csBasicsReceiveReqDto.setBizType(csWmsInSendBackReqDto.getBizType());

        List<CsWmsBasicsDetailReqDto> detailReqDtoList = Lists.newArrayList();

        List<CsWmsInSendBackDetailReqDto> inDetailList = csWmsInSendBackReqDto.getDetailReqDtoList();
        // A null or empty line list is rejected here through AssertUtil, before the strategy is
        // ever looked at with a header that has no lines.
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(inDetailList), "商品明细参数不能为空");
        // Every inbound line is turned into a CsWmsBasicsDetailReqDto through CubeBeanUtils and
        // added to the list, zero quantities included.
        for (CsWmsInSendBackDetailReqDto csWmsInSendBackDetailReqDto : inDetailList) {
            CsWmsBasicsDetailReqDto csWmsBasicsDetailReqDto = new CsWmsBasicsDetailReqDto();
            CubeBeanUtils.copyProperties(csWmsBasicsDetailReqDto, csWmsInSendBackDetailReqDto);
            detailReqDtoList.add(csWmsBasicsDetailReqDto);
        }
        csBasicsReceiveReqDto.setDetailReqDtoList(detailReqDtoList);
        csBasicsReceiveReqDto.setShippingInfoReqDtoList(csWmsInSendBackReqDto.getShippingInfoReqDtoList());
        wmsExternalService.receiveInWms(csBasicsReceiveReqDto);
    }

    /**
     * Turns a WMS outbound confirmation into CsBasicsReceiveReqDto and calls receiveOut on the
     * chosen strategy while holding a lock for the out-notice. Zero-quantity lines are dropped
     * from the forwarded list, but their quantities still count toward the total that sets
     * zeroDetailCount.
     */
    @Override
    public void outSendBack(CsWmsOutSendBackReqDto csWmsOutSendBackReqDto) {
        log.info("outSendBack==>wms出库回传,csWmsOutSendBackReqDto:{}", LogUtils.buildLogContent(csWmsOutSendBackReqDto));
        //参数校验
        AssertUtil.isTrue(null != csWmsOutSendBackReqDto, "参数不能为空");
        //获取外部服务，E3业务走E3的服务
        ICsBasicsExternalService wmsExternalService = CsBasicsExternalStrategyUtils.getBasicsOrderOperateService(CsBasicsExternalStrategyEnum.WMS.getCode());
        // WMS is the default strategy; a bizType equal to the code of SendBackBizTypeEnum.E3 swaps
        // in the E3 strategy. The blank check comes first so a null bizType never reaches equals,
        // and any other value keeps the WMS strategy.
        if(StringUtils.isNotBlank(csWmsOutSendBackReqDto.getBizType()) && csWmsOutSendBackReqDto.getBizType().equals(SendBackBizTypeEnum.E3.getCode())){
            wmsExternalService = CsBasicsExternalStrategyUtils.getBasicsOrderOperateService(CsBasicsExternalStrategyEnum.E3.getCode());
        }
        //自定义收货参数
        CsBasicsReceiveReqDto csBasicsReceiveReqDto = new CsBasicsReceiveReqDto();
        // As on the inbound path, the outbound notice number is mapped onto the shared
        // inOutNoticeOrderNo field that the strategy reads for both directions.
        csBasicsReceiveReqDto.setPlatformOrderNo(csWmsOutSendBackReqDto.getPlatformOrderNo());
        csBasicsReceiveReqDto.setInOutNoticeOrderNo(csWmsOutSendBackReqDto.getOutNoticeOrderNo());
        // A missing outTime defaults to the current time, the same rule inSendBack applies to
        // inTime.
        csBasicsReceiveReqDto.setInOutTime(null == csWmsOutSendBackReqDto.getOutTime() ? new Date() : csWmsOutSendBackReqDto.getOutTime());
        csBasicsReceiveReqDto.setWmsOrderNo(csWmsOutSendBackReqDto.getWmsOrderNo());
        csBasicsReceiveReqDto.setEnableAdjustInTransit(csWmsOutSendBackReqDto.getEnableAdjustInTransit());
        // Estimated time, merge quantity, carton count, all-deal flag and hang-up fields exist
        // only on the outbound request and are forwarded unchanged for the strategy to interpret.
        csBasicsReceiveReqDto.setEstimatedTime(csWmsOutSendBackReqDto.getEstimatedTime());
        csBasicsReceiveReqDto.setMergeQuantity(csWmsOutSendBackReqDto.getMergeQuantity());
        csBasicsReceiveReqDto.setTotalCartons(csWmsOutSendBackReqDto.getTotalCartons());
        csBasicsReceiveReqDto.setShippingInfoReqDtoList(csWmsOutSendBackReqDto.getShippingInfoReqDtoList());
        csBasicsReceiveReqDto.setIsAllDeal(csWmsOutSendBackReqDto.getIsAllDeal());
        csBasicsReceiveReqDto.setHangUp(csWmsOutSendBackReqDto.getHangUp());
        csBasicsReceiveReqDto.setHangUpReason(csWmsOutSendBackReqDto.getHangUpReason());
        csBasicsReceiveReqDto.setBizType(csWmsOutSendBackReqDto.getBizType());

        // Vehicle, driver and merge-order fields are carried only on the outbound path; the
        // inbound request never sets them.
        csBasicsReceiveReqDto.setCarNum(csWmsOutSendBackReqDto.getCarNum());
        csBasicsReceiveReqDto.setDriverName(csWmsOutSendBackReqDto.getDriverName());
        csBasicsReceiveReqDto.setDriverPhone(csWmsOutSendBackReqDto.getDriverPhone());
        csBasicsReceiveReqDto.setMergeOrderNo(csWmsOutSendBackReqDto.getMergeOrderNo());
        List<CsWmsBasicsDetailReqDto> detailReqDtoList = Lists.newArrayList();

        List<CsWmsOutSendBackDetailReqDto> outDetailList = csWmsOutSendBackReqDto.getDetailReqDtoList();
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(outDetailList), "商品明细参数不能为空");
        // Running sum of every line quantity, zero lines included; after the loop it decides
        // zeroDetailCount.
        BigDecimal detailCount = BigDecimal.ZERO;

        for (CsWmsOutSendBackDetailReqDto csWmsOutSendBackDetailReqDto : outDetailList) {
            // The quantity is summed before the zero check, so skipped lines still count. Example:
            // quantities 0, 3, 0 give detailCount 3, one forwarded line and zeroDetailCount false;
            // quantities 0, 0 give detailCount 0, an empty forwarded list and zeroDetailCount
            // true.
            detailCount = BigDecimalUtils.add(detailCount, csWmsOutSendBackDetailReqDto.getQuantity());
            //出库数量为0的商品，不同步
            if (BigDecimalUtils.eqZero(csWmsOutSendBackDetailReqDto.getQuantity())) {
                continue;
            }
            CsWmsBasicsDetailReqDto csWmsBasicsDetailReqDto = new CsWmsBasicsDetailReqDto();
            // Spring's BeanUtils copies from its first argument into its second, so the WMS line
            // is the source and the new basic detail the target.
            BeanUtils.copyProperties(csWmsOutSendBackDetailReqDto, csWmsBasicsDetailReqDto);
            detailReqDtoList.add(csWmsBasicsDetailReqDto);
        }
        // Lets the strategy tell an all-zero send-back apart from one that carries real lines,
        // even though the forwarded detail list is empty in the all-zero case.
        csBasicsReceiveReqDto.setZeroDetailCount(BigDecimalUtils.eqZero(detailCount));
        csBasicsReceiveReqDto.setDetailReqDtoList(detailReqDtoList);
        csBasicsReceiveReqDto.setShippingInfoReqDtoList(csWmsOutSendBackReqDto.getShippingInfoReqDtoList());
        csBasicsReceiveReqDto.setExtensionExternal(csWmsOutSendBackReqDto.getExtensionExternal());
        csBasicsReceiveReqDto.setWeight(csWmsOutSendBackReqDto.getWeight());
        csBasicsReceiveReqDto.setVolume(csWmsOutSendBackReqDto.getVolume());
        // The key is OUT_INVENTORY_LOCK plus the out-notice number, so send-backs for different
        // notices run in parallel while two for the same notice are serialized; LOCK_TIME_OUT is
        // passed as the lock's timeout argument.
        Mutex mutex = lockService.lock(OUT_INVENTORY_LOCK, csWmsOutSendBackReqDto.getOutNoticeOrderNo(), LOCK_TIME_OUT);
        try {
            wmsExternalService.receiveOut(csBasicsReceiveReqDto);
        } finally {
            // Unlock is handed to transactionCallBackService instead of being called directly, so
            // release follows the timing of the class's other transaction callbacks; because it
            // sits in finally it is registered whether receiveOut returns or throws.
            transactionCallBackService.execute(()->lockService.unlock(mutex));
        }

    }

    /**
     * Only logs the request; no records are read or changed.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void cancel(CsWmsCancelReqDto csWmsCancelReqDto) {
        log.info("cancel==>wms取消单据,csWmsCancelReqDto:{}", LogUtils.buildLogContent(csWmsCancelReqDto));
    }

    /**
     * Cancels or closes a purchase or outsource return on request from WMS, inside one
     * transaction. The notice is looked up by document number among non-deleted rows and must not
     * already carry either cancel status; whether a delivery result exists then decides between
     * finishing and cancelling the planned order.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void cancelRetreat(CsWmsCancelReqDto csWmsCancelReqDto) {
        log.info("cancel==>wms取消退货单据,csWmsCancelReqDto:{}", LogUtils.buildLogContent(csWmsCancelReqDto));
        //参数检查
        checkParams(csWmsCancelReqDto);
        QueryWrapper<InOutNoticeOrderEo> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("document_no", csWmsCancelReqDto.getNoticeOrderNo());
        queryWrapper.eq("dr", YesNoEnum.NO.getValue());
        InOutNoticeOrderEo inOutNoticeOrderEo1 = inOutNoticeOrderDomain.getMapper().selectOne(queryWrapper);
        AssertUtil.isTrue(null != inOutNoticeOrderEo1, "查询不到出库通知单信息");
        // Both the inbound and outbound cancel codes are checked, so a notice cancelled through
        // either direction is refused a second time.
        AssertUtil.isTrue(!BaseOrderStatusEnum.INO_CANCEL.getCode().equals(inOutNoticeOrderEo1.getOrderStatus())
                && !BaseOrderStatusEnum.ONO_CANCEL.getCode().equals(inOutNoticeOrderEo1.getOrderStatus()), "已取消单据无法再次取消");
        QueryWrapper<ReceiveDeliveryResultOrderEo> csReceiveResultOrderEoQueryWrapper = new QueryWrapper<>();
        // Delivery results are matched by the notice's relevance number, which is the
        // planned-order number, so any live result under that planned order selects the finish
        // path.
        csReceiveResultOrderEoQueryWrapper.eq("relevance_no", inOutNoticeOrderEo1.getRelevanceNo());
        csReceiveResultOrderEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        List<ReceiveDeliveryResultOrderEo> csReceiveResultOrderEoList = receiveDeliveryResultOrderDomain.getMapper().selectList(csReceiveResultOrderEoQueryWrapper);
        //已有发货结果单则完结单据，否则取消单据
        String orderType = null;
        // With at least one result the out-planned order goes to FINISH through
        // endRetreatOrderInfo; with none it goes to CANCEL through cancelRetreatOrderInfo. Both
        // paths set the notice to ONO_CANCEL and the delivery notice to DNO_CANCEL and zero all
        // waiting quantities.
        if (CollectionUtils.isNotEmpty(csReceiveResultOrderEoList)) {
            orderType = endRetreatOrderInfo(csWmsCancelReqDto, inOutNoticeOrderEo1);
        } else {
            orderType = cancelRetreatOrderInfo(csWmsCancelReqDto, inOutNoticeOrderEo1);
        }
    }

    @Override
    public void plannedOrderExposedCancel(CsPlannedCancelReqDto plannedCancelReqDto) {

    }

    @Override
    public void retreatExposedCancel(CsPlannedCancelReqDto plannedCancelReqDto) {

    }

    /**
     * wms取消，走这里
     */
    @Override
    public void cancelInstruct(CsWmsCancelReqDto csWmsCancelReqDto) {
        // Entry for cancellations started by WMS: after the same null and blank checks as
        // cancelRetreat it forwards notice number, platform number and remark to the WMS
        // strategy's cancel, which performs all state changes; no transaction is declared on this
        // method.
        log.info("cancelInstruct==>WMS发起的取消,csWmsCancelReqDto:{}", LogUtils.buildLogContent(csWmsCancelReqDto));
        //参数检查
        checkParams(csWmsCancelReqDto);

        ICsBasicsExternalService wmsExternalService = CsBasicsExternalStrategyUtils.getBasicsOrderOperateService(CsBasicsExternalStrategyEnum.WMS.getCode());

        CsBasicsCancelReqDto basicsCancelReqDto = new CsBasicsCancelReqDto();
        basicsCancelReqDto.setNoticeOrderNo(csWmsCancelReqDto.getNoticeOrderNo());
        basicsCancelReqDto.setPlatformOrderNo(csWmsCancelReqDto.getPlatformOrderNo());
        basicsCancelReqDto.setRemark(csWmsCancelReqDto.getRemark());
        wmsExternalService.cancel(basicsCancelReqDto);

    }

    /**
     * Adds or replaces logistics data for an outbound notice that already has a result order. The
     * first shipping entry supplies the single-valued columns and the whole list is stored as JSON
     * on both result orders; then the consignment for that result is either requested by message
     * or has its WMS number replaced in every table that copies it.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void appendLogistics(CsWmsOutSendBackReqDto csWmsInSendBackReqDto) {
        // 1. 查询出库结果单
        AssertUtil.isTrue(StringUtils.isNotBlank(csWmsInSendBackReqDto.getOutNoticeOrderNo()),"编号不能为空");
        // An empty shipping list is rejected rather than ignored, because get(0) below needs at
        // least one entry.
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(csWmsInSendBackReqDto.getShippingInfoReqDtoList()),"物流信息为空不处理");
        // The result order is found through its pre-order number, which holds the out-notice
        // number passed in.
        InOutResultOrderEo outResultOrderEo = inOutResultOrderDomain.filter().eq("pre_order_no", csWmsInSendBackReqDto.getOutNoticeOrderNo()).one();
        AssertUtil.isTrue(Objects.nonNull(outResultOrderEo) && Objects.nonNull(outResultOrderEo.getId()),"wms单号未对应数据");
        // Only the first shipping entry fills the single-valued columns; later entries survive
        // only inside shippingJson. Example: entries for carriers A and B store A's numbers in
        // shippingCode and consignmentNo and both entries in the JSON.
        CsWmsShippingInfoReqDto csWmsShippingInfoReqDto = csWmsInSendBackReqDto.getShippingInfoReqDtoList().get(0);
        // A fresh entity carrying just the id and the changed fields keeps the selective update
        // from rewriting other columns of the loaded row.
        InOutResultOrderEo updateInOutResultOrderEo = new InOutResultOrderEo();
        updateInOutResultOrderEo.setId(outResultOrderEo.getId());
        // 2. 更新出库结果单 物流信息
        updateInOutResultOrderEo.setShippingJson(JSONObject.toJSONString(csWmsInSendBackReqDto.getShippingInfoReqDtoList()));
        updateInOutResultOrderEo.setConsignmentNo(csWmsShippingInfoReqDto.getConsignNo());
        updateInOutResultOrderEo.setShippingCode(csWmsShippingInfoReqDto.getShippingNo());
        updateInOutResultOrderEo.setShippingCompany(csWmsShippingInfoReqDto.getShippingCompanyName());
        updateInOutResultOrderEo.setShippingCompanyCode(csWmsShippingInfoReqDto.getShippingCompanyCode());
        updateInOutResultOrderEo.setEstimatedTime(csWmsShippingInfoReqDto.getEstimatedTime());
        updateInOutResultOrderEo.setShippingType(csWmsShippingInfoReqDto.getShippingType());
        inOutResultOrderDomain.updateSelective(updateInOutResultOrderEo);

        // The delivery result is matched through the result order's relevance number and receives
        // the same shipping data, without consignment number and estimated time.
        ReceiveDeliveryResultOrderEo deliveryResultOrderEo = receiveDeliveryResultOrderDomain.filter().eq("relevance_no", outResultOrderEo.getRelevanceNo()).one();

        ReceiveDeliveryResultOrderEo updateDeliveryResultOrderEo = new ReceiveDeliveryResultOrderEo();
        updateDeliveryResultOrderEo.setId(deliveryResultOrderEo.getId());
        updateDeliveryResultOrderEo.setShippingJson(JSONObject.toJSONString(csWmsInSendBackReqDto.getShippingInfoReqDtoList()));
        updateDeliveryResultOrderEo.setShippingCode(csWmsShippingInfoReqDto.getShippingNo());
        updateDeliveryResultOrderEo.setShippingCompany(csWmsShippingInfoReqDto.getShippingCompanyName());
        updateDeliveryResultOrderEo.setShippingCompanyCode(csWmsShippingInfoReqDto.getShippingCompanyCode());
        updateDeliveryResultOrderEo.setShippingType(csWmsShippingInfoReqDto.getShippingType());
        receiveDeliveryResultOrderDomain.updateSelective(updateDeliveryResultOrderEo);


        // 查询运单
        List<ConsignmentOrderEo> consignmentOrderEos = consignmentOrderMapper.selectList(Wrappers.lambdaQuery(ConsignmentOrderEo.class)
                .eq(ConsignmentOrderEo::getOutResultNo, outResultOrderEo.getDocumentNo())
                .eq(BaseEo::getDr, YesNoHelper.NO));
        // No consignment exists yet for this result order: nothing is written to the consignment
        // tables here; instead a delayed CREATE_CONSIGNMENT_ORDER message carrying the result
        // number and the WMS logistics fields is queued so a consumer can build it.
        if(CollectionUtils.isEmpty(consignmentOrderEos)){
            CsBasicsReceiveReqDto basicsReceiveBasicsReqDto = new CsBasicsReceiveReqDto();
            // 出库结果单单号
            basicsReceiveBasicsReqDto.setInOutResultOrderNo(outResultOrderEo.getDocumentNo());

            // 回传数据
            basicsReceiveBasicsReqDto.setShippingInfoReqDtoList(csWmsInSendBackReqDto.getShippingInfoReqDtoList());
            basicsReceiveBasicsReqDto.setCarNum(csWmsInSendBackReqDto.getCarNum());
            basicsReceiveBasicsReqDto.setMergeOrderNo(csWmsInSendBackReqDto.getMergeOrderNo());
            basicsReceiveBasicsReqDto.setDriverName(csWmsInSendBackReqDto.getDriverName());
            basicsReceiveBasicsReqDto.setDriverPhone(csWmsInSendBackReqDto.getDriverPhone());
            basicsReceiveBasicsReqDto.setEstimatedTime(csWmsShippingInfoReqDto.getEstimatedTime());

            // 事务提交后发延迟消息创建运单
            transactionCallBackService.execute(() -> {
                // The message is built inside the callback; the request it serializes is captured
                // by the lambda and not changed after registration.
                MessageVo messageVo = new MessageVo();
                messageVo.setData(JSON.toJSONString(basicsReceiveBasicsReqDto));
                // Topic INVENTORY_BUSINESS_TOPIC with tag CREATE_CONSIGNMENT_ORDER; 2L is the
                // delay argument passed to sendDelaySingleMessage.
                commonsMqService.sendDelaySingleMessage("INVENTORY_BUSINESS_TOPIC",
                        "CREATE_CONSIGNMENT_ORDER",
                        messageVo,
                        2L
                );
            });
        }else {
            // 更新运单号
            ConsignmentOrderEo eo = consignmentOrderEos.get(0);
            // Only the first consignment returned for the result order is updated; any others keep
            // their old numbers.
            String newShipingNo = csWmsShippingInfoReqDto.getShippingNo();
            // Returns early when WMS sent no shipping number or the one already stored, leaving
            // consignment, address and delivery rows untouched; the result-order updates above
            // still stand. Example: stored SF1 and incoming SF1 returns here, incoming SF2
            // continues.
            if(!Strings.isNotBlank(newShipingNo) || newShipingNo.equals(eo.getWmsConsignmentNo())){
                return;
            }
            // The new number is written into three columns of the consignment (WMS number, origin
            // WMS number and secondary number), so lookups on any of them see the same value.
            ConsignmentOrderEo updateEo = new ConsignmentOrderEo();
            updateEo.setId(eo.getId());
            updateEo.setWmsConsignmentNo(newShipingNo);
            updateEo.setOriginWmsConsignmentNo(newShipingNo);
            updateEo.setSecondaryConsignmentNo(newShipingNo);
            consignmentOrderDas.updateSelective(updateEo);

            // 更新运单地址的WMS运单号
            List<ConsignmentOrderAddressEo> consignmentOrderAddressEoList = consignmentOrderAddressMapper.selectList(
                    Wrappers.lambdaQuery(ConsignmentOrderAddressEo.class)
                            .eq(ConsignmentOrderAddressEo::getConsignmentNo, eo.getConsignmentNo())
                            .eq(BaseEo::getDr, YesNoHelper.NO)
            );
            // Each live address row of the consignment gets the new WMS number, updated one by one
            // with id-only entities.
            if(!CollectionUtils.isEmpty(consignmentOrderAddressEoList)) {
                for (ConsignmentOrderAddressEo consignmentOrderAddressEo : consignmentOrderAddressEoList) {
                    ConsignmentOrderAddressEo updateConsignmentOrderAddressEo = new ConsignmentOrderAddressEo();
                    updateConsignmentOrderAddressEo.setId(consignmentOrderAddressEo.getId());
                    updateConsignmentOrderAddressEo.setWmsConsignmentNo(newShipingNo);
                    consignmentOrderAddressDas.updateSelective(updateConsignmentOrderAddressEo);
                }
            }

            //配送信息
            ConsignmentOrderDeliveryInfoEo consignmentOrderDeliveryInfoEo = consignmentOrderDeliveryInfoMapper.selectOne(
                    Wrappers.lambdaQuery(ConsignmentOrderDeliveryInfoEo.class)
                            .eq(ConsignmentOrderDeliveryInfoEo::getConsignmentNo, eo.getConsignmentNo())
                            .eq(BaseEo::getDr, YesNoHelper.NO)
            );
            // The delivery info row, when present, receives the number both as WMS number and as
            // carrier number; a missing row is skipped without error.
            if(consignmentOrderDeliveryInfoEo != null) {
                ConsignmentOrderDeliveryInfoEo updateConsignmentOrderDeliveryInfoEo = new ConsignmentOrderDeliveryInfoEo();
                updateConsignmentOrderDeliveryInfoEo.setId(consignmentOrderDeliveryInfoEo.getId());
                updateConsignmentOrderDeliveryInfoEo.setWmsConsignmentNo(newShipingNo);
                updateConsignmentOrderDeliveryInfoEo.setCarrierNo(newShipingNo);
                consignmentOrderDeliveryInfoDas.updateSelective(updateConsignmentOrderDeliveryInfoEo);
            }

        }
    }

    /**
     * Handles a WMS notice that goods under an out-notice are being transferred to another
     * physical warehouse. Whether a live result order exists for the notice picks the path: with
     * one, the pushed chain already exists and doNoticeConsignmentOrder builds the full transfer;
     * without one, only a placeholder type-2 consignment is inserted.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void noticeTransferConsignment(TransportOrderInfoReqDto transportOrderInfoReqDto) {
        log.info("noticeTransferConsignment: {}", LogUtils.buildLogContent(transportOrderInfoReqDto));
        String outNoticeNo = transportOrderInfoReqDto.getDocumentNo();
        AssertUtil.assertNotBlank(outNoticeNo, "出库通知单单号不存在");

        // 根据[出库通知单号]，查询出库通知单信息，校验信息是否存在
        InOutNoticeOrderEo inOutNoticeOrderEo =
                inOutNoticeOrderDomain.getMapper().selectOne(Wrappers.lambdaQuery(InOutNoticeOrderEo.class)
                        .eq(InOutNoticeOrderEo::getDocumentNo, outNoticeNo)
                        .eq(BaseEo::getDr, YesNoHelper.NO));
        AssertUtil.assertNotNull(inOutNoticeOrderEo, "出库通知单信息查询不存在");

        // 根据出库通知单号，查询出库结果单，来确定是否已经推送WMS简流
        List<InOutResultOrderEo> outResultOrderEoList =
                inOutResultOrderDomain.getMapper().selectList(Wrappers.lambdaQuery(InOutResultOrderEo.class)
                .eq(InOutResultOrderEo::getPreOrderNo, outNoticeNo)
                .eq(BaseEo::getDr, YesNoHelper.NO));

        // 生成转运单号
        String consignmentNo = codeGenerateUtil.generateNo("TS", 6);
        // The transfer number is generated before the branch, so both paths consume one number
        // from codeGenerateUtil with prefix TS. With results present the warehouse code becomes
        // mandatory and the first result order drives the chain; passing null tells
        // doNoticeConsignmentOrder to insert a new transfer consignment.
        if (CollectionUtils.isNotEmpty(outResultOrderEoList)) {
            // 【已推送简流场景】

            // 取出库结果单，校验发货物理仓编码是否存在
            InOutResultOrderEo inOutResultOrderEo = outResultOrderEoList.get(0);
            String physicsWarehouseCode = transportOrderInfoReqDto.getPhysicWarehouseCode();
            AssertUtil.assertNotBlank(physicsWarehouseCode, "发货物理仓编码不存在");

            // 更新中转单（已匹配物理仓）、推送物理仓的原运单、新建并推转运单给物理仓、更新上一级运单、运单地址、运单配送信息
            this.doNoticeConsignmentOrder(null, physicsWarehouseCode, outNoticeNo, consignmentNo, inOutResultOrderEo);
        } else {
            // 【未推送简流】不需要通知物理仓，自己创建中转单
            ConsignmentOrderEo consignmentOrderEo = new ConsignmentOrderEo();
            // Placeholder transfer consignment: type 2 like other transfers, status -1, no result
            // number and no origin, parent or transfer links yet. The warehouse code and name come
            // straight from the request and are not checked against the warehouse table here.
            consignmentOrderEo.setConsignmentNo(consignmentNo);
            consignmentOrderEo.setConsignmentType(2);
            consignmentOrderEo.setWmsConsignmentNo("");
            consignmentOrderEo.setOriginConsignmentNo("");
            consignmentOrderEo.setOriginWmsConsignmentNo("");
            consignmentOrderEo.setSecondaryConsignmentNo("");
            consignmentOrderEo.setOutNoticeNo(outNoticeNo);
            consignmentOrderEo.setOutResultNo("");
            // Business number, type and external number come from the notice, since there is no
            // result order to copy them from.
            consignmentOrderEo.setBusinessNo(inOutNoticeOrderEo.getRelevanceNo());
            consignmentOrderEo.setBusinessType(inOutNoticeOrderEo.getBusinessType());
            consignmentOrderEo.setExternalOrderNo(inOutNoticeOrderEo.getExternalOrderNo());
            consignmentOrderEo.setMergeOrderNo("");
            // =-1 物流公司未推送 1、已推送
            consignmentOrderEo.setOrderStatus(-1);
            consignmentOrderEo.setTransferConsignmentNo("");
            consignmentOrderEo.setTransferWmsConsignmentNo("");
            consignmentOrderEo.setParentConsignmentNo("");
            consignmentOrderEo.setParentWmsConsignmentNo("");
            consignmentOrderEo.setPhysicsWarehouseCode(transportOrderInfoReqDto.getPhysicWarehouseCode());
            consignmentOrderEo.setPhysicsWarehouseName(transportOrderInfoReqDto.getPhysicWarehouseName());
            consignmentOrderDas.insert(consignmentOrderEo);
        }
    }

    /**
     * @param transferConsignmentOrderEo 若不存在则新建，否则匹配物理仓
     * @param physicsWarehouseCode
     * @param outNoticeNo
     * @param consignmentNo 转运单号
     * @param inOutResultOrderEo 出库结果单
     */
    @Override
    public void doNoticeConsignmentOrder(ConsignmentOrderEo transferConsignmentOrderEo, String physicsWarehouseCode, String outNoticeNo, String consignmentNo, InOutResultOrderEo inOutResultOrderEo) {

        // 根据[出库通知单号], 查询运单列表
        List<ConsignmentOrderEo> consignmentOrderEoList = consignmentOrderMapper.selectList(Wrappers.lambdaQuery(ConsignmentOrderEo.class)
                .eq(ConsignmentOrderEo::getOutNoticeNo, outNoticeNo)
                .eq(BaseEo::getDr, YesNoHelper.NO));

        // 根据[物理仓编码], 查询启用的物理仓信息，校验物理仓是否存在
        PhysicsWarehouseEo physicsWarehouseEo = physicsWarehouseDomain.getMapper().selectOne(Wrappers.lambdaQuery(PhysicsWarehouseEo.class)
                .eq(PhysicsWarehouseEo::getWarehouseCode, physicsWarehouseCode)
                .eq(PhysicsWarehouseEo::getWarehouseStatus, CsValidFlagEnum.ENABLE.getCode())
                .eq(BaseEo::getDr, YesNoHelper.NO));
        // Links a transfer consignment into an existing chain for one out-notice. Each
        // precondition is asserted before any write: an enabled warehouse for the code, an origin
        // consignment (type 1), a parent with status 1, the parent's delivery and receive
        // addresses and delivery info, and non-empty result details. The parent is the first
        // status-1 row in query order, so when several rows are pushed the choice follows the
        // order the database returns.
        AssertUtil.assertNotNull(physicsWarehouseEo, "物理仓[%s]信息查询不存在", physicsWarehouseCode);

        // 根据订单列表信息，匹配类型=[1原运单]的运单，校验【原运单】是否存在
        ConsignmentOrderEo originConsignmentOrderEo = consignmentOrderEoList.stream()
                .filter(o -> Objects.equals(o.getConsignmentType(), 1)).findFirst().orElse(null);
        // Only consignment type 1 counts as the origin; findFirst keeps the first such row.
        AssertUtil.assertNotNull(originConsignmentOrderEo, "根据通知单号[%s],原运单查询查询不存在", outNoticeNo);

        // 根据订单列表信息，匹配状态=[1已推送]的运单，校验【上一级运单】是否存在
        ConsignmentOrderEo parentConsignmentOrderEo = consignmentOrderEoList.stream()
                .filter(o -> Objects.equals(o.getOrderStatus(), 1)).findFirst().orElse(null);
        AssertUtil.assertNotNull(parentConsignmentOrderEo, "根据通知单号[%s],上一级运单查询查询不存在", outNoticeNo);
        // 根据[上一级运单]，查询地址信息，过滤出[发货]和[收货]地址，校验是否存在
        List<ConsignmentOrderAddressEo> parentConsignmentOrderAddressEoList
                = consignmentOrderAddressMapper.selectList(Wrappers.lambdaQuery(ConsignmentOrderAddressEo.class)
                .eq(ConsignmentOrderAddressEo::getConsignmentNo, parentConsignmentOrderEo.getConsignmentNo()).eq(BaseEo::getDr, YesNoHelper.NO));
        AssertUtil.assertNotEmpty(parentConsignmentOrderAddressEoList, "上一级运单[%s]收/发货地址查询不存在", parentConsignmentOrderEo.getConsignmentNo());
        // Address rows are told apart only by the addressType text delivery or receive; a parent
        // lacking either one fails here, before anything is written.
        ConsignmentOrderAddressEo deliveryParentConsignmentOrderAddressEo = parentConsignmentOrderAddressEoList.stream()
                .filter(o -> StringUtils.equals("delivery", o.getAddressType())).findFirst().orElse(null);
        AssertUtil.assertNotNull(deliveryParentConsignmentOrderAddressEo, "上一级运单[%s]发货地址查询不存在", parentConsignmentOrderEo.getConsignmentNo());
        ConsignmentOrderAddressEo receiveParentConsignmentOrderAddressEo = parentConsignmentOrderAddressEoList.stream()
                .filter(o -> StringUtils.equals("receive", o.getAddressType())).findFirst().orElse(null);
        AssertUtil.assertNotNull(receiveParentConsignmentOrderAddressEo, "上一级运单[%s]收货地址查询不存在", parentConsignmentOrderEo.getConsignmentNo());
        // 根据[上一级运单]，查询配送信息，校验是否存在
        ConsignmentOrderDeliveryInfoEo parentConsignmentOrderDeliveryInfoEo = consignmentOrderDeliveryInfoMapper.selectOne(Wrappers.lambdaQuery(ConsignmentOrderDeliveryInfoEo.class)
                .eq(ConsignmentOrderDeliveryInfoEo::getConsignmentNo, parentConsignmentOrderEo.getConsignmentNo()).eq(BaseEo::getDr, YesNoHelper.NO));
        // The parent's delivery info is needed later for carrier code, carrier type and delivery
        // time in the arrival-day calculation.
        AssertUtil.assertNotNull(parentConsignmentOrderDeliveryInfoEo, "上一级运单[%s]配送信息查询不存在", parentConsignmentOrderEo.getConsignmentNo());

        // 根据出库结果单单号，查询出库结果单明细
        List<InOutResultOrderDetailEo> inOutResultOrderDetailEos =
                inOutResultOrderDetailDomain.getMapper().selectList(Wrappers.lambdaQuery(InOutResultOrderDetailEo.class)
                .eq(InOutResultOrderDetailEo::getDocumentNo, inOutResultOrderEo.getDocumentNo())
                .eq(BaseEo::getDr, YesNoHelper.NO));
        // Result details become the item lines of the WMS transfer message, so an empty result is
        // rejected before any insert.
        AssertUtil.assertNotEmpty(inOutResultOrderDetailEos, "出库结果单[%s]明细信息不存在", inOutResultOrderEo.getDocumentNo());

        // A null transfer consignment means insert a new one numbered consignmentNo; a non-null
        // one is an existing row updated by id. Either way it ends at status 0, linked to origin
        // and parent, with a secondary number built from the origin number and the target
        // warehouse's sample code: origin TS100 with sample code W2 gives TS100(W2).
        if(null == transferConsignmentOrderEo){
            // 新增未推送的运单
            transferConsignmentOrderEo = new ConsignmentOrderEo();
            transferConsignmentOrderEo.setConsignmentNo(consignmentNo);
            transferConsignmentOrderEo.setConsignmentType(2);
            transferConsignmentOrderEo.setWmsConsignmentNo("");
            transferConsignmentOrderEo.setOriginConsignmentNo(originConsignmentOrderEo.getConsignmentNo());
            transferConsignmentOrderEo.setOriginWmsConsignmentNo(originConsignmentOrderEo.getWmsConsignmentNo());
            // 次级运单号：原运单号(物理仓标记)
            // example: TS001(IO1)、TS001(IO2)
            transferConsignmentOrderEo.setSecondaryConsignmentNo(String.format("%s(%s)", originConsignmentOrderEo.getConsignmentNo(), physicsWarehouseEo.getSampleCode()));
            transferConsignmentOrderEo.setOutNoticeNo(outNoticeNo);
            transferConsignmentOrderEo.setOutResultNo(inOutResultOrderEo.getDocumentNo());
            // Business number, type and external number come from the result order here, unlike
            // the placeholder path in noticeTransferConsignment, which copies them from the
            // notice.
            transferConsignmentOrderEo.setBusinessNo(inOutResultOrderEo.getRelevanceNo());
            transferConsignmentOrderEo.setBusinessType(inOutResultOrderEo.getBusinessType());
            transferConsignmentOrderEo.setExternalOrderNo(inOutResultOrderEo.getExternalOrderNo());
            transferConsignmentOrderEo.setMergeOrderNo(originConsignmentOrderEo.getMergeOrderNo());
            //运单状态（-1物流公司未推送、0待推送、1已推送、2已签收/已提货、3部分签收、4拒收、5运输中）
            // 中转运单，0待推送
            transferConsignmentOrderEo.setOrderStatus(0);
            transferConsignmentOrderEo.setTransferConsignmentNo("");
            transferConsignmentOrderEo.setTransferWmsConsignmentNo("");
            transferConsignmentOrderEo.setParentConsignmentNo(parentConsignmentOrderEo.getConsignmentNo());
            transferConsignmentOrderEo.setParentWmsConsignmentNo(parentConsignmentOrderEo.getWmsConsignmentNo());
            // 配货物理仓
            transferConsignmentOrderEo.setPhysicsWarehouseCode(physicsWarehouseEo.getWarehouseCode());
            transferConsignmentOrderEo.setPhysicsWarehouseName(physicsWarehouseEo.getWarehouseName());
            consignmentOrderDas.insert(transferConsignmentOrderEo);

        }else{
            // Update branch: an id-only entity keeps the selective write narrow, and the warehouse
            // code and name of an existing row are left unchanged. Addresses and the parent link
            // written below still use the consignmentNo argument, so a caller passing an existing
            // row must pass that row's own number.
            ConsignmentOrderEo updateConsignmentOrderEo = new ConsignmentOrderEo();
            updateConsignmentOrderEo.setId(transferConsignmentOrderEo.getId());
            updateConsignmentOrderEo.setOriginConsignmentNo(originConsignmentOrderEo.getConsignmentNo());
            updateConsignmentOrderEo.setOriginWmsConsignmentNo(originConsignmentOrderEo.getWmsConsignmentNo());
            updateConsignmentOrderEo.setSecondaryConsignmentNo(String.format("%s(%s)", originConsignmentOrderEo.getConsignmentNo(), physicsWarehouseEo.getSampleCode()));
            updateConsignmentOrderEo.setOutResultNo(inOutResultOrderEo.getDocumentNo());
            updateConsignmentOrderEo.setMergeOrderNo(originConsignmentOrderEo.getMergeOrderNo());
            //运单状态（-1物流公司未推送、0待推送、1已推送、2已签收/已提货、3部分签收、4拒收、5运输中）
            // 中转运单，0待推送
            updateConsignmentOrderEo.setOrderStatus(0);
            updateConsignmentOrderEo.setTransferConsignmentNo("");
            updateConsignmentOrderEo.setTransferWmsConsignmentNo("");
            updateConsignmentOrderEo.setParentConsignmentNo(parentConsignmentOrderEo.getConsignmentNo());
            updateConsignmentOrderEo.setParentWmsConsignmentNo(parentConsignmentOrderEo.getWmsConsignmentNo());
            consignmentOrderDas.updateSelective(updateConsignmentOrderEo);

            // The same values are also set on the passed-in object, so the caller's copy matches
            // the row after this call.
            transferConsignmentOrderEo.setOriginConsignmentNo(originConsignmentOrderEo.getConsignmentNo());
            transferConsignmentOrderEo.setOriginWmsConsignmentNo(originConsignmentOrderEo.getWmsConsignmentNo());
            // 次级运单号：原运单号(物理仓标记)
            // example: TS001(IO1)、TS001(IO2)
            transferConsignmentOrderEo.setSecondaryConsignmentNo(String.format("%s(%s)", originConsignmentOrderEo.getConsignmentNo(), physicsWarehouseEo.getSampleCode()));
            transferConsignmentOrderEo.setOutResultNo(inOutResultOrderEo.getDocumentNo());
            transferConsignmentOrderEo.setMergeOrderNo(originConsignmentOrderEo.getMergeOrderNo());
            //运单状态（-1物流公司未推送、0待推送、1已推送、2已签收/已提货、3部分签收、4拒收、5运输中）
            // 中转运单，0待推送
            transferConsignmentOrderEo.setOrderStatus(0);
            transferConsignmentOrderEo.setTransferConsignmentNo("");
            transferConsignmentOrderEo.setTransferWmsConsignmentNo("");
            transferConsignmentOrderEo.setParentConsignmentNo(parentConsignmentOrderEo.getConsignmentNo());
            transferConsignmentOrderEo.setParentWmsConsignmentNo(parentConsignmentOrderEo.getWmsConsignmentNo());
        }

        // 根据[物理仓编码]，查询物理仓地址信息，校验是否存在
        WarehouseAddressEo warehouseAddressEo1 = warehouseAddressDomain.getMapper().selectOne(Wrappers.lambdaQuery(WarehouseAddressEo.class)
                .eq(WarehouseAddressEo::getWarehouseCode, physicsWarehouseCode)
                .eq(WarehouseAddressEo::getValidFlag, CsValidFlagEnum.ENABLE.getCode())
                .eq(BaseEo::getDr, YesNoHelper.NO));
        // The warehouse's enabled address supplies contact, phone and region fields for both
        // address rows inserted next.
        AssertUtil.assertNotNull(warehouseAddressEo1, "物理仓编码:[%s]查询地址不存在", physicsWarehouseCode);

        // 生成地址信息，并保存

        // 原运单的收货地址
        ConsignmentOrderAddressEo originReceiveAddressEo = new ConsignmentOrderAddressEo();
        // New receive address at the transfer warehouse, stored under the origin consignment
        // number rather than the parent's, with logic warehouse empty and organization fields
        // null.
        originReceiveAddressEo.setConsignmentNo(originConsignmentOrderEo.getConsignmentNo());
        originReceiveAddressEo.setWmsConsignmentNo(originConsignmentOrderEo.getWmsConsignmentNo());
        originReceiveAddressEo.setOutNoticeNo(originConsignmentOrderEo.getOutNoticeNo());
        originReceiveAddressEo.setOutResultNo(originConsignmentOrderEo.getOutResultNo());
        originReceiveAddressEo.setBusinessNo(originConsignmentOrderEo.getBusinessNo());
        originReceiveAddressEo.setExternalOrderNo(originConsignmentOrderEo.getExternalOrderNo());
        originReceiveAddressEo.setMergeOrderNo(originConsignmentOrderEo.getMergeOrderNo());
        originReceiveAddressEo.setAddressType("receive");
        originReceiveAddressEo.setPhysicsWarehouseCode(physicsWarehouseCode);
        originReceiveAddressEo.setPhysicsWarehouseName(physicsWarehouseEo.getWarehouseName());
        originReceiveAddressEo.setLogicWarehouseCode("");
        originReceiveAddressEo.setLogicWarehouseName("");
        originReceiveAddressEo.setPerson(warehouseAddressEo1.getContacts());
        originReceiveAddressEo.setPhone(warehouseAddressEo1.getPhone());
        originReceiveAddressEo.setOrganizationId(null);
        originReceiveAddressEo.setOrganizationCode(null);
        originReceiveAddressEo.setOrganizationName(null);
        originReceiveAddressEo.setProvinceCode(warehouseAddressEo1.getProvinceCode());
        originReceiveAddressEo.setProvinceName(warehouseAddressEo1.getProvince());
        originReceiveAddressEo.setCityCode(warehouseAddressEo1.getCityCode());
        originReceiveAddressEo.setCityName(warehouseAddressEo1.getCity());
        originReceiveAddressEo.setDistrictCode(warehouseAddressEo1.getDistrictCode());
        originReceiveAddressEo.setDistrictName(warehouseAddressEo1.getDistrict());
        originReceiveAddressEo.setDetailAddress(warehouseAddressEo1.getDetailAddress());
        consignmentOrderAddressDas.insert(originReceiveAddressEo);

        // 转运单的发货地址：物理仓编码+物理仓名称，省>市>县>详细地址取值物理仓地址
        ConsignmentOrderAddressEo deliveryAddressEo = new ConsignmentOrderAddressEo();
        // Delivery address of the transfer consignment: the same warehouse address, with an empty
        // WMS number until WMS confirms the transfer.
        deliveryAddressEo.setConsignmentNo(consignmentNo);
        deliveryAddressEo.setWmsConsignmentNo("");
        deliveryAddressEo.setOutNoticeNo(originConsignmentOrderEo.getOutNoticeNo());
        deliveryAddressEo.setOutResultNo(originConsignmentOrderEo.getOutResultNo());
        deliveryAddressEo.setBusinessNo(originConsignmentOrderEo.getBusinessNo());
        deliveryAddressEo.setExternalOrderNo(originConsignmentOrderEo.getExternalOrderNo());
        deliveryAddressEo.setMergeOrderNo(originConsignmentOrderEo.getMergeOrderNo());
        deliveryAddressEo.setAddressType("delivery");
        deliveryAddressEo.setPhysicsWarehouseCode(physicsWarehouseCode);
        deliveryAddressEo.setPhysicsWarehouseName(physicsWarehouseEo.getWarehouseName());
        deliveryAddressEo.setLogicWarehouseCode("");
        deliveryAddressEo.setLogicWarehouseName("");
        deliveryAddressEo.setPerson(warehouseAddressEo1.getContacts());
        deliveryAddressEo.setPhone(warehouseAddressEo1.getPhone());
        // 组织单位ID、编号、名称取上一级运单的发货地址
        deliveryAddressEo.setOrganizationId(deliveryParentConsignmentOrderAddressEo.getOrganizationId());
        // Organization id, code and name are taken from the parent's delivery address, so the
        // transfer keeps the sending organization of the leg before it.
        deliveryAddressEo.setOrganizationCode(deliveryParentConsignmentOrderAddressEo.getOrganizationCode());
        deliveryAddressEo.setOrganizationName(deliveryParentConsignmentOrderAddressEo.getOrganizationName());
        deliveryAddressEo.setProvinceCode(warehouseAddressEo1.getProvinceCode());
        deliveryAddressEo.setProvinceName(warehouseAddressEo1.getProvince());
        deliveryAddressEo.setCityCode(warehouseAddressEo1.getCityCode());
        deliveryAddressEo.setCityName(warehouseAddressEo1.getCity());
        deliveryAddressEo.setDistrictCode(warehouseAddressEo1.getDistrictCode());
        deliveryAddressEo.setDistrictName(warehouseAddressEo1.getDistrict());
        deliveryAddressEo.setDetailAddress(warehouseAddressEo1.getDetailAddress());
        consignmentOrderAddressDas.insert(deliveryAddressEo);

        // 上一级运单的收货地址：变更为转运单的收货地址
        ConsignmentOrderAddressEo updateConsignmentOrderAddressEo = new ConsignmentOrderAddressEo();
        // The parent's receive row is moved onto the transfer consignment by changing only its
        // consignment number, so the final receiver is carried down the chain with its address
        // data intact; its WMS number is cleared because the transfer has none yet.
        updateConsignmentOrderAddressEo.setId(receiveParentConsignmentOrderAddressEo.getId());
        updateConsignmentOrderAddressEo.setConsignmentNo(consignmentNo);
        updateConsignmentOrderAddressEo.setWmsConsignmentNo("");
        consignmentOrderAddressDas.updateSelective(updateConsignmentOrderAddressEo);

        // 更新[上一级运单]的配送信息：计划到达天数、计划到达时间
        ConsignmentOrderDeliveryInfoEo updateParentConsignmentOrderDeliveryInfoEo = new ConsignmentOrderDeliveryInfoEo();
        updateParentConsignmentOrderDeliveryInfoEo.setId(parentConsignmentOrderDeliveryInfoEo.getId());
        // Arrival days use the parent's carrier code and type, the parent's sending warehouse and
        // the receiving region from the in-memory receive row, which still holds the values loaded
        // before the update above. When days is above zero, plan time is the parent's delivery
        // time plus days, passed through DateUtils.getEndTime: delivery on day 3 with 2 days gives
        // day 5. Zero or less leaves the plan fields unset.
        int days = consignmentOrderService.calcPlanArriveDays(parentConsignmentOrderDeliveryInfoEo.getCarrierCode(), deliveryParentConsignmentOrderAddressEo.getPhysicsWarehouseCode(), receiveParentConsignmentOrderAddressEo.getDistrictName(), receiveParentConsignmentOrderAddressEo.getCityName(), receiveParentConsignmentOrderAddressEo.getProvinceName(), parentConsignmentOrderDeliveryInfoEo.getCarrierType());
        if(days > 0) {
            updateParentConsignmentOrderDeliveryInfoEo.setPlanArriveDays(days);
            Date planArriveTime = DateUtil.addDays(parentConsignmentOrderDeliveryInfoEo.getDeliveryTime(), days);
            planArriveTime = DateUtils.getEndTime(planArriveTime);
            updateParentConsignmentOrderDeliveryInfoEo.setPlanArriveTime(planArriveTime);
        }
        consignmentOrderDeliveryInfoDas.updateSelective(updateParentConsignmentOrderDeliveryInfoEo);


        // 更新[上一级运单]的转运单号、转运单WMS系统单号
        // 若[上一级运单]是原运单，则更新次级运单号
        ConsignmentOrderEo updateConsignmentOrderEo = new ConsignmentOrderEo();
        // The parent now points at the transfer consignment; its transfer WMS number stays empty
        // until confirmTransferConsignment stores the express code.
        updateConsignmentOrderEo.setId(parentConsignmentOrderEo.getId());
        updateConsignmentOrderEo.setTransferConsignmentNo(consignmentNo);
        updateConsignmentOrderEo.setTransferWmsConsignmentNo("");

        // Only when the parent is the origin (type 1) does it also get a secondary number, built
        // from the origin number and the sample code of the parent's own enabled warehouse, which
        // must exist.
        if(Objects.equals(parentConsignmentOrderEo.getConsignmentType(), 1)){
            // 根据原运单的[物理仓编码], 查询启用的物理仓信息，校验物理仓是否存在
            PhysicsWarehouseEo originPhysicsWarehouseEo = physicsWarehouseDomain.getMapper().selectOne(Wrappers.lambdaQuery(PhysicsWarehouseEo.class)
                    .eq(PhysicsWarehouseEo::getWarehouseCode, parentConsignmentOrderEo.getPhysicsWarehouseCode())
                    .eq(PhysicsWarehouseEo::getWarehouseStatus, CsValidFlagEnum.ENABLE.getCode())
                    .eq(BaseEo::getDr, YesNoHelper.NO));
            AssertUtil.assertNotNull(originPhysicsWarehouseEo, "原运单 物理仓[%s]信息查询不存在", parentConsignmentOrderEo.getPhysicsWarehouseCode());
            updateConsignmentOrderEo.setSecondaryConsignmentNo(String.format("%s(%s)", originConsignmentOrderEo.getConsignmentNo(), originPhysicsWarehouseEo.getSampleCode()));
        }
        consignmentOrderDas.updateSelective(updateConsignmentOrderEo);


        // The WMS push reads the whole chain for this result order back from the tables, so it
        // must run after every insert and update above.
        this.sendTransferConsignmentOrderToWms(deliveryAddressEo, inOutResultOrderEo, inOutResultOrderDetailEos);

    }

    /**
     * 推送转运单到WMS
     * @param currentDeliveryAddressEo  当前转运单的发货地址
     * @param csOutResultOrderEo 出库结果单
     * @param csOutResultOrderDetailEos 出库结果单明细
     */
    private void sendTransferConsignmentOrderToWms(ConsignmentOrderAddressEo currentDeliveryAddressEo, InOutResultOrderEo csOutResultOrderEo, List<InOutResultOrderDetailEo> csOutResultOrderDetailEos) {

        // Builds the hop list for one result order and queues it for WMS. A sale order is looked
        // up only when the relevance number contains the text DD, and then it must exist; its
        // customer code is used on the last hop.
        SaleOrderRespDto saleOrderRespDto = null;
        if(StringUtils.contains(csOutResultOrderEo.getRelevanceNo(), "DD")){
            SaleOrderQueryReqDto saleOrderQueryReqDto = new SaleOrderQueryReqDto();
            saleOrderQueryReqDto.setSaleOrderNo(csOutResultOrderEo.getRelevanceNo());
            // RestResponseHelper.extractData unwraps the response of queryByParamList into the
            // list of matching sale orders; only the first match is used.
            List<SaleOrderRespDto> saleOrderRespDtoList = RestResponseHelper.extractData(saleOrderQueryApi.queryByParamList(saleOrderQueryReqDto));
            AssertUtils.notEmpty(saleOrderRespDtoList, "订单[%s]查询不存在", csOutResultOrderEo.getRelevanceNo());
            saleOrderRespDto = saleOrderRespDtoList.get(0);
        }

        // 根据出库单号, 查询运单列表，按运单号升序
        List<ConsignmentOrderEo> consignmentOrderEos = consignmentOrderMapper.selectList(Wrappers.lambdaQuery(ConsignmentOrderEo.class)
                .eq(ConsignmentOrderEo::getOutResultNo, csOutResultOrderEo.getDocumentNo())
                .eq(BaseEo::getDr, YesNoHelper.NO)
                .orderByAsc(ConsignmentOrderEo::getConsignmentNo));
        // Consignments for the result order come back sorted by consignment number ascending, and
        // that order becomes the hop order sent to WMS, so numbers must sort in chain order.
        AssertUtil.assertNotEmpty(consignmentOrderEos, "运单信息查询不存在");

        // 查询运单的地址信息
        List<String> consignNoList = consignmentOrderEos.stream().map(ConsignmentOrderEo::getConsignmentNo).distinct().collect(Collectors.toList());
        // Distinct numbers and warehouse codes let addresses, delivery info and warehouses be
        // fetched with one query each instead of one per consignment.
        List<String> physicsWarehouseCodeList = consignmentOrderEos.stream().map(ConsignmentOrderEo::getPhysicsWarehouseCode).distinct().collect(Collectors.toList());
        List<ConsignmentOrderAddressEo> consignmentOrderAddressEos = consignmentOrderAddressMapper.selectList(Wrappers.lambdaQuery(ConsignmentOrderAddressEo.class)
                .in(ConsignmentOrderAddressEo::getConsignmentNo, consignNoList)
                .eq(BaseEo::getDr, YesNoHelper.NO));

        // 查询运单的配送信息
        List<ConsignmentOrderDeliveryInfoEo> consignmentOrderDeliveryInfoEos = consignmentOrderDeliveryInfoMapper.selectList(Wrappers.lambdaQuery(ConsignmentOrderDeliveryInfoEo.class)
                .in(ConsignmentOrderDeliveryInfoEo::getConsignmentNo, consignNoList)
                .eq(BaseEo::getDr, YesNoHelper.NO));

        // This warehouse query filters only on the deleted flag, not on enabled status, unlike the
        // single-warehouse lookups in doNoticeConsignmentOrder.
        List<PhysicsWarehouseEo> csPhysicsWarehouseEos = physicsWarehouseDomain.getMapper().selectList(Wrappers.lambdaQuery(PhysicsWarehouseEo.class)
                .in(PhysicsWarehouseEo::getWarehouseCode, physicsWarehouseCodeList)
                .eq(BaseEo::getDr, YesNoHelper.NO));

        // Created before the callback and filled inside it; the lambda captures it together with
        // the request object.
        MessageVo messageVo = new MessageVo();
        // 组装转运单信息
        WmsReturnOrderCreateReqDto wmsReturnOrderCreateReqDto = new WmsReturnOrderCreateReqDto();

        //业务数据
        WmsReturnOrderCreateReqDto.ExtendInfo extendInfo = new WmsReturnOrderCreateReqDto.ExtendInfo();
        //1、出库通知单号
        extendInfo.setDocumentNo(csOutResultOrderEo.getPreOrderNo());
        //2、发货物理仓编码 当前层级的物理仓
        extendInfo.setPhysicWarehouseCode(currentDeliveryAddressEo.getPhysicsWarehouseCode());
        // 转运数组
        List<WmsReturnOrderCreateReqDto.TransferDto> transferDtoList = Lists.newArrayList();
        // One TransferDto per consignment, matched to its addresses and delivery info by
        // consignment number and to its warehouse by code. A missing delivery address, receive
        // address or warehouse fails the whole push, while missing delivery info only changes the
        // logistics fields.
        for (int i = 0; i < consignmentOrderEos.size(); i++) {
            ConsignmentOrderEo transferConsignmentOrderEo = consignmentOrderEos.get(i);
            // 匹配运单的发货、收货地址，校验是否存在
            ConsignmentOrderAddressEo deliveryAddressEo = consignmentOrderAddressEos.stream().filter(o3 ->
                    StringUtils.equals(o3.getConsignmentNo(), transferConsignmentOrderEo.getConsignmentNo())
                            && "delivery".equals(o3.getAddressType())).findFirst().orElse(null);
            AssertUtils.notNull(deliveryAddressEo, "运单[%s]发货地址信息不存在", transferConsignmentOrderEo.getConsignmentNo());
            ConsignmentOrderAddressEo receiveParentConsignmentOrderAddressEo = consignmentOrderAddressEos.stream().filter(o3 ->
                    StringUtils.equals(o3.getConsignmentNo(), transferConsignmentOrderEo.getConsignmentNo())
                            && "receive".equals(o3.getAddressType())).findFirst().orElse(null);
            AssertUtils.notNull(receiveParentConsignmentOrderAddressEo, "运单[%s]收货地址信息不存在", transferConsignmentOrderEo.getConsignmentNo());
            // 匹配运单的配送信息
            ConsignmentOrderDeliveryInfoEo consignmentOrderDeliveryInfoEo = consignmentOrderDeliveryInfoEos.stream().filter(o3 ->
                    StringUtils.equals(o3.getConsignmentNo(), transferConsignmentOrderEo.getConsignmentNo()))
                    .findFirst().orElse(null);

            // 发货物理仓
            PhysicsWarehouseEo physicsWarehouseEo = csPhysicsWarehouseEos.stream().filter(o3 ->
                    StringUtils.equals(o3.getWarehouseCode(), transferConsignmentOrderEo.getPhysicsWarehouseCode()))
                            .findFirst().orElse(null);
            // The warehouse's sample code becomes the hop's transfer flag, the same code used
            // inside the secondary consignment numbers.
            AssertUtils.notNull(physicsWarehouseEo, "运单[%s]物理仓信息不存在", transferConsignmentOrderEo.getConsignmentNo());

            WmsReturnOrderCreateReqDto.TransferDto transferDto = new WmsReturnOrderCreateReqDto.TransferDto();

            //发货物理仓编码
            transferDto.setPhysicWarehouseCode(deliveryAddressEo.getPhysicsWarehouseCode());
            //发货物理仓名称
            transferDto.setPhysicWarehouseName(deliveryAddressEo.getPhysicsWarehouseName());
            //次级运单号
            // example: TS001(IO1)、TS001(IO2)
            transferDto.setOcsSecondaryConsignmentNo(transferConsignmentOrderEo.getSecondaryConsignmentNo());
            //原运单号
            transferDto.setOcsConsignmentNo(transferConsignmentOrderEo.getConsignmentNo());
            //原提单号
            transferDto.setOriginWmsConsignmentNo(transferConsignmentOrderEo.getOriginWmsConsignmentNo());
            //中转标记
            transferDto.setTransferFlag(physicsWarehouseEo.getSampleCode());
            //收货人
            transferDto.setReceivePerson(receiveParentConsignmentOrderAddressEo.getPerson());
            //收货人电话
            transferDto.setReceivePhone(receiveParentConsignmentOrderAddressEo.getPhone());
            //收货人省份
            transferDto.setReceiveProvince(receiveParentConsignmentOrderAddressEo.getProvinceName());
            //收货人城市
            transferDto.setReceiveCity(receiveParentConsignmentOrderAddressEo.getCityName());
            //收货人区县
            transferDto.setReceiveDistrict(receiveParentConsignmentOrderAddressEo.getDistrictName());
            //收货人详细地址
            transferDto.setReceiveDetailAddress(receiveParentConsignmentOrderAddressEo.getDetailAddress());

            // Without delivery info the logistics code falls back to the consignment's warehouse
            // code and the name to the warehouse name plus a fixed suffix, the same naming
            // confirmTransferConsignment later stores as carrier name.
            if(null != consignmentOrderDeliveryInfoEo){
                //车牌号
                transferDto.setCarNum(consignmentOrderDeliveryInfoEo.getCarLicenseNo());
                //物流编码
                transferDto.setLogisticsCode(consignmentOrderDeliveryInfoEo.getCarrierCode());
                //物流名称
                transferDto.setLogisticsName(consignmentOrderDeliveryInfoEo.getCarrierName());
                //物流类型
                transferDto.setLogisticsType(consignmentOrderDeliveryInfoEo.getCarrierType());
            }else{
                //物流编码
                transferDto.setLogisticsCode(transferConsignmentOrderEo.getPhysicsWarehouseCode());
                // 物理仓名称+"荣庆"
                transferDto.setLogisticsName(transferConsignmentOrderEo.getPhysicsWarehouseName() + "荣庆");
            }
            //客户编码 最后一段后是客户编码 为销售客户编码
            //客户编码 非最后一段后是客户编码 为下一个单子的发货物理仓
            transferDto.setCustomerCode(transferConsignmentOrderEo.getPhysicsWarehouseCode());
            // Customer code is set up to three times and the last write wins: own warehouse code,
            // then the sale customer code when a sale order was found, then the next hop's
            // warehouse code for every hop but the last. Example with hops at W1, W2, W3 and sale
            // customer C gives W2, W3, C; without a sale order the last hop keeps W3.
            if(null != saleOrderRespDto){
                transferDto.setCustomerCode(saleOrderRespDto.getCustomerCode());
            }

            // Only the last hop escapes this override, which is why the sale customer code can
            // reach WMS only there.
            if(i < consignmentOrderEos.size() - 1){
                ConsignmentOrderEo nextConsignmentOrderEo = consignmentOrderEos.get(i + 1);
                transferDto.setCustomerCode(nextConsignmentOrderEo.getPhysicsWarehouseCode());
            }
            // 从1开始，依次递增
            transferDto.setTransferSort(String.valueOf(i + 1));

            transferDtoList.add(transferDto);
        }

        extendInfo.setTransferArray(transferDtoList);
        wmsReturnOrderCreateReqDto.setExtendInfo(extendInfo);

        List<WmsItemLine> itemLines = Lists.newArrayList();
        // Item lines come from the result details: done quantity is sent as the planned quantity,
        // and the trade item id falls back to the detail's own id when preOrderItemId is null.
        for (InOutResultOrderDetailEo csOutResultOrderDetailEo : csOutResultOrderDetailEos) {
            WmsItemLine itemLine = new WmsItemLine();
            //条码
            itemLine.setCargoCode(csOutResultOrderDetailEo.getSkuCode());
            //商品名称
            itemLine.setCargoName(csOutResultOrderDetailEo.getSkuName());
            //批次号
            itemLine.setBatch(csOutResultOrderDetailEo.getBatch());
            //数量
            itemLine.setPlanQuantity(csOutResultOrderDetailEo.getDoneQuantity());
            //订单id
            itemLine.setTradeOrderItemId(null != csOutResultOrderDetailEo.getPreOrderItemId() ?
                    csOutResultOrderDetailEo.getPreOrderItemId().toString() : csOutResultOrderDetailEo.getId().toString());
            // Produce and expire times are formatted with DateUtils.formatYMDHms or sent as null
            // when absent; the expire time is carried in the arrivalDate field.
            String productDate = null != csOutResultOrderDetailEo.getProduceTime() ? DateUtils.formatYMDHms(csOutResultOrderDetailEo.getProduceTime()) : null;
            String arrivalDate = null != csOutResultOrderDetailEo.getExpireTime() ? DateUtils.formatYMDHms(csOutResultOrderDetailEo.getExpireTime()) : null;
            itemLine.setProductDate(productDate);
            itemLine.setArrivalDate(arrivalDate);
            itemLines.add(itemLine);
        }

        wmsReturnOrderCreateReqDto.setItemLines(itemLines);

        // 事务提交后推送
        transactionCallBackService.execute(()->{
            // 发件人地址
            ReturnorderCreateRequestDto.SenderInfo senderInfo = new ReturnorderCreateRequestDto.SenderInfo();
            // 发件人姓名
            senderInfo.setName(currentDeliveryAddressEo.getPerson());
            // 发件人电话
            senderInfo.setMobile(currentDeliveryAddressEo.getPhone());
            // 发件人省份
            senderInfo.setProvince(currentDeliveryAddressEo.getProvinceName());
            // 发件人城市
            senderInfo.setCity(currentDeliveryAddressEo.getCityName());
            // 发件人区县
            senderInfo.setArea(currentDeliveryAddressEo.getDistrictName());
            // 发件人详细地址
            senderInfo.setDetailAddress(currentDeliveryAddressEo.getDetailAddress());
            // Sender info is built from the current hop's delivery address inside the callback,
            // then the full request is serialized into the message.
            wmsReturnOrderCreateReqDto.setSenderInfo(senderInfo);

            messageVo.setData(JSON.toJSONString(wmsReturnOrderCreateReqDto));
            // mqService.returnOrderToWmsProcessor receives the message; nothing in this method
            // waits for or checks its outcome.
            mqService.returnOrderToWmsProcessor(messageVo);

        });

    }

    /**
     * Records WMS's confirmation of a transfer. The document number may list several out-notices
     * joined by commas; the business type of the first notice found picks the path: allot-sale
     * flows go to doAllotSaleConfirmTransfer, all others update the transfer and parent
     * consignments, addresses and delivery info.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void confirmTransferConsignment(TransportConfirmInfoReqDto transportConfirmInfoReqDto) {
        log.info("confirmTransferConsignment: {}", LogUtils.buildLogContent(transportConfirmInfoReqDto));
        String outNoticeNo = transportConfirmInfoReqDto.getDocumentNo();
        AssertUtil.assertNotBlank(outNoticeNo, "出库通知单单号不存在");
        // The express code from WMS becomes the transfer's WMS number, the parent's transfer WMS
        // number, the address rows' WMS number and the new delivery info's carrier number.
        String wmsConsignmentNo = transportConfirmInfoReqDto.getExpressCode();

        // StringUtils.split treats adjacent commas as one separator and drops empty tokens, so
        // "N1,,N2," gives [N1, N2].
        List<String> outNoticeNoList = Lists.newArrayList(StringUtils.split(outNoticeNo, ","));
        log.info("确认转运 接收出库通知单 单号: {}", LogUtils.buildLogContent(outNoticeNoList));
        // 根据[出库通知单号]，查询出库通知单信息，校验信息是否存在
        List<InOutNoticeOrderEo> inOutNoticeOrderEos =
                inOutNoticeOrderDomain.getMapper().selectList(Wrappers.lambdaQuery(InOutNoticeOrderEo.class)
                        .in(InOutNoticeOrderEo::getDocumentNo, outNoticeNoList)
                        .eq(BaseEo::getDr, YesNoHelper.NO));
        // Numbers without a live notice are silently absent from the result; only an entirely
        // empty result is rejected.
        AssertUtils.notEmpty(inOutNoticeOrderEos, "出库通知单信息查询不存在");

        // Only the first notice's business type is checked; every notice in the list is then
        // handled as that type.
        if (CsPcpBusinessTypeEnum.ALLOT_SALE.getCode().equals(inOutNoticeOrderEos.get(0).getBusinessType())) {
            // Each notice is advanced with the same OCS consignment number, and the general
            // consignment updates below are skipped entirely.
            for(InOutNoticeOrderEo inOutNoticeOrderEo : inOutNoticeOrderEos){
                // 调拨销售订单 推进中转调拨单
                this.doAllotSaleConfirmTransfer(inOutNoticeOrderEo, transportConfirmInfoReqDto.getOcsConsignmentNo());
            }
            return;
        }else if (CsPcpBusinessTypeEnum.MAIYOU_ALLOT_OUT.getCode().equals(inOutNoticeOrderEos.get(0).getBusinessType())) {
            log.info("普通调拨类型出库通知判断是否中转调拨生成bc跨组织调拨单");

            // For MAIYOU_ALLOT_OUT, the first notice whose transfer order carries a sale order
            // number is handled as an allot-sale transfer and the method returns, so later notices
            // are not visited. If no notice qualifies, control falls through to the general path.
            for(InOutNoticeOrderEo inOutNoticeOrderEo : inOutNoticeOrderEos){
                CsTransferOrderEo csTransferOrderEo = csTransferOrderMapper.selectOne(Wrappers.lambdaQuery(CsTransferOrderEo.class).eq(CsTransferOrderEo::getTransferOrderNo, inOutNoticeOrderEo.getRelevanceNo()));
                // 关联销售订单的调拨单，按中转调拨处理
                if(Objects.nonNull(csTransferOrderEo) && StringUtils.isNotBlank(csTransferOrderEo.getSaleOrderNo())) {
                    log.info("示例品牌中转调拨单-普通调拨类型，需要生成下一个单据");
                    this.doAllotSaleConfirmTransfer(inOutNoticeOrderEo, transportConfirmInfoReqDto.getOcsConsignmentNo());
                    return;
                }
            }
        }

        // 订单列表信息
        InOutNoticeOrderEo inOutNoticeOrderEo = inOutNoticeOrderEos.get(0);


        // 查询运单信息
        List<ConsignmentOrderEo> consignmentOrderEoList = consignmentOrderMapper.selectList(Wrappers.lambdaQuery(ConsignmentOrderEo.class)
                .in(ConsignmentOrderEo::getOutNoticeNo, outNoticeNoList)
                .eq(BaseEo::getDr, YesNoHelper.NO));

        // 根据订单列表信息，匹配类型=[1原运单]的运单，校验【原运单】是否存在
        ConsignmentOrderEo originConsignmentOrderEo = consignmentOrderEoList.stream()
                .filter(o -> Objects.equals(o.getConsignmentType(), 1)).findFirst().orElse(null);
        // The origin is only required to exist; below it is used just in the error messages of the
        // address checks.
        AssertUtil.assertNotNull(originConsignmentOrderEo, "根据通知单号[%s],原运单查询查询不存在", outNoticeNo);

        // 根据订单列表信息，单号=[入参的中转单号]，校验【中转单】是否存在
        ConsignmentOrderEo transferConsignmentOrderEo = consignmentOrderEoList.stream()
                .filter(o -> StringUtils.equals(transportConfirmInfoReqDto.getOcsConsignmentNo(), o.getConsignmentNo()))
                .findFirst().orElse(null);
        // The transfer consignment is the one whose number equals the request's OCS consignment
        // number, searched among consignments of all listed notices.
        AssertUtil.assertNotNull(transferConsignmentOrderEo, "转运单单号[%s]查询不存在", transportConfirmInfoReqDto.getOcsConsignmentNo());

        // 查询[中转单]的上一级运单，校验【上一级运单】是否存在
        ConsignmentOrderEo parentConsignmentOrderEo = consignmentOrderEoList.stream()
                .filter(o -> StringUtils.equals(o.getConsignmentNo(), transferConsignmentOrderEo.getParentConsignmentNo()))
                .findFirst().orElse(null);
        // The parent is found through the transfer's parentConsignmentNo inside the same list, so
        // it must belong to one of the listed notices.
        AssertUtil.assertNotNull(parentConsignmentOrderEo, "转运单单号[%s]查询上一级运单不存在", transferConsignmentOrderEo.getConsignmentNo());

        // 根据[转运单]，查询地址信息，过滤出[发货]和[收货]地址，校验是否存在
        List<ConsignmentOrderAddressEo> transferConsignmentOrderAddressEoList
                = consignmentOrderAddressMapper.selectList(Wrappers.lambdaQuery(ConsignmentOrderAddressEo.class)
                .eq(ConsignmentOrderAddressEo::getConsignmentNo, transferConsignmentOrderEo.getConsignmentNo()).eq(BaseEo::getDr, YesNoHelper.NO));
        AssertUtil.assertNotEmpty(transferConsignmentOrderAddressEoList, "转运单[%s]收/发货地址查询不存在", originConsignmentOrderEo.getConsignmentNo());
        ConsignmentOrderAddressEo deliveryTransferConsignmentOrderAddressEo = transferConsignmentOrderAddressEoList.stream()
                .filter(o -> StringUtils.equals("delivery", o.getAddressType())).findFirst().orElse(null);
        AssertUtil.assertNotNull(deliveryTransferConsignmentOrderAddressEo, "转运单[%s]发货地址查询不存在", originConsignmentOrderEo.getConsignmentNo());
        ConsignmentOrderAddressEo receiveTransferConsignmentOrderAddressEo = transferConsignmentOrderAddressEoList.stream()
                .filter(o -> StringUtils.equals("receive", o.getAddressType())).findFirst().orElse(null);
        AssertUtil.assertNotNull(receiveTransferConsignmentOrderAddressEo, "转运单[%s]收货地址查询不存在", originConsignmentOrderEo.getConsignmentNo());

        // 更新[中转单]的WMS单号、状态为[1已推送]
        // 更新[上一级运单]的状态为[2]、转运单WMS单号
        ConsignmentOrderEo updateTransferConsignmentOrderEo = new ConsignmentOrderEo();
        // The transfer consignment moves to status 1 with the express code as its WMS number; the
        // parent then moves to status 2 and records that code as its transfer WMS number.
        updateTransferConsignmentOrderEo.setId(transferConsignmentOrderEo.getId());
        updateTransferConsignmentOrderEo.setWmsConsignmentNo(wmsConsignmentNo);
        updateTransferConsignmentOrderEo.setOrderStatus(1);
        consignmentOrderDas.updateSelective(updateTransferConsignmentOrderEo);

        ConsignmentOrderEo updateParentTransferConsignmentOrderEo = new ConsignmentOrderEo();
        updateParentTransferConsignmentOrderEo.setId(parentConsignmentOrderEo.getId());
        updateParentTransferConsignmentOrderEo.setOrderStatus(2);
        // 转运单WMS系统单号=[转运单系统单号]
        updateParentTransferConsignmentOrderEo.setTransferWmsConsignmentNo(wmsConsignmentNo);
        consignmentOrderDas.updateSelective(updateParentTransferConsignmentOrderEo);


        // 查询[上一级运单]的配送信息
        ConsignmentOrderDeliveryInfoEo parentConsignmentOrderDeliveryInfoEo
                = consignmentOrderDeliveryInfoMapper.selectOne(Wrappers.lambdaQuery(ConsignmentOrderDeliveryInfoEo.class)
                .eq(ConsignmentOrderDeliveryInfoEo::getConsignmentNo, parentConsignmentOrderEo.getConsignmentNo()).eq(BaseEo::getDr, YesNoHelper.NO));

        // 更新实际到达时间
        if(null != parentConsignmentOrderDeliveryInfoEo){
            // The parent's actual arrival is stamped with the server time of this confirmation;
            // with no delivery info row no stamp is written.
            ConsignmentOrderDeliveryInfoEo updateParentConsignmentOrderDeliveryInfoEo = new ConsignmentOrderDeliveryInfoEo();
            updateParentConsignmentOrderDeliveryInfoEo.setId(parentConsignmentOrderDeliveryInfoEo.getId());
            updateParentConsignmentOrderDeliveryInfoEo.setActualArriveTime(new Date());
            consignmentOrderDeliveryInfoDas.updateSelective(updateParentConsignmentOrderDeliveryInfoEo);
        }

        // 更新[转运单]两个地址的系统单号
        for (ConsignmentOrderAddressEo consignmentOrderAddressEo : transferConsignmentOrderAddressEoList) {
            // Both transfer address rows get the WMS number; only the receive row also takes
            // receiver person and phone from the request.
            ConsignmentOrderAddressEo updateConsignmentOrderAddressEo = new ConsignmentOrderAddressEo();
            updateConsignmentOrderAddressEo.setId(consignmentOrderAddressEo.getId());
            // [转运单WMS系统单号]
            updateConsignmentOrderAddressEo.setWmsConsignmentNo(wmsConsignmentNo);
            // 收货人信息= [仓库收货人信息]
            if (Objects.equals(consignmentOrderAddressEo.getAddressType(), "receive")) {
                updateConsignmentOrderAddressEo.setPerson(transportConfirmInfoReqDto.getReceivePerson());
                updateConsignmentOrderAddressEo.setPhone(transportConfirmInfoReqDto.getReceivePhone());
            }
            consignmentOrderAddressDas.updateSelective(updateConsignmentOrderAddressEo);
        }

        // 新增转运单的配送信息，插入
        ConsignmentOrderDeliveryInfoEo consignmentOrderDeliveryInfoEo = new ConsignmentOrderDeliveryInfoEo();
        // 复制转运单的单据信息
        consignmentOrderDeliveryInfoEo.setConsignmentNo(transferConsignmentOrderEo.getConsignmentNo());
        // A new delivery info row is inserted for the transfer, copying document links from the
        // transfer consignment; a second confirmation for the same transfer inserts another row.
        consignmentOrderDeliveryInfoEo.setWmsConsignmentNo(wmsConsignmentNo);
        consignmentOrderDeliveryInfoEo.setOutNoticeNo(transferConsignmentOrderEo.getOutNoticeNo());
        consignmentOrderDeliveryInfoEo.setOutResultNo(transferConsignmentOrderEo.getOutResultNo());
        consignmentOrderDeliveryInfoEo.setBusinessNo(transferConsignmentOrderEo.getBusinessNo());
        consignmentOrderDeliveryInfoEo.setExternalOrderNo(transferConsignmentOrderEo.getExternalOrderNo());
        consignmentOrderDeliveryInfoEo.setMergeOrderNo(transferConsignmentOrderEo.getMergeOrderNo());
        // 物流单号=[快递单号]
        // 承运商编码=[转运单物理仓编码]
        // 承运商名称=[转运单物理仓名称 +“荣庆”]
        // 承运商类型=[入参物流类型]
        consignmentOrderDeliveryInfoEo.setCarrierNo(transportConfirmInfoReqDto.getExpressCode());
        // Carrier code and name are derived from the transfer consignment's warehouse, the name
        // with the fixed suffix appended, while carrier type comes from the request.
        consignmentOrderDeliveryInfoEo.setCarrierCode(transferConsignmentOrderEo.getPhysicsWarehouseCode());
        consignmentOrderDeliveryInfoEo.setCarrierName(transferConsignmentOrderEo.getPhysicsWarehouseName() + "荣庆");
        consignmentOrderDeliveryInfoEo.setCarrierType(transportConfirmInfoReqDto.getLogisticsType());
        // 车牌号
        // 司机姓名
        // 司机电话
        // 发货时间
        // 计划到达时间
        consignmentOrderDeliveryInfoEo.setCarLicenseNo(transportConfirmInfoReqDto.getCarNum());
        consignmentOrderDeliveryInfoEo.setDriverName(transportConfirmInfoReqDto.getDriverName());
        consignmentOrderDeliveryInfoEo.setDriverPhone(transportConfirmInfoReqDto.getDriverPhone());
        // Delivery time arrives as a Long and is read by new Date(long) as milliseconds since the
        // epoch; when it is absent no delivery or plan times are stored.
        Long deliveryTime = transportConfirmInfoReqDto.getDeliveryTime();
        if (null != deliveryTime) {
            consignmentOrderDeliveryInfoEo.setDeliveryTime(new Date(deliveryTime));

            // Plan days use the new carrier code and type with the transfer's sending warehouse
            // and receiving region; a positive result sets plan days and a plan time of delivery
            // time plus days passed through DateUtils.getEndTime, e.g. delivery day 10 plus 3 days
            // gives day 13.
            int planDays = consignmentOrderService.calcPlanArriveDays(consignmentOrderDeliveryInfoEo.getCarrierCode(), deliveryTransferConsignmentOrderAddressEo.getPhysicsWarehouseCode(), receiveTransferConsignmentOrderAddressEo.getDistrictName(), receiveTransferConsignmentOrderAddressEo.getCityName(), receiveTransferConsignmentOrderAddressEo.getProvinceName(), consignmentOrderDeliveryInfoEo.getCarrierType());
            if (planDays > 0) {
                consignmentOrderDeliveryInfoEo.setPlanArriveDays(planDays);
                if (null != consignmentOrderDeliveryInfoEo.getDeliveryTime()) {
                    Date planArriveTime = DateUtil.addDays(consignmentOrderDeliveryInfoEo.getDeliveryTime(), planDays);
                    planArriveTime = DateUtils.getEndTime(planArriveTime);
                    consignmentOrderDeliveryInfoEo.setPlanArriveTime(planArriveTime);

                }
            }
        }
        consignmentOrderDeliveryInfoDas.insert(consignmentOrderDeliveryInfoEo);

    }

    /**
     * Advances chained transfer orders for an allot-sale notice. The notice's transfer order is
     * loaded by relevance number; the next order is the one with the same sale order number whose
     * secondTransferOrderNo equals this order's number. The action depends on whether that next
     * order exists yet and on the statuses of both orders; statuses not named in the branches
     * cause no action.
     */
    private void doAllotSaleConfirmTransfer(InOutNoticeOrderEo inOutNoticeOrderEo, String ocsConsignmentNo){
        // 查询调拨销售订单
        CsTransferOrderEo csTransferOrderEo = csTransferOrderMapper.selectOne(Wrappers.lambdaQuery(CsTransferOrderEo.class).eq(CsTransferOrderEo::getTransferOrderNo, inOutNoticeOrderEo.getRelevanceNo()));
        AssertUtils.notNull(csTransferOrderEo, "销售调拨单不存在");

        //调拨销售有两种场景，一种是两阶段调拨，还有一种是三阶段调拨。两阶段调拨对应了普通调拨（这里包含了中转调拨，生成了bc跨组织调拨单）及调改仓状态。三阶段调拨对应了调剂调拨的状态
        List<CsTransferOrderEo> nextTransferOrderEos = csTransferOrderMapper.selectList(Wrappers.lambdaQuery(CsTransferOrderEo.class)
                .eq(CsTransferOrderEo::getSaleOrderNo, csTransferOrderEo.getSaleOrderNo())
                //上一个单子对应该次转运的二次调拨出库通知单
                .eq(CsTransferOrderEo::getSecondTransferOrderNo, csTransferOrderEo.getTransferOrderNo())
                .eq(BaseEo::getDr, YesNoHelper.NO));
        CsTransferOrderEo nextTransferOrderEo = null;
        if(CollectionUtils.isNotEmpty(nextTransferOrderEos)){
            nextTransferOrderEo = nextTransferOrderEos.get(0);
        }

        // The first result order for the notice supplies the shipping company name and code that
        // are copied into every delivery sync below.
        List<InOutResultOrderEo> inOutResultOrderEos = inOutResultOrderDomain.getMapper().selectList(Wrappers.lambdaQuery(InOutResultOrderEo.class)
                .eq(InOutResultOrderEo::getPreOrderNo, inOutNoticeOrderEo.getDocumentNo())
                .eq(BaseEo::getDr, YesNoHelper.NO));
        AssertUtils.notEmpty(inOutResultOrderEos, "销售调拨出库结果单查询不存在");
        //从出库结果单获取承运商等物流信息
        InOutResultOrderEo transferOutResultOrderEo = inOutResultOrderEos.get(0);

        // isFirst becomes true when some consignment already records this OCS number as its
        // secondConsignmentNo; it is read only in the branch where the next order waits for
        // receipt, and there it suppresses the receive call.
        Boolean isFirst = false;
        //该转运单号是否已有逆向生成的运单
        List<ConsignmentOrderEo> consignmentOrderEos = consignmentOrderDas.getMapper().selectList(Wrappers.lambdaQuery(ConsignmentOrderEo.class)
                .eq(ConsignmentOrderEo::getSecondConsignmentNo, ocsConsignmentNo)
                .eq(BaseEo::getDr, YesNoHelper.NO));
        if(CollectionUtils.isNotEmpty(consignmentOrderEos)){
            //存在逆向生成的中转单，逆向商品明细部分发货部分仓退，那么会导致推销售正向调拨单存在重复出库通知单
            isFirst = true;
        }

        // No next order yet. If the current order waits for receipt: receive it, stop when it has
        // no next warehouse code, otherwise re-run the next-order query, approve that order and
        // sync delivery. If the current order is FINISH: stop without a next warehouse code,
        // otherwise re-query, then approve and sync when the next order waits for audit, or only
        // sync when it waits for delivery.
        if(null == nextTransferOrderEo){
            if(CsTransferOrderEnum.Status.WAIT_RECEIVE.getCode().equals(csTransferOrderEo.getOrderStatus())){
                //此时无逆向单,两阶段已出库完成，推进两阶段调拨单为收货状态
                csOutNoticeOrderApi.receive(csTransferOrderEo.getTransferOrderNo());

                //上一个单子信息没有物理仓，表示调拨流程已走完
                if(StringUtils.isBlank(csTransferOrderEo.getNextPhysicsWarehouseCode())){
                    return;
                }
                //此处为原本为2阶段调拨的中间态，即2阶段已完成收货(前面已将2阶段订单状态推至待收货)，但是存在中转关系，即2个单子为中转出库通知单-收货出库结果单的关系
                //获取3阶段调拨订单信息

                //通过上一个单子的调拨订单号获取本阶段调拨订单信息
                nextTransferOrderEos = csTransferOrderMapper.selectList(Wrappers.lambdaQuery(CsTransferOrderEo.class)
                        .eq(CsTransferOrderEo::getSaleOrderNo, csTransferOrderEo.getSaleOrderNo())
                        //上一个单子对应该次转运的二次调拨出库通知单
                        .eq(CsTransferOrderEo::getSecondTransferOrderNo, csTransferOrderEo.getTransferOrderNo())
                        .eq(BaseEo::getDr, YesNoHelper.NO));
                // The second query repeats the first; if it still finds nothing, the assertion
                // ends the flow with an exception after receive was already called.
                AssertUtils.notEmpty(nextTransferOrderEos, "中转调拨单未生成");
                nextTransferOrderEo = nextTransferOrderEos.get(0);

                //三阶段调拨出库通知单审核
                CsAuditReqDto csAuditReqDto = new CsAuditReqDto();
                csAuditReqDto.setAuditResult(CsOtherStorageOrderEnum.AuditEnum.AUDIT_PASS.getCode());
                csAuditReqDto.setBusinessOrderNo(nextTransferOrderEo.getTransferOrderNo());
                // Approval is sent with AUDIT_PASS before the delivery sync, so the next order
                // reaches its delivery stage without a manual review step.
                csTransferOrderApi.auditTransferOrder(csAuditReqDto);
                //同步物流信息
                CsTransferOrderReqDto transferOrderReqDto = new CsTransferOrderReqDto();
                transferOrderReqDto.setTransferOrderNo(nextTransferOrderEo.getTransferOrderNo());
                transferOrderReqDto.setShippingCompanyCode(transferOutResultOrderEo.getShippingCompanyCode());
                transferOrderReqDto.setShippingCompany(transferOutResultOrderEo.getShippingCompany());
                transferOrderReqDto.setOcsConsignmentNo(ocsConsignmentNo);
                //同步三阶段出库通知单物流信息
                csOutNoticeOrderApi.delivery(transferOrderReqDto);
            }else if(CsTransferOrderEnum.Status.FINISH.getCode().equals(csTransferOrderEo.getOrderStatus())){
                //上一个单子信息没有物理仓，表示调拨流程已走完
                if(StringUtils.isBlank(csTransferOrderEo.getNextPhysicsWarehouseCode())){
                    return;
                }

                //通过上一个单子的调拨订单号获取本阶段调拨订单信息
                nextTransferOrderEos = csTransferOrderMapper.selectList(Wrappers.lambdaQuery(CsTransferOrderEo.class)
                        .eq(CsTransferOrderEo::getSaleOrderNo, csTransferOrderEo.getSaleOrderNo())
                        //上一个单子对应该次转运的二次调拨出库通知单
                        .eq(CsTransferOrderEo::getSecondTransferOrderNo, csTransferOrderEo.getTransferOrderNo())
                        .eq(BaseEo::getDr, YesNoHelper.NO));
                AssertUtils.notEmpty(nextTransferOrderEos, "中转调拨单未生成");
                nextTransferOrderEo = nextTransferOrderEos.get(0);

                // Any status of the next order other than waiting for audit or delivery leads to
                // no call in this branch.
                if(CsTransferOrderEnum.Status.WAIT_AUDIT.getCode().equals(nextTransferOrderEo.getOrderStatus())){
                    //三阶段调拨出库通知单审核
                    CsAuditReqDto csAuditReqDto = new CsAuditReqDto();
                    csAuditReqDto.setAuditResult(CsOtherStorageOrderEnum.AuditEnum.AUDIT_PASS.getCode());
                    csAuditReqDto.setBusinessOrderNo(nextTransferOrderEo.getTransferOrderNo());
                    csTransferOrderApi.auditTransferOrder(csAuditReqDto);
                    //同步物流信息
                    CsTransferOrderReqDto transferOrderReqDto = new CsTransferOrderReqDto();
                    transferOrderReqDto.setTransferOrderNo(nextTransferOrderEo.getTransferOrderNo());
                    transferOrderReqDto.setShippingCompanyCode(transferOutResultOrderEo.getShippingCompanyCode());
                    transferOrderReqDto.setShippingCompany(transferOutResultOrderEo.getShippingCompany());
                    transferOrderReqDto.setOcsConsignmentNo(ocsConsignmentNo);
                    //同步三阶段出库通知单物流信息
                    csOutNoticeOrderApi.delivery(transferOrderReqDto);
                }else if(CsTransferOrderEnum.Status.WAIT_DELIVERY.getCode().equals(nextTransferOrderEo.getOrderStatus())){
                    //同步物流信息
                    CsTransferOrderReqDto transferOrderReqDto = new CsTransferOrderReqDto();
                    transferOrderReqDto.setTransferOrderNo(nextTransferOrderEo.getTransferOrderNo());
                    transferOrderReqDto.setShippingCompanyCode(transferOutResultOrderEo.getShippingCompanyCode());
                    transferOrderReqDto.setShippingCompany(transferOutResultOrderEo.getShippingCompany());
                    transferOrderReqDto.setOcsConsignmentNo(ocsConsignmentNo);
                    //同步三阶段出库通知单物流信息
                    csOutNoticeOrderApi.delivery(transferOrderReqDto);
                }
            }
        }else if(CsTransferOrderEnum.Status.WAIT_AUDIT.getCode().equals(nextTransferOrderEo.getOrderStatus())){
            //三阶段调拨待审核
            //三阶段调拨出库通知单审核
            CsAuditReqDto csAuditReqDto = new CsAuditReqDto();
            // The next order already exists and waits for audit: approve it, then sync shipping
            // company and OCS number to it.
            csAuditReqDto.setAuditResult(CsOtherStorageOrderEnum.AuditEnum.AUDIT_PASS.getCode());
            csAuditReqDto.setBusinessOrderNo(nextTransferOrderEo.getTransferOrderNo());
            csTransferOrderApi.auditTransferOrder(csAuditReqDto);
            //同步物流信息
            CsTransferOrderReqDto transferOrderReqDto = new CsTransferOrderReqDto();
            transferOrderReqDto.setTransferOrderNo(nextTransferOrderEo.getTransferOrderNo());
            transferOrderReqDto.setShippingCompanyCode(transferOutResultOrderEo.getShippingCompanyCode());
            transferOrderReqDto.setShippingCompany(transferOutResultOrderEo.getShippingCompany());
            transferOrderReqDto.setOcsConsignmentNo(ocsConsignmentNo);
            //同步三阶段出库通知单物流信息
            csOutNoticeOrderApi.delivery(transferOrderReqDto);
        }else if(CsTransferOrderEnum.Status.WAIT_DELIVERY.getCode().equals(nextTransferOrderEo.getOrderStatus())){
            //三阶段调拨待出库
            //同步物流信息
            CsTransferOrderReqDto transferOrderReqDto = new CsTransferOrderReqDto();
            // The next order waits for delivery: only the logistics sync is sent, without an
            // approval call.
            transferOrderReqDto.setTransferOrderNo(nextTransferOrderEo.getTransferOrderNo());
            transferOrderReqDto.setShippingCompanyCode(transferOutResultOrderEo.getShippingCompanyCode());
            transferOrderReqDto.setShippingCompany(transferOutResultOrderEo.getShippingCompany());
            transferOrderReqDto.setOcsConsignmentNo(ocsConsignmentNo);
            //同步三阶段出库通知单物流信息
            csOutNoticeOrderApi.delivery(transferOrderReqDto);
        }else if(CsTransferOrderEnum.Status.WAIT_RECEIVE.getCode().equals(nextTransferOrderEo.getOrderStatus())){
            // The next order waits for receipt: receive it unless isFirst was set above, in which
            // case nothing happens.
            if(isFirst){
                return;
            }
            csOutNoticeOrderApi.receive(nextTransferOrderEo.getTransferOrderNo());
        }

    }

    /**
     * 取消订单
     *
     * @param csWmsCancelReqDto
     */
    private String cancelOrderInfo(CsWmsCancelReqDto csWmsCancelReqDto, InOutNoticeOrderEo csInNoticeOrderEo) {
        // Cancels an inbound planned order and its documents in one pass: planned order to CANCEL,
        // notice to INO_CANCEL, receive notice to RNO_CANCEL, each with its details zeroed. Only
        // purchase, outsource and production planned orders pass the type check; the planned order
        // type is returned.
        log.info("cancelOrderInfo==>取消单据操作,csWmsCancelReqDto:{},csInNoticeOrderEo:{}", LogUtils.buildLogContent(csWmsCancelReqDto),LogUtils.buildLogContent(csInNoticeOrderEo));
        String plannedOrderNo = csInNoticeOrderEo.getRelevanceNo();
        CsInPlannedOrderEo csInPlannedOrderEo = inPlannedOrderDas.filter().eq("order_no", plannedOrderNo).one();
        // The planned order is reached through the notice's relevance number and must exist before
        // anything is changed.
        AssertUtil.isTrue(null != csInPlannedOrderEo, "查询不到计划单据信息");
        String orderType = csInPlannedOrderEo.getOrderType();
        AssertUtil.isTrue(CsPlannedOrderTypeEnum.PURCHASE.getCode().equals(orderType)||CsPlannedOrderTypeEnum.OUTSOURCE.getCode().equals(orderType)||CsPlannedOrderTypeEnum.PRODUCTION.getCode().equals(orderType),"非采购/委外类型单据不允许WMS发起取消");
        csInPlannedOrderEo.setOrderStatus(CsPlannedOrderStatusEnum.CANCEL.getCode());
        inPlannedOrderDas.updateSelective(csInPlannedOrderEo);
        List<CsInPlannedOrderDetailEo> csInPlannedOrderDetailEoList = csInPlannedOrderDetailDas.filter().eq("order_no", plannedOrderNo).list();
        if(CollectionUtils.isNotEmpty(csInPlannedOrderDetailEoList)){
            csInPlannedOrderDetailEoList.forEach(detailEo->{
                // Each detail gets waiting quantity zero and cancel quantity plan minus done: plan
                // 10 with done 4 gives cancel 6. The subtraction requires both quantities to be
                // non-null on every detail.
                detailEo.setWaitQuantity(BigDecimal.ZERO);
                detailEo.setCancelQuantity(detailEo.getPlanQuantity().subtract(detailEo.getDoneQuantity()));
                csInPlannedOrderDetailDas.updateSelective(detailEo);
            });
        }
        //更新单据状态
        csInNoticeOrderEo.setOrderStatus(BaseOrderStatusEnum.INO_CANCEL.getCode());
        inOutNoticeOrderDomain.updateSelective(csInNoticeOrderEo);
        // Notice details are selected by relevance number, the planned-order number, not by the
        // notice's own document number.
        List<InOutNoticeOrderDetailEo> inOutNoticeOrderDetailEoList = inOutNoticeOrderDetailDomain.filter().eq("relevance_no", plannedOrderNo).list();
        if(CollectionUtils.isNotEmpty(inOutNoticeOrderDetailEoList)){
            inOutNoticeOrderDetailEoList.forEach(detailEo->{
                detailEo.setWaitQuantity(BigDecimal.ZERO);
                detailEo.setCancelQuantity(detailEo.getPlanQuantity().subtract(detailEo.getDoneQuantity()));
                inOutNoticeOrderDetailDomain.updateSelective(detailEo);
            });
        }
        // The receive notice is reached through the notice's pre-order number and must exist;
        // since it is checked only after the planned order and notice were updated, a missing one
        // fails partway through the call.
        ReceiveDeliveryNoticeOrderEo csReceiveNoticeOrderEo = receiveDeliveryNoticeOrderDomain.filter().eq("document_no", csInNoticeOrderEo.getPreOrderNo()).one();
        AssertUtil.isTrue(null != csReceiveNoticeOrderEo, "查询不到收货通知单信息");
        //更新单据状态
        csReceiveNoticeOrderEo.setOrderStatus(BaseOrderStatusEnum.RNO_CANCEL.getCode());
        receiveDeliveryNoticeOrderDomain.updateSelective(csReceiveNoticeOrderEo);
        List<ReceiveDeliveryNoticeOrderDetailEo> receiveDeliveryNoticeOrderDetailEoList = receiveDeliveryNoticeOrderDetailDomain.filter().eq("document_no", csInNoticeOrderEo.getPreOrderNo()).list();
        if(CollectionUtils.isNotEmpty(receiveDeliveryNoticeOrderDetailEoList)){
            receiveDeliveryNoticeOrderDetailEoList.forEach(detailEo->{
                detailEo.setWaitQuantity(BigDecimal.ZERO);
                detailEo.setCancelQuantity(detailEo.getPlanQuantity().subtract(detailEo.getDoneQuantity()));
                receiveDeliveryNoticeOrderDetailDomain.updateSelective(detailEo);
            });
        }
        return orderType;
    }


    /**
     * 完成入库
     *
     * @param csWmsCancelReqDto
     */
    private String endOrderInfo(CsWmsCancelReqDto csWmsCancelReqDto, InOutNoticeOrderEo csInNoticeOrderEo) {
        // Runs the same steps as cancelOrderInfo except that the planned order is set to FINISH;
        // the notice and receive notice still receive INO_CANCEL and RNO_CANCEL, and all details
        // are zeroed the same way.
        log.info("endOrderInfo==>单据操作,csWmsCancelReqDto:{},csInNoticeOrderEo:{}", LogUtils.buildLogContent(csWmsCancelReqDto),LogUtils.buildLogContent(csInNoticeOrderEo));
        String plannedOrderNo = csInNoticeOrderEo.getRelevanceNo();
        CsInPlannedOrderEo csInPlannedOrderEo = inPlannedOrderDas.filter().eq("order_no", plannedOrderNo).one();
        AssertUtil.isTrue(null != csInPlannedOrderEo, "查询不到计划单据信息");
        String orderType = csInPlannedOrderEo.getOrderType();
        AssertUtil.isTrue(CsPlannedOrderTypeEnum.PURCHASE.getCode().equals(orderType)||CsPlannedOrderTypeEnum.OUTSOURCE.getCode().equals(orderType)||CsPlannedOrderTypeEnum.PRODUCTION.getCode().equals(orderType),"非采购/委外类型单据不允许WMS发起取消");
        csInPlannedOrderEo.setOrderStatus(CsPlannedOrderStatusEnum.FINISH.getCode());
        inPlannedOrderDas.updateSelective(csInPlannedOrderEo);
        List<CsInPlannedOrderDetailEo> csInPlannedOrderDetailEoList = csInPlannedOrderDetailDas.filter().eq("order_no", plannedOrderNo).list();
        if(CollectionUtils.isNotEmpty(csInPlannedOrderDetailEoList)){
            csInPlannedOrderDetailEoList.forEach(detailEo->{
                detailEo.setWaitQuantity(BigDecimal.ZERO);
                detailEo.setCancelQuantity(detailEo.getPlanQuantity().subtract(detailEo.getDoneQuantity()));
                csInPlannedOrderDetailDas.updateSelective(detailEo);
            });
        }
        //更新单据状态
        csInNoticeOrderEo.setOrderStatus(BaseOrderStatusEnum.INO_CANCEL.getCode());
        inOutNoticeOrderDomain.updateSelective(csInNoticeOrderEo);
        List<InOutNoticeOrderDetailEo> inOutNoticeOrderDetailEoList = inOutNoticeOrderDetailDomain.filter().eq("relevance_no", plannedOrderNo).list();
        if(CollectionUtils.isNotEmpty(inOutNoticeOrderDetailEoList)){
            inOutNoticeOrderDetailEoList.forEach(detailEo->{
                detailEo.setWaitQuantity(BigDecimal.ZERO);
                detailEo.setCancelQuantity(detailEo.getPlanQuantity().subtract(detailEo.getDoneQuantity()));
                inOutNoticeOrderDetailDomain.updateSelective(detailEo);
            });
        }
        ReceiveDeliveryNoticeOrderEo csReceiveNoticeOrderEo = receiveDeliveryNoticeOrderDomain.filter().eq("document_no", csInNoticeOrderEo.getPreOrderNo()).one();
        AssertUtil.isTrue(null != csReceiveNoticeOrderEo, "查询不到收货通知单信息");
        //更新单据状态
        csReceiveNoticeOrderEo.setOrderStatus(BaseOrderStatusEnum.RNO_CANCEL.getCode());
        receiveDeliveryNoticeOrderDomain.updateSelective(csReceiveNoticeOrderEo);
        List<ReceiveDeliveryNoticeOrderDetailEo> receiveDeliveryNoticeOrderDetailEoList = receiveDeliveryNoticeOrderDetailDomain.filter().eq("document_no", csInNoticeOrderEo.getPreOrderNo()).list();
        if(CollectionUtils.isNotEmpty(receiveDeliveryNoticeOrderDetailEoList)){
            receiveDeliveryNoticeOrderDetailEoList.forEach(detailEo->{
                detailEo.setWaitQuantity(BigDecimal.ZERO);
                detailEo.setCancelQuantity(detailEo.getPlanQuantity().subtract(detailEo.getDoneQuantity()));
                receiveDeliveryNoticeOrderDetailDomain.updateSelective(detailEo);
            });
        }
        return orderType;
    }


    /**
     * 完成出库
     *
     * @param csWmsCancelReqDto
     */
    private String endRetreatOrderInfo(CsWmsCancelReqDto csWmsCancelReqDto, InOutNoticeOrderEo inOutNoticeOrderEo1) {
        // Closes a purchase or outsource return whose goods already have delivery results:
        // out-planned order to FINISH, notice to ONO_CANCEL, delivery notice to DNO_CANCEL, with
        // every detail zeroed. Returns the planned order type.
        log.info("endRetreatOrderInfo==>取消单据操作,csWmsCancelReqDto:{},csInNoticeOrderEo:{}",LogUtils.buildLogContent(csWmsCancelReqDto),LogUtils.buildLogContent(inOutNoticeOrderEo1));
        //采购委外 计划单是出库单
        String plannedOrderNo = inOutNoticeOrderEo1.getRelevanceNo();
        CsOutPlannedOrderEo csOutPlannedOrderEo = outPlannedOrderDas.filter().eq("order_no", plannedOrderNo).one();
        AssertUtil.isTrue(null != csOutPlannedOrderEo, "查询不到计划单据信息");
        String orderType = csOutPlannedOrderEo.getOrderType();
        // Only purchase-return and outsource-return planned orders may be closed from WMS; any
        // other type is rejected before the first update.
        AssertUtil.isTrue(CsPlannedOrderTypeEnum.PURCHASE_RETREAT.getCode().equals(orderType)||CsPlannedOrderTypeEnum.OUTSOURCE_RETREAT.getCode().equals(orderType),"非采购/委外退货类型单据不允许WMS发起取消");
        csOutPlannedOrderEo.setOrderStatus(CsPlannedOrderStatusEnum.FINISH.getCode());
        outPlannedOrderDas.updateSelective(csOutPlannedOrderEo);
        //将计划单据明细、出库通知单明细、发货通知单明细的等待数量清零，取消数量 = 计划数量-出库数量
        List<CsOutPlannedOrderDetailEo> csOutPlannedOrderDetailEoList = outPlannedOrderDetailDas.filter().eq("order_no", plannedOrderNo).list();
        if(CollectionUtils.isNotEmpty(csOutPlannedOrderDetailEoList)){
            csOutPlannedOrderDetailEoList.forEach(detailEo->{
                detailEo.setWaitQuantity(BigDecimal.ZERO);
                // Example: plan 8 with done 8 gives cancel 0, so a fully shipped line records no
                // cancelled quantity; plan 8 with done 5 gives 3.
                detailEo.setCancelQuantity(detailEo.getPlanQuantity().subtract(detailEo.getDoneQuantity()));
                outPlannedOrderDetailDas.updateSelective(detailEo);
            });
        }
        //更新单据状态
        inOutNoticeOrderEo1.setOrderStatus(BaseOrderStatusEnum.ONO_CANCEL.getCode());
        inOutNoticeOrderDomain.updateSelective(inOutNoticeOrderEo1);
        List<InOutNoticeOrderDetailEo> inOutNoticeOrderDetailEoList = inOutNoticeOrderDetailDomain.filter().eq("relevance_no", plannedOrderNo).list();
        if(CollectionUtils.isNotEmpty(inOutNoticeOrderDetailEoList)){
            inOutNoticeOrderDetailEoList.forEach(detailEo->{
                detailEo.setWaitQuantity(BigDecimal.ZERO);
                detailEo.setCancelQuantity(detailEo.getPlanQuantity().subtract(detailEo.getDoneQuantity()));
                inOutNoticeOrderDetailDomain.updateSelective(detailEo);
            });
        }
        // The delivery notice is found through the notice's pre-order number and must exist; it is
        // checked only after the planned order and notice were already updated.
        ReceiveDeliveryNoticeOrderEo csReceiveNoticeOrderEo = receiveDeliveryNoticeOrderDomain.filter().eq("document_no", inOutNoticeOrderEo1.getPreOrderNo()).one();
        AssertUtil.isTrue(null != csReceiveNoticeOrderEo, "查询不到发货通知单信息");
        //更新单据状态
        csReceiveNoticeOrderEo.setOrderStatus(BaseOrderStatusEnum.DNO_CANCEL.getCode());
        receiveDeliveryNoticeOrderDomain.updateSelective(csReceiveNoticeOrderEo);
        List<ReceiveDeliveryNoticeOrderDetailEo> receiveDeliveryNoticeOrderDetailEoList = receiveDeliveryNoticeOrderDetailDomain.filter().eq("document_no", inOutNoticeOrderEo1.getPreOrderNo()).list();
        if(CollectionUtils.isNotEmpty(receiveDeliveryNoticeOrderDetailEoList)){
            receiveDeliveryNoticeOrderDetailEoList.forEach(detailEo->{
                detailEo.setWaitQuantity(BigDecimal.ZERO);
                detailEo.setCancelQuantity(detailEo.getPlanQuantity().subtract(detailEo.getDoneQuantity()));
                receiveDeliveryNoticeOrderDetailDomain.updateSelective(detailEo);
            });
        }
        return orderType;
    }


    /**
     * 取消出库
     *
     * @param csWmsCancelReqDto
     */
    private String cancelRetreatOrderInfo(CsWmsCancelReqDto csWmsCancelReqDto, InOutNoticeOrderEo inOutNoticeOrderEo1) {
        // Performs the same document updates as endRetreatOrderInfo, except that the out-planned
        // order goes to CANCEL; cancelRetreat chooses it when no delivery result exists.
        log.info("endRetreatOrderInfo==>取消单据操作,csWmsCancelReqDto:{},csInNoticeOrderEo:{}",LogUtils.buildLogContent(csWmsCancelReqDto),LogUtils.buildLogContent(inOutNoticeOrderEo1));
        //采购委外 计划单是出库单
        String plannedOrderNo = inOutNoticeOrderEo1.getRelevanceNo();
        CsOutPlannedOrderEo csOutPlannedOrderEo = outPlannedOrderDas.filter().eq("order_no", plannedOrderNo).one();
        AssertUtil.isTrue(null != csOutPlannedOrderEo, "查询不到计划单据信息");
        String orderType = csOutPlannedOrderEo.getOrderType();
        AssertUtil.isTrue(CsPlannedOrderTypeEnum.PURCHASE_RETREAT.getCode().equals(orderType)||CsPlannedOrderTypeEnum.OUTSOURCE_RETREAT.getCode().equals(orderType),"非采购/委外退货类型单据不允许WMS发起取消");
        // Status goes to CANCEL rather than FINISH; every later step matches endRetreatOrderInfo.
        csOutPlannedOrderEo.setOrderStatus(CsPlannedOrderStatusEnum.CANCEL.getCode());
        outPlannedOrderDas.updateSelective(csOutPlannedOrderEo);
        //将计划单据明细、出库通知单明细、发货通知单明细的等待数量清零，取消数量 = 计划数量-出库数量
        List<CsOutPlannedOrderDetailEo> csOutPlannedOrderDetailEoList = outPlannedOrderDetailDas.filter().eq("order_no", plannedOrderNo).list();
        if(CollectionUtils.isNotEmpty(csOutPlannedOrderDetailEoList)){
            csOutPlannedOrderDetailEoList.forEach(detailEo->{
                detailEo.setWaitQuantity(BigDecimal.ZERO);
                detailEo.setCancelQuantity(detailEo.getPlanQuantity().subtract(detailEo.getDoneQuantity()));
                outPlannedOrderDetailDas.updateSelective(detailEo);
            });
        }
        //更新单据状态
        inOutNoticeOrderEo1.setOrderStatus(BaseOrderStatusEnum.ONO_CANCEL.getCode());
        inOutNoticeOrderDomain.updateSelective(inOutNoticeOrderEo1);
        List<InOutNoticeOrderDetailEo> inOutNoticeOrderDetailEoList = inOutNoticeOrderDetailDomain.filter().eq("relevance_no", plannedOrderNo).list();
        if(CollectionUtils.isNotEmpty(inOutNoticeOrderDetailEoList)){
            inOutNoticeOrderDetailEoList.forEach(detailEo->{
                detailEo.setWaitQuantity(BigDecimal.ZERO);
                detailEo.setCancelQuantity(detailEo.getPlanQuantity().subtract(detailEo.getDoneQuantity()));
                inOutNoticeOrderDetailDomain.updateSelective(detailEo);
            });
        }
        ReceiveDeliveryNoticeOrderEo csReceiveNoticeOrderEo = receiveDeliveryNoticeOrderDomain.filter().eq("document_no", inOutNoticeOrderEo1.getPreOrderNo()).one();
        AssertUtil.isTrue(null != csReceiveNoticeOrderEo, "查询不到发货通知单信息");
        //更新单据状态
        csReceiveNoticeOrderEo.setOrderStatus(BaseOrderStatusEnum.DNO_CANCEL.getCode());
        receiveDeliveryNoticeOrderDomain.updateSelective(csReceiveNoticeOrderEo);
        List<ReceiveDeliveryNoticeOrderDetailEo> receiveDeliveryNoticeOrderDetailEoList = receiveDeliveryNoticeOrderDetailDomain.filter().eq("document_no", inOutNoticeOrderEo1.getPreOrderNo()).list();
        if(CollectionUtils.isNotEmpty(receiveDeliveryNoticeOrderDetailEoList)){
            receiveDeliveryNoticeOrderDetailEoList.forEach(detailEo->{
                detailEo.setWaitQuantity(BigDecimal.ZERO);
                detailEo.setCancelQuantity(detailEo.getPlanQuantity().subtract(detailEo.getDoneQuantity()));
                receiveDeliveryNoticeOrderDetailDomain.updateSelective(detailEo);
            });
        }
        return orderType;
    }


    /**
     * 参数校验
     *
     * @param csWmsCancelReqDto
     */
    private void checkParams(CsWmsCancelReqDto csWmsCancelReqDto){
        // Shared guard for cancelRetreat and cancelInstruct: the request must be present and carry
        // a non-blank notice number.
        AssertUtil.isTrue(null != csWmsCancelReqDto, "参数不能为空");
        String inNoticeOrderNo = csWmsCancelReqDto.getNoticeOrderNo();
        AssertUtil.isTrue(StringUtils.isNotBlank(inNoticeOrderNo),"出入库通知单单号不能为空");
    }

    /**
     * Re-pushes notices whose WMS push failed. Every found notice must be in push status FAIL and
     * in a waiting-out or waiting-in order status, or the whole call is refused before any change;
     * then all found notices are set to PUSHING in one update, and each requested number is sent
     * to sendOrderInfoToQimen on the pool.
     */
    @Override
    public void heavyPushWms(List<String> documentNos) {
        log.info("重推出入库通知单创建到wms单号：{}", JSON.toJSONString(documentNos));

        AssertUtil.isTrue(CollectionUtils.isNotEmpty(documentNos), "参数有误");
        QueryWrapper<InOutNoticeOrderEo> queryWrapper = new QueryWrapper<InOutNoticeOrderEo>();
        queryWrapper.in("document_no",documentNos);
        queryWrapper.eq("dr",0);
        List<InOutNoticeOrderEo> eoList = inOutNoticeOrderDomain.getMapper().selectList(queryWrapper);
        // Only an entirely empty lookup is rejected; numbers without a live notice simply do not
        // appear in eoList.
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(eoList), "查询不到相关通知单信息");
        // Both problem lists collect every offending number before asserting, so one error names
        // all of them: three numbers of which two are not FAIL produce a single message listing
        // those two.
        List<String> abnormalDocumentNos = new ArrayList<>(documentNos.size());
        List<String> invalidStatusDocumentNos = new ArrayList<>(documentNos.size());
        List<Long> ids = new ArrayList<>(documentNos.size());
        eoList.stream().forEach(e->{
            if(!CsOutNoticePushStatusEnum.FAIL.getCode().equals(e.getPushStatus())){
                abnormalDocumentNos.add(e.getDocumentNo());
            }
            // Either waiting status is accepted, so inbound and outbound notices can be re-pushed
            // in the same call.
            if(!BaseOrderStatusEnum.ONO_WAIT_OUT.getCode().equals(e.getOrderStatus())&&!BaseOrderStatusEnum.INO_WAIT_IN.getCode().equals(e.getOrderStatus())){
                invalidStatusDocumentNos.add(e.getDocumentNo());
            }
            ids.add(e.getId());
        });
        // Push status is checked before order status, so when both kinds of problem exist only the
        // push-status message is reported.
        AssertUtil.isTrue(CollectionUtils.isEmpty(abnormalDocumentNos), String.format("单号：%s 非推送失败状态不能重推到wms", JSON.toJSONString(abnormalDocumentNos)));
        AssertUtil.isTrue(CollectionUtils.isEmpty(invalidStatusDocumentNos), String.format("单号：%s 非待出/入库状态不能重推到wms", JSON.toJSONString(invalidStatusDocumentNos)));
        //推送中
        UpdateWrapper<InOutNoticeOrderEo> updateWrapper = new UpdateWrapper<InOutNoticeOrderEo>();
        updateWrapper.in("id",ids);
        updateWrapper.eq("dr",0);
        InOutNoticeOrderEo noticeOrderEo = new InOutNoticeOrderEo();
        noticeOrderEo.setPushStatus(CsOutNoticePushStatusEnum.PUSHING.getCode());
        // One update moves all found notices to PUSHING before any send starts, so a postback
        // arriving quickly already sees PUSHING.
        inOutNoticeOrderDomain.getMapper().update(noticeOrderEo,updateWrapper);
        log.info("已更新推送状态为推送中");
        // Loops over the requested numbers, not the loaded notices, and returns without waiting
        // for any send to finish.
        for(String documentNo : documentNos){
            CsQimenOrderTestReqDto csQimenOrderTestReqDto = new CsQimenOrderTestReqDto();
            csQimenOrderTestReqDto.setDocumentNo(documentNo);
            log.info("多线程重推通知单发送mq到连接器通知单单号：{}", documentNo);
            FutureTask<Boolean> futureTask = new FutureTask<>(()-> {
                try {
                    return csPcpExternalQimenTestOrderService.sendOrderInfoToQimen(csQimenOrderTestReqDto);
                } catch (Exception ex) {
                    // On failure the status goes back to FAIL only while it is still PUSHING, so a
                    // postback that already set another status is not overwritten; the rethrown
                    // exception stays inside the FutureTask, whose result is never read here.
                    log.error("重推通知单发送失败，单号：{}", documentNo, ex);
                    // 推送中的单据改回推送失败，以便再次重推
                    UpdateWrapper<InOutNoticeOrderEo> failWrapper = new UpdateWrapper<InOutNoticeOrderEo>();
                    failWrapper.eq("document_no", documentNo);
                    failWrapper.eq("dr", 0);
                    failWrapper.eq("push_status", CsOutNoticePushStatusEnum.PUSHING.getCode());
                    InOutNoticeOrderEo failEo = new InOutNoticeOrderEo();
                    failEo.setPushStatus(CsOutNoticePushStatusEnum.FAIL.getCode());
                    inOutNoticeOrderDomain.getMapper().update(failEo, failWrapper);
                    throw ex;
                }
            });
            // When all 10 threads are busy and the queue of 5 is full, CallerRunsPolicy runs the
            // task on this thread, so the loop blocks for that send.
            executorService.execute(futureTask);
        }
        log.info("多线程重推通知单发送mq完成");
    }

    /**
     * Records the connector's result of pushing a notice to WMS and always returns TRUE. Missing
     * notices and notices not in WAITING or PUSHING are ignored, so a late postback cannot change
     * a status that has already moved on.
     */
    @Override
    public Boolean pushStatusPostback(CsOutNoticeOrderPushStatusPostbackReqDto outNoticeOrderPushStatusPostbackReqDto) {
        log.info("pushStatusPostback==>连接器回写单据推送WMS的状态,outNoticeOrderPushStatusPostbackReqDto:{}",LogUtils.buildLogContent(outNoticeOrderPushStatusPostbackReqDto));
        String documentNo = outNoticeOrderPushStatusPostbackReqDto.getDocumentNo();
        QueryWrapper<InOutNoticeOrderEo> inOutNoticeOrderEoQueryWrapper = new QueryWrapper<>();
        inOutNoticeOrderEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        inOutNoticeOrderEoQueryWrapper.eq("document_no", documentNo);
        List<InOutNoticeOrderEo> inOutNoticeOrderEoList = inOutNoticeOrderDomain.getMapper().selectList(inOutNoticeOrderEoQueryWrapper);
        log.info("pushStatusPostback==>连接器回写单据推送WMS的状态,InOutNoticeOrderEoList:{}",LogUtils.buildLogContent(inOutNoticeOrderEoList));
        if(CollectionUtils.isEmpty(inOutNoticeOrderEoList)){
            return Boolean.TRUE;
        }
        // Only the first matching notice is updated when the document number matches several live
        // rows.
        InOutNoticeOrderEo inOutNoticeOrderEo1 = inOutNoticeOrderEoList.get(0);
        String pushStatus = inOutNoticeOrderEo1.getPushStatus();
        //非待推送、推送中的状态不更改
        if(!CsOutNoticePushStatusEnum.WAITING.getCode().equals(pushStatus) && !CsOutNoticePushStatusEnum.PUSHING.getCode().equals(pushStatus)){
            return Boolean.TRUE;
        }
        String postbackInfo = outNoticeOrderPushStatusPostbackReqDto.getPostbackInfo();
        // A message containing ALREADY_EXIST counts as success: a PUSHING notice becomes SUCCESS
        // with that status's description, while a WAITING notice is left unchanged.
        if(StringUtils.isNotBlank(postbackInfo) && postbackInfo.contains(ALREADY_EXIST)){
            log.info("pushStatusPostback==>连接器回写单据推送WMS的状态,单据已存在,不需要改状态:{}",postbackInfo);
            //已存在,不算失败
            //推送中时改为推送成功
            if(CsOutNoticePushStatusEnum.PUSHING.getCode().equals(pushStatus)){
                // The same wrapper is cleared and reused so the update targets the row by id
                // alone.
                inOutNoticeOrderEoQueryWrapper.clear();
                inOutNoticeOrderEo1.setPushStatus(CsOutNoticePushStatusEnum.SUCCESS.getCode());
                inOutNoticeOrderEo1.setPushMsg(CsOutNoticePushStatusEnum.SUCCESS.getDesc());
                inOutNoticeOrderEoQueryWrapper.eq("id", inOutNoticeOrderEo1.getId());
                inOutNoticeOrderDomain.getMapper().update(inOutNoticeOrderEo1,inOutNoticeOrderEoQueryWrapper);
            }
            return Boolean.TRUE;
        }
        inOutNoticeOrderEoQueryWrapper.clear();
        // Otherwise status and message are stored exactly as the connector sent them, without
        // checking the status value.
        inOutNoticeOrderEo1.setPushStatus(outNoticeOrderPushStatusPostbackReqDto.getPushStatus());
        inOutNoticeOrderEo1.setPushMsg(outNoticeOrderPushStatusPostbackReqDto.getPostbackInfo());
        inOutNoticeOrderEoQueryWrapper.eq("id", inOutNoticeOrderEo1.getId());
        inOutNoticeOrderDomain.getMapper().update(inOutNoticeOrderEo1,inOutNoticeOrderEoQueryWrapper);
        return Boolean.TRUE;
    }
}
