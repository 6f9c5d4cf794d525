/*
 * Maps the header row of the cs_in_result_order table to a bean. The @Getter and @Setter
 * annotations give each field a getter and setter, and each @Column names its column. It carries
 * the order's status, linked numbers, warehouse and organization references, and a BigDecimal
 * total quantity.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.in;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "cs_in_result_order")
public class CsInResultOrderEo extends CubeBaseEo {
    @Column(name = "order_status")
    private String orderStatus;

    @Column(name = "document_no")
    private String documentNo;

    @Column(name = "pre_order_no")
    private String preOrderNo;

    @Column(name = "relevance_no")
    private String relevanceNo;

    @Column(name = "business_type")
    private String businessType;

    @Column(name = "warehouse_code")
    private String warehouseCode;

    @Column(name = "warehouse_id")
    private Long warehouseId;

    @Column(name = "warehouse_name")
    private String warehouseName;

    @Column(name = "warehouse_classify")
    private String warehouseClassify;

    /**
     * Nothing here sums detail quantities into totalQuantity; it holds only whatever value was set
     * or loaded.
     */
    @Column(name = "total_quantity")
    private BigDecimal totalQuantity;

    @Column(name = "external_order_no")
    private String externalOrderNo;

    @Column(name = "organization_id")
    private Long organizationId;

    @Column(name = "organization_name")
    private String organizationName;

    public static CsInResultOrderEo newInstance() {
        return new CsInResultOrderEo();
    }
}
