/*
 * Holds one item line of an after-sales return as shown to an app: item and SKU identity, price,
 * paid amount, ordered, returned and still-returnable counts, and per-batch return rows typed by
 * the trade center's ApplyReturnItemBatchRespDto. Lombok's @Data builds getters, setters, equals,
 * hashCode and toString over every field.
 */
package com.brasanor.yundt.module.trade.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import com.brasanor.yundt.cube.center.trade.api.dto.response.tob.ApplyReturnItemBatchRespDto;
import java.math.BigDecimal;
import java.util.List;

@Data
@ApiModel(value = "AfterSalesItemAppDto")
public class AfterSalesItemAppDto {

    @ApiModelProperty(name = "batchNo")
    private String batchNo;

    /**
     * canReturnedNum, returnedNum, num and itemNum are separate boxed counts, and none is derived
     * from another here, so the code that fills this object keeps them consistent.
     */
    @ApiModelProperty(name = "canReturnedNum")
    private Integer canReturnedNum;

    @ApiModelProperty(name = "cargoSerial")
    private String cargoSerial;

    @ApiModelProperty(name = "gift")
    private Integer gift;

    @ApiModelProperty(name = "id")
    private Long id;

    @ApiModelProperty(name = "itemCode")
    private String itemCode;

    @ApiModelProperty(name = "itemId")
    private Long itemId;

    @ApiModelProperty(name = "itemName")
    private String itemName;

    @ApiModelProperty(name = "itemNum")
    private Integer itemNum;

    /**
     * The money fields are BigDecimal, and the generated equals uses BigDecimal.equals, which also
     * compares scale, so 10.0 and 10.00 are unequal.
     */
    @ApiModelProperty(name = "itemPrice")
    private BigDecimal itemPrice;

    @ApiModelProperty(name = "num")
    private Integer num;

    @ApiModelProperty(name = "path")
    private String path;

    @ApiModelProperty(name = "payAmount")
    private BigDecimal payAmount;

    @ApiModelProperty(name = "remark")
    private String remark;

    @ApiModelProperty(name = "returnItemBatchRespDtos")
    private List<ApplyReturnItemBatchRespDto> returnItemBatchRespDtos;

    @ApiModelProperty(name = "returnedNum")
    private Integer returnedNum;

    @ApiModelProperty(name = "shelfType")
    private Integer shelfType;

    @ApiModelProperty(name = "shopId")
    private Long shopId;

    @ApiModelProperty(name = "skuCode")
    private String skuCode;

    @ApiModelProperty(name = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "skuName")
    private String skuName;

    @ApiModelProperty(name = "subTotalReturnAmount")
    private BigDecimal subTotalReturnAmount;

    @ApiModelProperty(name = "thisStorageNum")
    private Integer thisStorageNum;

    @ApiModelProperty(name = "tradeItemNo")
    private String tradeItemNo;

    @ApiModelProperty(name = "unit")
    private String unit;

    @ApiModelProperty(name = "unitName")
    private String unitName;
}
