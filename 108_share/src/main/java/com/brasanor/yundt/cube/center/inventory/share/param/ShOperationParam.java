package com.brasanor.yundt.cube.center.inventory.share.param;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * 出入库总表
 * </p>
 *
 */
@Data
public class ShOperationParam implements Serializable {

    /**
     * 来源单据号
     */
    @ApiModelProperty(name = "sourceNo", value = "来源单据号")
    private String sourceNo;
    /**
     * 来源单据类型
     */
    @ApiModelProperty(name = "sourceType", value = "来源单据类型")
    private String sourceType;
    /**
     * out-出库 in-入库
     */
    @ApiModelProperty(name = "flag", value = "出入库标识  in-入库  out-出库")
    private String flag;
    /**
     * 外部单号
     */
    @ApiModelProperty(name = "externalOrderNo", value = "外部单号")
    private String externalOrderNo;
    /**
     * 备注信息
     */
    @ApiModelProperty(name = "remark", value = "备注信息")
    private String remark;

    /**
     * 库存中心异动流水
     */
    @ApiModelProperty(name = "inventoryLogId", value = "库存中心异动流水")
    private Long inventoryLogId;

    /**
     * 是否允许库存出现负数，true:不允许，false:允许
     */
    private Boolean zeroError = Boolean.TRUE;

    /**
     * 出入库明细
     */
    private List<ShOperationDetailParam> details;
}
