/*
 * Maps a row of it_item_department_price, which holds one price and unit for an item id under an
 * accounting department code. The code column marks the row as the main product ("0") or a gift
 * ("1"). The price is a BigDecimal so that decimal amounts stay exact rather than being rounded as
 * double would be.
 */
package com.brasanor.yundt.cube.center.item.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name="it_item_department_price")
public class ItemDepartmentPriceEo extends CubeBaseEo {
    // 商品编号
    @Column(name = "item_id")
    private Long itemId;
    // 本品或者赠品  “0:本品” “1:赠品”
    @Column(name = "code")
    private String code;
    // 核算部门编码
    @Column(name = "department_code")
    private String departmentCode;
    // 商品价格
    @Column(name = "item_price")
    private BigDecimal itemPrice;
    // 商品单位
    @Column(name = "item_unit")
    private String itemUnit;

    public void setItemId(Long itemId){
        this.itemId=itemId;
    }

    public Long getItemId() {
        return itemId;
    }
    /**
     * code is a String, so the "0"/"1" flag must be compared as text, and a null code fits neither
     * value.
     */
    public void setCode(String code){
        this.code=code;
    }

    public String getCode() {
        return code;
    }
    public void setDepartmentCode(String departmentCode){
        this.departmentCode=departmentCode;
    }

    public String getDepartmentCode() {
        return departmentCode;
    }
    /**
     * The BigDecimal is stored as passed, keeping its own scale; nothing here rounds it or checks
     * that it is non-negative.
     */
    public void setItemPrice(BigDecimal itemPrice){
        this.itemPrice=itemPrice;
    }

    public BigDecimal getItemPrice() {
        return itemPrice;
    }
    public void setItemUnit(String itemUnit){
        this.itemUnit=itemUnit;
    }

    public String getItemUnit() {
        return itemUnit;
    }

}
