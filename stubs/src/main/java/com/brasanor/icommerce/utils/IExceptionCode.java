// Stand-in for the platform class com.brasanor.icommerce.utils.IExceptionCode.
package com.brasanor.icommerce.utils;

public interface IExceptionCode {

    String getCode();

    String getMsg();
}
