package com.brasanor.yundt.cube.center.inventory.biz.adapter.bd;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.WarehouseAreaMappingApiImpl;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

/**
 * 仓库区域映射关系 API 实现
 */
@Slf4j
@Service("bd_WarehouseAreaMappingApi")
public class BdWarehouseAreaMappingApiImpl extends WarehouseAreaMappingApiImpl {

}
