package com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.impl.wms;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.data.api.dto.DictDto;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.AbstractCsBasicsExternalService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.anno.CsBasicsExternalStrategy;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.CsTransferOrderDetailDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsTransferOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.other.CsShipmenetEnterpriseEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.other.CsShipmenetEnterpriseMapper;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.external.wms.CsBasicsReceiveReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOrderBusinessCallBackContext;
import com.brasanor.yundt.cube.center.inventory.enums.CsBusinessCallBackStrategyEnum;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.center.enums.BaseOrderStatusEnum;
import com.ralrorix.dg.base.center.inventory.context.InventoryConfig;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutNoticeOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryNoticeOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsOutNoticeOrderDetailRespDto;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryResultOrderEo;
import com.ralrorix.dg.base.center.inventory.proxy.data.IPcpDictApiProxy;
import com.ralrorix.dg.base.commons.enums.YesNoEnum;
import com.ralrorix.dg.base.commons.helper.YesNoHelper;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * The strategy is registered under "bd_wms" so that callbacks from that WMS are routed to this
 * class.
 */
@CsBasicsExternalStrategy(strategyName = "bd_wms")
@Component("csBdWmsExternalService")
public class CsBdWmsExternalServiceImpl extends AbstractCsBasicsExternalService {
    private static Logger logger = LoggerFactory.getLogger(CsBdWmsExternalServiceImpl.class);

    /**
     * These are the keys of the flag map returned by updateInNoticeOrderInfo. They are read when
     * the callback context is built.
     */
    private String portionFlag_key = "portionFlag_key";
    private String overchargeFlag_key = "overchargeFlag_key";
    private String inTransferHangUpFlag_key = "inTransferHangUpFlag_key";
    private String COMMON = "common";

    @Autowired
    private IInOutNoticeOrderDetailDomain inOutNoticeOrderDetailDomain;
    @Autowired
    private IReceiveDeliveryNoticeOrderDomain receiveDeliveryNoticeOrderDomain;
    @Autowired
    private IReceiveDeliveryNoticeOrderDetailDomain receiveDeliveryNoticeOrderDetailDomain;
    @Autowired
    private IInOutResultOrderDomain inOutResultOrderDomain;
    @Resource
    private IPcpDictApiProxy pcpDictApiProxy;
    @Autowired
    private IInOutResultOrderDetailDomain inOutResultOrderDetailDomain;
    @Autowired
    private CsShipmenetEnterpriseMapper shipmenetEnterpriseMapper;
    @Resource
    private CsTransferOrderDetailDas transferOrderDetailDas;

    /**
     * Only enterprises that are not deleted and are enabled are considered. If several match, the
     * first returned row wins. Returns null when none match.
     */
    private String getShipmentName(String shippingCompanyCode) {
        QueryWrapper<CsShipmenetEnterpriseEo> csShipmenetEnterpriseEoQueryWrapper = new QueryWrapper<>();
        csShipmenetEnterpriseEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        csShipmenetEnterpriseEoQueryWrapper.eq("shipment_enterprise_code", shippingCompanyCode);
        csShipmenetEnterpriseEoQueryWrapper.eq("shipment_enterprise_status", YesNoEnum.YES.getValue());
        List<CsShipmenetEnterpriseEo> csShipmenetEnterpriseEoList = shipmenetEnterpriseMapper.selectList(csShipmenetEnterpriseEoQueryWrapper);
        if (CollectionUtils.isEmpty(csShipmenetEnterpriseEoList)) {
            return null;
        }
        return csShipmenetEnterpriseEoList.get(0).getShipmentEnterpriseName();
    }

