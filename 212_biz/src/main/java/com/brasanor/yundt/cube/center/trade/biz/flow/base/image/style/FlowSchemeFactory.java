/*
 * Holds a private list of image nodes with no accessors or methods.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.image.style;

import java.util.List;

public class FlowSchemeFactory {
    private List<ImageNode> imageNodes;
}
