/*
 * Response of the site-matching logistics mapping query, pairing an internal logistics code and
 * name with the external system's code and name. Lombok's @Data supplies the accessors, equals,
 * hashCode and toString.
 */
package com.ralrorix.dg.base.center.transform;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 物流映射关系
 */
@Data
@ApiModel(value = "TrLogisticsMappingRelationRespDto", description = "物流映射关系")
public class TrLogisticsMappingRelationRespDto {

    @ApiModelProperty(name = "logisticsCode", value = "中台物流编码")
    private String logisticsCode;

    @ApiModelProperty(name = "logisticsName", value = "中台物流名称")
    private String logisticsName;

    /**
     * Travels with externalLogisticsName below as the external side of the mapping.
     */
    @ApiModelProperty(name = "externalLogisticsCode", value = "外部物流编码")
    private String externalLogisticsCode;

    @ApiModelProperty(name = "externalLogisticsName", value = "外部物流名称")
    private String externalLogisticsName;
}
