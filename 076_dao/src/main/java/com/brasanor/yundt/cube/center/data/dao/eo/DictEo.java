package com.brasanor.yundt.cube.center.data.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;

/**
 * 数据字典
 */
@Getter
@Setter
@Table(name = "dt_dict")
public class DictEo extends CubeBaseEo {

    /** 分组编码 */
    @Column(name = "group_code")
    private String groupCode;

    /** 编码 */
    @Column(name = "code")
    private String code;

    /** 值 */
    @Column(name = "value")
    private String value;

    /** 名称 */
    @Column(name = "name")
    private String name;

    /** 类型: sys 单值, enum 多值 */
    @Column(name = "type")
    private String type;

    /** 说明 */
    @Column(name = "statement")
    private String statement;

    /** 状态 */
    @Column(name = "status")
    private Integer status;
}
