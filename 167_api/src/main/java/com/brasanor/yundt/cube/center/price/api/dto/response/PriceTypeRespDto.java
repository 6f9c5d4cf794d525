/*
 * Describes a price type in full: id, display order, code and name, category code with its display
 * label, organization, status, usage count, weight, remark, the category codes it refers to, and
 * its create and update times.
 */
package com.brasanor.yundt.cube.center.price.api.dto.response;

import com.brasanor.vo.BaseVo;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.Date;
import java.util.List;
import lombok.Data;

/**
 * 价格类型响应
 */
@Data
@ApiModel(value = "PriceTypeRespDto", description = "价格类型响应")
public class PriceTypeRespDto extends BaseVo {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    @ApiModelProperty(name = "indexNo", value = "序号")
    private Long indexNo;

    @ApiModelProperty(name = "typeCode", value = "价格类型编码")
    private String typeCode;

    @ApiModelProperty(name = "typeName", value = "价格类型名称")
    private String typeName;

    /**
     * categoryCode is the key, and categoryShow only its label for display.
     */
    @ApiModelProperty(name = "categoryCode", value = "价格大类编码")
    private String categoryCode;

    @ApiModelProperty(name = "categoryShow", value = "价格大类展示名")
    private String categoryShow;

    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    @ApiModelProperty(name = "status", value = "状态（0启用，1停用）")
    private String status;

    @ApiModelProperty(name = "relatedNum", value = "关联数量")
    private Integer relatedNum;

    /**
     * Stored as a String, like in PriceTypeInfoRespDto, so ordering by it needs numeric parsing.
     */
    @ApiModelProperty(name = "weight", value = "权重")
    private String weight;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * Holds plain String codes, unlike PriceModelRespDto.reference, which holds PriceTypeDto
     * objects.
     */
    @ApiModelProperty(name = "reference", value = "参照价格大类编码（基础价格类型）")
    private List<String> reference;

    @ApiModelProperty(name = "createTime", value = "创建时间")
    private Date createTime;

    @ApiModelProperty(name = "updateTime", value = "更新时间")
    private Date updateTime;
}
