package com.brasanor.yundt.cube.center.flow.dao.eo;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.enhance.flow.StatusValueInfo;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.persistence.Table;

import org.apache.commons.lang3.StringUtils;

@Table(name = "flw_doc")
public class FlwDocEo extends StdFlwDocEo {

    public static FlwDocEo newInstance() {
        return new FlwDocEo();
    }

    /**
     * The doc's status fields: statusField holds a JSON object of each field and its description;
     * null when the doc has none.
     */
    public Map<String, StatusValueInfo> readStatusFieldMap() {
        if (StringUtils.isBlank(getStatusField())) {
            return null;
        }
        Map<String, StatusValueInfo> result = new LinkedHashMap<>();
        JSON.parseObject(getStatusField()).forEach((field, desc) ->
                result.put(field, StatusValueInfo.generate(desc == null ? null : desc.toString())));
        return result;
    }
}
