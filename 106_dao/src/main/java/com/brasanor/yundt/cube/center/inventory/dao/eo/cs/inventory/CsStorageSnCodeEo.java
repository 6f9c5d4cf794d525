/*
 * Maps the cs_storage_sn_code table. Each row holds one serial code together with its item code,
 * item name and source order number. Lombok generates the accessors.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "cs_storage_sn_code")
public class CsStorageSnCodeEo extends CubeBaseEo {
    @Column(name = "order_src_no")
    private String orderSrcNo;

    @Column(name = "item_code")
    private String itemCode;

    @Column(name = "item_name")
    private String itemName;

    @Column(name = "sn_code")
    private String snCode;
}
