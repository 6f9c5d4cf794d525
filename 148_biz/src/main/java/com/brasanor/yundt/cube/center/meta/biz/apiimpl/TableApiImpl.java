/*
 * Registers the table API bean and injects the table service, but defines no methods of its own.
 */
package com.brasanor.yundt.cube.center.meta.biz.apiimpl;

import com.brasanor.yundt.cube.center.meta.api.ITableApi;
import com.brasanor.yundt.cube.center.meta.biz.service.ITableService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class TableApiImpl implements ITableApi {
    @Resource
    private ITableService tableService;
}
