/*
 * Holds the criteria of a credit group query: name, code and customer filters, paging values and
 * an id list, plus the request fields inherited from RequestDto. Lombok generates accessors,
 * equals and hashCode. The explicit @ToString without callSuper leaves the superclass fields out
 * of toString.
 */
package com.brasanor.yundt.cube.center.credit.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.ToString;

import java.util.List;

/**
 * <p>
 * 可用余额快照表Eo对象
 * </p>
 *
 */
@Data
@ToString
@ApiModel(value = "CreditGroupQueryDto", description = "可用余额快照表Eo对象")
public class CreditGroupQueryDto extends RequestDto {

    @ApiModelProperty(name = "creditGroupName", value = "信用组名称")
    private String creditGroupName;

    @ApiModelProperty(name = "creditGroupCode", value = "信用组编码")
    private String creditGroupCode;

    @ApiModelProperty(name = "customerCode", value = "客户编码")
    private String customerCode;

    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    /**
     * Page number and size are boxed Integers, so they stay null when the caller sends none.
     */
    @ApiModelProperty(name = "pageNum", value = "当前页")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "每页数")
    private Integer pageSize;

    @ApiModelProperty(name = "ids", value = "id集合")
    private List<Long> ids;
}
