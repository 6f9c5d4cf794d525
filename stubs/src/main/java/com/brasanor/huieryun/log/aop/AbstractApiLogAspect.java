// Stand-in for the platform class com.brasanor.huieryun.log.aop.AbstractApiLogAspect: logs each
// API call that a subclass's apiLogAop pointcut selects, as CubeAbstractApiLogAspect does.
package com.brasanor.huieryun.log.aop;

import com.brasanor.cube.framework.log.CubeAbstractApiLogAspect;

public abstract class AbstractApiLogAspect extends CubeAbstractApiLogAspect {
}
