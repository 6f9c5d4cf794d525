/*
 * Holds one line of a base order: its SKU, batch, quantity, dates, measures and SN codes. It is
 * plain Lombok data with no checks, so any field may be null.
 */
package com.ralrorix.dg.base.center.inventory.service.baseorder.context;

import com.ralrorix.dg.base.center.inventory.dto.calc.PreemptLendDto;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * One line of a base order.
 */
@Data
public class BaseOrderDetailReqDto {

    private Long preOrderItemId;

    private Long lineNo;

    private String skuCode;

    private String skuName;

    private String batch;

    private BigDecimal quantity;

    private Date produceTime;

    private Date expireTime;

    private BigDecimal volume;

    private BigDecimal weight;

    private String extension;

    private BigDecimal dispatcherQuantity;

    private String dispatcherStatus;

    /**
     * The Lombok setter stores the given list itself rather than a copy, so the caller and this
     * line share it.
     */
    private List<String> snCodes;

    private PreemptLendDto lendDto;
}
