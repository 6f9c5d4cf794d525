/*
 * Implements the inventory exposed API for the bd variant by overriding CsInventoryExposedApiImpl:
 * stock is preempted and released through ICalcInventoryService, and delivery notice orders are
 * generated or cancelled through BaseOrderFacade. The Yxy entry points rewrite or guard the
 * request and then delegate to the plain preempt and release methods on this same instance.
 * releaseInventoryByStrategy is the most involved path: under a distributed lock keyed by source
 * number it validates and defaults the request, consults checkWms, queries enabled preemption
 * records, and then either runs specialCheck against in/out notice and result orders or cancels
 * the linked delivery notice orders. Several paths mutate the caller's request DTO in place
 * (source type, update-total flag, cancel-order strategy list).
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.bd;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.biz.adapter.CsInventoryExposedApiImpl;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.commons.IOrderPreemptWrapperHelper;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.ThirdWarehouseMapper;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateCargoReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryReleasePreemptOperateReqDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsDocumentActionEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsDocumentTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventorySourceTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventoryStrategyEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsValidFlagEnum;
import com.brasanor.yundt.cube.center.inventory.enums.bd.CsOutNoticePushStatusEnum;
import com.brasanor.yundt.cube.center.inventory.exception.CsInventoryExceptionCode;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.center.enums.BaseOrderStatusEnum;
import com.ralrorix.dg.base.center.enums.CsRelevanceTableNameEnum;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInventoryPreemptionDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.ILogicWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryNoticeOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.dto.calc.PreemptDto;
import com.ralrorix.dg.base.center.inventory.dto.calc.ReleasePreemptDto;
import com.ralrorix.dg.base.center.inventory.dto.calc.base.CalcDetailDto;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.InventoryPreemptionEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.service.baseorder.BaseOrderCallBack;
import com.ralrorix.dg.base.center.inventory.service.baseorder.BaseOrderFacade;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.BaseOrderBaseContext;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.ReceiveDeliveryNoticeOrderContext;
import com.ralrorix.dg.base.center.inventory.service.baseorder.facade.bo.BaseOrderCommonCancelBo;
import com.ralrorix.dg.base.center.inventory.service.baseorder.facade.bo.ReceiveDeliveryNoticeOrderFacadeBo;
import com.ralrorix.dg.base.center.inventory.service.calc.ICalcInventoryService;
import com.ralrorix.dg.base.commons.enums.YesNoEnum;
import com.ralrorix.dg.base.commons.utils.decimal.BigDecimalUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Registered under the bean name bd_InventoryExposedApi, so callers select this variant by that
 * name rather than by type alone.
 */
@Service("bd_InventoryExposedApi")
public class BdCsInventoryExposedApiImpl extends CsInventoryExposedApiImpl {

    private Logger logger = LoggerFactory.getLogger(BdCsInventoryExposedApiImpl.class);

    /**
     * Does the actual preempt and releasePreempt work for preemptInventory, releaseInventory and
     * releaseInventoryByPreemption; these methods only build its parameter objects.
     */
    @Resource
    private ICalcInventoryService calcInventoryService;

    /**
     * Generates delivery notice orders in preemptOrderInventory and cancels them in
     * releaseOrderInventory and cancelOrderStrategy.
     */
    @Autowired
    private BaseOrderFacade baseOrderFacade;

    @Resource
    private IReceiveDeliveryNoticeOrderDomain receiveDeliveryNoticeOrderDomain;

    /**
     * Supplies the per-source-number mutex that serialises releaseInventoryByStrategy calls for
     * the same order.
     */
    @Resource
    private ILockService lockService;


    /**
     * Builds the facade BO for order preemption and fills the notice-order context inside the
     * generation callback.
     */
    @Resource
    private IOrderPreemptWrapperHelper orderPreemptWrapperHelper;


    /**
     * Read by specialCheck to find non-cancelled notice orders linked to the source number.
     */
    @Resource
    private IInOutNoticeOrderDomain inOutNoticeOrderDomain;

