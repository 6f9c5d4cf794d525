/*
 * Proxy contract that mirrors the remote pushErp call, which sends a list of strings.
 */
package com.brasanor.yundt.cube.center.outPartSys.proxy.finance;

import com.brasanor.rest.RestResponse;

import java.util.List;

public interface IFinanceDealOutInterfaceApiProxy {

    RestResponse<Void> pushErp(List<String>  reqDto);

}
