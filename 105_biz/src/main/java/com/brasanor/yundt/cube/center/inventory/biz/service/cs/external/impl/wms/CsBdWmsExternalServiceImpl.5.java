package com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.impl.wms;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.AbstractCsBasicsExternalService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.anno.CsBasicsExternalStrategy;
import com.brasanor.yundt.cube.center.inventory.biz.utils.IdUtils;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsTransferOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory.CsTransferOrderMapper;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.external.wms.CsBasicsReceiveReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.external.wms.CsWmsBasicsDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOrderBusinessCallBackContext;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsDeliveryReceiveResultDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsDeliveryReceiveResultRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsInOutResultDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsInOutResultRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventorySourceTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsTransferDispatcherStatusEnum;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.center.enums.CsRelevanceTableNameEnum;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryResultOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryResultOrderDomain;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryResultOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryResultOrderEo;
import com.ralrorix.dg.base.center.inventory.proxy.item.IItemSkuQueryApiProxy;
import com.ralrorix.dg.base.center.inventory.service.baseorder.BaseOrderFacade;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.BaseOrderDetailReqDto;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.InOutResultOrderContext;
import com.ralrorix.dg.base.center.inventory.service.baseorder.facade.bo.InOutResultOrderFacadeBo;
import com.ralrorix.dg.base.center.item.ItemSkuDto;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 基础单据处理
 */
@CsBasicsExternalStrategy(strategyName = "bd_wms")
@Component("csBdWmsExternalService")
public class CsBdWmsExternalServiceImpl extends AbstractCsBasicsExternalService {


    private static Logger logger = LoggerFactory.getLogger(CsBdWmsExternalServiceImpl.class);

    private String PACKAGE_MATERIAL = "packageMaterial";

    @Autowired
    private IReceiveDeliveryResultOrderDomain receiveDeliveryResultOrderDomain;

    @Autowired
    private IReceiveDeliveryResultOrderDetailDomain receiveDeliveryResultOrderDetailDomain;

    @Resource
    private IItemSkuQueryApiProxy itemSkuQueryApiProxy;

    @Resource
    private BaseOrderFacade baseOrderFacade;

    @Autowired
    private CsTransferOrderMapper csTransferOrderMapper;

    /**
     * 生成收货单据信息
     *
     * @param basicsReceiveBasicsReqDto  基础请求对象
     * @param receiveDeliveryNoticeOrderEo 收发货通知单对象
     * @param deliveryNoticeOrderDetailEoList 收发货通知单明细对象集合
     * @param flagMap 业务类型
     * @param inOutResultOrderEo 入库结果单对象
     * @param callBackContext 回调上下文对象
     * @param inFlag 进出标识状态
     * @param detailReqDtoList 仓收货请求明细对象集合
     * @param orderClassify  订单类型值
     *
     * @return 收货结果单对象
     */
    private ReceiveDeliveryResultOrderEo generateReceiveResultOrderInfo(CsBasicsReceiveReqDto basicsReceiveBasicsReqDto, ReceiveDeliveryNoticeOrderEo receiveDeliveryNoticeOrderEo, List<ReceiveDeliveryNoticeOrderDetailEo> deliveryNoticeOrderDetailEoList, Map<String, Boolean> flagMap, InOutResultOrderEo inOutResultOrderEo, CsOrderBusinessCallBackContext callBackContext, Boolean inFlag, List<CsWmsBasicsDetailReqDto> detailReqDtoList, String orderClassify) {

        // Existing receive result orders are looked up by pre_order_no equal to this in/out result
        // order's document number. Nothing is created here: if none is found, a fresh empty entity
        // is returned and the callback context is left unchanged.
        List<ReceiveDeliveryResultOrderEo> receiveDeliveryResultOrderEos = receiveDeliveryResultOrderDomain.filter().eq("pre_order_no", inOutResultOrderEo.getDocumentNo()).list();
        logger.info("根据前置单号查询收货结果单信息：{}", JSON.toJSONString(receiveDeliveryResultOrderEos));

        List<ReceiveDeliveryResultOrderDetailEo> receiveDeliveryResultOrderDetailEos = receiveDeliveryResultOrderDetailDomain.filter().eq("pre_order_no", inOutResultOrderEo.getDocumentNo()).list();
        logger.info("根据前置单号查询收货结果单明细信息：{}", JSON.toJSONString(receiveDeliveryResultOrderDetailEos));

        ReceiveDeliveryResultOrderEo csReceiveResultOrderEo = new ReceiveDeliveryResultOrderEo();
        if (CollectionUtils.isNotEmpty(receiveDeliveryResultOrderEos)) {
            // Only the first matching header is used. The detail list holds every detail row with
            // the same pre_order_no, so it is not limited to rows of this one header.
            csReceiveResultOrderEo = receiveDeliveryResultOrderEos.get(0);
            CsDeliveryReceiveResultRespDto csDeliveryReceiveResultRespDto = new CsDeliveryReceiveResultRespDto();
            CubeBeanUtils.copyProperties(csDeliveryReceiveResultRespDto, csReceiveResultOrderEo);
            List<CsDeliveryReceiveResultDetailRespDto> deliveryReceiveResultDetailRespDtoList = Lists.newArrayList();
            CubeBeanUtils.copyCollection(deliveryReceiveResultDetailRespDtoList, receiveDeliveryResultOrderDetailEos, CsDeliveryReceiveResultDetailRespDto.class);
            csDeliveryReceiveResultRespDto.setDeliveryReceiveResultDetailRespDtoList(deliveryReceiveResultDetailRespDtoList);
            callBackContext.setDeliveryReceiveResultOrderNo(csReceiveResultOrderEo.getDocumentNo());
            callBackContext.setCsDeliveryReceiveResultRespDto(csDeliveryReceiveResultRespDto);
            callBackContext.setDeliveryResultOrderId(csReceiveResultOrderEo.getId());
        }
        return csReceiveResultOrderEo;
    }


