/*
 * Applies each kind of stock movement to the logic inventory rows of a warehouse, SKU and batch,
 * with each public call running in one transaction. Every row change goes through save, which
 * reads the stored row and adds the difference to the warehouse-and-SKU total row, so saving a row
 * twice does not count twice. Preemptions are separate records per source order: preempt creates
 * them, formOut consumes them directly or through usePreemption, and releasePreempt gives back
 * what is left. Balance movements also move the related physics stock and collect change lines,
 * which sendChange publishes as one message after commit.
 */
package com.ralrorix.dg.base.center.inventory.service.calc.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.cube.center.inventory.biz.mq.MqService;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.CsPhysicsInventoryDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.CsPhysicsInventoryTotalDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsPhysicsInventoryEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsPhysicsInventoryTotalEo;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInventoryPreemptionDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.ILogicInventoryDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.ILogicInventoryTotalDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IRelWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.dto.calc.FormInDto;
import com.ralrorix.dg.base.center.inventory.dto.calc.FormOutDto;
import com.ralrorix.dg.base.center.inventory.dto.calc.FutureInDto;
import com.ralrorix.dg.base.center.inventory.dto.calc.LockDto;
import com.ralrorix.dg.base.center.inventory.dto.calc.PreemptDto;
import com.ralrorix.dg.base.center.inventory.dto.calc.ReleaseFutureInDto;
import com.ralrorix.dg.base.center.inventory.dto.calc.ReleaseLockDto;
import com.ralrorix.dg.base.center.inventory.dto.calc.ReleasePreemptDto;
import com.ralrorix.dg.base.center.inventory.dto.calc.TransferInDto;
import com.ralrorix.dg.base.center.inventory.dto.calc.TransferOutDto;
import com.ralrorix.dg.base.center.inventory.dto.calc.base.CalcDetailDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsInventoryLogRespDto;
import com.ralrorix.dg.base.center.inventory.eo.InventoryPreemptionEo;
import com.ralrorix.dg.base.center.inventory.eo.LogicInventoryEo;
import com.ralrorix.dg.base.center.inventory.eo.LogicInventoryTotalEo;
import com.ralrorix.dg.base.center.inventory.eo.RelWarehouseEo;
import com.ralrorix.dg.base.center.inventory.service.calc.ICalcInventoryService;
import com.ralrorix.dg.base.center.inventory.transcation.TransactionCallBackService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class CalcInventoryServiceImpl implements ICalcInventoryService {

    /**
     * Values of the valid flag on preemption records; VALID is also matched against valid_flag of
     * the warehouse relation in movePhysics.
     */
    private static final String VALID = "enable";

    private static final String INVALID = "disable";

    @Resource
    private ILogicInventoryDomain logicInventoryDomain;

    @Resource
    private IInventoryPreemptionDomain inventoryPreemptionDomain;

    /**
     * Touched only by save, which moves the total by each row's change.
     */
    @Resource
    private ILogicInventoryTotalDomain logicInventoryTotalDomain;

    /**
     * Read only by movePhysics, to find the physics warehouse related to a logic warehouse.
     */
    @Resource
    private IRelWarehouseDomain relWarehouseDomain;

    @Resource
    private CsPhysicsInventoryDas csPhysicsInventoryDas;

    @Resource
    private CsPhysicsInventoryTotalDas csPhysicsInventoryTotalDas;

    @Resource
    private MqService mqService;

    @Resource
    private TransactionCallBackService transactionCallBackService;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public List<InventoryPreemptionEo> preempt(PreemptDto preemptDto) {
        // With noneBatch set, the line's batch is ignored and any batch of the SKU may be
        // preempted.
        boolean anyBatch = Boolean.TRUE.equals(preemptDto.getNoneBatch());
        List<InventoryPreemptionEo> preemptions = new ArrayList<>();
        for (CalcDetailDto detail : preemptDto.getDetails()) {
            // left is what this line still needs; each row gives at most its available, e.g. num
            // 10 over rows with available 4 and 3 makes preemptions of 4 and 3 and leaves 3.
            BigDecimal left = detail.getNum();
            String batch = anyBatch ? null : detail.getBatch();
            // Without a batch the oldest stock is taken first.
            for (LogicInventoryEo inventory : rows(detail.getLogicWarehouseCode(), detail.getSkuCode(), batch)) {
                BigDecimal num = left.min(nz(inventory.getAvailable()));
                // Rows with zero or negative available give nothing, as min would yield a
                // non-positive amount.
                if (num.signum() <= 0) {
                    continue;
                }
                // preemptRow saves the row and inserts one preemption record for each row touched,
                // with a less number of zero.
                preemptions.add(preemptRow(preemptDto, inventory, num, BigDecimal.ZERO));
                left = left.subtract(num);
                if (left.signum() == 0) {
                    break;
                }
            }
            // Only an explicit FALSE for validNegative lets a shortage through; null counts as
            // checking, and the exception rolls back every row already preempted in the call. In
            // the example the remaining 3 go on the first row that row() finds, whose available,
            // already 0, becomes -3.
            if (left.signum() > 0) {
                if (!Boolean.FALSE.equals(preemptDto.getValidNegative())) {
                    throw new BizException(String.format("库存不足: 仓库[%s]商品[%s]批次[%s]缺少%s",
                            detail.getLogicWarehouseCode(), detail.getSkuCode(), detail.getBatch(), left.toPlainString()));
                }
                // The shortage is preempted all the same and recorded as the less number.
                preemptions.add(preemptRow(preemptDto, row(detail.getLogicWarehouseCode(), detail.getSkuCode(), batch, detail), left, left));
            }
        }
        // The returned records include any shortage records, in the order they were made.
        return preemptions;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void batchPreempt(List<PreemptDto> preemptDtos) {
        // The calls to preempt are internal, so all dtos run in this method's single transaction:
        // a shortage in any of them rolls back all, and the returned records are dropped.
        preemptDtos.forEach(this::preempt);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void releasePreempt(ReleasePreemptDto releasePreemptDto) {
        // Only records still valid are released; a record partly used by formOut holds its
        // remaining preemptNum, so only that rest goes back to available.
        List<InventoryPreemptionEo> preemptions = inventoryPreemptionDomain.queryBySourceNo(releasePreemptDto.getSourceNo(), VALID);
        // An empty result is an error only when emptyForError is TRUE; otherwise the call does
        // nothing.
        if (preemptions.isEmpty() && Boolean.TRUE.equals(releasePreemptDto.getEmptyForError())) {
            throw new BizException(String.format("单据[%s]没有可释放的预占", releasePreemptDto.getSourceNo()));
        }
        for (InventoryPreemptionEo preemption : preemptions) {
            // A preemption of the cs stock path names its goods by cargo code only.
            String sku = preemption.getSkuCode() != null ? preemption.getSkuCode() : preemption.getCargoCode();
            // No detail is passed, so a missing inventory row throws instead of being created; a
            // record without batch resolves to the earliest-expiring row of any batch.
            LogicInventoryEo inventory = row(preemption.getWarehouseCode(), sku, preemption.getBatch(), null);
            inventory.setPreempt(nz(inventory.getPreempt()).subtract(preemption.getPreemptNum()));
            inventory.setAvailable(nz(inventory.getAvailable()).add(preemption.getPreemptNum()));
            save(inventory);
            // Once disabled, a record is not found again, so a second release of the same source
            // changes nothing.
            disable(preemption);
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void formOut(FormOutDto formOutDto) {
        // With ignorePreempt the whole quantity leaves available, since the preemption records are
        // not consulted.
        boolean ignorePreempt = Boolean.TRUE.equals(formOutDto.getIgnorePreempt());
        List<CsInventoryLogRespDto> logs = new ArrayList<>();
        for (CalcDetailDto detail : formOutDto.getDetails()) {
            BigDecimal num = detail.getNum();
            // This split path needs a source number to find preemptions; a line with a batch, or a
            // call without a source number, goes to the single-row path below.
            if (!ignorePreempt && StringUtils.isBlank(detail.getBatch()) && StringUtils.isNotBlank(formOutDto.getSourceNo())) {
                // Without a batch the preempted quantity leaves the batch rows it was preempted on, the rest the oldest row.
                List<InventoryPreemptionEo> preemptions = inventoryPreemptionDomain.filter().eq("source_no", formOutDto.getSourceNo()).eq("valid", VALID)
                        .eq("warehouse_code", detail.getLogicWarehouseCode()).eq("sku_code", detail.getSkuCode()).list();
                for (InventoryPreemptionEo preemption : preemptions) {
                    // Each record gives at most its remaining preemptNum; e.g. num 10 against
                    // records of 6 (batch A) and 3 (batch B) books 6 out of A and 3 out of B,
                    // leaving 1.
                    BigDecimal take = num.min(preemption.getPreemptNum());
                    if (take.signum() <= 0) {
                        // A non-positive take means the line is used up or the record holds
                        // nothing, and the later records stay untouched.
                        break;
                    }
                    num = num.subtract(take);
                    preemption.setPreemptNum(preemption.getPreemptNum().subtract(take));
                    if (preemption.getPreemptNum().signum() == 0) {
                        preemption.setValid(INVALID);
                    }
                    inventoryPreemptionDomain.updateSelective(preemption);
                    // Booked with fromPreempt equal to take, so balance and preempt drop while
                    // available stays; a record without batch resolves to the earliest-expiring
                    // row.
                    logs.add(bookOut(formOutDto, row(detail.getLogicWarehouseCode(), detail.getSkuCode(), preemption.getBatch(), detail), take, take));
                }
                if (num.signum() > 0) {
                    // The rest, 1 in the example, has no preemption behind it and comes out of
                    // available of the earliest-expiring row of any batch.
                    logs.add(bookOut(formOutDto, row(detail.getLogicWarehouseCode(), detail.getSkuCode(), null, detail), num, BigDecimal.ZERO));
                }
                continue;
            }
            LogicInventoryEo inventory = row(detail.getLogicWarehouseCode(), detail.getSkuCode(), detail.getBatch(), detail);
            // usePreemption lowers the matching records before bookOut changes the row; if bookOut
            // throws, both roll back together.
            BigDecimal fromPreempt = ignorePreempt ? BigDecimal.ZERO : usePreemption(formOutDto.getSourceNo(), detail, num);
            logs.add(bookOut(formOutDto, inventory, num, fromPreempt));
        }
        // The message is queued only after every line succeeded; a failed negative check in any
        // line queues nothing.
        sendChange(logs);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void formIn(FormInDto formInDto) {
        List<CsInventoryLogRespDto> logs = new ArrayList<>();
        for (CalcDetailDto detail : formInDto.getDetails()) {
            LogicInventoryEo inventory = row(detail.getLogicWarehouseCode(), detail.getSkuCode(), detail.getBatch(), detail);
            // The received quantity adds to balance and available alike; inbound makes no negative
            // check.
            inventory.setBalance(nz(inventory.getBalance()).add(detail.getNum()));
            inventory.setAvailable(nz(inventory.getAvailable()).add(detail.getNum()));
            // rest is the part of the receipt this row did not expect, taken before futureIn is
            // lowered; e.g. futureIn 2 and num 5 give rest 3.
            BigDecimal rest = detail.getNum().subtract(detail.getNum().min(nz(inventory.getFutureIn())));
            if (!Boolean.TRUE.equals(formInDto.getIgnoreFutureIn())) {
                // futureIn drops by at most num, so a non-negative futureIn reaches zero rather
                // than going below it when more arrives than expected.
                inventory.setFutureIn(nz(inventory.getFutureIn()).subtract(detail.getNum().min(nz(inventory.getFutureIn()))));
            }
            save(inventory);
            movePhysics(inventory, detail.getNum());
            logs.add(changeLog(formInDto.getSourceNo(), formInDto.getSourceType(), formInDto.getExternalOrderNo(), inventory, detail.getNum()));
            // In the example the rest of 3 lowers the first batch-less row with expected stock,
            // say from 4 to 1; the row is saved, so its total moves too.
            if (!Boolean.TRUE.equals(formInDto.getIgnoreFutureIn()) && StringUtils.isNotBlank(detail.getBatch()) && rest.signum() > 0) {
                // Stock expected without a batch (an order planned with none) is no longer expected once a batch of it comes in.
                rows(detail.getLogicWarehouseCode(), detail.getSkuCode(), null).stream().filter(r -> StringUtils.isBlank(r.getBatch()))
                        .filter(r -> nz(r.getFutureIn()).signum() > 0).findFirst().ifPresent(r -> {
                            r.setFutureIn(nz(r.getFutureIn()).subtract(rest.min(nz(r.getFutureIn()))));
                            save(r);
                        });
            }
        }
        sendChange(logs);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void futureIn(FutureInDto futureInDto) {
        for (CalcDetailDto detail : futureInDto.getDetails()) {
            // exact is true, so a line without batch adds to the batch-less row, created when
            // missing, rather than to some batch's row. Only futureIn changes: no physics move and
            // no change line.
            LogicInventoryEo inventory = row(detail.getLogicWarehouseCode(), detail.getSkuCode(), detail.getBatch(), detail, true);
            inventory.setFutureIn(nz(inventory.getFutureIn()).add(detail.getNum()));
            save(inventory);
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void releaseFutureIn(ReleaseFutureInDto releaseFutureInDto) {
        for (CalcDetailDto detail : releaseFutureInDto.getDetails()) {
            // noneBatch releases from the batch-less row whatever batch the line names, matching
            // an expectation that futureIn kept without batch.
            String batch = Boolean.TRUE.equals(releaseFutureInDto.getNoneBatch()) ? null : detail.getBatch();
            LogicInventoryEo inventory = row(detail.getLogicWarehouseCode(), detail.getSkuCode(), batch, detail, true);
            // The release is subtracted in full, with no floor at zero and no negative check.
            inventory.setFutureIn(nz(inventory.getFutureIn()).subtract(detail.getNum()));
            save(inventory);
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void lock(LockDto lockDto) {
        for (CalcDetailDto detail : lockDto.getDetails()) {
            LogicInventoryEo inventory = row(detail.getLogicWarehouseCode(), detail.getSkuCode(), detail.getBatch(), detail);
            // Locking moves the quantity from available to lockInventory; balance stays.
            inventory.setAvailable(nz(inventory.getAvailable()).subtract(detail.getNum()));
            inventory.setLockInventory(nz(inventory.getLockInventory()).add(detail.getNum()));
            // Checked regardless of any caller flag; the throw comes before save, so this line
            // writes nothing and earlier lines roll back.
            checkNegative(true, inventory);
            save(inventory);
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void releaseLock(ReleaseLockDto releaseLockDto) {
        for (CalcDetailDto detail : releaseLockDto.getDetails()) {
            LogicInventoryEo inventory = row(detail.getLogicWarehouseCode(), detail.getSkuCode(), detail.getBatch(), detail);
            // Unlocking is the reverse move and makes no negative check on lockInventory.
            inventory.setAvailable(nz(inventory.getAvailable()).add(detail.getNum()));
            inventory.setLockInventory(nz(inventory.getLockInventory()).subtract(detail.getNum()));
            save(inventory);
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void transferOut(TransferOutDto transferOutDto) {
        List<CsInventoryLogRespDto> logs = new ArrayList<>();
        for (CalcDetailDto detail : transferOutDto.getDetails()) {
            LogicInventoryEo inventory = row(detail.getLogicWarehouseCode(), detail.getSkuCode(), detail.getBatch(), detail);
            // Transfer out lowers balance and available and adds the quantity to transfer; unlike
            // formOut it makes no negative check and leaves preemptions alone.
            inventory.setBalance(nz(inventory.getBalance()).subtract(detail.getNum()));
            inventory.setAvailable(nz(inventory.getAvailable()).subtract(detail.getNum()));
            inventory.setTransfer(nz(inventory.getTransfer()).add(detail.getNum()));
            save(inventory);
            movePhysics(inventory, detail.getNum().negate());
            // Transfer-out change lines carry no external order number.
            logs.add(changeLog(transferOutDto.getSourceNo(), transferOutDto.getSourceType(), null, inventory, detail.getNum().negate()));
        }
        sendChange(logs);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void transferIn(TransferInDto transferInDto) {
        List<CsInventoryLogRespDto> logs = new ArrayList<>();
        for (CalcDetailDto detail : transferInDto.getDetails()) {
            LogicInventoryEo inventory = row(detail.getLogicWarehouseCode(), detail.getSkuCode(), detail.getBatch(), detail);
            inventory.setBalance(nz(inventory.getBalance()).add(detail.getNum()));
            inventory.setAvailable(nz(inventory.getAvailable()).add(detail.getNum()));
            save(inventory);
            movePhysics(inventory, detail.getNum());
            logs.add(changeLog(transferInDto.getSourceNo(), transferInDto.getSourceType(), transferInDto.getExternalOrderNo(), inventory, detail.getNum()));
        }
        sendChange(logs);
        // Without release lines the in-transit and transfer quantities stay as they are.
        if (transferInDto.getReleaseDetails() == null) {
            return;
        }
        for (CalcDetailDto detail : transferInDto.getReleaseDetails()) {
            LogicInventoryEo inventory = row(detail.getLogicWarehouseCode(), detail.getSkuCode(), detail.getBatch(), detail);
            // Release lines lower intransit by the full number but transfer by at most what it
            // holds; e.g. transfer 5 and num 8 leave transfer 0 and intransit 8 lower.
            inventory.setIntransit(nz(inventory.getIntransit()).subtract(detail.getNum()));
            inventory.setTransfer(nz(inventory.getTransfer()).subtract(detail.getNum().min(nz(inventory.getTransfer()))));
            save(inventory);
        }
    }

    private CsInventoryLogRespDto bookOut(FormOutDto formOutDto, LogicInventoryEo inventory, BigDecimal num, BigDecimal fromPreempt) {
        // Of num, fromPreempt comes out of preempt and the rest out of available; e.g. num 10 with
        // fromPreempt 6 lowers balance by 10, preempt by 6 and available by 4.
        inventory.setBalance(nz(inventory.getBalance()).subtract(num));
        inventory.setPreempt(nz(inventory.getPreempt()).subtract(fromPreempt));
        inventory.setAvailable(nz(inventory.getAvailable()).subtract(num.subtract(fromPreempt)));
        // Only balance and available are checked, and only unless validNegative is FALSE; preempt
        // is not checked.
        checkNegative(formOutDto.getValidNegative(), inventory);
        save(inventory);
        movePhysics(inventory, num.negate());
        // The change line carries the negated num and the row's values after the change.
        return changeLog(formOutDto.getSourceNo(), formOutDto.getSourceType(), formOutDto.getExternalOrderNo(), inventory, num.negate());
    }

    private InventoryPreemptionEo preemptRow(PreemptDto preemptDto, LogicInventoryEo inventory, BigDecimal num, BigDecimal lessNum) {
        inventory.setPreempt(nz(inventory.getPreempt()).add(num));
        inventory.setAvailable(nz(inventory.getAvailable()).subtract(num));
        save(inventory);
        InventoryPreemptionEo preemption = new InventoryPreemptionEo();
        preemption.setSourceNo(preemptDto.getSourceNo());
        preemption.setSourceType(preemptDto.getSourceType());
        preemption.setWarehouseCode(inventory.getWarehouseCode());
        preemption.setWarehouseClassify("logic");
        // The record names the goods by sku code, falling back to cargo code, in both code fields;
        // releasePreempt resolves the row the same way.
        preemption.setSkuCode(inventory.getSkuCode() != null ? inventory.getSkuCode() : inventory.getCargoCode());
        preemption.setCargoCode(preemption.getSkuCode());
        preemption.setSkuName(inventory.getSkuName());
        preemption.setBatch(inventory.getBatch());
        preemption.setPreemptNum(num);
        // lessNum is the part preempted beyond available stock: zero for covered amounts, the
        // whole amount on a shortage record.
        preemption.setLessNum(lessNum);
        preemption.setValid(VALID);
        inventoryPreemptionDomain.insert(preemption);
        return preemption;
    }

    /**
     * Takes up to num from the source order's valid preemptions of this line; returns how much
     * was covered by them.
     */
    private BigDecimal usePreemption(String sourceNo, CalcDetailDto detail, BigDecimal num) {
        // Without a source number no preemption can match, so the whole line counts as uncovered.
        if (StringUtils.isBlank(sourceNo)) {
            return BigDecimal.ZERO;
        }
        BigDecimal used = BigDecimal.ZERO;
        // The batch filter applies only when the line has one, so a batch-less line may draw on
        // records of any batch.
        List<InventoryPreemptionEo> preemptions = inventoryPreemptionDomain.filter().eq("source_no", sourceNo).eq("valid", VALID)
                .eq("warehouse_code", detail.getLogicWarehouseCode()).eq("sku_code", detail.getSkuCode())
                .eq(StringUtils.isNotBlank(detail.getBatch()), "batch", detail.getBatch()).list();
        for (InventoryPreemptionEo preemption : preemptions) {
            // take is the uncovered part capped by the record; e.g. num 5 over records of 3 and 4
            // takes 3 then 2, leaving the second valid with 2.
            BigDecimal take = num.subtract(used).min(preemption.getPreemptNum());
            if (take.signum() <= 0) {
                break;
            }
            used = used.add(take);
            preemption.setPreemptNum(preemption.getPreemptNum().subtract(take));
            // A fully used record is marked invalid so later lookups of valid preemptions skip it.
            if (preemption.getPreemptNum().signum() == 0) {
                preemption.setValid(INVALID);
            }
            inventoryPreemptionDomain.updateSelective(preemption);
        }
        return used;
    }

    /**
     * Saves the inventory row and moves the total row of its warehouse and SKU (cs_logic_inventory_total,
     * created when missing) by the same change, as the cs stock path keeps the two in step.
     */
    private void save(LogicInventoryEo inventory) {
        // The stored row is read before the update so the total moves by the difference; the row
        // must already exist in the table.
        LogicInventoryEo was = logicInventoryDomain.selectByPrimaryKey(inventory.getId());
        logicInventoryDomain.updateSelective(inventory);
        String sku = inventory.getSkuCode() != null ? inventory.getSkuCode() : inventory.getCargoCode();
        LogicInventoryTotalEo total = logicInventoryTotalDomain.filter().eq("warehouse_code", inventory.getWarehouseCode())
                .and(w -> w.eq("sku_code", sku).or().eq("cargo_code", sku)).list().stream().findFirst().orElseGet(LogicInventoryTotalEo::new);
        // Each total field moves by new minus stored; e.g. available stored 10 and now 7 lowers
        // the total's available by 3. futureIn is not carried into the total.
        total.setBalance(nz(total.getBalance()).add(nz(inventory.getBalance())).subtract(nz(was.getBalance())));
        total.setAvailable(nz(total.getAvailable()).add(nz(inventory.getAvailable())).subtract(nz(was.getAvailable())));
        total.setPreempt(nz(total.getPreempt()).add(nz(inventory.getPreempt())).subtract(nz(was.getPreempt())));
        total.setLockInventory(nz(total.getLockInventory()).add(nz(inventory.getLockInventory())).subtract(nz(was.getLockInventory())));
        total.setIntransit(nz(total.getIntransit()).add(nz(inventory.getIntransit())).subtract(nz(was.getIntransit())));
        total.setTransfer(nz(total.getTransfer()).add(nz(inventory.getTransfer())).subtract(nz(was.getTransfer())));
        // A total found by the lookup has an id; a new one gets its key fields and is inserted
        // with the differences as its starting values.
        if (total.getId() != null) {
            logicInventoryTotalDomain.updateSelective(total);
            return;
        }
        total.setWarehouseCode(inventory.getWarehouseCode());
        total.setWarehouseId(inventory.getWarehouseId());
        total.setSkuCode(sku);
        total.setCargoCode(sku);
        total.setSkuName(inventory.getSkuName());
        logicInventoryTotalDomain.insert(total);
    }

    /**
     * Moves the physics stock of the row's goods by the change, balance and available alike, in the physics
     * warehouse that the row's logic warehouse is related to, as the cs stock path books a receipt or a shipment
     * there: the batch row (cs_physics_inventory) when the stock has a batch, and the total row of the cargo
     * (cs_physics_inventory_total); a missing row is created. A logic warehouse with no enabled physics relation
     * has no physics stock to move.
     */
    private void movePhysics(LogicInventoryEo inventory, BigDecimal change) {
        // Only the first enabled logic-to-physics relation of the warehouse is used.
        RelWarehouseEo rel = relWarehouseDomain.filter().eq("warehouse_code", inventory.getWarehouseCode()).eq("warehouse_classify", "logic")
                .eq("ref_warehouse_classify", "physics").eq("valid_flag", VALID).last("limit 1").one();
        if (rel == null) {
            return;
        }
        String cargo = inventory.getSkuCode() != null ? inventory.getSkuCode() : inventory.getCargoCode();
        // Stock without a batch moves only the physics total row.
        if (StringUtils.isNotBlank(inventory.getBatch())) {
            CsPhysicsInventoryEo row = csPhysicsInventoryDas.filter().eq("warehouse_code", rel.getRefWarehouseCode()).eq("cargo_code", cargo)
                    .eq("batch", inventory.getBatch()).last("limit 1").one();
            // A fresh entity carries just the change, applied to the found row by id; a new batch
            // row starts at the change itself, negative for an outbound.
            CsPhysicsInventoryEo batchRow = new CsPhysicsInventoryEo();
            batchRow.setBalance(change);
            batchRow.setAvailable(change);
            if (row != null) {
                batchRow.setId(row.getId());
                csPhysicsInventoryDas.updateInventory(batchRow);
            } else {
                batchRow.setWarehouseId(rel.getRefWarehouseId());
                batchRow.setWarehouseCode(rel.getRefWarehouseCode());
                batchRow.setCargoCode(cargo);
                batchRow.setBatch(inventory.getBatch());
                batchRow.setPreempt(BigDecimal.ZERO);
                csPhysicsInventoryDas.insert(batchRow);
            }
        }
        CsPhysicsInventoryTotalEo total = new CsPhysicsInventoryTotalEo();
        total.setWarehouseCode(rel.getRefWarehouseCode());
        total.setCargoCode(cargo);
        total.setBalance(change);
        total.setAvailable(change);
        // updateInventoryTotal returns how many rows it changed; zero means no total row exists
        // for the warehouse and cargo, so one is inserted holding the change.
        if (csPhysicsInventoryTotalDas.updateInventoryTotal(total) == 0) {
            total.setWarehouseId(rel.getRefWarehouseId());
            total.setCargoName(inventory.getSkuName());
            total.setPreempt(BigDecimal.ZERO);
            csPhysicsInventoryTotalDas.insert(total);
        }
    }

    /**
     * The stock change line of a movement of the row's balance, named by its source document as the share layer's
     * InventoryChangeProcess reads it (sale orders release and book out their channel preemption, other goods resupply).
     */
    private CsInventoryLogRespDto changeLog(String sourceNo, String sourceType, String externalOrderNo, LogicInventoryEo inventory, BigDecimal change) {
        CsInventoryLogRespDto log = new CsInventoryLogRespDto();
        log.setWarehouseCode(inventory.getWarehouseCode());
        log.setCargoCode(inventory.getSkuCode() != null ? inventory.getSkuCode() : inventory.getCargoCode());
        log.setBatch(inventory.getBatch());
        log.setChangeBalance(change);
        // After-values come from the row already changed, so changeLog must be called after the
        // row's fields are set.
        log.setAfterBalance(inventory.getBalance());
        log.setAfterAvailable(inventory.getAvailable());
        log.setSourceNo(sourceNo);
        log.setSourceType(sourceType);
        log.setExternalSourceNo(externalOrderNo);
        return log;
    }

    /** Sends the movement's change lines as one inventory change message once the movement commits. */
    private void sendChange(List<CsInventoryLogRespDto> logs) {
        // A movement with no lines sends no message.
        if (logs.isEmpty()) {
            return;
        }
        MessageVo messageVo = new MessageVo();
        // All lines of the call travel as one JSON array.
        messageVo.setData(JSON.toJSONString(logs));
        transactionCallBackService.execute(() -> mqService.sendInventoryChange(messageVo));
    }

    private void disable(InventoryPreemptionEo preemption) {
        InventoryPreemptionEo update = new InventoryPreemptionEo();
        update.setId(preemption.getId());
        update.setValid(INVALID);
        // Only id and valid are set on a new entity, so the update carries nothing but the invalid
        // flag for that id.
        inventoryPreemptionDomain.updateSelective(update);
    }

    private void checkNegative(Boolean validNegative, LogicInventoryEo inventory) {
        // Only an explicit FALSE skips the check; null or TRUE throw when balance or available is
        // below zero, while preempt and lockInventory are not checked.
        if (!Boolean.FALSE.equals(validNegative) && (nz(inventory.getBalance()).signum() < 0 || nz(inventory.getAvailable()).signum() < 0)) {
            throw new BizException(String.format("库存不足: 仓库[%s]商品[%s]批次[%s]",
                    inventory.getWarehouseCode(), inventory.getSkuCode(), inventory.getBatch()));
        }
    }

    /**
     * The inventory rows of the SKU in the warehouse, of one batch or (batch blank) of all,
     * oldest first.
     */
    private List<LogicInventoryEo> rows(String warehouseCode, String skuCode, String batch) {
        // The SKU code is matched against sku_code or cargo_code, so rows keyed either way are
        // found; a blank batch drops the batch filter.
        ExtQueryChainWrapper<LogicInventoryEo> filter = logicInventoryDomain.filter().eq("warehouse_code", warehouseCode)
                .and(w -> w.eq("sku_code", skuCode).or().eq("cargo_code", skuCode))
                .eq(StringUtils.isNotBlank(batch), "batch", batch);
        // Earliest expire_time comes first; callers that take the first row or walk the list rely
        // on this order.
        return filter.orderByAsc("expire_time").list();
    }

    private LogicInventoryEo row(String warehouseCode, String skuCode, String batch, CalcDetailDto detail) {
        return row(warehouseCode, skuCode, batch, detail, false);
    }

    /**
     * The inventory row of the line; created empty when the detail is given and none exists. Without a batch
     * the oldest row of any batch is taken, or, exact, the batch-less row (where expected stock without a batch is kept).
     */
    private LogicInventoryEo row(String warehouseCode, String skuCode, String batch, CalcDetailDto detail, boolean exact) {
        List<LogicInventoryEo> rows = rows(warehouseCode, skuCode, batch);
        // Only an exact lookup without batch removes rows that have a batch, leaving batch-less
        // rows; with a batch the query has already narrowed the list.
        rows.removeIf(r -> exact && StringUtils.isBlank(batch) && StringUtils.isNotBlank(r.getBatch()));
        if (!rows.isEmpty()) {
            return rows.get(0);
        }
        // Callers passing no detail, as releasePreempt does, get an error instead of a new row.
        if (detail == null) {
            throw new BizException(String.format("库存不存在: 仓库[%s]商品[%s]批次[%s]", warehouseCode, skuCode, batch));
        }
        // A new row starts with every quantity at zero and takes its dates from the detail, so the
        // caller's change and save give the total its first difference.
        LogicInventoryEo inventory = new LogicInventoryEo();
        inventory.setWarehouseCode(warehouseCode);
        inventory.setSkuCode(skuCode);
        inventory.setCargoCode(skuCode);
        inventory.setLongCode(skuCode);
        // A blank or null batch makes the new row batch-less, where exact lookups find it later.
        inventory.setBatch(batch);
        inventory.setProduceTime(detail.getProduceDate());
        inventory.setExpireTime(detail.getExpireDate());
        inventory.setBalance(BigDecimal.ZERO);
        inventory.setAvailable(BigDecimal.ZERO);
        inventory.setPreempt(BigDecimal.ZERO);
        inventory.setLockInventory(BigDecimal.ZERO);
        inventory.setFutureIn(BigDecimal.ZERO);
        inventory.setIntransit(BigDecimal.ZERO);
        inventory.setTransfer(BigDecimal.ZERO);
        logicInventoryDomain.insert(inventory);
        return inventory;
    }

    private static BigDecimal nz(BigDecimal value) {
        // Stored quantities may be null; treating them as zero lets the arithmetic and the total
        // differences proceed.
        return value == null ? BigDecimal.ZERO : value;
    }
}
