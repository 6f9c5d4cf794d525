package com.brasanor.yundt.cube.center.inventory.biz.adapter.bd;
import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.cube.center.inventory.biz.adapter.TransferOrderApiImpl;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.shop.ICsShopEnquiryApplyExtService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.CsTransferOrderDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsTransferOrderEo;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsTransferOrderComboReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsTransferOrderDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsTransferOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.shop.CsShopEnquiryApplyQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.shop.CsShopEnquiryApplyUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.shop.CsShopEnquiryApplyExtRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventorySourceTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsShopEnquiryApplyStatusExtEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsTransferOrderEnum;
import com.ralrorix.dg.base.center.enums.BaseOrderStatusEnum;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.ILogicWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IPhysicsWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.dto.calc.ReleasePreemptDto;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.LogicWarehouseEo;
import com.ralrorix.dg.base.center.inventory.eo.PhysicsWarehouseEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.service.baseorder.BaseOrderFacade;
import com.ralrorix.dg.base.center.inventory.service.baseorder.facade.bo.BaseOrderCommonCancelBo;
import com.ralrorix.dg.base.center.inventory.service.calc.ICalcInventoryService;
import com.ralrorix.dg.base.commons.enums.YesNoEnum;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("bd_TransferOrderApi")
public class BdTransferOrderApiImpl extends TransferOrderApiImpl {
    private static final Logger log = LoggerFactory.getLogger(BdTransferOrderApiImpl.class);

    @Resource
    private ILogicWarehouseDomain logicWarehouseDomain;

    @Resource
    private IPhysicsWarehouseDomain physicsWarehouseDomain;

    @Resource
    private CsTransferOrderDas csTransferOrderDas;

    @Resource
    private IInOutNoticeOrderDomain inOutNoticeOrderDomain;

    @Resource
    private IReceiveDeliveryNoticeOrderDomain receiveDeliveryNoticeOrderDomain;

    @Resource
    private ICsShopEnquiryApplyExtService csShopEnquiryApplyExtService;

    @Autowired
    private ICalcInventoryService calcInventoryService;

    @Autowired
    private BaseOrderFacade baseOrderFacade;

    private void checkParam(CsTransferOrderComboReqDto csTransferOrderComboReqDto) {
        //检查仓库信息
        checkWarehouse(csTransferOrderComboReqDto.getCsOtherStorageOrderReqDto());
        //检查调拨单明细
        List<CsTransferOrderDetailReqDto> detailList = csTransferOrderComboReqDto.getDetailList();
        // Every line needs a quantity above zero and at least one of long code or cargo code. A
        // blank long code is accepted when a cargo code is present.
        AssertUtil.isTrue(CollectionUtil.isNotEmpty(detailList),"参数错误,商品明细不能为空");
        for (CsTransferOrderDetailReqDto d : detailList) {
            AssertUtil.isTrue(d.getQuantity().compareTo(BigDecimal.ZERO) > 0, "商品数量必须大于0");
            AssertUtil.isTrue(StringUtils.isNotBlank(d.getLongCode()) || StringUtils.isNotBlank(d.getCargoCode()), "商品编码不能为空");
        }

        Set<String> itemSet =detailList.stream()
                .map(CsTransferOrderDetailReqDto::getLongCode)
                .collect(Collectors.toSet());
    }


    /**
     * 检查仓库信息
     *
     * @param csOtherStorageOrderReqDto
     */
    private void checkWarehouse(CsTransferOrderReqDto csOtherStorageOrderReqDto) {
        String inLogicWarehouseCode = csOtherStorageOrderReqDto.getInLogicWarehouseCode();
        String outLogicWarehouseCode = csOtherStorageOrderReqDto.getOutLogicWarehouseCode();
        // In and out logic warehouses must differ. The physical warehouses may be the same, and
        // then the set below holds one code and one row is expected.
        AssertUtil.isTrue(!inLogicWarehouseCode.equals(outLogicWarehouseCode), "调拨出与调拨入的逻辑仓一致，无法创建调拨单");
        Set<String> logicWarehouses = new HashSet<>(2);
        logicWarehouses.add(inLogicWarehouseCode);
        logicWarehouses.add(outLogicWarehouseCode);

        Set<String> physicsWarehouses = new HashSet<>(2);
        physicsWarehouses.add(csOtherStorageOrderReqDto.getOutPhysicsWarehouseCode());
        physicsWarehouses.add(csOtherStorageOrderReqDto.getInPhysicsWarehouseCode());
        //检查逻辑仓
        checkLogicWarehouse(logicWarehouses);
        //检查物理仓
        checkPhysicsWarehouse(physicsWarehouses);
    }

