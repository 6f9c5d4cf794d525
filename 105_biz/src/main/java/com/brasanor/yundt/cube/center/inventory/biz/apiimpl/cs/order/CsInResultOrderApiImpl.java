/*
 * Turns a returned-goods result request into a stored inbound result order and posts the matching
 * stock changes, and undoes those changes on request. add, update and delete log and then hand off
 * to the order service. refundResultBack converts the request and saves the order. For the
 * sub-sale return type it only sends a per-line confirmation message. For any other type it adds
 * stock twice (once per batch, then without batch for batched lines), starts an async write of
 * gift sub-item relations and, for second-level purchase, sends a purchase notice.
 * rollbackInResultOrder reloads a saved order with its details and subtracts stock using the same
 * two-pass scheme.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.cs.order;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.ICsInResultOrderApi;
import com.brasanor.yundt.cube.center.inventory.biz.mq.MqService;
import com.brasanor.yundt.cube.center.inventory.biz.service.IInventorySubItemService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsInventoryExposedService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsInResultOrderDetailQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsInResultOrderQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsInResultOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.base.req.TcbjResGenItemReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.base.req.TcbjResGenReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.RollbackDeliveryOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.basics.CsInventoryInOutBasicsCargoDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.basics.CsInventoryInOutBasicsDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsInResultOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsInResultOrderDetailAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsInResultOrderQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsInResultOrderUpdateReqDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.ContactDto;
import com.brasanor.yundt.cube.center.inventory.enums.BusinessTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventoryCoverInventoryFlagEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventoryInOutEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventorySourceTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventoryStrategyEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.YesNoEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.ReturnItemConfirmDetailReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.ReturnItemConfirmReqDto;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>Title: 入库结果单 API</p>
 */
@Service("csInResultOrderApi")
public class CsInResultOrderApiImpl implements ICsInResultOrderApi {

    private static Logger logger = LoggerFactory.getLogger(CsInResultOrderApiImpl.class);

    @Resource
    private ICsInResultOrderService csInResultOrderService;

    @Resource
    private MqService mqService;

    /**
     * Receives every stock change made here, in both refundResultBack and rollbackInResultOrder,
     * always as one in/out request holding all cargo lines.
     */
    @Resource
    private ICsInventoryExposedService csInventoryExposedService;

    @Resource
    private ICsInResultOrderQueryService csInResultOrderQueryService;

    @Resource
    private ICsInResultOrderDetailQueryService csInResultOrderDetailQueryService;

    /**
     * Used only inside the async task in refundResultBack, so its calls run on another thread from
     * the request.
     */
    @Resource
    private IInventorySubItemService inventorySubItemService;

    /**
     * Returns the id produced by the order service; unlike update and delete, no argument check is
     * done here.
     */
    @Override
    public RestResponse<Long> add(CsInResultOrderAddReqDto addReqDto) {
        logger.info("添加参数：[{}]", LogUtils.buildLogContent(addReqDto));
        return new RestResponse<>(csInResultOrderService.add(addReqDto));
    }

