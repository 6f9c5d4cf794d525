/*
 * Holds one item's master data for API responses. Lombok's @Data generates getters, setters,
 * equals, hashCode and toString over these fields, and the Swagger annotations document each
 * field. @NotNull marks name and code as required whenever a bean validator checks an instance.
 * The class extends BaseVo, so an instance can be passed wherever that base type is expected.
 */
package com.brasanor.yundt.cube.center.item.api.dto.response.dg;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotNull;

@ApiModel(value = "ItemDgDto", description = "商品主数据")
@Data
public class DgItemDto extends BaseVo {

    /**
     * Every field uses a boxed type, so any of them may be null when never set, including the 1/0
     * flags below.
     */
    @ApiModelProperty(name = "id", value = "id")
    private Long id;
    /**
     * 商品名称
     */
    @NotNull
    @ApiModelProperty(name = "name", value = "商品编码")
    private String name;

    /**
     * 商品名(显示名)
     */
    @ApiModelProperty(name = "displayName", value = "显示名(商品简称)")
    private String displayName;

    /**
     * 商品编码
     */
    @NotNull
    @ApiModelProperty(name = "code", value = "商品编码")
    private String code;

    /**
     * 商品长编码
     */
    @ApiModelProperty(name = "longCode", value = "商品长编码")
    private String longCode;

    /**
     * 品牌名称
     */
    @ApiModelProperty(name = "brand", value = "品牌名称")
    private String brand;

    /**
     * 品牌id
     */
    @ApiModelProperty(name = "brand_id", value = "品牌id")
    private Long brandId;

    /**
     * 虚拟商品
     */
    @ApiModelProperty(name = "vitrual", value = "虚拟商品")
    private Boolean vitrual;

    /**
     * 简介
     */
    @ApiModelProperty(name = "brief", value = "简介")
    private String brief;

    /**
     * 状态
     */
    @ApiModelProperty(name = "status", value = "状态")
    private Integer status;

    /**
     * 商品类型:1-商品  2-产品  默认1 3 -组合商品；
     */
    @ApiModelProperty(name = "type", value = "商品类型:1-商品  2-产品  默认1 3 -组合商品；")
    private Integer type;

    /**
     * Lombok names the accessors getSpuid and setSpuid after the field itself, regardless of the
     * spuId name shown in the Swagger model.
     */
    @ApiModelProperty(name = "spuId", value = "产品id")
    private Long spuid;

    @ApiModelProperty(name = "instanceId", value = "应用实例ID")
    private Long instanceId;

    @ApiModelProperty(name = "ownerId", value = "创建人")
    private Long ownerId;

    /**
     * 商品版本
     */
    @ApiModelProperty(name = "version", value = "商品版本")
    private Long version;

    @ApiModelProperty(name = "detail", value = "详情")
    private String detail;

    /**
     * 是否SN码管理,1-是,0-否
     */
    @ApiModelProperty(name = "isEncode", value = "是否sn码管理,1-是,0-否")
    private Integer isEncode;

    /**
     * 是否批次管控,1-是,0-否
     */
    @ApiModelProperty(name = "isBatch", value = "是否批次管控,1-是,0-否")
    private Integer isBatch;

    /**
     * 是否质保管理,1-是,0-否
     */
    @ApiModelProperty(name = "isQuality", value = "是否质保管理,1-是,0-否")
    private Integer isQuality;

    /**
     * The warranty length is a bare count. It is read together with qualityUnit, and the isQuality
     * flag above says whether warranty management applies at all.
     */
    @ApiModelProperty(name = "quality", value = "质保期")
    private Integer quality;

    /**
     * 质保期单位
     */
    @ApiModelProperty(name = "qualityUnit", value = "质保期单位")
    private String qualityUnit;

    /**
     * The item's category comes as three levels, each a description and code pair: first level
     * here, then the second and third below.
     */
    @ApiModelProperty(name = "prodLargeClass", value = "产品大类(一级品类描述)")
    private String prodLargeClass;

    @ApiModelProperty(name = "prodLargeCode", value = "产品大类编码(一级品类编码)")
    private String prodLargeCode;

    @ApiModelProperty(name = "prodSecClassify", value = "产品二级分类(二级品类描述)")
    private String prodSecClassify;

    @ApiModelProperty(name = "prodSecCode", value = "产品二级分类编码(二级品类编码)")
    private String prodSecCode;

    @ApiModelProperty(name = "prodThrClassify", value = "产品三级分类(三级品类描述)")
    private String prodThrClassify;

    @ApiModelProperty(name = "prodThrCode", value = "产品三级分类编码(三级品类编码)")
    private String prodThrCode;



    /**
     * Base unit and property type carry no validation constraint, so either may be null.
     */
    @ApiModelProperty(name = "unit", value = "基本单位")
    private String unit;

    @ApiModelProperty(name = "propType", value = "属性类型")
    private Integer propType;

}
