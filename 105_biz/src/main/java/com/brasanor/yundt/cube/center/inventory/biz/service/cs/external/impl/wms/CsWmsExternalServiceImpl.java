package com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.impl.wms;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.tcbj.api.ICsLogisticsInfoApi;
import com.brasanor.util.SpringBeanUtil;
import com.brasanor.yundt.cube.center.inventory.biz.mq.MqService;
import com.brasanor.yundt.cube.center.inventory.biz.service.IConsignmentOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.AbstractCsBasicsExternalService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.anno.CsBasicsExternalStrategy;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.wms.ICsWmsService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.IAdjustInTransitHandler;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsOutNoticeOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.CodeGenerateUtil;
import com.brasanor.yundt.cube.center.inventory.dao.das.ConsignmentOrderAddressDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.ConsignmentOrderDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.ConsignmentOrderDeliveryInfoDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.IInventoryBatchDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.MergeNoticeTransferDas;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.ConsignmentOrderMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.InventoryBatchMapper;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.external.wms.CsBasicsReceiveReqDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsBusinessCallBackStrategyEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsTransferDispatcherStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.query.ISaleOrderQueryApi;
import com.brasanor.yundt.cube.center.trade.api.query.ISaleRefundQueryApi;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.center.enums.BaseOrderStatusEnum;
import com.ralrorix.dg.base.center.enums.CsRelevanceTableNameEnum;
import com.ralrorix.dg.base.center.inventory.context.InventoryConfig;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutNoticeOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInventoryPreemptionDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IPhysicsWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IWarehouseAddressDomain;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsBasicsOrderReqDto;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.proxy.data.IPcpDictApiProxy;
import com.ralrorix.dg.base.center.inventory.proxy.item.IItemSkuQueryApiProxy;
import com.ralrorix.dg.base.center.inventory.service.baseorder.BaseOrderFacade;
import com.ralrorix.dg.base.center.inventory.transcation.TransactionAfterService;
import com.ralrorix.dg.base.center.inventory.transcation.TransactionCallBackService;
import com.ralrorix.dg.base.commons.enums.YesNoEnum;
import com.ralrorix.dg.base.commons.utils.AssertUtils;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * External strategy registered under the name "wms". Only inbound receipt does real work here;
 * send and receive do nothing.
 */
@Slf4j
@Component("CswmsexternalBasicsStrategyService")
@CsBasicsExternalStrategy(strategyName = "wms")
public class CsWmsExternalServiceImpl extends AbstractCsBasicsExternalService {
    @Autowired
    IInOutNoticeOrderDomain inOutNoticeOrderDomain;

    @Autowired
    IInOutNoticeOrderDetailDomain inOutNoticeOrderDetailDomain;


    @Autowired
    IReceiveDeliveryNoticeOrderDomain receiveDeliveryNoticeOrderDomain;

    @Autowired
    IInOutResultOrderDomain inOutResultOrderDomain;

    @Autowired
    IInOutResultOrderDetailDomain inOutResultOrderDetailDomain;
    @Resource
    IAdjustInTransitHandler adjustInTransitHandler;

    @Resource
    MqService mqService;
    @Resource
    private ICommonsMqService commonsMqService;

    @Autowired
    ILockService lockService;

    @Autowired
    TransactionCallBackService transactionCallBackService;

    @Autowired
    TransactionAfterService transactionAfterService;


    @Autowired
    ICsOutNoticeOrderService csOutNoticeOrderService;

    @Autowired
    IPhysicsWarehouseDomain physicsWarehouseDomain;

    @Autowired
    IItemSkuQueryApiProxy itemSkuProxy;


    @Autowired
    BaseOrderFacade baseOrderFacade;
    @Autowired
    IPcpDictApiProxy pcpDictApiProxy;

    @Autowired
    IWarehouseAddressDomain warehouseAddressDomain;

    @Autowired
    CodeGenerateUtil codeGenerateUtil;

    @Autowired
    ConsignmentOrderDas consignmentOrderDas;
    @Autowired
    ConsignmentOrderAddressDas consignmentOrderAddressDas;
    @Autowired
    IConsignmentOrderService consignmentOrderService;
    @Autowired
    ConsignmentOrderDeliveryInfoDas consignmentOrderDeliveryInfoDas;
    @Autowired
    ICsWmsService csWmsService;
    @Autowired
    ConsignmentOrderMapper consignmentOrderMapper;

