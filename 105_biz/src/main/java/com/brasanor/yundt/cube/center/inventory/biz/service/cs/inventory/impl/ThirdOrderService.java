/*
 * Preempts stock for transfer orders and finalises in/out result orders and receive/delivery
 * result orders that come from an outside source. preemptInventory takes each request in turn and
 * looks up the matching transfer order. It resolves that order's logic warehouses and their linked
 * physics warehouses, asks the inventory calculation service to preempt, and records the outcome
 * on the order. updateOutResultOrderAndDetail and updateDeliveryResultOrderAndDetail each run in a
 * new transaction and fill status, warehouse names and codes, SKU names and the total quantity on
 * the header and detail rows; only the first then posts the stock change through formOut or
 * formIn. Shared helpers resolve warehouses and SKU names and assert that each lookup found
 * something.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.impl;

import com.aliyun.openservices.shade.com.alibaba.fastjson.JSON;
import com.aliyun.openservices.shade.com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.CsTransferOrderDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsTransferOrderEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.basics.CsInventoryInOutBasicsCargoDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.basics.CsInventoryInOutBasicsDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventoryInOutEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventorySourceTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventoryStrategyEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsValidFlagEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsVersionDistinguishEnum;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.center.enums.CsWarehouseClassifyEnum;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.ILogicWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryResultOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryResultOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IRelWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.dto.calc.FormInDto;
import com.ralrorix.dg.base.center.inventory.dto.calc.FormOutDto;
import com.ralrorix.dg.base.center.inventory.dto.calc.PreemptDto;
import com.ralrorix.dg.base.center.inventory.dto.calc.base.CalcDetailDto;
import com.ralrorix.dg.base.center.inventory.dto.calc.base.CalcDto;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.LogicWarehouseEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryResultOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryResultOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.RelWarehouseEo;
import com.ralrorix.dg.base.center.inventory.proxy.item.IItemSkuQueryApiProxy;
import com.ralrorix.dg.base.center.inventory.service.baseorder.constants.BaseOrderStatusEnum;
import com.ralrorix.dg.base.center.inventory.service.calc.ICalcInventoryService;
import com.ralrorix.dg.base.center.inventory.utils.DataExtractUtils;
import com.ralrorix.dg.base.center.item.ItemSkuDto;
import com.ralrorix.dg.base.commons.utils.decimal.BigDecimalUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * @Description: 第三方出入库单处理
 */
@Service
public class ThirdOrderService {
    private static final Logger log = LoggerFactory.getLogger(ThirdOrderService.class);
    /**
     * Used to find the physics warehouse linked to a logic warehouse; the other injected domains
     * read logic warehouses and transfer orders and write result orders and their detail rows.
     */
    @Resource
    IRelWarehouseDomain relWarehouseDomain;
    @Resource
    ILogicWarehouseDomain logicWarehouseDomain;
    @Resource
    CsTransferOrderDas csTransferOrderDas;
    @Autowired
    ICalcInventoryService calcInventoryService;
    @Resource
    IItemSkuQueryApiProxy itemSkuQueryApiProxy;
    @Resource
    IInOutResultOrderDomain inOutResultOrderDomain;
    @Resource
    IInOutResultOrderDetailDomain inOutResultOrderDetailDomain;
    @Resource
    IReceiveDeliveryResultOrderDetailDomain receiveDeliveryResultOrderDetailDomain;
    @Resource
    IReceiveDeliveryResultOrderDomain receiveDeliveryResultOrderDomain;



    /**
     * Written to the transfer order's extension field when preemption succeeds; on failure the
     * extension and remark both get "预占失败原因" followed by the exception message instead.
     */
    public static final String PREEMPT_SUCCESS_MSG = "调拨单预占成功";

