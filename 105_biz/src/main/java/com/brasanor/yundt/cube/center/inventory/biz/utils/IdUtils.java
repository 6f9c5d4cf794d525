package com.brasanor.yundt.cube.center.inventory.biz.utils;

import com.baomidou.mybatisplus.core.toolkit.IdWorker;

public class IdUtils {
    /**
     * Each call takes the next snowflake id.
     */
    public static Long getId() {
        return IdWorker.getId();
    }
}
