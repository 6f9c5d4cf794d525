/*
 * Describes one courier who can be appointed to an order: an id, a name and a city id, all held as
 * plain fields.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response.dada;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "DaDaAppointListTransporterRespDto", description = "达达可追加配送员的响应dto")
public class DaDaAppointListTransporterRespDto {
    @ApiModelProperty("配送员id")
    private Integer id;

    @ApiModelProperty("配送员姓名")
    private String name;

    /**
     * The field and its accessors use the snake-case name city_id as it stands, so a mapper that
     * binds by property name sees city_id rather than cityId.
     */
    @ApiModelProperty("配送员城市id")
    private Integer city_id;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getCity_id() {
        return city_id;
    }

    public void setCity_id(Integer city_id) {
        this.city_id = city_id;
    }
}
