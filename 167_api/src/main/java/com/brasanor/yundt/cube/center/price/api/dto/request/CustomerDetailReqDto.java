package com.brasanor.yundt.cube.center.price.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotBlank;

/**
 * 客户信息详情Dto对象
 */
@ApiModel(value = "CustomerDetailReqDto", description = "客户信息详情Dto对象")
@Data
public class CustomerDetailReqDto extends RequestDto {

    /**
     * 客户编码
     */
    @ApiModelProperty(value = "客户编码", name = "code", required = true)
    @NotBlank(message = "客户编码不能为空")
    private String code;

    /**
     * 客户名称
     */
    @ApiModelProperty(value = "客户名称", name = "name", required = true)
    @NotBlank(message = "客户名称不能为空")
    private String name;

    /**
     * 同步状态
     */
    @ApiModelProperty(name = "syncStatus", value = "同步状态(1:新增 2:修改)")
    private Integer syncStatus;

    /**
     * 公司代码
     */
    @ApiModelProperty(name = "companyCode", value = "公司代码")
    private String companyCode;

    /**
     * 价格体系
     */
    @ApiModelProperty(name = "priceSystem", value = "价格体系")
    private Integer priceSystem;

}
