/*
 * One node in a tree of table groups, filled from a table element by DataConfigXmlParser, with
 * nested groups held in listTableGroup.
 */
package com.brasanor.yundt.cube.center.meta.dao.vo2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * table分组VO
 */
public class TableGroupVo implements Serializable {

    /**
     * The parser uses name as the map key for top-level groups.
     */
    public String name = null;

    public String cnname = null;

    public String foreignKey = null;

    public String fixedwhere = null;

    public String referenceKeys = null;

    public String referenceKey = null;

    // --- 子表数据 ----------

    public List<TableGroupVo> listTableGroup = new ArrayList<>();

    // 关联数据的主键值列表
    public List<String> listKey = null;
}
