package com.brasanor.yundt.cube.center.data.svr.config;

/**
 * Feign调用
 */
public class FeignClientConfig {

}
