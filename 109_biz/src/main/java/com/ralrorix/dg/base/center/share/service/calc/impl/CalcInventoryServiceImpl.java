/*
 * Keeps the stock rows of virtual and channel warehouses. Preemptions move quantity from available
 * to preempt and are recorded as valid preemption rows, which releases later read and disable;
 * shipments and transfers move balance. Refreshes rebuild balances top down: logic warehouse stock
 * feeds virtual warehouses through share plans, and virtual available stock feeds channel
 * warehouses through ratio relations. Stock amounts change only in change, which reads one row and
 * checks available, or in setBalances, which sets balance and derives available as balance less
 * preempt. refreshVirtualInventory, clearVirtualInventory and transfer then refresh the linked
 * channel warehouses.
 */
package com.ralrorix.dg.base.center.share.service.calc.impl;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.yundt.cube.center.inventory.dto.request.UpdateItemDto;
import com.ralrorix.dg.base.center.inventory.domain.entity.ILogicInventoryDomain;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsInventoryLogRespDto;
import com.ralrorix.dg.base.center.inventory.eo.LogicInventoryEo;
import com.ralrorix.dg.base.center.share.domain.entity.IChannelInventoryDomain;
import com.ralrorix.dg.base.center.share.domain.entity.IChannelWarehouseDomain;
import com.ralrorix.dg.base.center.share.domain.entity.IInventoryPreemptionDomain;
import com.ralrorix.dg.base.center.share.domain.entity.IInventorySharedDomain;
import com.ralrorix.dg.base.center.share.domain.entity.IInventorySharedItemDomain;
import com.ralrorix.dg.base.center.share.domain.entity.IInventorySharedWarehouseDomain;
import com.ralrorix.dg.base.center.share.domain.entity.IRelVirtualWarehouseDomain;
import com.ralrorix.dg.base.center.share.domain.entity.IVirtualInventoryDomain;
import com.ralrorix.dg.base.center.share.domain.entity.IVirtualWarehouseDomain;
import com.ralrorix.dg.base.center.share.dto.calc.DisplacePreemptDto;
import com.ralrorix.dg.base.center.share.dto.calc.PreemptDto;
import com.ralrorix.dg.base.center.share.dto.calc.ReleasePreemptAndOutDto;
import com.ralrorix.dg.base.center.share.dto.calc.ReleasePreemptDto;
import com.ralrorix.dg.base.center.share.dto.calc.TransferDto;
import com.ralrorix.dg.base.center.share.dto.calc.base.OperationDetailDto;
import com.ralrorix.dg.base.center.share.enums.WarehouseClassifyEnum;
import com.ralrorix.dg.base.center.share.eo.ChannelInventoryEo;
import com.ralrorix.dg.base.center.share.eo.InventoryPreemptionEo;
import com.ralrorix.dg.base.center.share.eo.InventorySharedEo;
import com.ralrorix.dg.base.center.share.eo.InventorySharedItemEo;
import com.ralrorix.dg.base.center.share.eo.InventorySharedWarehouseEo;
import com.ralrorix.dg.base.center.share.eo.RelVirtualWarehouseEo;
import com.ralrorix.dg.base.center.share.eo.VirtualInventoryEo;
import com.ralrorix.dg.base.center.share.eo.VirtualWarehouseEo;
import com.ralrorix.dg.base.center.share.service.calc.ICalcInventoryService;
import com.ralrorix.dg.base.commons.enums.EnableDisableEnum;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("shareCalcInventoryService")
public class CalcInventoryServiceImpl implements ICalcInventoryService {

    /**
     * change and setBalances pick the virtual table only for the VIRTUAL code; any other classify
     * lands on channel stock rows.
     */
    private static final String CHANNEL = WarehouseClassifyEnum.CHANNEL.getCode();
    private static final String VIRTUAL = WarehouseClassifyEnum.VIRTUAL.getCode();
    private static final String ENABLE = EnableDisableEnum.ENABLE.getCode();
    /**
     * Divisor for percents. With 7 available and a share of 30, the result is 7*30/100 = 2.1,
     * rounded down to 2.
     */
    private static final BigDecimal HUNDRED = BigDecimal.valueOf(100);

