/*
 * Generic result wrapper for config calls that adds nothing to RestResponse; each constructor
 * hands an empty, data or code-and-message form straight to the parent.
 */
package com.brasanor.yundt.cube.center.payment.dto.config.base;

import com.brasanor.rest.RestResponse;

public class ConfigBaseResponse<T> extends RestResponse<T>{

    public ConfigBaseResponse(){
        super();
    }
    public ConfigBaseResponse(T data){
        super(data);
    }
    public ConfigBaseResponse(String resultCode, String resutMessage){
        super(resultCode, resutMessage);
    }
}
