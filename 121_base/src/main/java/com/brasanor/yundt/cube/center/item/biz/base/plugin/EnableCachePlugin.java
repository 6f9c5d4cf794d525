/*
 * Runtime-retained method annotation that configures a cache plugin: an expire time defaulting to
 * 5, a disable switch, and the cached entity classes, ItemCacheDto by default.
 */
package com.brasanor.yundt.cube.center.item.biz.base.plugin;

import com.brasanor.yundt.cube.center.item.api.base.dto.ItemCacheDto;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface EnableCachePlugin {
    int expireTime() default 5; // default expire time

    boolean disabled() default false; // is plugin disabled
    
    Class<?>[] entityClass() default ItemCacheDto.class; // cached entity classes
}