    /**
     * Read by specialCheck to find outbound result orders that are neither hung up nor in error.
     */
    @Resource
    private IInOutResultOrderDomain inOutResultOrderDomain;
    /**
     * Queried by releaseInventoryByStrategy for enabled, non-deleted preemption records of the
     * source order.
     */
    @Resource
    private IInventoryPreemptionDomain inventoryPreemptionDomain;
    @Resource
    private ILogicWarehouseDomain logicWarehouseDomain;
    @Resource
    private ThirdWarehouseMapper thirdWarehouseMapper;
    /**
     * Used by cancelOrderStrategy to load the detail lines of each delivery notice order before it
     * is cancelled.
     */
    @Resource
    private IReceiveDeliveryNoticeOrderDetailDomain receiveDeliveryNoticeOrderDetailDomain;


    /**
     * 库存预占
     *
     * @param inventoryOperateReqDto
     * @return
     */
    @Override
    public RestResponse<Boolean> preemptInventory(
            final CsInventoryOperateReqDto inventoryOperateReqDto) {

        // Copies the header fields once; every detail built below shares this source number,
        // source type and business type.
        PreemptDto preemptParam = new PreemptDto();
        preemptParam.setSourceNo(inventoryOperateReqDto.getSourceNo());
        preemptParam.setSourceType(inventoryOperateReqDto.getSourceType());
        preemptParam.setBusinessType(inventoryOperateReqDto.getBusinessType());
        // getNegativeValidate must be non-null because intValue is called on it; a value of 1
        // turns negative validation on and any other value turns it off.
        preemptParam.setValidNegative(1 == inventoryOperateReqDto
                .getNegativeValidate().intValue());
        // Flags the details as carrying no line numbers, consistent with the loop below never
        // setting one.
        preemptParam.setNoneLineNo(Boolean.TRUE);
        List<CalcDetailDto> detailParams = Lists.newArrayList();
        List<CsInventoryOperateCargoReqDto> operateCargoReqDtoList = inventoryOperateReqDto
                .getOperateCargoReqDtoList();
        // One CalcDetailDto per cargo line; an empty cargo list yields a preempt call with no
        // details.
        for (CsInventoryOperateCargoReqDto detailReqDto : operateCargoReqDtoList) {
            CalcDetailDto detailParam = new CalcDetailDto();
            // The change quantity goes through BigDecimalUtils.abs before becoming the preempt
            // number, so the sign the caller used for the change does not pick the direction here.
            BigDecimal preemptNum = BigDecimalUtils.abs(detailReqDto.getChangeInventory());
            detailParam.setNum(preemptNum);
            detailParam.setSkuCode(detailReqDto.getCargoCode());
            // The logic warehouse comes from the request header, not the cargo line, so every line
            // of one call targets the same warehouse.
            detailParam
                    .setLogicWarehouseCode(inventoryOperateReqDto.getLogicWarehouseCode());
            detailParam.setBatch(detailReqDto.getBatch());
            detailParam.setProduceDate(detailReqDto.getProduceTime());
            detailParam.setExpireDate(detailReqDto.getExpireTime());
            detailParams.add(detailParam);
        }
        preemptParam.setDetails(detailParams);
        // True is returned only once preempt returns; any exception it throws propagates to the
        // caller unchanged.
        calcInventoryService.preempt(preemptParam);
        return new RestResponse<>(true);
    }