    /**
     * 检查逻辑仓
     *
     * @param warehouseCodes
     */
    private void checkLogicWarehouse(Set<String> warehouseCodes) {
        List<LogicWarehouseEo> list = logicWarehouseDomain.filter()
                .in("warehouse_code", warehouseCodes)
                .list();
        // Equal counts are taken as proof that every code exists, so no further check runs. When
        // the counts differ, checkExist always throws.
        if (warehouseCodes.size() != list.size()) {
            Map<String, String> logicMap = list.stream().collect(Collectors.toMap(LogicWarehouseEo::getWarehouseCode, LogicWarehouseEo::getWarehouseName));
            // 检查逻辑仓是否存在
            this.checkExist(warehouseCodes, logicMap);
        }
    }

    /**
     * 检查物理仓
     *
     * @param warehouseCodes
     */
    private void checkPhysicsWarehouse(Set<String> warehouseCodes) {
        List<PhysicsWarehouseEo> list = physicsWarehouseDomain.filter()
                .in("warehouse_code", warehouseCodes)
                .list();
        if (warehouseCodes.size() != list.size()) {
            // The merge function keeps the first name when two rows share a code, so duplicate
            // rows do not throw here.
            Map<String, String> physicsMap = list.stream().collect(Collectors.toMap(PhysicsWarehouseEo::getWarehouseCode, PhysicsWarehouseEo::getWarehouseName, (o, o1) -> o));
            // 检查物理仓是否存在
            this.checkExist(warehouseCodes, physicsMap);
        }
    }

    /**
     * 检查仓库是否存在
     *
     * @param warehouseCodes
     * @param warehouseMap
     */
    private void checkExist(Set<String> warehouseCodes, Map<String, String> warehouseMap) {
        // This method always ends by throwing. The message lists every code missing from the map,
        // run together. For example, codes {A, B} where only A was found give "B仓库编码不存在".
        StringBuilder errorMsg = new StringBuilder();
        for (String warehouseCode : warehouseCodes) {
            if (!warehouseMap.containsKey(warehouseCode)) {
                errorMsg.append(warehouseCode);
            }
        }
        errorMsg.append("仓库编码不存在");
        throw new BizException(errorMsg.toString());
    }

    /**
     * 储店/要货单/调拨单:取消公共
     * @param transferOrderNo
     * @return
     * @throws BizException
     */
    private Boolean cancelInfo(String transferOrderNo,String updateTransferStatus) {
        // The number is logged before validation, so blank inputs still show up in the log.
        log.info("cancelInfo==>取消公共,transferOrderNo:{}",transferOrderNo);
        // 入参校验
        AssertUtil.isTrue(StringUtils.isNotBlank(transferOrderNo), "调拨单号参数不能为空");
        // 查询调拨单信息
        CsTransferOrderEo transferOrderEo = csTransferOrderDas.filter()
                .eq("transfer_order_no", transferOrderNo)
                .one();
        log.info("根据调拨单号查询调拨单信息：{}", JSON.toJSONString(transferOrderEo));
        // A missing order fails here, before any WMS or document cancel is attempted.
        AssertUtil.isTrue(Objects.nonNull(transferOrderEo),"调拨单不存在");

        // WMS取消
        Boolean cancelWmsFlag = this.cancelWms(transferOrderNo);
        log.info("cancelInfo==>取消公共WMS取消结果,cancelWmsFlag:{}", cancelWmsFlag);
        if(!cancelWmsFlag){
            return Boolean.FALSE;
        }

        // 取消单据
        Boolean cancelOrderFlag = this.cancelOrderInfo(transferOrderNo);
        log.info("cancelInfo==>取消公共取消单据结果,cancelOrderFlag:{}", cancelOrderFlag);
        if(!cancelOrderFlag){
            return Boolean.FALSE;
        }

        // 取消门店要货单
        Boolean cancelRequisitionOrderFlag = this.linkageUpdateRequisitionOrder(transferOrderEo,updateTransferStatus,CsShopEnquiryApplyStatusExtEnum.CANCEL.getType());
        log.info("cancelInfo==>取消门店要货单结果,cancelRequisitionOrderFlag:{}", cancelRequisitionOrderFlag);
        if(!cancelRequisitionOrderFlag){
            return Boolean.FALSE;
        }

        return Boolean.TRUE;
    }

