/*
 * Carries a standard price type record's id, name, price system, status and remark as a request,
 * inheriting shared request fields from RequestDto.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import javax.validation.constraints.NotNull;

@Getter
@Setter
@ApiModel(value = "StandardPriceTypeConfigReqDto", description = "基准价格类型配置表Eo对象")
public class StandardPriceTypeConfigReqDto extends RequestDto{

    /**主键id*/
    @ApiModelProperty(name = "id",value = "主键id")
    private Long id;
	

	    @ApiModelProperty(name = "priceTypeName", value = "基准价格类型名称")
	    @NotNull(message = "基准价格类型名称不能为空")
	    private String priceTypeName;

	

	    /**
	     * Per its Swagger text, 1 means domestic and 2 means foreign.
	     */
	    @ApiModelProperty(name = "priceSystem" ,value = "价格体系 1国内 2国外")
	    private Integer priceSystem;

	

	    /**
	     * Note that 0 means usable and 1 means unusable, so callers must not treat it as a
	     * true/false flag.
	     */
	    @ApiModelProperty(name = "status", value = "状态，0:可用 1:不可用")
	    private Integer status;

	

	    @ApiModelProperty(name = "remark", value = "备注")
	    private String remark;

}
