/*
 * An empty class with no members or annotations.
 */
package com.brasanor.yundt.cube.center.data.svr.config;

public class DubboProviderConfig {
}
