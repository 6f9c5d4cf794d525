/*
 * Callback with no argument and no result, usable as a lambda.
 */
package com.brasanor.yundt.cube.center.inventory.biz.utils;

@FunctionalInterface
public interface Consumer {

   public void accept();

}
