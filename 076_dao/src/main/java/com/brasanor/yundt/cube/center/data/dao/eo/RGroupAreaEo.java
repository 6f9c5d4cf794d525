package com.brasanor.yundt.cube.center.data.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;

/**
 * 区域分组与区域的关系, 以编码关联
 */
@Getter
@Setter
@Table(name = "dt_r_group_area")
public class RGroupAreaEo extends CubeBaseEo {

    /** 区域分组编码 */
    @Column(name = "group_code")
    private String groupCode;

    /** 区域编码 */
    @Column(name = "area_code")
    private String areaCode;
}
