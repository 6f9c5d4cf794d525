/*
 * Empty type used as the style field of edges and nodes.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.image.style;

public class Style {
}
