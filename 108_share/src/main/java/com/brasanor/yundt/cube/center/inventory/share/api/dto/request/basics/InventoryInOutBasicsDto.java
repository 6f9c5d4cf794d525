/*
 * Carries one inventory in/out request. It holds source-document identifiers, flags that steer
 * negative-stock validation and preemption handling, and the list of cargo lines. The cargo lines
 * are typed for the generic parent through CsInventoryInOutBasicsCargoDto, and Lombok @Data
 * supplies the remaining accessors.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.dto.request.basics;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * <p>
 * 出入库综合dto
 * </p>
 */
@Data
public class InventoryInOutBasicsDto extends CsInventoryBasicsDto<CsInventoryInOutBasicsCargoDto> {

    @ApiModelProperty(name = "negativeValidate", value = "是否校验负库存  0-不校验(默认)，允许负库存     1-校验(默认)，不允许负库存")
    private Integer negativeValidate;

    @ApiModelProperty(name = "sourceNo", value = "来源单据号")
    private String sourceNo;

    @ApiModelProperty(name = "sourceType", value = "来源单据类型")
    private String sourceType;

    @ApiModelProperty(name = "businessType", value = "来源业务类型")
    private String businessType;

    @ApiModelProperty(name = "remark", value = "备注信息")
    private String remark;

    @ApiModelProperty(name = "basicsCargoDtoList", value = "货品明细信息")
    private List<CsInventoryInOutBasicsCargoDto> basicsCargoDtoList;

    /**
     * Overrides the parent's generic getter so it returns this class's own list; because the
     * method already exists, Lombok does not generate a second getter for this field.
     */
    @Override
    public List<CsInventoryInOutBasicsCargoDto> getBasicsCargoDtoList() {
        return basicsCargoDtoList;
    }

    @ApiModelProperty(name = "inOutFlag", value = "出入库标识  in-入库  out-出库")
    private String inOutFlag;

    @ApiModelProperty(name = "operateVersion", value = "操作版本来源，主要用于区分V1.0改造还是澹泞二期的  1-V1.0   2-二期")
    private Integer operateVersion;

    /**
     * Starts as true for every new instance, so a caller that never sets it gets the behaviour of
     * marking preemption records invalid after release.
     */
    @ApiModelProperty(name = "disablePreemptionFlag", value = "库存释放后，是否需要将预占记录置为无效  true:默认需要释放     false:不释放")
    private Boolean disablePreemptionFlag = true;

    @ApiModelProperty(name = "externalOrderNo", value = "外部单号")
    private String externalOrderNo;

    @ApiModelProperty(name = "platformOrderNo", value = "平台单号")
    private String platformOrderNo;
}
