/*
 * User query filter made of single-value fields, a creation-time range and a list of account
 * names.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.yundt.cube.center.user.api.dto.BaseDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.Date;
import java.util.List;
import lombok.Data;

@Data
@ApiModel(value = "UserQueryReqDto", description = "用户查询条件")
public class UserQueryReqDto extends BaseDto {
    @ApiModelProperty(name = "userName", value = "用户账号")
    private String userName;

    @ApiModelProperty(name = "channelCode", value = "用户来源渠道编码")
    private String channelCode;

    @ApiModelProperty(name = "phone", value = "联系电话")
    private String phone;

    @ApiModelProperty(name = "email", value = "用户email")
    private String email;

    @ApiModelProperty(name = "nickName", value = "昵称")
    private String nickName;

    /**
     * status and userType are boxed Integers with no documented codes here.
     */
    @ApiModelProperty(name = "status", value = "启用状态")
    private Integer status;

    @ApiModelProperty(name = "userType", value = "用户类型")
    private Integer userType;

    /**
     * createTimeBegin and createTimeEnd bound a range. This class does not check that begin comes
     * before end, and either may be null.
     */
    @ApiModelProperty(name = "createTimeBegin", value = "创建时间起")
    private Date createTimeBegin;

    @ApiModelProperty(name = "createTimeEnd", value = "创建时间止")
    private Date createTimeEnd;

    /**
     * Allows matching several accounts at once, next to the single userName field.
     */
    @ApiModelProperty(name = "userNames", value = "用户账号列表")
    private List<String> userNames;
}
