/*
 * Creates an in-transit warehouse inventory adjustment after an inbound or outbound result for a
 * transfer order. handle runs a chain of checks: the notice's relevance number must name an
 * existing transfer order of one of the listed types, the two physical warehouses must differ, and
 * the target logic warehouse must have an in-transit warehouse linked to it. Any failed check is
 * logged and the method returns without writing anything. When every check passes, doSave builds
 * one AdjustmentInventoryReqDto with a fresh unused adjustment number and one detail per result
 * line, then passes it to the adjustment API.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory;

import cn.hutool.core.bean.BeanUtil;

import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.brasanor.yundt.cube.center.inventory.api.inventory.IAdjustmentInventoryApi;
import com.brasanor.yundt.cube.center.inventory.biz.utils.CodeGenerateUtil;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.CsTransferOrderDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.AdjustmentInventoryEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsTransferOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory.AdjustmentInventoryMapper;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.AdjustmentInventoryDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.AdjustmentInventoryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLogicInventoryQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsLogicInventoryRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsPcpBusinessTypeEnum;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.center.inventory.domain.entity.ILogicWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.LogicWarehouseEo;
import com.ralrorix.dg.base.commons.helper.YesNoHelper;

import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class AdjustInTransitHandler implements IAdjustInTransitHandler {

    private static final Logger log = LoggerFactory.getLogger(AdjustInTransitHandler.class);

    /**
     * The bean name is resolved from the ralrorix.dg.base.project property, so the injected
     * IAdjustmentInventoryApi implementation depends on configuration.
     */
    @Resource(name = "${ralrorix.dg.base.project}_AdjustmentInventoryApi")
    IAdjustmentInventoryApi adjustmentInventoryApiImpl;

    @Resource
    ICsLogicInventoryQueryService csLogicInventoryQueryService;

    @Resource
    CsTransferOrderDas csTransferOrderDas;

    @Resource
    ILogicWarehouseDomain logicWarehouseDomain;

    @Resource
    AdjustmentInventoryMapper adjustmentInventoryMapper;

    @Resource
    CodeGenerateUtil codeGenerateUtil;

    /**
     * Only transfer orders whose type code is in this list get an in-transit adjustment; any other
     * type makes handle return early.
     */
    private static final List<String> handlerTransferTypeList = Lists.newArrayList(
        CsPcpBusinessTypeEnum.ALLOT_OUT.getCode(),
        CsPcpBusinessTypeEnum.ALLOT_SALE.getCode(),
        CsPcpBusinessTypeEnum.ALLOT_SALE_BH.getCode(),
        CsPcpBusinessTypeEnum.MAIYOU_ALLOT_OUT.getCode()
    );

    @Override
    public void handle(AdjustInTransitHandlerVo adjustInTransitHandlerVo) {
        log.info("执行调整单生成逻辑:{}", JSONObject.toJSONString(adjustInTransitHandlerVo.getInOutNoticeOrderEo()));

        // 校验调拨单信息
        String transferOrderNo = adjustInTransitHandlerVo.getInOutNoticeOrderEo().getRelevanceNo();
        if (StringUtils.isBlank(transferOrderNo)) {
            log.info("调整单不生成，调拨单号为空");
            return;
        }
        CsTransferOrderEo transferOrderEo = csTransferOrderDas.filter().eq("transfer_order_no",
            transferOrderNo).one();
        if (null == transferOrderEo) {
            log.info("调整单不生成，调拨单信息不存在");
            return;
        }

        // 调拨单类型校验
        if (!handlerTransferTypeList.contains(transferOrderEo.getType())) {
            log.info("调整单不生成，调拨单类型不符合条件");
            return;
        }
        // Objects.equals also treats two null physical warehouse codes as equal, so a transfer
        // order with neither code set is skipped too.
        if (Objects.equals(transferOrderEo.getInPhysicsWarehouseCode(), transferOrderEo.getOutPhysicsWarehouseCode())) {
            log.info("调整单不生成，调拨单同物理仓");
            return;
        }
        // 查询逻辑仓信息
        String logicWarehouseCode = transferOrderEo.getInLogicWarehouseCode();
        // By default the transfer order's inbound logic warehouse is used; for an inbound result
        // (inFlag true) the result order's inbound logic warehouse code replaces it.
        if (adjustInTransitHandlerVo.isInFlag()) {
            logicWarehouseCode = adjustInTransitHandlerVo.getInOutResultOrderEo().getInLogicWarehouseCode();
        }
        LogicWarehouseEo logicWarehouseEo = logicWarehouseDomain.filter()
            .eq("warehouse_code", logicWarehouseCode).one();
        if (null == logicWarehouseEo) {
            log.info("调整单不生成，{}逻辑仓信息不存在", logicWarehouseCode);
            return;
        }
        // 查询对应的在途仓
        LogicWarehouseEo inTransitWarehouseEo = logicWarehouseDomain.filter()
            .eq("subordinate_logic_warehouse_id", logicWarehouseEo.getId()).one();
        if (null == inTransitWarehouseEo) {
            log.info("调整单不生成，{}逻辑仓对应的在途仓信息不存在", logicWarehouseCode);
            return;
        }
        // 生成调整单
        doSave(adjustInTransitHandlerVo.getInOutNoticeOrderEo(), adjustInTransitHandlerVo.isInFlag(),
            adjustInTransitHandlerVo.getInOutResultOrderDetailEoList(),
            adjustInTransitHandlerVo.getInOutResultOrderEo(), inTransitWarehouseEo, adjustInTransitHandlerVo.getAutoAudit());
    }


    /**
     * The adjustment API receives exactly one request per handle call, and every detail line is
     * placed in that single request.
     */
    private void doSave(InOutNoticeOrderEo inOutNoticeOrderEo, boolean inFlag, List<InOutResultOrderDetailEo> inOutNoticeOrderDetailEoList,
                        InOutResultOrderEo inOutResultOrderEo, LogicWarehouseEo inTransitWarehouse, boolean autoAudit) {

        adjustmentInventoryApiImpl.addAdjustmentInventory(getAdjustmentInventoryReqDto(inOutNoticeOrderEo, inFlag,
            inOutNoticeOrderDetailEoList, inOutResultOrderEo, inTransitWarehouse, autoAudit));
    }

    /**
     * Both inOutResultOrderEo and the detail list are dereferenced here without null checks, so
     * callers must supply both. Direction follows inFlag: true gives source type receiveResult,
     * business type IN_TRANSIT_ADJUSTMENT_OUT and decrease on every line; false gives
     * deliverResult, IN_TRANSIT_ADJUSTMENT_IN and increase. This matches the stock on the
     * in-transit warehouse leaving on receipt and arriving on dispatch.
     */
    private AdjustmentInventoryReqDto getAdjustmentInventoryReqDto(InOutNoticeOrderEo inOutNoticeOrderEo, boolean inFlag,
                                                                   List<InOutResultOrderDetailEo> inOutNoticeOrderDetailEoList,
                                                                   InOutResultOrderEo inOutResultOrderEo,
                                                                   LogicWarehouseEo inTransitWarehouse, boolean autoAudit) {
        AdjustmentInventoryReqDto csInventoryAdjustAddReqDto = new AdjustmentInventoryReqDto();
        // The number is generated once and reused for the header and passed to every detail, so
        // all lines share the same adjustment number.
        String adjustNo = getAdjustNo();
        csInventoryAdjustAddReqDto.setAdjustmentNo(adjustNo);
        csInventoryAdjustAddReqDto.setPreOrderNo(inOutResultOrderEo.getDocumentNo());
        csInventoryAdjustAddReqDto.setRelevanceNo(inOutNoticeOrderEo.getRelevanceNo());
        csInventoryAdjustAddReqDto.setSourceType(inFlag ? "receiveResult" : "deliverResult");
        csInventoryAdjustAddReqDto.setWarehouseCode(inTransitWarehouse.getWarehouseCode());
        csInventoryAdjustAddReqDto.setWarehouseClassify("in_transit");
        csInventoryAdjustAddReqDto.setWarehouseName(inTransitWarehouse.getWarehouseName());
        csInventoryAdjustAddReqDto.setWarehouseId(inTransitWarehouse.getId());
        csInventoryAdjustAddReqDto.setBusinessType(inFlag ? CsPcpBusinessTypeEnum.IN_TRANSIT_ADJUSTMENT_OUT.getCode() : CsPcpBusinessTypeEnum.IN_TRANSIT_ADJUSTMENT_IN.getCode());
        csInventoryAdjustAddReqDto.setAdjustmentType(CsPcpBusinessTypeEnum.IN_TRANSIT_ADJUSTMENT.getCode());
        csInventoryAdjustAddReqDto.setDetailReqDtoList(inOutNoticeOrderDetailEoList.stream().map(r -> buildDetail(inFlag, adjustNo, r)).collect(Collectors.toList()));
        csInventoryAdjustAddReqDto.setAutoAuditPass(autoAudit);
        return csInventoryAdjustAddReqDto;
    }

    /**
     * Asks codeGenerateUtil for a number with the "TZ" argument, then queries adjustment rows that
     * have that number and dr equal to YesNoHelper.NO. If any such row exists it calls itself
     * again, and it keeps doing so until a number matches no such row. Rows whose dr is not NO do
     * not block reuse of their number.
     */
    private String getAdjustNo() {
        String adjustNo = codeGenerateUtil.generateNo("TZ",4);
        List<AdjustmentInventoryEo> adjustmentInventoryEos = adjustmentInventoryMapper.selectList(
                Wrappers.lambdaQuery(AdjustmentInventoryEo.class).select(AdjustmentInventoryEo::getAdjustmentNo)
                        .eq(AdjustmentInventoryEo::getAdjustmentNo, adjustNo)
                        .eq(AdjustmentInventoryEo::getDr, YesNoHelper.NO)
        );
        if (CollectionUtils.isNotEmpty(adjustmentInventoryEos)) {
            adjustNo = getAdjustNo();
        }
        return adjustNo;
    }

    private AdjustmentInventoryDetailReqDto buildDetail(boolean inFlag,String adjustNo, InOutResultOrderDetailEo r) {
        // Fields with matching names are copied from the result detail first, then overridden. Art
        // number, long code and cargo code are all set to the SKU code, and change quantity is set
        // to the detail quantity.
        AdjustmentInventoryDetailReqDto addReqDto = BeanUtil.copyProperties(r , AdjustmentInventoryDetailReqDto.class);
        addReqDto.setAdjustmentNo(adjustNo);
        addReqDto.setChangeType(inFlag ? "decrease" : "increase");
        addReqDto.setArtNo(r.getSkuCode());
        addReqDto.setLongCode(r.getSkuCode());
        addReqDto.setBatch(r.getBatch());
        addReqDto.setCargoCode(r.getSkuCode());
        addReqDto.setCargoName(r.getSkuName());
        addReqDto.setChangeQuantity(r.getQuantity());
        // The inventory pool is queried only when the copy left produce time null. In that case
        // expire time is also replaced by the pool value, even if the copy had already filled it.
        if (addReqDto.getProduceTime() == null ) {
            // 查对应库存池的日期
            CsLogicInventoryRespDto csLogicInventory = getCsLogicInventory(r);
            addReqDto.setProduceTime(csLogicInventory.getProduceTime());
            addReqDto.setExpireTime(csLogicInventory.getExpireTime());
        }
        return addReqDto;
    }


    /**
     * Looks up at most one logic inventory row by SKU code and batch, using page 1 with size 1 and
     * the produce-time filter enabled.
     */
    private CsLogicInventoryRespDto getCsLogicInventory(InOutResultOrderDetailEo csOutResultOrderDetailRespDto) {
        CsLogicInventoryQueryDto req = new CsLogicInventoryQueryDto();
        req.setLongCode(csOutResultOrderDetailRespDto.getSkuCode());
        req.setBatch(csOutResultOrderDetailRespDto.getBatch());
        req.setFilterProduceTime(true);
        req.setPageNum(1);
        req.setPageSize(1);
        // Optional covers both a null list and an empty list. In either case a new
        // CsLogicInventoryRespDto is returned, so the caller never receives null and the dates
        // take that object's default values.
        return Optional.ofNullable(csLogicInventoryQueryService.queryByPage(req).getList())
            .filter(CollectionUtils::isNotEmpty)
            .map(list -> list.get(0))
            .orElse(new CsLogicInventoryRespDto());
    }

}
