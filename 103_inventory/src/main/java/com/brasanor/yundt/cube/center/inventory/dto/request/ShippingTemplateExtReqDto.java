package com.brasanor.yundt.cube.center.inventory.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * <p>
 * 物流运费Eo对象
 * </p>
 *
 */
@Getter
@Setter
@ApiModel(value = "ShippingTemplateExtReqDto", description = "物流运费Eo对象")
public class ShippingTemplateExtReqDto extends RequestDto {

    /**
     * 主键ID
     */
    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    /**
     * 编码
     */
    @ApiModelProperty(name = "code", value = "编码")
    private String code;

    /**
     * 名称
     */
    @ApiModelProperty(name = "name", value = "名称")
    private String name;

    /**
     * 计费方式：1重量 2体积
     */
    @ApiModelProperty(name = "payType", value = "计费方式：1重量 2体积")
    private Integer payType;

    /**
     * 体积重单位(体积计费方式)
     */
    @ApiModelProperty(name = "volumeWeigh", value = "体积重单位(体积计费方式)")
    private String volumeWeigh;

    /**
     * 仓库ID
     */
    @ApiModelProperty(name = "warehouseId", value = "仓库ID")
    private Long warehouseId;

    /**
     * 仓库编码
     */
    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;

    /**
     * 仓库名称
     */
    @ApiModelProperty(name = "warehouseName", value = "仓库名称")
    private String warehouseName;

    /**
     * 物流ID
     */
    @ApiModelProperty(name = "shippingId", value = "物流ID")
    private Long shippingId;

    /**
     * 物流公司编码
     */
    @ApiModelProperty(name = "shippingCode", value = "物流公司编码")
    private String shippingCode;

    /**
     * 物流公司名称
     */
    @ApiModelProperty(name = "shippingName", value = "物流公司名称")
    private String shippingName;

    /**
     * 是否启用阈值 0否 1是
     */
    @ApiModelProperty(name = "isThreshold", value = "是否启用阈值 0否 1是")
	private Integer isThreshold;

    /**
     * 是否启用 0否 1是
     */
    @ApiModelProperty(name = "status", value = "是否启用 0否 1是")
	private Integer status;

    /**
     * 备注
     */
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * 运费规则
     */
    @ApiModelProperty(name = "ruleExtReqDtoList", value = "运费规则")
    private List<ShippingRuleExtReqDto> ruleExtReqDtoList;

}
