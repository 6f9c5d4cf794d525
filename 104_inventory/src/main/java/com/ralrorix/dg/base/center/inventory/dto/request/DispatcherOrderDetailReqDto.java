/*
 * Holds one detail line of a send/receive discrepancy record as request data: which item and
 * batch, planned versus handled quantities, the discrepancy status and cause, and who handled it,
 * when and how. Lombok's @Data generates the getters, setters, equals, hashCode and toString, and
 * the Swagger annotations only document the fields for the API. The class therefore has no logic
 * of its own, and every field is null until it is set.
 */
package com.ralrorix.dg.base.center.inventory.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * 收发差异表明细Eo对象
 * </p>
 *
 */
@Data
@ApiModel(value = "DispatcherOrderDetailReqDto", description = "收发差异表明细Eo对象")
public class DispatcherOrderDetailReqDto extends RequestDto {


    @ApiModelProperty(name = "id", value = "主键")
    private Long id;
    @ApiModelProperty(name = "parentId", value = "父id")
    private Long parentId;
    @ApiModelProperty(name = "orderNo", value = "其他出入库单号")
    private String orderNo;

    @ApiModelProperty(name = "orderType", value = "单据类型")
    private String orderType;

    @ApiModelProperty(name = "businessType", value = "业务类型  少收 多收")
    private String businessType;

    @ApiModelProperty(name = "cargoId", value = "商品id")
    private Long cargoId ;
    @ApiModelProperty(name = "longCode", value = "商品长编码")
    private String longCode;
    @ApiModelProperty(name = "cargoCode", value = "商品编码")
    private String cargoCode;
    @ApiModelProperty(name = "cargoName", value = "商品名称")
    private String cargoName;
    @ApiModelProperty(name = "artNo", value = "货品货号")
    private String artNo;
    @ApiModelProperty(name = "volume", value = "体积")
    private BigDecimal volume;
    @ApiModelProperty(name = "batch", value = "批次号")
    private String batch;
    @ApiModelProperty(name = "specification", value = "规格")
    private String specification;
    @ApiModelProperty(name = "storageCondition", value = "存储条件")
    private String storageCondition;
    /**
     * The production date and the expiry date below are plain Strings, so this class does not
     * enforce any date format; only operationTime is a real Date.
     */
    @ApiModelProperty(name = "productDate", value = "生产日期")
    private String productDate;
    @ApiModelProperty(name = "dueDate", value = "到期日期")
    private String dueDate;

    /**
     * Documented as the over-received quantity. BigDecimal keeps fractional amounts exact, unlike
     * a double.
     */
    @ApiModelProperty(name = "dispatcherQuantity", value = "多收数量")
    private BigDecimal dispatcherQuantity;
    /**
     * A string code, not a number: "0" or empty means no discrepancy, "1" short receipt, "2" over
     * receipt, "3" discrepant receipt.
     */
    @ApiModelProperty(name = "dispatcherStatus", value = "差异状态 0/空无差异，1少收，2多收，3差异收")
    private String dispatcherStatus;
    @ApiModelProperty(name = "quantity", value = "数量")
    private BigDecimal quantity;
    @ApiModelProperty(name = "planQuantity", value = "计划发/收货数量")
    private BigDecimal planQuantity;
    @ApiModelProperty(name = "inQuantity", value = "已入数量")
    private BigDecimal inQuantity;
    @ApiModelProperty(name = "outQuantity", value = "已出数量")
    private BigDecimal outQuantity;

    @ApiModelProperty(name = "cancelQuantity", value = "已取消数量")
    private BigDecimal cancelQuantity;
    /**
     * This class does not check that processed and untreated quantities add up to quantity or
     * planQuantity.
     */
    @ApiModelProperty(name = "processedQuantity", value = "已处理数量")
    private BigDecimal processedQuantity;
    @ApiModelProperty(name = "untreatedQuantity", value = "未处理数量")
    private BigDecimal untreatedQuantity;
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;
    @ApiModelProperty(name = "dispatcherCause", value = "差异原因")
    private String dispatcherCause;

    /**
     * Documented as the claim warehouse, given here as a code and a name.
     */
    @ApiModelProperty(name = "warehouseCode", value = "理赔仓")
    private String warehouseCode;
    @ApiModelProperty(name = "warehouseName", value = "理赔仓名")
    private String warehouseName;

    @ApiModelProperty(name = "weight", value = "重量")
    private BigDecimal weight;
    @ApiModelProperty(name = "unit", value = "单位")
    private String unit;

    /**
     * Documented as the original unit, so it is kept next to the current unit.
     */
    @ApiModelProperty(name = "oldUnit", value = "原单位")
    private String oldUnit;

    @ApiModelProperty(name = "operationPerson", value = "处理人")
    private String operationPerson;

    /**
     * A java.util.Date, unlike the String date fields above, so it is mutable.
     */
    @ApiModelProperty(name = "operationTime", value = "操作时间")
    private Date operationTime;

    @ApiModelProperty(name = "operationWay", value = "处理方式")
    private String operationWay;

    @ApiModelProperty(name = "skuCode", value = "skuCode")
    private String skuCode;

    @ApiModelProperty(name = "liabilityProject", value = "liabilityProject")
    private String liabilityProject;

    @ApiModelProperty(name = "businessNo", value = "businessNo")
    private String businessNo;
}
