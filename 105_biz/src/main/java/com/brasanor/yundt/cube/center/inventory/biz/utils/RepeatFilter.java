package com.brasanor.yundt.cube.center.inventory.biz.utils;

import org.springframework.stereotype.Component;

/**
 * The inventory center's repeat-submission guard: the platform one, registered as the single
 * "repeatFilter" bean so that both types inject it.
 */
@Component
public class RepeatFilter extends com.ralrorix.dg.base.commons.utils.RepeatFilter {
}
