/*
 * Names inventory by warehouse code, long code and batch, and carries a produce time and an expire
 * time alongside them. Lombok generates the accessors and the RequestDto-aware equality.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.Date;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsInventoryDateUpdateReqDto", description = "CsInventoryDateUpdateReqDto")
public class CsInventoryDateUpdateReqDto extends RequestDto {
    @ApiModelProperty(name = "warehouseCode", value = "warehouseCode")
    private String warehouseCode;

    @ApiModelProperty(name = "longCode", value = "longCode")
    private String longCode;

    @ApiModelProperty(name = "batch", value = "batch")
    private String batch;

    /**
     * Both dates are java.util.Date references that Lombok's accessors share with callers, so
     * mutating a returned Date alters this request.
     */
    @ApiModelProperty(name = "produceTime", value = "produceTime")
    private Date produceTime;

    @ApiModelProperty(name = "expireTime", value = "expireTime")
    private Date expireTime;
}
