/*
 * Builds and settles receipt and shipment difference orders for finished transfer orders.
 * calculateDifferencesDispatcher loads a transfer order's details, its inbound notice details and
 * its result details, keys each by SKU plus batch (the batch part is empty when
 * InventoryConfig.isNoneBatch() is true), and writes at most one over-received and one
 * under-received header with their detail rows. It does this through dispatcher, sendBackMore,
 * matchDispatch and saveAndInsertLog. handleDifferencesDispatcher later takes operator lines for
 * one difference order, checks and splits its pending rows in checkQuantity, and creates an
 * auto-completed inbound notice order for the under-received case. It then hands the rows to a
 * handler chosen by order type, logs the action and writes the handling status back to the
 * transfer order. Both entry points are transactional, so a failed assertion rolls the transaction
 * back.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.DispatcherOperateLogReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.DispatcherOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.commons.BusinessOrderCallBackParseHelper;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.wms.ICsWmsService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.generate.GenerateCodeUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsDispatcherOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.IDispatcherOperateLogService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.business.ICsBusinessOrderCallBackService;
import com.brasanor.yundt.cube.center.inventory.biz.service.impl.difforder.DiffOrderOptContext;
import com.brasanor.yundt.cube.center.inventory.biz.service.impl.difforder.DispatchOperateBo;
import com.brasanor.yundt.cube.center.inventory.biz.service.impl.difforder.DispatcherOperateWayEnum;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.DateUtils;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.CsTransferOrderDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.CsTransferOrderDetailDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsTransferOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsTransferOrderEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOrderBusinessCallBackContext;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsWmsInSendBackDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsWmsInSendBackReqDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsDisPatcherOrderEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsDocumentTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsGenerateCodeStrategyEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventoryInOutEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventorySourceTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPcpBusinessTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsTransferDispatcherHandleStatusEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsTransferDispatcherStatusEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsTransferOrderEnum;
import com.brasanor.yundt.cube.center.inventory.enums.bd.PcpBasicInventoryBusinessTypeEnum;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemUnitRecordReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemDataQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemUnitConversionRecordRespDto;
import com.brasanor.yundt.cube.center.item.api.query.IItemExtendQueryApi;
import com.brasanor.yundt.cube.center.item.api.query.IItemUnitConversionRecordQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.enums.CsRelevanceTableNameEnum;
import com.ralrorix.dg.base.center.inventory.context.InventoryConfig;
import com.ralrorix.dg.base.center.inventory.domain.entity.IDispatcherOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IDispatcherOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutNoticeOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.dto.request.DispatcherOrderDetailReqDto;
import com.ralrorix.dg.base.center.inventory.dto.request.DispatcherOrderReqDto;
import com.ralrorix.dg.base.center.inventory.eo.DispatcherOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.DispatcherOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderEo;
import com.ralrorix.dg.base.center.inventory.proxy.item.IItemSkuQueryApiProxy;
import com.ralrorix.dg.base.center.inventory.service.baseorder.BaseOrderCallBack;
import com.ralrorix.dg.base.center.inventory.service.baseorder.BaseOrderFacade;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.BaseOrderBaseContext;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.BaseOrderDetailReqDto;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.InOutResultOrderContext;
import com.ralrorix.dg.base.center.inventory.service.baseorder.facade.bo.ReceiveDeliveryNoticeOrderFacadeBo;
import com.ralrorix.dg.base.center.inventory.utils.DataExtractUtils;
import com.ralrorix.dg.base.commons.utils.RepeatFilter;
import com.ralrorix.dg.base.commons.utils.RestResponseHelper;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionSynchronizationAdapter;
import org.springframework.transaction.support.TransactionSynchronizationManager;

/**
 * @description: 收发差异单
 */
@Service
public class CsDispatcherOrderServiceImpl implements ICsDispatcherOrderService {

    private static final Logger log = LoggerFactory.getLogger(CsDispatcherOrderServiceImpl.class);

    @Resource
    private IDispatcherOrderDomain dispatcherOrderDomain;

    @Resource
    private IDispatcherOrderDetailDomain dispatcherOrderDetailDomain;

    @Resource
    private CsTransferOrderDas csTransferOrderDas;

    @Resource
    private CsTransferOrderDetailDas csTransferOrderDetailDas;

    /**
     * Supplies the operator name. Operate-log entries fall back to "system" when it is blank,
     * while detail rows written by checkQuantity and setDispatcherOrderDetailEo store it exactly
     * as returned.
     */
    @Resource
    private IContext context;

    /**
     * Both entry points run their argument check through this filter under a key starting with
     * "DISPATCHER_ORDER:". calculateDifferencesDispatcher appends the transfer order number and
     * handleDifferencesDispatcher appends the difference order number.
     */
    @Autowired
    private RepeatFilter repeatFilter;

    /**
     * Used in this class only by generateDeliveryNoticeOrder, to create the inbound notice order
     * for under-received differences.
     */
    @Autowired
    BaseOrderFacade baseOrderFacade;

    /**
     * Queried only when InventoryConfig.isEnableUnit() is true; otherwise
     * getItemUnitConversionRecordRespDtos returns an empty list without calling it.
     */
    @Autowired
    private IItemUnitConversionRecordQueryApi itemUnitConversionRecordQueryApi;

    @Resource
    private ICsWmsService csWmsService;

    @Resource
    private IItemExtendQueryApi iItemQueryApi;

    /**
     * Source of SKU names for selectItem; a null reply is treated as no items.
     */
    @Resource
    private IItemSkuQueryApiProxy itemSkuQueryApiProxy;

    @Resource
    private IDispatcherOperateLogService dispatcherOperateLogService;


    @Resource
    IInOutNoticeOrderDomain iInOutNoticeOrderDomain;

    @Resource
    IInOutNoticeOrderDetailDomain inOutNoticeOrderDetailDomain;

    @Resource
    IInOutResultOrderDetailDomain inOutResultOrderDetailDomain;

    /**
     * 业务完成发送消息回调
     */
    @Resource(name = "CsBdtransfer_orderBusinessOrderCallBackService")
    ICsBusinessOrderCallBackService csBusinessOrderCallBackService;

    /**
     * Read from inventory.dispatcher.split.module and defaulting to 0. calQuantityByCell only
     * checks whether it is zero: zero gives split rows no share of the original quantities, and
     * any other value spreads them in proportion.
     */
    @Value("${inventory.dispatcher.split.module:0}")
    private Integer splitModule;


    /**
     * Maps the request onto a new entity and inserts it, returning the id the entity holds after
     * the insert.
     */
    @Override
    public Long addDispatcherOrder(DispatcherOrderReqDto addReqDto){
        DispatcherOrderEo dispatcherOrderEo = new DispatcherOrderEo();
        DtoHelper.dto2Eo(addReqDto, dispatcherOrderEo);
        dispatcherOrderDomain.insert(dispatcherOrderEo);
        return dispatcherOrderEo.getId();
    }

    /**
     * Maps the request onto a fresh entity and passes it to updateSelective, so the request must
     * carry the id of the row to change.
     */
    @Override
    public void modifyDispatcherOrder(DispatcherOrderReqDto modifyReqDto){
        DispatcherOrderEo dispatcherOrderEo = new DispatcherOrderEo();
        DtoHelper.dto2Eo(modifyReqDto, dispatcherOrderEo);
        dispatcherOrderDomain.updateSelective(dispatcherOrderEo);
    }

    /**
     * Generates the difference orders for one transfer order. The transfer must be finished and
     * must not have any difference order yet, and both its details and the notice details must be
     * non-empty. The assertions run before anything is written, so a rejected call leaves no rows
     * behind.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void calculateDifferencesDispatcher(String transferOrderNo){

        String key = "DISPATCHER_ORDER:" + transferOrderNo;
        // The lambda only asserts that the number is not blank; what the filter does with the key
        // is up to RepeatFilter.
        repeatFilter.checkRepeat(key, ()->this.checkParams(transferOrderNo), true);

        CsTransferOrderEo transferOrderEo = csTransferOrderDas.filter()
                .eq("transfer_order_no",transferOrderNo)
                .one();
        AssertUtil.isTrue(null != transferOrderEo,"单号" + transferOrderNo + "不存在!");
        log.info("进行收发差异处理的挑拨单详情是:{}",JSON.toJSONString(transferOrderEo));
        // Only the FINISH status passes, whatever the message text says.
        AssertUtil.isTrue(CsTransferOrderEnum.Status.FINISH.getCode().equals(transferOrderEo.getOrderStatus())
                ,"调拨单只有已完结或已完成才可以计算差异！");

        List<DispatcherOrderEo> dispatcherOrderEos = dispatcherOrderDomain.filter()
                .eq("transfer_order_no",transferOrderNo)
                .list();
        // Any existing difference order for this transfer number blocks generation, whatever its
        // status, so a transfer can be processed here only once.
        AssertUtil.isTrue(CollectionUtils.isEmpty(dispatcherOrderEos),"调拨单号" + transferOrderNo +"已生成了收发差异单，不允许重复生成!");

        List<CsTransferOrderDetailEo> csTransferOrderDetailEos = csTransferOrderDetailDas.queryByTransferOrderNo(transferOrderNo);
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(csTransferOrderDetailEos),"调拨单详情为空");

        // The notice-detail query takes a result-detail entity carrying only the relevance number,
        // which is the transfer order number here.
        InOutResultOrderDetailEo outResultOrderDetailEo = new InOutResultOrderDetailEo();
        outResultOrderDetailEo.setRelevanceNo(transferOrderNo);
        List<InOutNoticeOrderDetailEo> csOutNoticeOrderDetailEos = inOutNoticeOrderDetailDomain.queryCsOutNoticeOrderDetailList(outResultOrderDetailEo);
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(csOutNoticeOrderDetailEos),"入库通知单详情为空");

        InOutResultOrderEo outResultOrderEo = new InOutResultOrderEo();
        outResultOrderEo.setRelevanceNo(transferOrderNo);
        // Only result details whose order is marked MORE_DISPATCHER are loaded. An empty result is
        // allowed, and then dispatcher treats every notice line as not yet received.
        outResultOrderEo.setDispatcherStatus(CsTransferDispatcherStatusEnum.MORE_DISPATCHER.getCode());
        List<InOutResultOrderDetailEo> csOutResultOrderDetailEos = inOutResultOrderDetailDomain.queryCsOutResultOrderDetailList(outResultOrderEo);

        // Builds the headers and detail rows and inserts them; see dispatcher for how each line
        // becomes over- or under-received.
        dispatcher(transferOrderEo,csTransferOrderDetailEos,csOutNoticeOrderDetailEos,csOutResultOrderDetailEos);

        //处理差异回写
        transferOrderEo.setDispatcherHandleStatus(CsTransferDispatcherHandleStatusEnum.WAIT_PENGDING.getCode());
        // Marks the transfer as waiting for difference handling in the same transaction as the
        // inserts, so the two commit or roll back together.
        csTransferOrderDas.update(transferOrderEo);
    }

    /**
    * 走逻辑删除
    * @param ids
    * @param instanceId
    */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeDispatcherOrder(String ids,Long instanceId){
        // Ids arrive comma separated, for example "11,12". A blank or non-numeric piece makes
        // Long.valueOf throw NumberFormatException, which rolls back the deletes already done in
        // this call.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            dispatcherOrderDomain.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public DispatcherOrderRespDto queryById(Long id) {
        // The row is looked up by primary key and copied field by field into a new response
        // object.
        DispatcherOrderEo dispatcherOrderEo = dispatcherOrderDomain.selectByPrimaryKey(id);
        DispatcherOrderRespDto dispatcherOrderRespDto = new DispatcherOrderRespDto();
        DtoHelper.eo2Dto(dispatcherOrderEo, dispatcherOrderRespDto);
        return dispatcherOrderRespDto;
    }