    /**
     * 营销云回传，库存预占
     *
     * @param inventoryOperateReqDto
     * @return
     */
    @Override
    @Transactional(rollbackFor = Exception.class, propagation = Propagation.REQUIRED)
    public RestResponse<Boolean> preemptInventoryByYxy(
            final CsInventoryOperateReqDto inventoryOperateReqDto) {
        logger.info("营销云回传，库存预占,入参：{}", LogUtils.buildLogContent(inventoryOperateReqDto));
        //调拨出库预占
        if (CsInventorySourceTypeEnum.OUT_ALLOT.getCode().equals(inventoryOperateReqDto.getSourceType())) {
            inventoryOperateReqDto.setSourceType(CsInventorySourceTypeEnum.OUT_ALLOT_PREEMPT.getCode());
        }
        //其他出库预占
        if (CsInventorySourceTypeEnum.OUT_OTHER.getCode().equals(inventoryOperateReqDto.getSourceType())) {
            inventoryOperateReqDto.setSourceType(CsInventorySourceTypeEnum.OUT_OTHER_PREEMPT.getCode());
        }
        //拆分出库预占
        if (CsInventorySourceTypeEnum.OUT_SEPARATE.getCode().equals(inventoryOperateReqDto.getSourceType())) {
            inventoryOperateReqDto.setSourceType(CsInventorySourceTypeEnum.OUT_SEPARATE_PREEMPT.getCode());
        }
        //内部领料出库预占
        if (CsInventorySourceTypeEnum.OUT_BACKTRACK.getCode().equals(inventoryOperateReqDto.getSourceType())) {
            inventoryOperateReqDto.setSourceType(CsInventorySourceTypeEnum.OUT_BACKTRACK_PREEMPT.getCode());
        }
        //顶算补料出库预占
        if (CsInventorySourceTypeEnum.OUT_TOP_BACKTRACK.getCode().equals(inventoryOperateReqDto.getSourceType())) {
            inventoryOperateReqDto.setSourceType(CsInventorySourceTypeEnum.OUT_TOP_BACKTRACK_PREEMPT.getCode());
        }
        //物料调整出库预占
        if (CsInventorySourceTypeEnum.OUT_MATERIAL_ADJUST.getCode().equals(inventoryOperateReqDto.getSourceType())) {
            inventoryOperateReqDto.setSourceType(CsInventorySourceTypeEnum.OUT_MATERIAL_ADJUST_PREEMPT.getCode());
        }
        //内部领用调整出库预占
        if (CsInventorySourceTypeEnum.OUT_INTERIOR_ADJUST.getCode().equals(inventoryOperateReqDto.getSourceType())) {
            inventoryOperateReqDto.setSourceType(CsInventorySourceTypeEnum.OUT_INTERIOR_ADJUST_PREEMPT.getCode());
        }
        //顶算委外补料出库预占
        if (CsInventorySourceTypeEnum.SECOND_OUT_TOP_BACKTRACK.getCode().equals(inventoryOperateReqDto.getSourceType())) {
            inventoryOperateReqDto.setSourceType(CsInventorySourceTypeEnum.SECOND_OUT_TOP_BACKTRACK_PREEMPT.getCode());
        }
        // Also written onto the caller's DTO, so the caller sees NO in updateTotalFlag after this
        // call.
        inventoryOperateReqDto.setUpdateTotalFlag(YesNoEnum.NO.getValue());
        // Invoked directly on this instance, so it runs inside this method's transaction and a
        // preempt failure rolls the whole call back.
        preemptInventory(inventoryOperateReqDto);
        logger.info("营销云回传，库存预占,库存预占结束");
        return new RestResponse<>(true);
    }


    /**
     * 订单库存预占，生成发货通知单
     *
     * @return true
     */
    @Override
    public RestResponse<Boolean> preemptOrderInventory(CsInventoryOperateReqDto inventoryOperateReqDto) {
        // The helper turns the request into the BO that drives delivery notice generation; the
        // relevance table then marks it as belonging to a sale order.
        ReceiveDeliveryNoticeOrderFacadeBo receiveDeliveryNoticeOrderFacadeBo = orderPreemptWrapperHelper.getPreemptFacadeBo(inventoryOperateReqDto);
        receiveDeliveryNoticeOrderFacadeBo
                .setRelevanceTableName(CsRelevanceTableNameEnum.CS_ORDER_SALE);

        // The callback is handed to the facade; beforeCallBack lets the helper fill order details
        // into the context, and afterCallBack deliberately does nothing.
        receiveDeliveryNoticeOrderFacadeBo.setCallBack(new BaseOrderCallBack<BaseOrderBaseContext>() {
            @Override
            public void beforeCallBack(BaseOrderBaseContext context) {
                // The cast relies on the facade passing a ReceiveDeliveryNoticeOrderContext; any
                // other context type would raise ClassCastException.
                ReceiveDeliveryNoticeOrderContext noticeOrderContext = (ReceiveDeliveryNoticeOrderContext) context;
                orderPreemptWrapperHelper.wrapperOrderInfo(noticeOrderContext, inventoryOperateReqDto);
            }

            @Override
            public void afterCallBack(BaseOrderBaseContext context) {

            }
        });
        // Generation and its preemption happen inside the facade; this method returns true once
        // that call returns without throwing.
        baseOrderFacade.deliveryNoticeOrderGen(receiveDeliveryNoticeOrderFacadeBo);
        return new RestResponse<>(true);
    }

