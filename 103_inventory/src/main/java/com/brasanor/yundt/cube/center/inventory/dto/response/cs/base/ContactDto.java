package com.brasanor.yundt.cube.center.inventory.dto.response.cs.base;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "ContactDto", description = "ContactDto")
public class ContactDto implements Serializable {
    @ApiModelProperty(name = "reciveName", value = "reciveName")
    private String reciveName;

    @ApiModelProperty(name = "recivePhone", value = "recivePhone")
    private String recivePhone;

    @ApiModelProperty(name = "address", value = "address")
    private String address;

    @ApiModelProperty(name = "planTime", value = "planTime")
    private String planTime;
}
