/*
 * Records internal outbound result orders and, when the warehouse reports a shipment, closes out
 * the related notice and delivery documents. add validates a request, then writes one header row
 * and a batch of detail rows that share one generated document number. update and delete work on a
 * header by id. wmsSendBack runs the full flow: it calls add, creates a delivery result order, and
 * marks the delivery notice, the in/out notice and their detail rows as fully done. It then builds
 * stock-out parameters in operateInventory and disables the preemption records for the pre-order
 * number. The pre-order number and the relevance number are the keys that link these documents to
 * one another.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.pcp.impl;

import com.aliyun.openservices.shade.com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.generate.GenerateCodeUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.generate.SimpleGenerateCodeUtil;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsInventoryPreemptionService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsDeliveryResultOrderQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsOutResultOrderQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.pcp.IPcpDeliveryResultOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.pcp.IPcpOutResultOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.basics.CsInventoryInOutBasicsCargoDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.basics.CsInventoryInOutBasicsDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOutResultOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOutResultOrderDetailAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOutResultOrderUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.enums.BusinessTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsGenerateCodeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsGenerateCodeStrategyEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventoryCoverInventoryFlagEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventoryInOutEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventorySourceTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventoryStrategyEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPcpBusinessTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsVersionDistinguishEnum;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.center.enums.BaseOrderStatusEnum;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutNoticeOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IPhysicsWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryNoticeOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryResultOrderDomain;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.PhysicsWarehouseEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryResultOrderEo;
import com.ralrorix.dg.base.commons.enums.YesNoEnum;
import com.ralrorix.dg.base.commons.utils.RepeatFilter;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 内部出库结果单Service实现
 * <p>
 *
 */
@Service("pcpOutResultOrderServiceImpl")
public class PcpOutResultOrderServiceImpl implements IPcpOutResultOrderService {

    private static Logger logger = LoggerFactory.getLogger(PcpOutResultOrderServiceImpl.class);

    /**
     * Header table of in/out result orders: add writes rows here with order type "out", and
     * wmsSendBack reads the new row back through its mapper.
     */
    @Autowired
    IInOutResultOrderDomain inOutResultOrderDomain;

    @Resource
    IInOutNoticeOrderDomain inOutNoticeOrderDomain;

    /**
     * Detail table of result orders; each row carries its header's document number instead of a
     * foreign id.
     */
    @Resource
    IInOutResultOrderDetailDomain inOutResultOrderDetailDomain;

    @Resource
    IPhysicsWarehouseDomain physicsWarehouseDomain;

    @Autowired
    private ICsOutResultOrderQueryService csOutResultOrderQueryService;

    /**
     * Source of the default order status for add; the document number itself comes from
     * GenerateCodeUtils.
     */
    @Resource
    private SimpleGenerateCodeUtil simpleGenerateCodeUtil;

    @Resource
    private RepeatFilter repeatFilter;

    @Resource
    IInOutNoticeOrderDetailDomain inOutNoticeOrderDetailDomain;

    @Resource
    private ICsInventoryPreemptionService csInventoryPreemptionService;

    @Resource
    private IPcpDeliveryResultOrderService pcpDeliveryResultOrderService;

    @Resource
    private ICsDeliveryResultOrderQueryService csDeliveryResultOrderQueryService;

    /**
     * The delivery notice, delivery notice detail and delivery result domains below are used only
     * by wmsSendBack.
     */
    @Resource
    IReceiveDeliveryNoticeOrderDomain receiveDeliveryNoticeOrderDomain;

    @Resource
    IReceiveDeliveryNoticeOrderDetailDomain receiveDeliveryNoticeOrderDetailDomain;

    @Resource
    IReceiveDeliveryResultOrderDomain receiveDeliveryResultOrderDomain;

