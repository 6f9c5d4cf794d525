/*
 * Maps it_dir rows, each carrying a name, parentId, rootId, the lv and rv integers, code, status,
 * sort, shopId, link, frontRelationBack and free-text attrs and description, over CubeBaseEo's
 * columns; the factories build instances via BaseEo.newInstance.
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
@EqualsAndHashCode(callSuper = false)
@Table(name = "it_dir")
public class StdDirEo extends CubeBaseEo {

    @Column(name = "name")
    private String name;

    @Column(name = "parent_id")
    private Long parentId;

    @Column(name = "root_id")
    private Long rootId;

    @Column(name = "lv")
    private Integer lv;

    @Column(name = "rv")
    private Integer rv;

    @Column(name = "code")
    private String code;

    @Column(name = "status")
    private Integer status;

    @Column(name = "front_relation_back")
    private String frontRelationBack;

    @Column(name = "link")
    private Long link;

    @Column(name = "shop_id")
    private Long shopId;

    @Column(name = "sort")
    private Integer sort;

    @Column(name = "attrs")
    private String attrs;

    @Column(name = "description")
    private String description;

    public static StdDirEo newInstance() {
        return BaseEo.newInstance(StdDirEo.class);
    }

    public static StdDirEo newInstance(Map<String, Object> extFields) {
        return BaseEo.newInstance(StdDirEo.class, extFields);
    }
}