    /**
     * 生成收货单据信息
     *
     * @param basicsReceiveBasicsReqDto  基础请求对象
     * @param receiveDeliveryNoticeOrderEo 收发货通知单对象
     * @param deliveryNoticeOrderDetailEoList 收发货通知单明细对象集合
     * @param flagMap 业务类型
     * @param inOutResultOrderEo 入库结果单对象
     * @param callBackContext 回调上下文对象
     * @param inFlag 进出标识状态
     * @param detailReqDtoList 仓收货请求明细对象集合
     * @param orderClassify 订单分类
     *
     * @return 收货结果单对象
     */
    private ReceiveDeliveryResultOrderEo generateReceiveResultOrderInfoIgnoreBatch(CsBasicsReceiveReqDto basicsReceiveBasicsReqDto, ReceiveDeliveryNoticeOrderEo receiveDeliveryNoticeOrderEo, List<ReceiveDeliveryNoticeOrderDetailEo> deliveryNoticeOrderDetailEoList, Map<String, Boolean> flagMap, InOutResultOrderEo inOutResultOrderEo, CsOrderBusinessCallBackContext callBackContext, Boolean inFlag, List<CsWmsBasicsDetailReqDto> detailReqDtoList, String orderClassify) {


        List<ReceiveDeliveryResultOrderEo> receiveDeliveryResultOrderEos = receiveDeliveryResultOrderDomain.filter().eq("pre_order_no", inOutResultOrderEo.getDocumentNo()).list();
        logger.info("根据前置单号查询收货结果单信息：{}", JSON.toJSONString(receiveDeliveryResultOrderEos));

        List<ReceiveDeliveryResultOrderDetailEo> receiveDeliveryResultOrderDetailEos = receiveDeliveryResultOrderDetailDomain.filter().eq("pre_order_no", inOutResultOrderEo.getDocumentNo()).list();
        logger.info("根据前置单号查询收货结果单明细信息：{}", JSON.toJSONString(receiveDeliveryResultOrderDetailEos));

        ReceiveDeliveryResultOrderEo csReceiveResultOrderEo = new ReceiveDeliveryResultOrderEo();
        if (CollectionUtils.isNotEmpty(receiveDeliveryResultOrderEos)) {

            // Same rule as the batch-aware variant: the first matching header is returned, with
            // all detail rows sharing the pre_order_no.
            csReceiveResultOrderEo = receiveDeliveryResultOrderEos.get(0);
            CsDeliveryReceiveResultRespDto csDeliveryReceiveResultRespDto = new CsDeliveryReceiveResultRespDto();
            CubeBeanUtils.copyProperties(csDeliveryReceiveResultRespDto, csReceiveResultOrderEo);
            List<CsDeliveryReceiveResultDetailRespDto> deliveryReceiveResultDetailRespDtoList = Lists.newArrayList();
            CubeBeanUtils.copyCollection(deliveryReceiveResultDetailRespDtoList, receiveDeliveryResultOrderDetailEos, CsDeliveryReceiveResultDetailRespDto.class);
            csDeliveryReceiveResultRespDto.setDeliveryReceiveResultDetailRespDtoList(deliveryReceiveResultDetailRespDtoList);
            callBackContext.setDeliveryReceiveResultOrderNo(csReceiveResultOrderEo.getDocumentNo());
            callBackContext.setCsDeliveryReceiveResultRespDto(csDeliveryReceiveResultRespDto);
            callBackContext.setDeliveryResultOrderId(csReceiveResultOrderEo.getId());

        }
        return csReceiveResultOrderEo;
    }


