/*
 * Warehouse query filter with single values (id, code, name, type) alongside list forms (ids,
 * codes, types, organizationIds), plus an update-time window, mainWarehouse and filterSql.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.Date;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "WarehouseQueryReqDto", description = "WarehouseQueryReqDto")
public class WarehouseQueryReqDto extends RequestDto {
    /**
     * The single and list forms are independent fields. This class does not merge them or decide
     * which one applies when both are set.
     */
    @ApiModelProperty(name = "ids", value = "ids")
    private List<Long> ids;

    @ApiModelProperty(name = "filterSql", value = "filterSql")
    private String filterSql;

    @ApiModelProperty(name = "code", value = "code")
    private String code;

    @ApiModelProperty(name = "name", value = "name")
    private String name;

    /**
     * The update-time bounds are Strings, not dates, and they are not parsed here.
     */
    @ApiModelProperty(name = "updateTimeStart", value = "updateTimeStart")
    private String updateTimeStart;

    @ApiModelProperty(name = "updateTimeEnd", value = "updateTimeEnd")
    private String updateTimeEnd;

    @ApiModelProperty(name = "types", value = "types")
    private List<String> types;

    @ApiModelProperty(name = "codes", value = "codes")
    private List<String> codes;

    @ApiModelProperty(name = "organizationIds", value = "organizationIds")
    private List<Long> organizationIds;

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    /**
     * mainWarehouse is an Integer, so apart from null any integer may arrive; nothing here limits
     * its values.
     */
    @ApiModelProperty(name = "mainWarehouse", value = "mainWarehouse")
    private Integer mainWarehouse;

    @ApiModelProperty(name = "type", value = "type")
    private String type;
}