    /**
     * Parses the JSON filter into a request DTO and copies it onto an entity, which serves as the
     * query example for the paged select.
     */
    @Override
    public PageInfo<DispatcherOrderRespDto> queryByPage(String filter,Integer pageNum,Integer pageSize) {
        DispatcherOrderReqDto dispatcherOrderReqDto = JSON.parseObject(filter, DispatcherOrderReqDto.class);
        DispatcherOrderEo dispatcherOrderEo = new DispatcherOrderEo();
        CubeBeanUtils.copyProperties(dispatcherOrderEo, dispatcherOrderReqDto);
        PageInfo<DispatcherOrderEo> eoPageInfo = dispatcherOrderDomain.selectPage(dispatcherOrderEo, pageNum, pageSize);
        PageInfo<DispatcherOrderRespDto> dtoPageInfo = new PageInfo<>();
        // Page metadata such as totals and page numbers is copied, but list and navigatepageNums
        // are excluded because the list is rebuilt below as DTOs.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo,
                new String[] { "list", "navigatepageNums" });
        List<DispatcherOrderRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, DispatcherOrderRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    /**
     * Applies one round of operator handling to a difference order. The order must exist and be
     * neither finished nor cancelled, and the request must carry at least one line. The request
     * quantities are checked and the rows split by checkQuantity, which also sets the header
     * status. That status later decides the transfer order's handling status.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void handleDifferencesDispatcher(DispatcherOrderReqDto dispatcherOrderReqDto){

        AssertUtil.isTrue(null != dispatcherOrderReqDto ,"入参不能为空");
        AssertUtil.isTrue(StringUtils.isNotBlank(dispatcherOrderReqDto.getOrderNo()) ,"差异单号不能为空");

        String key = "DISPATCHER_ORDER:" + dispatcherOrderReqDto.getOrderNo();
        // Same key prefix as calculateDifferencesDispatcher, but keyed by the difference order
        // number.
        repeatFilter.checkRepeat(key, ()->this.checkParams(dispatcherOrderReqDto.getOrderNo()), true);

        DispatcherOrderEo dispatcherOrderEo = dispatcherOrderDomain.filter()
                .eq("order_no",dispatcherOrderReqDto.getOrderNo())
                .one();
        AssertUtil.isTrue(null != dispatcherOrderEo ,"差异单不存在");
        // Cancelled and finished orders are rejected; every other status, including partly
        // handled, may be processed again.
        AssertUtil.isTrue(!(CsDisPatcherOrderEnum.Status.CANCEL.getCode().equals(dispatcherOrderEo.getOrderStatus()))
                && !(CsDisPatcherOrderEnum.Status.FINISH.getCode().equals(dispatcherOrderEo.getOrderStatus())
                ) , "已完成或已取消的差异单禁止操作");

        // Loads every detail row of the order regardless of status. checkQuantity keeps only WAIT
        // rows, and this full list is also summed for the log below.
        List<DispatcherOrderDetailEo> dispatcherOrderDetailEos = dispatcherOrderDetailDomain.filter()
                .eq("order_id",dispatcherOrderEo.getId())
                .list();
        List<DispatcherOrderDetailReqDto> dispatcherOrderDetailReqDtos = dispatcherOrderReqDto.getDispatcherOrderDetailReqDtos();
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(dispatcherOrderDetailReqDtos),"差异单明细不能为空");

        // Returns the rows processed in this call: new split rows or rows updated in place. The
        // leftover untreated row created by a split is inserted but not returned. The header's new
        // status is already saved when this returns.
        List<DispatcherOrderDetailEo> dispatcherOrderDetailEos1 = checkQuantity(dispatcherOrderEo, dispatcherOrderDetailReqDtos,dispatcherOrderDetailEos);

        /** 少收调拨状态的时候生成发货通知单*/
        if (CsTransferDispatcherStatusEnum.LESS_DISPATCHER.getCode().equals(dispatcherOrderEo.getBusinessType())) {
            // Runs only when the header's business type is under-received; an over-received order
            // goes straight to the handlers below.
            generateDeliveryNoticeOrder(dispatcherOrderEo, dispatcherOrderDetailEos1);
        }

        // Loaded by the transfer number stored on the difference order; its quantities and status
        // are used after the handlers run.
        CsTransferOrderEo transferOrder = csTransferOrderDas.filter()
                .eq("transfer_order_no",dispatcherOrderEo.getTransferOrderNo())
                .one();

        //收发差异单处理对应的物流网点和货主由前端传入

        Map<String, List<DispatcherOrderDetailEo>> collect = dispatcherOrderDetailEos1.stream().collect(Collectors.groupingBy(DispatcherOrderDetailEo::getOperationWay));

        // Rows are grouped by operation way, then within each way by way plus warehouse code, with
        // a blank code counted as empty. Example: way A rows in warehouses X, X and blank give two
        // handler calls for A, keys "AX" with two rows and "A" with one. groupingBy rejects a null
        // way, so each request line needs an operation way.
        final Map<String, List<DispatcherOrderDetailEo>> finalCollect = collect;
        collect.keySet().forEach(k -> {
            Map<String, List<DispatcherOrderDetailEo>> k1 = finalCollect.get(k).stream()
                    .collect(Collectors.groupingBy(a -> a.getOperationWay()+(StringUtils.isBlank(a.getWarehouseCode())?"":a.getWarehouseCode())));
            k1.keySet().forEach(v->{
                // The handler is looked up from the order's type; the way enum comes from the
                // outer key, and every group receives the same request, header and transfer order.
                DiffOrderOptContext.getDiffOrderOptAble(dispatcherOrderEo.getType()).handle(
                        DispatchOperateBo.builder()
                        .dispatcherOperateWayEnum(DispatcherOperateWayEnum.getByCode(k))
                        .dispatcherOrderDetailEos(k1.get(v))
                        .dispatcherOrderReqDto(dispatcherOrderReqDto)
                        .originalTransferOrderEo(transferOrder)
                        .eo(dispatcherOrderEo)
                        .build());
            });
        });

        // One log entry per call, recorded under the difference order number and related to the
        // transfer number.
        DispatcherOperateLogReqDto addReqDto = new DispatcherOperateLogReqDto();
        addReqDto.setOrderNo(dispatcherOrderReqDto.getOrderNo());
        addReqDto.setOrderType(dispatcherOrderEo.getOrderType());
        addReqDto.setBusinessType("处理差异");
        addReqDto.setRelevanceNo(dispatcherOrderEo.getTransferOrderNo());
        // The remark follows the request's business type: "less_dispatcher" gives 少收 and any other
        // value, including null, gives 多收.
        addReqDto.setRemark(Objects.equals(dispatcherOrderReqDto.getBusinessType(),"less_dispatcher")?"少收":"多收");
        addReqDto.setOperatePerson(StringUtils.isNotBlank(context.userName())?context.userName():"system");
        addReqDto.setOperateTime(new Date());
        dispatcherOperateLogService.addDispatcherOperateLog(addReqDto);

        //更新调拨单表的收发差异的状态
        log.info("收发差异回写调拨单状态:dispatcherOrderDetailEos:{}",JSON.toJSONString(dispatcherOrderDetailEos));
        // These totals only feed the log lines; the status written to the transfer below depends
        // only on the difference order status.
        BigDecimal dispatcher1 = dispatcherOrderDetailEos.stream().map(dto -> dto.getProcessedQuantity()).reduce(BigDecimal.ZERO,BigDecimal::add);
        BigDecimal dispatcher2 = dispatcherOrderDetailReqDtos.stream().map(dto -> dto.getDispatcherQuantity()).reduce(BigDecimal.ZERO,BigDecimal::add);
        BigDecimal sumDispatcher = dispatcher1.abs().add(dispatcher2.abs());
        BigDecimal sum = transferOrder.getOverchargeQuantity().abs().add(transferOrder.getReceivelessQuantity().abs());
        log.info("收发差异回写调拨单状态:dispatcher1:{},dispatcher2:{},sumDispatcher:{},sum:{}",dispatcher1,dispatcher2,sumDispatcher,sum);
        log.info("收发差异状态:{}",dispatcherOrderEo.getOrderStatus());

