/*
 * Response describing one customer's item authorization rule: the customer it applies to, how
 * authorized items are scoped, and the blacklisted and explicitly authorized items attached to it.
 * Lombok @Data generates the accessors.
 */
package com.brasanor.yundt.cube.center.item.api.b2b.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
@ApiModel(value = "AuthItemRuleRespDto", description = "客户商品授权规则Eo对象")
public class AuthItemRuleRespDto extends BaseRespDto {

    @ApiModelProperty(name = "id", value = "主键")
	private Long id;
	
	@ApiModelProperty(name = "customerId" ,value = "客户Id")
	private Long customerId;
	
	@ApiModelProperty(name = "customerCode" ,value = "客户编号")
	private String customerCode;
	
	@ApiModelProperty(name = "customerName" ,value = "客户名称")
	private String customerName;
	
	/**
	 * Selects the scope: 0 all items, 1 chosen categories, 2 chosen items. The annotation
	 * documents these values, but nothing here enforces them.
	 */
	@ApiModelProperty(name = "authType" ,value = "授权方式,0.全部商品，1.指定品类，2.指定商品")
	private Integer authType;
	
	/**
	 * Held as a comma-separated string of codes (1 item, 2 gift, 3 material), for example "1,3",
	 * so readers must split it themselves.
	 */
	@ApiModelProperty(name = "subType" ,value = "指定商品类型，1.商品，2.赠品，3.物料，多个逗号隔开")
	private String subType;
	
	@ApiModelProperty(name = "brandId" ,value = "指定商品品牌,多个逗号隔开")
	private String brandId;
	
	/**
	 * Listed items are excluded, while the next list holds items granted explicitly.
	 */
	@ApiModelProperty(name = "blackAuthItemRespDtos" ,value = "黑名单商品")
	private List<BlackAuthItemRespDto> blackAuthItemRespDtos;
        
    @ApiModelProperty(name = "customerAuthItemRespDtos" ,value = "指定授权商品")
    private List<CustomerAuthItemRespDto> customerAuthItemRespDtos;
    
    @ApiModelProperty(name = "organizationId" ,value = "组织id")
    private Long organizationId;
    
}
