/*
 * Implements the EAS-facing order operations by delegating to the planned order services. Each
 * creation path checks the platform order number, forces the operate flag to SUBMIT, creates the
 * order, reloads it by the returned id to get its order number and then audits it as passed, all
 * in one transaction. The exposed entry point validates external detail lines, splits them by
 * warehouse into one inbound planned order each and sends every split through
 * generatePlannedOrder. Cancellation is passed straight to the WMS service.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.eas.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.eas.ICsEasService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.wms.ICsWmsService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.pcp.ICsInPlannedOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.pcp.ICsOutPlannedOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.in.CsInPlannedOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out.CsOutPlannedOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.in.CsInPlannedOrderMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.out.CsOutPlannedOrderMapper;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsInPlannedOrderAuditReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsInPlannedOrderGenerateDetailExposedReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsInPlannedOrderGenerateDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsInPlannedOrderGenerateExposedReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsInPlannedOrderGenerateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsPlannedCancelReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsWmsCancelReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out.CsOutPlannedOrderAuditReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out.CsOutPlannedOrderGenerateReqDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsPlannedOrderAuditResultEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPlannedOrderOperateEnum;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("CsEasServiceImpl")
public class CsEasServiceImpl implements ICsEasService {

    private static Logger logger = LoggerFactory.getLogger(CsEasServiceImpl.class);

    @Autowired
    private ICsWmsService csWmsService;

    @Autowired
    private ICsInPlannedOrderService csInPlannedOrderService;

    /**
     * Used only to reload a just-created inbound order by id, so that its order number can be
     * handed to the audit call.
     */
    @Autowired
    private CsInPlannedOrderMapper csInPlannedOrderMapper;

    /**
     * Same role as the inbound mapper, for the return orders created by generateRetreatOrder.
     */
    @Autowired
    private CsOutPlannedOrderMapper csOutPlannedOrderMapper;

    @Resource
    private ICsOutPlannedOrderService outPlannedOrderService;

    @Override
    public void cancel(CsWmsCancelReqDto csWmsCancelReqDto) {
        // No EAS-specific handling happens here; the request goes to the WMS service unchanged.
        csWmsService.cancel(csWmsCancelReqDto);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long generateRetreatOrder(CsOutPlannedOrderGenerateReqDto plannedOrderGenerateReqDto) {
        logger.info("generateRetreatOrder》EAS生成退货单据,plannedOrderGenerateReqDto:{}", LogUtils.buildLogContent(plannedOrderGenerateReqDto));
        checkParams(plannedOrderGenerateReqDto);
        // Set after the check and before creation, overwriting whatever flag the caller sent, so
        // the order is always created as submitted before it is audited below.
        plannedOrderGenerateReqDto.setOperateFlag(CsPlannedOrderOperateEnum.SUBMIT.getCode());
        Long id = outPlannedOrderService.generateRetreatOrder(plannedOrderGenerateReqDto);
        QueryWrapper<CsOutPlannedOrderEo> csOutPlannedOrderEoQueryWrapper = new QueryWrapper<>();
        // The create call returns only the id, so the row is reloaded to obtain the order number
        // that the audit request needs.
        csOutPlannedOrderEoQueryWrapper.eq("id", id);
        CsOutPlannedOrderEo csOutPlannedOrderEo = csOutPlannedOrderMapper.selectOne(csOutPlannedOrderEoQueryWrapper);
        CsOutPlannedOrderAuditReqDto csOutPlannedOrderAuditReqDto = new CsOutPlannedOrderAuditReqDto();
        csOutPlannedOrderAuditReqDto.setOrderNo(csOutPlannedOrderEo.getOrderNo());
        csOutPlannedOrderAuditReqDto.setRemark("系统自动审核通过");
        // Every return order created here is audited as passed with a fixed remark. Because of
        // rollbackFor Exception, an exception in the audit also rolls back the creation when both
        // run in this transaction.
        csOutPlannedOrderAuditReqDto.setAuditResult(CsPlannedOrderAuditResultEnum.AUDIT_PASS.getCode());
        outPlannedOrderService.auditRetreatOrder(csOutPlannedOrderAuditReqDto);
        return id;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long generatePlannedOrderExposed(CsInPlannedOrderGenerateExposedReqDto plannedOrderGenerateExposedReqDto) {
        logger.info("生成单据采购/委外/生产订单对外暴露：{}", JSON.toJSONString(plannedOrderGenerateExposedReqDto));
        // Validation runs before grouping because groupingBy rejects a null key. Blank warehouse
        // codes are meant to be caught here, with a clear message, before grouping sees them.
        checkParams(plannedOrderGenerateExposedReqDto);
        // 按照仓库分组
        List<CsInPlannedOrderGenerateDetailExposedReqDto> itemDetailList = plannedOrderGenerateExposedReqDto.getItemDetailList();
        // Example: lines in warehouses W1, W1 and W2 give two groups, so two orders are created,
        // one with two lines and one with one. The order of the groups follows the HashMap and is
        // not defined.
        Map<String, List<CsInPlannedOrderGenerateDetailExposedReqDto>> detailMap = itemDetailList.stream()
                .collect(Collectors.groupingBy(CsInPlannedOrderGenerateDetailExposedReqDto::getWarehouseCode));
        // 根据仓库个数分多个单据
        Set<Map.Entry<String, List<CsInPlannedOrderGenerateDetailExposedReqDto>>> entrySet = detailMap.entrySet();
        for (Map.Entry<String, List<CsInPlannedOrderGenerateDetailExposedReqDto>> entry : entrySet) {
            List<CsInPlannedOrderGenerateDetailReqDto> detailReqDtoList = Lists.newArrayList();
            String warehouseCode = entry.getKey();
            List<CsInPlannedOrderGenerateDetailExposedReqDto> exposedReqDtoList = entry.getValue();
            // 拼装参数
            CsInPlannedOrderGenerateReqDto plannedOrderGenerateReqDto = new CsInPlannedOrderGenerateReqDto();
            // Header fields are copied unchanged to every split order, so all orders from one
            // request share the same platform order number, type, supplier and extension.
            plannedOrderGenerateReqDto.setPlatformOrderNo(plannedOrderGenerateExposedReqDto.getPlatformOrderNo());
            plannedOrderGenerateReqDto.setOrderType(plannedOrderGenerateExposedReqDto.getOrderType());
            plannedOrderGenerateReqDto.setRemark(plannedOrderGenerateExposedReqDto.getRemark());
            plannedOrderGenerateReqDto.setSupplierCode(plannedOrderGenerateExposedReqDto.getSupplierCode());
            plannedOrderGenerateReqDto.setWarehouseCode(warehouseCode);
            // 设置业务类型
            plannedOrderGenerateReqDto.setBusinessType(plannedOrderGenerateExposedReqDto.getOrderType());
            // 设置扩展信息
            plannedOrderGenerateReqDto.setExtension(plannedOrderGenerateExposedReqDto.getExtension());
            // Production workshop and production warehouse fields also come from the header, not
            // from the warehouse group.
            plannedOrderGenerateReqDto.setProductionWorkshop(plannedOrderGenerateExposedReqDto.getProductionWorkshop());
            plannedOrderGenerateReqDto.setProductionWarehouseCode(plannedOrderGenerateExposedReqDto.getProductionWarehouseCode());
            plannedOrderGenerateReqDto.setProductionWarehouseName(plannedOrderGenerateExposedReqDto.getProductionWarehouseName());

            for (CsInPlannedOrderGenerateDetailExposedReqDto exposedReqDto : exposedReqDtoList) {
                CsInPlannedOrderGenerateDetailReqDto csInPlannedOrderGenerateDetailReqDto = new CsInPlannedOrderGenerateDetailReqDto();
                // The external skuCode becomes longCode and quantity becomes planQuantity; produce
                // time, batch and extension are copied as they are.
                csInPlannedOrderGenerateDetailReqDto.setLongCode(exposedReqDto.getSkuCode());
                csInPlannedOrderGenerateDetailReqDto.setPlanQuantity(exposedReqDto.getQuantity());
                csInPlannedOrderGenerateDetailReqDto.setProduceTime(exposedReqDto.getProduceTime());
                csInPlannedOrderGenerateDetailReqDto.setBatch(exposedReqDto.getBatch());
                csInPlannedOrderGenerateDetailReqDto.setExtension(exposedReqDto.getExtension());

                detailReqDtoList.add(csInPlannedOrderGenerateDetailReqDto);
            }
            // The call below goes through this rather than the Spring proxy, so
            // generatePlannedOrder's own @Transactional opens no new boundary. Every split order
            // is created and audited in this method's transaction, and a failure in any of them
            // rolls back all of them.
            plannedOrderGenerateReqDto.setItemDetailList(detailReqDtoList);
            // 生成单据
            this.generatePlannedOrder(plannedOrderGenerateReqDto);
        }
        // The ids of the generated orders are not collected; callers always receive null.
        return null;
    }

    /**
     * 参数校验
     * @param plannedOrderGenerateExposedReqDto
     */
    private void checkParams(CsInPlannedOrderGenerateExposedReqDto plannedOrderGenerateExposedReqDto) {
        // Checks, in order: the request is present, the platform order number is not blank, there
        // is at least one detail line, and every line has a non-blank sku code, a non-blank
        // warehouse code and a non-null quantity. Zero or negative quantities are not rejected
        // here.
        AssertUtil.isTrue(null != plannedOrderGenerateExposedReqDto, "参数不能为空");

        String platformOrderNo = plannedOrderGenerateExposedReqDto.getPlatformOrderNo();
        AssertUtil.isTrue(StringUtils.isNotBlank(platformOrderNo), "平台单号参数不能为空");
        List<CsInPlannedOrderGenerateDetailExposedReqDto> itemDetailList = plannedOrderGenerateExposedReqDto.getItemDetailList();
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(itemDetailList), "商品信息参数不能为空");
        for (CsInPlannedOrderGenerateDetailExposedReqDto detailExposedReqDto : itemDetailList) {
            String skuCode = detailExposedReqDto.getSkuCode();
            AssertUtil.isTrue(StringUtils.isNotBlank(skuCode), "商品长编码不能为空");
            String warehouseCode = detailExposedReqDto.getWarehouseCode();
            AssertUtil.isTrue(StringUtils.isNotBlank(warehouseCode), "仓库不能为空");
            BigDecimal quantity = detailExposedReqDto.getQuantity();
            AssertUtil.isTrue(null != quantity, "数量不能为空");
        }
    }

    @Override
    public Long generateRetreatOrderExposed(CsInPlannedOrderGenerateExposedReqDto plannedOrderGenerateExposedReqDto) {
        return null;
    }

    @Override
    public void plannedOrderExposedCancel(CsPlannedCancelReqDto plannedCancelReqDto) {
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long generatePlannedOrder(CsInPlannedOrderGenerateReqDto plannedOrderGenerateReqDto) {
        logger.info("generatePlannedOrder==>EAS生成单据,plannedOrderGenerateReqDto:{}", LogUtils.buildLogContent(plannedOrderGenerateReqDto));
        // Only the platform order number is checked before creation. The static type of the
        // argument decides which overload is called.
        checkParams(plannedOrderGenerateReqDto);
        // Forced to SUBMIT whatever the caller or generatePlannedOrderExposed set, so the audit
        // below acts on a submitted order.
        plannedOrderGenerateReqDto.setOperateFlag(CsPlannedOrderOperateEnum.SUBMIT.getCode());
        Long id = csInPlannedOrderService.generatePlannedOrder(plannedOrderGenerateReqDto);
        QueryWrapper<CsInPlannedOrderEo> csInPlannedOrderEoQueryWrapper = new QueryWrapper<>();
        // Reloaded by id because the audit request needs the order number, which the create call
        // does not return.
        csInPlannedOrderEoQueryWrapper.eq("id", id);
        CsInPlannedOrderEo csInPlannedOrderEo = csInPlannedOrderMapper.selectOne(csInPlannedOrderEoQueryWrapper);
        CsInPlannedOrderAuditReqDto csInPlannedOrderAuditReqDto = new CsInPlannedOrderAuditReqDto();
        csInPlannedOrderAuditReqDto.setOrderNo(csInPlannedOrderEo.getOrderNo());
        csInPlannedOrderAuditReqDto.setRemark("系统自动审核通过");
        csInPlannedOrderAuditReqDto.setAuditResult(CsPlannedOrderAuditResultEnum.AUDIT_PASS.getCode());
        // Passing the audit here means every inbound order from this path is approved
        // automatically. With rollbackFor Exception, an audit failure also undoes the creation
        // when both share this transaction.
        csInPlannedOrderService.auditPlannedOrder(csInPlannedOrderAuditReqDto);
        return id;
    }

    private void checkParams(CsInPlannedOrderGenerateReqDto plannedOrderGenerateReqDto) {
        String platformOrderNo = plannedOrderGenerateReqDto.getPlatformOrderNo();
        AssertUtil.isTrue(StringUtils.isNotBlank(platformOrderNo), "平台单号参数不能为空");
    }

    /**
     * Same check as the inbound overload, used by generateRetreatOrder.
     */
    private void checkParams(CsOutPlannedOrderGenerateReqDto plannedOrderGenerateReqDto) {
        String platformOrderNo = plannedOrderGenerateReqDto.getPlatformOrderNo();
        AssertUtil.isTrue(StringUtils.isNotBlank(platformOrderNo), "平台单号参数不能为空");
    }
}
