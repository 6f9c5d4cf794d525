package com.brasanor.yundt.cube.center.data.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;

/**
 * 区域对照
 */
@Getter
@Setter
@Table(name = "dt_area_comparision")
public class AreaComparisionEo extends CubeBaseEo {

    /** 省编码 */
    @Column(name = "province_code")
    private String provinceCode;

    /** 市编码 */
    @Column(name = "city_code")
    private String cityCode;

    /** 区县编码 */
    @Column(name = "area_code")
    private String areaCode;

    /** 第三方区域 */
    @Column(name = "third_area")
    private String thirdArea;

    /** 第三方平台编码 */
    @Column(name = "third_planform_code")
    private String thirdPlanformCode;
}
