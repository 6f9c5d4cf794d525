/*
 * Request to add a quantity to an existing share item record, identified by its primary key; both
 * fields are marked non-null for bean validation.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

@ApiModel(value="ShareItemRecordModReqDto", description="分享商品记录修改")
@Valid
public class ShareItemRecordModReqDto extends BaseReqDto{

    @ApiModelProperty(name = "id", value = "主键id")
    @NotNull(message = "主键id不能为空")
    private Long id;

    @ApiModelProperty(name = "num", value = "增加的数量")
    @NotNull(message = "增加的数量为空")
    private Integer num;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }
}
