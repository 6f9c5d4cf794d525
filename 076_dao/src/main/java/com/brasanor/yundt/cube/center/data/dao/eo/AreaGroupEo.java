package com.brasanor.yundt.cube.center.data.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;

/**
 * 区域分组: 以上级编码连成树, 根的上级编码为 "0"
 */
@Getter
@Setter
@Table(name = "dt_area_group")
public class AreaGroupEo extends CubeBaseEo {

    /** 编码 */
    @Column(name = "code")
    private String code;

    /** 上级编码 */
    @Column(name = "parent_code")
    private String parentCode;

    /** 名称 */
    @Column(name = "name")
    private String name;
}
