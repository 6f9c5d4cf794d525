/*
 * Queries and maintains directory rows (DirEo), each of which holds a root id and a pair of
 * numbers, lv and rv. selectByIds looks rows up by id. updateForInsert and updateForDelete shift
 * the lv/rv values of other rows in the same root by two, to open or close a slot. Each of the
 * three methods builds a query example, gives it SqlFilter conditions, and runs the inherited
 * select. Only the two shift methods write rows back, through updateSelective.
 */
package com.brasanor.yundt.cube.center.item.dao.base.das;

import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.item.dao.base.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.item.dao.eo.base.DirEo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service
public class DirDas extends AbstractBaseDas<DirEo, String> {

    /**
     * An empty or null list returns a new empty list without querying. Otherwise the ids are
     * joined into one comma string for the IN filter, so [3, 5] becomes "3,5".
     */
    public List<DirEo> selectByIds(List<Long> dirIds) {

        if (CollectionUtils.isEmpty(dirIds)) {
            return Lists.newArrayList();
        }

        DirEo queryEo = DirEo.newInstance();

        List<SqlFilter> sqlFilters = Lists.newArrayList();

        sqlFilters.add(SqlFilter.in("id", StringUtils.join(dirIds, ",")));

        queryEo.setSqlFilters(sqlFilters);
        return this.select(queryEo);
    }
    
    /**
     * Opens a gap of two at eo's lv inside eo's root. The root id is required, so the shift never
     * reaches other trees.
     */
    public void updateForInsert(DirEo eo){
    	if(eo.getRootId() == null){
    		throw new RuntimeException("root id can't be null");
    	}
    	DirEo directoryItemEo = DirEo.newInstance();
    	List<SqlFilter> sqlFilterList = new ArrayList<SqlFilter>();
    	// The query fetches only rows in the root whose rv is at least eo's lv; rows wholly to the
    	// left of that point keep their values.
    	sqlFilterList.add(SqlFilter.ge("rv", eo.getLv()));
    	directoryItemEo.setRootId(eo.getRootId());
        directoryItemEo.setSqlFilters(sqlFilterList);
        List<DirEo> directoryItemEoList = this.select(directoryItemEo);
    	for(DirEo itemEo : directoryItemEoList){
    		boolean update = false;
    		// For eo.lv = 5, a row with lv 3 and rv 8 becomes 3/10, and a row with lv 6 and rv 7
    		// becomes 8/9. A row is written only if one of its values changed.
    		if(itemEo.getRv() >= eo.getLv()){
    			itemEo.setRv(itemEo.getRv() + 2);
    			update = true;
    		}
    		if(itemEo.getLv() > eo.getLv()){
    			itemEo.setLv(itemEo.getLv() + 2);
    			update = true;
    		}
    		if(update){
    			this.updateSelective(itemEo);
    		}
    	}
    }
    
    /**
     * Closes a gap of exactly two after eo's rv inside eo's root, the span taken by a node with lv
     * and rv next to each other. Only rows with rv greater than eo's rv are loaded.
     */
    public void updateForDelete(DirEo eo){
    	if(eo.getRootId() == null){
    		throw new RuntimeException("root id can't be null");
    	}
    	DirEo directoryItemEo = DirEo.newInstance();
    	directoryItemEo.setRootId(eo.getRootId());
    	List<SqlFilter> sqlFilterList = new ArrayList<SqlFilter>();
    	sqlFilterList.add(SqlFilter.gt("rv", eo.getRv()));
    	directoryItemEo.setSqlFilters(sqlFilterList);
    	List<DirEo> directoryItemEoList = this.select(directoryItemEo);
    	for(DirEo itemEo : directoryItemEoList){
    		// For eo = 4/5, a row with lv 1 and rv 10 becomes 1/8, and a row with lv 6 and rv 7
    		// becomes 4/5. Every loaded row has its rv lowered, but lv is lowered only for rows
    		// that start after eo.
    		if(itemEo.getLv() > eo.getLv()){
    			itemEo.setLv(itemEo.getLv() - 2);
    		}
    		itemEo.setRv(itemEo.getRv() - 2);
    		this.updateSelective(itemEo);
    	}
    }
}