        // checkQuantity set FINISH when processed plus requested quantities reached the order
        // total. In that case the transfer becomes PROCESSED, and otherwise PORTION_PENGDING.
        if(Objects.equals(CsDisPatcherOrderEnum.Status.FINISH.getCode(),dispatcherOrderEo.getOrderStatus())){
            transferOrder.setDispatcherHandleStatus(CsTransferDispatcherHandleStatusEnum.PROCESSED.getCode());
        }else {
            transferOrder.setDispatcherHandleStatus(CsTransferDispatcherHandleStatusEnum.PORTION_PENGDING.getCode());
        }
        csTransferOrderDas.update(transferOrder);
    }

    /**
     * 生成发货通知单
     * @param dispatcherOrderEo 差异单
     * @param dispatcherOrderDetailEos 差异单明细
     */
    private void generateDeliveryNoticeOrder(DispatcherOrderEo dispatcherOrderEo,
                                                   List<DispatcherOrderDetailEo> dispatcherOrderDetailEos) {
        // 只记录不同步库存不生成入库通知单
        if (CsPcpBusinessTypeEnum.ALLOT_ONLY_RECORD.getCode().equals(dispatcherOrderEo.getSubType())) {
            return;
        }

        // The builder copies header fields, maps each processed row to a notice line and attaches
        // the post-commit result callback.
        ReceiveDeliveryNoticeOrderFacadeBo facadeBo = getReceiveDeliveryNoticeOrderFacadeBo(dispatcherOrderEo, dispatcherOrderDetailEos);
        // The order is auto-completed, and the receiving side's logical and physical warehouses
        // are set explicitly over anything the bulk copy placed there.
        facadeBo.setAutoComplete(Boolean.TRUE);
        facadeBo.setLogicWarehouseCode(dispatcherOrderEo.getInLogicWarehouseCode());
        facadeBo.setLogicWarehouseName(dispatcherOrderEo.getInLogicWarehouseName());
        facadeBo.setPhysicsWarehouseCode(dispatcherOrderEo.getInPhysicsWarehouseCode());
        facadeBo.setPhysicsWarehouseName(dispatcherOrderEo.getInPhysicsWarehouseName());
        // 创建发货通知单
        baseOrderFacade.receiveNoticeOrderGen(facadeBo);
    }

    /**
     * Builds the facade request for the inbound notice order. The difference order number is both
     * the previous and the external order number, and the transfer number is the relevance number.
     * The source type, display type and relevance table name are fixed to their inbound-transfer
     * values.
     */
    private ReceiveDeliveryNoticeOrderFacadeBo getReceiveDeliveryNoticeOrderFacadeBo(DispatcherOrderEo dispatcherOrderEo,
                                                                                           List<DispatcherOrderDetailEo> dispatcherOrderDetailEos) {
        log.info("generateDeliveryNoticeOrder==>收发差异单生成发货通知单,orderNo:{}", dispatcherOrderEo.getOrderNo());
        ReceiveDeliveryNoticeOrderFacadeBo facadeBo = new ReceiveDeliveryNoticeOrderFacadeBo();
        log.info("generateDeliveryNoticeOrder==>调拨单生成发货通知单,orderNo:{}", dispatcherOrderEo.getTransferOrderNo());

        // The bulk copy runs first so that the explicit setters below override any matching fields
        // it copied.
        CubeBeanUtils.copyProperties(facadeBo, dispatcherOrderEo);
        facadeBo.setPreOrderNo(dispatcherOrderEo.getOrderNo());
        String externalOrderNo = dispatcherOrderEo.getOrderNo();
        facadeBo.setExternalOrderNo(externalOrderNo);
        // 设置关联单号
        facadeBo.setRelevanceNo(dispatcherOrderEo.getTransferOrderNo());
        // 设置单据来源类型
        facadeBo.setSourceType(CsInventorySourceTypeEnum.IN_ALLOT.getCode());

        // The facade business type is the transfer order type stored on the header by
        // packageDispathcer.
        facadeBo.setBusinessType(dispatcherOrderEo.getType());
        // 前端展示业务类型
        facadeBo.setDisplayBusinessType(PcpBasicInventoryBusinessTypeEnum.EXCHANGE_ORDER_IN.getCode());

        facadeBo.setRelevanceTableName(CsRelevanceTableNameEnum.IN_DISPATCHER_ORDER);
        // 设置备注
        facadeBo.setRemark(dispatcherOrderEo.getRemark());
        // 详情转换
        List<BaseOrderDetailReqDto> deliveryDetailList = new ArrayList<>(dispatcherOrderDetailEos.size());
        // One notice line per processed row: quantity is the row's difference quantity, a null
        // batch becomes an empty string, and due and production dates become expire and produce
        // times.
        for (DispatcherOrderDetailEo detail : dispatcherOrderDetailEos) {
            BaseOrderDetailReqDto basic = new BaseOrderDetailReqDto();
            CubeBeanUtils.copyProperties(basic, detail);
            basic.setSkuCode(detail.getSkuCode());
            basic.setSkuName(detail.getSkuName());
            basic.setQuantity(detail.getDispatcherQuantity());
            basic.setBatch(DataExtractUtils.ifNullElse(detail.getBatch(), ""));
            basic.setVolume(detail.getVolume());
            // Links each notice line back to the difference detail row by that row's id.
            basic.setPreOrderItemId(detail.getId());
            basic.setExpireTime(detail.getDueDate());
            basic.setProduceTime(detail.getProductDate());

            deliveryDetailList.add(basic);
        }
        facadeBo.setOrderBasicsDetailReqDtoList(deliveryDetailList);
        // The callback fires after the notice order and its result are created. The push runs after
        // the transaction commits, on a common-pool thread, so MDC is empty there and the request
        // id is copied across by hand.
        // The future is not awaited, so a failed push never reaches this transaction.
        facadeBo.setCallBack(new BaseOrderCallBack<BaseOrderBaseContext>() {
            @Override
            public void beforeCallBack(BaseOrderBaseContext context) {
            }

            /**
             * 订单创建成功回写调用
             */
            @Override
            public void afterCallBack(BaseOrderBaseContext context) {
                // Set on every context before the type check, so contexts that are not result
                // contexts are flagged too.
                context.setTransparentCallback(true);
                /**
                 * 执行回调
                 */
                if (context instanceof InOutResultOrderContext) {
                    // Parsed on the calling thread, while the context is still available; the
                    // async task only receives the parsed object.
                    CsOrderBusinessCallBackContext csOrderBusinessCallBackContext = BusinessOrderCallBackParseHelper.parseResultCallBack(context);
                    // Captured here because the pushing thread has its own MDC.
                    String reqId = MDC.get("yes.req.requestId");
                    Runnable push = () -> CompletableFuture.runAsync(() -> {
                        MDC.put("yes.req.requestId", reqId);
                        csBusinessOrderCallBackService.pushResultOrder(csOrderBusinessCallBackContext);
                    }).exceptionally(ex -> {
                        log.error("推送结果单异常", ex);
                        return null;
                    });
                    // With transaction synchronization active, the push waits for commit and never
                    // runs if the transaction rolls back; without it, the push starts at once.
                    if (TransactionSynchronizationManager.isSynchronizationActive()) {
                        TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronizationAdapter() {
                            @Override
                            public void afterCommit() {
                                push.run();
                            }
                        });
                    } else {
                        push.run();
                    }
                }
            }


        });
        return facadeBo;
    }

    /**
     * 收发差异单调拨单处理
     * @param dispatcherOrderEo
     * @param dispatcherOrderDetailEos
     */
    public void createInResultShifting(DispatcherOrderEo dispatcherOrderEo,
                                       List<DispatcherOrderDetailEo> dispatcherOrderDetailEos) {
        // Finds inbound notice orders related to this difference order number. When there are
        // none, or the chosen one has no lines, the method returns without calling the warehouse
        // service.
        List<InOutNoticeOrderEo> csOutNoticeOrderEoList = iInOutNoticeOrderDomain.filter()
                .eq("relevance_no", dispatcherOrderEo.getOrderNo())
                .eq("order_type", CsInventoryInOutEnum.IN.getCode())
                .list();
        if (CollectionUtils.isNotEmpty(csOutNoticeOrderEoList)){
            // When several notices match, the one with the latest create time is used.
            InOutNoticeOrderEo csOutNoticeOrderEo = csOutNoticeOrderEoList.stream().sorted(Comparator.comparing(InOutNoticeOrderEo::getCreateTime).reversed()).collect(Collectors.toList()).get(0);
            // 2.取入库通知单数据明细
            List<InOutNoticeOrderDetailEo> csOutNoticeOrderDetailEoList = inOutNoticeOrderDetailDomain.queryByDocumentNo(csOutNoticeOrderEo.getDocumentNo());
            if (CollectionUtils.isNotEmpty(csOutNoticeOrderDetailEoList)) {
                // 入库结果单回写
                CsWmsInSendBackReqDto csWmsInSendBackReqDto = new CsWmsInSendBackReqDto();
                // 设置入库通知单号
                csWmsInSendBackReqDto.setInNoticeOrderNo(csOutNoticeOrderEo.getDocumentNo());
                // The in time defaults to now and is replaced by the header's business date when
                // one is set; the in-out time is set only in that case.
                csWmsInSendBackReqDto.setInTime(new Date());
                if(!Objects.isNull(dispatcherOrderEo.getBizDate())){
                    csWmsInSendBackReqDto.setInTime(dispatcherOrderEo.getBizDate());
                    csWmsInSendBackReqDto.setInOutTime(dispatcherOrderEo.getBizDate());
                }
                // 开启超收处理
                csWmsInSendBackReqDto.setCalculateOverchargeFlag(true);

                // The notice order's extension is carried over unchanged into the send-back
                // request.
                csWmsInSendBackReqDto.setExtension(csOutNoticeOrderEo.getExtension());

                List<CsWmsInSendBackDetailReqDto> detailReqDtoList = new ArrayList<>();
                // 以通知单为主
                csOutNoticeOrderDetailEoList.forEach(itemInfo -> {
                    // Each line is tied to its notice line by id, so the result is reported
                    // against the notice line rather than the difference row.
                    CsWmsInSendBackDetailReqDto csWmsInSendBackDetailReqDto = new CsWmsInSendBackDetailReqDto();
                    csWmsInSendBackDetailReqDto.setTradeOrderItemId(itemInfo.getId());
                    csWmsInSendBackDetailReqDto.setSkuCode(itemInfo.getSkuCode());
                    csWmsInSendBackDetailReqDto.setBatch(DataExtractUtils.ifNullElse(itemInfo.getBatch(), ""));
                    // 通知单数量即为结果单数量
                    csWmsInSendBackDetailReqDto.setQuantity(itemInfo.getWaitQuantity());
                    // 设置入库仓库
                    csWmsInSendBackDetailReqDto.setWarehouseCode(csOutNoticeOrderEo.getWarehouseCode());

                    csWmsInSendBackDetailReqDto.setProduceTime(itemInfo.getProduceTime());
                    csWmsInSendBackDetailReqDto.setExpireTime(itemInfo.getExpireTime());
                    detailReqDtoList.add(csWmsInSendBackDetailReqDto);
                });

                csWmsInSendBackReqDto.setDetailReqDtoList(detailReqDtoList);
                // Sends the complete send-back request to the warehouse service in one call.
                csWmsService.inSendBack(csWmsInSendBackReqDto);
            }
        }
    }

    /**
     * Checks request lines against the order's WAIT rows and applies them. It returns the rows
     * processed now, and throws if any SKU asks for more than is pending or if the returned rows
     * do not add up to the requested total.
     */
    private List<DispatcherOrderDetailEo> checkQuantity(DispatcherOrderEo dispatcherOrderEo, List<DispatcherOrderDetailReqDto> dispatcherOrderDetailReqDtos,
                                                        List<DispatcherOrderDetailEo> dispatcherOrderDetailEos) {

        // Only WAIT rows take part. Split rows are created as WAIT, with their processed quantity
        // set, so later calls count them, while a split original moves to SPLIT or CANCEL and
        // drops out.
        List<DispatcherOrderDetailEo> collect = dispatcherOrderDetailEos.stream()
                .filter(a -> (CsDisPatcherOrderEnum.Status.WAIT.getCode().equals(a.getOrderStatus())))
                .collect(Collectors.toList());

        // Example: total 10. The first call asks for 7 while WAIT rows have processed 0, and 0 + 7
        // is not 10, so the status is PORTION_WAIT. The next call sees split rows 4 and 3
        // (processed 7) and a leftover row (processed 0), asks for 3, and 7 + 3 = 10 gives FINISH.
        BigDecimal processedQuantity = collect.stream().map(DispatcherOrderDetailEo::getProcessedQuantity).reduce(BigDecimal.ZERO, BigDecimal::add);
        BigDecimal dispatcherQuantity = dispatcherOrderDetailReqDtos.stream().map(DispatcherOrderDetailReqDto::getDispatcherQuantity).reduce(BigDecimal.ZERO, BigDecimal::add);

        //当前已处理总数加上前段输入的待处理数量与差异单给定的待处理数量进行比较，相等更新差异单为完成状态
        log.info("收发差异单{}，判定差异单的主单状态的数量:{},{},{},{}", dispatcherOrderEo.getOrderNo(),dispatcherOrderEo.getTotalQuantity(),processedQuantity,dispatcherQuantity,processedQuantity.add(dispatcherQuantity));
        // compareTo ignores scale, so 10 and 10.00 count as equal here.
        if(dispatcherOrderEo.getTotalQuantity().compareTo(processedQuantity.add(dispatcherQuantity)) == 0) {
            dispatcherOrderEo.setOrderStatus(CsDisPatcherOrderEnum.Status.FINISH.getCode());
        }else {
            dispatcherOrderEo.setOrderStatus(CsDisPatcherOrderEnum.Status.PORTION_WAIT.getCode());
        }
        // The status is saved before the per-row checks below; a failed assertion later rolls it
        // back with the transaction.
        dispatcherOrderDomain.updateSelective(dispatcherOrderEo);

        //分组之后的处理过的数量的集合
        Map<String, BigDecimal> reduceMap2 = dispatcherOrderDetailReqDtos.stream().collect(Collectors.groupingBy(a -> a.getSkuCode() + "_" + (InventoryConfig.isNoneBatch() ? "" : DataExtractUtils.ifNullElse(a.getBatch(), "")), Collectors.collectingAndThen(Collectors.mapping(DispatcherOrderDetailReqDto::getDispatcherQuantity, Collectors.reducing(BigDecimal::add)), Optional::get)));

        //分组之后的处理过的数量的明细的集合
        Map<String, List<DispatcherOrderDetailReqDto>> DispatcherOrderDetailReqDtoMap = dispatcherOrderDetailReqDtos.stream().
                collect(Collectors.groupingBy(a -> a.getSkuCode() + "_" + (InventoryConfig.isNoneBatch() ? "" : DataExtractUtils.ifNullElse(a.getBatch(), ""))));

        // Collects one message per SKU whose request exceeds the pending quantity, so every
        // offending SKU is reported in one exception.
        StringBuffer sbuffer = new StringBuffer();

        List<DispatcherOrderDetailEo> list = new ArrayList<>();
        log.info("收发差异单,判定是否需要拆行的处理数量reduceMap2:{}",JSON.toJSONString(reduceMap2));
        log.info("收发差异单,判定是否需要拆行的处理数量DispatcherOrderDetailReqDtoMap:{}",JSON.toJSONString(DispatcherOrderDetailReqDtoMap));
        // Only rows with a positive untreated quantity and a request for their key are changed.
        // Request lines whose key matches no such row produce nothing, and the total check at the
        // end then fails.
        collect.forEach(order -> {
            // Keys are SKU + "_" + batch, with a null batch read as empty and the batch dropped
            // entirely under none-batch mode; the request maps use the same rule.
            String key = order.getSkuCode() + "_" + (InventoryConfig.isNoneBatch() ? "" : DataExtractUtils.ifNullElse(order.getBatch(),""));
            log.info("收发差异单,判定是否需要拆行的处理数量order.getUntreatedQuantity():{},key:{}",order.getUntreatedQuantity(),key);
            if(order.getUntreatedQuantity().compareTo(BigDecimal.ZERO) > 0 && reduceMap2.containsKey(key)){
                // Example: untreated 10. Requests of 4 and 3 (sum 7) split with remainder 3. A
                // single request of 10 updates the row in place. Requests of 6 and 4 split with
                // remainder 0, and a request of 12 is reported as an error.
                if (order.getUntreatedQuantity().compareTo(reduceMap2.get(key)) < 0) {
                    sbuffer.append("物料" + order.getSkuCode() + "待处理数量大于单据的待处理数量");
                }else if(order.getUntreatedQuantity().compareTo(reduceMap2.get(key)) > 0){
                    //拆行处理
                    splitDispathcerOrderDetail(order,DispatcherOrderDetailReqDtoMap.get(key),order.getUntreatedQuantity().subtract(reduceMap2.get(key)),list);
                }else {
                    // 相等不需要拆行
                    if(DispatcherOrderDetailReqDtoMap.get(key).size() == 1){
                        //更新原始详情数据
                        order.setProcessedQuantity(order.getUntreatedQuantity());
                        // The in-place update marks the whole pending quantity as processed and
                        // takes the way, cause, responsible project, remark and warehouse from the
                        // single request line.
                        order.setUntreatedQuantity(BigDecimal.ZERO);
                        order.setRemark(DispatcherOrderDetailReqDtoMap.get(key).get(0).getRemark());
                        order.setOperationWay(DispatcherOrderDetailReqDtoMap.get(key).get(0).getOperationWay());
                        order.setDispatcherCause(DispatcherOrderDetailReqDtoMap.get(key).get(0).getDispatcherCause());
                        order.setOperationTime(new Date());
                        order.setOperationPerson(context.userName());
                        order.setLiabilityProject(DispatcherOrderDetailReqDtoMap.get(key).get(0).getLiabilityProject());

                        order.setWarehouseName(DispatcherOrderDetailReqDtoMap.get(key).get(0).getWarehouseName());
                        order.setWarehouseCode(DispatcherOrderDetailReqDtoMap.get(key).get(0).getWarehouseCode());
                        dispatcherOrderDetailDomain.update(order);
                        list.add(order);
                    }else {
                        //拆行处理
                        splitDispathcerOrderDetail(order,DispatcherOrderDetailReqDtoMap.get(key),order.getUntreatedQuantity().subtract(reduceMap2.get(key)),list);
                    }

                }
            }
        });

        // Throws with all collected messages when any SKU was over-requested.
        AssertUtil.isTrue(StringUtils.isBlank(sbuffer),sbuffer.toString());

        BigDecimal unQuantity = BigDecimal.ZERO;
        if(CollectionUtils.isNotEmpty(list)){
            // Sums the difference quantity of the rows returned, whether split or updated in
            // place.
            unQuantity = list.stream().map(DispatcherOrderDetailEo::getDispatcherQuantity).reduce(BigDecimal.ZERO, BigDecimal::add);
        }

        log.info("前端传过来的待处理数量:{},计算之后的待处理数量:{}",dispatcherQuantity,unQuantity);
        // Fails when part of the request matched no pending row, because the returned rows then
        // fall short of the requested sum.
        AssertUtil.isTrue(unQuantity.compareTo(dispatcherQuantity)==0 , "差异数量计算有误，请调整！");
        return list;
    }

    /**
     *  处理差异单的拆行逻辑
     * @param eo
     * @param list
     * @param subtract
     * @param listDetailEo
     */
    public void splitDispathcerOrderDetail(DispatcherOrderDetailEo eo, List<DispatcherOrderDetailReqDto> list, BigDecimal subtract,List<DispatcherOrderDetailEo> listDetailEo) {
        // Replaces one pending row with one processed row per request line, plus an untreated row
        // when subtract, the pending quantity minus the request sum, is positive. Example: pending
        // 10 with requests 4 and 3 gives rows 4 and 3 with processed quantities and a row of 3
        // left untreated.
        boolean splitUnProcessLine = subtract.compareTo(BigDecimal.ZERO) > 0;

        List<DispatcherOrderDetailEo> curProcessList= new ArrayList<>(list.size()+(list.size()/2));
        // (1)等于范围对单据拆行:查看实际处理数量，是否与上端修改的处理行总数量相等，相等则直接把当前差异级单的差异级单详情更新成完成状态即可。
        for (int i=0; i<list.size();i++) {
            DispatcherOrderDetailReqDto dto = list.get(i);
            // Each processed row has difference and processed quantity equal to the request
            // quantity and untreated 0. It takes cause, warehouse, way, remark and responsible
            // project from its request line; oldUnit is passed but not stored by the builder.
            DispatcherOrderDetailEo dispatcherOrderDetailEo = setDispatcherOrderDetailEo(eo,dto.getDispatcherQuantity(),dto.getDispatcherQuantity(),BigDecimal.ZERO,dto.getDispatcherCause(),dto.getWarehouseCode(),dto.getWarehouseName(),dto.getOperationWay(),CsDisPatcherOrderEnum.Status.WAIT.getCode(),dto.getRemark(),dto.getOldUnit(),dto.getLiabilityProject());
            //最后一个item需要计算补差量
            if(list.size()-1 == i && !splitUnProcessLine){
                // With no remainder, the last request row takes what is left of the original
                // quantities so that the rows add up exactly. This runs before the row is added to
                // curProcessList, so only the rows before it are subtracted.
                compensation(eo, curProcessList, dispatcherOrderDetailEo);
            }
            curProcessList.add(dispatcherOrderDetailEo);
            // Every processed row is inserted immediately; its id comes from the insert.
            dispatcherOrderDetailDomain.insert(dispatcherOrderDetailEo);
        }

        // (2) 前端修改的处理行总数量，少于单据的差异单详情的实际处理数量，未处理的数量，就新增差异单详情行：更新数据状态为待处理
        if (splitUnProcessLine) {
            // The remainder row has the remainder as both difference and untreated quantity and no
            // way, cause or warehouse, so it waits for a later call. It is compensated against all
            // processed rows and is not added to the returned list.
            DispatcherOrderDetailEo dispatcherOrderDetailEo = setDispatcherOrderDetailEo(eo,subtract,BigDecimal.ZERO,subtract,null,null,null,null,CsDisPatcherOrderEnum.Status.WAIT.getCode(),eo.getRemark(),eo.getUnit(),null);
            //最后一个item需要计算补差量
            compensation(eo, curProcessList, dispatcherOrderDetailEo);
            dispatcherOrderDetailDomain.insert(dispatcherOrderDetailEo);
        }

        //(3)订单明细的处理中的收发差异单明细更新成关闭状态
        eo.setOrderStatus(null != eo.getParentId() ? CsDisPatcherOrderEnum.Status.CANCEL.getCode() : CsDisPatcherOrderEnum.Status.SPLIT.getCode());
        // A row that already had a parent is cancelled, and a top-level row becomes SPLIT. New
        // rows always point at the top-level id, so the tree stays one level deep.
        dispatcherOrderDetailDomain.update(eo);
        // Only the processed rows are handed back to checkQuantity.
        listDetailEo.addAll(curProcessList);
    }

    /**
     * 差异单明细拆行后，最后一行的各数量取原行数量减去已拆出行的数量之和
     * @param eo
     * @param curProcessList
     * @param dispatcherOrderDetailEo
     */
    private void compensation(DispatcherOrderDetailEo eo, List<DispatcherOrderDetailEo> curProcessList, DispatcherOrderDetailEo dispatcherOrderDetailEo) {
        // Example: original quantity 10, and the earlier rows got 3 and 4 from calQuantityByCell,
        // so this row gets 3. When splitModule is 0 the earlier shares are all 0, and this row
        // receives the full original amounts.
        dispatcherOrderDetailEo.setPlanQuantity(eo.getPlanQuantity().subtract(curProcessList.stream()
                .map(DispatcherOrderDetailEo::getPlanQuantity)
                .reduce(BigDecimal.ZERO, BigDecimal::add)));
        dispatcherOrderDetailEo.setQuantity(eo.getQuantity().subtract(curProcessList.stream()
                .map(DispatcherOrderDetailEo::getQuantity)
                .reduce(BigDecimal.ZERO, BigDecimal::add)));
        dispatcherOrderDetailEo.setCancelQuantity(eo.getCancelQuantity().subtract(curProcessList.stream()
                .map(DispatcherOrderDetailEo::getCancelQuantity)
                .reduce(BigDecimal.ZERO, BigDecimal::add)));
        dispatcherOrderDetailEo.setInQuantity(eo.getInQuantity().subtract(curProcessList.stream()
                .map(DispatcherOrderDetailEo::getInQuantity)
                .reduce(BigDecimal.ZERO, BigDecimal::add)));
        dispatcherOrderDetailEo.setOutQuantity(eo.getOutQuantity().subtract(curProcessList.stream()
                .map(DispatcherOrderDetailEo::getOutQuantity)
                .reduce(BigDecimal.ZERO, BigDecimal::add)));
    }


    /**
     * 设置差异单详情行信息
     * @param eo 原差异单行信息
     * @param subtract 处理行总数量
     * @param processedQuantity 已处理数量
     * @param untreatedQuantity 未处理数量
     * @param dispatcherCause 差异原因
     * @param warehouseCoe 物流网点编码
     * @param warehouseName 物流网点名称
     * @param operationWay 处理方式
     * @param orderStatus  差异单详情状态
     * @return
     */
    public DispatcherOrderDetailEo setDispatcherOrderDetailEo(DispatcherOrderDetailEo eo, BigDecimal subtract, BigDecimal processedQuantity, BigDecimal untreatedQuantity, String dispatcherCause, String
            warehouseCoe, String warehouseName, String operationWay, String orderStatus, String remark,String oldUnit,String liabilityProject) {

        // Builds, without saving, a child row for a split. It copies identity, SKU, batch and
        // dates from the original, with subtract as its difference quantity, and spreads the other
        // quantities in proportion to subtract over the original difference quantity, which
        // therefore must be non-zero.
        int inventoryPrecision = InventoryConfig.getInventoryPrecision();
        DispatcherOrderDetailEo dispatcherOrderDetailEo = new DispatcherOrderDetailEo();
        // The parent is the original's parent when it has one, otherwise the original itself.
        dispatcherOrderDetailEo.setParentId(null != eo.getParentId() ? eo.getParentId() : eo.getId());
        dispatcherOrderDetailEo.setOrderId(eo.getOrderId());
        dispatcherOrderDetailEo.setOrderNo(eo.getOrderNo());
        dispatcherOrderDetailEo.setOrderType(eo.getOrderType());
        dispatcherOrderDetailEo.setBusinessType(eo.getBusinessType());
        dispatcherOrderDetailEo.setSkuCode(eo.getSkuCode());
        dispatcherOrderDetailEo.setSkuName(eo.getSkuName());
        dispatcherOrderDetailEo.setBatch(eo.getBatch());
        dispatcherOrderDetailEo.setSpecification(eo.getSpecification());
        dispatcherOrderDetailEo.setStorageCondition(eo.getStorageCondition());
        dispatcherOrderDetailEo.setProductDate(eo.getProductDate());
        dispatcherOrderDetailEo.setDueDate(eo.getDueDate());

        dispatcherOrderDetailEo.setDispatcherQuantity(subtract);
        dispatcherOrderDetailEo.setDispatcherStatus(eo.getDispatcherStatus());
        //这里需要进行计算,将主单的其他数量分摊到各个子单中
        BigDecimal cardinal = eo.getDispatcherQuantity();
        // Each of quantity, plan, in, out and cancel is shared as subtract times the amount
        // divided by the original difference quantity, or set to 0 when splitModule is 0.
        dispatcherOrderDetailEo.setQuantity(calQuantityByCell(inventoryPrecision, cardinal, eo.getQuantity(), subtract));
        dispatcherOrderDetailEo.setPlanQuantity(calQuantityByCell(inventoryPrecision, cardinal, eo.getPlanQuantity(), subtract));
        dispatcherOrderDetailEo.setInQuantity(calQuantityByCell(inventoryPrecision, cardinal, eo.getInQuantity(), subtract));
        dispatcherOrderDetailEo.setOutQuantity(calQuantityByCell(inventoryPrecision, cardinal, eo.getOutQuantity(), subtract));
        dispatcherOrderDetailEo.setCancelQuantity(calQuantityByCell(inventoryPrecision, cardinal, eo.getCancelQuantity(), subtract));

        dispatcherOrderDetailEo.setProcessedQuantity(processedQuantity);
        dispatcherOrderDetailEo.setUntreatedQuantity(untreatedQuantity);
        dispatcherOrderDetailEo.setDispatcherCause(dispatcherCause);
        dispatcherOrderDetailEo.setWarehouseCode(warehouseCoe);
        dispatcherOrderDetailEo.setWarehouseName(warehouseName);
        // Example: subtract 3, original difference 10, weight 5. The ratio is 0.300000 (six
        // decimals, rounded down), times 5 gives 1.5, stored as 1.50 after rounding down to two
        // decimals. Volume works the same way.
        dispatcherOrderDetailEo.setWeight(subtract.divide(eo.getDispatcherQuantity(), 6, RoundingMode.DOWN).multiply(eo.getWeight()).setScale(2,RoundingMode.DOWN));
        dispatcherOrderDetailEo.setVolume(subtract.divide(eo.getDispatcherQuantity(), 6, RoundingMode.DOWN).multiply(eo.getVolume()).setScale(2,RoundingMode.DOWN));

        dispatcherOrderDetailEo.setUnit(eo.getUnit());

        // Operator and time are stamped when the row is built, not when it is inserted.
        dispatcherOrderDetailEo.setOperationPerson(context.userName());
        dispatcherOrderDetailEo.setOperationTime(new Date());
        dispatcherOrderDetailEo.setOperationWay(operationWay);
        dispatcherOrderDetailEo.setOrderStatus(orderStatus);
        dispatcherOrderDetailEo.setRemark(remark);
        dispatcherOrderDetailEo.setLiabilityProject(liabilityProject);
        return dispatcherOrderDetailEo;
    }

    @NotNull
    private BigDecimal getMaxValue(BigDecimal quantity, BigDecimal subtract, int inventoryPrecision, BigDecimal cardinal) {
        BigDecimal decimal = calQuantityByCell(inventoryPrecision, cardinal, quantity, subtract);
        return decimal.compareTo(subtract) < 0 ? subtract:decimal;
    }

    /**
     * splitModule为0时数量直接置0，否则按处理数量占比分摊
     */
    @NotNull
    private BigDecimal calQuantityByCell(int inventoryPrecision, BigDecimal divide, BigDecimal quantity, BigDecimal subtract) {
        // Example: splitModule 1, precision 2, subtract 3, quantity 7, cardinal 10. 3 × 7 / 10 =
        // 2.10. A tie such as 2.105 would go to 2.10 under HALF_DOWN.
        if (splitModule == 0) {
            return BigDecimal.ZERO;
        }
        return subtract.multiply(quantity).divide(divide, inventoryPrecision, RoundingMode.HALF_DOWN);
    }

    /**
     * Builds the difference rows for one transfer order and saves them. It loads unit conversions
     * keyed by item code, fills a header from the transfer, and indexes transfer, notice and
     * result details by SKU and batch. It then collects over-received rows from results without a
     * notice, adds rows from notices compared with results, and finally saves them.
     */
    private void dispatcher(CsTransferOrderEo transferOrderEo,
                            List<CsTransferOrderDetailEo> csTransferOrderDetailEos,
                            List<InOutNoticeOrderDetailEo> csOutNoticeOrderDetailEos,
                            List<InOutResultOrderDetailEo> csOutResultOrderDetailEos) {

        //单位转换部分的数据
        ItemUnitRecordReqDto itemUnitRecordReqDto = new ItemUnitRecordReqDto();
        itemUnitRecordReqDto.setDocumentCode(transferOrderEo.getTransferOrderNo());
        List<ItemUnitConversionRecordRespDto> itemUnitConversionRecordRespDtos = getItemUnitConversionRecordRespDtos(itemUnitRecordReqDto);
        if(CollectionUtils.isEmpty(itemUnitConversionRecordRespDtos)){
            itemUnitConversionRecordRespDtos = new ArrayList<>();
        }
        // When one item code appears in several conversion records, the last one wins.
        Map<String, ItemUnitConversionRecordRespDto>  itemConversionMap= itemUnitConversionRecordRespDtos.stream().collect(Collectors.toMap(ItemUnitConversionRecordRespDto::getItemCode, Function.identity(),(key1, key2) -> key2));
        log.info("原调拨单{}的单位转换数据是itemConversionMap：{}",transferOrderEo, JSON.toJSONString(itemConversionMap));

        DispatcherOrderEo eo = new DispatcherOrderEo();
        // One header object is filled here and reused by saveAndInsertLog for both the over- and
        // under-received orders.
        packageDispathcer(eo,transferOrderEo);
        // The transfer key uses the long code, which packageDispathcerDetail also stores as the
        // SKU code, so it lines up with the notice and result keys. Duplicate keys keep the last
        // detail, and a null batch becomes the text "null" here, unlike the empty string used in
        // checkQuantity.
        Map<String, CsTransferOrderDetailEo> transferOrderDetailEoMap = csTransferOrderDetailEos.stream().collect(Collectors.toMap(a -> a.getLongCode() + "_" + (InventoryConfig.isNoneBatch() ? "" : a.getBatch()), Function.identity(), (key1, key2) -> key2));
        Map<String, InOutNoticeOrderDetailEo> outNoticeOrderDetailEoMap =  csOutNoticeOrderDetailEos.stream().collect(Collectors.toMap(a -> a.getSkuCode() + "_" + (InventoryConfig.isNoneBatch() ? "" : a.getBatch()), Function.identity(), (key1, key2) -> key2));
        // A null result list becomes empty so that the map below and sendBackMore can stream it.
        csOutResultOrderDetailEos = CollectionUtils.isEmpty(csOutResultOrderDetailEos)?new ArrayList<>():csOutResultOrderDetailEos;
        Map<String, InOutResultOrderDetailEo> outResultOrderDetailEoMap = csOutResultOrderDetailEos.stream().collect(Collectors.toMap(a -> a.getSkuCode() + "_" + (InventoryConfig.isNoneBatch() ? "" : a.getBatch()), Function.identity(), (key1, key2) -> key2));

        List<String> itemCodeList = csTransferOrderDetailEos.stream().filter(info -> StringUtils.isNotEmpty(info.getLongCode())).map(CsTransferOrderDetailEo::getLongCode).distinct().collect(Collectors.toList());
        // Fetches SKU names for the distinct non-empty long codes; no reply gives an empty map.
        List<ItemDataQueryRespDto> respDtoList = selectItem(itemCodeList);
        Map<String,ItemDataQueryRespDto> itemMap = new HashMap<>();
        if(CollectionUtils.isNotEmpty(respDtoList)){
            itemMap = respDtoList.stream().collect(Collectors.toMap(ItemDataQueryRespDto::getCode, Function.identity(),(c1,c2)->c2));
        }
        List<DispatcherOrderDetailEo> list = new ArrayList<>();

        Map<String, ItemDataQueryRespDto> finalItemMap = itemMap;
        // Runs before matchDispatch, but the two cover separate keys: results with a notice are
        // handled by matchDispatch, and results without one are handled here.
        sendBackMore(csOutResultOrderDetailEos, transferOrderDetailEoMap, outNoticeOrderDetailEoMap, list, finalItemMap);

        matchDispatch(csOutNoticeOrderDetailEos, transferOrderDetailEoMap, outNoticeOrderDetailEoMap, outResultOrderDetailEoMap, list, finalItemMap);

        // Inserts nothing when no row was collected, for example when every notice matched its
        // result exactly.
        saveAndInsertLog(itemConversionMap, eo, list);
    }

    /**
     * Splits the rows by business type and, for each type present, inserts a header under a new
     * generated number with the sum of its difference quantities as total. It then inserts the
     * rows with that header's id and number and writes a creation log entry. Over-received orders
     * are created first.
     */
    private void saveAndInsertLog(Map<String, ItemUnitConversionRecordRespDto> itemConversionMap, DispatcherOrderEo eo, List<DispatcherOrderDetailEo> list) {
        if(CollectionUtils.isNotEmpty(list)){
            // Every collected row carries a business type, because matchDispatch keeps only rows
            // with a non-zero difference and sendBackMore always sets one.
            Map<String, List<DispatcherOrderDetailEo>> collect = list.stream().collect(Collectors.groupingBy(DispatcherOrderDetailEo::getBusinessType));
            if(collect.containsKey(CsTransferDispatcherStatusEnum.MORE_DISPATCHER.getCode())){
                List<DispatcherOrderDetailEo> dispatcherOrderDetailEos = collect.get(CsTransferDispatcherStatusEnum.MORE_DISPATCHER.getCode());
                String moreDispatcherNo = GenerateCodeUtils.getStrategy(CsGenerateCodeStrategyEnum.DISPATCHER_ORDER.getCode()).getCode();
                // The id is cleared so that the shared header inserts as a new row; after this the
                // object holds the over-received order's id and number until the under-received
                // branch resets them.
                eo.setId(null);
                eo.setOrderNo(moreDispatcherNo);
                eo.setOrderType(CsDocumentTypeEnum.DISPATCHER_ORDER.getCode());
                eo.setBusinessType(CsTransferDispatcherStatusEnum.MORE_DISPATCHER.getCode());
                eo.setTotalQuantity(dispatcherOrderDetailEos.stream().map(DispatcherOrderDetailEo::getDispatcherQuantity).reduce(BigDecimal.ZERO, BigDecimal::add));
                dispatcherOrderDomain.insert(eo);
                List<ItemUnitRecordReqDto> reqDtoList = new ArrayList<>();
                dispatcherOrderDetailEos.forEach(detail->{

                    detail.setId(null);
                    detail.setOrderId(eo.getId());
                    detail.setOrderNo(eo.getOrderNo());
                });

                // The ids on the rows are cleared so that the batch insert creates new rows under
                // this header.
                dispatcherOrderDetailDomain.insertBatch(dispatcherOrderDetailEos);

                DispatcherOperateLogReqDto addReqDto = new DispatcherOperateLogReqDto();
                addReqDto.setOrderNo(moreDispatcherNo);
                addReqDto.setOrderType(eo.getOrderType());
                addReqDto.setBusinessType("创建收发差异单");
                addReqDto.setRelevanceNo(eo.getTransferOrderNo());
                addReqDto.setRemark("系统自动生成");
                addReqDto.setOperatePerson(StringUtils.isNotBlank(context.userName())?context.userName():"system");
                addReqDto.setOperateTime(new Date());
                dispatcherOperateLogService.addDispatcherOperateLog(addReqDto);

                log.info("多收处理收发差异单的单位集合为:{}", JSON.toJSONString(reqDtoList));
                if(CollectionUtils.isNotEmpty(reqDtoList)){
                    saveItemRecord(reqDtoList);
                }
            }
            if(collect.containsKey(CsTransferDispatcherStatusEnum.LESS_DISPATCHER.getCode())){

                List<DispatcherOrderDetailEo> dispatcherOrderDetailEos = collect.get(CsTransferDispatcherStatusEnum.LESS_DISPATCHER.getCode());
                // Gets its own generated number, distinct from the over-received one.
                String lessDispatcherNo = GenerateCodeUtils.getStrategy(CsGenerateCodeStrategyEnum.DISPATCHER_ORDER.getCode()).getCode();

                eo.setId(null);
                eo.setOrderNo(lessDispatcherNo);
                eo.setOrderType(CsDocumentTypeEnum.DISPATCHER_ORDER.getCode());
                eo.setBusinessType(CsTransferDispatcherStatusEnum.LESS_DISPATCHER.getCode());
                eo.setTotalQuantity(dispatcherOrderDetailEos.stream().map(DispatcherOrderDetailEo::getDispatcherQuantity).reduce(BigDecimal.ZERO, BigDecimal::add));
                dispatcherOrderDomain.insert(eo);
                List<ItemUnitRecordReqDto> reqDtoList = new ArrayList<>();
                dispatcherOrderDetailEos.forEach(detail->{
                    detail.setId(null);
                    detail.setOrderId(eo.getId());
                    detail.setOrderNo(eo.getOrderNo());

                    // Only under-received rows are converted. Where the SKU has a conversion
                    // record, a unit record for this order is built with the converted quantity,
                    // and the row's unit becomes the record's target unit.
                    if(null != itemConversionMap.get(detail.getSkuCode())){
                        ItemUnitConversionRecordRespDto respDto = itemConversionMap.get(detail.getSkuCode());
                        ItemUnitRecordReqDto reqDto = new ItemUnitRecordReqDto();
                        reqDto.setDocumentCode(eo.getOrderNo());
                        reqDto.setType(CsRelevanceTableNameEnum.IN_DISPATCHER_ORDER.getCode());
                        reqDto.setItemCode(detail.getSkuCode());
                        BigDecimal dispatcherQuantity = detail.getDispatcherQuantity();
                        // See numTo for how the difference quantity is converted.
                        reqDto.setItemNum(numTo(respDto, dispatcherQuantity));
                        reqDto.setItemUnit(respDto.getItemUnit());
                        detail.setUnit(respDto.getToItemUnit());

                        reqDtoList.add(reqDto);
                    }

                });
                // Inserted after the loop, so the rows carry the converted unit.
                dispatcherOrderDetailDomain.insertBatch(dispatcherOrderDetailEos);

                DispatcherOperateLogReqDto addReqDto = new DispatcherOperateLogReqDto();
                addReqDto.setOrderNo(lessDispatcherNo);
                addReqDto.setOrderType(eo.getOrderType());
                addReqDto.setBusinessType("创建收发差异单");
                addReqDto.setRelevanceNo(eo.getTransferOrderNo());
                addReqDto.setRemark("创建收发差异单");
                addReqDto.setOperatePerson(StringUtils.isNotBlank(context.userName())?context.userName():"system");
                addReqDto.setOperateTime(new Date());
                dispatcherOperateLogService.addDispatcherOperateLog(addReqDto);

                log.info("少收处理收发差异单的单位集合为:{}", JSON.toJSONString(reqDtoList));
                if(CollectionUtils.isNotEmpty(reqDtoList)){
                    saveItemRecord(reqDtoList);
                }
            }
        }
    }

    /**
     * Compares each notice line with the result line for the same key. Example: planned 10 and
     * received 8 gives an under-received row of 2, and received 12 gives an over-received row of
     * 2. With no result line the whole plan of 10 is under-received, and received 10 gives 0, so
     * no row is kept.
     */
    private void matchDispatch(List<InOutNoticeOrderDetailEo> csOutNoticeOrderDetailEos, Map<String, CsTransferOrderDetailEo> transferOrderDetailEoMap, Map<String, InOutNoticeOrderDetailEo> outNoticeOrderDetailEoMap, Map<String, InOutResultOrderDetailEo> outResultOrderDetailEoMap, List<DispatcherOrderDetailEo> list, Map<String, ItemDataQueryRespDto> finalItemMap) {
        //以出库通知为基础，生成差异单，有入库结果则入库结果为准
        outNoticeOrderDetailEoMap.values().forEach(dto ->{
            // Rebuilt the same way as the map keys, so the lookup below finds this same notice
            // line.
            String key = dto.getSkuCode() + "_" +(InventoryConfig.isNoneBatch() ? "" : dto.getBatch());

            if (outNoticeOrderDetailEoMap.containsKey(key)){
                InOutNoticeOrderDetailEo csOutNoticeOrderDetailEo = outNoticeOrderDetailEoMap.get(key);
                //入库数量 入库结果单的收货数量 束单的已收数量 doneQuantity
                //出库数量 出库通知单的计划数量 束单的计数数量 planQuantity

                DispatcherOrderDetailEo dispatcherOrderDetailEo = new DispatcherOrderDetailEo();
                // The transfer detail for the key supplies SKU, name, batch, dates and quantities
                // through packageDispathcerDetail.
                CsTransferOrderDetailEo transferOrderDetailEo1 = transferOrderDetailEoMap.get(key);

                //调拨单数据转换成差异单数据
                packageDispathcerDetail(dispatcherOrderDetailEo,transferOrderDetailEo1);

                // The in quantity is the notice's done quantity and the out quantity is its
                // planned quantity; the result line only affects the difference quantity.
                dispatcherOrderDetailEo.setInQuantity(csOutNoticeOrderDetailEo.getDoneQuantity());
                dispatcherOrderDetailEo.setOutQuantity(csOutNoticeOrderDetailEo.getPlanQuantity());
                dispatcherOrderDetailEo.setProcessedQuantity(BigDecimal.ZERO);
                dispatcherOrderDetailEo.setCancelQuantity(csOutNoticeOrderDetailEo.getCancelQuantity());

                dispatcherOrderDetailEo.setOrderStatus(CsDisPatcherOrderEnum.Status.WAIT.getCode());
                dispatcherOrderDetailEo.setOrderType(CsGenerateCodeStrategyEnum.DISPATCHER_ORDER.getCode());
                if(outResultOrderDetailEoMap.containsKey(key)){
                    log.info("入库通知命中了入库结果key:{}",key);
                    InOutResultOrderDetailEo outResultOrderDetailEo = outResultOrderDetailEoMap.get(key);
                    log.info("收发差异单新增outResultOrderDetailEo:{}",JSON.toJSONString(outResultOrderDetailEo));
                    log.info("收发差异单新增csOutNoticeOrderDetailEo:{}",JSON.toJSONString(csOutNoticeOrderDetailEo));

                    // The difference is the result's done quantity minus the notice's plan; its
                    // absolute value is stored and its sign picks the business type.
                    BigDecimal subtract = outResultOrderDetailEo.getDoneQuantity().subtract(csOutNoticeOrderDetailEo.getPlanQuantity());
                    dispatcherOrderDetailEo.setDispatcherQuantity(subtract.abs());
                    dispatcherOrderDetailEo.setUntreatedQuantity(subtract.abs());
                    if(BigDecimal.ZERO.compareTo(subtract) > 0){
                        // 少收
                        dispatcherOrderDetailEo.setBusinessType(CsTransferDispatcherStatusEnum.LESS_DISPATCHER.getCode());
                    }
                    else if(BigDecimal.ZERO.compareTo(subtract) < 0){
                        // 多收
                        dispatcherOrderDetailEo.setBusinessType(CsTransferDispatcherStatusEnum.MORE_DISPATCHER.getCode());
                    }
                }else {
                    log.info("入库通知没有命中入库结果key:{}",key);
                    // Without a result line nothing counts as received, so the full plan is
                    // treated as under-received.
                    dispatcherOrderDetailEo.setDispatcherQuantity(dto.getPlanQuantity());
                    dispatcherOrderDetailEo.setUntreatedQuantity(dto.getPlanQuantity());
                    dispatcherOrderDetailEo.setBusinessType(CsTransferDispatcherStatusEnum.LESS_DISPATCHER.getCode());
                }

                log.info("差异单多收新增明细行：{}",JSON.toJSONString(dispatcherOrderDetailEo));
                // Rows with a zero difference are dropped, including matched lines whose sign
                // check above set no business type.
                if(dispatcherOrderDetailEo.getDispatcherQuantity().compareTo(BigDecimal.ZERO) >0){
                    log.info("差异单多收新增明细行：{}",JSON.toJSONString(dispatcherOrderDetailEo));
                    list.add(dispatcherOrderDetailEo);
                }

            }
        });
    }

    /**
     * Creates over-received rows for result lines whose key has no notice line. The whole done
     * quantity is the difference, and in, processed and cancel quantities are zero.
     */
    private void sendBackMore(List<InOutResultOrderDetailEo> csOutResultOrderDetailEos, Map<String, CsTransferOrderDetailEo> transferOrderDetailEoMap, Map<String, InOutNoticeOrderDetailEo> outNoticeOrderDetailEoMap, List<DispatcherOrderDetailEo> list, Map<String, ItemDataQueryRespDto> finalItemMap) {
        //没有对应出库通知的入库结果，按多收生成差异明细
        if(CollectionUtils.isNotEmpty(csOutResultOrderDetailEos)){
            csOutResultOrderDetailEos.stream().forEach(dto ->{
                //多收处理
                String key = dto.getSkuCode() + "_" +(InventoryConfig.isNoneBatch() ? "" : dto.getBatch());
                // Only keys absent from the notice map pass, so within this branch the notice
                // lookup below yields null.
                if(!outNoticeOrderDetailEoMap.containsKey(key)){
                    DispatcherOrderDetailEo dispatcherOrderDetailEo = new DispatcherOrderDetailEo();
                    CsTransferOrderDetailEo transferOrderDetailEo1 = transferOrderDetailEoMap.get(key);
                    InOutNoticeOrderDetailEo outNoticeOrderDetailEo = outNoticeOrderDetailEoMap.get(key);

                    //调拨单数据转换成差异单数据
                    packageDispathcerDetail(dispatcherOrderDetailEo,transferOrderDetailEo1);
                    dispatcherOrderDetailEo.setInQuantity(BigDecimal.ZERO);
                    dispatcherOrderDetailEo.setInQuantity(BigDecimal.ZERO);
                    // The result's done quantity becomes both the difference and the untreated
                    // quantity, and the row is kept even when that quantity is zero.
                    dispatcherOrderDetailEo.setDispatcherQuantity(dto.getDoneQuantity());

                    dispatcherOrderDetailEo.setProcessedQuantity(BigDecimal.ZERO);
                    dispatcherOrderDetailEo.setCancelQuantity(BigDecimal.ZERO);
                    dispatcherOrderDetailEo.setUntreatedQuantity(dto.getDoneQuantity());

                    dispatcherOrderDetailEo.setOrderType(CsGenerateCodeStrategyEnum.DISPATCHER_ORDER.getCode());
                    dispatcherOrderDetailEo.setBusinessType(CsTransferDispatcherStatusEnum.MORE_DISPATCHER.getCode());
                    dispatcherOrderDetailEo.setOrderStatus(CsDisPatcherOrderEnum.Status.WAIT.getCode());

                    log.info("差异单多收新增明细行：{}",JSON.toJSONString(dispatcherOrderDetailEo));
                    list.add(dispatcherOrderDetailEo);
                }
            });
        }
    }

    @Nullable
    private List<ItemUnitConversionRecordRespDto> getItemUnitConversionRecordRespDtos(ItemUnitRecordReqDto itemUnitRecordReqDto) {
        // Conversions are looked up by document code, here the transfer number, only when units
        // are enabled. The extracted data may be null, and dispatcher replaces a null or empty
        // list with a new one.
        if(InventoryConfig.isEnableUnit()){
            return RestResponseHelper.extractData(itemUnitConversionRecordQueryApi.selectItemUnitByParams(itemUnitRecordReqDto));
        }
        return new ArrayList<>();
    }

    /**
     * Used as the repeat-filter check for both transfer and difference order numbers.
     */
    private void checkParams(String transferOrderNo) {

        AssertUtil.isTrue(StringUtils.isNotBlank(transferOrderNo),"单号不能为空！");
    }

    /**
     * Copies the transfer header onto the difference header. The transfer's previous order number
     * also becomes the parent order number, the status starts as WAIT and the business date is
     * now.
     */
    private void packageDispathcer(DispatcherOrderEo eo, CsTransferOrderEo transferOrderEo) {

        eo.setTransferOrderNo(transferOrderEo.getTransferOrderNo());
        eo.setPreOrderNo(transferOrderEo.getPreOrderNo());
        eo.setParentOrderNo(transferOrderEo.getPreOrderNo());
        eo.setExternalPurchaseOrderNo(transferOrderEo.getExternalPurchaseOrderNo());
        eo.setExternalSaleOrderNo(transferOrderEo.getExternalSaleOrderNo());
        eo.setType(transferOrderEo.getType());
        eo.setOrderSrc(transferOrderEo.getOrderSrc());
        eo.setOutLogicWarehouseCode(transferOrderEo.getOutLogicWarehouseCode());
        eo.setOutLogicWarehouseName(transferOrderEo.getOutLogicWarehouseName());
        eo.setInLogicWarehouseCode(transferOrderEo.getInLogicWarehouseCode());
        eo.setInLogicWarehouseName(transferOrderEo.getInLogicWarehouseName());
        eo.setOutPhysicsWarehouseCode(transferOrderEo.getOutPhysicsWarehouseCode());
        eo.setOutPhysicsWarehouseName(transferOrderEo.getOutPhysicsWarehouseName());
        eo.setInPhysicsWarehouseCode(transferOrderEo.getInPhysicsWarehouseCode());
        eo.setInPhysicsWarehouseName(transferOrderEo.getInPhysicsWarehouseName());
        eo.setOutOrganization(transferOrderEo.getOutOrganization());
        eo.setOutOrganizationId(transferOrderEo.getOutOrganizationId());
        eo.setInOrganization(transferOrderEo.getInOrganization());
        eo.setInOrganizationId(transferOrderEo.getInOrganizationId());
        eo.setRemark(transferOrderEo.getRemark());
        eo.setSourceSystem(transferOrderEo.getSourceSystem());
        eo.setSubType(transferOrderEo.getSubType());
        eo.setPlanInTime(transferOrderEo.getPlanInTime());
        eo.setPlanOutTime(transferOrderEo.getPlanOutTime());
        eo.setNoBatch(transferOrderEo.getNoBatch());
        eo.setInOrganizationCode(transferOrderEo.getInOrganizationCode());
        eo.setOutOrganizationCode(transferOrderEo.getOutOrganizationCode());
        eo.setIsSendEas(transferOrderEo.getIsSendEas());
        eo.setOrderStatus(CsDisPatcherOrderEnum.Status.WAIT.getCode());
        eo.setBizDate(new Date());
    }


    /**
     * Copies a transfer detail onto a difference row: the long code becomes the SKU code and the
     * cargo name the SKU name. Quantity and planned quantity both take the transfer quantity, and
     * callers then set the notice and result quantities.
     */
    private void packageDispathcerDetail(DispatcherOrderDetailEo eo, CsTransferOrderDetailEo transferOrderDetailEo) {

        eo.setSkuCode(transferOrderDetailEo.getLongCode());
        eo.setSkuName(transferOrderDetailEo.getCargoName());
        eo.setVolume(transferOrderDetailEo.getVolume());
        eo.setBatch(transferOrderDetailEo.getBatch());
        eo.setSpecification(transferOrderDetailEo.getSpecification());
        // Dates are expected as yyyy-MM-dd HH:mm:ss; blank strings are skipped and leave the date
        // null.
        try {
            if(StringUtils.isNotBlank(transferOrderDetailEo.getProductDate())){
                // A date that fails to parse is logged and left null. Each date is parsed on its
                // own.
                eo.setProductDate(DateUtils.parseString(transferOrderDetailEo.getProductDate(),"yyyy-MM-dd HH:mm:ss"));
            }
        } catch (ParseException e) {
            log.error("生产日期格式化异常:{}", transferOrderDetailEo.getProductDate(), e);
        }
        try {
            if(StringUtils.isNotBlank(transferOrderDetailEo.getDueDate())) {
                eo.setDueDate(DateUtils.parseString(transferOrderDetailEo.getDueDate(), "yyyy-MM-dd HH:mm:ss"));
            }
        } catch (ParseException e) {
            log.error("过期日期格式化异常:{}", transferOrderDetailEo.getDueDate(), e);
        }

        eo.setQuantity(transferOrderDetailEo.getQuantity());
        eo.setPlanQuantity(transferOrderDetailEo.getQuantity());

    }

    /**
     * Converts SKU records into item responses holding only code and name.
     */
    private List<ItemDataQueryRespDto> selectItem(List<String> itemCodeList) {
        return Optional.ofNullable(itemSkuQueryApiProxy.queryBySkuCodes(itemCodeList))
                .map(list -> list.stream().map(itemSkuDto -> {
                    ItemDataQueryRespDto respDto = new ItemDataQueryRespDto();
                    respDto.setCode(itemSkuDto.getSkuCode());
                    respDto.setName(itemSkuDto.getSkuName());
                    return respDto;
                }).collect(Collectors.toList())).orElse(new ArrayList<ItemDataQueryRespDto>());
    }

    private void saveItemRecord(List<ItemUnitRecordReqDto> reqDtoList) {
    }

    /**
     * Converts a quantity using the response's conversion counts, with null counts read as 0. Each
     * count feeds the opposite-named local: for example, getToConversionNum becomes conversionNum.
     * Example: to-conversion 1, to-base 12, conversion 1, base 1 gives 24 × 12 / 1 = 288, divided
     * by 1 / 1 = 288.000. The divisor counts must be non-zero, since BigDecimal.divide throws
     * ArithmeticException on zero.
     */
    private BigDecimal numTo(ItemUnitConversionRecordRespDto respDto, BigDecimal num) {

        Integer conversionNum = null != respDto.getToConversionNum() ? respDto.getToConversionNum().intValue() : 0;
        Integer baseUnitNum = null != respDto.getToBaseUnitNum() ? respDto.getToBaseUnitNum().intValue() : 0;
        Integer toConversionNum = null != respDto.getConversionNum() ? respDto.getConversionNum().intValue() : 0;
        Integer toBaseUnitNum = null != respDto.getBaseUnitNum() ? respDto.getBaseUnitNum().intValue() : 0;
        // Rounding mode 6 is HALF_EVEN at 10 decimals for the intermediate steps, and the final
        // setScale(3, 1) truncates to three decimals.
        BigDecimal it = num.multiply(new BigDecimal(baseUnitNum)).divide(new BigDecimal(conversionNum), 10, 6);
        BigDecimal toIt = (new BigDecimal(toBaseUnitNum)).divide(new BigDecimal(toConversionNum), 10, 6);
        return it.divide(toIt, 10, 6).setScale(3, 1);
    }

}
