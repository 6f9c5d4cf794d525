/*
 * Cargo line for inventory in/out requests, usable as T in CsInventoryBasicsDto. It adds shop
 * identity, source document, business type, platform order number, remark, edition and the
 * inventory log id to the base cargo fields.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.dto.request.basics;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * Lombok's generated equals and hashCode compare only fields declared here, not inherited ones,
 * because callSuper is not set.
 */
@Data
public class CsInventoryInOutBasicsCargoDto extends CsInventoryBasicsCargoDto {

    @ApiModelProperty(name = "shopId", value = "店铺ID")
    private Long shopId;

    @ApiModelProperty(name = "shopName", value = "店铺名称")
    private String shopName;

    @ApiModelProperty(name = "shopCode", value = "shopCode")
    private String shopCode;

    @ApiModelProperty(name = "sourceType", value = "来源单据类型")
    private String sourceType;

    @ApiModelProperty(name = "sourceNo", value = "来源单据号")
    private String sourceNo;

    @ApiModelProperty(name = "businessType", value = "业务类型")
    private String businessType;

    @ApiModelProperty(name = "platformOrderNo", value = "平台单号")
    private String platformOrderNo;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * Only the values 0, 1 and 9 are documented, and nothing in this class checks them.
     */
    @ApiModelProperty(name = "edition", value = "版本：0.迁移旧数据，1.一期迭代二，9.二期")
    private Integer edition;

    @ApiModelProperty(name = "inventoryLogId", value = "库存中心异动流水")
    private Long inventoryLogId;
}
