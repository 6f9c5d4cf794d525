package com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.impl.wms;

import com.alibaba.fastjson.JSON;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.AbstractCsBasicsExternalService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.anno.CsBasicsExternalStrategy;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.business.CsBusinessOrderCallBackUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.business.ICsBusinessOrderCallBackService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.external.wms.CsBasicsReceiveReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.external.wms.CsWmsBasicsDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOrderBusinessCallBackContext;
import com.brasanor.yundt.cube.center.inventory.enums.CsBusinessCallBackStrategyEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsTransferDispatcherStatusEnum;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.center.enums.BaseOrderStatusEnum;
import com.ralrorix.dg.base.center.inventory.context.InventoryConfig;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutNoticeOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryNoticeOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryResultOrderEo;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@CsBasicsExternalStrategy(strategyName = "bd_wms")
@Component("csBdWmsExternalService")
public class CsBdWmsExternalServiceImpl extends AbstractCsBasicsExternalService {

    private static Logger logger = LoggerFactory.getLogger(CsBdWmsExternalServiceImpl.class);

    @Autowired
    private IInOutNoticeOrderDetailDomain inOutNoticeOrderDetailDomain;

    @Autowired
    private IReceiveDeliveryNoticeOrderDomain receiveDeliveryNoticeOrderDomain;

    @Autowired
    private IReceiveDeliveryNoticeOrderDetailDomain receiveDeliveryNoticeOrderDetailDomain;

    /**
     * These keys are read from the map returned by updateInNoticeOrderInfo, so they must match the
     * keys that method writes.
     */
    private String portionFlag_key = "portionFlag_key";

    private String overchargeFlag_key = "overchargeFlag_key";

    /**
     * These two values are passed to the generators to tell common lines apart from
     * package-material lines.
     */
    private String COMMON = "common";

    private String PACKAGE_MATERIAL = "packageMaterial";

