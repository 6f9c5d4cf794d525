/*
 * Holds one quality inspection record: the external request it came from, the product long code
 * and batch, the qualified, unqualified and released quantities, and the report result and link.
 * Lombok's Data annotation generates the accessors, equals, hashCode and toString, and no other
 * logic runs here.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.request;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * With callSuper set to false, equals and hashCode compare only the fields declared in this class,
 * so two records that differ only in fields inherited from BaseRespDto count as equal.
 */
@ApiModel(value = "QualityInspectionReqDto", description = "质检数据Eo对象")
@EqualsAndHashCode(callSuper = false)
@Data
public class QualityInspectionReqDto extends BaseRespDto {

    @ApiModelProperty(name = "externalId", value = "主键")
    private String externalId;

    @ApiModelProperty(name = "externalNo", value = "委托单号")
    private String externalNo;

    @ApiModelProperty(name = "sourceFrom", value = "委托来源EAS MES OA）")
    private String sourceFrom;

    @ApiModelProperty(name = "externalRemark", value = "QA补充信息")
    private String externalRemark;

    @ApiModelProperty(name = "longCode", value = "商品长编码")
    private String longCode;

    @ApiModelProperty(name = "batch", value = "批次")
    private String batch;

    /**
     * This quantity and the unqualified and released quantities below are held as text, so the
     * caller must parse them before any arithmetic or comparison.
     */
    @ApiModelProperty(name = "qualifiedNum", value = "商品合格数量")
    private String qualifiedNum;

    @ApiModelProperty(name = "unqualifiedNum", value = "商品不合格数量")
    private String unqualifiedNum;

    @ApiModelProperty(name = "releaseNum", value = "商品放行数量")
    private String releaseNum;

    /**
     * The report time is also kept as a plain string, with no date type or format enforced here.
     */
    @ApiModelProperty(name = "reportTime", value = "报告建立时间")
    private String reportTime;

    @ApiModelProperty(name = "reportResult", value = "质检报告 合格、不合格")
    private String reportResult;

    @ApiModelProperty(name = "reportResultUrl", value = "url")
    private String reportResultUrl;

    @ApiModelProperty(name = "wmsStatus", value = "WMS状态")
    private String wmsStatus;

    @ApiModelProperty(name = "sampleType", value = "采样类型")
    private String sampleType;

    @ApiModelProperty(name = "systemType", value = "系统类型")
    private String systemType;
    /**
     * 主键
     */
    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    /**
     * 数据来源1同步2导入
     */
    @ApiModelProperty(name = "source", value = "数据来源1同步2导入")
    private Integer source;
}
