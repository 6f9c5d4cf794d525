/*
 * Holds the logistics details of a result sync record. These include the carrier, shipping method,
 * consignment number, dispatch and estimated arrival times, and the physical warehouse. The
 * details are tied to a record by recordId and to a notice by noticeOrderNo. Lombok generates the
 * getters and setters, and the Swagger annotations label the fields.
 */
package com.brasanor.yundt.cube.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.Date;

/**
 * <p>
 *  出入库结果物流信息传输对象
 * </p>
 *
 */
@Getter
@Setter
@ApiModel(value="DgPerformNoticeSyncRecordShippingDto", description="出入库结果物流信息传输对象")
public class DgPerformNoticeSyncRecordShippingDto extends BaseDto {

    /**
     * java.util.Date is mutable, and the Lombok accessors hand out the same instance they hold. A
     * caller that changes a returned Date therefore changes this object too.
     */
    @ApiModelProperty(name = "estimatedTime", value = "预计到货时间")
    private Date estimatedTime;

    @ApiModelProperty(name = "shippingCompany", value = "物流公司名称")
    private String shippingCompany;

    @ApiModelProperty(name = "deliveryTime", value = "发货时间")
    private Date deliveryTime;

    /**
     * The shipping method is a free-text String with no set of allowed values in this class.
     */
    @ApiModelProperty(name = "shippingType", value = "物流方式")
    private String shippingType;

    @ApiModelProperty(name = "shippingCompanyPhone", value = "物流供应商电话")
    private String shippingCompanyPhone;

    @ApiModelProperty(name = "consignmentNo", value = "托运单号")
    private String consignmentNo;

    @ApiModelProperty(name = "recordId", value = "同步记录id")
    private Long recordId;

    @ApiModelProperty(name = "noticeOrderNo", value = "通知单单号")
    private String noticeOrderNo;

    @ApiModelProperty(name = "dataLimitId", value = "权限受控，默认是组织维度")
    private Long dataLimitId;

    /**
     * The extension object declares no fields of its own, so any extra data comes from BaseVo.
     */
    @ApiModelProperty(name = "extensionDto", value = "出入库结果物流信息传输对象扩展类")
    private DgPerformNoticeSyncRecordShippingDtoExtension extensionDto;

    /**
     * 物理仓库编码
     */
    @ApiModelProperty(name = "physicsWarehouseCode", value = "物理仓库编码")
    private String physicsWarehouseCode;

    /**
     * 物理仓库名称
     */
    @ApiModelProperty(name = "physicsWarehouseName", value = "物理仓库名称")
    private String physicsWarehouseName;

    /**
     * 状态
     */
    @ApiModelProperty(name = "status", value = "状态")
    private String status;
}
