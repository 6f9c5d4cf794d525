/*
 * Repository for ItemAuthConfigEo records keyed by Long, with generic data operations inherited
 * from AbstractBaseDas and an ItemAuthConfigMapper injected by name.
 */
package com.brasanor.yundt.cube.center.item.dao.b2b.das;

import com.brasanor.yundt.cube.center.item.dao.b2b.mapper.ItemAuthConfigMapper;
import com.brasanor.yundt.cube.center.item.dao.base.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.item.dao.eo.b2b.ItemAuthConfigEo;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

@Repository
public class ItemAuthConfigDas extends AbstractBaseDas<ItemAuthConfigEo, Long> {

    @Resource
    private ItemAuthConfigMapper itemAuthConfigMapper;
}