    /**
     * 调拨单预占库存
     */
    public void preemptInventory(List<CsInventoryInOutBasicsDto> preemptList) {
        // Requests are handled one by one and each outcome is saved on its own order: a missing
        // transfer order is only logged and skipped, and any exception raised while resolving
        // warehouses or preempting is caught per order, so one bad order does not stop the rest.
        log.info("预占库存信息：{}", JSON.toJSONString(preemptList));
        try {
            // Blocks the calling thread for one second before any order is read; an interrupt is
            // only logged and processing carries on.
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            log.info(e.getMessage());
        }
        for (CsInventoryInOutBasicsDto csInventoryInOutBasicsDto : preemptList) {
            // The request's source number is taken as the transfer order number and matched
            // against transfer_order_no.
            String transferOrderNo = csInventoryInOutBasicsDto.getSourceNo();
            CsTransferOrderEo transferOrder = csTransferOrderDas.filter().eq("transfer_order_no", transferOrderNo).one();
            if (transferOrder == null) {
                log.info("调拨单预占查询调拨单不存在,调拨单号{}", transferOrderNo);
                continue;
            }
            // updateEo carries only the fields set below and is written by updateSelective after
            // the try/catch, whichever way the preemption went.
            CsTransferOrderEo updateEo = new CsTransferOrderEo();
            try {
                String inLogicWarehouseCode = transferOrder.getInLogicWarehouseCode();
                String outLogicWarehouseCode = transferOrder.getOutLogicWarehouseCode();

                // Both logic warehouses must exist; their organization ids and names are copied
                // onto the transfer order.
                LogicWarehouseEo inWarehouse = logicWarehouseDomain.filter().eq("warehouse_code", inLogicWarehouseCode).one();
                AssertUtil.isTrue(Objects.nonNull(inWarehouse), inLogicWarehouseCode + "仓库不存在");
                updateEo.setInOrganizationId(inWarehouse.getOrganizationId());
                updateEo.setInOrganization(inWarehouse.getOrganizationName());

                LogicWarehouseEo outWarehouse = logicWarehouseDomain.filter().eq("warehouse_code", outLogicWarehouseCode).one();
                AssertUtil.isTrue(Objects.nonNull(outWarehouse), outLogicWarehouseCode + "仓库不存在");
                updateEo.setOutOrganizationId(outWarehouse.getOrganizationId());
                updateEo.setOutOrganization(outWarehouse.getOrganizationName());
                //查询出入库物理仓
                RelWarehouseEo inPhysicWarehouse = selectPhysicsWarehouseByLogicWarehouseCode(inLogicWarehouseCode);
                RelWarehouseEo outPhysicWarehouse = selectPhysicsWarehouseByLogicWarehouseCode(outLogicWarehouseCode);
                updateEo.setOutPhysicsWarehouseCode(outPhysicWarehouse.getWarehouseCode());
                updateEo.setOutPhysicsWarehouseName(outPhysicWarehouse.getWarehouseName());
                updateEo.setOutLogicWarehouseName(outWarehouse.getWarehouseName());
                updateEo.setInLogicWarehouseName(inWarehouse.getWarehouseName());
                updateEo.setInPhysicsWarehouseCode(inPhysicWarehouse.getWarehouseCode());
                updateEo.setInPhysicsWarehouseName(inPhysicWarehouse.getWarehouseName());
                updateEo.setId(transferOrder.getId());
                // Preemption runs only after every warehouse lookup has passed, so an order with
                // an unknown warehouse code never reaches the inventory calculation service.
                preempt(csInventoryInOutBasicsDto);
                updateEo.setExtension(PREEMPT_SUCCESS_MSG);
            } catch (Exception e) {
                log.info("调拨单预占失败,调拨单号{},message:{}", transferOrderNo, e.getMessage());
                e.printStackTrace();
                updateEo.setRemark("预占失败原因" + e.getMessage());
                updateEo.setExtension("预占失败原因" + e.getMessage());
            }
            // Runs for both outcomes of the try block, so every transfer order that was found gets
            // either the success message or a failure reason.
            csTransferOrderDas.updateSelective(updateEo);
        }
    }

