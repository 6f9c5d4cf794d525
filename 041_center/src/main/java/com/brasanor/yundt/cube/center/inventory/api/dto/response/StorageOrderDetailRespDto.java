/*
 * Flattens one storage order line into a single response: the cargo (id, code, name, artNo,
 * barCode), its quantity, weight and volume, the warehouse by id, code and name, the order numbers
 * used by several outside systems, timing, and shipping contact details. Lombok @Data supplies the
 * accessors, and equals and hashCode also compare the BaseRespDto fields. The class has no logic,
 * so every field is optional and nothing keeps the code fields consistent with their matching name
 * fields.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import java.util.Date;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "StorageOrderDetailRespDto", description = "StorageOrderDetailRespDto")
public class StorageOrderDetailRespDto extends BaseRespDto {
    @ApiModelProperty(name = "cargoId", value = "cargoId")
    private Long cargoId;

    @ApiModelProperty(name = "extension", value = "extension")
    private String extension;

    /**
     * A Long, while StorageCheckRespDto and TransferOrderDetailRespDto hold num as BigDecimal;
     * copying from those with longValue drops any fraction, so 2.5 becomes 2.
     */
    @ApiModelProperty(name = "num", value = "num")
    private Long num;

    @ApiModelProperty(name = "cargoCode", value = "cargoCode")
    private String cargoCode;

    @ApiModelProperty(name = "cargoName", value = "cargoName")
    private String cargoName;

    @ApiModelProperty(name = "artNo", value = "artNo")
    private String artNo;

    @ApiModelProperty(name = "barCode", value = "barCode")
    private String barCode;

    @ApiModelProperty(name = "storageNo", value = "storageNo")
    private String storageNo;

    /**
     * An Integer here, but StorageOrderRespDto holds category as a String, so values moving
     * between the two need conversion.
     */
    @ApiModelProperty(name = "category", value = "category")
    private Integer category;

    @ApiModelProperty(name = "warehouseId", value = "warehouseId")
    private Long warehouseId;

    @ApiModelProperty(name = "warehouseCode", value = "warehouseCode")
    private String warehouseCode;

    @ApiModelProperty(name = "warehouseName", value = "warehouseName")
    private String warehouseName;

    /**
     * typeName is a separate field and is not derived from this code, so whoever sets one must set
     * the other for them to agree.
     */
    @ApiModelProperty(name = "type", value = "type")
    private Integer type;

    @ApiModelProperty(name = "typeName", value = "typeName")
    private String typeName;

    @ApiModelProperty(name = "orderNo", value = "orderNo")
    private String orderNo;

    /**
     * Integer code paired with orderSrcName; StorageOrderRespDto holds orderSrc as a String, so
     * the two cannot be assigned to each other directly.
     */
    @ApiModelProperty(name = "orderSrc", value = "orderSrc")
    private Integer orderSrc;

    @ApiModelProperty(name = "orderSrcName", value = "orderSrcName")
    private String orderSrcName;

    @ApiModelProperty(name = "orderSrcNo", value = "orderSrcNo")
    private String orderSrcNo;

    @ApiModelProperty(name = "sapOrderNo", value = "sapOrderNo")
    private String sapOrderNo;

    @ApiModelProperty(name = "sapType", value = "sapType")
    private String sapType;

    @ApiModelProperty(name = "wmsOrderNo", value = "wmsOrderNo")
    private String wmsOrderNo;

    /**
     * weight, volume and shippingAmount are BigDecimal, so the generated equals is
     * scale-sensitive: 5.0 and 5.00 compare unequal.
     */
    @ApiModelProperty(name = "weight", value = "weight")
    private BigDecimal weight;

    @ApiModelProperty(name = "volume", value = "volume")
    private BigDecimal volume;

    /**
     * java.util.Date is mutable and the Lombok getter returns the stored object itself, so a
     * caller that changes the returned Date changes this DTO.
     */
    @ApiModelProperty(name = "executionTime", value = "executionTime")
    private Date executionTime;

    @ApiModelProperty(name = "tallyTime", value = "tallyTime")
    private Date tallyTime;

    @ApiModelProperty(name = "shipper", value = "shipper")
    private String shipper;

    @ApiModelProperty(name = "shippingCompany", value = "shippingCompany")
    private String shippingCompany;

    @ApiModelProperty(name = "shippingNo", value = "shippingNo")
    private String shippingNo;

    @ApiModelProperty(name = "shippingAmount", value = "shippingAmount")
    private BigDecimal shippingAmount;

    @ApiModelProperty(name = "phone", value = "phone")
    private String phone;

    @ApiModelProperty(name = "shipAddress", value = "shipAddress")
    private String shipAddress;

    @ApiModelProperty(name = "remark", value = "remark")
    private String remark;

    @ApiModelProperty(name = "address", value = "address")
    private String address;

    /**
     * Boxed Integer flag, so null is possible alongside any numeric value, and unboxing an unset
     * value throws NullPointerException.
     */
    @ApiModelProperty(name = "sendSap", value = "sendSap")
    private Integer sendSap;
}
