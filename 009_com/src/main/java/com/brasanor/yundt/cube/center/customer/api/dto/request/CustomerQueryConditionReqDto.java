/*
 * Carries the filter criteria for a customer list query as a serializable bean whose accessors
 * Lombok generates from the @Getter and @Setter on the class. No field carries a validation
 * constraint, so any of them may arrive null and each criterion is optional at this level.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * 功能描述：客户列表查询条件dto
 * </p>
 */
@Setter
@Getter
@ApiModel(value = "CustomerQueryConditionReqDto", description = "客户列表查询条件dto")
public class CustomerQueryConditionReqDto implements Serializable {

    @ApiModelProperty(name = "name", value = "名称")
    private String name;

    @ApiModelProperty(name = "code", value = "编号")
    private String code;

    /**
     * The three id lists let a caller send several values per dimension; a null list and an empty
     * list are stored exactly as given, with no defaulting in this class.
     */
    @ApiModelProperty(name = "areaIds", value = "区域id")
    private List<Long> areaIds;

    @ApiModelProperty(name = "gradeIds", value = "等级id")
    private List<Long> gradeIds;

    @ApiModelProperty(name = "propertyValue", value = "属性值")
    private String propertyValue;

    @ApiModelProperty(name = "statusIds", value = "状态id")
    private List<Long> statusIds;

    @ApiModelProperty(name = "salesmanName", value = "业务员名称")
    private String salesmanName;

    @ApiModelProperty(name = "customerCountry", value = "客户国家(1:国内 2.海外)")
    private Integer customerCountry;

    /**
     * Both time bounds are plain strings, so this class enforces neither a date format nor that
     * beginTime comes before endTime.
     */
    @ApiModelProperty(name = "beginTime", value = "开始时间")
    private String beginTime;

    @ApiModelProperty(name = "endTime", value = "结束时间")
    private String endTime;

    @ApiModelProperty(name = "type", value = "客户类型")
    private String type;

    @ApiModelProperty(name = "keyword", value = "客户名称或者编码")
    private String keyword;

    @ApiModelProperty(name = "channelCode", value = "销售渠道编码")
    private String channelCode;

    @ApiModelProperty(name = "creditIdentification", value = "信贷标识(1:是0:否)")
    private Integer creditIdentification;

    @ApiModelProperty(name = "priceFlag", value = "价格查询标识(1:只查启用的M006销售模式客户)")
    private Integer priceFlag;
}
