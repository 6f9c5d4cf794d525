/*
 * Maps a row of it_category_attributes, which ties a product class code to an accounting category
 * code and name plus a free-text description. All four fields are Strings with plain accessors and
 * no validation, so any null or blank value is kept as given. Fields shared with other entities
 * come from CubeBaseEo.
 */
package com.brasanor.yundt.cube.center.item.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name="it_category_attributes")
public class CategoryAttributesEo extends CubeBaseEo {
    // 商品分类
    @Column(name = "prod_class_code")
    private String prodClassCode;
    // 核算分类
    @Column(name = "accounting_category_code")
    private String accountingCategoryCode;
    // 核算分类名称
    @Column(name = "accounting_category_name")
    private String accountingCategoryName;
    // 描述
    @Column(name = "description")
    private String description;

    /**
     * Each setter stores its argument as passed, with no trimming or checks, and each getter
     * returns the stored value; a field never set stays null.
     */
    public void setProdClassCode(String prodClassCode){
        this.prodClassCode=prodClassCode;
    }

    public String getProdClassCode() {
        return prodClassCode;
    }
    public void setAccountingCategoryCode(String accountingCategoryCode){
        this.accountingCategoryCode=accountingCategoryCode;
    }

    public String getAccountingCategoryCode() {
        return accountingCategoryCode;
    }
    public void setAccountingCategoryName(String accountingCategoryName){
        this.accountingCategoryName=accountingCategoryName;
    }

    public String getAccountingCategoryName() {
        return accountingCategoryName;
    }
    public void setDescription(String description){
        this.description=description;
    }

    public String getDescription() {
        return description;
    }
}