    /**
     * Used as the source number of the basics DTO in both update methods, and passed with the
     * relevance number to ifNullElse when wrapper sets the source number.
     */
    private static final String SOURCE_NO = "-";
    private static final String REMARK = "拉取sap调拨单的信息";

    /**
     * Builds one PreemptDto per request. Header fields are copied from the request, and the basic
     * data business type becomes the business type. Each cargo line becomes one detail with its
     * warehouse code as logic warehouse, its long code as SKU code and its preempt quantity passed
     * through BigDecimalUtils.abs. Any exception thrown here or by the calculation service goes up
     * to preemptInventory, which stores it on the transfer order.
     */
    private void preempt(CsInventoryInOutBasicsDto csInventoryInOutBasicsDto) {
        PreemptDto preemptDto = new PreemptDto();
        preemptDto.setSourceNo(csInventoryInOutBasicsDto.getSourceNo());
        preemptDto.setSourceType(csInventoryInOutBasicsDto.getSourceType());
        preemptDto.setBusinessType(csInventoryInOutBasicsDto.getBasicDataBusinessType());
        preemptDto.setExternalOrderNo(csInventoryInOutBasicsDto.getExternalOrderNo());
        preemptDto.setNoneLineNo(true);
        List<CalcDetailDto> detailDtoList = Lists.newArrayList();
        for (CsInventoryInOutBasicsCargoDto basicsCargoDto : csInventoryInOutBasicsDto.getInOutBasicsCargoDtoList()) {
            CalcDetailDto detailDto = new CalcDetailDto();
            detailDto.setLogicWarehouseCode(basicsCargoDto.getWarehouseCode());
            detailDto.setBatch(basicsCargoDto.getBatch());
            detailDto.setSkuCode(basicsCargoDto.getLongCode());
            detailDto.setNum(BigDecimalUtils.abs(basicsCargoDto.getPreempt()));
            detailDtoList.add(detailDto);
        }
        preemptDto.setDetails(detailDtoList);
        calcInventoryService.preempt(preemptDto);
    }


    /**
     * Selects the relation row for this logic warehouse code that is enabled, classified as logic
     * and refers to a physics warehouse, and asserts it exists with a message naming the logic
     * code.
     */
    private RelWarehouseEo selectPhysicsWarehouseByLogicWarehouseCode(String logicWarehouseCode) {
        RelWarehouseEo outPhysicWarehouse = relWarehouseDomain.filter()
                .eq("warehouse_code", logicWarehouseCode)
                .eq("valid_flag", CsValidFlagEnum.ENABLE.getCode())
                .eq("warehouse_classify", CsWarehouseClassifyEnum.LOGIC.getCode())
                .eq("ref_warehouse_classify", CsWarehouseClassifyEnum.PHYSICS.getCode()).one();
        AssertUtil.isTrue(Objects.nonNull(outPhysicWarehouse), logicWarehouseCode + "关联物理仓不存在");
        return outPhysicWarehouse;
    }


