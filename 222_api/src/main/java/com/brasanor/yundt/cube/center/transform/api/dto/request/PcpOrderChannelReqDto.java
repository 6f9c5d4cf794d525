/*
 * Request payload for order channel calls that serves both record writes and list queries. The
 * nested Add and Edit marker groups decide which constraints a validator checks. The time range,
 * ID lists and sort field act as query filters. @Data supplies accessors, equals, hashCode and
 * toString.
 */
package com.brasanor.yundt.cube.center.transform.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@Data
@ApiModel(value = "PcpOrderChannelReqDto", description = "PCP订单渠道表Eo对象")
public class PcpOrderChannelReqDto extends RequestDto {

    /**
     * Checked only when the Edit group is validated, so an Add request may leave the id null.
     */
    @ApiModelProperty(name = "id", value = "主键ID")
    @NotNull(message = "主键ID(id)不能为空", groups = Edit.class)
    private Long id;
    /**
     * Required only for Edit; an Add request may omit the code.
     */
    @ApiModelProperty(name = "channelCode", value = "渠道编码")
    @NotBlank(message = "渠道编码(channelCode)不能为空", groups = Edit.class)
    private String channelCode;
    /**
     * Required under both groups; NotBlank rejects null, empty and whitespace-only text.
     */
    @ApiModelProperty(name = "channelName", value = "渠道名称")
    @NotBlank(message = "渠道名称(channelName)不能为空", groups = {Add.class, Edit.class})
    private String channelName;
    /**
     * Only blankness is validated; the accepted values listed in the annotation are not enforced
     * here.
     */
    @ApiModelProperty(name = "status", value = "渠道状态（ENABLED：启用、DIABLED：禁用）")
    @NotBlank(message = "渠道状态(status)不能为空", groups = {Add.class, Edit.class})
    private String status;
    @ApiModelProperty(name = "description", value = "备注")
    private String description;
    /**
     * Both bounds of the creation time range are plain strings, and no date format is checked
     * here.
     */
    @ApiModelProperty(name = "createTimeStart", value = "创建开始时间")
    private String createTimeStart;
    @ApiModelProperty(name = "createTimeEnd", value = "创建结束时间")
    private String createTimeEnd;
    /**
     * Defaults to create_time, so a caller that never sets it still has a sort column, but the
     * generated setter can replace it, even with null.
     */
    @ApiModelProperty(name = "orderByDesc", value = "排序，默认按照create_time降序")
    private String orderByDesc = "create_time";
    @ApiModelProperty(name = "channelCodes", value = "渠道编码列表")
    private List<String> channelCodes;
    @ApiModelProperty(name = "ids", value = "主键ID列表")
    private List<Long> ids;
    @ApiModelProperty(name = "outIds", value = "排除ID列表")
    private List<Long> outIds;

    /**
     * Member-free marker used only as a validation group key.
     */
    public interface Add {

    }

    public interface Edit {

    }
}
