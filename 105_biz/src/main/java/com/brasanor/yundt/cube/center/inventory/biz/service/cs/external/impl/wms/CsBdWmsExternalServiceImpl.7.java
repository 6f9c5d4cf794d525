package com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.impl.wms;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.AbstractCsBasicsExternalService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.anno.CsBasicsExternalStrategy;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse.ICsLogicWarehouseQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.external.wms.CsBasicsReceiveReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsLogicWarehouseRespDto;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.ralrorix.dg.base.center.enums.BaseOrderStatusEnum;
import com.ralrorix.dg.base.center.inventory.context.InventoryConfig;
import com.ralrorix.dg.base.center.inventory.domain.entity.IBaseOrderAddressDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutNoticeOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryNoticeOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsWmsShippingInfoReqDto;
import com.ralrorix.dg.base.center.inventory.eo.BaseOrderAddressEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.proxy.transform.ITrLogisticsMappingRelationQueryApiProxy;
import com.ralrorix.dg.base.center.transform.LogisticsMappingType;
import com.ralrorix.dg.base.center.transform.TrLogisticsMappingRelationReqDto;
import com.ralrorix.dg.base.center.transform.TrLogisticsMappingRelationRespDto;
import com.ralrorix.dg.base.commons.enums.YesNoEnum;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("csBdWmsExternalService")
@CsBasicsExternalStrategy(strategyName = "bd_wms")
public class CsBdWmsExternalServiceImpl extends AbstractCsBasicsExternalService {

    private static Logger logger = LoggerFactory.getLogger(CsBdWmsExternalServiceImpl.class);

    /**
     * These keys are shared between the two update methods through flagMap, and both must be
     * present in any map they read.
     */
    private String portionFlag_key = "portionFlag_key";
    private String overchargeFlag_key = "overchargeFlag_key";

    @Autowired
    private IInOutNoticeOrderDomain inOutNoticeOrderDomain;

    @Autowired
    private IInOutNoticeOrderDetailDomain inOutNoticeOrderDetailDomain;

    @Autowired
    private IReceiveDeliveryNoticeOrderDomain receiveDeliveryNoticeOrderDomain;

    @Autowired
    private IReceiveDeliveryNoticeOrderDetailDomain receiveDeliveryNoticeOrderDetailDomain;

    @Resource
    private IBaseOrderAddressDomain baseOrderAddressDomain;

    @Autowired
    private ITrLogisticsMappingRelationQueryApiProxy trLogisticsMappingRelationQueryApiProxy;

    @Autowired
    private ICsLogicWarehouseQueryService csLogicWarehouseQueryService;

