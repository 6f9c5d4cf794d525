/*
 * Computes totals of balance, available and preempt over channel inventory rows chosen by optional
 * filters, and inherits generic row access from AbstractDas. querySummary builds one query from
 * the request and loads every matching row. It then folds each amount column into its own
 * BigDecimal sum.
 */
package com.ralrorix.dg.base.center.share.domain.entity.impl;

import com.ralrorix.dg.base.center.share.domain.entity.IChannelInventoryDomain;
import com.ralrorix.dg.base.center.share.eo.ChannelInventoryEo;
import com.ralrorix.dg.base.framework.core.db.das.AbstractDas;

import com.ralrorix.dg.base.center.share.dto.InventoryQueryReqDto;
import com.ralrorix.dg.base.center.share.dto.InventorySummaryRespDto;
import java.math.BigDecimal;
import java.util.List;
import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

import org.springframework.stereotype.Repository;

@Repository
public class ChannelInventoryDomainImpl extends AbstractDas<ChannelInventoryEo, Long> implements IChannelInventoryDomain {

    @Override
    public InventorySummaryRespDto querySummary(InventoryQueryReqDto reqDto) {
        // A condition is added only when its request value is non-blank or non-empty, and the
        // added conditions all apply together. So warehouseCodeEq and warehouseCode can both
        // constrain warehouse_code at once, and with every value blank all rows are loaded.
        // cargoName is matched against the sku_name column.
        List<ChannelInventoryEo> rows = filter()
                .eq(StringUtils.isNotBlank(reqDto.getWarehouseCodeEq()), "warehouse_code", reqDto.getWarehouseCodeEq())
                .like(StringUtils.isNotBlank(reqDto.getWarehouseCode()), "warehouse_code", reqDto.getWarehouseCode())
                .like(StringUtils.isNotBlank(reqDto.getWarehouseName()), "warehouse_name", reqDto.getWarehouseName())
                .like(StringUtils.isNotBlank(reqDto.getCargoCode()), "cargo_code", reqDto.getCargoCode())
                .like(StringUtils.isNotBlank(reqDto.getCargoName()), "sku_name", reqDto.getCargoName())
                .in(CollectionUtils.isNotEmpty(reqDto.getCargoCodes()), "cargo_code", reqDto.getCargoCodes())
                .in(CollectionUtils.isNotEmpty(reqDto.getWarehouseCodes()), "warehouse_code", reqDto.getWarehouseCodes())
                .list();
        InventorySummaryRespDto summary = new InventorySummaryRespDto();
        // Null amounts count as zero, so balances 5, null and 3 sum to 8, and an empty result
        // gives zero for all three totals. Each total walks the whole list again, so every matched
        // row is held in memory until the third sum ends.
        summary.setBalanceSummary(rows.stream().map(r -> r.getBalance() == null ? BigDecimal.ZERO : r.getBalance()).reduce(BigDecimal.ZERO, BigDecimal::add));
        summary.setAvailableSummary(rows.stream().map(r -> r.getAvailable() == null ? BigDecimal.ZERO : r.getAvailable()).reduce(BigDecimal.ZERO, BigDecimal::add));
        summary.setPreemptSummary(rows.stream().map(r -> r.getPreempt() == null ? BigDecimal.ZERO : r.getPreempt()).reduce(BigDecimal.ZERO, BigDecimal::add));
        return summary;
    }
}
