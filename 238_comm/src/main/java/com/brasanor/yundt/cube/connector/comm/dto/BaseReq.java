/*
 * Empty Serializable type that bounds the type parameter of BizToExternalSystemReqDto.
 */
package com.brasanor.yundt.cube.connector.comm.dto;

import java.io.Serializable;

public class BaseReq implements Serializable {
}
