package com.brasanor.yundt.cube.center.inventory.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;

/**
 * <p>
 * 门店货品库存Eo对象
 * </p>
 *
 */
@Getter
@Setter
@ApiModel(value = "ShopCargoStorageExtReqDto", description = "门店货品库存Eo对象")
public class ShopCargoStorageExtReqDto extends RequestDto {

    /**
     * 主键ID
     */
    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    /**
     * 仓库ID
     */
    @ApiModelProperty(name = "warehouseId", value = "仓库ID")
    private Long warehouseId;

    /**
     * 仓库编码
     */
    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;

    /**
     * 仓库名称
     */
    @ApiModelProperty(name = "warehouseName", value = "仓库名称")
    private String warehouseName;

    /**
     * 货品ID
     */
    @ApiModelProperty(name = "cargoId", value = "货品ID")
    private Long cargoId;

    /**
     * 货品编码
     */
    @ApiModelProperty(name = "cargoCode", value = "货品编码")
    private String cargoCode;

    /**
     * 货品名称
     */
    @ApiModelProperty(name = "cargoName", value = "货品名称")
    private String cargoName;

    /**
     * 库存总数
     */
    @ApiModelProperty(name = "balance", value = "库存总数")
    private BigDecimal balance;

    /**
     * 仓库情况类型    1 实物仓/成品仓  、2 实物仓/售后仓  、3 逻辑仓/渠道仓  、4 逻辑仓/总仓
     */
    @ApiModelProperty(name = "warehouseSaleType", value = "仓库情况类型    1 实物仓/成品仓  、2 实物仓/售后仓  、3 逻辑仓/渠道仓  、4 逻辑仓/总仓")
    private Long warehouseSaleType;

    /**
     * 仓库类型   ( 0 实物仓、1 逻辑仓)
     */
    @ApiModelProperty(name = "warehouseType", value = "仓库类型   ( 0 实物仓、1 逻辑仓)")
    private Integer warehouseType;

    /**
     * 仓库子类型
物理仓：0 总仓、1 区域仓、2 第三方仓、3 门店仓(实际库存)
逻辑仓：4 电商仓、5 经销商仓、6 门店仓(出入库)
共享仓：7 平台电商共享仓、8 自营电商仓
渠道仓：9 自营小程序仓、10 第三方小程序仓、11 OMS
     */
    @ApiModelProperty(name = "warehouseSubType", value = "仓库子类型  " +
            "物理仓：0 总仓、1 区域仓、2 第三方仓、3 门店仓(实际库存);" +
            "逻辑仓：4 电商仓、5 经销商仓、6 门店仓(出入库);" +
            "共享仓：7 平台电商共享仓、8 自营电商仓;" +
            "渠道仓：9 自营小程序仓、10 第三方小程序仓、11 OMS")
    private Integer warehouseSubType;

    /**
     * 组织ID
     */
    @ApiModelProperty(name = "organizationId", value = "组织ID")
    private Long organizationId;

    /**
     * 组织名称
     */
    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;

}
