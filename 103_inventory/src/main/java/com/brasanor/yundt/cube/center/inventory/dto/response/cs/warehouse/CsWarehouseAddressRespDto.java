/*
 * Holds one warehouse address for a response: the warehouse id, code, name and classify, province,
 * city and district both as names and as codes, a detail line, contacts, phone and validFlag. It
 * is the type of warehouseAddress in CsLogicWarehouseDetailRespDto, so a change to its fields also
 * changes that DTO's equality and printed form. Lombok's @Data writes the accessors and the
 * callSuper equals and hashCode.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsWarehouseAddressRespDto", description = "CsWarehouseAddressRespDto")
public class CsWarehouseAddressRespDto extends BaseRespDto {
    @ApiModelProperty(name = "warehouseId", value = "warehouseId")
    private Long warehouseId;

    @ApiModelProperty(name = "province", value = "province")
    private String province;

    @ApiModelProperty(name = "city", value = "city")
    private String city;

    @ApiModelProperty(name = "district", value = "district")
    private String district;

    @ApiModelProperty(name = "detailAddress", value = "detailAddress")
    private String detailAddress;

    @ApiModelProperty(name = "warehouseClassify", value = "warehouseClassify")
    private String warehouseClassify;

    @ApiModelProperty(name = "validFlag", value = "validFlag")
    private String validFlag;

    @ApiModelProperty(name = "warehouseCode", value = "warehouseCode")
    private String warehouseCode;

    @ApiModelProperty(name = "warehouseName", value = "warehouseName")
    private String warehouseName;

    @ApiModelProperty(name = "contacts", value = "contacts")
    private String contacts;

    @ApiModelProperty(name = "phone", value = "phone")
    private String phone;

    /**
     * Each region is carried twice, as a name and as a code, in fields that this class never
     * cross-checks.
     */
    @ApiModelProperty(name = "provinceCode", value = "provinceCode")
    private String provinceCode;

    @ApiModelProperty(name = "cityCode", value = "cityCode")
    private String cityCode;

    @ApiModelProperty(name = "districtCode", value = "districtCode")
    private String districtCode;

    @ApiModelProperty(name = "dr", value = "dr")
    private String dr;
}