    private void wmsOperate(CsBasicsReceiveReqDto basicsReceiveBasicsReqDto, InOutNoticeOrderEo inOutNoticeOrderEo
            , Boolean inFlag) {
        logger.info("inOutNoticeNo:{},inFlag:{}", basicsReceiveBasicsReqDto.getInOutNoticeOrderNo(), inFlag);
        // The caller's value is always overwritten with the global batch setting. The generation
        // branch further down reads it.
        basicsReceiveBasicsReqDto.setIgnoreBatch(InventoryConfig.isNoneBatch());
        // 设置超收比例
        buildOverchargeProportion(inOutNoticeOrderEo);
        logger.info("wmsOperate==>超收比例信息,overchargeProportion:{}", LogUtils.buildLogContent(overchargeProportion));

        // These labels only feed the error messages below. Inbound uses the receiving wording and
        // outbound uses the delivery wording.
        String inOutStr = "入库";
        String rDStr = "收货";
        if (!inFlag) {
            inOutStr = "出库";
            rDStr = "发货";
        }
        String noticeOrderNo = inOutNoticeOrderEo.getDocumentNo();
        AssertUtil.isTrue(null != inOutNoticeOrderEo, inOutStr + "通知单不存在");
        logger.info("wmsIn==>wms出入库库回传操作,InOutNoticeOrderEo:{}", LogUtils.buildLogContent(inOutNoticeOrderEo));

        List<InOutNoticeOrderDetailEo> inOutNoticeOrderDetailEoList = inOutNoticeOrderDetailDomain.filter().eq("document_no", noticeOrderNo).list();
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(inOutNoticeOrderDetailEoList), inOutStr + "通知单商品明细信息不存在");
        logger.info("wmsIn==>wms出入库库回传操作,inOutNoticeOrderDetailEoList:{}", LogUtils.buildLogContent(inOutNoticeOrderDetailEoList));

        // 保留原始通知单明细的副本，供回调使用
        List<CsOutNoticeOrderDetailRespDto> originalOutNoticeOrderDetailRespList = Lists.newArrayList();
        // The snapshot is taken before matchLineNo and diffCalculate run, so the callback gets the
        // details as loaded.
        CubeBeanUtils.copyCollection(originalOutNoticeOrderDetailRespList, inOutNoticeOrderDetailEoList, CsOutNoticeOrderDetailRespDto.class);

        CsBusinessCallBackStrategyEnum callBackStrategyEnum = CsBusinessCallBackStrategyEnum.getByTableName(inOutNoticeOrderEo.getRelevanceTableName());
        matchLineNo(basicsReceiveBasicsReqDto.getDetailReqDtoList(), inOutNoticeOrderDetailEoList);
        // 抽离通用处理逻辑
        diffCalculate(basicsReceiveBasicsReqDto, inOutNoticeOrderDetailEoList, callBackStrategyEnum, inOutNoticeOrderEo);
        // Runs after the diff step and before any status update or result order is written. A
        // BizException thrown here rejects the callback before those writes happen.
        transferOrderOverCharge(callBackStrategyEnum, inOutNoticeOrderEo, basicsReceiveBasicsReqDto, inOutNoticeOrderDetailEoList);

        //TYPE99单号不按通知单状态过滤
        List<String> innStatusList = Lists.newArrayList();
        // Inbound callbacks look up a "receive" notice in waiting or partially received status.
        // Outbound callbacks look up a "delivery" notice in waiting or partially delivered status.
        String orderType = "receive";
        if (inFlag) {
            innStatusList.add(BaseOrderStatusEnum.RNO_WAIT_RECEIVE.getCode());
            innStatusList.add(BaseOrderStatusEnum.RNO_PORTION_RECEIVE.getCode());
        } else {
            orderType = "delivery";
            innStatusList.add(BaseOrderStatusEnum.DNO_WAIT_DELIVERY.getCode());
            innStatusList.add(BaseOrderStatusEnum.DNO_PORTION_DELIVERY.getCode());
        }
        ReceiveDeliveryNoticeOrderEo csReceiveNoticeOrderEo = receiveDeliveryNoticeOrderDomain.filter().eq("document_no", inOutNoticeOrderEo.getPreOrderNo())
                .eq("order_type", orderType)
                .in(!StringUtils.isNotBlank(basicsReceiveBasicsReqDto.getWmsOrderNo()) || !basicsReceiveBasicsReqDto.getWmsOrderNo().contains("_TYPE99"), "order_status", innStatusList)
                .one();
        AssertUtil.isTrue(null != csReceiveNoticeOrderEo, rDStr + "通知单不存在");
        logger.info("wmsIn==>wms出入库库回传操作,csReceiveNoticeOrderEo:{}", LogUtils.buildLogContent(csReceiveNoticeOrderEo));

