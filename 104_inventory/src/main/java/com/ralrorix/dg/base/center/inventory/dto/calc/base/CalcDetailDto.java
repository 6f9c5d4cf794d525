/*
 * A single calculation line. It names a logic warehouse and an sku with an exact quantity, and can
 * carry a batch, produce and expire dates, a line number and a PreemptLendDto. CalcDto groups
 * these lines in a list. Lombok @Data generates accessors, equals, hashCode and toString over all
 * eight fields.
 */
package com.ralrorix.dg.base.center.inventory.dto.calc.base;

import com.ralrorix.dg.base.center.inventory.dto.calc.PreemptLendDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import lombok.Data;

@Data
@ApiModel(value = "CalcDetailDto", description = "CalcDetailDto")
public class CalcDetailDto implements Serializable {
    @ApiModelProperty(name = "logicWarehouseCode", value = "logicWarehouseCode")
    private String logicWarehouseCode;

    /**
     * BigDecimal keeps the quantity exact. Its equals also compares scale, so two lines with 1.0
     * and 1.00 are unequal.
     */
    @ApiModelProperty(name = "num", value = "num")
    private BigDecimal num;

    @ApiModelProperty(name = "skuCode", value = "skuCode")
    private String skuCode;

    @ApiModelProperty(name = "produceDate", value = "produceDate")
    private Date produceDate;

    @ApiModelProperty(name = "expireDate", value = "expireDate")
    private Date expireDate;

    @ApiModelProperty(name = "batch", value = "batch")
    private String batch;

    @ApiModelProperty(name = "lineNo", value = "lineNo")
    private Long lineNo;

    /**
     * When this field is non-null, Java serialization of the line also needs PreemptLendDto to be
     * serializable.
     */
    @ApiModelProperty(name = "lendDto", value = "lendDto")
    private PreemptLendDto lendDto;
}
