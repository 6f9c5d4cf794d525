package com.brasanor.yundt.cube.center.data.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;

/**
 * 行政区域
 */
@Getter
@Setter
@Table(name = "dt_pcp_region")
public class PcpRegionEo extends CubeBaseEo {

    /** 区域编码 */
    @Column(name = "code")
    private String code;

    /** 区域名称 */
    @Column(name = "name")
    private String name;

    /** 上级区域编码 */
    @Column(name = "parent_code")
    private String parentCode;

    /** 区域级别 */
    @Column(name = "level_id")
    private Integer levelId;
}
