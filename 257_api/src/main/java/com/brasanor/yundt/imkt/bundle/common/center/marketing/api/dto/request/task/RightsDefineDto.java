/*
 * Holds one rights entry for task requests: its id, its name, an Integer type code and a quantity.
 * Nothing here checks them, so a null or non-positive quantity is kept as given, and the meaning
 * of the type code lies with the consumer.
 */
package com.brasanor.yundt.imkt.bundle.common.center.marketing.api.dto.request.task;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;

@ApiModel(value = "RightsDefineDto", description = "权益")
public class RightsDefineDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "id", value = "权益id")
    private Long id;

    @ApiModelProperty(name = "name", value = "权益名称")
    private String name;

    @ApiModelProperty(name = "type", value = "权益类型")
    private Integer type;

    /**
     * An Integer, so a quantity above 2147483647 cannot be held.
     */
    @ApiModelProperty(name = "num", value = "数量")
    private Integer num;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }
}