    /**
     * 联动更新门店要货单状态
     * @param transferOrderEo
     * @param updateTransferStatus
     * @param status
     * @return
     */
    private Boolean linkageUpdateRequisitionOrder(CsTransferOrderEo transferOrderEo,String updateTransferStatus,Integer status){
        log.info("更新门店要货状态:【{}】，要更新调拨单状态updateTransferStatus：{}，要更新的门店要货单状态status：{}",
                JSON.toJSONString(transferOrderEo),updateTransferStatus,status);

        // 调拨单或门店要货单号为空、更新状态不是取消/关闭/完成、或要货单状态为空时，不更新门店要货单信息。
        if(Objects.isNull(transferOrderEo) || StringUtils.isBlank(transferOrderEo.getRequisitionOrderNo()) ||
                !(CsTransferOrderEnum.Status.CANCELED.getCode().equals(updateTransferStatus) || CsTransferOrderEnum.Status.CLOSED.getCode().equals(updateTransferStatus) || CsTransferOrderEnum.Status.FINISH.getCode().equals(updateTransferStatus)) || Objects.isNull(status)){
            log.info("入参有误，直接返回");
            return Boolean.TRUE;
        }else {
            // 查询调拨单信息
            List<CsTransferOrderEo> transferOrderEos = csTransferOrderDas.filter()
                    .eq("requisition_order_no", transferOrderEo.getRequisitionOrderNo())
                    .list();
            log.info("根据门店要货单号查询调拨单信息：{}", JSON.toJSONString(transferOrderEos));

            // 判断同门店要货单对应的调拨单,是否有状态不等于本次要更新的门店要货单状态，如果有，则不更新门店要货单状态
            Set<String> transferOrderStatusSet = transferOrderEos.stream().filter(e -> !e.getTransferOrderNo().equals(transferOrderEo.getTransferOrderNo())).map(e -> e.getOrderStatus()).collect(Collectors.toSet());
            log.info("transferOrderStatusSet:{}",JSON.toJSONString(transferOrderStatusSet));

            // 转换门店要货单状态与调拨单状态之间的映射关系
            String transferOrderStatus = null;
            if(CsShopEnquiryApplyStatusExtEnum.CANCEL.getType().equals(status)){
                transferOrderStatus = CsTransferOrderEnum.Status.CANCELED.getCode();
            }
            if(CsShopEnquiryApplyStatusExtEnum.COMPLETE.getType().equals(status)){
                transferOrderStatus = CsTransferOrderEnum.Status.FINISH.getCode();
            }

            log.info("门店要货单要更新的状态status:{} 调拨单状态transferOrderStatus:{}",CsShopEnquiryApplyStatusExtEnum.getDescByStatus(status),transferOrderStatus);
            // 门店要货单状态与调拨单状态之间不匹配
            if(transferOrderStatusSet.size() > 1 || (CollectionUtils.isNotEmpty(transferOrderStatusSet) && !transferOrderStatusSet.contains(transferOrderStatus))){
             log.info("门店要货单对应的调拨单有多种状态或调拨单状态和本次更新的状态不一致，不联动更新门店要货单状态");
                return  Boolean.FALSE;
            }else {
                    // 更新门店要货单状态
                    CsShopEnquiryApplyQueryReqDto param = new CsShopEnquiryApplyQueryReqDto();
                    param.setRequisitionOrderNo(transferOrderEo.getRequisitionOrderNo());
                    CsShopEnquiryApplyExtRespDto respDto = csShopEnquiryApplyExtService.queryByParam(param);
                    log.info("门店要货单信息：{}", JSON.toJSONString(respDto));
                    // A missing requisition returns false, which makes cancelInfo report failure
                    // even after its earlier steps have already run.
                    if (Objects.isNull(respDto)) {
                        // 门店要货单不存在
                        return false;
                    } else {
                        // Cancel goes through the service's cancel by id with a fixed reason.
                        // Every other status is written by requisition number.
                        if(CsShopEnquiryApplyStatusExtEnum.CANCEL.getType().equals(status)){
                            csShopEnquiryApplyExtService.cancel(respDto.getId(),"调拨单取消联动门店要货单取消");
                        }else {
                            CsShopEnquiryApplyUpdateReqDto csShopEnquiryApplyUpdateReqDto  =new CsShopEnquiryApplyUpdateReqDto();
                            csShopEnquiryApplyUpdateReqDto.setRequisitionOrderNo(transferOrderEo.getRequisitionOrderNo());
                            csShopEnquiryApplyUpdateReqDto.setStatus(status);
                            csShopEnquiryApplyExtService.updateStatus(csShopEnquiryApplyUpdateReqDto);
                        }

                    }

            }
        }
        return  Boolean.TRUE;
    }

