/*
 * Holds one table's rows in either list form or map form, plus a total count, and can print either
 * form to standard output.
 */
package com.brasanor.yundt.cube.center.meta.dao.vo2;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * table数据VO
 */
public class TableDataVo implements Serializable {

    // table结构VO
    public TableVo tableVo = null;

    // 总数据条数
    public int totalCount = 0;

    // 注：敷表数据数据，例如参考表、字典表数据，用data
    // 本地表数据，用dataMapList
    // 数据，每行数据是一个List，数据顺序为: id,column1,column2....
    public List<List<Object>> data = null;
    // 数据，每行数据是一个Map，属性名为列名
    public List<Map<String, Object>> dataMapList = null;
    // 数据Id
    public List<Long> dataIdList = null;

    /**
     * Prints each row in data as its values joined by commas with a trailing comma, so the row [7,
     * "a", null] prints as 7,a,null, and then prints the row count; it does nothing if data is
     * null.
     */
    public void dump() {
        if (data != null) {
            for (List<Object> record : data) {
                StringBuffer sb = new StringBuffer();

                for (Object column : record) {
                    sb.append(column + ",");
                }

                System.out.println(sb.toString());
            }

            System.out.println("total records = " + data.size());
        }
    }

    public void dump2() {
        if (dataMapList != null) {
            for (Map<String, Object> record : dataMapList) {
                StringBuffer sb = new StringBuffer();

                // Pairs follow the map's own key order, so a HashMap row may print its columns in
                // any order.
                for (String columnName : record.keySet()) {
                    sb.append(columnName + "=" + record.get(columnName) + ",");
                }

                System.out.println(sb.toString());
            }

            System.out.println("total records = " + dataMapList.size());
        }
    }
}
