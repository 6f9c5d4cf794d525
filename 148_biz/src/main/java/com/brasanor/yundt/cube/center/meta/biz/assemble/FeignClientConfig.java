/*
 * Holds a public class in the assemble package that declares no members.
 */
package com.brasanor.yundt.cube.center.meta.biz.assemble;

public class FeignClientConfig {
}
