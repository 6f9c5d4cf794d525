/*
 * Carries sales-range query criteria as a Swagger-documented request: single codes and code lists
 * for organization, department and distribution channel, plus paging values. Lombok generates
 * setters from the class-level annotation, and a getter on each field, along with toString, equals
 * and hashCode.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * Because callSuper is false, equals and hashCode compare only the fields declared here and ignore
 * inherited RequestDto state.
 */
@Setter
@ToString
@EqualsAndHashCode(callSuper = false)
@ApiModel(value="SalesRangeReqDto", description="销售范围Eo对象")
public class SalesRangeExtReqDto extends RequestDto{

    @Getter
    @ApiModelProperty(name = "id",value = "主键id")
    private Long id;

    @Getter
    @ApiModelProperty(name = "orgCode",value = "组织编码")
    private String orgCode;

    @Getter
    @ApiModelProperty(name = "orgCodeList",value = "组织编码集合")
    private List<String> orgCodeList;

    @Getter
    @ApiModelProperty(name = "orgName",value = "组织描述")
    private String orgName;

    @Getter
    @ApiModelProperty(name = "depCode",value = "部门编码")
    private String depCode;

    @Getter
    @ApiModelProperty(name = "depCodeList",value = "部门编码集合")
    private List<String> depCodeList;

    @Getter
    @ApiModelProperty(name = "depName",value = "部门描述")
    private String depName;

    @Getter
    @ApiModelProperty(name = "channelCode",value = "分销渠道编码")
    private String channelCode;

    @Getter
    @ApiModelProperty(name = "channelCodeList",value = "分销渠道编码集合")
    private List<String> channelCodeList;

    @Getter
    @ApiModelProperty(name = "channelName",value = "分销渠道描述")
    private String channelName;

    /**
     * These paging fields have no defaults, so they stay null until a caller sets them.
     */
    @Getter
    @ApiModelProperty("页数")
    protected Integer pageSize;
    @Getter
    @ApiModelProperty("页码")
    protected Integer pageNum;
}
