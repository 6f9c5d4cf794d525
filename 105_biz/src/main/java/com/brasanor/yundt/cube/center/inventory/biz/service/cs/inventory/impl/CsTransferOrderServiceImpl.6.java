package com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.cube.center.data.api.dto.DictDto;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsDispatcherOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsTransferOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.CsTransferOrderDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.CsTransferOrderDetailDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsTransferOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsTransferOrderEo;
import com.brasanor.yundt.cube.center.inventory.enums.CsTransferDispatcherHandleStatusEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsTransferDispatcherStatusEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsTransferOrderEnum;
import com.ralrorix.dg.base.center.inventory.context.InventoryConfig;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutNoticeOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsTransferOrderRespDto;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderEo;
import com.ralrorix.dg.base.center.inventory.proxy.data.IPcpDictApiProxy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class CsTransferOrderServiceImpl implements ICsTransferOrderService {

    private static final Logger logger = LoggerFactory.getLogger(CsTransferOrderServiceImpl.class);

    @Resource
    CsTransferOrderDas csTransferOrderDas;
    @Resource
    CsTransferOrderDetailDas csTransferOrderDetailDas;
    @Resource
    IInOutResultOrderDetailDomain inOutResultOrderDetailDomain;
    @Resource
    IInOutNoticeOrderDetailDomain inOutNoticeOrderDetailDomain;

    @Resource
    private ICsDispatcherOrderService dispatcherOrderService;
    @Resource
    private IPcpDictApiProxy pcpDictApiProxy;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public CsTransferOrderEo dispatcherTransferOrder(String transferOrderNo) {
        // 如果禁用收发差异处理，直接返回
        if (!InventoryConfig.isDispatchOrderEnable()) {
            // Returns null rather than an order when the feature is disabled, so callers must
            // handle null.
            return null;
        }
        // 1.校验调拨单单号
        AssertUtil.isTrue(StringUtils.isNotBlank(transferOrderNo), "调拨单单号不能为空！");
        CsTransferOrderEo transferOrderEo = csTransferOrderDas.filter().eq("transfer_order_no", transferOrderNo).one();
        AssertUtil.isTrue(null != transferOrderEo, "单号" + transferOrderNo + "不存在!");
        logger.info("进行收发差异处理的挑拨单详情是:{}", JSON.toJSONString(transferOrderEo));
        // Differences are calculated only for orders in FINISH status.
        AssertUtil.isTrue(CsTransferOrderEnum.Status.FINISH.getCode().equals(transferOrderEo.getOrderStatus()), "调拨单只有已完成才可以计算差异！");
        // Already processed. Returns the stored order without recomputing or inserting rows again.
        if (StringUtils.isNotBlank(transferOrderEo.getDispatcherHandleStatus())) {
            return transferOrderEo;
        }
        // 2.查询调拨单详情
        List<CsTransferOrderDetailEo> csTransferOrderDetailEos = csTransferOrderDetailDas.queryByTransferOrderNo(transferOrderNo);
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(csTransferOrderDetailEos), "调拨单详情为空");

        // 3.根据调拨单号 关联查询 入库通知单详情信息
        InOutResultOrderDetailEo outResultOrderDetailEo = new InOutResultOrderDetailEo();
        outResultOrderDetailEo.setRelevanceNo(transferOrderNo);
        List<InOutNoticeOrderDetailEo> csOutNoticeOrderDetailEos = inOutNoticeOrderDetailDomain.queryCsOutNoticeOrderDetailList(outResultOrderDetailEo);
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(csOutNoticeOrderDetailEos), "入库通知单详情为空");

        // 4.根据调拨单号 关联查询 入库结果单详情信息
        InOutResultOrderEo outResultOrderEo = new InOutResultOrderEo();
        outResultOrderEo.setRelevanceNo(transferOrderNo);
        // The dispatcher status is set on the query object together with the relevance number.
        outResultOrderEo.setDispatcherStatus(CsTransferDispatcherStatusEnum.MORE_DISPATCHER.getCode());
        List<InOutResultOrderDetailEo> csOutResultOrderDetailEos = inOutResultOrderDetailDomain.queryCsOutResultOrderDetailList(outResultOrderEo);
        // 5.计算差异
        this.dispatcher(transferOrderEo, csTransferOrderDetailEos, csOutNoticeOrderDetailEos, csOutResultOrderDetailEos);
        logger.info("判断是否自动生成收发差异单的dict");
        // No difference on the whole order, so there is nothing to create automatically.
        if (CsTransferDispatcherStatusEnum.NO_DISPATCHER.getCode().equals(transferOrderEo.getDispatcherStatus())) {
            return transferOrderEo;
        }
        DictDto dictDto = pcpDictApiProxy.queryByGroupCodeAndCode("COMMON_CONFIG", "AUTO_CREATE_DISPATCHER");
        logger.info("判断是否自动生成收发差异单的dict:{}", JSON.toJSONString(dictDto));
        // Automatic creation runs only when the dict entry exists and its value is "0". A missing
        // entry skips it.
        if (null != dictDto && "0".equals(dictDto.getValue())) {
            // The exception is logged and not rethrown, so the computed differences are still
            // returned to the caller.
            try {
                dispatcherOrderService.calculateDifferencesDispatcher(transferOrderNo);
            } catch (Exception e) {
                e.printStackTrace();
                logger.error("自动生成差异单出现异常:{}", e.getMessage());
            }
            logger.info("收发差异处理完成");
        }
        return transferOrderEo;
    }

    /**
     * 收发差异计算处理
     *
     * @param csTransferOrderDetailEos
     */
    private void dispatcher(CsTransferOrderEo transferOrderEo, List<CsTransferOrderDetailEo> csTransferOrderDetailEos, List<InOutNoticeOrderDetailEo> csOutNoticeOrderDetailEos, List<InOutResultOrderDetailEo> csOutResultOrderDetailEos) {
        // 调拨单的收发少收数量，多收数量
        transferOrderEo.setReceivelessQuantity(BigDecimal.ZERO);
        transferOrderEo.setOverchargeQuantity(BigDecimal.ZERO);

        // Key is item long code plus "_" plus batch, with batch left blank when batches are off,
        // e.g. "A01_B7" or "A01_". The notice and result maps at 127 and 131 use the same form so
        // lookups match. On duplicate keys the last row wins.
        Map<String, CsTransferOrderDetailEo> transferOrderDetailEoMap = csTransferOrderDetailEos.stream().collect(Collectors.toMap(a -> (a.getLongCode() + "_" + (InventoryConfig.isNoneBatch() ? "" : a.getBatch())), Function.identity(), (key1, key2) -> key2));
        // Keyed by item code alone. It supplies a template row when a batch is received that the
        // transfer order does not list.
        Map<String, CsTransferOrderDetailEo> transferOrderDetailEoItemMap = csTransferOrderDetailEos.stream().collect(Collectors.toMap(CsTransferOrderDetailEo::getLongCode, Function.identity(), (key1, key2) -> key2));
        Map<String, InOutNoticeOrderDetailEo> outNoticeOrderDetailEoMap = csOutNoticeOrderDetailEos.stream().collect(Collectors.toMap(a -> (a.getSkuCode() + "_" + (InventoryConfig.isNoneBatch() ? "" : a.getBatch())), Function.identity(), (key1, key2) -> key2));
        // The result query may return nothing. An empty list keeps the map build and the loop
        // below from failing.
        if (CollectionUtils.isEmpty(csOutResultOrderDetailEos)) {
            csOutResultOrderDetailEos = new ArrayList<>();
        }
        Map<String, InOutResultOrderDetailEo> outResultOrderDetailEoMap = csOutResultOrderDetailEos.stream().collect(Collectors.toMap(a -> (a.getSkuCode() + "_" + (InventoryConfig.isNoneBatch() ? "" : a.getBatch())), Function.identity(), (key1, key2) -> key2));
        logger.info("开始计算调拨单的差异值csTransferOrderDetailEos1111:{}", JSON.toJSONString(csTransferOrderDetailEos));
        // 多收
        if (CollectionUtils.isNotEmpty(csOutResultOrderDetailEos)) {
            csOutResultOrderDetailEos.forEach(dto -> {
                String key = dto.getSkuCode() + "_" + (InventoryConfig.isNoneBatch() ? "" : dto.getBatch());
                // A received item and batch that has no transfer detail row becomes a new row. Its
                // quantity is zero and its dispatcher quantity is the received amount, which
                // counts as overcharge.
                if (!transferOrderDetailEoMap.containsKey(key)) {
                    // Throws if the item itself is absent from the transfer order. The whole
                    // transaction rolls back.
                    AssertUtil.isTrue(transferOrderDetailEoItemMap.containsKey(dto.getSkuCode()), "调拨单明细中没有该物料" + dto.getSkuCode());
                    CsTransferOrderDetailEo eo = new CsTransferOrderDetailEo();
                    BeanUtils.copyProperties(transferOrderDetailEoItemMap.get(dto.getSkuCode()), eo);
                    // Clears the copied id so the insert creates a new row instead of reusing the
                    // template's id.
                    eo.setId(null);
                    eo.setDispatcherStatus(CsTransferDispatcherStatusEnum.MORE_DISPATCHER.getCode());
                    eo.setDispatcherQuantity(dto.getDoneQuantity());
                    eo.setQuantity(BigDecimal.ZERO);
                    eo.setBatch(InventoryConfig.isNoneBatch() ? "" : dto.getBatch());
                    eo.setCreateTime(new Date());
                    eo.setUpdateTime(new Date());
                    logger.info("调拨单{},新增明细行：{}", eo.getTransferOrderNo(), JSON.toJSONString(eo));
                    logger.info("调拨单{},dto：{}", eo.getTransferOrderNo(), JSON.toJSONString(dto));
                    transferOrderEo.setOverchargeQuantity(transferOrderEo.getOverchargeQuantity().add(eo.getDispatcherQuantity()));
                    csTransferOrderDetailDas.insert(eo);
                }
            });
        }
        logger.info("开始计算调拨单的差异值csTransferOrderDetailEos2222:{}", JSON.toJSONString(csTransferOrderDetailEos));
        csTransferOrderDetailEos.forEach(dto -> {
            logger.info("开始计算调拨单的差异值dto:{}", JSON.toJSONString(dto));
            logger.info("开始计算调拨单的差异值outNoticeOrderDetailEoMap:{}", JSON.toJSONString(outNoticeOrderDetailEoMap));
            logger.info("开始计算调拨单的差异值outResultOrderDetailEoMap:{}", JSON.toJSONString(outResultOrderDetailEoMap));
            String key = dto.getLongCode() + "_" + (InventoryConfig.isNoneBatch() ? "" : dto.getBatch());
            logger.info("开始计算调拨单的差异值key:{}", key);
            if (outNoticeOrderDetailEoMap.containsKey(key)) {
                InOutNoticeOrderDetailEo csOutNoticeOrderDetailEo = outNoticeOrderDetailEoMap.get(key);
                if (outResultOrderDetailEoMap.containsKey(key)) {
                    InOutResultOrderDetailEo outResultOrderDetailEo = outResultOrderDetailEoMap.get(key);
                    // Received minus planned for this key. Done 12 and plan 10 give +2, which
                    // means MORE and a stored quantity of 2. Done 8 gives -2, which means LESS and
                    // a stored quantity of 2.
                    BigDecimal subtract = outResultOrderDetailEo.getDoneQuantity().subtract(csOutNoticeOrderDetailEo.getPlanQuantity());
                    // Status is taken from the signed sum before 168 overwrites the quantity with
                    // its absolute value. Swapping the two lines would never yield
                    // LESS_DISPATCHER.
                    dto.setDispatcherStatus(this.getDispatcherStatus((null == dto.getDispatcherQuantity() ? BigDecimal.ZERO : dto.getDispatcherQuantity()).add(subtract)));
                    dto.setDispatcherQuantity((null == dto.getDispatcherQuantity() ? BigDecimal.ZERO : dto.getDispatcherQuantity()).add(subtract).abs());
                    if (CsTransferDispatcherStatusEnum.MORE_DISPATCHER.getCode().equals(dto.getDispatcherStatus())) {
                        transferOrderEo.setOverchargeQuantity(transferOrderEo.getOverchargeQuantity().add(subtract));
                    } else {
                        transferOrderEo.setReceivelessQuantity(transferOrderEo.getReceivelessQuantity().add(subtract.abs()));
                    }
                    csTransferOrderDetailDas.updateTransferOrderDetailDispatcher(dto);
                } else {
                    logger.info("key:{},走了少收", key);
                    // No result row exists for this key, so nothing was received. The difference
                    // is the negated plan quantity, and the whole plan is added to the
                    // received-less total at 179.
                    dto.setDispatcherStatus(this.getDispatcherStatus((null == dto.getDispatcherQuantity() ? BigDecimal.ZERO : dto.getDispatcherQuantity()).subtract(csOutNoticeOrderDetailEo.getPlanQuantity())));
                    dto.setDispatcherQuantity((null == dto.getDispatcherQuantity() ? BigDecimal.ZERO : dto.getDispatcherQuantity()).subtract(csOutNoticeOrderDetailEo.getPlanQuantity()).abs());
                    transferOrderEo.setReceivelessQuantity(transferOrderEo.getReceivelessQuantity().add(csOutNoticeOrderDetailEo.getPlanQuantity()));
                    csTransferOrderDetailDas.updateTransferOrderDetailDispatcher(dto);
                }
            }
        });
        // Both totals non-zero gives DISPATCHER, both zero gives NO_DISPATCHER, and otherwise the
        // status follows whichever total is non-zero.
        transferOrderEo.setDispatcherStatus(this.getDispatcherStatus(transferOrderEo.getOverchargeQuantity(), transferOrderEo.getReceivelessQuantity()));
        // A non-blank handle status makes a later call return early at 77, so differences are
        // computed once per order.
        transferOrderEo.setDispatcherHandleStatus(CsTransferDispatcherStatusEnum.NO_DISPATCHER.getCode().equals(transferOrderEo.getDispatcherStatus()) ? CsTransferDispatcherHandleStatusEnum.NO_DISPATCHER.getCode() : CsTransferDispatcherHandleStatusEnum.WAIT_CREATE.getCode());
        logger.info("更新调拨主单信息为:{}", JSON.toJSONString(transferOrderEo));
        csTransferOrderDas.updateTransferOrderDispatcher(transferOrderEo);
    }

    /**
     * Derives the order-level status from the two totals, treating null as zero.
     */
    private String getDispatcherStatus(BigDecimal overchargeQuantity, BigDecimal receivelessQuantity) {
        overchargeQuantity = null == overchargeQuantity ? BigDecimal.ZERO : overchargeQuantity;
        receivelessQuantity = null == receivelessQuantity ? BigDecimal.ZERO : receivelessQuantity;
        if ((overchargeQuantity.compareTo(BigDecimal.ZERO) != 0) && (receivelessQuantity.compareTo(BigDecimal.ZERO) != 0)) {
            return CsTransferDispatcherStatusEnum.DISPATCHER.getCode();
        }
        if (overchargeQuantity.compareTo(BigDecimal.ZERO) == 0 && receivelessQuantity.compareTo(BigDecimal.ZERO) == 0) {
            return CsTransferDispatcherStatusEnum.NO_DISPATCHER.getCode();
        }
        if (overchargeQuantity.compareTo(BigDecimal.ZERO) != 0) {
            return CsTransferDispatcherStatusEnum.MORE_DISPATCHER.getCode();
        }
        if (receivelessQuantity.compareTo(BigDecimal.ZERO) != 0) {
            return CsTransferDispatcherStatusEnum.LESS_DISPATCHER.getCode();
        }
        return null;
    }

    /**
     * Maps a signed difference to a status: positive is MORE, zero is NO, negative is LESS. Null
     * counts as zero.
     */
    private String getDispatcherStatus(BigDecimal dispatcherQuantity) {
        dispatcherQuantity = null == dispatcherQuantity ? BigDecimal.ZERO : dispatcherQuantity;
        if (dispatcherQuantity.compareTo(BigDecimal.ZERO) > 0) {
            return CsTransferDispatcherStatusEnum.MORE_DISPATCHER.getCode();
        }
        if (dispatcherQuantity.compareTo(BigDecimal.ZERO) == 0) {
            return CsTransferDispatcherStatusEnum.NO_DISPATCHER.getCode();
        }
        if (dispatcherQuantity.compareTo(BigDecimal.ZERO) < 0) {
            return CsTransferDispatcherStatusEnum.LESS_DISPATCHER.getCode();
        }
        return null;
    }

    /**
     * Only updates when an id is given. Without an id the call does nothing.
     */
    @Override
    public void modifyTranferOrder(CsTransferOrderRespDto csTransferOrderRespDto) {
        CsTransferOrderEo csTransferOrderEo = new CsTransferOrderEo();
        DtoHelper.dto2Eo(csTransferOrderRespDto , csTransferOrderEo);
        if(csTransferOrderRespDto.getId() != null) {
            // Checked first so an unknown id fails with BizException instead of silently updating
            // no row.
            CsTransferOrderEo eo = csTransferOrderDas.selectByPrimaryKey(csTransferOrderRespDto.getId());
            if(eo == null) {
                throw new BizException("该id不存在");
            }
            csTransferOrderDas.updateSelective(csTransferOrderEo);
        }
    }
}