    @Autowired
    InventoryBatchMapper inventoryBatchMapper;

    @Autowired
    IInventoryBatchDas inventoryBatchDas;

    @Autowired
    IInventoryPreemptionDomain inventoryPreemptionDomain;


    @Resource
    ISaleOrderQueryApi saleOrderQueryApi;
    @Resource
    ISaleRefundQueryApi saleRefundQueryApi;

    @Autowired
    MergeNoticeTransferDas mergeNoticeTransferDas;

    @Resource
    private ICsLogisticsInfoApi csLogisticsInfoApi;

    protected static final String IN_INVENTORY_LOCK = "in_inventory_lock";

    public static final String TEMP_INBOUND_HANG_UP_REASON="临时入库订单，待核实后自动解挂";

    /**
     * 锁超时单位为**秒**
     */
    protected static final int LOCK_TIME_OUT = 60;

    public static List<String> notRqwlPhysicsWarehouseCodes = Lists.newArrayList("ZHK","HZRDC");
   
    @Override
    public Boolean send(CsBasicsOrderReqDto sendInfo) {
        return true;
    }

    @Override
    public Boolean receive(CsBasicsOrderReqDto receiveInfo) {
        return true;
    }

    @Override
    public Boolean receiveIn(CsBasicsReceiveReqDto basicsReceiveBasicsReqDto) {
        // Inbound receipt for this strategy is handled entirely by receiveInWms.
        return receiveInWms(basicsReceiveBasicsReqDto);
    }

    @Override
    public Boolean receiveInWms(CsBasicsReceiveReqDto basicsReceiveBasicsReqDto) {
        // Parameters are checked before locking, so a rejected request never takes the lock.
        super.checkParams(basicsReceiveBasicsReqDto);
        //按入库通知单号加锁，防止并发处理
        Mutex mutex = lockService.lock(IN_INVENTORY_LOCK, basicsReceiveBasicsReqDto.getInOutNoticeOrderNo(), LOCK_TIME_OUT, LOCK_TIME_OUT + 5, TimeUnit.SECONDS);
        try {
            //1、查询待入库/部分入库/全部入库状态的入库通知单
            String inOutNoticeOrderNo = basicsReceiveBasicsReqDto.getInOutNoticeOrderNo();

            QueryWrapper<InOutNoticeOrderEo> inOutNoticeOrderEoQueryWrapper = new QueryWrapper<>();
            inOutNoticeOrderEoQueryWrapper.eq("document_no", inOutNoticeOrderNo);
            inOutNoticeOrderEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
            inOutNoticeOrderEoQueryWrapper.eq("order_type", "in");
            // Fully received orders also match, so a repeated receipt against a completed order
            // still reaches the callback. Only the first matching row is used.
            inOutNoticeOrderEoQueryWrapper.in("order_status", Lists.newArrayList(BaseOrderStatusEnum.INO_WAIT_IN.getCode(), BaseOrderStatusEnum.INO_PORTION_IN.getCode(), BaseOrderStatusEnum.INO_TOTAL_IN.getCode()));
            List<InOutNoticeOrderEo> inOutNoticeOrderEos = inOutNoticeOrderDomain.getMapper().selectList(inOutNoticeOrderEoQueryWrapper);

            AssertUtils.notEmpty(inOutNoticeOrderEos, "查询不到出入库单据信息");

            InOutNoticeOrderEo inOutNoticeOrderEo = inOutNoticeOrderEos.get(0);

            //入库计划单需计算过期时间
            if (CsRelevanceTableNameEnum.CS_IN_PLANNED_ORDER.getCode().equals(inOutNoticeOrderEo.getRelevanceTableName())) {
                calculateExpireTime(basicsReceiveBasicsReqDto);
            }

            List<InOutNoticeOrderDetailEo> inOutNoticeOrderDetailEos = inOutNoticeOrderDetailDomain.queryByDocumentNo(inOutNoticeOrderEo.getDocumentNo());
            //收发差异单判断
            judgmentDispathcer(basicsReceiveBasicsReqDto, inOutNoticeOrderDetailEos, CsBusinessCallBackStrategyEnum.getByTableName(inOutNoticeOrderEo.getRelevanceTableName()),inOutNoticeOrderEo);

            //通过Spring代理调用入库回调
            CsWmsExternalServiceImpl csWmsExternalService = SpringBeanUtil.getBean(CsWmsExternalServiceImpl.class);
            csWmsExternalService.callBackIn(basicsReceiveBasicsReqDto, inOutNoticeOrderEo, inOutNoticeOrderDetailEos);
        } finally {
            // The unlock is handed to transactionAfterService instead of being called directly. It
            // is registered on both normal and exceptional exit.
            transactionAfterService.execute(() -> lockService.unlock(mutex));
        }
        return true;
    }

