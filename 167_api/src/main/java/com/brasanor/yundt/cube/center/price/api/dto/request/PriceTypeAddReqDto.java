/*
 * Input for creating a price type: name, price category code, status, weight, remark and a list of
 * reference price category codes. It has no type code or organization id field. Lombok @Data
 * generates the accessors.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;

/**
 * 价格类型新增请求
 */
@Data
@ApiModel(value = "PriceTypeAddReqDto", description = "价格类型新增请求")
public class PriceTypeAddReqDto extends RequestDto {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "typeName", value = "价格类型名称")
    private String typeName;

    @ApiModelProperty(name = "categoryCode", value = "价格大类编码")
    private String categoryCode;

    @ApiModelProperty(name = "status", value = "状态（0启用，1停用）")
    private String status;

    /**
     * Held as a String, so a numeric weight is sent as text and has to be parsed by whoever
     * compares it.
     */
    @ApiModelProperty(name = "weight", value = "权重")
    private String weight;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    @ApiModelProperty(name = "reference", value = "参照价格大类编码（基础价格类型）")
    private List<String> reference;
}
