/*
 * Base entity for pr_price, one price document: code and name, price type and category, the owning
 * organization, seller, buyer, supplier and shop, a validity window and status, the linked model,
 * the id, code and version of an earlier document, and pricing settings such as currency, discount
 * rate, gift box mark-up and decimal handling. Lombok @Data generates accessors, and with
 * callSuper the generated equals and hashCode also compare the inherited CubeBaseEo state. Money
 * and rate fields are BigDecimal, so they keep exact decimal digits. Most ids are Long, but
 * saleCompanyId is a String, and effectiveStatus is a Boolean that may also be null.
 */
package com.brasanor.yundt.cube.center.price.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import java.math.BigDecimal;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 价格单（价格政策） EO 对象
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "pr_price")
public class StdPriceEo extends CubeBaseEo {

    /**
     * Java serialization checks this fixed value; without it the id would be computed from the
     * class members, so adding any field here would make previously serialized copies unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 价格单编码
     */
    @Column(name = "code")
    private String code;

    /**
     * 价格单名称
     */
    @Column(name = "name")
    private String name;

    /**
     * 价格类型id
     */
    @Column(name = "type_id")
    private Long typeId;

    /**
     * 价格类型名称
     */
    @Column(name = "type_name")
    private String typeName;

    /**
     * 价格大类编码
     */
    @Column(name = "category_code")
    private String categoryCode;

    /**
     * 组织id
     */
    @Column(name = "organization_id")
    private Long organizationId;

    /**
     * 组织名称
     */
    @Column(name = "organization_name")
    private String organizationName;

    /**
     * 销售方id
     */
    @Column(name = "seller_id")
    private Long sellerId;

    /**
     * 销售方名称
     */
    @Column(name = "seller_name")
    private String sellerName;

    /**
     * 购买方id
     */
    @Column(name = "buyer_id")
    private Long buyerId;

    /**
     * 购买方名称
     */
    @Column(name = "buyer_name")
    private String buyerName;

    /**
     * 生效时间
     */
    @Column(name = "effective_time")
    private Date effectiveTime;

    /**
     * 失效时间
     */
    @Column(name = "invalid_time")
    private Date invalidTime;

    /**
     * 状态
     */
    @Column(name = "status")
    private String status;

    /**
     * 备注
     */
    @Column(name = "remark")
    private String remark;

    /**
     * 关联客户类型
     */
    @Column(name = "relation_customer_type")
    private Integer relationCustomerType;

    /**
     * 关联商品类型
     */
    @Column(name = "relation_item_type")
    private Integer relationItemType;

    /**
     * 价格模型id
     */
    @Column(name = "model_id")
    private Long modelId;

    /**
     * 价格模型名称
     */
    @Column(name = "model_name")
    private String modelName;

    /**
     * 原价格单id
     */
    @Column(name = "original_price_id")
    private Long originalPriceId;

    /**
     * 原价格单编码
     */
    @Column(name = "original_price_code")
    private String originalPriceCode;

    /**
     * 版本号
     */
    @Column(name = "version")
    private Integer version;

    /**
     * 供货方id
     */
    @Column(name = "supplier_id")
    private Long supplierId;

    /**
     * 供货方编码
     */
    @Column(name = "supplier_code")
    private String supplierCode;

    /**
     * 供货方名称
     */
    @Column(name = "supplier_name")
    private String supplierName;

    /**
     * 供货方类型
     */
    @Column(name = "supplier_type")
    private Integer supplierType;

    /**
     * 店铺id
     */
    @Column(name = "shop_id")
    private Long shopId;

    /**
     * 店铺名称
     */
    @Column(name = "shop_name")
    private String shopName;

    /**
     * 币种
     */
    @Column(name = "currency")
    private String currency;

    /**
     * 折扣率
     */
    @Column(name = "discount_rate")
    private BigDecimal discountRate;

    /**
     * 礼盒加价
     */
    @Column(name = "giftbox_incr_price")
    private BigDecimal giftboxIncrPrice;

    /**
     * 小数位数
     */
    @Column(name = "decimal_places")
    private Integer decimalPlaces;

    /**
     * 小数处理方式
     */
    @Column(name = "decimal_places_process_type")
    private String decimalPlacesProcessType;

    /**
     * 是否立即生效
     */
    @Column(name = "effective_status")
    private Boolean effectiveStatus;

    /**
     * 销售公司id
     */
    @Column(name = "sale_company_id")
    private String saleCompanyId;

    /**
     * 销售公司名称
     */
    @Column(name = "sale_company_name")
    private String saleCompanyName;

    /**
     * 审核人
     */
    @Column(name = "audit_person")
    private String auditPerson;

    /**
     * 审核时间
     */
    @Column(name = "audit_time")
    private Date auditTime;
}
