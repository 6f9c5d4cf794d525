/*
 * Boxed Integer paging defaults: page number one and a page size of 1000.
 */
package com.brasanor.yundt.cube.center.inventory.api.constants;

public class PageConstants {
    public static final Integer PAGE_ONE = Integer.valueOf(1);

    public static final Integer PAGE_SIZE_1000 = Integer.valueOf(1000);
}
