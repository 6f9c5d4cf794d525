package com.brasanor.yundt.cube.center.inventory.biz.service.cs.basics;

/**
 * @Description: 后处理接口类
 */
public interface ICsInventoryPostProcessorService {

}