    /**
     * Replaces the WMS carrier code on every shipping row with the mapped logistics code. It does
     * nothing when the mapping config is off, when there are no shipping rows, or when the
     * warehouse is not found.
     */
    private void logisticsMapping(CsBasicsReceiveReqDto csBasicsReceiveReqDto, InOutResultOrderEo inOutResultOrderEo) {
        // 没有库存中心作为物流主数据，则不需要做映射操作
        if (!InventoryConfig.isLogisticsMapping()) {
            return;
        }
        logger.info("outSendBack-->csBasicsReceiveReqDto:{}", LogUtils.buildLogContent(csBasicsReceiveReqDto));
        List<CsWmsShippingInfoReqDto> shippingInfoReqDtoList = csBasicsReceiveReqDto.getShippingInfoReqDtoList();
        if (CollectionUtils.isNotEmpty(shippingInfoReqDtoList)) {
            // Only the first shipping row's carrier code is used for the lookup. If it is empty,
            // the request-level code is used instead.
            CsWmsShippingInfoReqDto csWmsShippingInfoReqDto = shippingInfoReqDtoList.get(0);
            String shippingCompanyCode = csWmsShippingInfoReqDto.getShippingCompanyCode();
            // 推送物流编码为空，获取传入入参中的物流编码
            if (StringUtils.isEmpty(shippingCompanyCode) && StringUtils.isNotEmpty(csBasicsReceiveReqDto.getShippingCompanyCode())) {
                shippingCompanyCode = csBasicsReceiveReqDto.getShippingCompanyCode();
            }
            String warehouseCode = csBasicsReceiveReqDto.getWarehouseCode();
            // With no warehouse code on the request, the first detail line's warehouse is used.
            if (StringUtils.isEmpty(warehouseCode) && CollectionUtils.isNotEmpty(csBasicsReceiveReqDto.getDetailReqDtoList())) {
                warehouseCode = csBasicsReceiveReqDto.getDetailReqDtoList().get(0).getWarehouseCode();
            }

            CsLogicWarehouseRespDto csLogicWarehouseRespDto = csLogicWarehouseQueryService.queryByCodeAndFlag(warehouseCode);
            logger.info("outSendBack-->csLogicWarehouseRespDto:{}", LogUtils.buildLogContent(csLogicWarehouseRespDto));

            if (ObjectUtils.isNotEmpty(csLogicWarehouseRespDto)) {
                TrLogisticsMappingRelationReqDto trLogisticsMappingRelationReqDto = new TrLogisticsMappingRelationReqDto();
                trLogisticsMappingRelationReqDto.setMappingType(LogisticsMappingType.WMS.getCode());
                trLogisticsMappingRelationReqDto.setExternalLogisticsCode(shippingCompanyCode);
                trLogisticsMappingRelationReqDto.setSystematicCode(csLogicWarehouseRespDto.getWarehouseCorrespondingSystem());
                trLogisticsMappingRelationReqDto.setOrderType(inOutResultOrderEo.getRelevanceTableName());

                logger.info("logisticsMapping-->trLogisticsMappingRelationReqDto:{}", LogUtils.buildLogContent(trLogisticsMappingRelationReqDto));
                TrLogisticsMappingRelationRespDto trLogisticsMappingRelationRespDto = trLogisticsMappingRelationQueryApiProxy.queryByRelationReqDtoSiteMatching(trLogisticsMappingRelationReqDto);
                logger.info("logisticsMapping-->trLogisticsMappingRelationRespDto:{}", LogUtils.buildLogContent(trLogisticsMappingRelationRespDto));
                if (ObjectUtils.isNotEmpty(trLogisticsMappingRelationRespDto)) {
                    CsWmsShippingInfoReqDto wmsCsWmsShippingInfoReqDto = shippingInfoReqDtoList.get(0);
                    // 先记下WMS原始物流信息，循环中会被覆盖
                    String firstShippingCompanyCode = wmsCsWmsShippingInfoReqDto.getShippingCompanyCode();
                    String firstShippingCompanyName = wmsCsWmsShippingInfoReqDto.getShippingCompanyName();
                    for (CsWmsShippingInfoReqDto csWmsShippingInfoReq : shippingInfoReqDtoList) {
                        // All rows get the same mapped code and name, even if WMS sent different
                        // carriers per row.
                        csWmsShippingInfoReq.setShippingCompanyCode(trLogisticsMappingRelationRespDto.getLogisticsCode());
                        csWmsShippingInfoReq.setShippingCompanyName(trLogisticsMappingRelationRespDto.getLogisticsName());

                        csWmsShippingInfoReq.setFirstShippingCompanyCode(firstShippingCompanyCode);
                        csWmsShippingInfoReq.setFirstShippingCompanyName(firstShippingCompanyName);
                    }
                } else {
                    // 没有映射到物流编码，则不更新物流编码相关数据，在备注中记录信息；
                    String message = "发货回传时，WMS物流" + shippingCompanyCode + "映射不到物流编码";
                    // This remark is later written over the notice order's remark when the notice
                    // order is updated.
                    csBasicsReceiveReqDto.setLogisticsRemark(message);
                }
            }
        }
    }

    /**
     * Copies the notice order's address rows onto the result document. If the notice has no
     * address rows, nothing is inserted.
     */
    private void saveOrderAddressInfo(String generateResultDocumentNo, String noticeDocumentNo) {
        logger.info("saveOrderAddressInfo==>保存地址信息,generateResultDocumentNo:{},noticeDocumentNo:{}", generateResultDocumentNo, noticeDocumentNo);
        QueryWrapper<BaseOrderAddressEo> csBaseOrderAddressEoQueryWrapper = new QueryWrapper<>();
        csBaseOrderAddressEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        csBaseOrderAddressEoQueryWrapper.eq("document_no", noticeDocumentNo);
        List<BaseOrderAddressEo> csBaseOrderAddressEoList = baseOrderAddressDomain.filter().eq("document_no", noticeDocumentNo).list();
        logger.info("saveOrderAddressInfo==>保存地址信息,csBaseOrderAddressEoList:{}", LogUtils.buildLogContent(csBaseOrderAddressEoList));
        if (CollectionUtils.isEmpty(csBaseOrderAddressEoList)) {
            return;
        }
        List<BaseOrderAddressEo> insertOrderAddressEoList = Lists.newArrayList();
        for (BaseOrderAddressEo sourceEo : csBaseOrderAddressEoList) {
            BaseOrderAddressEo insertEo = new BaseOrderAddressEo();
            CubeBeanUtils.copyProperties(insertEo, sourceEo);
            // The id is cleared so the insert creates new rows instead of reusing the source rows'
            // ids.
            insertEo.setId(null);
            insertEo.setDocumentNo(generateResultDocumentNo);
            insertOrderAddressEoList.add(insertEo);
        }
        logger.info("saveOrderAddressInfo==>保存地址信息,insertOrderAddressEoList:{}", LogUtils.buildLogContent(insertOrderAddressEoList));
        baseOrderAddressDomain.insertBatch(insertOrderAddressEoList);
    }

