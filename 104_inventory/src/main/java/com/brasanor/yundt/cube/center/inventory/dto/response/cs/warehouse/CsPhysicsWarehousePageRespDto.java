/*
 * Response DTO for one row of a paginated physical-warehouse list. It carries identity, type and
 * status codes, a country-to-district address, the owning organization and logistics markers.
 * Lombok @Data generates accessors for every field, and the Swagger annotations describe each
 * field in the API model.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 物理仓分页列表查询响应DTO
 */

@ApiModel(value = "csPhysicsWarehouseRespDto", description = "物理仓分页列表查询响应DTO")
@Data
public class CsPhysicsWarehousePageRespDto extends BaseRespDto {
    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;

    @ApiModelProperty(name = "warehouseName", value = "仓库名称")
    private String warehouseName;

    /**
     * The type is a plain String. Nothing here restricts it to the listed codes, so callers must
     * compare the exact lowercase values.
     */
    @ApiModelProperty(name = "warehouseType", value = "仓库类型 brand-品牌总仓,area-区域仓,agency-办事处仓.shop-门店仓,sale-特卖仓")
    private String warehouseType;

    /**
     * Same as the type: the listed status codes are documentation only, not checked here.
     */
    @ApiModelProperty(name = "warehouseStatus", value = "仓库状态 initial-初始,enable-有效,disable-无效")
    private String warehouseStatus;

    /**
     * Held as the String "0" or "1" rather than a boolean, so compare it as text.
     */
    @ApiModelProperty(name = "rdcFlag", value = "是否RDC 0-否 1-是，只有珠海不是rdc，待确认是否有业务使用")
    private String rdcFlag;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    @ApiModelProperty(name = "easWarehouseCode", value = "eas仓库编码")
    private String easWarehouseCode;

    @ApiModelProperty(name = "countryCode", value = "国家编码")
    private String countryCode;

    @ApiModelProperty(name = "country", value = "国家名称")
    private String country;

    /**
     * Each address level has a code field and a name field, and nothing in this class keeps the
     * two consistent.
     */
    @ApiModelProperty(name="provinceCode",value = "省份编码")
    private String provinceCode;

    @ApiModelProperty(name="province",value = "省份名称")
    private String province;

    @ApiModelProperty(name="cityCode",value = "城市编码")
    private String cityCode;

    @ApiModelProperty(name="city",value = "城市名称")
    private String city;

    @ApiModelProperty(name="districtCode",value = "区县编码")
    private String districtCode;

    @ApiModelProperty(name="district",value = "区县名称")
    private String district;

    @ApiModelProperty(name="detailAddress",value = "详细地址")
    private String detailAddress;

    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;

    @ApiModelProperty(name = "organizationCode", value = "组织编码")
    private String organizationCode;

    /**
     * The Integer wrapper can be null when unset. It is separate from the String logisticsFlag
     * below, and this class does not relate the two.
     */
    @ApiModelProperty(name = "isLogistics", value = "是否物流仓")
    private Integer isLogistics;

    @ApiModelProperty(name = "logisticsFlag", value = "物流标记")
    private String logisticsFlag;

    @ApiModelProperty(name = "warehouseProperty", value = "仓库属性")
    private String warehouseProperty;
}
