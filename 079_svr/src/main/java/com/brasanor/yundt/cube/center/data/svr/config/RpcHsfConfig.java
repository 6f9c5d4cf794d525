package com.brasanor.yundt.cube.center.data.svr.config;

/**
 * Hsf调用
 */
public class RpcHsfConfig {

}
