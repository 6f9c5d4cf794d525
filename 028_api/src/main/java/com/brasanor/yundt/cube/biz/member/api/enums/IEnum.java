package com.brasanor.yundt.cube.biz.member.api.enums;

/**
 * <p>Title:IEnum.java
 * <p>Description: 枚举
 *
 */
public interface IEnum {

    /**
     * 枚举编码
     */
    public String getCode();

    /**
     * 枚举描述
     */
    public String getName();

}
