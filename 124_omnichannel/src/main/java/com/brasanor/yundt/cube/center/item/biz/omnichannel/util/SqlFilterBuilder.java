package com.brasanor.yundt.cube.center.item.biz.omnichannel.util;

import com.brasanor.eo.BaseEo;

/**
 * The item center's filter builder, under the name the omnichannel services import.
 */
public class SqlFilterBuilder<T extends BaseEo> extends com.brasanor.yundt.cube.center.item.biz.util.SqlFilterBuilder<T> {

    protected SqlFilterBuilder(T eo) {
        super(eo);
    }
}
