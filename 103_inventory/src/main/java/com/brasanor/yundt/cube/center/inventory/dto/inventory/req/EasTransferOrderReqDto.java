/*
 * Carries an EAS transfer order request: the creator, an auto-audit switch, business, platform,
 * external sale and purchase and parent order numbers, out and in warehouse codes, region and
 * address, the business date and the item lines. Header warehouse codes repeat on each detail
 * line, and nothing here forces the two to agree.
 */
package com.brasanor.yundt.cube.center.inventory.dto.inventory.req;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.Date;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "EasTransferOrderReqDto", description = "EasTransferOrderReqDto")
public class EasTransferOrderReqDto extends RequestDto {
    @ApiModelProperty(name = "createPerson", value = "createPerson")
    private String createPerson;

    /**
     * autoAudit is a nullable Boolean, so an absent value is null and must be handled apart from
     * false.
     */
    @ApiModelProperty(name = "autoAudit", value = "autoAudit")
    private Boolean autoAudit;

    @ApiModelProperty(name = "businessOrderNo", value = "businessOrderNo")
    private String businessOrderNo;

    @ApiModelProperty(name = "allotType", value = "allotType")
    private String allotType;

    @ApiModelProperty(name = "outWarehouseCode", value = "outWarehouseCode")
    private String outWarehouseCode;

    @ApiModelProperty(name = "inWarehouseCode", value = "inWarehouseCode")
    private String inWarehouseCode;

    @ApiModelProperty(name = "remark", value = "remark")
    private String remark;

    @ApiModelProperty(name = "platformOrderNo", value = "platformOrderNo")
    private String platformOrderNo;

    @ApiModelProperty(name = "extension", value = "extension")
    private String extension;

    @ApiModelProperty(name = "externalSaleOrderNo", value = "externalSaleOrderNo")
    private String externalSaleOrderNo;

    @ApiModelProperty(name = "externalPurchaseOrderNo", value = "externalPurchaseOrderNo")
    private String externalPurchaseOrderNo;

    @ApiModelProperty(name = "sourceSystem", value = "sourceSystem")
    private String sourceSystem;

    @ApiModelProperty(name = "detailAddress", value = "detailAddress")
    private String detailAddress;

    @ApiModelProperty(name = "bizDate", value = "bizDate")
    private Date bizDate;

    @ApiModelProperty(name = "provinceCode", value = "provinceCode")
    private String provinceCode;

    @ApiModelProperty(name = "province", value = "province")
    private String province;

    @ApiModelProperty(name = "cityCode", value = "cityCode")
    private String cityCode;

    @ApiModelProperty(name = "city", value = "city")
    private String city;

    @ApiModelProperty(name = "areaCode", value = "areaCode")
    private String areaCode;

    @ApiModelProperty(name = "area", value = "area")
    private String area;

    /**
     * Holds the EasTransferOrderDetailReqDto lines; a null or empty list is not rejected here.
     */
    @ApiModelProperty(name = "itemDetailList", value = "itemDetailList")
    private List<EasTransferOrderDetailReqDto> itemDetailList;

    @ApiModelProperty(name = "fOwner", value = "fOwner")
    private String fOwner;

    @ApiModelProperty(name = "supplierCode", value = "supplierCode")
    private String supplierCode;

    @ApiModelProperty(name = "parentOrderNo", value = "parentOrderNo")
    private String parentOrderNo;

    @ApiModelProperty(name = "fPhyWarehs", value = "fPhyWarehs")
    private String fPhyWarehs;

    /**
     * Lombok skips generating a setter when a same-named method exists ignoring case, so this
     * replaces setFOwner; the lowercase f matches the field, letting setter-based binders read the
     * property as fOwner.
     */
    public void setfOwner(String fOwner) {
        this.fOwner = fOwner;
    }

    /**
     * Like setfOwner, this hand-written setter stands in for Lombok's setFPhyWarehs and keeps the
     * field's lowercase first letter in the derived property name fPhyWarehs.
     */
    public void setfPhyWarehs(String fPhyWarehs) {
        this.fPhyWarehs = fPhyWarehs;
    }
}