        List<ReceiveDeliveryNoticeOrderDetailEo> deliveryNoticeOrderDetailEoList = receiveDeliveryNoticeOrderDetailDomain.filter().eq("document_no", csReceiveNoticeOrderEo.getDocumentNo()).list();
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(deliveryNoticeOrderDetailEoList), rDStr + "通知单商品明细信息不存在");
        logger.info("wmsIn==>wms出入库库回传操作,deliveryNoticeOrderDetailEoList:{}", LogUtils.buildLogContent(deliveryNoticeOrderDetailEoList));

        // 根据差异校验结果判断是否更新对应订单状态  当前单据的状态更新
        Map<String, Boolean> flagMap = updateInNoticeOrderInfo(inOutNoticeOrderEo.getRelevanceNo(), basicsReceiveBasicsReqDto, inOutNoticeOrderEo, inOutNoticeOrderDetailEoList, inFlag);
        // 关联单据的状态更新
        updateReceiveNoticeOrderInfo(csReceiveNoticeOrderEo, basicsReceiveBasicsReqDto, flagMap, inOutNoticeOrderEo,inFlag);

        CsOrderBusinessCallBackContext callBackContext = new CsOrderBusinessCallBackContext();
        callBackContext.setInFlag(inFlag);
        callBackContext.setShopCode(basicsReceiveBasicsReqDto.getShopCode());
        callBackContext.setOverchargeFlag(flagMap.get(overchargeFlag_key));
        callBackContext.setPortionFlag(flagMap.get(portionFlag_key));
        callBackContext.setInTransferHangUpFlag(flagMap.get(inTransferHangUpFlag_key));
        callBackContext.setBasicsReceiveBasicsReqDto(basicsReceiveBasicsReqDto);
        callBackContext.setInOutTime(basicsReceiveBasicsReqDto.getInOutTime());
        callBackContext.setDeliveryNoticeOrderNo(csReceiveNoticeOrderEo.getDocumentNo());
        callBackContext.setInOutNoticeNo(inOutNoticeOrderEo.getDocumentNo());
        callBackContext.setOriginalOutNoticeOrderDetailRespList(originalOutNoticeOrderDetailRespList);
        callBackContext.setOrderAfterSaleFlagCommon(basicsReceiveBasicsReqDto.getOrderAfterSaleFlagCommon());
        callBackContext.setRelevanceTableName(csReceiveNoticeOrderEo.getRelevanceTableName());

        //生成入库结果单
        InOutResultOrderEo inOutResultOrderEo = generateInResultOrderInfo(basicsReceiveBasicsReqDto, inOutNoticeOrderEo, inOutNoticeOrderDetailEoList, flagMap, callBackContext, inFlag, basicsReceiveBasicsReqDto.getDetailReqDtoList(), COMMON);
        // Set before inOutResultCallBack so that the callback can read the new result order
        // number.
        callBackContext.setInResultOrderNo(inOutResultOrderEo.getDocumentNo());
        callBackContext.setRelevanceNo(inOutResultOrderEo.getRelevanceNo());
        inOutResultOrderEo.setDocumentNo(inOutResultOrderEo.getDocumentNo());
        inOutResultCallBack(csReceiveNoticeOrderEo.getRelevanceTableName(),callBackContext);
        Boolean overchargeFlag = flagMap.get(overchargeFlag_key);
        // When overcharge is flagged, only the in/out result order and its callback are produced.
        // The receive/delivery result order is skipped.
        if (!overchargeFlag) {
            //生成收货/发货结果单
            ReceiveDeliveryResultOrderEo ReceiveDeliveryResultOrderEo = null;
            Boolean ignoreBatch = basicsReceiveBasicsReqDto.getIgnoreBatch();
            // This value was set from InventoryConfig.isNoneBatch() at the start of this method.
            // It picks the batch-less generation path.
            if (!ignoreBatch) {
                ReceiveDeliveryResultOrderEo = generateReceiveResultOrderInfo(basicsReceiveBasicsReqDto, csReceiveNoticeOrderEo, deliveryNoticeOrderDetailEoList, flagMap, inOutResultOrderEo, callBackContext, inFlag, basicsReceiveBasicsReqDto.getDetailReqDtoList(), COMMON);
            } else {
                ReceiveDeliveryResultOrderEo = generateReceiveResultOrderInfoIgnoreBatch(basicsReceiveBasicsReqDto, csReceiveNoticeOrderEo, deliveryNoticeOrderDetailEoList, flagMap, inOutResultOrderEo, callBackContext, inFlag, basicsReceiveBasicsReqDto.getDetailReqDtoList(), COMMON);
            }
            // After this line, the result order object carries the receive/delivery result number
            // rather than its own.
            inOutResultOrderEo.setDocumentNo(ReceiveDeliveryResultOrderEo.getDocumentNo());
            deliveryReceiveResultCallBack(csReceiveNoticeOrderEo.getRelevanceTableName(),callBackContext);
        }
    }

    /**
     * 调拨单
     * 超出配置的 判断
     */
    private void transferOrderOverCharge(CsBusinessCallBackStrategyEnum callBackStrategyEnum, InOutNoticeOrderEo csOutNoticeOrderEo,
                                         CsBasicsReceiveReqDto basicsReceiveBasicsReqDto, List<InOutNoticeOrderDetailEo> csOutNoticeOrderDetailEoList) {
        // 不为调拨的不判断
        if (CsBusinessCallBackStrategyEnum.TRANSFER_ORDER.getCode().equals(callBackStrategyEnum.getCode())) {
            DictDto dictDto = pcpDictApiProxy.queryByGroupCodeAndCode("OVER_CHARGE", "TRANSFER_SWITCH");
            logger.info("判断调拨单是否允许超收dict:{}",JSON.toJSONString(dictDto));
            // 发货也判断
            if ("out".equals(csOutNoticeOrderEo.getOrderType()) || ("in".equals(csOutNoticeOrderEo.getOrderType()) && (null == dictDto || "1".equals(dictDto.getValue())))) {
                InOutResultOrderEo outResultOrderEo = new InOutResultOrderEo();
                outResultOrderEo.setRelevanceNo(csOutNoticeOrderEo.getRelevanceNo());
                outResultOrderEo.setOrderType(csOutNoticeOrderEo.getOrderType());
                // 获取结果单 本次入库
                List<InOutResultOrderEo> csOutResultOrderEos = inOutResultOrderDomain.selectList(outResultOrderEo);
                // 获取调拨单 所对应的出库明细
                List<CsTransferOrderDetailEo> csTransferOrderDetailEos = transferOrderDetailDas.queryByTransferOrderNo(csOutNoticeOrderEo.getRelevanceNo());
                // 调拨单数量
                BigDecimal reduceSum = csTransferOrderDetailEos.stream().map(CsTransferOrderDetailEo::getQuantity).
                        reduce(BigDecimal.ZERO, BigDecimal::add);
                // 本次入库sku总数量
                BigDecimal reduce2 = basicsReceiveBasicsReqDto.getDetailReqDtoList().stream().map(map -> {
                    // Dispatcher quantity counts toward the received amount. For example, quantity
                    // 8 plus dispatcher quantity 2 gives 10.
                    BigDecimal add = map.getQuantity().add(map.getDispatcherQuantity());
                    return add;
                }).reduce(BigDecimal.ZERO, BigDecimal::add);
                // 本次入库sku总数量 按货号,批次分组
                Map<String, BigDecimal> reduceMap2 = basicsReceiveBasicsReqDto.getDetailReqDtoList().stream().collect(Collectors.groupingBy(a -> a.getSkuCode(),
                        Collectors.collectingAndThen(
                                Collectors.mapping(map -> {
                                    BigDecimal add = map.getQuantity().add(map.getDispatcherQuantity());
                                    return add;
                                }, Collectors.reducing(BigDecimal::add)), Optional::get)));
                // 本次入库通知单总数量 按货号,批次分组
                Map<String, BigDecimal> reduceMap3 = csOutNoticeOrderDetailEoList.stream().collect(Collectors.groupingBy(a -> a.getSkuCode(),
                        Collectors.collectingAndThen(
                                Collectors.mapping(InOutNoticeOrderDetailEo::getWaitQuantity, Collectors.reducing(BigDecimal::add)), Optional::get)));
                // Checked after the sums are built. An empty detail list would have produced an
                // order total of zero.
                if (CollectionUtils.isEmpty(csTransferOrderDetailEos)) {
                    throw new BizException("找不到原单据");
                }
                logger.info("本次入库的map值,{}", JSONObject.toJSONString(reduceMap2));
                logger.info("本次入库通知单的map值,{}", JSONObject.toJSONString(reduceMap3));
                //需要去掉超收
                for (String key : reduceMap2.keySet()) {
                    if (reduceMap3.containsKey(key)) {
                        // A result of -1 means the notice wait total is smaller than the received
                        // total.
                        if (reduceMap3.get(key).compareTo(reduceMap2.get(key)) == -1) {
                            throw new BizException(String.format("物料,批次:%s,禁止超入，超入数量:%s,入库失败", key, reduceMap2.get(key)));
                        }
                    } else {
                        throw new BizException(String.format("物料,批次:%s,禁止超入，超入数量:%s,入库失败", key, reduceMap2.get(key)));
                    }
                }
                // 已有结果单时，需累加之前的完成数量
                if (CollectionUtils.isNotEmpty(csOutResultOrderEos)) {
                    List<String> documents = csOutResultOrderEos.stream().map(InOutResultOrderEo::getDocumentNo).collect(Collectors.toList());
                    // 本次入库之前的入库结果明细总数量
                    // 查询出库sku明细
                    List<InOutResultOrderDetailEo> csOutResultOrderDetailEos = inOutResultOrderDetailDomain.getMapper().selectList(new QueryWrapper<InOutResultOrderDetailEo>().in("document_no", documents).eq("dr", YesNoHelper.NO));
                    BigDecimal reduce1 = csOutResultOrderDetailEos.stream().map(InOutResultOrderDetailEo::getDoneQuantity).
                            reduce(BigDecimal.ZERO, BigDecimal::add);
                    // This is a check over the whole transfer order, summed across all SKUs, not
                    // per SKU. For example, an order quantity of 100, an earlier done quantity of
                    // 60 and 50 received now gives 110, which exceeds 100 and is rejected.
                    if (reduceSum.compareTo(reduce1.add(reduce2)) == -1) {
                        throw new BizException("调拨单" + csOutNoticeOrderEo.getRelevanceNo() + "禁止超入,请检查入库数量");
                    }
                } else {
                    // With no earlier result orders, only this callback's total is compared
                    // against the transfer order quantity.
                    if (reduceSum.compareTo(reduce2) == -1) {
                        throw new BizException("调拨单" + csOutNoticeOrderEo.getRelevanceNo() + "禁止超入,请检查入库数量");
                    }

                }
            }
        }
    }

}