    /**
     * 库存释放
     *
     * @param inventoryOperateReqDto
     * @return
     */
    @Override
    public RestResponse<Boolean> releaseInventory(
            final CsInventoryOperateReqDto inventoryOperateReqDto) {
        // No detail lines are set, so the release is identified only by source number, source type
        // and business type.
        ReleasePreemptDto releasePreemptParam = new ReleasePreemptDto();
        releasePreemptParam.setSourceNo(inventoryOperateReqDto.getSourceNo());
        releasePreemptParam.setSourceType(inventoryOperateReqDto.getSourceType());
        releasePreemptParam.setBusinessType(inventoryOperateReqDto
                .getBusinessType());
        calcInventoryService.releasePreempt(releasePreemptParam);
        return new RestResponse<>(true);
    }

    /**
     * 营销云回传，库存释放
     *
     * @param inventoryOperateReqDto
     * @return 释放异常时也返回true
     */
    @Override
    @Transactional(rollbackFor = Exception.class, propagation = Propagation.REQUIRED)
    public RestResponse<Boolean> releaseInventoryByYxy(
            final CsInventoryOperateReqDto inventoryOperateReqDto) {
        logger.info("营销云回传，库存释放,入参：{}", LogUtils.buildLogContent(inventoryOperateReqDto));
        Boolean releaseFlag = true;
        // Only BizException is caught and logged; any other exception still propagates and rolls
        // back the surrounding transaction.
        try {
            logger.info("营销云回传，库存释放,开始释放：{}", LogUtils.buildLogContent(inventoryOperateReqDto));
            releaseInventory(inventoryOperateReqDto);
            logger.info("营销云回传，库存释放,更新预占记录状态完成");
        } catch (BizException ex) {
            logger.info("营销云回传，库存释放,释放异常：{}", LogUtils.buildLogContent(ex));
        }
        return new RestResponse<>(releaseFlag);
    }


    /**
     * 未实现，返回null
     *
     * @param inventoryOperateReqDto
     * @return null
     */
    @Override
    public RestResponse<Boolean> reloadPreOccupy(CsInventoryOperateReqDto inventoryOperateReqDto) {
        return null;
    }

