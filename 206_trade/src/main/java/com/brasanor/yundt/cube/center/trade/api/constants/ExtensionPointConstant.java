/*
 * Configuration keys for extension points: the trade config group and the omni-channel menu
 * switch.
 */
package com.brasanor.yundt.cube.center.trade.api.constants;

/**
 * @Description 扩展机制配置项
 */
public interface ExtensionPointConstant {

   String CONFIG_GROUP_TRADE = "trade";

   /**
    * 全渠道菜单是否开通
    */
   String OMNI_CHANNEL_OPEN = "trade.omni.channel.router.open";

}
