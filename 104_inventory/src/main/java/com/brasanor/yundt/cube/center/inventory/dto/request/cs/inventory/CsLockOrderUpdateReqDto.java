/*
 * Carries a request to lock or unlock stock for one goods line in a logical warehouse. The line is
 * identified by warehouse code, long code, goods code and batch, and the request adds the
 * quantity, reason and flags. Lombok's @Data generates the getters, setters, equals, hashCode and
 * toString. It implements Serializable directly instead of extending RequestDto.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@ApiModel(value = "csLockOrderUpdateReqDto", description = "修改Dto")
@Data
public class CsLockOrderUpdateReqDto implements Serializable {

    @ApiModelProperty(name = "warehouseCode", value = "逻辑仓库编码")
    private String warehouseCode;

    @ApiModelProperty(name = "longCode", value = "商品长编码")
    private String longCode;

    @ApiModelProperty(name = "cargoCode", value = "商品编码")
    private String cargoCode;

    @ApiModelProperty(name = "batch", value = "批次")
    private String batch;

    /**
     * The quantity is a BigDecimal here, whereas the stock-take lines use Integer counts.
     */
    @ApiModelProperty(name = "currentLockQuantity", value = "当前锁库/解锁数量")
    private BigDecimal currentLockQuantity;

    @ApiModelProperty(name = "remark", value = "操作原因")
    private String remark;

    @ApiModelProperty(name = "isNearOverdue", value = "是否临期(中心用到，默认更新不是临期的商品)：1是，0否")
    private Integer isNearOverdue;

    @ApiModelProperty(name = "createPerson", value = "创建人")
    private String createPerson;

    @ApiModelProperty(name = "documentNo", value = "锁库单号(中心用到，应用层忽略)")
    private String documentNo;

    /**
     * Defaults to false when built with the no-argument constructor, but the generated setter can
     * still set it to null.
     */
    @ApiModelProperty(name = "lockAll", value = "是否整单处理：false-按指定数量，ture-全量处理")
    private Boolean lockAll=false;

    private String warehouseName;
    private Date expireTime;
    private Date produceTime;
    private String cargoName;
    private String artNo;
    private Long organizationId;
    private String organizationCode;
    private String organizationName;
    private String logStatus;
}
