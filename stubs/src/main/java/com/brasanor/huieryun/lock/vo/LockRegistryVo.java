// Stand-in for the platform class com.brasanor.huieryun.lock.vo.LockRegistryVo.
package com.brasanor.huieryun.lock.vo;

/** Where the locks live; the in-process locks need none of it. */
public class LockRegistryVo {
}
