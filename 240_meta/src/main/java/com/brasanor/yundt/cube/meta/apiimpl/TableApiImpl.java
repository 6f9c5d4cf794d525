/*
 * Registered as the Spring bean for ITableApi with an ITableService injected, but it declares no
 * methods that use it.
 */
package com.brasanor.yundt.cube.meta.apiimpl;

import com.brasanor.yundt.cube.meta.api.ITableApi;
import com.brasanor.yundt.cube.meta.service.ITableService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class TableApiImpl implements ITableApi {
    @Resource
    private ITableService tableService;

}
