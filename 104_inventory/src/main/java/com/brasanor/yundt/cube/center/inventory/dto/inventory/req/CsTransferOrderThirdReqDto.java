/*
 * Carries a third-party request to create a transfer order: the source document code and source
 * system, the outgoing and incoming logical and physical warehouses and inventory organizations,
 * an optional total quantity, shipping contact and address, customer, shop and cost-center data,
 * and a list of item lines. Bean Validation annotations mark five members as required: four
 * strings must be non-blank and the line list must be non-empty, while every other field may be
 * null. Swagger annotations describe each field for the generated API documentation. The class
 * holds data only and has no behavior of its own.
 */
package com.brasanor.yundt.cube.center.inventory.dto.inventory.req;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

@Data
@ApiModel(value = "CsTransferOrderThirdReqDto", description = "调拨单新增对象")
public class CsTransferOrderThirdReqDto extends BaseVo {

    /**
     * 来源单号
     */
    @NotBlank(message = "来源单号不能为空")
    @ApiModelProperty(name = "sourceCode", value = "来源单号",required = true)
    private String sourceCode;

    /**
     * 来源
     */
    @NotBlank(message = "来源不能为空")
    @ApiModelProperty(name = "orderSrc", value = "OA,POS 等第三方编码", required = true)
    private String orderSrc;

    /**
     * 调出逻辑仓编码
     */
    @NotBlank(message = "调出逻辑仓编码不能为空")
    @ApiModelProperty(name = "outLogicWarehouseCode", value = "调出逻辑仓编码", required = true)
    private String outLogicWarehouseCode;


    /**
     * 调出逻辑仓名称
     */
    @ApiModelProperty(name = "outLogicWarehouseName", value = "调出逻辑仓名称")
    private String outLogicWarehouseName;

    /**
     * 调入逻辑仓编码
     */
    @NotBlank(message = "调入逻辑仓编码不能为空")
    @ApiModelProperty(name = "inLogicWarehouseCode", value = "调入逻辑仓编码", required = true)
    private String inLogicWarehouseCode;

    /**
     * 调入逻辑仓名称
     */
    @ApiModelProperty(name = "inLogicWarehouseName", value = "调入逻辑仓名称")
    private String inLogicWarehouseName;


    /**
     * 调出物理仓编码
     */
    @ApiModelProperty(name = "outPhysicsWarehouseCode", value = "调出物理仓编码")
    private String outPhysicsWarehouseCode;

    /**
     * 调出物理仓名称
     */
    @ApiModelProperty(name = "outPhysicsWarehouseName", value = "调出物理仓名称")
    private String outPhysicsWarehouseName;

    /**
     * 调入物理仓编码
     */
    @ApiModelProperty(name = "inPhysicsWarehouseCode", value = "调入物理仓编码")
    private String inPhysicsWarehouseCode;

    /**
     * 调入物理仓名称
     */
    @ApiModelProperty(name = "inPhysicsWarehouseName", value = "调入物理仓名称")
    private String inPhysicsWarehouseName;

    /**
     * 调出库存组织
     */
    @ApiModelProperty(name = "outOrganization", value = "调出库存组织")
    private String outOrganization;

    /**
     * 调出库存组织id
     */
    @ApiModelProperty(name = "outOrganizationId", value = "调出库存组织id")
    private Long outOrganizationId;


    /**
     * 调入库存组织
     */
    @ApiModelProperty(name = "inOrganization", value = "调入库存组织")
    private String inOrganization;

    /**
     * 调入库存组织id
     */
    @ApiModelProperty(name = "inOrganizationId", value = "调入库存组织id")
    private Long inOrganizationId;

    /**
     * 总数量
     */
    @ApiModelProperty(name = "totalQuantity", value = "总数量")
    private BigDecimal totalQuantity;

    /**
     * 备注
     */
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * 调拨单类型,
     */
    @ApiModelProperty(name = "type", value = "调拨单类型,allot_warehouse仓库调拨（手工创建）,"
            + "allot_consignment_sale 寄售调拨   寄售仓为9999"
            + "allot_store_enquiry 门店要货"
            + "allot_warehouse_delivery 店售仓发"
            + "allot_store_enquiry_refund 门店要货退回"
            + "allot_store_raised 门店横调"
            + "allot_staff_borrow 员工借机 入库仓库为 逻辑寄售仓9999"
            + "allot_staff_return 员工还机 出库仓库为 逻辑寄售仓9999"
            + "allot_production_borrow 试产机借用入库仓库为 逻辑寄售仓9999"
            + "allot_production_return 试产机归还出库仓库为 逻辑寄售仓9999")
    private String type;


    /**
     * 物流商编码
     */
    @ApiModelProperty(name = "shipmentEnterpriseCode", value = "物流商编码")
    private String shipmentEnterpriseCode;

    /**
     * 联系人
     */
    @ApiModelProperty(name = "contact", value = "联系人")
    private String contact;

    /**
     * 联系方式
     */
    @ApiModelProperty(name = "contactPhone", value = "联系方式")
    private String contactPhone;

    /**
     * 省
     */

    @ApiModelProperty(name = "province", value = "省")
    private String province;

    /**
     * 省编码
     */
    @ApiModelProperty(name = "provinceCode", value = "省编码")
    private String provinceCode;

    /**
     * 市
     */
    @ApiModelProperty(name = "city", value = "市")
    private String city;

    /**
     * 市编码
     */
    @ApiModelProperty(name = "cityCode", value = "市编码")
    private String cityCode;

    /**
     * 区
     */
    @ApiModelProperty(name = "area", value = "区")
    private String area;

    /**
     * 区编码
     */
    @ApiModelProperty(name = "areaCode", value = "区编码")
    private String areaCode;

    /**
     * 街道
     */
    @ApiModelProperty(name = "street", value = "街道")
    private String street;

    /**
     * 详细地址
     */
    @ApiModelProperty(name = "address", value = "详细地址")
    private String address;


    /***
     * 客户编码,(试产机借用,试产机归还,寄售调拨; 必填)
     */
    @ApiModelProperty(name = "customerCode", value = "客户编码,(试产机借用,试产机归还,寄售调拨; 必填)")
    private String customerCode;


    /***
     * 客户名称
     */
    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;


    /***
     * 成本中心sap记账需要用到的
     */
    @ApiModelProperty(name = "kostl", value = "成本中心sap记账需要用到的")
    private String kostl;

    /**
     * 货品明细
     */
    @NotEmpty(message = "货品信息不能为空")
    @ApiModelProperty(name = "detailList", value = "货品明细")
    private List<CsTransferOrderThirdDetailReqDto> detailList;

    /**
     * 快递单号
     */
    @ApiModelProperty(name = "expressNo", value = "快递单号")
    private String expressNo;

    /**
     * 店铺编码
     */
    @ApiModelProperty(name = "shopCode", value = "店铺编码")
    private String shopCode;


    /**
     * 店铺名称
     */
    @ApiModelProperty(name = "shopName", value = "店铺名称")
    private String shopName;

}
