/*
 * Data access over ItemEo that changes the control status of many items by code in one mapper
 * call.
 */
package com.brasanor.yundt.cube.center.item.dao.das;

import com.brasanor.yundt.cube.center.item.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemEo;
import com.brasanor.yundt.cube.center.item.dao.mapper.ItemControlMapper;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ItemControlDas extends AbstractBaseDas<ItemEo,String>

{

    @Resource
    private ItemControlMapper itemControlMapper;

    /**
     * The whole code list and the new status go to the mapper together, not row by row.
     */
    public void batchUpdateItemControlStatus(List<String> codeList, String itemControlStatus) {
        itemControlMapper.updateItemControlStatus(codeList,itemControlStatus);
    }
}
