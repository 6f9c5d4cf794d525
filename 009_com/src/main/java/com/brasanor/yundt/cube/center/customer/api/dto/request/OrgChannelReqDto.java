/*
 * Request linking a department to a distribution channel: the link's id, the department id, and
 * the channel code and name. It extends BasePageDto rather than RequestDto, unlike most request
 * types in this package.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.request;

import com.brasanor.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * <p>部门-分销渠道关联请求对象</p>
 */
@Data
@ApiModel(value = "OrgChannelReqDto", description = "部门-分销渠道关联请求对象")
public class OrgChannelReqDto extends BasePageDto {

    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    @ApiModelProperty(name = "organizationId", value = "部门ID")
    private Long organizationId;

    @ApiModelProperty(name = "channelCode", value = "分销渠道编码")
    private String channelCode;

    @ApiModelProperty(name = "channelName", value = "分销渠道名称")
    private String channelName;
}
