// Stand-in for the platform class com.brasanor.icommerce.module.dao.eo.decorate.FloorEo.
package com.brasanor.icommerce.module.dao.eo.decorate;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/** A floor of a subject template page; its parameters are kept as JSON in extension. */
@Table(name = "ic_decorate_floor")
public class FloorEo extends CubeBaseEo {

    @Column(name = "sub_template_id")
    private Long subTemplateId;

    @Column(name = "floor_name")
    private String floorName;

    @Column(name = "display")
    private Integer display;

    @Column(name = "display_align")
    private Integer displayAlign;

    @Column(name = "layout_type")
    private Integer layoutType;

    @Column(name = "front_type")
    private Integer frontType;

    @Column(name = "sort")
    private Integer sort;

    @Column(name = "status")
    private Integer status;

    public Long getSubTemplateId() { return subTemplateId; }
    public void setSubTemplateId(Long subTemplateId) { this.subTemplateId = subTemplateId; }
    public String getFloorName() { return floorName; }
    public void setFloorName(String floorName) { this.floorName = floorName; }
    public Integer getDisplay() { return display; }
    public void setDisplay(Integer display) { this.display = display; }
    public Integer getDisplayAlign() { return displayAlign; }
    public void setDisplayAlign(Integer displayAlign) { this.displayAlign = displayAlign; }
    public Integer getLayoutType() { return layoutType; }
    public void setLayoutType(Integer layoutType) { this.layoutType = layoutType; }
    public Integer getFrontType() { return frontType; }
    public void setFrontType(Integer frontType) { this.frontType = frontType; }
    public Integer getSort() { return sort; }
    public void setSort(Integer sort) { this.sort = sort; }
    public Integer getStatus() { return status; }
    public void setStatus(Integer status) { this.status = status; }
}
