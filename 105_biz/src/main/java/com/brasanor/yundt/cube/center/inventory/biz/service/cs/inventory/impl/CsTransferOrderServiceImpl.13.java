package com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.impl;
import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsTransferOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.CsTransferOrderDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.CsTransferOrderDetailDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsTransferOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsTransferOrderEo;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsAuditReqDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsOtherStorageOrderEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPcpBusinessTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsTransferDispatcherStatusEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsTransferOrderEnum;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryResultOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryResultOrderDomain;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsTransferOrderQueryDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsTransferOrderRespDto;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryResultOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryResultOrderEo;
import com.ralrorix.dg.base.center.inventory.transcation.TransactionCallBackService;
import com.ralrorix.dg.base.commons.utils.RepeatFilter;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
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
 * 调拨单实现类
 * </p>
 *
 */
@Service
public class CsTransferOrderServiceImpl implements ICsTransferOrderService {

    private final static Logger logger = LoggerFactory.getLogger(CsTransferOrderServiceImpl.class);

    @Resource
    CsTransferOrderDas csTransferOrderDas;

    @Resource
    CsTransferOrderDetailDas csTransferOrderDetailDas;

    @Resource
    IReceiveDeliveryResultOrderDomain receiveDeliveryResultOrderDomain;

    @Resource
    IReceiveDeliveryResultOrderDetailDomain receiveDeliveryResultOrderDetailDomain;

    @Autowired
    RepeatFilter repeatFilter;

    @Autowired
    TransactionCallBackService transactionCallBackService;

    @Autowired
    ICommonsMqService commonsMqService;

    /**
     * 按调拨单号汇总出库（delivery）、入库（receive）结果数量
     */
    public Map<String, Map<String, Double>> queryInOutResult(List<String> transferNoList) {
        // The result holds at most the two keys "delivery" and "receive". A key is absent, not
        // empty, when no result orders of that type exist, so callers must null-check.
        Map<String, Map<String, Double>> map = new HashMap<>(2);
        List<ReceiveDeliveryResultOrderEo> resultList = receiveDeliveryResultOrderDomain.filter().in("relevance_no", transferNoList).list();
        // Groups the result orders by order type, then collects their document numbers. Only the
        // "delivery" and "receive" types are read below; any other type is ignored.
        Map<String, Set<String>> longCodeMap = resultList.stream()
                .collect(Collectors.groupingBy(ReceiveDeliveryResultOrderEo::getOrderType,
                        Collectors.mapping(ReceiveDeliveryResultOrderEo::getDocumentNo, Collectors.toSet())));
        Set<String> out = longCodeMap.get("delivery");
        if (CollectionUtil.isNotEmpty(out)) {
            List<ReceiveDeliveryResultOrderDetailEo> outList = receiveDeliveryResultOrderDetailDomain.filter().in("document_no", out).list();
            // Sums detail quantities per relevance number as doubles. For example, delivery
            // details of 3 and 2.5 for one transfer number give 5.5.
            Map<String, Double> finishMap = outList.stream()
                    .collect(Collectors.groupingBy(ReceiveDeliveryResultOrderDetailEo::getRelevanceNo,
                            Collectors.summingDouble(c -> c.getQuantity().doubleValue())));
            map.put("delivery", finishMap);
        }
        Set<String> in = longCodeMap.get("receive");
        if (CollectionUtil.isNotEmpty(in)) {
            List<ReceiveDeliveryResultOrderDetailEo> inList = receiveDeliveryResultOrderDetailDomain.filter().in("document_no", in).list();
            Map<String, Double> inFinishMap = inList.stream()
                    .collect(Collectors.groupingBy(ReceiveDeliveryResultOrderDetailEo::getRelevanceNo,
                            Collectors.summingDouble(c -> c.getQuantity().doubleValue())));
            map.put("receive", inFinishMap);
        }
        return map;
    }