    @Resource
    private IChannelInventoryDomain channelInventoryDomain;
    @Resource
    private IVirtualInventoryDomain virtualInventoryDomain;
    /**
     * Injected by bean name rather than by type. Each row records its warehouse classify, so
     * releasePreempt can give stock back on the right table.
     */
    @Resource(name = "shareInventoryPreemptionDomain")
    private IInventoryPreemptionDomain inventoryPreemptionDomain;
    @Resource
    private IInventorySharedDomain inventorySharedDomain;
    @Resource
    private IInventorySharedWarehouseDomain inventorySharedWarehouseDomain;
    @Resource
    private IInventorySharedItemDomain inventorySharedItemDomain;
    @Resource
    private IRelVirtualWarehouseDomain relVirtualWarehouseDomain;
    @Resource
    private IVirtualWarehouseDomain virtualWarehouseDomain;
    @Resource
    private IChannelWarehouseDomain channelWarehouseDomain;
    /**
     * Inventory-center logic warehouse stock, only read here, as the source that
     * refreshVirtualInventory shares out.
     */
    @Resource
    private ILogicInventoryDomain logicInventoryDomain;
    /**
     * Used only by displacePreempt.
     */
    @Resource
    private ICommonsMqService commonsMqService;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void preempt(PreemptDto preemptDto) {
        preemptOn(CHANNEL, preemptDto);
    }

