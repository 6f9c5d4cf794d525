/*
 * Request to move one organization unit up or down among its sibling units.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;

/**
 * 组织单元排序请求
 */
@Data
@ApiModel(value = "OrgSortReqDto", description = "组织单元排序请求")
public class OrgSortReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "移动的组织单元ID")
    private Long id;

    /**
     * Documented as the sibling unit ids listed in their current order.
     */
    @ApiModelProperty(name = "ids", value = "同级组织单元ID,按当前顺序")
    private List<Long> ids;

    /**
     * A String documented as UP or DOWN. This class does not reject other values.
     */
    @ApiModelProperty(name = "type", value = "排序类型:UP上移,DOWN下移")
    private String type;
}
