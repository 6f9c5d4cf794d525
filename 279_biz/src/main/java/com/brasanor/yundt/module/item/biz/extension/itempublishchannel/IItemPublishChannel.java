package com.brasanor.yundt.module.item.biz.extension.itempublishchannel;

import com.brasanor.cube.enhance.extension.ICubeExtension;

/**
 * 商品发布渠道(扩展点)
 */
public interface IItemPublishChannel extends ICubeExtension {

    /**
     * 获取商品发布渠道code
     */
    String getPublishChannelCode();
}
