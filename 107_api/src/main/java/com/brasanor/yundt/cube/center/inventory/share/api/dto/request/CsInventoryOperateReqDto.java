/*
 * Request object describing one inventory operation: the source document that triggers it, its
 * cargo lines, the in/out direction, and flags for negative-stock checks, batch handling,
 * total-table sync and preemption release. It holds state only, and Lombok supplies accessors,
 * equals, hashCode and toString. Some fields start with defaults, so a new instance differs from
 * an all-null one.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.dto.request;

import com.ralrorix.dg.base.commons.enums.YesNoEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@ApiModel(value = "csInventoryOperateReqDto", description = "库存操作请求DTO")
@Data
public class CsInventoryOperateReqDto implements Serializable {

    @ApiModelProperty(name = "platformOrderNo", value = "平台单号")
    private String platformOrderNo;

    @ApiModelProperty(required = true, name = "sourceNo", value = "来源单据号")
    private String sourceNo;

    @ApiModelProperty(required = true, name = "sourceType", value = "来源单据类型")
    private String sourceType;

    @ApiModelProperty(name = "businessType", value = "来源业务类型")
    private String businessType;

    /**
     * No initializer here, so an unset value stays null; the default of 1 named in the description
     * is not applied in this class.
     */
    @ApiModelProperty(name = "negativeValidate", value = "是否校验负库存  0-不校验，允许负库存     1-校验(默认)，不允许负库存")
    private Integer negativeValidate;

    @ApiModelProperty(name = "operateCargoReqDtoList", value = "货品明细")
    private List<CsInventoryOperateCargoReqDto> operateCargoReqDtoList;

    @ApiModelProperty(name = "inOutFlag", value = "出入库标识  in-入库  out-出库")
    private String inOutFlag;

    /**
     * A new instance starts with whatever YesNoEnum.NO.getValue() returns, until a caller sets
     * another value.
     */
    @ApiModelProperty(name = "updateTotalFlag", value = "操作批次表的时候，是否同步更新总表  0-不更新（默认）  1-更新")
    private Integer updateTotalFlag = YesNoEnum.NO.getValue();

    @ApiModelProperty(name = "extension", value = "额外的操作字段")
    private String extension;

    /**
     * Starts as false, but because the type is the Boolean wrapper, a setter can still make it
     * null.
     */
    @ApiModelProperty(name = "batchCalculate", value = "是否计算批次，true = 计算  false = 不计算(默认)")
    private Boolean batchCalculate = false;

    @ApiModelProperty(name = "inventoryStrategy", value = "库存策略,外部可不关注此字段")
    private String inventoryStrategy;

    @ApiModelProperty(name = "operateVersion", value = "操作版本来源，主要用于区分V1.0改造还是示例客户二期的  1-V1.0   2-二期")
    private Integer operateVersion;

    /**
     * Unlike the other flags, this one starts as true.
     */
    @ApiModelProperty(name = "disablePreemptionFlag", value = "库存释放后，是否需要将预占记录置为无效  true:默认需要释放     false:不释放")
    private Boolean disablePreemptionFlag = true;

    @ApiModelProperty(name = "channelCode", value = "渠道编码")
    private String channelCode;

    @ApiModelProperty(name = "suffix", value = "操作后缀")
    private String suffix;

    @ApiModelProperty(name = "operateType", value = "操作类型，重新预占，添加预占、更高预占")
    private String operateType;

    @ApiModelProperty(name = "releaseSourceNo", value = "要释放的来源单号")
    private String releaseSourceNo;

    /**
     * Has no ApiModelProperty, so it is absent from the generated API model; it starts as FALSE.
     */
    private Boolean isShoutVirtualWarehouse = Boolean.FALSE;

    private String shoutVirtualWarehouseCode;

    @ApiModelProperty(name = "releaseStrategyList", value = "需要释放的库存策略")
    private List<String> releaseStrategyList;


}
