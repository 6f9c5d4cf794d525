package com.brasanor.yundt.cube.center.data.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;

/**
 * 数据字典值
 */
@Getter
@Setter
@Table(name = "dt_dict_value")
public class DictValueEo extends CubeBaseEo {

    /** 字典id */
    @Column(name = "dict_id")
    private Long dictId;

    /** 编码 */
    @Column(name = "code")
    private String code;

    /** 值 */
    @Column(name = "value")
    private String value;

    /** 状态 */
    @Column(name = "status")
    private Integer status;
}
