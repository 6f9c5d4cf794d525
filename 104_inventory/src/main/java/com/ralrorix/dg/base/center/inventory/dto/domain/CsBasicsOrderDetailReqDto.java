/*
 * One item line of a basics order request. It holds item codes and name, batch, planned and done
 * quantities, produce and expire times, a line number, a trade order item id and an extension
 * string. Equality also consults the inherited RequestDto state through callSuper.
 */
package com.ralrorix.dg.base.center.inventory.dto.domain;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import java.util.Date;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsBasicsOrderDetailReqDto", description = "CsBasicsOrderDetailReqDto")
public class CsBasicsOrderDetailReqDto extends RequestDto {
    @ApiModelProperty(name = "longCode", value = "longCode")
    private String longCode;

    @ApiModelProperty(name = "quantity", value = "quantity")
    private BigDecimal quantity;

    @ApiModelProperty(name = "itemName", value = "itemName")
    private String itemName;

    @ApiModelProperty(name = "batch", value = "batch")
    private String batch;

    /**
     * quantity and doneQuantity are independent values. Nothing here limits doneQuantity to
     * quantity or treats null as zero.
     */
    @ApiModelProperty(name = "doneQuantity", value = "doneQuantity")
    private BigDecimal doneQuantity;

    @ApiModelProperty(name = "extension", value = "extension")
    private String extension;

    @ApiModelProperty(name = "tradeOrderItemId", value = "tradeOrderItemId")
    private Long tradeOrderItemId;

    /**
     * java.util.Date is mutable, and Lombok's accessors hand the same instance in and out.
     */
    @ApiModelProperty(name = "expireTime", value = "expireTime")
    private Date expireTime;

    @ApiModelProperty(name = "produceTime", value = "produceTime")
    private Date produceTime;

    @ApiModelProperty(name = "lineNo", value = "lineNo")
    private Long lineNo;

    @ApiModelProperty(name = "cargoCode", value = "cargoCode")
    private String cargoCode;

    @ApiModelProperty(name = "artNo", value = "artNo")
    private String artNo;
}