    /**
     * Builds the list query from the DTO. Blank strings and empty lists add no condition, so an
     * empty DTO selects every order, newest update first.
     */
    private ExtQueryChainWrapper<CsTransferOrderEo> getQueryEo(CsTransferOrderQueryDto queryDto) {
        ExtQueryChainWrapper<CsTransferOrderEo> filter = csTransferOrderDas.filter();
        if (StringUtils.isNotEmpty(queryDto.getStartTime())) {
            filter.ge("create_time", queryDto.getStartTime());
        }
        if (StringUtils.isNotEmpty(queryDto.getEndTime())) {
            filter.le("create_time", queryDto.getEndTime());
        }
        if (StringUtils.isNotEmpty(queryDto.getTransferOrderNo())) {
            // A fuzzy order number is matched against five number columns with OR, wrapped in
            // and() so the ORs stay grouped and cannot bypass the other filters.
            Consumer<QueryWrapper<CsTransferOrderEo>> wrapperConsumer = qw -> {
                qw.like("transfer_order_no", queryDto.getTransferOrderNo());
                qw.or();
                qw.like("pre_order_no", queryDto.getTransferOrderNo());
                qw.or();
                qw.like("parent_order_no", queryDto.getTransferOrderNo());
                qw.or();
                qw.like("external_sale_order_no", queryDto.getTransferOrderNo());
                qw.or();
                qw.like("external_purchase_order_no", queryDto.getTransferOrderNo());
            };
            filter.and(wrapperConsumer);
        }

        // Exact list matching uses three columns, fewer than the fuzzy search, so external sale
        // and purchase numbers are not searched here.
        if (CollectionUtils.isNotEmpty(queryDto.getTransferOrderNoList())) {
            Consumer<QueryWrapper<CsTransferOrderEo>> wrapperConsumer = qw -> {
                qw.in("transfer_order_no", queryDto.getTransferOrderNoList());
                qw.or();
                qw.in("pre_order_no", queryDto.getTransferOrderNoList());
                qw.or();
                qw.in("parent_order_no", queryDto.getTransferOrderNoList());
            };
            filter.and(wrapperConsumer);

        }

        if (StringUtils.isNotEmpty(queryDto.getOutLogicWarehouseCode())) {
            filter.like("out_logic_warehouse_code", queryDto.getOutLogicWarehouseCode());
        }
        if (StringUtils.isNotEmpty(queryDto.getOutLogicWarehouseName())) {
            filter.like("out_logic_warehouse_name", queryDto.getOutLogicWarehouseName());
        }
        if (StringUtils.isNotEmpty(queryDto.getInLogicWarehouseCode())) {
            filter.like("in_logic_warehouse_code", queryDto.getInLogicWarehouseCode());
        }
        if (StringUtils.isNotEmpty(queryDto.getInLogicWarehouseName())) {
            filter.like("in_logic_warehouse_name", queryDto.getInLogicWarehouseName());
        }
        if (StringUtils.isNotEmpty(queryDto.getType())) {
            filter.eq("type", queryDto.getType());
        }
        if (CollectionUtils.isNotEmpty(queryDto.getTypeList())) {
            filter.in("type", queryDto.getTypeList());
        }
        if (StringUtils.isNotEmpty(queryDto.getOrderStatus())) {
            filter.eq("order_status", queryDto.getOrderStatus());
        }
        if (CollectionUtils.isNotEmpty(queryDto.getOrderStatusList())) {
            filter.in("order_status", queryDto.getOrderStatusList());
        }
        if (CollectionUtils.isNotEmpty(queryDto.getPreOrderNoList())) {
            filter.in("pre_order_no", queryDto.getPreOrderNoList());
        }
        if (CollectionUtils.isNotEmpty(queryDto.getOutPhysicsWarehouseCodeList())) {
            filter.in("out_physics_warehouse_code", queryDto.getOutPhysicsWarehouseCodeList());
        }
        if (StringUtils.isNotEmpty(queryDto.getDispatcherStatus())) {
            // The requested dispatcher status is widened to also match DISPATCHER rows, so a
            // status filter never excludes orders already marked DISPATCHER.
            filter.in("dispatcher_status", Arrays.asList(queryDto.getDispatcherStatus(), CsTransferDispatcherStatusEnum.DISPATCHER.getCode()));
        }
        if (StringUtils.isNotEmpty(queryDto.getDispatcherHandleStatus())) {
            filter.eq("dispatcher_handle_status", queryDto.getDispatcherHandleStatus());
        }
        if (StringUtils.isNotEmpty(queryDto.getCreatePerson())) {
            filter.like("create_person", queryDto.getCreatePerson());
        }
        filter.orderByDesc("update_time");
        return filter;
    }

