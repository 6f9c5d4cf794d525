// Stand-in for the platform class com.brasanor.huieryun.core.util.id.SnowflakeIdGenerator.
package com.brasanor.huieryun.core.util.id;

import cn.hutool.core.lang.Snowflake;
import cn.hutool.core.util.IdUtil;

/** Unique, time-ordered long ids (snowflake scheme), handed on to hutool. */
public final class SnowflakeIdGenerator {

    private static final SnowflakeIdGenerator INSTANCE = new SnowflakeIdGenerator();

    private final Snowflake snowflake = IdUtil.getSnowflake();

    private SnowflakeIdGenerator() {
    }

    public static SnowflakeIdGenerator getInstance() {
        return INSTANCE;
    }

    public long nextId() {
        return snowflake.nextId();
    }
}