    @Transactional(rollbackFor = Exception.class, propagation = Propagation.REQUIRES_NEW)
    public void updateOutResultOrderAndDetail(InOutResultOrderEo outResultOrderEo,
                                              List<InOutResultOrderDetailEo> detailList) {
        CsInventoryInOutBasicsDto csInventoryInOutBasicsDto = new CsInventoryInOutBasicsDto();
        csInventoryInOutBasicsDto.setStrategy(CsInventoryStrategyEnum.PHYSICS.getCode());
        csInventoryInOutBasicsDto.setNegativeValidate(1);
        csInventoryInOutBasicsDto.setSourceNo(SOURCE_NO);
        csInventoryInOutBasicsDto.setRemark(REMARK);

        csInventoryInOutBasicsDto.setExternalOrderNo(outResultOrderEo.getExternalOrderNo());
        csInventoryInOutBasicsDto.setOperateVersion(CsVersionDistinguishEnum.SECOND.getCode());
        csInventoryInOutBasicsDto.setBusinessType(outResultOrderEo.getBusinessType());
        List<CsInventoryInOutBasicsCargoDto> inOutBasicsCargoDtoList = new ArrayList<>();
        csInventoryInOutBasicsDto.setBasicDataBusinessType(outResultOrderEo.getDisplayBusinessType());
        csInventoryInOutBasicsDto.setSourceType(CsInventorySourceTypeEnum.TRANSFER_OTHER.getCode());

        String inWarehouseCode = outResultOrderEo.getInLogicWarehouseCode();
        String outWarehouseCode = outResultOrderEo.getOutLogicWarehouseCode();
        InOutResultOrderEo updateEo = new InOutResultOrderEo();
        // Order type "out" marks the order done out; any other value, including null, is treated
        // as inbound and marked done in. The same test later picks formOut or formIn and the
        // warehouse used in wrapper, so the three checks must stay in step.
        if ("out".equals(outResultOrderEo.getOrderType())) {
            csInventoryInOutBasicsDto.setInOutFlag(CsInventoryInOutEnum.OUT.getCode());
            updateEo.setOrderStatus(BaseOrderStatusEnum.ORO_DONE_OUT.getCode());
        } else {
            csInventoryInOutBasicsDto.setInOutFlag(CsInventoryInOutEnum.IN.getCode());
            updateEo.setOrderStatus(BaseOrderStatusEnum.IRO_DONE_IN.getCode());
        }
        LogicWarehouseEo inLogicWarehouse = null;
        RelWarehouseEo inPhysicsWarehouse = null;

        LogicWarehouseEo outLogicWarehouse = null;
        RelWarehouseEo outPhysicsWarehouse = null;
        // Warehouses are looked up only for non-empty codes. A null or empty code leaves those
        // name and code fields unset on updateEo, while a non-empty code that matches no warehouse
        // fails the whole method.
        if (StringUtils.isNotEmpty(inWarehouseCode)) {
            inLogicWarehouse = queryLogicWarehouseByCode(inWarehouseCode);
            inPhysicsWarehouse = selectPhysicsWarehouseByLogicWarehouseCode(inWarehouseCode);
        }
        if (StringUtils.isNotEmpty(outWarehouseCode)) {
            outLogicWarehouse = queryLogicWarehouseByCode(outWarehouseCode);
            outPhysicsWarehouse = selectPhysicsWarehouseByLogicWarehouseCode(outWarehouseCode);
        }
        updateEo.setId(outResultOrderEo.getId());
        if (inLogicWarehouse != null) {
            updateEo.setInLogicWarehouseName(inLogicWarehouse.getWarehouseName());
            updateEo.setInLogicWarehouseCode(inLogicWarehouse.getWarehouseCode());
        }
        if (inPhysicsWarehouse != null) {
            updateEo.setInPhysicsWarehouseCode(inPhysicsWarehouse.getWarehouseCode());
            updateEo.setInPhysicsWarehouseName(inPhysicsWarehouse.getWarehouseName());
        }
        if (outLogicWarehouse != null) {
            updateEo.setOutLogicWarehouseName(outLogicWarehouse.getWarehouseName());
            updateEo.setOutPhysicsWarehouseCode(outLogicWarehouse.getWarehouseCode());
        }
        if (outPhysicsWarehouse != null) {
            updateEo.setOutPhysicsWarehouseCode(outPhysicsWarehouse.getWarehouseCode());
            updateEo.setOutPhysicsWarehouseName(outPhysicsWarehouse.getWarehouseName());
        }
        // Collecting codes into a set means SKU codes shared by several detail rows are sent to
        // the item service once.
        Set<String> cargoCodeSet = detailList.stream().map(InOutResultOrderDetailEo::getSkuCode).collect(Collectors.toSet());
        Map<String, String> skuMap = checkSku(cargoCodeSet);
        List<InOutResultOrderDetailEo> updateDetailList = new ArrayList<>(detailList.size());
        BigDecimal total = BigDecimal.ZERO;
        // Each detail update carries only its id and SKU name, and a SKU missing from skuMap gives
        // a null name. total sums all detail quantities: quantities 3 and 5.5 give 8.5. A null
        // quantity throws NullPointerException, which rolls back the transaction.
        for (InOutResultOrderDetailEo d : detailList) {
            InOutResultOrderDetailEo update = new InOutResultOrderDetailEo();
            update.setId(d.getId());
            update.setSkuName(skuMap.get(d.getSkuCode()));
            total = total.add(d.getQuantity());
            updateDetailList.add(update);
        }
        csInventoryInOutBasicsDto.setInOutBasicsCargoDtoList(inOutBasicsCargoDtoList);
        updateEo.setTotalQuantity(total);
        // The header and details are updated before the inventory call, so they commit or roll
        // back together with it.
        inOutResultOrderDomain.getMapper().updateById(updateEo);
        updateDetailList.forEach(update -> inOutResultOrderDetailDomain.getMapper().updateById(update));

        //其他入库回调增加物理仓库存总库存
        //其他出库回调减少物理仓库存总库存
        if ("out".equals(outResultOrderEo.getOrderType())) {
            log.info("deducePhysicsInventory==>其他出入库回调减少物理仓仓库存总库存,csInventoryInOutBasicsDto:{}",JSONObject.toJSONString(csInventoryInOutBasicsDto));
            // Outbound posting sets ignorePreempt, validNegative false and noneLineNo true;
            // wrapper then adds the source fields and one detail per row before formOut is called.
            FormOutDto dto = new FormOutDto();
            //调拨不用预占
            dto.setIgnorePreempt(true);
            dto.setValidNegative(false);
            dto.setNoneLineNo(true);
            wrapper(outResultOrderEo, dto, detailList);
            calcInventoryService.formOut(dto);
        } else {
            log.info("increasePhysicsInventory==>其他出入库回调增加物理仓仓库存总库存,csInventoryInOutBasicsDto:{}",JSONObject.toJSONString(csInventoryInOutBasicsDto));
            // Inbound posting sets ignoreFutureIn instead of ignorePreempt; the validNegative and
            // noneLineNo settings match the outbound branch.
            FormInDto dto = new FormInDto();
            dto.setIgnoreFutureIn(true);
            dto.setNoneLineNo(true);
            dto.setValidNegative(false);
            wrapper(outResultOrderEo, dto, detailList);
            calcInventoryService.formIn(dto);
        }
    }

