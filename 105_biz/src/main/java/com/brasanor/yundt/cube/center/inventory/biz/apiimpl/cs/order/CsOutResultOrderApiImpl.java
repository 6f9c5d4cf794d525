/*
 * Records outbound results as out-result orders and applies the matching stock changes, delegating
 * persistence, queries and stock updates to injected services. On a single ship-back, changeParam
 * turns the request into an add request and the order is saved first. The business type then picks
 * one of three follow-ups: only a notice status update, a direct balance-only deduction, or a
 * deduction of both balance and preempt gated on enabled preemption records. Stock changes are
 * sent to operateInventory once with batches and, for batched rows, again with the batch cleared.
 * Rollback reverses a saved order with an inbound change, and a batch distributor variant also
 * creates delivery result orders.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.cs.order;

import com.alibaba.csp.sentinel.util.StringUtil;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.ICsOutResultOrderApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.commons.BusinessOrderCallBackParseHelper;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsInventoryExposedService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.business.CsBusinessOrderCallBackUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.business.ICsBusinessOrderCallBackService;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOrderBusinessCallBackContext;
import com.brasanor.yundt.cube.center.inventory.enums.CsBusinessCallBackStrategyEnum;
import com.ralrorix.dg.base.center.inventory.service.baseorder.BaseOrderFacade;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.InOutResultOrderContext;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsInventoryPreemptionQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsInventoryPreemptionService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsDeliveryNoticeOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsDeliveryResultOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsOutResultOrderQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsOutResultOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsInventoryPreemptionEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out.CsOutResultOrderEo;
import com.brasanor.yundt.cube.center.inventory.dto.base.req.TcbjResGenItemReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.base.req.TcbjResGenReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.RollbackDeliveryOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.basics.CsInventoryInOutBasicsCargoDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.basics.CsInventoryInOutBasicsDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsOutResultOrderRepairDataDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOutResultOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOutResultOrderDetailAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOutResultOrderStringValidReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOutResultOrderUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out.CsOutResultSolutionToHangReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out.CsOutResultSolutionToHangRespDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.ContactDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsOutResultOrderDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsOutResultOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.BusinessTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsDocumentActionEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventoryCoverInventoryFlagEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventoryInOutEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventorySourceTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventoryStrategyEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsOrderStatusEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsValidFlagEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.YesNoEnum;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service("csOutResultOrderApi")
public class CsOutResultOrderApiImpl implements ICsOutResultOrderApi {

    private static Logger logger = LoggerFactory.getLogger(CsOutResultOrderApiImpl.class);

    @Resource
    private ICsOutResultOrderService csOutResultOrderService;

    @Resource
    private ICsDeliveryNoticeOrderService csDeliveryNoticeOrderService;

    @Resource
    private ICsInventoryExposedService csInventoryExposedService;

    @Resource
    private ICsInventoryPreemptionService csInventoryPreemptionService;

    @Resource
    private ICsInventoryPreemptionQueryService csInventoryPreemptionQueryService;

    @Resource
    private ICsOutResultOrderQueryService csOutResultOrderQueryService;

    @Resource
    private ICsDeliveryResultOrderService csDeliveryResultOrderService;

    /**
     * Used only by outInResultOrderCallBackNoticeOrderSend, to load the result-order context that
     * the callbacks are parsed from.
     */
    @Resource
    private BaseOrderFacade baseOrderFacade;

    @Override
    public RestResponse<Long> add(CsOutResultOrderAddReqDto addReqDto) {
        logger.info("添加参数：[{}]", LogUtils.buildLogContent(addReqDto));
        // No checks are made here; the id returned by the service is wrapped unchanged.
        return new RestResponse<>(csOutResultOrderService.add(addReqDto));
    }

    @Override
    public RestResponse<Void> update(Long id, CsOutResultOrderUpdateReqDto updateReqDto) {
        logger.info("修改参数：[id:{}, {}]", id, LogUtils.buildLogContent(updateReqDto));
        // Null, zero and negative ids are rejected here, so for example id 0 never reaches the
        // service.
        AssertUtil.isTrue(id != null && id > 0, "参数有误");
        csOutResultOrderService.update(id, updateReqDto);
        return RestResponse.VOID;
    }

    /**
     * 根据id删除
     *
     * @param id
     * @return
     * @Method delete
     */
    @Override
    public RestResponse<Void> delete(Long id) {
        logger.info("删除参数：[id:{}]", id);
        // Same id guard as update: only a positive id reaches the service delete.
        AssertUtil.isTrue(id != null && id > 0, "参数有误");
        csOutResultOrderService.delete(id);
        return RestResponse.VOID;
    }

    /**
     * Runs in one transaction that joins any caller transaction and is marked for rollback on any
     * Exception, not only runtime ones.
     */
    @Override
    @Transactional(rollbackFor = Exception.class, propagation = Propagation.REQUIRED)
    public RestResponse<String> sendBack(TcbjResGenReqDto reqDto) {
        logger.info("营销云发货回传,入参：[reqDto:{}]", LogUtils.buildLogContent(reqDto));
        //添加出库结果单
        CsOutResultOrderAddReqDto addReqDto = changeParam(reqDto);
        // The out-result order is saved before any status or stock change, so each branch below
        // acts on an order that already exists.
        Long id = csOutResultOrderService.add(addReqDto);
        logger.info("营销云发货回传,生成出库结果单：[id:{}]", id);
        // Sales issue is the only type that changes no stock in this method; it only moves the
        // notice orders keyed by preNo to the success-out action.
        if (BusinessTypeEnum.INVOKE_CUBE_ORDER_TYPE_SALES_ISSUE.getCode().equals(addReqDto.getBusinessType())) {
            //出库-发货
            //更新发货通知单、出库通知单状态完成
            csDeliveryNoticeOrderService.updateOrderStatus(reqDto.getPreNo(), CsDocumentActionEnum.SUCCESS_OUT.getCode());
            logger.info("营销云发货回传,更新发货通知单、出库通知单状态完成：[preOrderNo:{}]", reqDto.getPreNo());
        } else {
            // These five types skip the preemption lookup and deduct balance straight away, even
            // when no preemption exists for the preNo.
            if (BusinessTypeEnum.INVOKE_CUBE_ORDER_MATERIAL_ADJUST_OUT.getCode().equals(addReqDto.getBusinessType())
                    || BusinessTypeEnum.INVOKE_CUBE_ORDER_TYPE_OTHER_OUT.getCode().equals(addReqDto.getBusinessType())
                    || BusinessTypeEnum.INVOKE_CUBE_ORDER_AH_TRADE.getCode().equals(addReqDto.getBusinessType())
                    || BusinessTypeEnum.INVOKE_CUBE_ORDER_TYPE_RETAILSALE_OUT.getCode().equals(addReqDto.getBusinessType())
                    || BusinessTypeEnum.INVOKE_CUBE_ORDER_SCRAP_OUT.getCode().equals(addReqDto.getBusinessType())) {
                //这些出库类型不校验预占记录，直接变更库存
                directBatchUpdateInInventory(addReqDto);
                //逻辑仓、物理仓库存变更完成后，变更库存预占记录状态
                csInventoryPreemptionService.updateStatusDisableBySourceNo(reqDto.getPreNo());
                logger.info("营销云发货回传,变更预占记录状态完成");
            } else {
                //逻辑仓、物理仓库存变更，发货出库
                //获取所有有效的库存预占记录
                List<CsInventoryPreemptionEo> preemptionEoList = csInventoryPreemptionQueryService.queryCsInventoryPreemptionBySourceNo(reqDto.getPreNo(), CsValidFlagEnum.ENABLE.getCode());
                // An empty list stops the method here, after the order was added but before any
                // stock change.
                AssertUtil.isTrue(CollectionUtils.isNotEmpty(preemptionEoList), "单据无有效预占记录，请确认后操作");
                //异步执行库存变更
                CompletableFuture.runAsync(() -> {
                    logger.info("异步操作开始：营销云发货回传，变动物理仓、逻辑仓库存、总库存：[{}]", JSON.toJSONString(addReqDto));
                    batchUpdateInInventory(addReqDto);
                    logger.info("异步操作结束，营销云发货回传,出库完成");
                    //逻辑仓、物理仓库存变更完成后，变更库存预占记录状态
                    csInventoryPreemptionService.updateStatusDisableBySourceNo(reqDto.getPreNo());
                    logger.info("营销云发货回传,变更预占记录状态完成");
                }).join();
            }
        }
        // The new order id is returned as text. It is returned only after the async inventory
        // change has finished.
        return new RestResponse<>(id.toString());
    }

    /**
     * 分销场景：发货结果单回传
     *
     * 类似 sendBack 方法，但适用于分销商场景：
     * 1. 创建出库结果单
     * 2. 创建发货结果单
     *
     * @param reqDtoList 出库结果单回传参数列表
     * @return 出库结果单写入成功的通知单号列表
     */
    @Override
    public RestResponse<List<String>> distributorSendBack(List<TcbjResGenReqDto> reqDtoList) {
        // A null list fails here. An empty list skips the loop and returns an empty list without
        // touching the notice status.
        logger.info("批量发货结果单回传, count={}", reqDtoList.size());

        List<String> documentNoList = Lists.newArrayList();
        // Keeps the preNo of the first request whose preNo is non-null; preNo values on later
        // requests are ignored for the status update.
        String preOrderNo = null;

        for (TcbjResGenReqDto reqDto : reqDtoList) {
            logger.info("处理出库单, preNo={}, notiNo={}", reqDto.getPreNo(), reqDto.getNotiNo());

            if (preOrderNo == null) {
                preOrderNo = reqDto.getPreNo();
            }

            // 1. 转换参数
            CsOutResultOrderAddReqDto addReqDto = changeParam(reqDto);
            // Flags the add request as a distributor delivery before it is saved.
            addReqDto.setDistributorDelivery(true);

            // Each request is handled on its own. An exception is logged and the loop moves on, so
            // one bad entry does not stop the rest.
            try {
                // 2. 创建出库结果单
                Long id = csOutResultOrderService.add(addReqDto);
                // The notiNo is recorded as soon as the out-result order is saved, before the
                // delivery result order is created. A later failure for that entry still leaves it
                // in the returned list.
                documentNoList.add(reqDto.getNotiNo());
                logger.info("出库结果单写入成功, notiNo={}, id={}", reqDto.getNotiNo(), id);

                // 3. 创建发货结果单
                CsOutResultOrderEo outResultOrderEo = csOutResultOrderQueryService.selectByPrimaryKey(id);
                Long deliveryResultId = csDeliveryResultOrderService.createDeliveryResultOrderForDistributor(outResultOrderEo);
                logger.info("发货结果单写入成功, outResultId={}, deliveryResultId={}", id, deliveryResultId);

            } catch (Exception e) {
                // Only the message is logged, so the stack trace of a failed entry is lost.
                logger.warn("出库结果单处理异常, notiNo={}, error={}", reqDto.getNotiNo(), e.getMessage());
            }
        }

        // 4. 更新主单状态（发货结果回传完成后状态流转至完成）
        if (CollectionUtils.isNotEmpty(documentNoList) && StringUtils.isNotBlank(preOrderNo)) {
            csDeliveryNoticeOrderService.onlyUpdateDocumentStatus(preOrderNo, CsOrderStatusEnum.DELIVERY_OUT_FINISH.getCode());
            logger.info("更新发货通知单状态完成（配送商场景）, preOrderNo={}, successCount={}", preOrderNo, documentNoList.size());
        }

        return new RestResponse<>(documentNoList);
    }

    @Override
    public RestResponse<Void> updateStringValidResult(List<CsOutResultOrderStringValidReqDto> reqDtoList) {
        // The list goes to the service unchanged; no checks are made at this layer.
        csOutResultOrderService.updateStringValidResult(reqDtoList);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> repairData(String documentNo, List<CsOutResultOrderRepairDataDto> repairDataList) {
        // Passes the document number and repair rows straight to the service.
        csOutResultOrderService.repairData(documentNo, repairDataList);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> updateSapNoById(Long id, String sapNo) {
        logger.info("根据id修改结果单sapNo：[id:{}, sapNo:{}]", id, sapNo);
        csOutResultOrderService.updateSapNoById(id, sapNo);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<CsOutResultSolutionToHangRespDto> solutionToHang(CsOutResultSolutionToHangReqDto reqDto) {
        // Wraps the service result as-is.
        return new RestResponse<>(csOutResultOrderService.solutionToHang(reqDto));
    }

    /**
     * 出入库结果单处理完成后的业务回调（后门接口）：按结果单号逐单重做回调，由回调通知交易中心
     */
    @Override
    public RestResponse<Void> outInResultOrderCallBackNoticeOrderSend(List<String> documentNos) {
        logger.info("出入库结果单回调通知，结果单号：{}", documentNos);
        // An empty or null list is rejected before any document is processed.
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(documentNos), "结果单号不能为空");
        for (String documentNo : documentNos) {
            InOutResultOrderContext context = baseOrderFacade.inOutResultOrderContext(documentNo);
            // The callback strategy is chosen from the relevance table name stored on the result
            // order.
            CsBusinessCallBackStrategyEnum strategyEnum = CsBusinessCallBackStrategyEnum.getByTableName(context.getInOutResultOrderEo().getRelevanceTableName());
            // A document with no strategy stops the loop here. Documents earlier in the list have
            // already had both callbacks run.
            AssertUtil.isTrue(strategyEnum != null, "结果单无业务回调策略：" + documentNo);
            // Looks up the callback service registered for the strategy code.
            ICsBusinessOrderCallBackService callBackService = CsBusinessOrderCallBackUtils.getBusinessOrderCallBackService(strategyEnum.getCode());
            // As after an unhook: the finished result order runs its result callback and the
            // delivery/receive result callback, which notifies the trade center.
            CsOrderBusinessCallBackContext callBackContext = BusinessOrderCallBackParseHelper.parseResultCallBack(context);
            // The same context, with the portion flag set to false, is passed to both callbacks
            // below.
            callBackContext.setPortionFlag(Boolean.FALSE);
            callBackService.inOutResultOrderCallBack(callBackContext);
            callBackService.deliveryReceiveResultOrderCallBack(callBackContext);
        }
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> rollbackOutResultOrder(RollbackDeliveryOrderReqDto rollbackDeliveryOrderReqDto) {
        // At least one of pre order number, document number or relevance number must be non-blank;
        // they are used together as the query criteria.
        AssertUtil.isTrue(StringUtil.isNotBlank(rollbackDeliveryOrderReqDto.getPreOrderNo()) || StringUtil.isNotBlank(rollbackDeliveryOrderReqDto.getDocumentNo()) || StringUtil.isNotBlank(rollbackDeliveryOrderReqDto.getRelevanceNo()), "标识单号不能为空！！");

        // The add DTO is used only as a query carrier holding the three identifiers.
        CsOutResultOrderAddReqDto csOutResultOrderAddReqDto = new CsOutResultOrderAddReqDto();
        csOutResultOrderAddReqDto.setPreOrderNo(rollbackDeliveryOrderReqDto.getPreOrderNo());
        csOutResultOrderAddReqDto.setDocumentNo(rollbackDeliveryOrderReqDto.getDocumentNo());
        csOutResultOrderAddReqDto.setRelevanceNo(rollbackDeliveryOrderReqDto.getRelevanceNo());
        CsOutResultOrderRespDto csOutResultOrderRespDto = csOutResultOrderQueryService.queryCsOutResultOrder(csOutResultOrderAddReqDto);
        logger.info("根据入库结果单变动物理仓、逻辑仓库存、总库存");
        // Builds an inbound (IN) change that puts the order quantities back into balance and
        // available.
        CsInventoryInOutBasicsDto csInventoryInOutBasicsDto = joinInInventoryParams(csOutResultOrderRespDto);
        // First call carries every detail with its batch as stored.
        csInventoryExposedService.operateInventory(csInventoryInOutBasicsDto);
        // Keeps only rows that had a batch and clears that batch on the same objects, which are
        // then sent again without a batch. Unlike the ship-back paths, the second call is made
        // even when the filtered list is empty.
        List<CsInventoryInOutBasicsCargoDto> collect = csInventoryInOutBasicsDto.getInOutBasicsCargoDtoList().stream().filter(c -> ObjectUtils.isNotEmpty(c.getBatch())).map(e -> {
            e.setBatch(null); //批次置空
            return e;
        }).collect(Collectors.toList());
        csInventoryInOutBasicsDto.setInOutBasicsCargoDtoList(collect);
        csInventoryExposedService.operateInventory(csInventoryInOutBasicsDto);
        logger.info("根据入库结果单出库完成");
        return RestResponse.SUCCESS;
    }

    /**
     * Reverses a saved out-result order. Each detail becomes an inbound row whose balance and
     * available both rise by the absolute quantity, so a detail of -5 or 5 adds 5 to each.
     * Warehouse code, id, name and classify come from the order header.
     */
    private CsInventoryInOutBasicsDto joinInInventoryParams(CsOutResultOrderRespDto addReqDto) {
        logger.info("营销云回传==>出库逻辑、物理仓库存,addReqDto:{}", LogUtils.buildLogContent(addReqDto));
        List<CsInventoryInOutBasicsCargoDto> inOutBasicsCargoDtoList = Lists.newArrayList();
        CsInventoryInOutBasicsDto csInventoryInOutBasicsDto = new CsInventoryInOutBasicsDto();
        //入库
        csInventoryInOutBasicsDto.setInOutFlag(CsInventoryInOutEnum.IN.getCode());
        csInventoryInOutBasicsDto.setStrategy(CsInventoryStrategyEnum.LOGIC.getCode());
        // Negative-stock validation is off for this inbound change.
        csInventoryInOutBasicsDto.setNegativeValidate(YesNoEnum.NO.getValue());
        csInventoryInOutBasicsDto.setSourceNo(addReqDto.getPreOrderNo());
        // Source type is fixed to the out-rollback adjustment, whatever the business type of the
        // order was.
        csInventoryInOutBasicsDto.setSourceType(Objects.requireNonNull(CsInventorySourceTypeEnum.OUT_ROLLBACK_ADJUST.getCode()));
        csInventoryInOutBasicsDto.setCoverInventoryFlag(CsInventoryCoverInventoryFlagEnum.UPDATE.getCode());
        for (CsOutResultOrderDetailRespDto actDto : addReqDto.getDetailRespDtoList()) {
            CsInventoryInOutBasicsCargoDto inOutBasicsCargoDto = new CsInventoryInOutBasicsCargoDto();
            inOutBasicsCargoDto.setCargoCode(actDto.getCargoCode());
            inOutBasicsCargoDto.setActivityFlag(YesNoEnum.NO.getValue());
            //入库调增可用量、结存量
            inOutBasicsCargoDto.setBalance(actDto.getQuantity().abs());
            inOutBasicsCargoDto.setAvailable(actDto.getQuantity().abs());
            inOutBasicsCargoDto.setWarehouseCode(addReqDto.getWarehouseCode());
            inOutBasicsCargoDto.setWarehouseId(addReqDto.getWarehouseId());
            inOutBasicsCargoDto.setWarehouseName(addReqDto.getWarehouseName());
            inOutBasicsCargoDto.setWarehouseClassify(addReqDto.getWarehouseClassify());
            inOutBasicsCargoDto.setBatch(actDto.getBatch());
            inOutBasicsCargoDtoList.add(inOutBasicsCargoDto);
        }
        csInventoryInOutBasicsDto.setInOutBasicsCargoDtoList(inOutBasicsCargoDtoList);
        return csInventoryInOutBasicsDto;
    }

    /**
     * 参数转换
     *
     * @param reqDto
     * @return
     */
    private CsOutResultOrderAddReqDto changeParam(TcbjResGenReqDto reqDto) {
        // Maps a ship-back request onto an out-result add request, building one detail per item
        // and the total of their quantities.
        CsOutResultOrderAddReqDto addReqDto = new CsOutResultOrderAddReqDto();
        CubeBeanUtils.copyProperties(addReqDto, reqDto);
        // The notice number serves as both the relevance number and the external order number.
        addReqDto.setRelevanceNo(reqDto.getNotiNo());
        addReqDto.setPreOrderNo(reqDto.getPreNo());
        // Concatenation turns the type into text; type 5 becomes "5", and a null type becomes the
        // text "null".
        addReqDto.setBusinessType(reqDto.getType() + "");
        addReqDto.setExternalOrderNo(reqDto.getNotiNo());
        //联系人信息
        ContactDto contactDto = new ContactDto();
        // Contact fields are filled by a property copy from the same request.
        CubeBeanUtils.copyProperties(contactDto, reqDto);
        List<CsOutResultOrderDetailAddReqDto> detailAddReqDtoList = Lists.newArrayList();
        BigDecimal totalQuantity = BigDecimal.valueOf(0);
        for (TcbjResGenItemReqDto resGenItemReqDto : reqDto.getResGenItemReqDtos()) {
            CsOutResultOrderDetailAddReqDto detailAddReqDto = new CsOutResultOrderDetailAddReqDto();
            detailAddReqDto.setCargoCode(resGenItemReqDto.getCargoCode());
            // intValue drops any fraction before the detail quantity is set, and the total adds
            // the truncated values; for example, items 2 and 3 give a total of 5.
            detailAddReqDto.setQuantity(BigDecimal.valueOf(resGenItemReqDto.getNum().intValue()));
            detailAddReqDto.setBatch(resGenItemReqDto.getBatch());
            totalQuantity = totalQuantity.add(detailAddReqDto.getQuantity());
            // otherField1 is optional JSON. Its tradeOrderItemId is read as a Long, and a missing
            // key leaves it null.
            if (StringUtils.isNotBlank(resGenItemReqDto.getOtherField1())) {
                try {
                    JSONObject json = JSON.parseObject(resGenItemReqDto.getOtherField1());
                    Long tradeOrderItemId = json.getObject("tradeOrderItemId", Long.class);
                    detailAddReqDto.setTradeOrderItemId(tradeOrderItemId);
                } catch (Exception ex) {
                    // Unparseable JSON is logged and the detail is still added without a trade
                    // order item id.
                    logger.info("参数转换错误，不处理:{}", JSON.toJSONString(ex));
                }
            }
            detailAddReqDtoList.add(detailAddReqDto);
        }
        addReqDto.setTotalQuantity(totalQuantity);
        addReqDto.setContactDto(contactDto);
        addReqDto.setDetailAddReqDtoList(detailAddReqDtoList);
        return addReqDto;
    }

    /**
     * 调用cube-inventory接口变更物理仓、逻辑仓库存、总库存
     *
     * @param addReqDto
     */
    public void batchUpdateInInventory(CsOutResultOrderAddReqDto addReqDto) {
        List<CsInventoryInOutBasicsCargoDto> inOutBasicsCargoDtoList = Lists.newArrayList();
        CsInventoryInOutBasicsDto csInventoryInOutBasicsDto = new CsInventoryInOutBasicsDto();
        csInventoryInOutBasicsDto.setStrategy(CsInventoryStrategyEnum.LOGIC.getCode());
        // Negative-stock validation is off here, unlike the direct path, which turns it on.
        csInventoryInOutBasicsDto.setNegativeValidate(YesNoEnum.NO.getValue());
        // The preNo is used as the source number, matching the key used to disable preemption
        // records afterwards.
        csInventoryInOutBasicsDto.setSourceNo(addReqDto.getPreOrderNo());
        // An unknown business type makes getByValue return null, and requireNonNull then throws.
        // On the async path that exception is rethrown to the caller when the task is joined.
        csInventoryInOutBasicsDto.setSourceType(Objects.requireNonNull(CsInventorySourceTypeEnum.getByValue(addReqDto.getBusinessType())).getCode());
        //出库
        csInventoryInOutBasicsDto.setInOutFlag(CsInventoryInOutEnum.OUT.getCode());
        //增量覆盖量
        csInventoryInOutBasicsDto.setCoverInventoryFlag(CsInventoryCoverInventoryFlagEnum.UPDATE.getCode());
        for (CsOutResultOrderDetailAddReqDto detailAddReqDto : addReqDto.getDetailAddReqDtoList()) {
            CsInventoryInOutBasicsCargoDto inOutBasicsCargoDto = new CsInventoryInOutBasicsCargoDto();
            inOutBasicsCargoDto.setCargoCode(detailAddReqDto.getCargoCode());
            inOutBasicsCargoDto.setActivityFlag(YesNoEnum.NO.getValue());
            //出库调减预占数量、结存量
            inOutBasicsCargoDto.setBalance(detailAddReqDto.getQuantity().abs().negate());
            inOutBasicsCargoDto.setPreempt(detailAddReqDto.getQuantity().abs().negate());
            inOutBasicsCargoDto.setWarehouseCode(addReqDto.getWarehouseCode());
            // Only the warehouse code is copied; id, name and classify are not set on this path.
            inOutBasicsCargoDto.setBatch(detailAddReqDto.getBatch());
            inOutBasicsCargoDtoList.add(inOutBasicsCargoDto);
        }
        csInventoryInOutBasicsDto.setInOutBasicsCargoDtoList(inOutBasicsCargoDtoList);
        csInventoryExposedService.operateInventory(csInventoryInOutBasicsDto);
        //调整逻辑仓库存时批次置空，只有带批次的明细再变动一次
        List<CsInventoryInOutBasicsCargoDto> batchList = csInventoryInOutBasicsDto.getInOutBasicsCargoDtoList().stream().filter(c -> ObjectUtils.isNotEmpty(c.getBatch())).map(e -> {
            e.setBatch(null);
            return e;
        }).collect(Collectors.toList());
        // When no detail had a batch, the second call is skipped.
        if (CollectionUtils.isNotEmpty(batchList)) {
            csInventoryInOutBasicsDto.setInOutBasicsCargoDtoList(batchList);
            csInventoryExposedService.operateInventory(csInventoryInOutBasicsDto);
        }
    }

    /**
     * 直接变更物理仓、逻辑仓库存、总库存（不调减预占数量）
     *
     * @param addReqDto
     */
    public void directBatchUpdateInInventory(CsOutResultOrderAddReqDto addReqDto) {
        List<CsInventoryInOutBasicsCargoDto> inOutBasicsCargoDtoList = Lists.newArrayList();
        CsInventoryInOutBasicsDto csInventoryInOutBasicsDto = new CsInventoryInOutBasicsDto();
        csInventoryInOutBasicsDto.setStrategy(CsInventoryStrategyEnum.LOGIC.getCode());
        // Negative-stock validation is on here, while the preempt path turns it off.
        csInventoryInOutBasicsDto.setNegativeValidate(YesNoEnum.YES.getValue());
        csInventoryInOutBasicsDto.setSourceNo(addReqDto.getPreOrderNo());
        // An unknown business type makes getByValue return null, so requireNonNull throws in the
        // calling thread, inside the sendBack transaction.
        csInventoryInOutBasicsDto.setSourceType(Objects.requireNonNull(CsInventorySourceTypeEnum.getByValue(addReqDto.getBusinessType())).getCode());
        //出库
        csInventoryInOutBasicsDto.setInOutFlag(CsInventoryInOutEnum.OUT.getCode());
        //增量覆盖量
        csInventoryInOutBasicsDto.setCoverInventoryFlag(CsInventoryCoverInventoryFlagEnum.UPDATE.getCode());
        for (CsOutResultOrderDetailAddReqDto detailAddReqDto : addReqDto.getDetailAddReqDtoList()) {
            CsInventoryInOutBasicsCargoDto inOutBasicsCargoDto = new CsInventoryInOutBasicsCargoDto();
            inOutBasicsCargoDto.setCargoCode(detailAddReqDto.getCargoCode());
            inOutBasicsCargoDto.setActivityFlag(YesNoEnum.NO.getValue());
            //出库调减结存量
            inOutBasicsCargoDto.setBalance(detailAddReqDto.getQuantity().abs().negate());
            inOutBasicsCargoDto.setWarehouseCode(addReqDto.getWarehouseCode());
            inOutBasicsCargoDto.setBatch(detailAddReqDto.getBatch());
            inOutBasicsCargoDtoList.add(inOutBasicsCargoDto);
        }
        csInventoryInOutBasicsDto.setInOutBasicsCargoDtoList(inOutBasicsCargoDtoList);
        csInventoryExposedService.operateInventory(csInventoryInOutBasicsDto);
        //调整逻辑仓库存时批次置空，只有带批次的明细再变动一次
        List<CsInventoryInOutBasicsCargoDto> batchList = csInventoryInOutBasicsDto.getInOutBasicsCargoDtoList().stream().filter(c -> ObjectUtils.isNotEmpty(c.getBatch())).map(e -> {
            e.setBatch(null);
            return e;
        }).collect(Collectors.toList());
        // The second, batch-less call happens only when at least one detail carried a batch.
        if (CollectionUtils.isNotEmpty(batchList)) {
            csInventoryInOutBasicsDto.setInOutBasicsCargoDtoList(batchList);
            csInventoryExposedService.operateInventory(csInventoryInOutBasicsDto);
        }
    }
}
