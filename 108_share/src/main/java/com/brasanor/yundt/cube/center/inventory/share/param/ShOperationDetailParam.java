package com.brasanor.yundt.cube.center.inventory.share.param;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * <p>
 * 出入库信息表
 * </p>
 *
 */
@Data
public class ShOperationDetailParam implements Serializable {

    /**
     * 仓库Code（渠道仓）
     */
    @ApiModelProperty(name = "warehouseCode", value = "仓库Code（渠道仓）")
    private String warehouseCode;
    /**
     * 货品编码
     */
    @ApiModelProperty(name = "cargoCode", value = "货品编码")
    private String cargoCode;
    /**
     * 操作库存数量
     */
    @ApiModelProperty(name = "num", value = "操作库存数量")
    private BigDecimal num;
}
