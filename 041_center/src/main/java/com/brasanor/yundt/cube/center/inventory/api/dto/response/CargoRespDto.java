/*
 * Response describing one cargo. It holds identity fields (code, name, artNo, barCode, customerNo,
 * brandCode), links by id to a check config, a shipping template and a group, and physical data
 * such as gross weight, size, quantity and volume. It is a Lombok bean with no logic, and
 * equals/hashCode also include BaseRespDto's fields.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CargoRespDto", description = "CargoRespDto")
public class CargoRespDto extends BaseRespDto {
    @ApiModelProperty(name = "code", value = "code")
    private String code;

    @ApiModelProperty(name = "name", value = "name")
    private String name;

    @ApiModelProperty(name = "artNo", value = "artNo")
    private String artNo;

    @ApiModelProperty(name = "barCode", value = "barCode")
    private String barCode;

    @ApiModelProperty(name = "checkConfigId", value = "checkConfigId")
    private Long checkConfigId;

    /**
     * grossWeight is a BigDecimal with its unit in a separate string, so the two must be read
     * together; nothing here converts units.
     */
    @ApiModelProperty(name = "grossWeight", value = "grossWeight")
    private BigDecimal grossWeight;

    @ApiModelProperty(name = "grossWeightUnit", value = "grossWeightUnit")
    private String grossWeightUnit;

    /**
     * Length, width and height are whole-number Integers, each paired with its own unit string, so
     * the three sides may use different units.
     */
    @ApiModelProperty(name = "length", value = "length")
    private Integer length;

    @ApiModelProperty(name = "width", value = "width")
    private Integer width;

    @ApiModelProperty(name = "height", value = "height")
    private Integer height;

    @ApiModelProperty(name = "lengthUnit", value = "lengthUnit")
    private String lengthUnit;

    @ApiModelProperty(name = "widthUnit", value = "widthUnit")
    private String widthUnit;

    @ApiModelProperty(name = "heightUnit", value = "heightUnit")
    private String heightUnit;

    @ApiModelProperty(name = "quantity", value = "quantity")
    private BigDecimal quantity;

    @ApiModelProperty(name = "shippingTplId", value = "shippingTplId")
    private Long shippingTplId;

    /**
     * volume is stored as given and is not derived from the three sides here.
     */
    @ApiModelProperty(name = "volume", value = "volume")
    private BigDecimal volume;

    @ApiModelProperty(name = "customerNo", value = "customerNo")
    private String customerNo;

    @ApiModelProperty(name = "groupId", value = "groupId")
    private Long groupId;

    @ApiModelProperty(name = "brandCode", value = "brandCode")
    private String brandCode;

    @ApiModelProperty(name = "orderByDesc", value = "orderByDesc")
    private String orderByDesc;
}
