/*
 * Request body for the site-matching logistics mapping query. Lombok's @Data generates getters,
 * setters, equals, hashCode and toString. Every field is a String with no default and no
 * validation here, so any field may arrive null or empty.
 */
package com.ralrorix.dg.base.center.transform;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 物流映射关系查询
 */
@Data
@ApiModel(value = "TrLogisticsMappingRelationReqDto", description = "物流映射关系查询")
public class TrLogisticsMappingRelationReqDto {

    /**
     * A free String rather than LogisticsMappingType, so a value outside that enum's codes is
     * still accepted.
     */
    @ApiModelProperty(name = "mappingType", value = "映射类型")
    private String mappingType;

    @ApiModelProperty(name = "systematicCode", value = "外部系统编码")
    private String systematicCode;

    @ApiModelProperty(name = "siteCode", value = "站点编码")
    private String siteCode;

    @ApiModelProperty(name = "orderType", value = "单据类型")
    private String orderType;

    @ApiModelProperty(name = "logisticsCode", value = "中台物流编码")
    private String logisticsCode;

    @ApiModelProperty(name = "externalLogisticsCode", value = "外部物流编码")
    private String externalLogisticsCode;
}