    /**
     * 生成入库结果单信息
     *
     * @param basicsReceiveBasicsReqDto  基础请求对象
     * @param inOutNoticeOrderEo  出入库通知单对象
     * @param inOutNoticeOrderDetailEoList 出入库通知单明细对象集合
     * @param flagMap 出入库入库标识键值对集合
     * @param callBackContext 回调上下文对象
     * @param inFlag 进出标识状态
     * @param detailReqDtoList 仓收货请求明细对象集合
     * @param orderClassify 订单分类
     * @return 出入库结果单对象
     */
    private InOutResultOrderEo generateInResultOrderInfo(CsBasicsReceiveReqDto basicsReceiveBasicsReqDto, InOutNoticeOrderEo inOutNoticeOrderEo, List<InOutNoticeOrderDetailEo> inOutNoticeOrderDetailEoList, Map<String, Boolean> flagMap, CsOrderBusinessCallBackContext callBackContext, Boolean inFlag, List<CsWmsBasicsDetailReqDto> detailReqDtoList, String orderClassify) {
        //组装基础单据上下文信息
        InOutResultOrderFacadeBo inOutResultOrderFacadeBo = new InOutResultOrderFacadeBo();
        inOutResultOrderFacadeBo.setWmsOrderNo(basicsReceiveBasicsReqDto.getWmsOrderNo());// 赋值wms订单号
        inOutResultOrderFacadeBo.setMergeQuantity(basicsReceiveBasicsReqDto.getMergeQuantity());// 赋值合箱数
        inOutResultOrderFacadeBo.setTotalCartons(basicsReceiveBasicsReqDto.getTotalCartons());// 赋值总箱数
        inOutResultOrderFacadeBo.setInOutNoticeOrderEo(inOutNoticeOrderEo);
        inOutResultOrderFacadeBo.setInOutNoticeOrderDetailEos(inOutNoticeOrderDetailEoList);
        // 计算多发数量、少发数量
        inOutResultOrderFacadeBo.setOverchargeQuantity(detailReqDtoList.stream()
                .filter(detail -> CsTransferDispatcherStatusEnum.MORE_DISPATCHER.getCode().equals(detail.getDispatcherStatus()))
                .map(CsWmsBasicsDetailReqDto::getDispatcherQuantity)
                .reduce(BigDecimal.ZERO, BigDecimal::add));
        inOutResultOrderFacadeBo.setReceivelessQuantity(detailReqDtoList.stream()
                .filter(detail -> CsTransferDispatcherStatusEnum.LESS_DISPATCHER.getCode().equals(detail.getDispatcherStatus()))
                .map(CsWmsBasicsDetailReqDto::getDispatcherQuantity)
                .reduce(BigDecimal.ZERO, BigDecimal::add));
        // 计算收发状态
        inOutResultOrderFacadeBo.setDispatcherStatus(getDispatcherStatus(
                inOutResultOrderFacadeBo.getOverchargeQuantity(),
                inOutResultOrderFacadeBo.getReceivelessQuantity()));
        // 设置是否更新通知单状态
        inOutResultOrderFacadeBo.setLinkNoticeUpdate(false);
        inOutResultOrderFacadeBo.setShippingInfoReqDtoList(basicsReceiveBasicsReqDto.getShippingInfoReqDtoList());
        // Codes are deduplicated so that several lines for one SKU need only a single lookup.
        List<String> skuCodes = detailReqDtoList.stream().map(CsWmsBasicsDetailReqDto::getSkuCode).distinct().collect(Collectors.toList());
        List<ItemSkuDto> skuDtoList = itemSkuQueryApiProxy.queryBySkuCodes(skuCodes);
        // The SKU query must return each code at most once, because duplicate keys make toMap
        // throw.
        Map<String, ItemSkuDto> skuDtoMap = skuDtoList.stream().collect(Collectors.toMap(ItemSkuDto::getSkuCode, Function.identity()));
        // 组装基础单据结果明细信息
        List<BaseOrderDetailReqDto> baseOrderDetailReqDtos = Lists.newArrayList();
        // 遍历明细集合
        for (CsWmsBasicsDetailReqDto csWmsBasicsDetailReqDto : detailReqDtoList) {
            BaseOrderDetailReqDto detailReqDto = new BaseOrderDetailReqDto();
            // 获取商品信息
            ItemSkuDto itemSkuDto = skuDtoMap.get(csWmsBasicsDetailReqDto.getSkuCode());
            // A single line whose SKU the item query did not return aborts the whole request
            // before any result order is generated.
            if (null == itemSkuDto) {
                throw new BizException("商品信息查询不存在, sku code: " + csWmsBasicsDetailReqDto.getSkuCode());
            }
            detailReqDto.setLineNo(csWmsBasicsDetailReqDto.getLineNo());//赋值行号
            detailReqDto.setSkuCode(csWmsBasicsDetailReqDto.getSkuCode());//赋值sku
            detailReqDto.setSkuName(itemSkuDto.getSkuName());//赋值商品名称
            detailReqDto.setBatch(csWmsBasicsDetailReqDto.getBatch());//赋值批次
            detailReqDto.setSnCodes(csWmsBasicsDetailReqDto.getSnCodes());// 赋值sn列表
            detailReqDto.setQuantity(csWmsBasicsDetailReqDto.getQuantity());//赋值数量
            detailReqDto.setWeight(csWmsBasicsDetailReqDto.getWeight());//赋值重量
            detailReqDto.setVolume(csWmsBasicsDetailReqDto.getVolume());//赋值体积
            detailReqDto.setExpireTime(csWmsBasicsDetailReqDto.getExpireTime());//赋值有效期
            detailReqDto.setProduceTime(csWmsBasicsDetailReqDto.getProduceTime());//赋值生产日期
            // The request's trade order item id becomes the pre-order item id on the base order
            // detail.
            detailReqDto.setPreOrderItemId(csWmsBasicsDetailReqDto.getTradeOrderItemId());//赋值销售单明细id
            detailReqDto.setExtension(csWmsBasicsDetailReqDto.getExtensionExternal());//赋值扩展字段
            detailReqDto.setDispatcherQuantity(csWmsBasicsDetailReqDto.getDispatcherQuantity());//赋值收发数量
            detailReqDto.setDispatcherStatus(csWmsBasicsDetailReqDto.getDispatcherStatus());//赋值收发状态
            baseOrderDetailReqDtos.add(detailReqDto);
        }
        // 赋值明细信息
        inOutResultOrderFacadeBo.setOrderBasicsDetailReqDtoList(baseOrderDetailReqDtos);

        Long outResultOrderId = IdUtils.getId();
        inOutResultOrderFacadeBo.setWmsOrderNo(basicsReceiveBasicsReqDto.getWmsOrderNo());// 赋值wms订单号
        inOutResultOrderFacadeBo.setTotalCartons(basicsReceiveBasicsReqDto.getTotalCartons());// 赋值总箱数
        inOutResultOrderFacadeBo.setMergeQuantity(basicsReceiveBasicsReqDto.getMergeQuantity());// 赋值合箱数
        //调用基础单据设值回调方法
        setResultCallback(basicsReceiveBasicsReqDto,inOutNoticeOrderEo,inOutNoticeOrderDetailEoList,flagMap,inFlag,
                detailReqDtoList,orderClassify,inOutResultOrderFacadeBo);
        logger.info("generateInResultOrderInfo==>生成入库结果单,inOutResultOrderFacadeBo:{}", LogUtils.buildLogContent(inOutResultOrderFacadeBo));
        //包材单据设置来源类型并指定仓库
        if (PACKAGE_MATERIAL.equals(orderClassify)) {
            inOutResultOrderFacadeBo.setSourceType(CsInventorySourceTypeEnum.OUT_TO_PACKAGE_MATERIAL.getCode());
            // 指定仓店
            inOutResultOrderFacadeBo.setAssignWarehouse(true);
            // Package-material orders use the warehouse code from the request as the logic
            // warehouse.
            inOutResultOrderFacadeBo.setLogicWarehouseCode(basicsReceiveBasicsReqDto.getWarehouseCode());
        }
        // Generation runs only after all header fields, details and callback values are set on the
        // facade object.
        InOutResultOrderContext context = callGenResultOrder(inOutNoticeOrderEo, inFlag, inOutResultOrderFacadeBo);
        InOutResultOrderEo csInResultOrderEo = context.getInOutResultOrderEo();
        //组装出入库结果单回调信息
        CsInOutResultRespDto csInOutResultRespDto = new CsInOutResultRespDto();
        // The DTO is stored in the callback context before it is filled. The copies below modify
        // that same object, so they remain visible through the context.
        callBackContext.setCsInOutResultRespDto(csInOutResultRespDto);
        CubeBeanUtils.copyProperties(csInOutResultRespDto, csInResultOrderEo);
        List<CsInOutResultDetailRespDto> inOutResultDetailRespDtoList = Lists.newArrayList();
        CubeBeanUtils.copyCollection(inOutResultDetailRespDtoList, context.getInOutResultOrderDetailEoList(), CsInOutResultDetailRespDto.class);
        csInOutResultRespDto.setInOutResultDetailRespDtoList(inOutResultDetailRespDtoList);
        callBackContext.setOutResultOrderId(outResultOrderId);
        return csInResultOrderEo;
    }