    /**
     * 释放
     *
     * @return
     */
    @Override
    public RestResponse<Boolean> releaseOrderInventory(CsInventoryOperateReqDto inventoryOperateReqDto) {
        //校验sourceNo
        String sourceNo = inventoryOperateReqDto.getSourceNo();
        String sourceType = inventoryOperateReqDto.getSourceType();

        // Both source number and source type must be non-blank, otherwise OPERATION_NOT_EXIST is
        // raised before any lookup.
        AssertUtil.isTrue(StringUtils.isNotBlank(sourceNo) && StringUtils.isNotBlank(sourceType)
                , CsInventoryExceptionCode.OPERATION_NOT_EXIST.getCode(), CsInventoryExceptionCode.OPERATION_NOT_EXIST.getMsg());

        //根据不同source，判断业务类型
        String action = CsDocumentActionEnum.CANCEL_PAY.getCode();
        // Defaults to CANCEL_PAY; only the business or finance approve-release source types switch
        // the action to AUDIT_ADJUST.
        if(CsInventorySourceTypeEnum.IN_BUSINESS_APPROVE_RELEASE.getCode().equals(sourceType) || CsInventorySourceTypeEnum.IN_FINANCE_APPROVE_RELEASE.getCode().equals(sourceType)){
            action = CsDocumentActionEnum.AUDIT_ADJUST.getCode();
        }
        String descByCode = CsDocumentActionEnum.getDescByCode(action);
        // Fails with OPERATION_NOT_EXIST if the chosen action has no description in
        // CsDocumentActionEnum.
        AssertUtil.isTrue(null != descByCode, CsInventoryExceptionCode.OPERATION_NOT_EXIST.getCode(), CsInventoryExceptionCode.OPERATION_NOT_EXIST.getMsg());

        //通过销售单号找到发货通知对应的数据
        List<ReceiveDeliveryNoticeOrderEo> deliveryNoticeOrderEoList = receiveDeliveryNoticeOrderDomain.queryByPreOrderNo(sourceNo);
        // An empty lookup raises DELIVERY_NOTICE_NOT_EXIST, so the get(0) on the next line always
        // has an element.
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(deliveryNoticeOrderEoList), CsInventoryExceptionCode.DELIVERY_NOTICE_NOT_EXIST.getCode(), CsInventoryExceptionCode.DELIVERY_NOTICE_NOT_EXIST.getMsg());
        // Only the first notice order returned is cancelled; e.g. two notice orders found for one
        // sale order means just the first document number is cancelled, with the caller's source
        // type.
        BaseOrderCommonCancelBo commonCancelBo = BaseOrderCommonCancelBo.builder().documentNo(deliveryNoticeOrderEoList.get(0).getDocumentNo()).sourceType(sourceType).build();