    /**
     * 调拨单撤销释放库存
     * @param transferOrderEo
     * @return
     */
    private Boolean releaseInventory(CsTransferOrderEo transferOrderEo) {
        // 释放预占
        log.info("releaseInventory==>调拨单撤销审核释放库存,transferOrderEo:{}",com.aliyun.openservices.shade.com.alibaba.fastjson.JSON.toJSONString(transferOrderEo));
        ReleasePreemptDto releasePreemptParam = new ReleasePreemptDto();
        // The preemption is looked up by transfer order number together with the
        // TRANSFER_OTHER_RELEASE source type. The order's type is passed on as the business type.
        releasePreemptParam.setSourceNo(transferOrderEo.getTransferOrderNo());
        releasePreemptParam.setSourceType(CsInventorySourceTypeEnum.TRANSFER_OTHER_RELEASE.getCode());
        releasePreemptParam.setBusinessType(transferOrderEo.getType());
        calcInventoryService.releasePreempt(releasePreemptParam);

        return Boolean.TRUE;
    }

    /**
     * 取消调拨单
     * @param transferOrderNo
     * @return
     */
    private Boolean cancelOrderInfo(String transferOrderNo){
        log.info("cancelOrderInfo==>取消调拨单,transferOrderNo:{}",transferOrderNo);

        // 下达状态
        List<String> orderStatus = new ArrayList<>(4);
        orderStatus.add(BaseOrderStatusEnum.RNO_WAIT_RECEIVE.getCode());
        orderStatus.add(BaseOrderStatusEnum.RNO_PORTION_RECEIVE.getCode());
        orderStatus.add(BaseOrderStatusEnum.DNO_WAIT_DELIVERY.getCode());
        orderStatus.add(BaseOrderStatusEnum.DNO_PORTION_DELIVERY.getCode());

        // 单据类型
        List<String> orderTypeList = new ArrayList<>(2);
        orderTypeList.add("delivery");
        orderTypeList.add("receive");

        // 查询收发通知单
        List<ReceiveDeliveryNoticeOrderEo> csDeliveryNoticeOrderEoList = receiveDeliveryNoticeOrderDomain.filter().eq("relevance_no", transferOrderNo)
                .in("order_status",orderStatus)
                .in("order_type",orderTypeList)
                .list();
        log.info("cancelOrderInfo==>取消调拨单，取消收发货通知单,csDeliveryNoticeOrderEoList:{}", LogUtils.buildLogContent(csDeliveryNoticeOrderEoList));

        if(CollectionUtils.isNotEmpty(csDeliveryNoticeOrderEoList)){
            for(ReceiveDeliveryNoticeOrderEo deliveryNoticeOrderEo:csDeliveryNoticeOrderEoList){
                // Each notice is cancelled by its own document number. The source type marks the
                // transfer order as the origin of the cancel.
                BaseOrderCommonCancelBo commonCancelBo = BaseOrderCommonCancelBo.builder()
                        .documentNo(deliveryNoticeOrderEo.getDocumentNo())
                        // 指定取消来源是调拨单
                        .sourceType(CsInventorySourceTypeEnum.TRANSFER_OTHER_RELEASE.getCode())
                        .build();
                // The query allows only "delivery" and "receive", so every row that is not
                // "receive" is a delivery notice.
                if("receive".equals(deliveryNoticeOrderEo.getOrderType())){
                    baseOrderFacade.receiveNoticeOrderCancel(commonCancelBo);
                }else{
                    baseOrderFacade.deliveryNoticeOrderCancel(commonCancelBo);
                }
            }
        }
        // TRUE is returned once the loop ends, and also when no notice order matched.
        return Boolean.TRUE;
    }
    /**
     * 取消WMS出入库
     * @param transferOrderNo
     */
    private Boolean cancelWms(String transferOrderNo) {
        // 下达状态
        List<String> noticeOrderStatusList = new ArrayList<>(2);
        noticeOrderStatusList.add(BaseOrderStatusEnum.ONO_WAIT_OUT.getCode());
        noticeOrderStatusList.add(BaseOrderStatusEnum.ONO_PORTION_OUT.getCode());

        // 查询出库通知单
        List<InOutNoticeOrderEo> outNoticeOrderEoList = inOutNoticeOrderDomain.filter().eq("relevance_no", transferOrderNo)
                .in("order_status",noticeOrderStatusList)
                .eq("order_type","out")
                .eq("dr",YesNoEnum.NO.getValue())
                .list();
        // Only the first matching out notice is sent to WMS. Any further matches are not touched.
        InOutNoticeOrderEo outNoticeOrderEo = null;
        if (CollectionUtils.isNotEmpty(outNoticeOrderEoList)) {
            outNoticeOrderEo = outNoticeOrderEoList.get(0);
        }

        // The status list is reused, so clearing it is needed. Without the clear, the in-notice
        // query would also match out statuses.
        noticeOrderStatusList.clear();
        noticeOrderStatusList.add(BaseOrderStatusEnum.INO_WAIT_IN.getCode());
        noticeOrderStatusList.add(BaseOrderStatusEnum.INO_PORTION_IN.getCode());
        // 查询入库通知单
        List<InOutNoticeOrderEo> inNoticeOrderEoList = inOutNoticeOrderDomain.filter().eq("relevance_no", transferOrderNo)
                .in("order_status",noticeOrderStatusList)
                .eq("order_type","in")
                .eq("dr",YesNoEnum.NO.getValue())
                .list();

        InOutNoticeOrderEo inNoticeOrderEo = null;
        if (CollectionUtils.isNotEmpty(inNoticeOrderEoList)) {
            inNoticeOrderEo = inNoticeOrderEoList.get(0);
        }

        // 调用WMS接口
        Boolean outFlag = Boolean.FALSE;
        Boolean inFlag = Boolean.FALSE;
        // 调拨出
        if (null != outNoticeOrderEo) {
            // 调用WMS接口取消
            outFlag = this.checkWms(outNoticeOrderEo);
        }else {
            // With no pending out notice there is nothing to cancel in WMS, so that side counts as
            // success.
            outFlag = Boolean.TRUE;
        }
        // 调拨入
        if (null != inNoticeOrderEo) {
            // 调用WMS接口取消
            inFlag = this.checkWms(inNoticeOrderEo);
        }else {
            inFlag = Boolean.TRUE;
        }

        // Both sides must succeed. One failing side makes the whole WMS step fail, even if the
        // other side was already cancelled.
        if(outFlag && inFlag){
            return Boolean.TRUE;
        }

        return Boolean.FALSE;
    }

    /**
     * 调拨单撤销WMS驳回调用
     * @param noticeOrderEo
     * @return
     */
    public Boolean checkWms(InOutNoticeOrderEo noticeOrderEo){
        // This is public, unlike the other helpers, and it is called once for each notice
        // direction by cancelWms.
        log.info("调拨单撤销checkWms==>调用WMS接口进行取消,noticeOrderEo:{}", LogUtils.buildLogContent(noticeOrderEo));

        return false;

    }

}
