/*
 * Maps a row of table it_customer_auth_item that ties a rule id and a customer id to one item and
 * sku, with their codes, names, directory, brand, organization, image and prohibite status. Lombok
 * generates the accessors, and equality covers CubeBaseEo's fields too.
 */
package com.brasanor.yundt.cube.center.item.dao.eo.b2b;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import com.brasanor.eo.BaseEo;

import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "it_customer_auth_item")
public class CustomerAuthItemEo extends CubeBaseEo {

    @Column(name = "rule_id")
    private Long ruleId;

    @Column(name = "customer_id")
    private Long customerId;

    @Column(name = "item_id")
    private Long itemId;

    /**
     * These names and codes are columns of this row and are not looked up from other tables, so
     * this class does not refresh them when the source data changes.
     */
    @Column(name = "item_name")
    private String itemName;

    @Column(name = "item_code")
    private String itemCode;

    @Column(name = "sku_id")
    private Long skuId;

    @Column(name = "sku_code")
    private String skuCode;

    @Column(name = "prohibite_status")
    private Integer prohibiteStatus;

    @Column(name = "dir_id")
    private Long dirId;

    @Column(name = "dir_name")
    private String dirName;

    @Column(name = "sku_desc")
    private String skuDesc;

    /**
     * An Integer here, while AuthItemRuleEo stores its sub_type column as a String.
     */
    @Column(name = "sub_type")
    private Integer subType;

    @Column(name = "brand_name")
    private String brandName;

    @Column(name = "organization_name")
    private String organizationName;

    @Column(name = "img_path")
    private String imgPath;

    public static CustomerAuthItemEo newInstance() {
        return BaseEo.newInstance(CustomerAuthItemEo.class);
    }

    public static CustomerAuthItemEo newInstance(Map<String, Object> extFields) {
        return BaseEo.newInstance(CustomerAuthItemEo.class, extFields);
    }
}