    /**
     * Marks each returned detail as over-received, under-received or normal against the notice
     * line's wait quantity. It can rewrite the detail's quantity, so it has to run before line
     * matching and the notice updates.
     */
    private void diffCalculate( CsBasicsReceiveReqDto basicsReceiveBasicsReqDto, List<InOutNoticeOrderDetailEo> inOutNoticeOrderDetailEoList, CsBusinessCallBackStrategyEnum callBackStrategyEnum,InOutNoticeOrderEo inOutNoticeOrderEo) {
        // The difference calculation is skipped entirely while dispatch orders are disabled.
        if (!InventoryConfig.isDispatchOrderEnable()){
           return;
        }
        //优先处理收发货差异单
        Map<String, InOutNoticeOrderDetailEo> itemBatchMap = inOutNoticeOrderDetailEoList.stream().collect(Collectors.toMap(InOutNoticeOrderDetailEo::getSkuCode, Function.identity(), (o, o1) -> o));
        Map<Long, InOutNoticeOrderDetailEo> itemBatchPreOrderItemIdMap = inOutNoticeOrderDetailEoList.stream().collect(Collectors.toMap(InOutNoticeOrderDetailEo::getPreOrderItemId, Function.identity(), (o, o1) -> o));
        basicsReceiveBasicsReqDto.getDetailReqDtoList().forEach(detail -> {
            Long preOrderItemId = detail.getTradeOrderItemId();
            String key = detail.getSkuCode() + Optional.ofNullable(detail.getBatch()).filter(StringUtils::isNotBlank).map(r -> "_" + r).orElse("");
            // Only inbound transfer orders get a difference check. Details of every other order
            // keep their quantities unchanged.
            if(CsBusinessCallBackStrategyEnum.TRANSFER_ORDER.getCode().equals(callBackStrategyEnum.getCode()) && "in".equals(inOutNoticeOrderEo.getOrderType())){
                logger.info("开始进行收发差异单的判断,detail：{}", JSON.toJSONString(detail));
                // A non-null trade order item id always takes precedence. The sku/batch key is
                // only used when that id is null.
                boolean exist = Objects.nonNull(preOrderItemId) ? itemBatchPreOrderItemIdMap.containsKey(preOrderItemId) :  itemBatchMap.containsKey(key);
                if (exist) {
                    InOutNoticeOrderDetailEo eo1 = Objects.nonNull(preOrderItemId) ? itemBatchPreOrderItemIdMap.get(preOrderItemId) : itemBatchMap.get(key);
                    logger.info("eo1:{}",JSON.toJSONString(eo1));
                    // Worked example: received 12 against a wait quantity of 10 gives +2, so the
                    // quantity is capped at 10 and 2 goes to the dispatcher quantity. Received 8
                    // gives -2, which is marked as under-received, and the quantity stays 8. Equal
                    // quantities give 0.
                    BigDecimal subtract = detail.getQuantity().subtract(eo1.getWaitQuantity());
                    if (subtract.compareTo(BigDecimal.ZERO) > 0) {
                        // 多收
                        logger.info("多收");
                        detail.setQuantity(eo1.getWaitQuantity()); //多收,数量只取wait_quantity的数量
                        detail.setDispatcherStatus(CsTransferDispatcherStatusEnum.MORE_DISPATCHER.getCode());
                    } else if (subtract.compareTo(BigDecimal.ZERO) < 0) {
                        //少收
                        logger.info("少收");
                        detail.setDispatcherStatus(CsTransferDispatcherStatusEnum.LESS_DISPATCHER.getCode());
                    } else {
                        //正常收
                        logger.info("正常收");
                        detail.setDispatcherStatus(CsTransferDispatcherStatusEnum.NO_DISPATCHER.getCode());
                    }
                    // The dispatcher quantity keeps its sign, so it is negative for an
                    // under-receipt and zero for a normal one.
                    detail.setDispatcherQuantity(subtract);
                } else {
                    //通知单明细中没有该商品,全部数量归为多收处理
                    logger.info("新增多收");
                    // The line is not on the notice, so the whole received quantity becomes the
                    // dispatcher quantity and the quantity to book drops to 0.
                    detail.setDispatcherQuantity(detail.getQuantity());
                    detail.setQuantity(BigDecimal.ZERO);
                    detail.setDispatcherStatus(CsTransferDispatcherStatusEnum.MORE_DISPATCHER.getCode());
                }
                logger.info("收发差异单的判断结束,detail：{}", JSON.toJSONString(detail));
            }
        });
    }



    /**
     * Handles a WMS in/out callback. The notices are loaded and asserted first, then the notices
     * are updated, then the in/out result order is built with its callback, then, unless there is
     * an over-receipt, the receive/delivery result order is built with its callback.
     * Package-material lines follow the same path but do not depend on flag.
     */
    private void wmsOperatePackageMaterial(CsBasicsReceiveReqDto basicsReceiveBasicsReqDto, InOutNoticeOrderEo inOutNoticeOrderEo, Boolean inFlag) {

        logger.info("wmsOperatePackageMaterial-inOutNoticeNo:{},inFlag:{}", basicsReceiveBasicsReqDto.getInOutNoticeOrderNo(), inFlag);

        //定义用于回传的数据的忽略批次
        basicsReceiveBasicsReqDto.setIgnoreBatch(InventoryConfig.isNoneBatch());

        //加载溢收比例配置
        buildOverchargeProportion(inOutNoticeOrderEo);

        String inOutStr = "入库";
        String rDStr = "收货";
        if (!inFlag) {
            inOutStr = "出库";
            rDStr = "发货";
        }
        //1、获取相应出入库通知单
        String noticeOrderNo = inOutNoticeOrderEo.getDocumentNo();
        AssertUtil.isTrue(null != inOutNoticeOrderEo, inOutStr + "通知单不存在");
        logger.info("wmsIn==>wms出入库库回传操作,InOutNoticeOrderEo:{}", LogUtils.buildLogContent(inOutNoticeOrderEo));
        //2、获取相应出入库通知单明细
        List<InOutNoticeOrderDetailEo> inOutNoticeOrderDetailEoList = inOutNoticeOrderDetailDomain.filter().eq("document_no", noticeOrderNo).list();
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(inOutNoticeOrderDetailEoList), inOutStr + "通知单商品明细信息不存在");
        logger.info("wmsIn==>wms出入库库回传操作,inOutNoticeOrderDetailEoList:{}",LogUtils.buildLogContent(inOutNoticeOrderDetailEoList));

