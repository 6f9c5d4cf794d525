/*
 * MyBatis type handler that writes a price type id to price map as one text column of comma-joined
 * id:price pairs and parses that text back; all three read overrides share one parser.
 */
package com.brasanor.yundt.cube.center.price.dao.mapper;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import org.apache.ibatis.type.BaseTypeHandler;
import org.apache.ibatis.type.JdbcType;

/**
 * 读取 "价格类型id:价格" 以逗号连接的一列为 价格类型id -> 价格 的映射
 */
public class SkuPriceMapTypeHandler extends BaseTypeHandler<Map<Long, BigDecimal>> {

    @Override
    public void setNonNullParameter(PreparedStatement ps, int i, Map<Long, BigDecimal> parameter, JdbcType jdbcType) throws SQLException {
        StringBuilder text = new StringBuilder();
        // A comma precedes every pair but the first, in map iteration order; a map of 1 to 9.90
        // and 2 to 12 can become 1:9.90,2:12.
        parameter.forEach((typeId, price) -> text.append(text.length() == 0 ? "" : ",").append(typeId).append(':').append(price));
        ps.setString(i, text.toString());
    }

    @Override
    public Map<Long, BigDecimal> getNullableResult(ResultSet rs, String columnName) throws SQLException {
        return parse(rs.getString(columnName));
    }

    @Override
    public Map<Long, BigDecimal> getNullableResult(ResultSet rs, int columnIndex) throws SQLException {
        return parse(rs.getString(columnIndex));
    }

    @Override
    public Map<Long, BigDecimal> getNullableResult(CallableStatement cs, int columnIndex) throws SQLException {
        return parse(cs.getString(columnIndex));
    }

    private static Map<Long, BigDecimal> parse(String text) {
        Map<Long, BigDecimal> map = new HashMap<>();
        // A null or empty column gives an empty map, never null.
        if (text != null && !text.isEmpty()) {
            for (String pair : text.split(",")) {
                String[] parts = pair.split(":");
                // A pair without a colon maps its id to null, so 5 gives 5 to null; a repeated id
                // keeps its last price.
                map.put(Long.valueOf(parts[0]), parts.length > 1 ? new BigDecimal(parts[1]) : null);
            }
        }
        return map;
    }
}
