/*
 * Empties every entry of DIR_TREE_CACHE through Spring's @CacheEvict with allEntries; the method
 * body itself does nothing.
 */
package com.brasanor.yundt.cube.center.item.biz.base.service.cache;

import org.springframework.cache.annotation.CacheEvict;
import org.springframework.stereotype.Service;

@Service
public class ClearDirectoryCache {

    @CacheEvict(value = "DIR_TREE_CACHE", allEntries = true)
    public void clearDirTree(){
    }
}
