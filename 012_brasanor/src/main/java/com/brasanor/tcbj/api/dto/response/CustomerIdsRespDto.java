/*
 * Customers linked to a salesperson, each given as an id and a name through the nested
 * CustomerBasicInfoDto.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * 业务员关联的客户
 */
@Data
@ApiModel(value = "CustomerIdsRespDto", description = "业务员关联的客户")
public class CustomerIdsRespDto {

    @ApiModelProperty(name = "customers", value = "客户")
    private List<CustomerBasicInfoDto> customers;

    /**
     * 客户基本信息
     */
    @Data
    public static class CustomerBasicInfoDto {

        @ApiModelProperty(name = "id", value = "客户ID")
        private Long id;

        @ApiModelProperty(name = "name", value = "客户名称")
        private String name;
    }
}