    /**
     * Copies the source fields shared by FormOutDto and FormInDto onto the CalcDto and turns each
     * detail row into one CalcDetailDto, in list order. Business type comes from ifNullElse over
     * the display business type and the business type, and source number from ifNullElse over the
     * relevance number and SOURCE_NO.
     */
    private void wrapper(InOutResultOrderEo outResultOrderEo, CalcDto dto, List<InOutResultOrderDetailEo> detailList) {
        dto.setExternalOrderNo(outResultOrderEo.getExternalOrderNo());
        //出入库都用同一来源类型
        dto.setSourceType(CsInventorySourceTypeEnum.TRANSFER_OTHER.getCode());
        dto.setBusinessType(DataExtractUtils.ifNullElse(outResultOrderEo.getDisplayBusinessType(),
                outResultOrderEo.getBusinessType()));
        dto.setSourceNo(DataExtractUtils.ifNullElse(outResultOrderEo.getRelevanceNo(),SOURCE_NO));
        dto.setDetails(
                detailList.stream().map(
                                d -> {
                                    CalcDetailDto detailDto = new CalcDetailDto();
                                    detailDto.setSkuCode(d.getSkuCode());
                                    // Every detail gets the same logic warehouse: the order's out
                                    // logic warehouse when its type is "out", otherwise its in
                                    // logic warehouse. This matches the branch the caller used to
                                    // choose formOut or formIn.
                                    detailDto.setLogicWarehouseCode("out".equals(outResultOrderEo.getOrderType()) ? outResultOrderEo.getOutLogicWarehouseCode(): outResultOrderEo.getInLogicWarehouseCode());
                                    detailDto.setNum(d.getQuantity());
                                    detailDto.setProduceDate(d.getProduceTime());
                                    detailDto.setExpireDate(d.getExpireTime());
                                    return detailDto;
                                })
                        .collect(Collectors.toList()));
    }

