// Stand-in for the platform class com.ralrorix.dg.base.commons.dto.BaseDto.
package com.ralrorix.dg.base.commons.dto;

import com.brasanor.vo.BaseVo;
import io.swagger.annotations.ApiModelProperty;

public class BaseDto extends BaseVo {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
