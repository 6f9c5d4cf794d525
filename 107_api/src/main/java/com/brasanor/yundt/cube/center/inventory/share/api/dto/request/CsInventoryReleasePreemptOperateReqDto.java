/*
 * Carries the inputs for releasing inventory preemptions tied to a source document. Lombok's @Data
 * generates the getters, setters, equals, hashCode and toString, so the class holds only state and
 * no logic of its own.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * 根据预占操作释放操作请求DTO
 * </p>
 *
 */
@Data
@ApiModel(value = "CsInventoryReleasePreemptOperateReqDto", description = "根据预占操作释放操作请求DTO")
public class CsInventoryReleasePreemptOperateReqDto implements Serializable {

    @ApiModelProperty(name = "platformOrderNo", value = "平台单号")
    private String platformOrderNo;

    @ApiModelProperty(name = "sourceNo", value = "来源单据号")
    private String sourceNo;

    @ApiModelProperty(name = "sourceType", value = "来源单据类型")
    private String sourceType;

    @ApiModelProperty(name = "businessType", value = "业务类型")
    private String businessType;

    @ApiModelProperty(name = "inventoryStrategy", value = "库存策略")
    private String inventoryStrategy;

    /**
     * Holds cargo detail request objects. The generated setter stores the list reference it is
     * given and checks nothing, so the caller and this DTO share the same list.
     */
    @ApiModelProperty(name = "operateCargoReqDtoList", value ="货品明细，可以不指定，如果不指定，则会通过sourceNo单号查询出预占记录，进行整单释放\n" +
            "     * 如果传入，则限制只查询出对应条件的预占记录，并且进行释放")
    private List<CsInventoryOperateCargoReqDto> operateCargoReqDtoList;

    @ApiModelProperty(name = "includeSourceTypeList", value = "查询预占记录时，限制必须为哪些类型的预占才查询出来并且进行预占")
    private List<String> includeSourceTypeList;

    @ApiModelProperty(name = "activityFlag", value = "活动标识")
    private Integer activityFlag;

    @ApiModelProperty(name = "operateType", value = "操作类型，新增、释放后预占")
    private String operateType;

    private Boolean isShoutLogicWarehouse = Boolean.FALSE;

}