    /**
     * Same transaction rules as updateOutResultOrderAndDetail, but this method only updates rows
     * (status, warehouse names and codes, SKU names, total quantity) and makes no inventory
     * calculation call.
     */
    @Transactional(rollbackFor = Exception.class, propagation = Propagation.REQUIRES_NEW)
    public void updateDeliveryResultOrderAndDetail(ReceiveDeliveryResultOrderEo delivery,
                                                   List<ReceiveDeliveryResultOrderDetailEo> detailList) {
        CsInventoryInOutBasicsDto csInventoryInOutBasicsDto = new CsInventoryInOutBasicsDto();
        csInventoryInOutBasicsDto.setStrategy(CsInventoryStrategyEnum.LOGIC.getCode());
        csInventoryInOutBasicsDto.setNegativeValidate(1);
        csInventoryInOutBasicsDto.setSourceNo(SOURCE_NO);
        csInventoryInOutBasicsDto.setRemark(REMARK);

        csInventoryInOutBasicsDto.setExternalOrderNo(delivery.getExternalOrderNo());
        csInventoryInOutBasicsDto.setOperateVersion(CsVersionDistinguishEnum.SECOND.getCode());
        csInventoryInOutBasicsDto.setBusinessType(delivery.getBusinessType());
        csInventoryInOutBasicsDto.setBasicDataBusinessType(delivery.getDisplayBusinessType());
        List<CsInventoryInOutBasicsCargoDto> inOutBasicsCargoDtoList = new ArrayList<>();
        csInventoryInOutBasicsDto.setSourceType(CsInventorySourceTypeEnum.TRANSFER_OTHER.getCode());


        String deliveryWarehouseCode = delivery.getDeliveryLogicWarehouseCode();
        String receiveWarehouseCode = delivery.getReceiveLogicWarehouseCode();
        ReceiveDeliveryResultOrderEo updateEo = new ReceiveDeliveryResultOrderEo();
        // Order type "delivery" marks the order delivered; any other value, including null, marks
        // it received.
        if ("delivery".equals(delivery.getOrderType())) {
            csInventoryInOutBasicsDto.setInOutFlag(CsInventoryInOutEnum.OUT.getCode());
            updateEo.setOrderStatus(BaseOrderStatusEnum.DRO_DELIVERED.getCode());
        } else {
            csInventoryInOutBasicsDto.setInOutFlag(CsInventoryInOutEnum.IN.getCode());
            updateEo.setOrderStatus(BaseOrderStatusEnum.RRO_RECEIVED.getCode());
        }
        LogicWarehouseEo receiveLogicWarehouse = null;
        RelWarehouseEo receivePhysicsWarehouse = null;

        LogicWarehouseEo deliveryLogicWarehouse = null;
        RelWarehouseEo deliveryPhysicsWarehouse = null;
        // As in the out/in method, only non-empty codes are looked up, and a non-empty code with
        // no logic warehouse or no linked physics warehouse fails the method and rolls it back.
        if (StringUtils.isNotEmpty(receiveWarehouseCode)) {
            receiveLogicWarehouse = queryLogicWarehouseByCode(receiveWarehouseCode);
            receivePhysicsWarehouse = selectPhysicsWarehouseByLogicWarehouseCode(receiveWarehouseCode);
        }
        if (StringUtils.isNotEmpty(deliveryWarehouseCode)) {
            deliveryLogicWarehouse = queryLogicWarehouseByCode(deliveryWarehouseCode);
            deliveryPhysicsWarehouse = selectPhysicsWarehouseByLogicWarehouseCode(deliveryWarehouseCode);
        }
        if (receiveLogicWarehouse != null) {
            updateEo.setReceiveLogicWarehouseName(receiveLogicWarehouse.getWarehouseName());
            updateEo.setReceiveLogicWarehouseCode(receiveLogicWarehouse.getWarehouseCode());
        }
        if (receivePhysicsWarehouse != null) {
            updateEo.setReceivePhysicsWarehouseCode(receivePhysicsWarehouse.getWarehouseCode());
            updateEo.setReceivePhysicsWarehouseName(receivePhysicsWarehouse.getWarehouseName());
        }
        if (deliveryLogicWarehouse != null) {
            updateEo.setDeliveryLogicWarehouseName(deliveryLogicWarehouse.getWarehouseName());
            updateEo.setDeliveryLogicWarehouseCode(deliveryLogicWarehouse.getWarehouseCode());
        }
        if (deliveryPhysicsWarehouse != null) {
            updateEo.setDeliveryPhysicsWarehouseCode(deliveryPhysicsWarehouse.getWarehouseCode());
            updateEo.setDeliveryPhysicsWarehouseName(deliveryPhysicsWarehouse.getWarehouseName());
        }
        Set<String> cargoCodeSet = detailList.stream().map(ReceiveDeliveryResultOrderDetailEo::getSkuCode).collect(Collectors.toSet());
        Map<String, String> skuMap = checkSku(cargoCodeSet);
        List<ReceiveDeliveryResultOrderDetailEo> updateDetailList = new ArrayList<>(detailList.size());
        BigDecimal total = BigDecimal.ZERO;
        // Same per-detail rule as above: each update holds the id and SKU name, a SKU the item
        // service did not return gets a null name, and quantities are summed into total.
        for (ReceiveDeliveryResultOrderDetailEo d : detailList) {
            ReceiveDeliveryResultOrderDetailEo update = new ReceiveDeliveryResultOrderDetailEo();
            update.setId(d.getId());
            update.setSkuName(skuMap.get(d.getSkuCode()));
            total = total.add(d.getQuantity());
            updateDetailList.add(update);
        }
        csInventoryInOutBasicsDto.setInOutBasicsCargoDtoList(inOutBasicsCargoDtoList);
        updateEo.setTotalQuantity(total);
        // The id is set last here, just before one header update followed by one update per detail
        // row.
        updateEo.setId(delivery.getId());
        receiveDeliveryResultOrderDomain.getMapper().updateById(updateEo);
        updateDetailList.forEach(update -> receiveDeliveryResultOrderDetailDomain.getMapper().updateById(update));
    }

    /**
     * Asserts that a logic warehouse with this code exists, with a message naming the code, and
     * returns it to the update methods.
     */
    private LogicWarehouseEo queryLogicWarehouseByCode(String warehouseCode) {
        LogicWarehouseEo warehouse = logicWarehouseDomain.filter().eq("warehouse_code", warehouseCode).one();
        AssertUtil.isTrue(Objects.nonNull(warehouse), warehouseCode + "仓库不存在");
        return warehouse;
    }

    /**
     * Queries the item service once for all SKU codes and maps each returned SKU code to its name.
     * The assertion requires at least one item back, so a partial result passes and callers get
     * null names for the missing SKUs. Collectors.toMap throws IllegalStateException if two
     * returned items share a SKU code, and NullPointerException if any SKU name is null.
     */
    private Map<String, String> checkSku(Set<String> itemSet) {
        List<String> longCodeList = new ArrayList<>(itemSet);
        List<ItemSkuDto> itemList = itemSkuQueryApiProxy.queryBySkuCodes(longCodeList);
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(itemList), "查询不到商品信息");
        return itemList.stream().collect(Collectors.toMap(ItemSkuDto::getSkuCode, ItemSkuDto::getSkuName));
    }
}
