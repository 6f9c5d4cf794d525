/*
 * Maps it_prop_name rows holding code, name, inputType, sellerId, dirId, a charSizeLimit and a
 * required value, over CubeBaseEo's columns; the factories create instances via
 * BaseEo.newInstance.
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
@Table(name = "it_prop_name")
public class PropNameEo extends CubeBaseEo {

    @Column(name = "input_type")
    private Integer inputType;

    @Column(name = "seller_id")
    private Long sellerId;

    @Column(name = "code")
    private String code;

    @Column(name = "name")
    private String name;

    @Column(name = "dir_id")
    private Long dirId;

    /**
     * charSizeLimit and required are Strings, not Integer and Boolean, so any numeric or yes/no
     * reading needs parsing by the caller; this class does no conversion.
     */
    @Column(name = "char_size_limit")
    private String charSizeLimit;

    @Column(name = "required")
    private String required;

    public static PropNameEo newInstance() {
        return BaseEo.newInstance(PropNameEo.class);
    }

    public static PropNameEo newInstance(Map<String, Object> extFields) {
        return BaseEo.newInstance(PropNameEo.class, extFields);
    }
}
