/*
 * Maps a row of it_dir_relation that pairs a dirId with a linkDirId, plus the columns inherited
 * from CubeBaseEo; instances come from the two BaseEo-backed factories.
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
@Table(name = "it_dir_relation")
public class DirRelationEo extends CubeBaseEo {

    /**
     * Boxed Long, so an unset id stays null rather than zero.
     */
    @Column(name = "link_dir_id")
    private Long linkDirId;

    @Column(name = "dir_id")
    private Long dirId;

    public static DirRelationEo newInstance() {
        return BaseEo.newInstance(DirRelationEo.class);
    }

    public static DirRelationEo newInstance(Map<String, Object> extFields) {
        return BaseEo.newInstance(DirRelationEo.class, extFields);
    }
}
