package com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.impl;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.generate.GenerateCodeUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsTransferOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.CsTransferOrderDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.CsTransferOrderDetailDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsTransferOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsTransferOrderEo;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsAuditReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.EasTransferOrderDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.EasTransferOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsGenerateCodeStrategyEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPcpBusinessTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsTransferOrderEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsValidFlagEnum;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.center.enums.CsWarehouseClassifyEnum;
import com.ralrorix.dg.base.center.inventory.domain.entity.ILogicWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IRelWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsTransferOrderRespDto;
import com.ralrorix.dg.base.center.inventory.eo.LogicWarehouseEo;
import com.ralrorix.dg.base.center.inventory.eo.RelWarehouseEo;
import com.ralrorix.dg.base.center.inventory.proxy.item.IItemSkuQueryApiProxy;
import com.ralrorix.dg.base.center.inventory.transcation.TransactionCallBackService;
import com.ralrorix.dg.base.center.item.ItemSkuDto;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CsTransferOrderServiceImpl implements ICsTransferOrderService {
    private static final Logger logger = LoggerFactory.getLogger(CsTransferOrderServiceImpl.class);
    @Resource
    CsTransferOrderDas csTransferOrderDas;
    @Resource
    CsTransferOrderDetailDas csTransferOrderDetailDas;

    @Resource
    ILogicWarehouseDomain logicWarehouseDomain;
    @Resource
    IRelWarehouseDomain relWarehouseDomain;


    @Autowired
    TransactionCallBackService transactionCallBackService;

    @Autowired
    ICommonsMqService commonsMqService;

    @Autowired
    IItemSkuQueryApiProxy itemSkuProxy;


    @Override
    public void refreshInBelongOrganization() {
        logger.info("刷新内部交易调拨单调入归属组织");
        //过滤需要处理的调拨类型,
        ArrayList<String> types = Lists.newArrayList(
                CsPcpBusinessTypeEnum.INTERNAL_DEAL.getCode(),
                CsPcpBusinessTypeEnum.ROUTE_INTERNAL_DEAL.getCode(),
                CsPcpBusinessTypeEnum.INTERNAL_ALLOT.getCode(),
                CsPcpBusinessTypeEnum.ROUTE_INTERNAL_ALLOT.getCode(),
                CsPcpBusinessTypeEnum.INTERNAL_EXPORT_DEAL.getCode(),
                CsPcpBusinessTypeEnum.INTERNAL_DEAL_RETURN.getCode(),
                CsPcpBusinessTypeEnum.SALE_RETURN_INTERNAL_DEAL.getCode(),
                CsPcpBusinessTypeEnum.INTERNAL_DEAL_RETURN_BA.getCode(),
                CsPcpBusinessTypeEnum.SALE_RETURN_INTERNAL_DEAL_BA.getCode(),
                CsPcpBusinessTypeEnum.INTERNAL_DEAL_BA.getCode(),
                CsPcpBusinessTypeEnum.ROUTE_INTERNAL_DEAL_BA.getCode());
        // Picks internal-trade orders whose in-side belong organization name is still empty.
        // Orders without an in logic warehouse cannot be resolved, so they are not selected.
        List<CsTransferOrderEo> transferOrderEoList = csTransferOrderDas.filter()
                .in("type", types)
                .isNull("in_belong_organization_name")
                .isNotNull("in_logic_warehouse_code")
                .list();
        // Returning early here also avoids querying warehouses with an empty IN list.
        if (CollectionUtils.isEmpty(transferOrderEoList)) {
            logger.info("无单据需要处理");
            return;
        }
        List<String> inLogicWarehouseCodeList = transferOrderEoList.stream().map(CsTransferOrderEo::getInLogicWarehouseCode).distinct().collect(Collectors.toList());
        // Only warehouses with both a cost org code and a name count. Orders on a warehouse
        // missing either stay unfilled and are picked again on the next run, because their name
        // stays null.
        List<LogicWarehouseEo> logicWarehouseEoList = logicWarehouseDomain.filter()
                .in("warehouse_code", inLogicWarehouseCodeList)
                .isNotNull("cost_org")
                .isNotNull("cost_org_name")
                .list();
        if (CollectionUtils.isEmpty(logicWarehouseEoList)) {
            logger.info("找不到对应的逻辑仓信息：{}", JSON.toJSONString(inLogicWarehouseCodeList));
            return;
        }
        // If a warehouse code appears twice, the first row wins.
        Map<String, LogicWarehouseEo> logicWarehouseEoMap = logicWarehouseEoList.stream().collect(Collectors.toMap(LogicWarehouseEo::getWarehouseCode, Function.identity(), (k1, k2) -> k1));
        transferOrderEoList.forEach(transferOrderEo -> {
            LogicWarehouseEo logicWarehouseEo = logicWarehouseEoMap.get(transferOrderEo.getInLogicWarehouseCode());
            if (ObjectUtil.isNotEmpty(logicWarehouseEo)) {
                CsTransferOrderEo updateEo = new CsTransferOrderEo();
                updateEo.setId(transferOrderEo.getId());
                updateEo.setInBelongOrganizationCode(logicWarehouseEo.getCostOrg());
                updateEo.setInBelongOrganizationName(logicWarehouseEo.getCostOrgName());
                // The selective update by id touches only the two in-side belong organization
                // fields.
                csTransferOrderDas.updateSelective(updateEo);
            }
        });
    }

    @Override
    public void refreshOutBelongOrganization() {
        logger.info("刷新内部交易调拨单调出归属组织");
        //过滤需要处理的调拨类型,
        ArrayList<String> types = Lists.newArrayList(
                CsPcpBusinessTypeEnum.INTERNAL_DEAL.getCode(),
                CsPcpBusinessTypeEnum.ROUTE_INTERNAL_DEAL.getCode(),
                CsPcpBusinessTypeEnum.INTERNAL_ALLOT.getCode(),
                CsPcpBusinessTypeEnum.ROUTE_INTERNAL_ALLOT.getCode(),
                CsPcpBusinessTypeEnum.INTERNAL_EXPORT_DEAL.getCode(),
                CsPcpBusinessTypeEnum.INTERNAL_DEAL_RETURN.getCode(),
                CsPcpBusinessTypeEnum.SALE_RETURN_INTERNAL_DEAL.getCode(),
                CsPcpBusinessTypeEnum.INTERNAL_DEAL_RETURN_BA.getCode(),
                CsPcpBusinessTypeEnum.SALE_RETURN_INTERNAL_DEAL_BA.getCode(),
                CsPcpBusinessTypeEnum.INTERNAL_DEAL_BA.getCode(),
                CsPcpBusinessTypeEnum.ROUTE_INTERNAL_DEAL_BA.getCode());
        // Same selection as the in side, but keyed on the out logic warehouse and the out belong
        // organization name.
        List<CsTransferOrderEo> transferOrderEoList = csTransferOrderDas.filter()
                .in("type", types)
                .isNull("out_belong_organization_name")
                .isNotNull("out_logic_warehouse_code")
                .list();
        if (CollectionUtils.isEmpty(transferOrderEoList)) {
            logger.info("无单据需要处理");
            return;
        }
        List<String> outLogicWarehouseCodeList = transferOrderEoList.stream().map(CsTransferOrderEo::getOutLogicWarehouseCode).distinct().collect(Collectors.toList());
        List<LogicWarehouseEo> logicWarehouseEoList = logicWarehouseDomain.filter()
                .in("warehouse_code", outLogicWarehouseCodeList)
                .isNotNull("cost_org")
                .isNotNull("cost_org_name")
                .list();
        if (CollectionUtils.isEmpty(logicWarehouseEoList)) {
            logger.info("找不到对应的逻辑仓信息：{}", JSON.toJSONString(outLogicWarehouseCodeList));
            return;
        }
        // If a warehouse code appears twice, the first row wins.
        Map<String, LogicWarehouseEo> logicWarehouseEoMap = logicWarehouseEoList.stream().collect(Collectors.toMap(LogicWarehouseEo::getWarehouseCode, Function.identity(), (k1, k2) -> k1));
        transferOrderEoList.forEach(transferOrderEo -> {
            LogicWarehouseEo logicWarehouseEo = logicWarehouseEoMap.get(transferOrderEo.getOutLogicWarehouseCode());
            if (ObjectUtil.isNotEmpty(logicWarehouseEo)) {
                CsTransferOrderEo updateEo = new CsTransferOrderEo();
                updateEo.setId(transferOrderEo.getId());
                updateEo.setOutBelongOrganizationCode(logicWarehouseEo.getCostOrg());
                updateEo.setOutBelongOrganizationName(logicWarehouseEo.getCostOrgName());
                // The selective update by id touches only the two out-side belong organization
                // fields.
                csTransferOrderDas.updateSelective(updateEo);
            }
        });
    }


    private void addInsiderTradeCsTransferOrder(CsTransferOrderEo transferOrderEo, EasTransferOrderReqDto easTransferOrderReqDto) {
        // Only an entity without an id is created here; one with an id is left untouched by this
        // method.
        if (null == transferOrderEo.getId()) {
            List<EasTransferOrderDetailReqDto> detailList = easTransferOrderReqDto.getItemDetailList();

            List<CsTransferOrderDetailEo> detailEoList = new ArrayList<>(detailList.size());
            List<String> itemSet = detailList.stream().map(EasTransferOrderDetailReqDto::getLongCode).collect(Collectors.toList());
            List<ItemSkuDto> itemEoList = itemSkuProxy.queryBySkuCodes(itemSet);

            // toMap has no merge function, so a SKU code returned twice by the item query throws
            // IllegalStateException.
            Map<String, ItemSkuDto> itemMap = itemEoList.stream().collect(Collectors.toMap(ItemSkuDto::getSkuCode, entity -> entity));

            detailList.forEach(d -> {
                // Every line must have a quantity above zero and a non-empty batch. The first
                // failing line aborts before anything is inserted.
                AssertUtil.isTrue(d.getQuantity().compareTo(BigDecimal.ZERO) > 0, d.getLongCode() + "商品数量必须大于0");
                AssertUtil.isTrue(StringUtils.isNotEmpty(d.getBatch()), d.getLongCode() + "批次号不能为空");
                CsTransferOrderDetailEo csTransferOrderDetailEo = new CsTransferOrderDetailEo();
                csTransferOrderDetailEo.setBatch(d.getBatch());
                csTransferOrderDetailEo.setQuantity(d.getQuantity());
                csTransferOrderDetailEo.setLongCode(d.getLongCode());
                ItemSkuDto csItemEo = itemMap.get(d.getLongCode());
                //添加商品体积 和参数扩展内容
                csTransferOrderDetailEo.setVolume(csItemEo.getVolume());
                csTransferOrderDetailEo.setExtension(d.getExtension());
                csTransferOrderDetailEo.setCargoName(csItemEo.getSkuName());
                detailEoList.add(csTransferOrderDetailEo);
            });

            transferOrderEo.setOrderStatus(CsTransferOrderEnum.Status.WAIT_AUDIT.getCode());
            // The number is generated before the insert because the header and every detail line
            // share it as their link. It is also written back to the request as businessOrderNo.
            String transferNo = GenerateCodeUtils.getStrategy(CsGenerateCodeStrategyEnum.TRANSFER_ORDER.getCode()).getCode();
            transferOrderEo.setTransferOrderNo(transferNo);
            BigDecimal totalQuantity = BigDecimal.ZERO;
            for (CsTransferOrderDetailEo csTransferOrderDetailEo : detailEoList) {
                csTransferOrderDetailEo.setTransferOrderNo(transferNo);
                // The header total is the sum of the line quantities, e.g. quantities 2 and 3.5
                // give 5.5.
                totalQuantity = totalQuantity.add(csTransferOrderDetailEo.getQuantity());
            }
            transferOrderEo.setTotalQuantity(totalQuantity);
            transferOrderEo.setSourceSystem(easTransferOrderReqDto.getSourceSystem());
            //添加参数扩展内容
            transferOrderEo.setExtension(easTransferOrderReqDto.getExtension());
            csTransferOrderDas.insert(transferOrderEo);

            csTransferOrderDetailDas.insertBatch(detailEoList);
            easTransferOrderReqDto.setBusinessOrderNo(transferNo);
            //调出逻辑仓不为空，预占库存
            if (StringUtils.isNotBlank(transferOrderEo.getOutLogicWarehouseCode())) {
                preemptInventory(detailEoList, transferOrderEo);
            }

            //推送调拨创建消息
            transactionCallBackService.execute(() -> {
                MessageVo messageVo = new MessageVo();
                CsTransferOrderRespDto respDto = new CsTransferOrderRespDto();
                BeanUtils.copyProperties(transferOrderEo, respDto);
                messageVo.setData(JSON.toJSONString(respDto));
                commonsMqService.publishMessage("TRANSFER_CREATE", messageVo);
            });
        }
    }


    private void updateInsiderTradeCsTransferOrder(CsTransferOrderEo transferOrderEo, EasTransferOrderReqDto easTransferOrderDetailReqDto) {
        if (null != transferOrderEo.getId()) {
            // External order numbers are overwritten only by non-blank request values; a blank
            // value keeps the stored one.
            transferOrderEo.setExternalSaleOrderNo(StringUtils.isNotBlank(easTransferOrderDetailReqDto.getExternalSaleOrderNo()) ? easTransferOrderDetailReqDto.getExternalSaleOrderNo() : transferOrderEo.getExternalSaleOrderNo());

            transferOrderEo.setExternalPurchaseOrderNo(StringUtils.isNotBlank(easTransferOrderDetailReqDto.getExternalPurchaseOrderNo()) ? easTransferOrderDetailReqDto.getExternalPurchaseOrderNo() : transferOrderEo.getExternalPurchaseOrderNo());

            csTransferOrderDas.update(transferOrderEo);
            easTransferOrderDetailReqDto.setBusinessOrderNo(transferOrderEo.getTransferOrderNo());
            //判断是否需要审核
            if (StringUtils.isNotBlank(transferOrderEo.getOutLogicWarehouseCode())) {
                if (StringUtils.isNotBlank(transferOrderEo.getInLogicWarehouseCode())) {
                    CsAuditReqDto auditReqDto = getCsAuditReqDto(easTransferOrderDetailReqDto);
                    auditTransferOrder(auditReqDto);
                }
            }

        }
    }


    private CsTransferOrderEo validParam(EasTransferOrderReqDto easTransferOrderDetailReqDto) {
        CsTransferOrderEo csTransferOrderEo = new CsTransferOrderEo();
        // Request fields are copied into a new entity first; the required-field checks follow.
        CubeBeanUtils.copyProperties(csTransferOrderEo, easTransferOrderDetailReqDto);
        AssertUtil.isTrue(StringUtils.isNotEmpty(easTransferOrderDetailReqDto.getPlatformOrderNo()), "平台单号不能为空");
        CsPcpBusinessTypeEnum typeEnum = CsPcpBusinessTypeEnum.getByCode(easTransferOrderDetailReqDto.getAllotType());
        AssertUtil.isTrue(Objects.nonNull(typeEnum), "调拨单类型不存在");
        String outWarehouseCode = easTransferOrderDetailReqDto.getOutWarehouseCode();
        String inWarehouseCode = easTransferOrderDetailReqDto.getInWarehouseCode();
        // At least one side must be given; an out or in warehouse on its own is allowed.
        AssertUtil.isTrue(StringUtils.isNotBlank(outWarehouseCode) || StringUtils.isNotBlank(inWarehouseCode), "仓库信息不存在，请补全");

        //同平台单号已有未取消的调拨单时沿用该单
        List<CsTransferOrderEo> transferOrderEoList = csTransferOrderDas.filter().eq("pre_order_no", easTransferOrderDetailReqDto.getPlatformOrderNo()).list();
        // Reusing an existing order replaces the entity built from the request, so the request
        // fields copied at the top are dropped and only the warehouse fields set below are
        // applied. The reused order carries an id, so it goes down the update path instead of the
        // create path.
        if (CollectionUtils.isNotEmpty(transferOrderEoList)) {
            // Cancelled orders are ignored, so a platform order number whose earlier orders were
            // all cancelled gets a fresh order. When several live orders match, the first one
            // returned is used.
            List<CsTransferOrderEo> transferOrderEoList1 = transferOrderEoList.stream().filter(obj -> !CsTransferOrderEnum.Status.CANCELED.getCode().equals(obj.getOrderStatus())).collect(Collectors.toList());
            if (CollectionUtils.isNotEmpty(transferOrderEoList1)) {
                csTransferOrderEo = transferOrderEoList1.get(0);
            }
        }


        if (StringUtils.isNotBlank(outWarehouseCode)) {
            // Each given warehouse must exist as a logic warehouse and have an enabled
            // logic-to-physics relation. Both the logic warehouse and its related physical
            // warehouse are recorded on the order.
            LogicWarehouseEo outWarehouse = logicWarehouseDomain.filter().eq("warehouse_code", outWarehouseCode).one();
            AssertUtil.isTrue(Objects.nonNull(outWarehouse), outWarehouseCode + "仓库不存在");

            QueryWrapper<RelWarehouseEo> queryWrapper = new QueryWrapper<>();
            queryWrapper.eq("warehouse_code", outWarehouseCode);
            queryWrapper.eq("valid_flag", CsValidFlagEnum.ENABLE.getCode());
            queryWrapper.eq("warehouse_classify", CsWarehouseClassifyEnum.LOGIC.getCode());
            queryWrapper.eq("ref_warehouse_classify", CsWarehouseClassifyEnum.PHYSICS.getCode());
            // MyBatis selectOne throws when more than one relation row matches, so a logic
            // warehouse with several enabled physical relations fails here.
            RelWarehouseEo outPhysicWarehouse = relWarehouseDomain.getMapper().selectOne(queryWrapper);
            AssertUtil.isTrue(Objects.nonNull(outPhysicWarehouse), outWarehouseCode + "关联物理仓不存在");

            csTransferOrderEo.setOutLogicWarehouseCode(outWarehouse.getWarehouseCode());
            csTransferOrderEo.setOutLogicWarehouseName(outWarehouse.getWarehouseName());
            csTransferOrderEo.setOutOrganization(outWarehouse.getOrganizationCode());
            csTransferOrderEo.setOutOrganizationId(outWarehouse.getOrganizationId());
            csTransferOrderEo.setOutPhysicsWarehouseCode(outPhysicWarehouse.getRefWarehouseCode());
            csTransferOrderEo.setOutPhysicsWarehouseName(outPhysicWarehouse.getRefWarehouseName());
            // The belong organization is taken from the warehouse cost org and may be null. For
            // internal-trade types, the refresh methods fill it in later.
            csTransferOrderEo.setOutBelongOrganizationCode(outWarehouse.getCostOrg());
            csTransferOrderEo.setOutBelongOrganizationName(outWarehouse.getCostOrgName());

        }
        if (StringUtils.isNotBlank(inWarehouseCode)) {
            LogicWarehouseEo intWarehouse = logicWarehouseDomain.filter().eq("warehouse_code", inWarehouseCode).one();
            AssertUtil.isTrue(Objects.nonNull(intWarehouse), inWarehouseCode + "仓库不存在");

            QueryWrapper<RelWarehouseEo> queryWrapper = new QueryWrapper<>();
            queryWrapper.eq("warehouse_code", inWarehouseCode);
            queryWrapper.eq("valid_flag", CsValidFlagEnum.ENABLE.getCode());
            queryWrapper.eq("warehouse_classify", CsWarehouseClassifyEnum.LOGIC.getCode());
            queryWrapper.eq("ref_warehouse_classify", CsWarehouseClassifyEnum.PHYSICS.getCode());
            RelWarehouseEo inPhysicWarehouse = relWarehouseDomain.getMapper().selectOne(queryWrapper);
            AssertUtil.isTrue(Objects.nonNull(inPhysicWarehouse), inWarehouseCode + "关联物理仓不存在");
            csTransferOrderEo.setInLogicWarehouseCode(intWarehouse.getWarehouseCode());
            csTransferOrderEo.setInLogicWarehouseName(intWarehouse.getWarehouseName());
            csTransferOrderEo.setInOrganization(intWarehouse.getOrganizationCode());
            csTransferOrderEo.setInOrganizationId(intWarehouse.getOrganizationId());
            csTransferOrderEo.setInPhysicsWarehouseCode(inPhysicWarehouse.getRefWarehouseCode());
            csTransferOrderEo.setInPhysicsWarehouseName(inPhysicWarehouse.getRefWarehouseName());
            // The belong organization is taken from the warehouse cost org and may be null. For
            // internal-trade types, the refresh methods fill it in later.
            csTransferOrderEo.setInBelongOrganizationCode(intWarehouse.getCostOrg());
            csTransferOrderEo.setInBelongOrganizationName(intWarehouse.getCostOrgName());


        }
        return csTransferOrderEo;
    }


}
