/*
 * Returns a customer's code and name; @Data's equals and hashCode ignore the fields inherited from
 * BaseVo, because callSuper defaults to false.
 */
package com.brasanor.yundt.cube.center.price.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "CustomInfoRespDto", description = "客户信息")
public class CustomInfoRespDto extends BaseVo {
	
	    /**客户编码*/
	    @ApiModelProperty(name = "customCode", value = "客户编码")
	    private String customCode;

	    /**客户名称*/
	    @ApiModelProperty(name = "customName", value = "客户名称")
	    private String customName;

}