        //获取当前出入库对应的回调策略
        CsBusinessCallBackStrategyEnum callBackStrategyEnum = CsBusinessCallBackStrategyEnum.getByTableName(inOutNoticeOrderEo.getRelevanceTableName());
        //收发差异单的判断
        diffCalculate(basicsReceiveBasicsReqDto, inOutNoticeOrderDetailEoList,callBackStrategyEnum,inOutNoticeOrderEo);

        //进行数据行匹配
        matchLineNo(basicsReceiveBasicsReqDto.getDetailReqDtoList(), inOutNoticeOrderDetailEoList);

        //3、获取相应的收发货通知单(待收货、部分收货、待发货、部分发货、完全发货)
        //基于出入库单预单号获取收发货通知单号

        List<String> innStatusList = Lists.newArrayList();
        String orderType = "receive";

        if (inFlag) {
            //入库
            innStatusList.add(BaseOrderStatusEnum.RNO_WAIT_RECEIVE.getCode());
            innStatusList.add(BaseOrderStatusEnum.RNO_PORTION_RECEIVE.getCode());
        } else {
            //出库
            orderType = "delivery";
            innStatusList.add(BaseOrderStatusEnum.DNO_WAIT_DELIVERY.getCode());
            innStatusList.add(BaseOrderStatusEnum.DNO_PORTION_DELIVERY.getCode());
            // For outbound, a fully delivered notice is still looked up so that package-material
            // data can be processed. The flag below keeps such a notice from being updated again.
            innStatusList.add(BaseOrderStatusEnum.DNO_TOTAL_DELIVERY.getCode());
        }
        ReceiveDeliveryNoticeOrderEo ReceiveDeliveryNoticeOrderEo = receiveDeliveryNoticeOrderDomain.filter()
                .eq("document_no", inOutNoticeOrderEo.getPreOrderNo())
                .eq("order_type", orderType)
                .in("order_status", innStatusList).one();
        AssertUtil.isTrue(null != ReceiveDeliveryNoticeOrderEo, rDStr + "通知单不存在");
        logger.info("wmsIn==>wms出入库库回传操作,csReceiveNoticeOrderEo:{}", LogUtils.buildLogContent(ReceiveDeliveryNoticeOrderEo));

