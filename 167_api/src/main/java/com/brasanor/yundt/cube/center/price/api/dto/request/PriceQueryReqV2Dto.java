/*
 * Paged form of the price sheet filter: page number and size, code, name, price type id, status,
 * organization id and shop id, plus a nowTime instant. It has no price category code field, which
 * the non-paged request has. Lombok @Data generates the accessors.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request;

import java.util.Date;
import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 价格单分页查询请求（V2）
 */
@Data
@ApiModel(value = "PriceQueryReqV2Dto", description = "价格单分页查询请求（V2）")
public class PriceQueryReqV2Dto extends RequestDto {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "pageNum", value = "页码")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "每页条数")
    private Integer pageSize;

    @ApiModelProperty(name = "code", value = "价格单编码")
    private String code;

    @ApiModelProperty(name = "name", value = "价格单名称")
    private String name;

    @ApiModelProperty(name = "typeId", value = "价格类型id")
    private Long typeId;

    @ApiModelProperty(name = "status", value = "状态")
    private String status;

    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;

    /**
     * A java.util.Date, so it carries a full timestamp and not only a day; nothing here sets it to
     * the current time.
     */
    @ApiModelProperty(name = "nowTime", value = "nowTime")
    private Date nowTime;
}
