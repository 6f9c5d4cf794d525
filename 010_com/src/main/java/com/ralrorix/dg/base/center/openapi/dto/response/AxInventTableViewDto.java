/*
 * Holds one item (material) record from an ERP item query. It has only String and Date fields with
 * Lombok getters and setters and Swagger descriptions, and no logic of its own.
 * AxInventTableViewRespDto carries a list of these records back from the proxy's pullErpItem call.
 */
package com.ralrorix.dg.base.center.openapi.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.Date;

@Getter
@Setter
@ApiModel(value = "AxInventTableViewDto", description = "erp查询物料明细信息Dto")
public class AxInventTableViewDto {

    @ApiModelProperty(name = "fwtItemType", value = "fwtItemType")
    private String fwtItemType;
    @ApiModelProperty(name = "ggdSpecificationType", value = "规格型号")
    private String ggdSpecificationType;
    @ApiModelProperty(name = "itemId", value = "物料编码")
    private String itemId;
    @ApiModelProperty(name = "itemType", value = "产品种类")
    private String itemType;
    @ApiModelProperty(name = "nameAlias", value = "别名")
    private String nameAlias;
    @ApiModelProperty(name = "searchName", value = "搜索名称")
    private String searchName;
    @ApiModelProperty(name = "name", value = "物料名称")
    private String name;
    /**
     * Last update time as a java.util.Date; this class sets no format or time zone, so how it is
     * written to or read from JSON depends on the serializer in use.
     */
    @ApiModelProperty(name = "mdfdt", value = "更新时间")
    private Date mdfdt;
    @ApiModelProperty(name = "rec", value = "rec")
    private String rec;
    /**
     * Owning company code, kept as a plain String; nothing here checks it against any company
     * list.
     */
    @ApiModelProperty(name = "companyId", value = "所属公司")
    private String companyId;
    @ApiModelProperty(name = "aglIszl", value = "aglIszl")
    private String aglIszl;
    @ApiModelProperty(name = "aglOrgRefItemId", value = "aglOrgRefItemId")
    private String aglOrgRefItemId;
    /**
     * This yes/no flag is a String, not a boolean, and the class never parses it, so it holds
     * whatever text was set.
     */
    @ApiModelProperty(name = "aglIsNoBatchId", value = "是否无批次号")
    private String aglIsNoBatchId;
    /**
     * The invent, sales and purch location fields each come in numbered variants (1 and 3); the
     * class treats all six as separate strings with no link between them.
     */
    @ApiModelProperty(name = "inventLocationId1", value = "inventLocationId1")
    private String inventLocationId1;
    @ApiModelProperty(name = "salesLocationId3", value = "salesLocationId3")
    private String salesLocationId3;
    @ApiModelProperty(name = "inventLocationId3", value = "inventLocationId3")
    private String inventLocationId3;
    /**
     * The purchase unit and the inventory unit are separate fields, and no conversion between them
     * happens here.
     */
    @ApiModelProperty(name = "purchUnit", value = "采购单位")
    private String purchUnit;
    @ApiModelProperty(name = "itemGroupId", value = "物料组")
    private String itemGroupId;
    @ApiModelProperty(name = "purchLocationId1", value = "purchLocationId1")
    private String purchLocationId1;
    @ApiModelProperty(name = "salesLocationId1", value = "salesLocationId1")
    private String salesLocationId1;
    @ApiModelProperty(name = "inventUnitId", value = "库存单位")
    private String inventUnitId;
    @ApiModelProperty(name = "purchLocationId3", value = "purchLocationId3")
    private String purchLocationId3;
}
