/*
 * Maps the entity to table it_item_user_browse without adding fields, and builds instances only
 * through BaseEo.newInstance, with or without a map of extension fields.
 */
package com.brasanor.yundt.cube.center.item.dao.eo.browse;

import com.brasanor.eo.BaseEo;

import java.util.Map;

import javax.persistence.Table;

@Table(name = "it_item_user_browse")
public class ItemUserBrowseEo extends StdItemUserBrowseEo {
	/**
	 * Creates an instance with no extension fields.
	 */
	public static ItemUserBrowseEo newInstance() {
        return BaseEo.newInstance(ItemUserBrowseEo.class);
    }

    /**
     * 初始化自定义属性
     */
    public static ItemUserBrowseEo newInstance(Map<String, Object> extFields) {
        return BaseEo.newInstance(ItemUserBrowseEo.class, extFields);
    }
}
