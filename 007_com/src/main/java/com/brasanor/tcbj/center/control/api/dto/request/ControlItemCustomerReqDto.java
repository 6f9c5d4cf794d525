/*
 * A per-customer purchase limit for one item under a control rule, sent in batches through
 * IControlItemCustomerApi.insertBatch. It names the rule, item and customer, the area it came from
 * when relevant, how the limit is computed, the limit itself and the count bought so far;
 * modifyPurchasedCount on the same API adds to that count by id.
 */
package com.brasanor.tcbj.center.control.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "ControlItemCustomerReqDto", description = "单品管控指定客户限购")
public class ControlItemCustomerReqDto {

    @ApiModelProperty(name = "ruleId", value = "管控规则id")
    private Long ruleId;

    @ApiModelProperty(name = "itemId", value = "商品id")
    private Long itemId;

    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private String itemCode;

    @ApiModelProperty(name = "customerId", value = "客户id")
    private Long customerId;

    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    @ApiModelProperty(name = "areaCode", value = "区域编码")
    private String areaCode;

    /**
     * Set to 1 when the limit comes from area control, alongside areaCode.
     */
    @ApiModelProperty(name = "enableArea", value = "是否来自区域管控：1是")
    private Integer enableArea;

    @ApiModelProperty(name = "calculateType", value = "限购量计算方式：0-固定限购量")
    private Integer calculateType;

    @ApiModelProperty(name = "limitContent", value = "限购内容")
    private String limitContent;

    @ApiModelProperty(name = "limitCount", value = "限购量")
    private Integer limitCount;

    /**
     * Running total against limitCount; the API refuses an increase that would pass the limit.
     */
    @ApiModelProperty(name = "purchasedCount", value = "累计已购数量")
    private Integer purchasedCount;

    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    @ApiModelProperty(name = "itemUnit", value = "商品单位")
    private String itemUnit;

    @ApiModelProperty(name = "subType", value = "商品子类型")
    private Integer subType;

    @ApiModelProperty(name = "customerCode", value = "客户编码")
    private String customerCode;

    @ApiModelProperty(name = "tradeNo", value = "交易单号")
    private String tradeNo;
}
