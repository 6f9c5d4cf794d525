/*
 * Maps it_brand rows holding a brand's name, code, logo and home page URLs, status, brief, detail
 * and ownerId, over CubeBaseEo's columns; Lombok generates accessors and equality that also
 * consults the superclass, and the factories create instances through BaseEo.newInstance.
 */
package com.brasanor.yundt.cube.center.item.dao.eo.base;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import com.brasanor.eo.BaseEo;

import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "it_brand")
public class StdBrandEo extends CubeBaseEo {

    @Column(name = "name")
    private String name;

    @Column(name = "code")
    private String code;

    @Column(name = "logo_url")
    private String logoUrl;

    @Column(name = "home_page_url")
    private String homePageUrl;

    /**
     * Integer status may be null; unboxing it to int throws NullPointerException.
     */
    @Column(name = "status")
    private Integer status;

    @Column(name = "brief")
    private String brief;

    @Column(name = "detail")
    private String detail;

    @Column(name = "owner_id")
    private Long ownerId;

    public static StdBrandEo newInstance() {
        return BaseEo.newInstance(StdBrandEo.class);
    }

    public static StdBrandEo newInstance(Map<String, Object> extFields) {
        return BaseEo.newInstance(StdBrandEo.class, extFields);
    }
}
