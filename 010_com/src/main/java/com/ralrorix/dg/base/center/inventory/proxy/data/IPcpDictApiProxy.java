/*
 * Declares the two dictionary lookups: one entry by group code and code, and the basic data for a
 * business type.
 */
package com.ralrorix.dg.base.center.inventory.proxy.data;

import com.brasanor.yundt.cube.center.data.api.dto.DictDto;
import com.ralrorix.dg.base.center.data.DataDictDto;

/**
 * 数据字典-代理接口
 */
public interface IPcpDictApiProxy {

    DictDto queryByGroupCodeAndCode(String groupCode, String code);

    DataDictDto basicDataInfo(String businessType);
}
