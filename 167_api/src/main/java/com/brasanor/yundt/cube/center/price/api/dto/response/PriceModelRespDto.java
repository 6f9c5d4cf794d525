/*
 * Describes a price model. It gives its id and display order, the price category it belongs to,
 * its name and code, four switches for how prices may be set (direct, discount, temporary
 * discount, fixed discount), how many records use it, its status, its organization, the price
 * types it refers to, and when it was created.
 */
package com.brasanor.yundt.cube.center.price.api.dto.response;

import com.brasanor.yundt.cube.center.price.api.dto.PriceTypeDto;
import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.Date;
import java.util.List;
import lombok.Data;

/**
 * 价格模型响应
 */
@Data
@ApiModel(value = "PriceModelRespDto", description = "价格模型响应")
public class PriceModelRespDto extends BaseRespDto {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    @ApiModelProperty(name = "indexNo", value = "序号")
    private Long indexNo;

    @ApiModelProperty(name = "categoryCode", value = "价格大类编码")
    private String categoryCode;

    @ApiModelProperty(name = "modelName", value = "模型名称")
    private String modelName;

    @ApiModelProperty(name = "modelCode", value = "模型编码")
    private String modelCode;

    /**
     * The four pricing-mode switches are Integer flags. This class does not define which values
     * mean on or off.
     */
    @ApiModelProperty(name = "directSet", value = "直接定价")
    private Integer directSet;

    @ApiModelProperty(name = "discountSet", value = "折扣定价")
    private Integer discountSet;

    @ApiModelProperty(name = "temporaryDiscount", value = "临时折扣")
    private Integer temporaryDiscount;

    @ApiModelProperty(name = "fixedDiscount", value = "固定折扣")
    private Integer fixedDiscount;

    /**
     * A count of related records that is stored and returned as is, not computed here.
     */
    @ApiModelProperty(name = "relatedNum", value = "关联数量")
    private Integer relatedNum;

    @ApiModelProperty(name = "status", value = "状态")
    private String status;

    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    /**
     * Holds full PriceTypeDto objects. PriceTypeRespDto.reference, by contrast, holds only String
     * category codes.
     */
    @ApiModelProperty(name = "reference", value = "参照价格类型")
    private List<PriceTypeDto> reference;

    @ApiModelProperty(name = "createTime", value = "创建时间")
    private Date createTime;
}
