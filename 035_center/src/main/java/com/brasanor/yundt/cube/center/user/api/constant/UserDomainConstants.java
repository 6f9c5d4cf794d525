package com.brasanor.yundt.cube.center.user.api.constant;

/**
 * 用户共享域常量
 */
public interface UserDomainConstants {

    /**
     * 默认共享域
     */
    String DEF_DOMAIN = "default";
}
