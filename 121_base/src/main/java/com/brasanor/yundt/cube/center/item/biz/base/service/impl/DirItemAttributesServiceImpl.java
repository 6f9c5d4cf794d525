/*
 * Turns the searchAttrs JSON of each attributes row into relation rows. Every key becomes one row,
 * with the key as the name and the value as text, and the row takes its tenant and instance from
 * that attributes row. The id argument is stored as dirId. A row is inserted only when count finds
 * no equal one, so repeating a call adds nothing new.
 */
package com.brasanor.yundt.cube.center.item.biz.base.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.yundt.cube.center.item.biz.base.service.IDirItemAttributesService;
import com.brasanor.yundt.cube.center.item.dao.base.das.DirItemAttributesRelationDas;
import com.brasanor.yundt.cube.center.item.dao.eo.base.DirItemAttributesRelationEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemAttributesEo;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

import javax.annotation.Resource;
import java.util.List;

/**
 * Keeps, per directory (callers pass the directory id), one it_r_dir_item_attributes row for each
 * name/value pair of the items' searchAttrs JSON object.
 */
@Service
public class DirItemAttributesServiceImpl implements IDirItemAttributesService {

    @Resource
    private DirItemAttributesRelationDas dirItemAttributesRelationDas;

    @Override
    public void addSearchAttrsAttributes(Long itemId, List<ItemAttributesEo> itemAttributesList) {
        for (ItemAttributesEo attributesEo : itemAttributesList) {
            String searchAttrs = attributesEo.getSearchAttrs();
            // Blank text, and text not beginning with {, such as a JSON array or text with leading
            // spaces, is skipped without parsing.
            if (StringUtils.isBlank(searchAttrs) || !searchAttrs.startsWith("{")) {
                continue;
            }
            JSONObject jsonObject = JSON.parseObject(searchAttrs);
            for (String name : jsonObject.keySet()) {
                DirItemAttributesRelationEo eo = DirItemAttributesRelationEo.newInstance();
                eo.setDirId(itemId);
                eo.setPropName(name);
                // String.valueOf turns a nested object or array into its JSON text and a JSON null
                // into the string "null".
                eo.setPropValue(String.valueOf(jsonObject.get(name)));
                eo.setTenantId(attributesEo.getTenantId());
                eo.setInstanceId(attributesEo.getInstanceId());
                if (dirItemAttributesRelationDas.count(eo) == 0) {
                    dirItemAttributesRelationDas.insert(eo);
                }
            }
        }
    }
}