    @Override
    public void updateStatusById(Long id, String status, String remark) {
        logger.info("修改调拨单状态,id:{};status:{}", id, status);
        CsTransferOrderEo updateEo = new CsTransferOrderEo();
        updateEo.setId(id);
        updateEo.setOrderStatus(status);
        // A blank remark is left unset on the update object rather than written as empty.
        if (StringUtils.isNotBlank(remark)) {
            updateEo.setRemark(remark);
        }
        // Only the fields set above (id, status and optionally remark) are placed on the update
        // object.
        csTransferOrderDas.updateSelective(updateEo);
    }

    /**
     * 审核调拨单
     *
     * @param auditReqDto 审核请求
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void auditTransferOrder(CsAuditReqDto auditReqDto) {
        logger.info("审核调拨单单据:{}", LogUtils.buildLogContent(auditReqDto));
        String key = "AUDIT_TRANSFER:" + auditReqDto.getBusinessOrderNo();
        // Runs under a repeat guard keyed by business order number, so a second audit of the same
        // order while one is running is rejected with the busy message.
        repeatFilter.checkRepeat(key, () -> {
            this.auditTransferOrder1(auditReqDto);
        }, true, "操作频繁，[" + auditReqDto.getBusinessOrderNo() + "]该单正在操作审核单据");
    }

    private void auditTransferOrder1(CsAuditReqDto auditReqDto) {
        // The order is looked up by business order number. Its own transfer order number is then
        // used for the detail lookup.
        CsTransferOrderRespDto respDto = queryByTransferOrderNo(auditReqDto.getBusinessOrderNo());

        List<CsTransferOrderDetailEo> detailList = csTransferOrderDetailDas.filter().eq("transfer_order_no", respDto.getTransferOrderNo()).list();
        // Audit requires at least one detail row. An order with no details is rejected before
        // anything is logged.
        AssertUtil.isTrue(CollectionUtil.isNotEmpty(detailList), "调拨单明细数据不存在");

        // The audit log is written before the status check, so it is recorded even when the check
        // below fails. It runs inside the transaction that rolls back on any exception.
        this.insertAuditLog(auditReqDto.getAuditResult(), auditReqDto.getRemark(), respDto.getTransferOrderNo(), respDto.getType());
        // Only orders in WAIT_AUDIT may be audited. Any other status stops both the pass and the
        // reject paths.
        AssertUtil.isTrue(CsTransferOrderEnum.Status.WAIT_AUDIT.getCode().equals(respDto.getOrderStatus()), "单据当前非待审核状态，请确认后操作");
        String status = "";
        if (CsOtherStorageOrderEnum.AuditEnum.AUDIT_PASS.getCode().equals(auditReqDto.getAuditResult())) {
            logger.info("审核调拨单单据通过");
            status = CsTransferOrderEnum.Status.WAIT_DELIVERY.getCode();
            //生成发货通知单
            generateDeliveryNoticeOrder(respDto, detailList);

            // On pass, the status changes to WAIT_DELIVERY only for types in cAllotList. Other
            // types keep their current status after the delivery notice is generated.
            if (CsPcpBusinessTypeEnum.cAllotList().contains(respDto.getType())) {
                this.updateStatusById(respDto.getId(), status, "");
            }
        } else {

            status = CsTransferOrderEnum.Status.AUDIT_FAILED.getCode();
            //审核不通过，释放预占库存
            logger.info("审核调拨单单据不通过,释放预占库存");
            // The pre-occupied inventory is released before the message and status update. The
            // pass path does not release it.
            this.rollbackLogicInventory(respDto);
            // The failure message is handed to the transaction callback service instead of being
            // published inline, so its timing follows that service and not this statement.
            this.transactionCallBackService.execute(() -> {
                MessageVo messageVo = new MessageVo();
                messageVo.setData(JSON.toJSONString(respDto));
                this.commonsMqService.publishMessage("TRANSFER_AUDIT_FAIL", messageVo);
            });
            this.updateStatusById(respDto.getId(), status, "");
        }
    }

}