    /**
     * 调用生成结果单
     *
     * @param inOutNoticeOrderEo 出入库通知单对象
     * @param inFlag  业务类型 true：入库 false:出库
     * @param inOutResultOrderFacadeBo 进出库结果单对象
     * @return 进出库上下文对象
     */
    private InOutResultOrderContext callGenResultOrder(InOutNoticeOrderEo inOutNoticeOrderEo, Boolean inFlag, InOutResultOrderFacadeBo inOutResultOrderFacadeBo) {
        InOutResultOrderContext context = null;
        // inFlag is unboxed here, so a null value throws. True generates an inbound result, and
        // false generates an outbound result.
        if (inFlag) {
            //入库
            context = baseOrderFacade.inResultOrderGen(inOutResultOrderFacadeBo);
        } else {
            //出库
            // 如果是调拨单转，获取调拨单里转入逻辑仓
            if (CsRelevanceTableNameEnum.CS_TRANSFER_ORDER.getCode().equals(inOutNoticeOrderEo.getRelevanceTableName())) {
                CsTransferOrderEo transferOrderEo = csTransferOrderMapper.selectOne(Wrappers.<CsTransferOrderEo>lambdaQuery()
                        .eq(CsTransferOrderEo::getTransferOrderNo, inOutNoticeOrderEo.getRelevanceNo()));
                // This must be set before outResultOrderGen, so outbound generation receives the
                // warehouse the goods are transferred into.
                inOutResultOrderFacadeBo.setTransferInLogicWarehouseCode(transferOrderEo.getInLogicWarehouseCode());
            }
            context = baseOrderFacade.outResultOrderGen(inOutResultOrderFacadeBo);
        }
        return context;
    }

}
