/*
 * Paged login-account search criteria built on BasePageDto. It has single filters for account
 * name, nickname, phone, status and organisation, plus lists of account names and phones for batch
 * lookup. As with @Data alone, generated equality ignores the inherited paging fields.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request.tcbj;

import com.brasanor.dto.BasePageDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;

@Data
@ApiModel(value = "UserDtoExtDto", description = "登陆账号查询请求")
public class UserDtoExtDto extends BasePageDto {
    @ApiModelProperty(name = "userName", value = "登陆账号")
    private String userName;

    @ApiModelProperty(name = "nickName", value = "昵称")
    private String nickName;

    @ApiModelProperty(name = "phone", value = "手机号")
    private String phone;

    @ApiModelProperty(name = "status", value = "状态")
    private Integer status;

    @ApiModelProperty(name = "organizationId", value = "所属组织ID")
    private Long organizationId;

    /**
     * parentId is a String while the other organisation ids here are Long. Per its description, it
     * is taken from the request-header organisation when a brand-side caller queries.
     */
    @ApiModelProperty(name = "parentId", value = "上级组织ID（品牌方请求时取请求头组织）")
    private String parentId;

    @ApiModelProperty(name = "userNameList", value = "登陆账号集合")
    private List<String> userNameList;

    @ApiModelProperty(name = "phoneList", value = "手机号集合")
    private List<String> phoneList;
}