    /**
     * Validates the request, inserts the header, then inserts one detail row per request detail,
     * all in one transaction. It returns the database id of the new header. Any exception,
     * including a failed assertion, rolls back both the header and the detail inserts.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long add(CsOutResultOrderAddReqDto addReqDto) {
        logger.info("创建出库结果单：[addReqDto:{}]", LogUtils.buildLogContent(addReqDto));
        //防重复
        repeatFilter.checkRepeat("OutResult:" + addReqDto.getPreOrderNo(), () -> preValid(addReqDto), true);
        // Runs after the repeat check, which is keyed on "OutResult:" plus the pre-order number,
        // and before the entity copy below. For sales-issue requests it writes externalOrderNo and
        // relevanceNo back onto the request, so moving it after the copy would leave those fields
        // empty on the saved header.
        dataValid(addReqDto);

        InOutResultOrderEo outResultOrderEo = new InOutResultOrderEo();
        // Bulk copy first; the explicit setters that follow override the copied values.
        CubeBeanUtils.copyProperties(outResultOrderEo, addReqDto);

        // The generated enum is used only for its status, and only when the request brings none.
        CsGenerateCodeEnum generateCodeEnum = simpleGenerateCodeUtil.pcpGenerateCode("402");
        // One document number per call, stamped on the header and on every detail row so the rows
        // can be found by it.
        String documentNo = GenerateCodeUtils.getStrategy(CsGenerateCodeStrategyEnum.OUT_RESULT_ORDER.getCode()).getCode();
        String orderStatus = generateCodeEnum.getStatus();

        outResultOrderEo.setDocumentNo(documentNo);
        // A status set by the caller wins; wmsSendBack presets ORO_DONE_OUT, so the generated
        // status applies only to plain add calls.
        if (StringUtils.isBlank(outResultOrderEo.getOrderStatus())) {
            outResultOrderEo.setOrderStatus(orderStatus);
        }
        // The contact data is stored as a JSON string in the extension column.
        outResultOrderEo.setExtension(JSON.toJSONString(addReqDto.getContactDto()));
        outResultOrderEo.setOutLogicWarehouseCode(addReqDto.getOutLogicWarehouseCode());
        outResultOrderEo.setOutLogicWarehouseName(addReqDto.getOutLogicWarehouseName());
        outResultOrderEo.setOutPhysicsWarehouseCode(addReqDto.getOutPhysicsWarehouseCode());
        outResultOrderEo.setOutPhysicsWarehouseName(addReqDto.getOutPhysicsWarehouseName());
        // Marks the row as outbound, since the same table also holds other result orders.
        outResultOrderEo.setOrderType("out");
        // insert fills in the header id, which add returns at the end.
        inOutResultOrderDomain.insert(outResultOrderEo);

        List<InOutResultOrderDetailEo> detailEoList = Lists.newArrayList();
        for (CsOutResultOrderDetailAddReqDto detailAddReqDto : addReqDto.getDetailAddReqDtoList()) {
            InOutResultOrderDetailEo detailEo = new InOutResultOrderDetailEo();
            // The header fields are copied first and the detail fields second, so a same-named
            // detail field overrides the header value. "id" is skipped in both copies, so no
            // request id reaches the detail rows.
            CubeBeanUtils.copyProperties(detailEo, addReqDto, "id");
            CubeBeanUtils.copyProperties(detailEo, detailAddReqDto, "id");
            detailEo.setDocumentNo(documentNo);
            // The detail's long code is stored as the SKU code.
            detailEo.setSkuCode(detailAddReqDto.getLongCode());
            detailEoList.add(detailEo);
        }

        inOutResultOrderDetailDomain.insertBatch(detailEoList);
        return outResultOrderEo.getId();
    }

    /**
     * Passes only if every existing result order with the same pre-order number has status
     * DELIVERY_CANCEL. For example, one cancelled row and one shipped row fails on the shipped row
     * with code "304". No existing rows passes.
     */
    private void preValid(CsOutResultOrderAddReqDto addReqDto) {
        List<InOutResultOrderEo> oldList = inOutResultOrderDomain.queryByPreOrderNo(addReqDto.getPreOrderNo());
        if (CollectionUtils.isNotEmpty(oldList)) {
            for (InOutResultOrderEo resultOrderEo : oldList) {
                //不含取消单据，就是已存在
                AssertUtil.isTrue(BaseOrderStatusEnum.DELIVERY_CANCEL.getCode().equals(resultOrderEo.getOrderStatus()),
                        "304", resultOrderEo.getPreOrderNo() + "已存在流转正常的前置单据");
            }
        }
    }

