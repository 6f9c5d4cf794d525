/*
 * Wraps user ids joined into one comma-separated string, and its documentation gives a limit of
 * 1000 ids, though this class does not split the string or count the ids.
 */
package com.brasanor.yundt.cube.center.user.api.dto;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "UserQueryByIdDto", description = "根据多个用户id查询用户请求dto")
public class UserQueryByIdDto extends BaseVo {

    @ApiModelProperty(value = "多个用户id，逗号连接，最多不超过1000个")
    private String ids;

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }
}
