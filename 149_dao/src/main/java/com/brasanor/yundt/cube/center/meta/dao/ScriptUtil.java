/*
 * Builds WHERE fragments for the export queries from a column and one or more key values. Each
 * value is quoted with its single quotes doubled, then joined with an optional fixed condition.
 */
package com.brasanor.yundt.cube.center.meta.dao;

import java.util.List;

public class ScriptUtil {
	public static String getWhereCond(String column, List<String> listKey,
			String fixedWhere) {
		String whereCond = null;
		// For column id and keys [1, o'k] this gives id in ('1', 'o''k'); an empty list yields no
		// key condition.
		if (listKey.size() != 0) {
			StringBuffer sb = new StringBuffer();
			sb.append(column + " in (");
			for (int i = 0; i < listKey.size(); i++) {
				sb.append("'" + escapeValue(listKey.get(i)) + "'");
				if (i < listKey.size() - 1) {
					sb.append(", ");
				}
			}
			sb.append(")");
			whereCond = sb.toString();
		}

		return appendCond(whereCond, fixedWhere);
	}

	public static String getWhereCond(String column, String key,
			String fixedWhere) {
		String whereCond = null;
		if (key != null)
			whereCond = column + "=" + "'" + escapeValue(key) + "'";

		return appendCond(whereCond, fixedWhere);
	}

	// 转义字符串值中的单引号
	private static String escapeValue(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	// 外键连接附加条件
	private static String appendCond(String whereCond, String fixedWhere) {
		String tempCond = whereCond;

		// The fixed condition is appended in parentheses; with no key condition it stands alone,
		// and with neither the result is null.
		if (tempCond != null) {
			if (fixedWhere != null) {
				tempCond = tempCond + "and (" + fixedWhere + ")";
			}
		} else {
			if (fixedWhere != null) {
				tempCond = fixedWhere;
			}
		}
		return tempCond;
	}
}