        //4、获取相应收发货通知单明细信息
        List<ReceiveDeliveryNoticeOrderDetailEo> deliveryNoticeOrderDetailEoList = receiveDeliveryNoticeOrderDetailDomain.filter().eq("document_no", ReceiveDeliveryNoticeOrderEo.getDocumentNo()).list();
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(deliveryNoticeOrderDetailEoList), rDStr + "通知单商品明细信息不存在");
        logger.info("wmsIn==>wms出入库库回传操作,deliveryNoticeOrderDetailEoList:{}",LogUtils.buildLogContent(deliveryNoticeOrderDetailEoList));

        // 存放更新通知单后得到的标识（部分收发货、溢收）
        Map<String, Boolean> flagMap = new HashMap<>();
        // 普通商品明细
        List<CsWmsBasicsDetailReqDto> detailReqDtoList = basicsReceiveBasicsReqDto.getDetailReqDtoList();
        // 包材商品数据
        List<CsWmsBasicsDetailReqDto> packageMaterialDetailReqDtoList = basicsReceiveBasicsReqDto.getPackageMaterialDetailReqDtoList();
        // 5、更新通知单信息
        boolean flag = CollectionUtils.isNotEmpty(detailReqDtoList) && (inFlag || (!inFlag && !BaseOrderStatusEnum.DNO_TOTAL_DELIVERY.getCode().equals(ReceiveDeliveryNoticeOrderEo.getOrderStatus())));
        logger.info("普通商品信息不为空，且是入库类型或是出库类型但状态非全部发货的才更新信息flag:{}", flag);
        // When flag is false, no notice is updated, flagMap stays empty, and neither business
        // callback fires. Only package-material result orders are still generated.
        if (flag) {
            logger.info("回传的是商品信息，需更新出入库、发收货通知单");
            flagMap = updateInNoticeOrderInfo(inOutNoticeOrderEo.getRelevanceNo(), basicsReceiveBasicsReqDto, inOutNoticeOrderEo, inOutNoticeOrderDetailEoList, inFlag);
            updateReceiveNoticeOrderInfo(ReceiveDeliveryNoticeOrderEo, basicsReceiveBasicsReqDto, flagMap, inOutNoticeOrderEo, inFlag);
        }

        CsOrderBusinessCallBackContext callBackContext = new CsOrderBusinessCallBackContext();
        callBackContext.setInFlag(inFlag);
        // If the notices were not updated, the portion flag is absent and defaults to false.
        Boolean portionFlag = Objects.nonNull(flagMap.get(portionFlag_key)) ? flagMap.get(portionFlag_key) : Boolean.valueOf(false);
        callBackContext.setPortionFlag(portionFlag);
        callBackContext.setBasicsReceiveBasicsReqDto(basicsReceiveBasicsReqDto);
        callBackContext.setDeliveryNoticeOrderNo(ReceiveDeliveryNoticeOrderEo.getDocumentNo());
        callBackContext.setInOutNoticeNo(inOutNoticeOrderEo.getDocumentNo());

        // If neither generation branch runs, this empty entity stays, and the context receives a
        // null result order number and relevance number.
        InOutResultOrderEo inOutResultOrderEo = new InOutResultOrderEo();
        // 6、生成 出入库商品信息
        String documentNo = "";
        if (flag) {
            inOutResultOrderEo = generateInResultOrderInfo(basicsReceiveBasicsReqDto, inOutNoticeOrderEo, inOutNoticeOrderDetailEoList, flagMap,callBackContext,inFlag, detailReqDtoList,COMMON);
        }
        // 生成 包材出入库商品信息
        if (CollectionUtils.isNotEmpty(packageMaterialDetailReqDtoList)) {
            // When both common and package-material lines are present, this result replaces the
            // common one. The context then carries the package-material order's numbers.
            inOutResultOrderEo = generateInResultOrderInfo(basicsReceiveBasicsReqDto, inOutNoticeOrderEo, inOutNoticeOrderDetailEoList, flagMap, callBackContext,inFlag, packageMaterialDetailReqDtoList,PACKAGE_MATERIAL);
        }

        logger.info("inOutResultOrderEo:{}", JSON.toJSONString(inOutResultOrderEo));
        // 此处生成单据后将回调添加到回调策略中

        callBackContext.setInResultOrderNo(inOutResultOrderEo.getDocumentNo());
        callBackContext.setRelevanceNo(inOutResultOrderEo.getRelevanceNo());
        documentNo = inOutResultOrderEo.getDocumentNo();
        inOutResultOrderEo.setDocumentNo(documentNo);

        if (flag) {
            inOutResultCallBack(ReceiveDeliveryNoticeOrderEo.getRelevanceTableName(),callBackContext);
        }
        // An over-receipt stops everything below: no receive/delivery result order, no callback
        // and no package-material push.
        Boolean overchargeFlag = Objects.nonNull(flagMap.get(overchargeFlag_key)) ? flagMap.get(overchargeFlag_key) : Boolean.valueOf(false);
        callBackContext.setOverchargeFlag(overchargeFlag);
        //7、无溢收时生成收发货结果单
        if (!overchargeFlag) {
            // This value was set at the start from InventoryConfig.isNoneBatch(), and it picks
            // between the batch-aware and batch-ignoring generators.
            Boolean ignoreBatch = basicsReceiveBasicsReqDto.getIgnoreBatch();
            ReceiveDeliveryResultOrderEo ReceiveDeliveryResultOrderEo = null;
            if (!ignoreBatch) {
                logger.info("不忽略批次");
                if (flag) {
                    logger.info("生成商品收发货结果单");
                    ReceiveDeliveryResultOrderEo = generateReceiveResultOrderInfo(basicsReceiveBasicsReqDto, ReceiveDeliveryNoticeOrderEo, deliveryNoticeOrderDetailEoList, flagMap, inOutResultOrderEo,callBackContext,inFlag,detailReqDtoList,COMMON);
                }
                // 生成包材收发货结果单
                if (CollectionUtils.isNotEmpty(packageMaterialDetailReqDtoList)) {
                    logger.info("生成包材收发货结果单");
                    // As with the in/out result, the package-material order overwrites the common
                    // one when both exist.
                    ReceiveDeliveryResultOrderEo = generateReceiveResultOrderInfo(basicsReceiveBasicsReqDto, ReceiveDeliveryNoticeOrderEo, deliveryNoticeOrderDetailEoList, flagMap, inOutResultOrderEo,callBackContext,inFlag,packageMaterialDetailReqDtoList,PACKAGE_MATERIAL);
                }
            } else {
                logger.info("忽略批次");
                if (flag) {
                    logger.info("生成商品收发货结果单");
                    ReceiveDeliveryResultOrderEo = generateReceiveResultOrderInfoIgnoreBatch(basicsReceiveBasicsReqDto, ReceiveDeliveryNoticeOrderEo, deliveryNoticeOrderDetailEoList, flagMap, inOutResultOrderEo,callBackContext,inFlag,detailReqDtoList,COMMON);
                }
                // 生成包材收发货结果单
                if (CollectionUtils.isNotEmpty(packageMaterialDetailReqDtoList)) {
                    logger.info("生成包材收发货结果单");
                    ReceiveDeliveryResultOrderEo = generateReceiveResultOrderInfoIgnoreBatch(basicsReceiveBasicsReqDto, ReceiveDeliveryNoticeOrderEo, deliveryNoticeOrderDetailEoList, flagMap, inOutResultOrderEo,callBackContext,inFlag,packageMaterialDetailReqDtoList,PACKAGE_MATERIAL);
                }
            }
            logger.info("ReceiveDeliveryResultOrderEo:{}", JSON.toJSONString(ReceiveDeliveryResultOrderEo));
            if (flag){
                deliveryReceiveResultCallBack(ReceiveDeliveryNoticeOrderEo.getRelevanceTableName(),callBackContext);
            }
            // 8、出库且有包材数据时推送包材发货结果单消息
            if (!inFlag && CollectionUtils.isNotEmpty(packageMaterialDetailReqDtoList)) {
                pushPackageMaterialDeliveryResultOrderMsg(callBackContext);
            }
        }
    }




    /**
     * The strategy is resolved from the receive/delivery notice's relevance table name, which may
     * differ from the in/out notice's table used in diffCalculate.
     */
    private void inOutResultCallBack(String tableName,CsOrderBusinessCallBackContext context){
        CsBusinessCallBackStrategyEnum callBackStrategyEnum = CsBusinessCallBackStrategyEnum.getByTableName(tableName);
        ICsBusinessOrderCallBackService businessOrderCallBackService = CsBusinessOrderCallBackUtils.getBusinessOrderCallBackService(callBackStrategyEnum.getCode());
        businessOrderCallBackService.inOutResultOrderCallBack(context);
    }

    private void deliveryReceiveResultCallBack(String tableName,CsOrderBusinessCallBackContext context){
        CsBusinessCallBackStrategyEnum callBackStrategyEnum = CsBusinessCallBackStrategyEnum.getByTableName(tableName);
        ICsBusinessOrderCallBackService businessOrderCallBackService = CsBusinessOrderCallBackUtils.getBusinessOrderCallBackService(callBackStrategyEnum.getCode());
        businessOrderCallBackService.deliveryReceiveResultOrderCallBack(context);
    }

}