    /**
     * Same as preempt but on virtual stock rows. releasePreempt later finds these rows through
     * their VIRTUAL classify.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void preemptVirtual(PreemptDto preemptDto) {
        preemptOn(VIRTUAL, preemptDto);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void releasePreempt(ReleasePreemptDto dto) {
        // Only still-valid rows are read, and each is disabled once its stock is back, so
        // releasing the same source twice restores stock only once. A null source type matches
        // every type under the source number.
        List<InventoryPreemptionEo> rows = inventoryPreemptionDomain.filter().eq("source_no", dto.getSourceNo())
                .eq(dto.getSourceType() != null, "source_type", dto.getSourceType()).eq("valid", ENABLE).list();
        // Finding nothing is silent unless the caller sets isErrorForNotFoundPreempt;
        // releasePreemptAndOut leaves it unset.
        if (rows.isEmpty() && Boolean.TRUE.equals(dto.getIsErrorForNotFoundPreempt())) {
            throw new BizException("未找到预占记录: " + dto.getSourceNo());
        }
        for (InventoryPreemptionEo row : rows) {
            // Passing available +preemptNum with zero balance makes change lower preempt by the
            // same amount, with the stock check off. For example, available 7 and preempt 5 with
            // preemptNum 3 become 10 and 2.
            change(row.getWarehouseClassify(), row.getWarehouseCode(), row.getSkuCode(), BigDecimal.ZERO, row.getPreemptNum(), true);
            InventoryPreemptionEo update = new InventoryPreemptionEo();
            update.setId(row.getId());
            // Disabled rows drop out of the valid = ENABLE queries of later releases.
            update.setValid(EnableDisableEnum.DISABLE.getCode());
            inventoryPreemptionDomain.updateSelective(update);
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updatePreempt(List<ReleasePreemptDto> releasePreemptDtos, List<PreemptDto> preemptDtos) {
        // Releases run first, so the stock they free is available to the new preemptions' checks.
        // All of it runs in this one transaction, so a failed preemption undoes the releases too.
        releasePreemptDtos.forEach(this::releasePreempt);
        preemptDtos.forEach(this::preempt);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void releasePreemptAndOut(ReleasePreemptAndOutDto dto) {
        // Lines that name the logic warehouse (the shipping logs) go out of the channel warehouse whose preemption is released here.
        Map<String, String> channels = inventoryPreemptionDomain.filter().eq("source_no", dto.getSourceNo()).eq("warehouse_classify", CHANNEL)
                .eq(dto.getSourceType() != null, "source_type", dto.getSourceType()).eq("valid", ENABLE).list().stream()
                .collect(Collectors.toMap(InventoryPreemptionEo::getSkuCode, InventoryPreemptionEo::getWarehouseCode, (a, b) -> a));
        // The release must follow the map, because it disables the rows the map reads; on two
        // channel rows for one sku, the first one read wins. Both channel and virtual preemptions
        // of the source are released, and with the flag unset a source with no preemption still
        // ships.
        ReleasePreemptDto release = new ReleasePreemptDto();
        release.setSourceNo(dto.getSourceNo());
        release.setSourceType(dto.getSourceType());
        releasePreempt(release);
        for (OperationDetailDto detail : dto.getDetails()) {
            // A logic-warehouse line whose sku has no channel preemption keeps the logic code, so
            // change then needs a channel stock row under that code or it throws.
            String warehouseCode = detail.getWarehouseCode().equals(dto.getLogicWarehouseCode())
                    ? channels.getOrDefault(detail.getSkuCode(), detail.getWarehouseCode()) : detail.getWarehouseCode();
            // Balance and available both fall by num while preempt stays, since the preemption was
            // given back above. For example, available 7 and preempt 3 for an order of 3 become 10
            // and 0 after the release, then balance falls by 3 and available is back at 7. The
            // check runs unless the line's validNegative is false, with no order-level fallback.
            change(CHANNEL, warehouseCode, detail.getSkuCode(), detail.getNum().negate(), BigDecimal.ZERO,
                    Boolean.FALSE.equals(detail.getValidNegative()));
        }
    }

    /**
     * No stock moves here; the dto is the message payload under this topic and tag.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void displacePreempt(DisplacePreemptDto dto) {
        // The children, cached by the caller, are preempted and the parent released by DisplacePreemptAsyncProcess.
        commonsMqService.sendSingleMessage("INVENTORY_SHARE_DISPLACE_PREEMPT_TOPIC", "DISPLACE_PREEMPT_ASYNC_PROCESS", dto);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void transfer(TransferDto dto) {
        // A failed check on a later line rolls back the earlier lines with the transaction,
        // including the channel refresh after the loop.
        for (OperationDetailDto detail : dto.getDetails()) {
            // On the out side, balance and available fall by num while preempt stays; the check
            // runs unless validNegative is false. For example, balance 10 and available 8 with num
            // 3 become 7 and 5.
            change(VIRTUAL, dto.getOutWarehouseCode(), detail.getSkuCode(), detail.getNum().negate(), BigDecimal.ZERO,
                    Boolean.FALSE.equals(detail.getValidNegative()));
            // change throws when the row is missing, so an in warehouse without this sku first
            // gets a row from setBalances with balance, available and preempt all 0.
            if (virtualInventoryDomain.filter().eq("warehouse_code", dto.getInWarehouseCode()).eq("sku_code", detail.getSkuCode()).list().isEmpty()) {
                setBalances(VIRTUAL, dto.getInWarehouseCode(), Collections.singletonList(detail.getSkuCode()), Collections.singletonMap(detail.getSkuCode(), BigDecimal.ZERO));
            }
            // On the in side, num is added to balance and available with no check, so the new zero
            // row becomes 3 and 3.
            change(VIRTUAL, dto.getInWarehouseCode(), detail.getSkuCode(), detail.getNum(), BigDecimal.ZERO, true);
        }
        // The channel warehouses of both warehouses follow their new available stock.
        refreshChannelInventory(channelCodesOf(Arrays.asList(dto.getOutWarehouseCode(), dto.getInWarehouseCode())),
                dto.getDetails().stream().map(OperationDetailDto::getSkuCode).distinct().collect(Collectors.toList()));
    }

    @Override
    public void supplyByLogicLogs(List<CsInventoryLogRespDto> logs) {
        // Log warehouse codes are treated as logic warehouses and cargo codes as sku codes; empty
        // logs return before any query.
        List<String> logicCodes = logs.stream().map(CsInventoryLogRespDto::getWarehouseCode).distinct().collect(Collectors.toList());
        List<String> skuCodes = logs.stream().map(CsInventoryLogRespDto::getCargoCode).distinct().collect(Collectors.toList());
        if (logicCodes.isEmpty()) {
            return;
        }
        // Only enabled links between a logic warehouse and a share plan count; with none, there is
        // nothing to refresh.
        List<String> sharedCodes = inventorySharedWarehouseDomain.filter().in("warehouse_code", logicCodes).eq("status", ENABLE)
                .list().stream().map(InventorySharedWarehouseEo::getSharedCode).distinct().collect(Collectors.toList());
        if (sharedCodes.isEmpty()) {
            return;
        }
        // Every virtual warehouse of those plans is refreshed for the logged skus. An empty list
        // here widens the channel step of refreshVirtualInventory, described there.
        List<String> virtualCodes = inventorySharedDomain.filter().in("shared_code", sharedCodes).list().stream()
                .map(InventorySharedEo::getVirtualWarehouseCode).distinct().collect(Collectors.toList());
        refreshVirtualInventory(virtualCodes, skuCodes);
    }

    /** Each virtual warehouse gets its share of the enabled logic warehouses of its share plans: a percentage or a fixed number. */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void refreshVirtualInventory(List<String> virtualWarehouseCodes, List<String> skuCodes) {
        // Each virtual warehouse is rebuilt from scratch: totals start empty, each plan adds its
        // share, group members' balances are taken off, and setBalances writes the result. With
        // empty skuCodes, every sku of the warehouse that has no total drops to 0.
        for (String virtualCode : virtualWarehouseCodes) {
            Map<String, BigDecimal> totals = new HashMap<>();
            // Shares from several plans for one virtual warehouse add up per sku.
            for (InventorySharedEo shared : inventorySharedDomain.filter().eq("virtual_warehouse_code", virtualCode).list()) {
                List<String> logicCodes = inventorySharedWarehouseDomain.filter().eq("shared_code", shared.getSharedCode())
                        .eq("status", ENABLE).list().stream().map(InventorySharedWarehouseEo::getWarehouseCode).collect(Collectors.toList());
                // A plan with no enabled logic warehouse adds nothing.
                if (logicCodes.isEmpty()) {
                    continue;
                }
                // A plan for part of the goods shares only its own skus.
                List<String> items = "part".equals(shared.getSharedItemScope()) ? inventorySharedItemDomain.filter().eq("shared_code", shared.getSharedCode())
                        .list().stream().map(InventorySharedItemEo::getSkuCode).collect(Collectors.toList()) : null;
                Map<String, BigDecimal> logic = new HashMap<>();
                // Negative available counts as 0 per logic row before summing, so warehouses with
                // 7 and −2 give 7. A null items list means the plan covers every sku, while an
                // empty part list covers none.
                logicInventoryDomain.filter().in("warehouse_code", logicCodes).in(CollectionUtils.isNotEmpty(skuCodes), "sku_code", skuCodes)
                        .list().stream().filter(l -> items == null || items.contains(l.getSkuCode())).forEach(l -> logic.merge(l.getSkuCode(), nz(l.getAvailable()).max(BigDecimal.ZERO), BigDecimal::add));
                BigDecimal numerical = nz(shared.getSharedNumerical());
                // A quantity plan gives a fixed number capped by what is available: numerical 5
                // gives 5 with 7 available and 3 with 3 available. Any other type is a percent
                // rounded down to whole units, so 30 of 7 gives 2. A null numerical gives 0 either
                // way.
                logic.forEach((sku, available) -> totals.merge(sku, "quantity".equals(shared.getSharedType())
                        ? available.min(numerical) : available.multiply(numerical).divide(HUNDRED, 0, RoundingMode.DOWN), BigDecimal::add));
            }
            // Stock that share goods orders moved on to the other warehouses of the group is no longer this warehouse's.
            VirtualWarehouseEo warehouse = virtualWarehouseDomain.filter().eq("warehouse_code", virtualCode).list().stream().findFirst().orElse(null);
            // With no warehouse row or no group, nothing is subtracted.
            List<String> others = warehouse == null || warehouse.getGroupId() == null ? Collections.emptyList() : virtualWarehouseDomain.filter()
                    .eq("group_id", warehouse.getGroupId()).ne("warehouse_code", virtualCode).list().stream().map(VirtualWarehouseEo::getWarehouseCode).collect(Collectors.toList());
            if (!others.isEmpty()) {
                // Other members' balances are taken off only for skus this warehouse has a total
                // for, and never below 0: a total of 10 less 4 and 8 goes to 6, then 0. Members
                // refreshed earlier in this same call are read with their new balances, so list
                // order can change the result.
                virtualInventoryDomain.filter().in("warehouse_code", others).list()
                        .forEach(v -> totals.computeIfPresent(v.getSkuCode(), (sku, total) -> total.subtract(nz(v.getBalance())).max(BigDecimal.ZERO)));
            }
            // Rows in skuCodes, or every row if it is empty, get their total or 0, and skus with a
            // total but no row are inserted.
            setBalances(VIRTUAL, virtualCode, skuCodes, totals);
        }
        // With empty virtualWarehouseCodes the in condition is skipped, so every relation row is
        // read and every linked channel warehouse is refreshed. channelCodesOf returns nothing in
        // that case instead.
        List<String> channelCodes = relVirtualWarehouseDomain.filter().in(!virtualWarehouseCodes.isEmpty(), "virtual_warehouse_code", virtualWarehouseCodes)
                .list().stream().map(RelVirtualWarehouseEo::getChannelWarehouseCode).distinct().collect(Collectors.toList());
        refreshChannelInventory(channelCodes, skuCodes);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void clearVirtualInventory(List<String> virtualWarehouseCodes, List<String> skuCodes) {
        // Empty totals set each matched row's balance to 0 and its available to minus its preempt,
        // so preempt 2 leaves available at −2; no rows are inserted.
        virtualWarehouseCodes.forEach(code -> setBalances(VIRTUAL, code, skuCodes, new HashMap<>()));
        refreshChannelInventory(channelCodesOf(virtualWarehouseCodes), skuCodes);
    }

    private List<String> channelCodesOf(List<String> virtualWarehouseCodes) {
        // Relations are read whatever their valid flag; refreshChannelInventory applies the valid
        // filter per channel.
        return virtualWarehouseCodes.isEmpty() ? new ArrayList<>() : relVirtualWarehouseDomain.filter().in("virtual_warehouse_code", virtualWarehouseCodes)
                .list().stream().map(RelVirtualWarehouseEo::getChannelWarehouseCode).distinct().collect(Collectors.toList());
    }

    /** Each channel warehouse gets the share ratio (percent, 100 when unset) of the available stock of its valid virtual warehouses. */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void refreshChannelInventory(List<String> channelWarehouseCodes, List<String> skuCodes) {
        // A channel with no valid relation gets empty totals, so its matched rows go to balance 0.
        for (String channelCode : channelWarehouseCodes) {
            Map<String, BigDecimal> totals = new HashMap<>();
            for (RelVirtualWarehouseEo rel : relVirtualWarehouseDomain.filter().eq("channel_warehouse_code", channelCode)
                    .eq("valid_flag", ENABLE).list()) {
                // An unset ratio passes the whole available stock through.
                BigDecimal ratio = rel.getShareRatio() == null ? HUNDRED : rel.getShareRatio();
                // For each virtual row, negative available counts as 0 and the share is rounded
                // down before adding across virtual warehouses. For example, 9 at ratio 50 gives
                // 4, plus 3 at a null ratio gives 3, for a total of 7.
                virtualInventoryDomain.filter().eq("warehouse_code", rel.getVirtualWarehouseCode())
                        .in(CollectionUtils.isNotEmpty(skuCodes), "sku_code", skuCodes).list()
                        .forEach(v -> totals.merge(v.getSkuCode(), nz(v.getAvailable()).max(BigDecimal.ZERO).multiply(ratio)
                                .divide(HUNDRED, 0, RoundingMode.DOWN), BigDecimal::add));
            }
            // Channel available then becomes this balance less the channel row's own preempt, so 7
            // with preempt 2 gives 5.
            setBalances(CHANNEL, channelCode, skuCodes, totals);
        }
    }

    @Override
    public void reloadChannel(List<String> channelWarehouseCodes, List<String> skuCodes) {
        // Identical to refreshChannelInventory.
        refreshChannelInventory(channelWarehouseCodes, skuCodes);
    }

    @Override
    public void refreshRelChannelAndVirtual(List<String> channelWarehouseCodes, List<String> virtualWarehouseCodes) {
        // Empty sku lists mean every sku. Virtual warehouses go first, so channels read the new
        // virtual available. refreshVirtualInventory already refreshes their linked channels, and
        // the named channels are then refreshed again.
        refreshVirtualInventory(virtualWarehouseCodes, new ArrayList<>());
        refreshChannelInventory(channelWarehouseCodes, new ArrayList<>());
    }

    @Override
    public List<VirtualWarehouseEo> queryVirtualWarehouseEos(List<String> virtualWarehouseCodes) {
        // Null or empty input returns an empty list without querying.
        if (CollectionUtils.isEmpty(virtualWarehouseCodes)) {
            return new ArrayList<>();
        }
        return virtualWarehouseDomain.filter().in("warehouse_code", virtualWarehouseCodes).list();
    }

    @Override
    public void updateSkuNameBySkuCode(List<UpdateItemDto> updateItemDtos) {
        // Each item renames every virtual and channel stock row with its sku code, across all
        // warehouses; only skuName is set on the blank entities.
        for (UpdateItemDto item : updateItemDtos) {
            VirtualInventoryEo virtual = new VirtualInventoryEo();
            virtual.setSkuName(item.getSkuName());
            virtualInventoryDomain.getMapper().update(virtual, virtualInventoryDomain.filter().eq("sku_code", item.getSkuCode()).getWrapper());
            ChannelInventoryEo channel = new ChannelInventoryEo();
            channel.setSkuName(item.getSkuName());
            channelInventoryDomain.getMapper().update(channel, channelInventoryDomain.filter().eq("sku_code", item.getSkuCode()).getWrapper());
        }
    }

    private void preemptOn(String classify, PreemptDto dto) {
        // Runs inside the transaction of preempt or preemptVirtual, so a failed check on a later
        // line undoes earlier lines and their preemption rows.
        for (OperationDetailDto detail : dto.getDetails()) {
            // validNegative true (or unset) checks the stock; false lets it go negative. The line's flag comes first.
            boolean negative = Boolean.FALSE.equals(detail.getValidNegative() != null ? detail.getValidNegative() : dto.getValidNegative());
            // Zero balance with −num available makes change raise preempt by num. For example,
            // available 10 and preempt 2 with num 3 become 7 and 5, and the check tests 7.
            change(classify, detail.getWarehouseCode(), detail.getSkuCode(), BigDecimal.ZERO, detail.getNum().negate(), negative);
            // One valid row per line, holding the source number and type that releasePreempt later
            // queries by.
            InventoryPreemptionEo row = new InventoryPreemptionEo();
            row.setSourceNo(dto.getSourceNo());
            row.setSourceType(dto.getSourceType());
            row.setExternalOrderNo(dto.getExternalOrderNo());
            row.setWarehouseClassify(classify);
            row.setWarehouseCode(detail.getWarehouseCode());
            row.setSkuCode(detail.getSkuCode());
            row.setPreemptNum(detail.getNum());
            row.setValid(ENABLE);
            row.setRemark(dto.getRemark());
            inventoryPreemptionDomain.insert(row);
        }
    }

    /** Moves balance and available of one row; a preemption is available down and preempt up. */
    private void change(String classify, String warehouseCode, String skuCode, BigDecimal balance, BigDecimal available, boolean negative) {
        // Zero balance marks a preemption or release, where preempt moves opposite to available. A
        // non-zero balance marks a stock movement, where available takes both deltas and preempt
        // stays.
        BigDecimal preempt = balance.signum() == 0 ? available.negate() : BigDecimal.ZERO;
        if (VIRTUAL.equals(classify)) {
            // The row for this warehouse and sku must exist or this throws; if several match, the
            // first one read is changed.
            VirtualInventoryEo row = virtualInventoryDomain.filter().eq("warehouse_code", warehouseCode).eq("sku_code", skuCode).list()
                    .stream().findFirst().orElseThrow(() -> new BizException("无虚仓库存: " + warehouseCode + "/" + skuCode));
            // Only the new available is checked, never balance.
            check(nz(row.getAvailable()).add(available).add(balance), negative, warehouseCode, skuCode);
            row.setBalance(nz(row.getBalance()).add(balance));
            // Available takes both deltas, so balance −3 with available 0 lowers it by 3.
            row.setAvailable(nz(row.getAvailable()).add(available).add(balance));
            row.setPreempt(nz(row.getPreempt()).add(preempt));
            virtualInventoryDomain.updateSelective(row);
        } else {
            // Same arithmetic on the channel row for any classify other than VIRTUAL.
            ChannelInventoryEo row = channelInventoryDomain.filter().eq("warehouse_code", warehouseCode).eq("sku_code", skuCode).list()
                    .stream().findFirst().orElseThrow(() -> new BizException("无渠道库存: " + warehouseCode + "/" + skuCode));
            check(nz(row.getAvailable()).add(available).add(balance), negative, warehouseCode, skuCode);
            row.setBalance(nz(row.getBalance()).add(balance));
            row.setAvailable(nz(row.getAvailable()).add(available).add(balance));
            row.setPreempt(nz(row.getPreempt()).add(preempt));
            channelInventoryDomain.updateSelective(row);
        }
    }

    private static void check(BigDecimal after, boolean negative, String warehouseCode, String skuCode) {
        // A true negative flag skips the check; otherwise any result below 0 aborts, so available
        // 2 less 3 gives −1 and throws.
        if (!negative && after.signum() < 0) {
            throw new BizException(String.format("库存不足: 仓库[%s]商品[%s]", warehouseCode, skuCode));
        }
    }

    /** Sets the balance of each sku of a warehouse (skus of the warehouse not in totals go to 0); available is balance less preempt. */
    private void setBalances(String classify, String warehouseCode, List<String> skuCodes, Map<String, BigDecimal> totals) {
        // Null or empty skuCodes means every row of the warehouse is reset.
        boolean all = CollectionUtils.isEmpty(skuCodes);
        if (VIRTUAL.equals(classify)) {
            // On two rows for one sku, only the first one read is kept and updated.
            Map<String, VirtualInventoryEo> rows = virtualInventoryDomain.filter().eq("warehouse_code", warehouseCode)
                    .in(!all, "sku_code", skuCodes).list().stream().collect(Collectors.toMap(VirtualInventoryEo::getSkuCode, r -> r, (a, b) -> a));
            rows.forEach((sku, row) -> {
                row.setBalance(totals.getOrDefault(sku, BigDecimal.ZERO));
                // Preemptions survive a refresh because available is recomputed from the new
                // balance: balance 10 with preempt 2 gives available 8, while a row with no total
                // gets balance 0 and available −2.
                row.setAvailable(row.getBalance().subtract(nz(row.getPreempt())));
                virtualInventoryDomain.updateSelective(row);
            });
            // Skus that have a total but no row are inserted with cargo code equal to the sku,
            // preempt 0 and available equal to balance.
            totals.forEach((sku, num) -> {
                if (!rows.containsKey(sku)) {
                    VirtualInventoryEo row = new VirtualInventoryEo();
                    row.setWarehouseCode(warehouseCode);
                    row.setSkuCode(sku);
                    row.setCargoCode(sku);
                    // Warehouse id and name come from the virtual warehouse row when one exists;
                    // otherwise they stay unset.
                    virtualWarehouseDomain.filter().eq("warehouse_code", warehouseCode).list().stream().findFirst().ifPresent(w -> {
                        row.setWarehouseId(w.getId());
                        row.setWarehouseName(w.getWarehouseName());
                    });
                    row.setBalance(num);
                    row.setAvailable(num);
                    row.setPreempt(BigDecimal.ZERO);
                    virtualInventoryDomain.insert(row);
                }
            });
        } else {
            // Same steps on channel stock rows, with id and name taken from the channel warehouse.
            Map<String, ChannelInventoryEo> rows = channelInventoryDomain.filter().eq("warehouse_code", warehouseCode)
                    .in(!all, "sku_code", skuCodes).list().stream().collect(Collectors.toMap(ChannelInventoryEo::getSkuCode, r -> r, (a, b) -> a));
            rows.forEach((sku, row) -> {
                row.setBalance(totals.getOrDefault(sku, BigDecimal.ZERO));
                row.setAvailable(row.getBalance().subtract(nz(row.getPreempt())));
                channelInventoryDomain.updateSelective(row);
            });
            totals.forEach((sku, num) -> {
                if (!rows.containsKey(sku)) {
                    ChannelInventoryEo row = new ChannelInventoryEo();
                    row.setWarehouseCode(warehouseCode);
                    row.setSkuCode(sku);
                    row.setCargoCode(sku);
                    channelWarehouseDomain.filter().eq("warehouse_code", warehouseCode).list().stream().findFirst().ifPresent(w -> {
                        row.setWarehouseId(w.getId());
                        row.setWarehouseName(w.getWarehouseName());
                    });
                    row.setBalance(num);
                    row.setAvailable(num);
                    row.setPreempt(BigDecimal.ZERO);
                    channelInventoryDomain.insert(row);
                }
            });
        }
    }

    /**
     * Missing amounts count as 0 in all arithmetic here.
     */
    private static BigDecimal nz(BigDecimal value) {
        return value == null ? BigDecimal.ZERO : value;
    }
}
