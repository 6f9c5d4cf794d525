/*
 * Names the user whose in-mail status is queried, by its single uid field.
 */
package com.brasanor.yundt.center.message.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

import javax.validation.constraints.NotNull;

/**
 * 描述: 站内信查询. <br>
 */
@Setter
@Getter
@ApiModel(value = "InMailStatusReqDto", description = "用户站内信状态Req")
public class InMailStatusReqDto extends RequestDto {

    private static final long serialVersionUID = 6115993078094508342L;

    /**
     * NotNull is enforced only when a Bean Validation validator runs on this object; plain
     * construction leaves uid null.
     */
    @NotNull
    @ApiModelProperty(name = "uid", value = "用户ID，调queryInMailStatus接口时不能为空")
    private Long uid;

}