    /**
     * 核算完成，更新收货单相关信息
     *
     * @param receiveDeliveryNoticeOrderEo
     * @param basicsReceiveBasicsReqDto
     * @param flagMap
     */
    private void updateReceiveNoticeOrderInfo(ReceiveDeliveryNoticeOrderEo receiveDeliveryNoticeOrderEo,
                                              CsBasicsReceiveReqDto basicsReceiveBasicsReqDto, Map<String, Boolean> flagMap,
                                              InOutNoticeOrderEo csOutNoticeOrderEo, Boolean inFlag) {
        //删除收货单明细
        String documentNo = receiveDeliveryNoticeOrderEo.getDocumentNo();
        // Every existing detail row of this receive order is deleted before the copy, so its lines
        // end up matching the notice order's live lines. If the notice has no live lines, the
        // receive order is left with none.
        QueryWrapper<ReceiveDeliveryNoticeOrderDetailEo> updateWrapper = new QueryWrapper<>();
        updateWrapper.eq("document_no", documentNo);
        receiveDeliveryNoticeOrderDetailDomain.getMapper().delete(updateWrapper);
        //复制入库通知单明细
        QueryWrapper<InOutNoticeOrderDetailEo> csInNoticeOrderDetailEoQueryWrapper = new QueryWrapper<>();
        csInNoticeOrderDetailEoQueryWrapper.eq("document_no", csOutNoticeOrderEo.getDocumentNo());
        csInNoticeOrderDetailEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        List<InOutNoticeOrderDetailEo> csInNoticeOrderDetailEoList = inOutNoticeOrderDetailDomain.getMapper().selectList(csInNoticeOrderDetailEoQueryWrapper);
        if (CollectionUtils.isNotEmpty(csInNoticeOrderDetailEoList)) {
            List<ReceiveDeliveryNoticeOrderDetailEo> insertEoList = Lists.newArrayList();
            for (InOutNoticeOrderDetailEo tempEo : csInNoticeOrderDetailEoList) {
                ReceiveDeliveryNoticeOrderDetailEo receiveNoticeOrderDetailEo = new ReceiveDeliveryNoticeOrderDetailEo();
                receiveNoticeOrderDetailEo.setDocumentNo(receiveDeliveryNoticeOrderEo.getDocumentNo());
                receiveNoticeOrderDetailEo.setRelevanceNo(receiveDeliveryNoticeOrderEo.getRelevanceNo());
                receiveNoticeOrderDetailEo.setPreOrderNo(receiveDeliveryNoticeOrderEo.getPreOrderNo());
                receiveNoticeOrderDetailEo.setExternalOrderNo(receiveDeliveryNoticeOrderEo.getExternalOrderNo());
                receiveNoticeOrderDetailEo.setWmsOrderNo(receiveDeliveryNoticeOrderEo.getWmsOrderNo());
                receiveNoticeOrderDetailEo.setSkuCode(tempEo.getSkuCode());
                receiveNoticeOrderDetailEo.setSkuName(tempEo.getSkuName());
                receiveNoticeOrderDetailEo.setBatch(tempEo.getBatch());
                receiveNoticeOrderDetailEo.setOriginPlanQuantity(tempEo.getOriginPlanQuantity());
                receiveNoticeOrderDetailEo.setPlanQuantity(tempEo.getPlanQuantity());
                receiveNoticeOrderDetailEo.setWaitQuantity(tempEo.getWaitQuantity());
                receiveNoticeOrderDetailEo.setDoneQuantity(tempEo.getDoneQuantity());
                receiveNoticeOrderDetailEo.setCancelQuantity(tempEo.getCancelQuantity());
                receiveNoticeOrderDetailEo.setRemark(tempEo.getRemark());
                receiveNoticeOrderDetailEo.setItemStatus(tempEo.getItemStatus());
                receiveNoticeOrderDetailEo.setInitFlag(tempEo.getInitFlag());
                receiveNoticeOrderDetailEo.setDr(tempEo.getDr());
                //补充前置单据行ID
                receiveNoticeOrderDetailEo.setPreOrderItemId(tempEo.getPreOrderItemId());
                // The detail line's WMS order number replaces the header value set above.
                receiveNoticeOrderDetailEo.setWmsOrderNo(tempEo.getWmsOrderNo());
                insertEoList.add(receiveNoticeOrderDetailEo);
            }
            receiveDeliveryNoticeOrderDetailDomain.getMapper().insertBatch(insertEoList);
        }
        //更新收货单整单状态信息
        Boolean overchargeFlag = flagMap.get(overchargeFlag_key);
        Boolean portionFlag = flagMap.get(portionFlag_key);
        // Unboxing both flags throws a NullPointerException if the map lacks either key, so
        // whatever fills flagMap must set both. When overcharge is true, none of the receive
        // order's status, totals or shipping fields are written.
        if (!overchargeFlag) {
            // The status is first set to the full value and then overwritten by the partial one
            // when portionFlag is set. inFlag picks the receive codes or the delivery codes, and a
            // null inFlag throws on unboxing.
            receiveDeliveryNoticeOrderEo.setOrderStatus(BaseOrderStatusEnum.RNO_TOTAL_RECEIVE.getCode());
            if (!inFlag) {
                receiveDeliveryNoticeOrderEo.setOrderStatus(BaseOrderStatusEnum.DNO_TOTAL_DELIVERY.getCode());
            }
            if (portionFlag) {
                receiveDeliveryNoticeOrderEo.setOrderStatus(BaseOrderStatusEnum.RNO_PORTION_RECEIVE.getCode());
                if (!inFlag) {
                    receiveDeliveryNoticeOrderEo.setOrderStatus(BaseOrderStatusEnum.DNO_PORTION_DELIVERY.getCode());
                }
            }

            receiveDeliveryNoticeOrderEo.setTotalCartons(basicsReceiveBasicsReqDto.getTotalCartons());
            receiveDeliveryNoticeOrderEo.setMergeQuantity(basicsReceiveBasicsReqDto.getMergeQuantity());
            //补充物流相关信息
            receiveDeliveryNoticeOrderEo.setShippingCode(csOutNoticeOrderEo.getShippingCode());
            receiveDeliveryNoticeOrderEo.setShippingCompany(csOutNoticeOrderEo.getShippingCompany());
            receiveDeliveryNoticeOrderEo.setShippingCompanyName(csOutNoticeOrderEo.getShippingCompanyName());
            receiveDeliveryNoticeOrderEo.setShippingJson(csOutNoticeOrderEo.getShippingJson());
            UpdateWrapper<ReceiveDeliveryNoticeOrderEo> csReceiveNoticeOrderEoUpdateWrapper = new UpdateWrapper<>();
            csReceiveNoticeOrderEoUpdateWrapper.eq("id", receiveDeliveryNoticeOrderEo.getId());
            receiveDeliveryNoticeOrderDomain.getMapper().update(receiveDeliveryNoticeOrderEo, csReceiveNoticeOrderEoUpdateWrapper);
        }
    }

