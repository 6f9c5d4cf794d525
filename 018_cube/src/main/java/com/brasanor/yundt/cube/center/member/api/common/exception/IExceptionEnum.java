package com.brasanor.yundt.cube.center.member.api.common.exception;

/**
 * <p>Description: 异常枚举接口</p >
 */
public interface IExceptionEnum {
    /**
     * 获取异常编码
     *
     * @return 异常编码
     */
    String getCode();

    /**
     * 获取异常描述
     *
     * @return 异常描述
     */
    String getMsg();
}
