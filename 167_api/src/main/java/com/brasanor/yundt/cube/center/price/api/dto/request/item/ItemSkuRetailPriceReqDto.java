/*
 * Holds a paged SKU retail price query: page number and size, channel, shop, status, a renew time
 * window and an optional list of SKU ids. Every field is a wrapper type, so any of them may arrive
 * as null, and the reader decides what null means.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request.item;

import java.util.List;
import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.Date;
import lombok.Data;

/**
 * ItemSkuRetailPriceReqDto
 */
@Data
@ApiModel(value = "ItemSkuRetailPriceReqDto", description = "ItemSkuRetailPriceReqDto")
public class ItemSkuRetailPriceReqDto extends RequestDto {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "pageNum", value = "pageNum")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "pageSize")
    private Integer pageSize;

    @ApiModelProperty(name = "channel", value = "channel")
    private Integer channel;

    @ApiModelProperty(name = "shopId", value = "shopId")
    private Long shopId;

    @ApiModelProperty(name = "status", value = "status")
    private Integer status;

    /**
     * The window bounds are separate Dates, and nothing here requires start to precede end.
     */
    @ApiModelProperty(name = "startRenewTime", value = "startRenewTime")
    private Date startRenewTime;

    @ApiModelProperty(name = "endRenewTime", value = "endRenewTime")
    private Date endRenewTime;

    @ApiModelProperty(name = "inSkuIdList", value = "skuId列表")
    private List<Long> inSkuIdList;
}