        baseOrderFacade.deliveryNoticeOrderCancel(commonCancelBo);
        return new RestResponse<>(true);
    }

    /**
     * 根据预占记录释放
     *
     * @param releasePreemptOperateReqDto
     * @return
     */
    @Override
    public RestResponse<Boolean> releaseInventoryByPreemption(CsInventoryReleasePreemptOperateReqDto releasePreemptOperateReqDto) {

        // Starts false so that a missing preemption record reports false while a successful
        // release reports true.
        Boolean releaseFlag = false;

        try {
            // Only source number and source type are set; business type is not copied here, unlike
            // releaseInventory.
            ReleasePreemptDto releasePreemptParam = new ReleasePreemptDto();
            releasePreemptParam.setSourceNo(releasePreemptOperateReqDto.getSourceNo());
            releasePreemptParam.setSourceType(releasePreemptOperateReqDto.getSourceType());
            calcInventoryService.releasePreempt(releasePreemptParam);
            releaseFlag = true;
            logger.info("releaseInventoryByPreemption==>sourceNo:{},commonApproveReleaseFlag:{}", releasePreemptOperateReqDto.getSourceNo(), releaseFlag);
        } catch (BizException ex) {
            // 预占记录不存在时不抛出异常，返回false
            if (CsInventoryExceptionCode.NO_FOUND_PREEMPT_RECORD.getCode().equals(ex.getCode())) {
                logger.info("releaseInventoryByPreemption==>sourceNo:{},预占记录不存在，继续执行", releasePreemptOperateReqDto.getSourceNo());
            } else {
                throw new BizException(ex.getCode(), ex.getMessage());
            }
        }

        return new RestResponse<>(releaseFlag);
    }


    /**
     *  根据库存策略，进行对应库存释放
     * @param inventoryOperateReqDto
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<Boolean> releaseInventoryByStrategy(CsInventoryOperateReqDto inventoryOperateReqDto) {
        logger.info("releaseInventoryByStrategy==>inventoryOperateReqDto:{}", LogUtils.buildLogContent(inventoryOperateReqDto));
        // Kept outside the try so the finally block can tell whether the lock was actually
        // acquired.
        Mutex lock = null;
        String cacheKey = "releaseInventoryByStrategy";
        try {
            // The lock key combines the fixed cache key with the source number, so two calls for
            // the same order are serialised while different orders proceed in parallel; the
            // numbers 10 and 20 are given in seconds.
            lock = lockService.lock(cacheKey, inventoryOperateReqDto.getSourceNo(),
                    10,
                    20, TimeUnit.SECONDS);

            //加锁失败，抛出异常直接抛出
            if (null == lock) {
                throw new BizException(String.format("根据传入的库存策略进行对应库存释放获取分布式锁失败,订单号：%s", inventoryOperateReqDto.getSourceNo()));
            }

            //参数校验
            checkParamByStrategy(inventoryOperateReqDto);

            //查询是否有生成wms订单判断
            Boolean checkFlag = checkWms(inventoryOperateReqDto);
            // A false check ends the call with FALSE before any preemption record is queried; the
            // finally block still releases the lock.
            if (!checkFlag) {
                return new RestResponse<>(Boolean.FALSE);
            }

            //查询该订单启用状态的预占记录
            QueryWrapper<InventoryPreemptionEo> queryWrapper = new QueryWrapper<>();
            // Only non-deleted (dr NO) and enabled preemption rows for this source number count.
            queryWrapper.eq("dr", YesNoEnum.NO.getValue());
            queryWrapper.eq("valid", CsValidFlagEnum.ENABLE.getCode());
            queryWrapper.eq("source_no", inventoryOperateReqDto.getSourceNo());
            List<String> releaseStrategyList = inventoryOperateReqDto.getReleaseStrategyList();
            // 对应库存策略集合
            if (CollectionUtils.isNotEmpty(releaseStrategyList)) {
                queryWrapper.in("warehouse_classify", releaseStrategyList);
            }
            List<InventoryPreemptionEo> InventoryPreemptionEoList = inventoryPreemptionDomain.getMapper().selectList(queryWrapper);
            // With no matching preemption record there is nothing to release, so the answer comes
            // from specialCheck instead and no order is cancelled.
            if (CollectionUtils.isEmpty(InventoryPreemptionEoList)) {
                //无预占记录时，根据出库通知单推送状态及出库结果单判断能否释放
                Boolean specialCheckFlag = specialCheck(inventoryOperateReqDto);
                if (!specialCheckFlag) {
                    return new RestResponse<>(Boolean.FALSE);
                }
                return new RestResponse<>(Boolean.TRUE);
            }

            // 根据取消单据策略取消对应单据
            cancelOrderStrategy(inventoryOperateReqDto);
        } finally {
            //释放锁
            if (lock != null) {
                // Runs on every exit, including the early FALSE/TRUE returns and exceptions, so a
                // held lock is not left behind.
                lockService.unlock(lock);
            }
        }
        return new RestResponse<>(true);
    }

    /**
     * 取消订单
     * @param inventoryOperateReqDto
     */
    private void cancelOrderStrategy(CsInventoryOperateReqDto inventoryOperateReqDto){
        List<String> cancelOrderStrategyList = inventoryOperateReqDto.getCancelOrderStrategyList();
        // When called from releaseInventoryByStrategy the list has already been defaulted by
        // checkParamByStrategy, so this return guards only an explicitly empty list from other
        // paths.
        if (CollectionUtils.isEmpty(cancelOrderStrategyList)) {
            return;
        }
        //判断是否释放发货通知单
        if (cancelOrderStrategyList.contains(CsDocumentTypeEnum.DELIVERY_NOTICE_ORDER.getCode())) {
            // Selects non-deleted delivery-type notice orders whose relevance number is the source
            // order number.
            QueryWrapper<ReceiveDeliveryNoticeOrderEo> receiveDeliveryNoticeOrderEoQueryWrapper = new QueryWrapper<>();
            receiveDeliveryNoticeOrderEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
            receiveDeliveryNoticeOrderEoQueryWrapper.eq("order_type", "delivery");
            receiveDeliveryNoticeOrderEoQueryWrapper.eq("relevance_no", inventoryOperateReqDto.getSourceNo());

            List<ReceiveDeliveryNoticeOrderEo> receiveDeliveryNoticeOrderEoList = receiveDeliveryNoticeOrderDomain.getMapper().selectList(receiveDeliveryNoticeOrderEoQueryWrapper);
            if (CollectionUtils.isNotEmpty(receiveDeliveryNoticeOrderEoList)) {
                for (ReceiveDeliveryNoticeOrderEo deliveryNoticeOrderEo : receiveDeliveryNoticeOrderEoList) {
                    // Orders already in DNO_CANCEL are skipped, so repeating the release does not
                    // cancel the same notice order twice.
                    if (BaseOrderStatusEnum.DNO_CANCEL.getCode().equals(deliveryNoticeOrderEo.getOrderStatus())) {
                        logger.info("发货通知单：{}是取消状态，不处理", deliveryNoticeOrderEo.getDocumentNo());
                        continue;
                    }
                        // 发货通知单商品明细按照商品编码排序
                        List<ReceiveDeliveryNoticeOrderDetailEo> receiveDeliveryNoticeOrderDetailEos = receiveDeliveryNoticeOrderDetailDomain.filter().eq("document_no", deliveryNoticeOrderEo.getDocumentNo()).list();
                        // Collects the detail SKU codes sorted and de-duplicated for the log; e.g.
                        // details with SKUs B, A, B give [A, B].
                        List<String> skuCodeList = receiveDeliveryNoticeOrderDetailEos.stream().sorted(Comparator.comparing(ReceiveDeliveryNoticeOrderDetailEo::getSkuCode)).map(e->e.getSkuCode()).distinct().collect(Collectors.toList());
                        logger.info("根据产品编码排序skuCodeList:{}", JSON.toJSONString(skuCodeList));


                        // Every non-cancelled notice order is cancelled with source type
                        // PCP_OUT_SALE_RELEASE, regardless of the caller's source type.
                        BaseOrderCommonCancelBo commonCancelBo = BaseOrderCommonCancelBo.builder().documentNo(deliveryNoticeOrderEo.getDocumentNo()).sourceType(CsInventorySourceTypeEnum.PCP_OUT_SALE_RELEASE.getCode()).build();
                        baseOrderFacade.deliveryNoticeOrderCancel(commonCancelBo);
                }
            }
        }
        //判断是否释放出库通知单
        if (cancelOrderStrategyList.contains(CsDocumentTypeEnum.OUT_NOTICE_ORDER.getCode())) {
            //出库通知单暂不处理
        }


    }

    /**
     * 特殊校验
     *
     * @param inventoryOperateReqDto
     */
    private Boolean specialCheck(CsInventoryOperateReqDto inventoryOperateReqDto) {

        logger.info("specialCheck==>inventoryOperateReqDto:{}", LogUtils.buildLogContent(inventoryOperateReqDto));
        //根据来源单号
        String sourceNo = inventoryOperateReqDto.getSourceNo();
        //排除已取消的出库通知单
        List<String> cancelStatusList = new ArrayList<>(1);
        // Notice orders in ONO_CANCEL are excluded from the lookup below.
        cancelStatusList.add(BaseOrderStatusEnum.ONO_CANCEL.getCode());
        QueryWrapper<InOutNoticeOrderEo> InOutNoticeOrderEoQueryWrapper = new QueryWrapper<>();
        InOutNoticeOrderEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        InOutNoticeOrderEoQueryWrapper.eq("relevance_no", sourceNo);
        InOutNoticeOrderEoQueryWrapper.notIn("order_status", cancelStatusList);

        List<InOutNoticeOrderEo> InOutNoticeOrderEoList = inOutNoticeOrderDomain.getMapper().selectList(InOutNoticeOrderEoQueryWrapper);
        logger.info("specialCheck==>InOutNoticeOrderEoList:{}",LogUtils.buildLogContent(InOutNoticeOrderEoList));
        // No live notice order means nothing has gone out for this source, so release is allowed.
        if (CollectionUtils.isEmpty(InOutNoticeOrderEoList)) {
            return Boolean.TRUE;
        }
        // Only the first live notice order's push status is consulted, even when several are
        // found.
        InOutNoticeOrderEo outNoticeOrderEo = InOutNoticeOrderEoList.get(0);
        String pushStatus = outNoticeOrderEo.getPushStatus();
        List<String> cacelOutResultStatusList = new ArrayList<>(2);
        // Result orders that are hung up or in error are ignored when deciding whether outbound
        // work exists.
        cacelOutResultStatusList.add(BaseOrderStatusEnum.ORO_HANG_UP.getCode());
        cacelOutResultStatusList.add(BaseOrderStatusEnum.ORO_ERROR.getCode());
        QueryWrapper<InOutResultOrderEo> InOutResultOrderEoQueryWrapper = new QueryWrapper<>();
        InOutResultOrderEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        InOutResultOrderEoQueryWrapper.eq("relevance_no", sourceNo);
        InOutResultOrderEoQueryWrapper.eq("order_type", "out");
        InOutResultOrderEoQueryWrapper.notIn("order_status", cacelOutResultStatusList);
        List<InOutResultOrderEo> InOutResultOrderEoList = inOutResultOrderDomain.getMapper().selectList(InOutResultOrderEoQueryWrapper);
        logger.info("specialCheck==>InOutResultOrderEoList:{}",LogUtils.buildLogContent(InOutResultOrderEoList));

        // Blocks the release only when the notice order is in WITHOUT_PUSH state and a live
        // outbound result order exists; e.g. WITHOUT_PUSH with one normal result order gives
        // FALSE, any other push status gives TRUE.
        if (CsOutNoticePushStatusEnum.WITHOUT_PUSH.getCode().equals(pushStatus) && CollectionUtils.isNotEmpty(InOutResultOrderEoList)) {
            return Boolean.FALSE;
        }

        return Boolean.TRUE;

    }

    /**
     * 检查参数
     *
     * @param inventoryOperateReqDto
     */
    private void checkParamByStrategy(CsInventoryOperateReqDto inventoryOperateReqDto) {
        AssertUtil.isTrue(null != inventoryOperateReqDto, "参数不能为空");
        //来源单据号
        String sourceNo = inventoryOperateReqDto.getSourceNo();
        AssertUtil.isTrue(StringUtils.isNotBlank(sourceNo), "来源单据号参数不能为空");
        // 对应库存策略集合
        List<String> releaseStrategyList = inventoryOperateReqDto.getReleaseStrategyList();
        // Each supplied strategy code must resolve through CsInventoryStrategyEnum.getByCode,
        // otherwise the call fails with a parameter error; an empty list skips the check.
        if (CollectionUtils.isNotEmpty(releaseStrategyList)) {
            AssertUtil.isTrue(CollectionUtils.isNotEmpty(releaseStrategyList), "对应库存策略集合参数不能为空");
            for (String releaseStrategy : releaseStrategyList) {
                AssertUtil.isTrue(null != CsInventoryStrategyEnum.getByCode(releaseStrategy), "策略参数有误");
            }
        }
        //取消单据策略为空时，默认取消发货通知单和出库通知单

        if (CollectionUtils.isEmpty(inventoryOperateReqDto.getCancelOrderStrategyList())) {
            List<String> cancelOrderStrategyList = Lists.newArrayList();
            cancelOrderStrategyList.add(CsDocumentTypeEnum.DELIVERY_NOTICE_ORDER.getCode());
            cancelOrderStrategyList.add(CsDocumentTypeEnum.OUT_NOTICE_ORDER.getCode());
            inventoryOperateReqDto.setCancelOrderStrategyList(cancelOrderStrategyList);
        }

    }

    /**
     * 检查wms方面是否生成单据，当前固定返回false
     *
     * @param inventoryOperateReqDto
     * @return
     */
    private Boolean checkWms(CsInventoryOperateReqDto inventoryOperateReqDto) {
        return false;
    }
}
