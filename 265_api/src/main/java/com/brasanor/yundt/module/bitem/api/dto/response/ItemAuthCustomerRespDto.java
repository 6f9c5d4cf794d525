/*
 * Describes one customer authorised for an item, with its identity, customer type, regions, status
 * and organisation, as a response object built on BaseVo. Lombok @Data supplies the accessors and
 * toString. @EqualsAndHashCode(callSuper = false) makes equality and hashing compare only the
 * fields declared here and ignore anything inherited from BaseVo.
 */
package com.brasanor.yundt.module.bitem.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@ApiModel(value = "ItemAuthCustomerRespDto", description = "商品授权客户信息dto")
@EqualsAndHashCode(callSuper = false)
@Data
public class ItemAuthCustomerRespDto extends BaseVo {

    @ApiModelProperty(name = "customerId", value = "客户id")
    private Long customerId;

    @ApiModelProperty(name = "customerCode", value = "客户编号")
    private String customerCode;

    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    @ApiModelProperty(name = "customerTypeId", value = "客户类型id")
    private Long customerTypeId;

    @ApiModelProperty(name = "customerTypeName", value = "客户类型名称")
    private String customerTypeName;

    /**
     * Regions come as a list of codes but their names as one String, and nothing here keeps the
     * two in step.
     */
    @ApiModelProperty(name = "regionCodeList", value = "区域编号")
    private List<String> regionCodeList;

    @ApiModelProperty(name = "regionNames", value = "区域名称")
    private String regionNames;

    /**
     * Swagger documents this field as status while the Java property is statusId, so the docs and
     * the serialised key can differ.
     */
    @ApiModelProperty(name = "status", value = "状态")
    private Long statusId;

    @ApiModelProperty(name = "statusName", value = "状态名称")
    private String statusName;

    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;


}
