/*
 * Holds one shared status constant, where 3 marks a published item as on shelf.
 */
package com.brasanor.yundt.module.bitem.api.constants;

public interface PageEditConstant {

    //发布状态：上架
    Integer ON_SHELF = 3;
}
