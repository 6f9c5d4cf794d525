/*
 * Enable or disable request that targets organization units by a list of ids or a list of codes,
 * together with a target status.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.yundt.cube.center.user.api.dto.BaseDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;

@Data
@ApiModel(value = "OrgAdvEnableReqDto", description = "启用禁用组织单元请求dto")
public class OrgAdvEnableReqDto extends BaseDto {
    @ApiModelProperty(name = "ids", value = "组织ID列表")
    private List<Long> ids;

    @ApiModelProperty(name = "codes", value = "组织编码列表")
    private List<String> codes;

    /**
     * A String with no documented values, unlike the Integer status flags elsewhere in this
     * package.
     */
    @ApiModelProperty(name = "status", value = "状态")
    private String status;
}