    @Override
    public RestResponse<Void> update(Long id, CsInResultOrderUpdateReqDto updateReqDto) {
        logger.info("修改参数：[id:{}, {}]", id, LogUtils.buildLogContent(updateReqDto));
        // A null, zero or negative id fails here before the service is reached.
        AssertUtil.isTrue(id != null && id > 0, "参数有误");
        csInResultOrderService.update(id, updateReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> delete(Long id) {
        logger.info("删除参数：[id:{}]", id);
        AssertUtil.isTrue(id != null && id > 0, "参数有误");
        csInResultOrderService.delete(id);
        return RestResponse.VOID;
    }

    /**
     * Runs in one transaction; a failed stock change below is logged and rethrown, so the result
     * order added here is rolled back and the caller gets no id.
     */
    @Override
    @Transactional(rollbackFor = Exception.class, propagation = Propagation.REQUIRED)
    public RestResponse<Long> refundResultBack(TcbjResGenReqDto reqDto) {

        // The business type that picks the branch below is the string made from the request type
        // in changeParams. The order is saved before branching, so both branches return its id.
        logger.info("营销云回传退货结果，生成入库结果单,入参：[reqDto:{}]", LogUtils.buildLogContent(reqDto));

        // 参数转换
        CsInResultOrderAddReqDto addReqDto = changeParams(reqDto);
        // 生成入库结果单
        Long addId = csInResultOrderService.add(addReqDto);
        // For the sub-sale return type this method changes no stock; it only sends an order-detail
        // message built from the converted lines.
        if (BusinessTypeEnum.INVOKE_CUBE_ORDER_TYPE_SUB_SALE_RTN_IN.getCode().equals(addReqDto.getBusinessType())) {

            logger.info("营销云回传退货结果，生成入库结果单,id：[{}]", addId);

            MessageVo messageVo = getMessageVo(addReqDto);

            logger.info("营销云回传退货结果，生成入库结果单,获取明细回传，通知订单复核：[messageVo:{}]", messageVo.toString());

            mqService.noticeOrderDetail(messageVo);
        } else {
            // Everything in this block, including the source-type lookup that throws on an unknown
            // business type, is caught below, logged and rethrown.
            try{
                logger.info("异步操作开始：营销云回传退货结果，变动物理仓、逻辑仓库存、总库存");
                // 按批次变动库存
                CsInventoryInOutBasicsDto csInventoryInOutBasicsDto = joinInInventoryParams(addReqDto);
                this.csInventoryExposedService.operateInventory(csInventoryInOutBasicsDto);
                // 有批次的明细去掉批次后再变动一次库存
                List<CsInventoryInOutBasicsCargoDto> batchList = csInventoryInOutBasicsDto.getInOutBasicsCargoDtoList().stream()
                        .filter(c -> ObjectUtils.isNotEmpty(c.getBatch())).map(e -> {
                            // This clears the batch on the same objects sent in the first call, so
                            // the first operateInventory must run before this stream. Example:
                            // line A with batch B1 and qty 3 and line B with no batch and qty 2
                            // both go in the first call. Only A, with batch null and qty 3, goes
                            // in the second.
                            e.setBatch(null);
                            return e;
                        }).collect(Collectors.toList());
                // When no line has a batch the second call is skipped.
                if (CollectionUtils.isNotEmpty(batchList)) {
                    csInventoryInOutBasicsDto.setInOutBasicsCargoDtoList(batchList);
                    this.csInventoryExposedService.operateInventory(csInventoryInOutBasicsDto);
                }
                // 基于退货结果中 礼盒商品与组合商品关系集合入库
                List<TcbjResGenItemReqDto> giftList = reqDto.getResGenItemReqDtos().stream().filter(c -> YesNoEnum.YES.getValue().equals(c.getIsGift())).collect(Collectors.toList());
                // runAsync uses the common fork-join pool and nothing waits on it. An exception
                // thrown inside it never reaches the catch below or the caller, and the next log
                // line may print before the writes finish.
                CompletableFuture.runAsync(() -> {
                    logger.info("开始异步写入礼盒产品关系 : {} .",JSON.toJSONString(giftList));
                    // giftList is filtered from the raw request items, not the converted detail
                    // lines, on isGift equal to YES. Each gift passes its cargo code, batch and
                    // sub-item list.
                    giftList.forEach(c -> inventorySubItemService.addInventorySubItem(c.getCargoCode(),c.getBatch(),c.getSubItemList()));
                    logger.info("结束异步写入礼盒产品关系");
                });
                logger.info("异步操作结束，营销云回传退货结果,入库完成");
            }catch (Exception e){
                // Only the message is logged. The same exception is rethrown, so the saved order
                // is rolled back and the purchase notice below is not sent.
                logger.error("异步操作开始：营销云回传退货结果:{}",e.getMessage());
                e.printStackTrace();
                throw e;
            }

            // 如果是二级采购入库
            if (BusinessTypeEnum.SECOND_IN_PURCHASE.getCode().equals(addReqDto.getBusinessType())) {
                // Reached only after both stock calls succeeded. The message data is the bare
                // pre-order number, not a JSON object.
                MessageVo messageVo = new MessageVo();
                messageVo.setData(reqDto.getPreNo());
                logger.info("营销云回传入库结果，二级采购入库 通知订单：[messageVo:{}]", messageVo.toString());
                mqService.sendInPurchaseToOrder(messageVo);
            }
        }

        return new RestResponse<>(addId);
    }

    @Override
    public RestResponse<Void> rollbackInResultOrder(RollbackDeliveryOrderReqDto rollbackDeliveryOrderReqDto) {
        // At least one of the three numbers must be non-blank. Blank ones are still copied into
        // the query below.
        AssertUtil.isTrue(StringUtils.isNotBlank(rollbackDeliveryOrderReqDto.getPreOrderNo()) ||
                        StringUtils.isNotBlank(rollbackDeliveryOrderReqDto.getDocumentNo()) ||
                        StringUtils.isNotBlank(rollbackDeliveryOrderReqDto.getRelevanceNo())
                , "标识单号不能为空！！");

        CsInResultOrderQueryDto csInResultOrderQueryDto = new CsInResultOrderQueryDto();
        csInResultOrderQueryDto.setPreOrderNo(rollbackDeliveryOrderReqDto.getPreOrderNo());
        csInResultOrderQueryDto.setDocumentNo(rollbackDeliveryOrderReqDto.getDocumentNo());
        csInResultOrderQueryDto.setRelevanceNo(rollbackDeliveryOrderReqDto.getRelevanceNo());
        CsInResultOrderAddReqDto csInResultOrderDto =
                csInResultOrderQueryService.queryCsInResultOrderQueryDto(csInResultOrderQueryDto);
        // The query must find an order, otherwise the call fails before any stock is touched.
        AssertUtil.isTrue(ObjectUtil.isNotEmpty(csInResultOrderDto), "入库结果单不存在！！！");

        CsInResultOrderDetailAddReqDto csInResultOrderDetail = new CsInResultOrderDetailAddReqDto();
        // Details are looked up by the document number of the order found, not by the numbers in
        // the request.
        csInResultOrderDetail.setDocumentNo(csInResultOrderDto.getDocumentNo());
        List<CsInResultOrderDetailAddReqDto> csInResultOrderDetailRespDtos =
                csInResultOrderDetailQueryService.queryCsInResultOrderDetail(csInResultOrderDetail);
        // An order with no detail lines is rejected, so the outbound request always has at least
        // one cargo line.
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(csInResultOrderDetailRespDtos), "入库结果单明细存在异常！！！");
        csInResultOrderDto.setDetailAddReqDtoList(csInResultOrderDetailRespDtos);
        logger.info("根据入库结果单变动物理仓、逻辑仓库存、总库存");
        // Builds an outbound request with the logic strategy and negative quantities, under the
        // fixed rollback source type.
        CsInventoryInOutBasicsDto csInventoryInOutBasicsDto = joinOutInventoryParams(csInResultOrderDto);
        // 按批次变动库存
        csInventoryExposedService.operateInventory(csInventoryInOutBasicsDto);
        // 有批次的明细去掉批次后再变动一次库存
        List<CsInventoryInOutBasicsCargoDto> collect =
                csInventoryInOutBasicsDto.getInOutBasicsCargoDtoList().stream()
                        .filter(c -> ObjectUtils.isNotEmpty(c.getBatch())).map(e -> {
                            // This uses the same two-pass scheme as refundResultBack. It clears
                            // the batch on the objects already sent, so the first call must stay
                            // above.
                            e.setBatch(null);
                            return e;
                        }).collect(Collectors.toList());
        // Unlike refundResultBack, the list is replaced and the second call is made even when no
        // line had a batch, in which case the list is empty.
        csInventoryInOutBasicsDto.setInOutBasicsCargoDtoList(collect);
        csInventoryExposedService.operateInventory(csInventoryInOutBasicsDto);
        logger.info("根据入库结果单出库完成");
        return RestResponse.SUCCESS;
    }


    /**
     * 根据入库结果单组装出库参数
     */
    private CsInventoryInOutBasicsDto joinOutInventoryParams(CsInResultOrderAddReqDto addReqDto) {
        logger.info("根据入库结果单出库逻辑、物理仓库存,addReqDto:{}", LogUtils.buildLogContent(addReqDto));
        List<CsInventoryInOutBasicsCargoDto> inOutBasicsCargoDtoList = Lists.newArrayList();
        CsInventoryInOutBasicsDto csInventoryInOutBasicsDto = new CsInventoryInOutBasicsDto();
        // Direction, strategy, negative-check flag, source type and cover flag are fixed for every
        // rollback. Only the lines and the source number come from the stored order.
        csInventoryInOutBasicsDto.setInOutFlag(CsInventoryInOutEnum.OUT.getCode());
        csInventoryInOutBasicsDto.setStrategy(CsInventoryStrategyEnum.LOGIC.getCode());
        csInventoryInOutBasicsDto.setNegativeValidate(YesNoEnum.NO.getValue());
        csInventoryInOutBasicsDto.setSourceNo(addReqDto.getPreOrderNo());
        // The source number is the stored pre-order number, the same value the inbound change used
        // as its source number.
        csInventoryInOutBasicsDto.setSourceType(Objects.requireNonNull(CsInventorySourceTypeEnum.OUT_ROLLBACK_ADJUST.getCode()));
        csInventoryInOutBasicsDto.setCoverInventoryFlag(CsInventoryCoverInventoryFlagEnum.UPDATE.getCode());
        // Each stored detail gives one cargo line. The warehouse fields are taken from the order
        // header, so all lines share one warehouse.
        for (CsInResultOrderDetailAddReqDto actDto : addReqDto.getDetailAddReqDtoList()) {
            CsInventoryInOutBasicsCargoDto inOutBasicsCargoDto = new CsInventoryInOutBasicsCargoDto();
            inOutBasicsCargoDto.setCargoCode(actDto.getCargoCode());
            inOutBasicsCargoDto.setActivityFlag(YesNoEnum.NO.getValue());
            // The sign is forced negative whatever sign was stored. A quantity of 5 or -5 both
            // give -5 for balance and available.
            inOutBasicsCargoDto.setBalance(actDto.getQuantity().abs().negate());
            inOutBasicsCargoDto.setAvailable(actDto.getQuantity().abs().negate());
            inOutBasicsCargoDto.setWarehouseCode(addReqDto.getWarehouseCode());
            inOutBasicsCargoDto.setWarehouseId(addReqDto.getWarehouseId());
            inOutBasicsCargoDto.setWarehouseName(addReqDto.getWarehouseName());
            inOutBasicsCargoDto.setWarehouseClassify(addReqDto.getWarehouseClassify());
            inOutBasicsCargoDto.setBatch(actDto.getBatch());
            inOutBasicsCargoDto.setExpireTime(actDto.getExpireTime());
            inOutBasicsCargoDto.setProduceTime(actDto.getProduceTime());
            inOutBasicsCargoDtoList.add(inOutBasicsCargoDto);
        }
        csInventoryInOutBasicsDto.setInOutBasicsCargoDtoList(inOutBasicsCargoDtoList);
        return csInventoryInOutBasicsDto;
    }

    private CsInventoryInOutBasicsDto joinInInventoryParams(CsInResultOrderAddReqDto addReqDto) {
        logger.info("营销云回传==>入库逻辑、物理仓库存,addReqDto:{}", LogUtils.buildLogContent(addReqDto));
        List<CsInventoryInOutBasicsCargoDto> inOutBasicsCargoDtoList = Lists.newArrayList();
        CsInventoryInOutBasicsDto csInventoryInOutBasicsDto = new CsInventoryInOutBasicsDto();
        // Inbound counterpart of joinOutInventoryParams, but with the physical strategy and a
        // source type derived from the business type.
        csInventoryInOutBasicsDto.setInOutFlag(CsInventoryInOutEnum.IN.getCode());
        csInventoryInOutBasicsDto.setStrategy(CsInventoryStrategyEnum.PHYSICS.getCode());
        csInventoryInOutBasicsDto.setNegativeValidate(YesNoEnum.NO.getValue());
        csInventoryInOutBasicsDto.setSourceNo(addReqDto.getPreOrderNo());
        // getByValue returning null makes requireNonNull throw, so an unmatched business type
        // aborts the stock change.
        csInventoryInOutBasicsDto.setSourceType(Objects.requireNonNull(CsInventorySourceTypeEnum.getByValue(addReqDto.getBusinessType())).getCode());
        csInventoryInOutBasicsDto.setCoverInventoryFlag(CsInventoryCoverInventoryFlagEnum.UPDATE.getCode());
        for (CsInResultOrderDetailAddReqDto actDto : addReqDto.getDetailAddReqDtoList()) {
            CsInventoryInOutBasicsCargoDto inOutBasicsCargoDto = new CsInventoryInOutBasicsCargoDto();
            inOutBasicsCargoDto.setCargoCode(actDto.getCargoCode());
            inOutBasicsCargoDto.setActivityFlag(YesNoEnum.NO.getValue());
            // The sign is forced positive. A quantity of -4 gives 4 for both balance and
            // available.
            inOutBasicsCargoDto.setBalance(actDto.getQuantity().abs());
            inOutBasicsCargoDto.setAvailable(actDto.getQuantity().abs());
            inOutBasicsCargoDto.setWarehouseCode(addReqDto.getWarehouseCode());
            inOutBasicsCargoDto.setWarehouseId(addReqDto.getWarehouseId());
            inOutBasicsCargoDto.setWarehouseName(addReqDto.getWarehouseName());
            inOutBasicsCargoDto.setWarehouseClassify(addReqDto.getWarehouseClassify());
            inOutBasicsCargoDto.setBatch(actDto.getBatch());
            inOutBasicsCargoDto.setExpireTime(actDto.getExpireTime());
            inOutBasicsCargoDto.setProduceTime(actDto.getProduceTime());
            // The gift flag is carried only on inbound lines; joinOutInventoryParams does not set
            // it.
            inOutBasicsCargoDto.setIsGift(actDto.getIsGift());
            inOutBasicsCargoDtoList.add(inOutBasicsCargoDto);
        }
        csInventoryInOutBasicsDto.setInOutBasicsCargoDtoList(inOutBasicsCargoDtoList);
        return csInventoryInOutBasicsDto;
    }

    /**
     * 生成 退货单确认消息对象
     */
    private MessageVo getMessageVo(CsInResultOrderAddReqDto addReqDto) {

        MessageVo messageVo = new MessageVo();
        JSONObject jsonObject = new JSONObject();
        // 订单状态辅流程  成功/失败
        jsonObject.put("orderTradeStatus", "SUCC");
        // 订单号
        jsonObject.put("orderCode", addReqDto.getPreOrderNo());
        // type = return
        jsonObject.put("type", "return");
        // The return number is the same pre-order number put under orderCode.
        ReturnItemConfirmReqDto returnItemConfirmReqDto = new ReturnItemConfirmReqDto();
        returnItemConfirmReqDto.setReturnNo(addReqDto.getPreOrderNo());
        // The items key is added only when there are detail lines. Otherwise the message holds
        // just the status, order code and type.
        if (CollectionUtil.isNotEmpty(addReqDto.getDetailAddReqDtoList())) {
            List<ReturnItemConfirmDetailReqDto> items = addReqDto.getDetailAddReqDtoList().stream().map(e ->  {
                ReturnItemConfirmDetailReqDto returnItemConfirmDetailReqDto = new ReturnItemConfirmDetailReqDto();
                returnItemConfirmDetailReqDto.setItemCode(e.getCargoCode());
                // The cargo id is joined with an empty string, so a null id becomes the text
                // "null". The cargo serial below is built the same way.
                returnItemConfirmDetailReqDto.setItemId(e.getCargoId() + "");
                returnItemConfirmDetailReqDto.setItemName(e.getCargoName());
                // longValue drops any fraction, so a quantity of 2.7 is sent as 2.
                returnItemConfirmDetailReqDto.setCurrentNum(e.getQuantity().longValue());
                returnItemConfirmDetailReqDto.setCargoSerial(e.getCargoId() + "");
                returnItemConfirmDetailReqDto.setCargoCode(e.getCargoCode());
                returnItemConfirmDetailReqDto.setBatchNo(e.getBatch());
                // The order number comes from each detail line. changeParams does not set it
                // directly, so it holds whatever the bean copy filled in.
                returnItemConfirmDetailReqDto.setOrderNo(e.getPreOrderNo());
                return returnItemConfirmDetailReqDto;
            }).collect(Collectors.toList());
            returnItemConfirmReqDto.setReturnItemConfirmDetailReqDtos(items);
            // The value under items is the whole confirmation object, with its return number and
            // line list, not the bare list.
            jsonObject.put("items", returnItemConfirmReqDto);
        }
        messageVo.setData(jsonObject);
        return messageVo;
    }

    /**
     * 将营销云回传的退货结果参数转换为入库结果单
     */
    private CsInResultOrderAddReqDto changeParams(TcbjResGenReqDto reqDto) {

        CsInResultOrderAddReqDto addReqDto = new CsInResultOrderAddReqDto();
        // The notification number is used twice, as the relevance number and below as the external
        // order number.
        addReqDto.setRelevanceNo(reqDto.getNotiNo());
        // The pre-number becomes the pre-order number. That value is later the stock source
        // number, the message order code and the return number.
        addReqDto.setPreOrderNo(reqDto.getPreNo());
        // 退货单类型就用入库单的类型
        addReqDto.setBusinessType(reqDto.getType() + "");
        // 仓库编码
        addReqDto.setWarehouseCode(reqDto.getWarehouseCode());
        // 原外部单号
        addReqDto.setExternalOrderNo(reqDto.getNotiNo());

        List<CsInResultOrderDetailAddReqDto> detailAddReqDtoList = Lists.newArrayList();
        // 总数量
        BigDecimal totalQuantity = BigDecimal.valueOf(0);
        // The item list must not be null. An empty list gives an order with no lines and a total
        // of zero.
        for (TcbjResGenItemReqDto itemReqDto : reqDto.getResGenItemReqDtos()) {
            CsInResultOrderDetailAddReqDto detailAddReqDto = new CsInResultOrderDetailAddReqDto();
            // The bean copy fills the matching fields first. The dates and quantity come from
            // differently named source fields, so they are set after it.
            CubeBeanUtils.copyProperties(detailAddReqDto, itemReqDto);
            detailAddReqDto.setExpireTime(itemReqDto.getExpireDate());
            detailAddReqDto.setProduceTime(itemReqDto.getProductDate());
            // A null count is taken as 0. Counts 3, null and 2 give quantities 3, 0 and 2.
            detailAddReqDto.setQuantity(BigDecimal.valueOf(itemReqDto.getNum() == null ? 0 : itemReqDto.getNum()));
            detailAddReqDto.setIsGift(itemReqDto.getIsGift());
            totalQuantity = totalQuantity.add(detailAddReqDto.getQuantity());
            detailAddReqDtoList.add(detailAddReqDto);
        }

        // The total is the sum of the line quantities, so the example above gives 5.
        addReqDto.setTotalQuantity(totalQuantity);
        addReqDto.setDetailAddReqDtoList(detailAddReqDtoList);

        ContactDto contactDto = new ContactDto();
        // Contact fields are filled by bean copy from the top-level request. No field is set by
        // hand.
        CubeBeanUtils.copyProperties(contactDto, reqDto);
        addReqDto.setContactDto(contactDto);

        return addReqDto;
    }

}