    /**
     * Rewrites the request details in place for transfer inbound orders. It caps over-receipt at
     * the waiting quantity and sets the difference and its status. The changed request is then
     * passed to callBackIn.
     */
    private void judgmentDispathcer(CsBasicsReceiveReqDto basicsReceiveBasicsReqDto, List<InOutNoticeOrderDetailEo> inOutNoticeOrderDetailEos, CsBusinessCallBackStrategyEnum callBackStrategyEnum, InOutNoticeOrderEo csOutNoticeOrderEo) {
        //1. 开关打开
        if (!InventoryConfig.isDispatchOrderEnable()){
            return;
        }
        //按sku和批次汇总通知单明细
        Map<String, InOutNoticeOrderDetailEo> itemBatchMap = inOutNoticeOrderDetailEos.stream().collect(Collectors.toMap(k -> k.getSkuCode() + Optional.ofNullable(k.getBatch()).filter(StringUtils::isNotBlank).map(r -> "_" + r).orElse(""), Function.identity(), (o1, o2) -> o1));
        //仅调拨入库走收发差异

        basicsReceiveBasicsReqDto.getDetailReqDtoList().forEach(detail -> {
            String key = detail.getSkuCode() + Optional.ofNullable(detail.getBatch()).filter(StringUtils::isNotBlank).map(r -> "_" + r).orElse("");
            // This is checked for each detail although it does not depend on the detail. For other
            // order types, details pass through unchanged.
            if (CsBusinessCallBackStrategyEnum.TRANSFER_ORDER.getCode().equals(callBackStrategyEnum.getCode())&&"in".equals(csOutNoticeOrderEo.getOrderType())){
                log.info("开始进行收发差异单的判断,detail：{}",JSON.toJSONString(detail));
                if (itemBatchMap.containsKey(key)){
                    // case 1: 判断是少收还是多收
                    InOutNoticeOrderDetailEo eo1 = itemBatchMap.get(key);
                    // This is computed before any setQuantity call, so the difference uses the
                    // quantity as reported, not the capped one.
                    BigDecimal subtract = detail.getQuantity().subtract(eo1.getWaitQuantity());
                    if (subtract.compareTo(BigDecimal.ZERO)>0){
                        log.info("多收");
                        detail.setQuantity(eo1.getWaitQuantity());
                        //多收
                        detail.setDispatcherStatus(CsTransferDispatcherStatusEnum.MORE_DISPATCHER.getCode());
                    }else if (subtract.compareTo(BigDecimal.ZERO)<0){
                        log.info("少收");
                        //少收
                        detail.setDispatcherStatus(CsTransferDispatcherStatusEnum.LESS_DISPATCHER.getCode());
                    }else {
                        log.info("正常收");
                        detail.setDispatcherStatus(CsTransferDispatcherStatusEnum.NO_DISPATCHER.getCode());
                    }
                    // For an over-receipt this is the excess over the waiting quantity, taken
                    // before the quantity was capped. For a short receipt it is negative. Example:
                    // waiting 10 and received 12 gives quantity 10 and 2 here; received 7 gives
                    // quantity 7 and -3 here.
                    detail.setDispatcherQuantity(subtract);
                }else {
                    //多收明细：收货数量置零，记录多收数量和收发差异状态
                    log.info("新增多收");
                    // The whole reported quantity is recorded as excess before quantity is zeroed.
                    // Swapping these two lines would record zero.
                    detail.setDispatcherQuantity(detail.getQuantity());
                    detail.setQuantity(BigDecimal.ZERO);
                    detail.setDispatcherStatus(CsTransferDispatcherStatusEnum.MORE_DISPATCHER.getCode());
                }
                log.info("收发差异单的判断结束,detail：{}",JSON.toJSONString(detail));
            }
        });
        log.info("收发差异单判断后的整体参数如下：{}",JSON.toJSONString(basicsReceiveBasicsReqDto));
    }

}
