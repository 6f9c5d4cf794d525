/*
 * Request form for one item line of an after-sales application. It holds item, SKU and trade-item
 * identity, price, ordered, requested and already-returned counts, display details, and the
 * batches being returned. Lombok's @Data supplies accessors and value-based equals, hashCode and
 * toString.
 */
package com.brasanor.yundt.module.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import java.math.BigDecimal;
import java.util.List;

@Data
@ApiModel(value = "AfterSalesApplyItemReqDto")
public class AfterSalesApplyItemReqDto {

    /**
     * Holds a list of batch entries, whose type comes from this same package because no import
     * names it.
     */
    @ApiModelProperty(name = "applyBatchNo")
    private List<ApplyReturnItemBatchDto> applyBatchNo;

    @ApiModelProperty(name = "brandId")
    private Long brandId;

    @ApiModelProperty(name = "cargoSerial")
    private String cargoSerial;

    @ApiModelProperty(name = "gift")
    private Integer gift;

    @ApiModelProperty(name = "id")
    private Long id;

    @ApiModelProperty(name = "imgPath")
    private String imgPath;

    @ApiModelProperty(name = "itemCode")
    private String itemCode;

    @ApiModelProperty(name = "itemId")
    private Long itemId;

    @ApiModelProperty(name = "itemName")
    private String itemName;

    @ApiModelProperty(name = "itemNum")
    private Integer itemNum;

    /**
     * The generated equals compares itemPrice with BigDecimal.equals, which also checks scale.
     */
    @ApiModelProperty(name = "itemPrice")
    private BigDecimal itemPrice;

    /**
     * num, itemNum, returnedNum and thisStorageNum are separate boxed counts, and nothing here
     * bounds one by another.
     */
    @ApiModelProperty(name = "num")
    private Integer num;

    @ApiModelProperty(name = "path")
    private String path;

    @ApiModelProperty(name = "remark")
    private String remark;

    @ApiModelProperty(name = "returnedNum")
    private Integer returnedNum;

    @ApiModelProperty(name = "shelfType")
    private Integer shelfType;

    @ApiModelProperty(name = "skuCode")
    private String skuCode;

    @ApiModelProperty(name = "skuDesc")
    private String skuDesc;

    @ApiModelProperty(name = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "skuSerial")
    private String skuSerial;

    @ApiModelProperty(name = "subType")
    private Integer subType;

    @ApiModelProperty(name = "thisStorageNum")
    private Integer thisStorageNum;

    @ApiModelProperty(name = "tradeItemId")
    private Long tradeItemId;

    @ApiModelProperty(name = "tradeItemNo")
    private String tradeItemNo;

    @ApiModelProperty(name = "unit")
    private String unit;
}
