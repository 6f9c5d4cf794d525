/*
 * Builds the table shown for a setting. It starts from the table parsed from the setting's default
 * value and fills its rows according to the stored value and the edit type. An input-type setting
 * with stored rows shows those rows unchanged and all selected. Otherwise each default row is
 * matched against the stored rows by a key made from its values without sort and isSelected. A
 * matched row takes the stored cells and sort and is selected, while any other row keeps its own
 * sort and is not selected. Rows are finally ordered by sort, with missing sorts last.
 */
package com.brasanor.yundt.cube.center.func.biz.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.yundt.cube.center.data.dto.TabularDto;
import com.brasanor.yundt.cube.center.func.api.constants.Constants;
import com.brasanor.yundt.cube.center.func.api.constants.SettingEditType;
import com.brasanor.yundt.cube.center.func.biz.service.ISettingTabularService;
import com.brasanor.yundt.cube.center.func.dao.eo.SettingEo;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;

/**
 * 表格组件服务类
 *
 */
@Service
public class SettingTabularServiceImpl implements ISettingTabularService {

    @Override
    public TabularDto getViewTabularDto(SettingEo settingEo, String settingValue) {
        //标准配置值设置得到展示表格 settingTabular -> headers 接口输出展示
        TabularDto settingTabular = JSONObject.parseObject(settingEo.getDefaultValue(), TabularDto.class);
        // Spring's Assert throws IllegalArgumentException, with the setting code in the message,
        // when the default table has no headers; the default rows may still be null or empty.
        Assert.isTrue(!CollectionUtils.isEmpty(settingTabular.getHeaders()), "配置项[" + settingEo.getCode() + "]数据不正确");

        List<Object> settingRows = settingTabular.getRows();
        // 展示表格数据(settingTabular -> rows), 拼好后调用接口输出
        List<JSONObject> resultObjects = new ArrayList<>();

        Integer editType = settingEo.getEditType();
        if (StringUtils.isNotBlank(settingValue)) {
            // 业务数据表格 valueTabular
            TabularDto valueTabular = JSONObject.parseObject(settingValue, TabularDto.class);
            List<Object> valueRows = valueTabular.getRows();

            // For an input setting whose stored value has no rows, this test fails and the
            // matching branch runs instead; with no stored keys, every default row then comes out
            // unselected with its own sort.
            if (editType.equals(SettingEditType.INPUT.getCode()) && !CollectionUtils.isEmpty(valueRows)) {
                // 输入框处理成画面展示的数据, 全部回显出来
                valueRows.forEach(r -> {
                    JSONObject j = (JSONObject) JSONObject.toJSON(r);
                    j.put("isSelected", Constants.TRUE);
                    resultObjects.add(j);
                });
            } else {
                Map<String, Integer> rowColumnValue2Sort = new HashMap<>();
                Map<String, JSONObject> rowColumnValue2Object = new HashMap<>();

                // 业务数据中存在的数据组合
                Set<String> rowColumnValue = new HashSet<>();
                if (!CollectionUtils.isEmpty(valueRows)) {
                    // sort and isSelected are stripped before the key is built, so a stored row
                    // can match a default row whose selection or order differs.
                    rowColumnValue = valueRows.stream().map(item -> {
                        JSONObject j = (JSONObject) JSONObject.toJSON(item);
                        Integer sort = (Integer) j.get("sort");
                        j.remove("sort");
                        j.remove("isSelected");

                        // The match key is every remaining value as text, kept apart in a JSON
                        // array. For example, {"name":"A","code":"01"} gives ["A","01"]. If two
                        // stored rows share a key, the later one wins in both maps.
                        String rowColumnValueStr = toRowKey(j);
                        rowColumnValue2Sort.put(rowColumnValueStr, sort);
                        rowColumnValue2Object.put(rowColumnValueStr, j);
                        return rowColumnValueStr;
                    }).collect(Collectors.toSet());
                }

                if (!CollectionUtils.isEmpty(settingRows)) {
                    for (Object resultRow : settingRows) {
                        JSONObject j = (JSONObject) JSONObject.toJSON(resultRow);
                        Integer sort = (Integer) j.get("sort");
                        j.remove("sort");
                        j.remove("isSelected");

                        // Keys list the values in the map's iteration order, so two rows match
                        // only when their remaining values line up in that order.
                        String columnValueStr = toRowKey(j);
                        if (rowColumnValue.contains(columnValueStr)) {
                            // 1. 以业务数据表格中存的值回显列数据
                            JSONObject valueJsonObject = rowColumnValue2Object.get(columnValueStr);
                            // Only the default row's own keys are filled, taken from the stored
                            // row; a stored cell under a key the default row lacks is dropped.
                            for (String key : j.keySet()) {
                                j.put(key, valueJsonObject.get(key));
                            }

                            // 2. 设置勾选
                            j.put("isSelected", Constants.TRUE);

                            // 3. 重置配置的排序值为业务数据维护的排序值
                            j.put("sort", rowColumnValue2Sort.get(columnValueStr));
                        } else {
                            j.put("isSelected", Constants.FALSE);

                            // 3. 设置排序值不变
                            j.put("sort", sort);
                        }

                        resultObjects.add(j);
                    }
                }
            }
        } else if (!CollectionUtils.isEmpty(settingRows)) {
            // 如果业务数据表格为空, 勾选项设置为默认值
            settingRows.forEach(r -> {
                // Unlike the matching branch, sort and isSelected are not stripped here, so the
                // default sort is kept and isSelected is overwritten.
                JSONObject j = (JSONObject) JSONObject.toJSON(r);

                if (editType.equals(SettingEditType.INPUT.getCode())) {
                    // 输入框类型全部勾选
                    j.put("isSelected", Constants.TRUE);
                } else {
                    j.put("isSelected", Constants.FALSE);
                }

                resultObjects.add(j);
            });
        }

        // 最终按排序值进行排序
        if (!CollectionUtils.isEmpty(resultObjects)) {
            // Sorts ascending by sort and puts rows with no sort after all others; for sorts 3,
            // null and 1 the order becomes 1, 3, null.
            resultObjects.sort(new Comparator<JSONObject>() {
                private static final String KEY_NAME = "sort";

                @Override
                public int compare(JSONObject o1, JSONObject o2) {
                    Integer valA = o1.getInteger(KEY_NAME);
                    Integer valB = o2.getInteger(KEY_NAME);

                    if (valA != null && valB != null) {
                        return valA.compareTo(valB);
                    }
                    if (valA == null && valB == null) {
                        return 0;
                    }
                    return valA == null ? 1 : -1;
                }
            });
        }

        // The parsed default table is returned with only its rows replaced, so headers and other
        // fields come from the setting's default value.
        settingTabular.setRows((List) JSONObject.toJSON(resultObjects));
        return settingTabular;
    }

    /**
     * Null cells become empty text, so a null cell and an empty-string cell give the same key.
     */
    private static String toRowKey(JSONObject j) {
        return JSONObject.toJSONString(j.values().stream()
                .map(v -> v == null ? "" : String.valueOf(v)).collect(Collectors.toList()));
    }
}
