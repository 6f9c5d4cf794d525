/*
 * Query conditions for customer organization info: fuzzy filters on code and name, plus id and
 * user-id lists. Through callSuper, equality also defers to RequestDto's equals.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "CustomerOrgInfoQueryReqDto", description = "客户组织信息查询条件")
public class CustomerOrgInfoQueryReqDto extends RequestDto {

    @ApiModelProperty(name = "orgCode", value = "组织编码(模糊)")
    private String orgCode;

    @ApiModelProperty(name = "orgName", value = "企业名称(模糊)")
    private String orgName;

    /**
     * Lists are stored as given, and this class does not tell a null list apart from an empty one.
     */
    @ApiModelProperty(name = "idList", value = "id集合")
    private List<Long> idList;

    @ApiModelProperty(name = "userIdList", value = "用户id集合")
    private List<Long> userIdList;
}
