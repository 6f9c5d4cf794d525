/*
 * Maps cs_dispatcher_order_detail rows, the item lines of a dispatcher order, each holding SKU,
 * cargo, warehouse, batch and dating data beside a set of quantities. A line can point to its
 * order by parentId, by orderId and by orderNo with orderType; nothing in this class ties these
 * together, so callers must set them consistently. Lombok generates the accessors.
 */
package com.ralrorix.dg.base.center.inventory.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import java.math.BigDecimal;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "cs_dispatcher_order_detail")
public class DispatcherOrderDetailEo extends CubeBaseEo {
    @Column(name = "operation_way")
    private String operationWay;

    @Column(name = "warehouse_code")
    private String warehouseCode;

    /**
     * All quantity columns here are BigDecimal, so compare them with compareTo: equals also
     * compares scale, making 1.0 and 1.00 unequal.
     */
    @Column(name = "processed_quantity")
    private BigDecimal processedQuantity;

    @Column(name = "sku_code")
    private String skuCode;

    @Column(name = "sku_name")
    private String skuName;

    /**
     * dispatcherQuantity, processedQuantity and untreatedQuantity are stored independently; no
     * code in this class derives one from the others.
     */
    @Column(name = "dispatcher_quantity")
    private BigDecimal dispatcherQuantity;

    @Column(name = "batch")
    private String batch;

    @Column(name = "volume")
    private BigDecimal volume;

    @Column(name = "due_date")
    private Date dueDate;

    @Column(name = "product_date")
    private Date productDate;

    @Column(name = "order_status")
    private String orderStatus;

    @Column(name = "untreated_quantity")
    private BigDecimal untreatedQuantity;

    @Column(name = "operation_time")
    private Date operationTime;

    @Column(name = "remark")
    private String remark;

    @Column(name = "unit")
    private String unit;

    /**
     * parentId and orderId are boxed Long values, so an unset reference stays null rather than 0.
     */
    @Column(name = "parent_id")
    private Long parentId;

    @Column(name = "plan_quantity")
    private BigDecimal planQuantity;

    @Column(name = "quantity")
    private BigDecimal quantity;

    @Column(name = "cancel_quantity")
    private BigDecimal cancelQuantity;

    @Column(name = "in_quantity")
    private BigDecimal inQuantity;

    @Column(name = "out_quantity")
    private BigDecimal outQuantity;

    @Column(name = "order_id")
    private Long orderId;

    @Column(name = "order_no")
    private String orderNo;

    @Column(name = "order_type")
    private String orderType;

    @Column(name = "business_type")
    private String businessType;

    @Column(name = "specification")
    private String specification;

    @Column(name = "storage_condition")
    private String storageCondition;

    /**
     * dispatcherStatus is separate from orderStatus above, so a line carries two independent
     * status strings.
     */
    @Column(name = "dispatcher_status")
    private String dispatcherStatus;

    @Column(name = "dispatcher_cause")
    private String dispatcherCause;

    @Column(name = "warehouse_name")
    private String warehouseName;

    @Column(name = "weight")
    private BigDecimal weight;

    @Column(name = "liability_project")
    private String liabilityProject;

    @Column(name = "business_no")
    private String businessNo;

    @Column(name = "cargo_id")
    private Long cargoId;

    @Column(name = "long_code")
    private String longCode;

    @Column(name = "cargo_code")
    private String cargoCode;

    @Column(name = "cargo_name")
    private String cargoName;

    @Column(name = "art_no")
    private String artNo;

    @Column(name = "old_unit")
    private String oldUnit;

    @Column(name = "operation_person")
    private String operationPerson;
}