    /**
     * 核算数量，更新入库通知单相关信息
     *
     * @param relevanceNo
     * @param basicsReceiveBasicsReqDto
     * @param csOutNoticeOrderEo
     * @param csOutNoticeOrderDetailEoList
     * @param inFlag
     * @return
     */
    private Map<String, Boolean> updateInNoticeOrderInfo(String relevanceNo, CsBasicsReceiveReqDto basicsReceiveBasicsReqDto, InOutNoticeOrderEo csOutNoticeOrderEo,
                                                         List<InOutNoticeOrderDetailEo> csOutNoticeOrderDetailEoList, Boolean inFlag) {
        // At least one detail line must have initFlag YES, or get(0) throws. A null initFlag
        // throws as well. Only the first such line's batch decides lackBatchFlag, e.g. a blank
        // batch on it sets true even if later lines have batches.
        List<InOutNoticeOrderDetailEo> initEoList = csOutNoticeOrderDetailEoList.stream().filter(eo -> eo.getInitFlag().equals(YesNoEnum.YES.getValue())).collect(Collectors.toList());
        InOutNoticeOrderDetailEo csOutNoticeOrderDetailEo = initEoList.get(0);
        if (StringUtils.isBlank(csOutNoticeOrderDetailEo.getBatch())) {
            basicsReceiveBasicsReqDto.setLackBatchFlag(Boolean.TRUE);
        } else {
            basicsReceiveBasicsReqDto.setLackBatchFlag(Boolean.FALSE);
        }
        Map<String, Boolean> flagMap = Maps.newHashMap();
        //忽略批次
        Boolean ignoreBatch = basicsReceiveBasicsReqDto.getIgnoreBatch();
        // A null ignoreBatch is not FALSE, so it takes the ignore-batch branch just like TRUE
        // does.
        if (Boolean.FALSE.equals(ignoreBatch)) {
            //存在缺失批次
            Boolean lackBatchFlag = basicsReceiveBasicsReqDto.getLackBatchFlag();
            // Never null here, because it was set just above from the first init line.
            if (lackBatchFlag) {
                flagMap = updateInNoticeLackBatchInfo(relevanceNo, basicsReceiveBasicsReqDto, csOutNoticeOrderEo, csOutNoticeOrderDetailEoList, inFlag);
            } else {
                flagMap = updateInNoticeBatchInfo(basicsReceiveBasicsReqDto, csOutNoticeOrderDetailEoList, inFlag);
            }
        } else {
            flagMap = updateInNoticeIgnoreBatchInfo(basicsReceiveBasicsReqDto, csOutNoticeOrderDetailEoList, inFlag, ignoreBatch);
        }
        logger.info("updateInNoticeOrderInfo==>更新维护入库通知单信息,flagMap:{}", LogUtils.buildLogContent(flagMap));
        //更新入库通知单整单状态信息
        Boolean overchargeFlag = flagMap.get(overchargeFlag_key);
        Boolean portionFlag = flagMap.get(portionFlag_key);
        // The same unboxing rule applies here. With overcharge true, the notice order is left
        // untouched, but the flag map is still returned so the receive order can skip its update
        // too.
        if (!overchargeFlag) {
            // This uses the same overwrite order as the receive order: full in or out first, then
            // partial if portionFlag is set. inFlag false selects the outbound codes.
            csOutNoticeOrderEo.setOrderStatus(BaseOrderStatusEnum.INO_TOTAL_IN.getCode());
            if (!inFlag) {
                csOutNoticeOrderEo.setOrderStatus(BaseOrderStatusEnum.ONO_TOTAL_OUT.getCode());
            }

            if (portionFlag) {
                csOutNoticeOrderEo.setOrderStatus(BaseOrderStatusEnum.INO_PORTION_IN.getCode());
                if (!inFlag) {
                    csOutNoticeOrderEo.setOrderStatus(BaseOrderStatusEnum.ONO_PORTION_OUT.getCode());
                }
            }
            csOutNoticeOrderEo.setTotalCartons(basicsReceiveBasicsReqDto.getTotalCartons());
            csOutNoticeOrderEo.setMergeQuantity(basicsReceiveBasicsReqDto.getMergeQuantity());
            UpdateWrapper<InOutNoticeOrderEo> csOutNoticeOrderEoUpdateWrapper = new UpdateWrapper<>();
            csOutNoticeOrderEoUpdateWrapper.eq("id", csOutNoticeOrderEo.getId());
            //新增物流单相关信息
            List<CsWmsShippingInfoReqDto> shippingInfoReqDtoList = basicsReceiveBasicsReqDto.getShippingInfoReqDtoList();
            if (CollectionUtils.isNotEmpty(shippingInfoReqDtoList)) {
                // Every shipping row is stamped with the request's WMS order number before the
                // JSON is built.
                shippingInfoReqDtoList.forEach(s -> s.setWmsOrderNo(basicsReceiveBasicsReqDto.getWmsOrderNo()));
                // The header shipping fields come from the first row only.
                CsWmsShippingInfoReqDto csWmsShippingInfoReqDto = shippingInfoReqDtoList.get(0);
                csOutNoticeOrderEo.setShippingCode(csWmsShippingInfoReqDto.getShippingNo());
                csOutNoticeOrderEo.setShippingCompany(csWmsShippingInfoReqDto.getShippingCompanyCode());
                csOutNoticeOrderEo.setShippingCompanyName(csWmsShippingInfoReqDto.getShippingCompanyName());
                // 先将原有物流数据处理一下
                String resultShippingJsonStr = formatShippingInfo(csOutNoticeOrderEo.getShippingJson(), shippingInfoReqDtoList);
                csOutNoticeOrderEo.setShippingJson(resultShippingJsonStr);
            }
            // 记录物流备注信息
            if (StringUtils.isNotEmpty(basicsReceiveBasicsReqDto.getLogisticsRemark())) {
                csOutNoticeOrderEo.setRemark(basicsReceiveBasicsReqDto.getLogisticsRemark());
            }
            inOutNoticeOrderDomain.getMapper().update(csOutNoticeOrderEo, csOutNoticeOrderEoUpdateWrapper);
        }
        return flagMap;
    }

}
