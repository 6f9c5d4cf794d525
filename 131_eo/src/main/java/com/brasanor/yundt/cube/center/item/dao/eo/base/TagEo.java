/*
 * Maps a row of it_tag, a tag with a code, a keywords string and an Integer status. It uses Lombok
 * accessors and an equality that includes inherited fields.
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
@Table(name = "it_tag")
public class TagEo extends CubeBaseEo {

    @Column(name = "status")
    private Integer status;

    /**
     * keywords is a single String, and this class does not split it.
     */
    @Column(name = "keywords")
    private String keywords;

    @Column(name = "code")
    private String code;

    public static TagEo newInstance() {
        return BaseEo.newInstance(TagEo.class);
    }

    public static TagEo newInstance(Map<String, Object> extFields) {
        return BaseEo.newInstance(TagEo.class, extFields);
    }
}