    /**
     * Checks the required header fields and that the business type exists in
     * CsPcpBusinessTypeEnum. It fills notice data for sales issues and requires the warehouse to
     * exist and at least one detail line.
     */
    private void dataValid(CsOutResultOrderAddReqDto addReqDto) {
        //参数校验
        AssertUtil.isTrue(!Strings.isNullOrEmpty(addReqDto.getWarehouseCode()), "未传入仓库编码");
        AssertUtil.isTrue(!Strings.isNullOrEmpty(addReqDto.getPreOrderNo()), "未传入前置业务单据");
        AssertUtil.isTrue(addReqDto.getBusinessType() != null, "未传入类型");
        AssertUtil.isTrue(null != CsPcpBusinessTypeEnum.getByCode(addReqDto.getBusinessType()), "业务类型不存在");

        List<InOutNoticeOrderEo> inOutNoticeOrderEos = inOutNoticeOrderDomain.queryByPreOrderNo(addReqDto.getPreOrderNo());
        // Only the sales-issue type needs an existing notice order; other types may have none.
        if (BusinessTypeEnum.INVOKE_CUBE_ORDER_TYPE_SALES_ISSUE.getCode().equals(addReqDto.getBusinessType())) {
            AssertUtil.isTrue(CollectionUtils.isNotEmpty(inOutNoticeOrderEos), "前置单据不存在");
            // With several notice orders for one pre-order number, only the first one supplies the
            // external and relevance numbers.
            addReqDto.setExternalOrderNo(inOutNoticeOrderEos.get(0).getExternalOrderNo());
            addReqDto.setRelevanceNo(inOutNoticeOrderEos.get(0).getDocumentNo());
        }
        List<PhysicsWarehouseEo> physicsWarehouseEos = physicsWarehouseDomain.queryByWarehouseCode(addReqDto.getWarehouseCode());
        // The long codes are collected only to test that the detail list is non-empty; the result
        // is not used afterwards.
        List<String> longCodeList = addReqDto.getDetailAddReqDtoList().stream().map(CsOutResultOrderDetailAddReqDto::getLongCode).collect(Collectors.toList());
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(physicsWarehouseEos), "仓库不存在");
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(longCodeList), "货品不存在");
    }

    /**
     * Copies the request onto a fresh entity and writes it by id through updateSelective. No
     * status or existence check is made here.
     */
    @Override
    public void update(Long id, CsOutResultOrderUpdateReqDto updateReqDto) {
        logger.info("修改参数：[id:{}, {}]", id, LogUtils.buildLogContent(updateReqDto));
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        AssertUtil.isTrue(updateReqDto != null, "参数不能为空");
        InOutResultOrderEo updateEo = new InOutResultOrderEo();
        CubeBeanUtils.copyProperties(updateEo, updateReqDto);
        // The id is set after the copy, so an id inside the request body cannot change which row
        // is written.
        updateEo.setId(id);
        inOutResultOrderDomain.updateSelective(updateEo);
    }

    /**
     * Checks that the row exists before the logical delete, so an unknown id fails with "记录不存在"
     * instead of passing silently.
     */
    @Override
    public void delete(Long id) {
        logger.info("删除参数：[id:{}]", id);
        AssertUtil.isTrue(id != null && id > 0, "参数有误");
        InOutResultOrderEo eo = inOutResultOrderDomain.selectByPrimaryKey(id);
        AssertUtil.isTrue(eo != null, "记录不存在");
        inOutResultOrderDomain.logicDeleteById(id);
    }

    /**
     * Handles the warehouse shipment callback. It adds the out result order, creates and marks a
     * delivery result order, and marks the delivery notice and in/out notice with their details as
     * fully done. It then builds inventory parameters and disables the preemption records. Each
     * lookup that finds nothing stops the flow with a failed assertion.
     */
    @Override
    public String wmsSendBack(CsOutResultOrderAddReqDto csOutResultOrderAddReqDto) {
        logger.info("WMS发货回传,生成出库结果单：[addReqDto:{}]", LogUtils.buildLogContent(csOutResultOrderAddReqDto));
        // 1、生成出库结果单
        csOutResultOrderAddReqDto.setOrderStatus(BaseOrderStatusEnum.ORO_DONE_OUT.getCode());
        // The business type is forced to ORDER_SALES_OUT whatever the caller sent.
        csOutResultOrderAddReqDto.setBusinessType(CsPcpBusinessTypeEnum.ORDER_SALES_OUT.getCode());
        Long id = add(csOutResultOrderAddReqDto);
        logger.info("WMS发货回传,生成出库结果单：[id:{}]", id);

        // 2、 生成发货结果单 修改 发货通知单 修改 出库通知单 修改 出库明细单 修改 发货明细单
        InOutResultOrderEo outResultOrderEo1 = inOutResultOrderDomain.getMapper().selectById(id);

        // For sales-issue requests, the relevance number used here can be the one dataValid copied
        // onto the request during add.
        QueryWrapper<ReceiveDeliveryNoticeOrderEo> noticeOrderEoQueryWrapper = new QueryWrapper<>();
        noticeOrderEoQueryWrapper.eq("relevance_no", csOutResultOrderAddReqDto.getRelevanceNo());
        List<ReceiveDeliveryNoticeOrderEo> receiveDeliveryNoticeOrderEoList = receiveDeliveryNoticeOrderDomain.getMapper().selectList(noticeOrderEoQueryWrapper);
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(receiveDeliveryNoticeOrderEoList), "查询不到发货通知单信息");

        // Created from the new out result order's document and relevance numbers, then reloaded by
        // id so its status and business type can be overwritten.
        Long deliveryResultOrderId = pcpDeliveryResultOrderService.createDeliveryResultOrder(outResultOrderEo1.getDocumentNo(), outResultOrderEo1.getRelevanceNo());
        ReceiveDeliveryResultOrderEo csDeliveryResultOrderEo = receiveDeliveryResultOrderDomain.selectByPrimaryKey(deliveryResultOrderId);
        csDeliveryResultOrderEo.setOrderStatus(BaseOrderStatusEnum.DRO_DELIVERED.getCode());
        csDeliveryResultOrderEo.setBusinessType(CsPcpBusinessTypeEnum.ORDER_SALES_OUT.getCode());
        UpdateWrapper<ReceiveDeliveryResultOrderEo> deliveryResultWrapper = new UpdateWrapper<>();
        deliveryResultWrapper.eq("id", csDeliveryResultOrderEo.getId());
        receiveDeliveryResultOrderDomain.getMapper().update(csDeliveryResultOrderEo, deliveryResultWrapper);

        // Only the first matching delivery notice is updated, even when the relevance number
        // matches several.
        ReceiveDeliveryNoticeOrderEo receiveDeliveryNoticeOrderEo1 = receiveDeliveryNoticeOrderEoList.get(0);
        receiveDeliveryNoticeOrderEo1.setOrderStatus(BaseOrderStatusEnum.DNO_TOTAL_DELIVERY.getCode());
        receiveDeliveryNoticeOrderEo1.setBusinessType(CsPcpBusinessTypeEnum.ORDER_SALES_OUT.getCode());
        // The warehouse order number from the callback is stored on both the delivery notice and
        // the in/out notice.
        receiveDeliveryNoticeOrderEo1.setWmsOrderNo(csOutResultOrderAddReqDto.getWmsNo());
        UpdateWrapper<ReceiveDeliveryNoticeOrderEo> deliveryNoticeWrapper = new UpdateWrapper<>();
        deliveryNoticeWrapper.eq("id", receiveDeliveryNoticeOrderEo1.getId());
        receiveDeliveryNoticeOrderDomain.getMapper().update(receiveDeliveryNoticeOrderEo1, deliveryNoticeWrapper);

        // 修改 出库通知单
        InOutNoticeOrderEo inOutNoticeOrderEo1 = new InOutNoticeOrderEo();
        // The in/out notice is found through the delivery notice's relevance number, not through
        // the request's.
        inOutNoticeOrderEo1.setRelevanceNo(receiveDeliveryNoticeOrderEo1.getRelevanceNo());
        InOutNoticeOrderEo queryInOutNoticeOrderEo = inOutNoticeOrderDomain.selectOne(inOutNoticeOrderEo1);
        if (Objects.nonNull(queryInOutNoticeOrderEo)) {
            queryInOutNoticeOrderEo.setOrderStatus(BaseOrderStatusEnum.ONO_TOTAL_OUT.getCode());
            queryInOutNoticeOrderEo.setWmsOrderNo(csOutResultOrderAddReqDto.getWmsNo());
            inOutNoticeOrderDomain.update(queryInOutNoticeOrderEo);
        } else {
            AssertUtil.isTrue(false, "查询不到出库通知单信息");
        }
        //修改出库通知单明细的完成数量
        QueryWrapper<InOutNoticeOrderDetailEo> inOutNoticeOrderDetailEoQueryWrapper = new QueryWrapper<>();
        // Notice details are tied to their notice by document number.
        inOutNoticeOrderDetailEoQueryWrapper.eq("document_no", queryInOutNoticeOrderEo.getDocumentNo());
        List<InOutNoticeOrderDetailEo> inOutNoticeOrderDetailEos = inOutNoticeOrderDetailDomain.getMapper().selectList(inOutNoticeOrderDetailEoQueryWrapper);

        inOutNoticeOrderDetailEos.stream().forEach(eo -> {
            // Done quantity becomes the planned quantity: plan 10 gives done 10, whatever quantity
            // the callback reported.
            eo.setDoneQuantity(eo.getPlanQuantity());
            UpdateWrapper<InOutNoticeOrderDetailEo> detailEoUpdateWrapper = new UpdateWrapper<>();
            detailEoUpdateWrapper.eq("id", eo.getId());
            inOutNoticeOrderDetailDomain.getMapper().update(eo, detailEoUpdateWrapper);
        });

        //修改发货通知单明细的完成数量/待完成数量
        QueryWrapper<ReceiveDeliveryNoticeOrderDetailEo> receiveDeliveryNoticeOrderDetailEoQueryWrapper = new QueryWrapper<>();
        receiveDeliveryNoticeOrderDetailEoQueryWrapper.eq("document_no", receiveDeliveryNoticeOrderEo1.getDocumentNo());
        List<ReceiveDeliveryNoticeOrderDetailEo> receiveDeliveryNoticeOrderDetailEos = receiveDeliveryNoticeOrderDetailDomain.getMapper().selectList(receiveDeliveryNoticeOrderDetailEoQueryWrapper);

        receiveDeliveryNoticeOrderDetailEos.stream().forEach(eo -> {
            // Delivery notice details are closed completely: for plan 10, wait becomes 0 and done
            // becomes 10.
            eo.setWaitQuantity(BigDecimal.ZERO);
            eo.setDoneQuantity(eo.getPlanQuantity());
            UpdateWrapper<ReceiveDeliveryNoticeOrderDetailEo> detailEoUpdateWrapper = new UpdateWrapper<>();
            detailEoUpdateWrapper.eq("id", eo.getId());
            receiveDeliveryNoticeOrderDetailDomain.getMapper().update(eo, detailEoUpdateWrapper);
        });

        // 3、组装出库库存操作参数
        operateInventory(csOutResultOrderAddReqDto);
        // operateInventory and the preemption update below run only after every document update
        // above has succeeded. The preemption records are found by the same pre-order number used
        // for the repeat check.
        logger.info("WMS发货回传,出库完成");

        // 4. 变更预占记录状态
        csInventoryPreemptionService.updateStatusDisableBySourceNo(csOutResultOrderAddReqDto.getPreOrderNo());
        logger.info("WMS发货回传,变更预占记录状态完成");

        // The caller receives null; the new out result id is only logged.
        return null;
    }

    /**
     * 校验参数并组装物理仓出库的库存操作参数
     *
     * @param addReqDto
     */
    public void operateInventory(CsOutResultOrderAddReqDto addReqDto) {
        // Rejects a null request, a blank warehouse code or an empty detail list before anything
        // is built.
        logger.info("operateInventory==>模拟WMS发货回传,出库逻辑、物理仓库存,cargoReqDto:{}", LogUtils.buildLogContent(addReqDto));
        //参数校验
        AssertUtil.isTrue(null != addReqDto, "参数不存在");
        AssertUtil.isTrue(StringUtils.isNotBlank(addReqDto.getWarehouseCode()), "参数不存在");
        List<CsOutResultOrderDetailAddReqDto> detailAddReqDtoList = addReqDto.getDetailAddReqDtoList();
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(detailAddReqDtoList), "货品信息参数不存在");

        // One shared header for all cargo lines: physics-warehouse strategy, no negative-stock
        // validation, and source number equal to the pre-order number.
        List<CsInventoryInOutBasicsCargoDto> inOutBasicsCargoDtoList = Lists.newArrayList();
        CsInventoryInOutBasicsDto csInventoryInOutBasicsDto = new CsInventoryInOutBasicsDto();
        csInventoryInOutBasicsDto.setStrategy(CsInventoryStrategyEnum.PHYSICS.getCode());
        csInventoryInOutBasicsDto.setNegativeValidate(YesNoEnum.NO.getValue());
        csInventoryInOutBasicsDto.setSourceNo(addReqDto.getPreOrderNo());
        //出库来源类型：内部销售-出库更改预占量
        csInventoryInOutBasicsDto.setSourceType(CsInventorySourceTypeEnum.PCP_OUT_SALE_PREEMPT.getCode());
        //出库
        csInventoryInOutBasicsDto.setInOutFlag(CsInventoryInOutEnum.OUT.getCode());
        //更改
        csInventoryInOutBasicsDto.setCoverInventoryFlag(CsInventoryCoverInventoryFlagEnum.UPDATE.getCode());
        //更改总量
        csInventoryInOutBasicsDto.setUpdateTotalFlag(YesNoEnum.YES.getValue());
        // One cargo entry per detail line, all on the request's warehouse and without activity
        // stock.
        for (CsOutResultOrderDetailAddReqDto detailAddReqDto : addReqDto.getDetailAddReqDtoList()) {
            CsInventoryInOutBasicsCargoDto inOutBasicsCargoDto = new CsInventoryInOutBasicsCargoDto();
            inOutBasicsCargoDto.setCargoCode(detailAddReqDto.getCargoCode());
            inOutBasicsCargoDto.setActivityFlag(YesNoEnum.NO.getValue());
            //出库-负
            inOutBasicsCargoDto.setBalance(detailAddReqDto.getQuantity().abs().negate());
            // Both balance and preempt are forced negative: a quantity of 5 or -5 becomes -5 for
            // each, so the stock and the preempted amount both drop by 5.
            inOutBasicsCargoDto.setPreempt(detailAddReqDto.getQuantity().abs().negate());
            inOutBasicsCargoDto.setWarehouseCode(addReqDto.getWarehouseCode());
            inOutBasicsCargoDto.setBatch(detailAddReqDto.getBatch());
            inOutBasicsCargoDtoList.add(inOutBasicsCargoDto);
        }
        //入参封装
        csInventoryInOutBasicsDto.setInOutBasicsCargoDtoList(inOutBasicsCargoDtoList);
        // The operate version is set last, after the cargo list is attached to the header.
        csInventoryInOutBasicsDto.setOperateVersion(CsVersionDistinguishEnum.SECOND.getCode());
    }

}
