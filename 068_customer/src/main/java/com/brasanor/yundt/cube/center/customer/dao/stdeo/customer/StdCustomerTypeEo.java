package com.brasanor.yundt.cube.center.customer.dao.stdeo.customer;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * Maps one row of cs_customer_type.
 */
@Table(name = "cs_customer_type")
public class StdCustomerTypeEo extends CubeBaseEo {

    @Column(name = "code")
    private String code;

    @Column(name = "name")
    private String name;

    @Column(name = "type")
    private Integer type;

    @Column(name = "sort")
    private Integer sort;

    @Column(name = "type_introduction")
    private String typeIntroduction;

    @Column(name = "product_type")
    private String productType;

    @Column(name = "product_brand")
    private String productBrand;

    @Column(name = "customer_type_source_type")
    private Integer customerTypeSourceType;

    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public Integer getType() { return type; }
    public void setType(Integer type) { this.type = type; }
    public Integer getSort() { return sort; }
    public void setSort(Integer sort) { this.sort = sort; }
    public String getTypeIntroduction() { return typeIntroduction; }
    public void setTypeIntroduction(String typeIntroduction) { this.typeIntroduction = typeIntroduction; }
    public String getProductType() { return productType; }
    public void setProductType(String productType) { this.productType = productType; }
    public String getProductBrand() { return productBrand; }
    public void setProductBrand(String productBrand) { this.productBrand = productBrand; }
    public Integer getCustomerTypeSourceType() { return customerTypeSourceType; }
    public void setCustomerTypeSourceType(Integer customerTypeSourceType) { this.customerTypeSourceType = customerTypeSourceType; }
}
