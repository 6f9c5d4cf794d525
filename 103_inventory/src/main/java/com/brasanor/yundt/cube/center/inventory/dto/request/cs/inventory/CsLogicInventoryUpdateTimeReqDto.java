/*
 * Carries a request to set an expiry date and a production date on a group of logical-warehouse
 * inventory records chosen by id. Lombok @Data generates the accessors, equals, hashCode and
 * toString, and the class also inherits whatever RequestDto holds.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;
import java.util.List;

/**
 * <p>逻辑仓库存 修改日期Dto</p>
 *
 */
@Data
@ApiModel(value="CsLogicInventoryUpdateTimeReqDto", description="修改Dto")
public class CsLogicInventoryUpdateTimeReqDto extends RequestDto {

    /**
     * The new expiry date to apply. It is a java.util.Date, so it holds a time of day as well as
     * the date.
     */
    @ApiModelProperty(name = "expireTime", value = "到期日期")
    private Date expireTime;

    @ApiModelProperty(name = "produceTime", value = "生产日期")
    private Date produceTime;

    /**
     * Ids of the records that both dates are applied to. The DTO itself sets no rule for a null or
     * empty list.
     */
    @ApiModelProperty(name = "ids", value = "id集合")
    private List<Long> ids;

}
