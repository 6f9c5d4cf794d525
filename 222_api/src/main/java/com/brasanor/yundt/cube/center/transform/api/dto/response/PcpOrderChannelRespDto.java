/*
 * Returns one order channel's id, code, name, status, description and creation time to API
 * callers, with Lombok-generated accessors on a BaseVo subclass.
 */
package com.brasanor.yundt.cube.center.transform.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

/**
 * <p>
 * PCP订单渠道响应dto
 * </p>
 */
@ApiModel(value = "PcpOrderChannelRespDto", description = "PCP订单渠道响应dto")
@Data
public class PcpOrderChannelRespDto extends BaseVo {

    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    @ApiModelProperty(name = "channelCode", value = "渠道编码")
    private String channelCode;

    @ApiModelProperty(name = "channelName", value = "渠道名称")
    private String channelName;

    /**
     * status is a plain String, so the listed values are matched only by exact spelling and case.
     */
    @ApiModelProperty(name = "status", value = "渠道状态（ENABLED：启用、DIABLED：禁用）")
    private String status;

    @ApiModelProperty(name = "description", value = "备注")
    private String description;

    @ApiModelProperty(name = "createTime", value = "创建时间")
    private Date createTime;
}
