/*
 * Declares a type with no fields or methods.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.image.style;

public class Point {
}
