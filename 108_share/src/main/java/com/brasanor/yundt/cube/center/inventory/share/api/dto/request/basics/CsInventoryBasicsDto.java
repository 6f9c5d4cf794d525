/*
 * Request payload shared by inventory operations. It carries an idempotency key, a list of cargo
 * lines whose type T is fixed by the subclass, and a flag that chooses whether stored stock is
 * overwritten or updated.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.dto.request.basics;

import com.brasanor.yundt.cube.center.inventory.share.enums.CsInventoryCoverInventoryFlagEnum;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class CsInventoryBasicsDto<T extends CsInventoryBasicsCargoDto>  implements Serializable {

    @ApiModelProperty(name = "uniqueKey", value = "唯一键值，用于幂等校验")
    protected String uniqueKey;

    @ApiModelProperty(name = "basicDetailDtoList", value = "货品明细信息")
    protected List<T> basicsCargoDtoList;

    /**
     * Starts as the UPDATE enum's code, so callers that never set the flag get update behaviour.
     */
    @ApiModelProperty(name = "coverInventoryFlag", value = "是否覆盖原有库存 cover-覆盖  update-更新(默认)")
    protected String coverInventoryFlag = CsInventoryCoverInventoryFlagEnum.UPDATE.getCode();
}
