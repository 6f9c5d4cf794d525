/*
 * Response view of a price category: its id, code, name, display name and remark, with Lombok
 * @Data accessors.
 */
package com.brasanor.yundt.cube.center.price.api.dto.response;

import com.brasanor.vo.BaseVo;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 价格大类响应
 */
@Data
@ApiModel(value = "PriceCategoryRespDto", description = "价格大类响应")
public class PriceCategoryRespDto extends BaseVo {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    /**
     * PriceBasicConfigRespDto and PriceItemListRespDto also carry a categoryCode field; nothing
     * here checks its format or uniqueness.
     */
    @ApiModelProperty(name = "categoryCode", value = "大类编码")
    private String categoryCode;

    @ApiModelProperty(name = "categoryName", value = "大类名称")
    private String categoryName;

    @ApiModelProperty(name = "categoryShow", value = "大类展示名")
    private String categoryShow;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;
}
