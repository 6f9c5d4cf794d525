/*
 * Declares an OpenFeign client whose single method sends a POST to the /v1/application path at the
 * configured url and returns the response body as a String.
 */
package com.brasanor.yundt.cube.center.inventory.svr.fegin;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * @FeginClient 定义feginClient
 */
@FeignClient(name = "yundt-cube-center-rebate",path = "/v1/application", url = "http://网关地址")
public interface FeginClientDemo {

	@RequestMapping(value = "", produces = "application/json;charset=UTF-8", method = RequestMethod.POST)
	String somemethod();
}
