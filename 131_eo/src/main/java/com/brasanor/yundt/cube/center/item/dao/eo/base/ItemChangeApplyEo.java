/*
 * Maps one it_item_change_apply row, a wide record carrying item details such as name, codes,
 * brand, dir, organization and attrs together with audit fields (result, auditDesc, auditPerson,
 * auditTime) and several Integer status columns. It extends CubeBaseEo directly, not StdItemEo, so
 * none of StdItemEo's columns come along. Lombok generates accessors, equals and hashCode over all
 * fields declared here plus the superclass's equality, and the two factories create instances
 * through BaseEo.newInstance.
 */
package com.brasanor.yundt.cube.center.item.dao.eo.base;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import com.brasanor.eo.BaseEo;

import java.util.Date;
import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "it_item_change_apply")
public class ItemChangeApplyEo extends CubeBaseEo {

    @Column(name = "content")
    private String content;

    @Column(name = "seller_id")
    private Long sellerId;

    @Column(name = "shop_id")
    private Long shopId;

    @Column(name = "owner_id")
    private Long ownerId;

    @Column(name = "item_id")
    private Long itemId;

    /**
     * status, itemStatus and neStatus are three separate Integer columns; the code here ties no
     * meaning or order to their values, and any of them may be null.
     */
    @Column(name = "status")
    private Integer status;

    @Column(name = "item_name")
    private String itemName;

    @Column(name = "code")
    private String code;

    @Column(name = "type")
    private Integer type;

    @Column(name = "item_code")
    private String itemCode;

    @Column(name = "snapshot_id")
    private Long snapshotId;

    @Column(name = "audit_time")
    private Date auditTime;

    @Column(name = "result")
    private String result;

    @Column(name = "audit_desc")
    private String auditDesc;

    @Column(name = "audit_person")
    private String auditPerson;

    @Column(name = "audit_person_name")
    private String auditPersonName;

    @Column(name = "attrs")
    private String attrs;

    @Column(name = "search_attrs")
    private String searchAttrs;

    @Column(name = "item_status")
    private Integer itemStatus;

    @Column(name = "display_name")
    private String displayName;

    @Column(name = "brand_id")
    private Long brandId;

    @Column(name = "detail")
    private String detail;

    @Column(name = "brand")
    private String brand;

    @Column(name = "dir_id")
    private Long dirId;

    @Column(name = "is_after_sale")
    private Integer isAfterSale;

    @Column(name = "dir_name")
    private String dirName;

    /**
     * Boxed Boolean, so it has three states: true, false, and null when the column is unset.
     */
    @Column(name = "virtual")
    private Boolean virtual;

    @Column(name = "long_code")
    private String longCode;

    @Column(name = "gift_box")
    private Integer giftBox;

    @Column(name = "sub_type")
    private Integer subType;

    @Column(name = "dosage_form")
    private String dosageForm;

    @Column(name = "organization_id")
    private Long organizationId;

    @Column(name = "organization_name")
    private String organizationName;

    @Column(name = "ne_status")
    private Integer neStatus;

    public static ItemChangeApplyEo newInstance() {
        return BaseEo.newInstance(ItemChangeApplyEo.class);
    }

    public static ItemChangeApplyEo newInstance(Map<String, Object> extFields) {
        return BaseEo.newInstance(ItemChangeApplyEo.class, extFields);
    }
}
